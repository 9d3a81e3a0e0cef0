package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.converters;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.Noun;
import com.google.gson.Gson;

/**
 * Maps one Noun to and from JSON text through a shared Gson instance.
 */
public class NounConverter {
    private static Gson gson = new Gson();

    public static Noun stringToList(String data) {
        return gson.fromJson(data, Noun.class);
    }

    public static String ListToString(Noun interests) {
        return gson.toJson(interests);
    }
}
