/*
 * Writes a Verb out as JSON text and reads it back with one shared Gson instance; parsing a null
 * string gives null.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.converters;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.Verb;
import com.google.gson.Gson;

public class VerbConverter {
    private static Gson gson = new Gson();

    public static Verb stringToVerb(String data) {
        return gson.fromJson(data, Verb.class);
    }

    public static String verbToString(Verb verb) {
        return gson.toJson(verb);
    }
}
