package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models;

/**
 * One exclamation sense of a word: its definition and an example sentence.
 */
public class Exclamation {
    private String definition;
    private String example;

    public String getDefinition() {
        return definition;
    }

    public String getExample() {
        return example;
    }
}
