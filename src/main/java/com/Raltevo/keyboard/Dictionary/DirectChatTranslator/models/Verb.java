package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models;

/**
 * One verb sense of a word: its definition and an example sentence.
 */
public class Verb {
    private String definition;
    private String example;

    public String getDefinition() {
        return definition;
    }

    public String getExample() {
        return example;
    }
}
