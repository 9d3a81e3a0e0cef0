package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models;

/**
 * One dictionary entry: a row of the DictResult table and one element of the dictionary
 * endpoint's JSON array. timeStamp is the table's primary key and is not part of the JSON.
 */
public class DictResult {
    private String word;
    private String phonetic;
    private String origin;
    private Meaning meaning;
    private long timeStamp;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public Meaning getMeaning() {
        return meaning;
    }

    public void setMeaning(Meaning meaning) {
        this.meaning = meaning;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Leaves out the meaning, whose classes have no toString.
     */
    @Override
    public String toString() {
        return "timeStamp = " + timeStamp + ", Word = " + word + ", Phonetic = " + phonetic
                + ", Origin = " + origin;
    }
}
