/*
 * Stores and reads booleans, longs and strings in one private preferences file named by
 * PREFS_NAME, so every instance made from the same app context sees the same values. Each put
 * edits and applies a single key. get then sees the new value at once from memory, while the disk
 * write happens later.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.sharedPref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Thin typed wrapper over the app's one private SharedPreferences file. Writes use apply(), so
 * they reach disk asynchronously.
 */
public class SharedPrefs {
    private static final String PREFS_NAME = "translator_prefs";

    private final SharedPreferences sharedPreferences;

    public SharedPrefs(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPrefs() {
        return sharedPreferences;
    }

    public void put(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * An int argument such as put(key, 5) widens to this long overload, so it is stored as a long
     * and reads back through get(key, 0) or get(key, 0L).
     */
    public void put(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public void put(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public boolean get(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public long get(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public String get(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }
}
