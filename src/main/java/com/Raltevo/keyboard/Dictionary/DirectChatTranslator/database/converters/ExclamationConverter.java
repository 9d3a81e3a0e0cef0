/*
 * Converts an Exclamation to JSON text and back with one shared Gson instance, so the object can
 * be kept as a single string value.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.converters;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.Exclamation;
import com.google.gson.Gson;

public class ExclamationConverter {

    private static Gson gson = new Gson();

    public static Exclamation stringToExclamation(String data) {
        return gson.fromJson(data, Exclamation.class);
    }

    public static String exclamationToString(Exclamation exclamation) {
        return gson.toJson(exclamation);
    }
}
