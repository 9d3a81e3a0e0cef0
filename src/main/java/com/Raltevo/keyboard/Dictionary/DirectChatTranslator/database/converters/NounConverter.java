/*
 * Serializes a Noun to JSON text and parses it back with one shared Gson instance; a null input
 * string parses to null.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.converters;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.Noun;
import com.google.gson.Gson;

public class NounConverter {
    private static Gson gson = new Gson();

    public static Noun stringToNoun(String data) {
        return gson.fromJson(data, Noun.class);
    }

    public static String nounToString(Noun noun) {
        return gson.toJson(noun);
    }
}
