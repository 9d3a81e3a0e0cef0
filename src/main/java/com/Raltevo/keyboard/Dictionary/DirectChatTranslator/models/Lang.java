package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models;

/**
 * A language code reported by the detect service, e.g. "en".
 */
public class Lang {
    private String lang;

    public Lang(String lang) {
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }
}
