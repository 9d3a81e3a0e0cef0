/*
 * Turns a Meaning into JSON text and back with a shared Gson; DictResultDao_Impl uses both methods
 * to keep each entry's meaning in one text column.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.converters;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.Meaning;
import com.google.gson.Gson;

public class MeaningsConverter {
    private static Gson gson = new Gson();

    public static Meaning stringToMeaning(String data) {
        return gson.fromJson(data, Meaning.class);
    }

    public static String meaningToString(Meaning meaning) {
        return gson.toJson(meaning);
    }
}
