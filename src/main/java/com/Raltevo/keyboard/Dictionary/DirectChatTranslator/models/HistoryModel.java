/*
 * Holds one translation record: the source and target language names, codes and texts, a timestamp
 * and a starred flag. Every field is set through a plain setter, and none of the setters validates
 * its input.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models;

public class HistoryModel {
    private String fromLang;
    private String fromText;
    private String toLang;
    private String toText;
    private String fromCode;
    /**
     * Stays 0 until setTimeStamp is called; the unit is whatever the caller supplies.
     */
    private long timeStamp;
    private String toCode;
    private boolean isStarred;

    /**
     * fromLang stays null until it is set.
     */
    public HistoryModel(String fromCode) {

        // Only the source code is set here. Every other field keeps its default of null, 0 or
        // false.
        this.fromCode = fromCode;
    }

    /**
     * Leaves every field at its default, for callers that fill the record entirely through
     * setters.
     */
    public HistoryModel() {
    }

    public String getFromLang() {
        return fromLang;
    }

    public void setFromLang(String fromLang) {
        this.fromLang = fromLang;
    }

    public String getFromText() {
        return fromText;
    }

    public void setFromText(String fromText) {
        this.fromText = fromText;
    }

    public String getToLang() {
        return toLang;
    }

    public void setToLang(String toLang) {
        this.toLang = toLang;
    }

    public String getToText() {
        return toText;
    }

    public void setToText(String toText) {
        this.toText = toText;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean isStarred() {
        return isStarred;
    }

    public void setStarred(boolean starred) {
        isStarred = starred;
    }


    public String getFromCode() {
        return fromCode;
    }

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    public String getToCode() {
        return toCode;
    }

    public void setToCode(String toCode) {
        this.toCode = toCode;
    }

    @Override
    public String toString() {
        // Includes the timestamp, language names and texts, but not the codes or the starred flag.
        // A null field prints as "null".
        return "timeStamp = " + timeStamp +" , From Language = " + fromLang + ", To Language = " + toLang +
                ", From Text =" + fromText  + ", To Text = " + toText;
    }
}
