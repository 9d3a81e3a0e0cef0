package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models;

import java.util.List;

/**
 * Body of the detect and translate responses. detect fills lang with the detected code; translate
 * fills lang with the direction (e.g. "en-ar") and text with the translated strings.
 */
public class TranslatedText {
    private int code;
    private String lang;
    private List<String> text;

    public String getLang() {
        return lang;
    }

    public List<String> getText() {
        return text;
    }
}
