package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models;

import java.util.List;

/**
 * One noun sense of a word, with an example sentence and optional synonyms.
 */
public class Noun {
    private String definition;
    private String example;
    private List<String> synonyms;

    public String getDefinition() {
        return definition;
    }

    public String getExample() {
        return example;
    }

    public List<String> getSynonyms() {
        return synonyms;
    }
}
