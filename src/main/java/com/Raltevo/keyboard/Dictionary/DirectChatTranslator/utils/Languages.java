/*
 * Holds the language table once as rows and derives three parallel column arrays from it when the
 * class loads. Position lookups index into the name and code columns. The speech-tag lookup scans
 * the names for an exact match and returns the tag at the same index.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils;

/**
 * The languages offered for translation, sorted by English name. Index i of getLangsEN() and of
 * getLangCodesEN() describe the same language. The returned arrays are shared, so callers must
 * not modify them.
 */
public class Languages {

    /**
     * Each row is {English name, ISO 639-1 code, speech recognizer tag}. A language without a
     * regional tag repeats its code as the tag.
     */
    private static final String[][] LANGUAGES = {
            {"Afrikaans", "af", "af-ZA"},
            {"Albanian", "sq", "sq-AL"},
            {"Arabic", "ar", "ar-SA"},
            {"Armenian", "hy", "hy-AM"},
            {"Azerbaijani", "az", "az-AZ"},
            {"Bengali", "bn", "bn-BD"},
            {"Bulgarian", "bg", "bg-BG"},
            {"Catalan", "ca", "ca-ES"},
            {"Chinese", "zh", "zh-CN"},
            {"Croatian", "hr", "hr-HR"},
            {"Czech", "cs", "cs-CZ"},
            {"Danish", "da", "da-DK"},
            {"Dutch", "nl", "nl-NL"},
            {"English", "en", "en-US"},
            {"Esperanto", "eo", "eo"},
            {"Estonian", "et", "et-EE"},
            {"Finnish", "fi", "fi-FI"},
            {"French", "fr", "fr-FR"},
            {"Georgian", "ka", "ka-GE"},
            {"German", "de", "de-DE"},
            {"Greek", "el", "el-GR"},
            {"Gujarati", "gu", "gu-IN"},
            {"Hebrew", "he", "he-IL"},
            {"Hindi", "hi", "hi-IN"},
            {"Hungarian", "hu", "hu-HU"},
            {"Icelandic", "is", "is-IS"},
            {"Indonesian", "id", "id-ID"},
            {"Italian", "it", "it-IT"},
            {"Japanese", "ja", "ja-JP"},
            {"Kannada", "kn", "kn-IN"},
            {"Korean", "ko", "ko-KR"},
            {"Latin", "la", "la"},
            {"Latvian", "lv", "lv-LV"},
            {"Lithuanian", "lt", "lt-LT"},
            {"Malay", "ms", "ms-MY"},
            {"Malayalam", "ml", "ml-IN"},
            {"Marathi", "mr", "mr-IN"},
            {"Nepali", "ne", "ne-NP"},
            {"Norwegian", "no", "nb-NO"},
            {"Persian", "fa", "fa-IR"},
            {"Polish", "pl", "pl-PL"},
            {"Portuguese", "pt", "pt-BR"},
            {"Punjabi", "pa", "pa-IN"},
            {"Romanian", "ro", "ro-RO"},
            {"Russian", "ru", "ru-RU"},
            {"Serbian", "sr", "sr-RS"},
            {"Slovak", "sk", "sk-SK"},
            {"Slovenian", "sl", "sl-SI"},
            {"Spanish", "es", "es-ES"},
            {"Swahili", "sw", "sw-KE"},
            {"Swedish", "sv", "sv-SE"},
            {"Tagalog", "tl", "fil-PH"},
            {"Tamil", "ta", "ta-IN"},
            {"Telugu", "te", "te-IN"},
            {"Thai", "th", "th-TH"},
            {"Turkish", "tr", "tr-TR"},
            {"Ukrainian", "uk", "uk-UA"},
            {"Urdu", "ur", "ur-PK"},
            {"Vietnamese", "vi", "vi-VN"},
            {"Welsh", "cy", "cy-GB"},
    };

    /**
     * These initializers run in textual order after LANGUAGES is set; placed above its
     * declaration, column would read a null table and class loading would fail.
     */
    private static final String[] LANG_NAMES = column(0);
    private static final String[] LANG_CODES = column(1);
    /**
     * A tag does not always start with its code: Norwegian has code no but tag nb-NO, and Tagalog
     * has tl but fil-PH, so the code column cannot stand in for tags.
     */
    private static final String[] SPEECH_TAGS = column(2);

    /**
     * Copies one column into a new array of the table's length, 60; for example, column(1) starts
     * af, sq, ar.
     */
    private static String[] column(int index) {
        String[] values = new String[LANGUAGES.length];
        for (int i = 0; i < LANGUAGES.length; i++) {
            values[i] = LANGUAGES[i][index];
        }
        return values;
    }

    public static String[] getLangsEN() {
        return LANG_NAMES;
    }

    public static String[] getLangCodesEN() {
        return LANG_CODES;
    }

    /**
     * Valid positions are 0 to 59, and any other throws ArrayIndexOutOfBoundsException. For
     * example, position 13 gives English, and getLangCodeEN(13) gives en.
     */
    public static String getLangEn(int position) {
        return LANG_NAMES[position];
    }

    public static String getLangCodeEN(int position) {
        return LANG_CODES[position];
    }

    /**
     * Tag for RecognizerIntent.EXTRA_LANGUAGE, e.g. "English" gives "en-US". A null or unknown
     * name gives "en-US".
     */
    public static String getLangCodeForGoogle(String languageName) {
        // The match uses equals, so it is exact and case-sensitive: english falls through to the
        // default. A null name never matches because equals is called on the table entry.
        for (int i = 0; i < LANG_NAMES.length; i++) {
            if (LANG_NAMES[i].equals(languageName)) {
                return SPEECH_TAGS[i];
            }
        }
        return "en-US";
    }
}
