package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models;

import java.util.List;

/**
 * The definitions of one word grouped by part of speech. Gson fills each list from the JSON key
 * of the same name, and a part of speech missing from the JSON leaves its list null.
 */
public class Meaning {
    private List<Noun> noun;
    private List<Verb> verb;
    private List<Exclamation> exclamation;

    public List<Noun> getNoun() {
        return noun;
    }

    public List<Verb> getVerb() {
        return verb;
    }

    public List<Exclamation> getExclamation() {
        return exclamation;
    }
}
