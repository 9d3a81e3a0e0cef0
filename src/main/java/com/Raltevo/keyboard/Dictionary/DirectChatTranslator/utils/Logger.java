/*
 * Sends analytics events to Firebase Analytics using the App singleton as context. The logFabric
 * overloads forward their arguments unchanged to the matching logFirebaseEvent.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils;

import android.os.Bundle;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.App;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Logger {

    public static void logRed(String tag, String msg) {
    }

    public static void logRed(String tag, StringBuilder msg) {
    }

    public static void logInfo(String tag, String msg) {
    }

    /**
     * For example, logFabric("X", "ErrorCode", "3") logs event X with ErrorCode=3.
     */
    public static void logFabric(String eventName, String key, String value) {
        logFirebaseEvent(eventName, key, value);
    }

    public static void logFabric(String eventName) {
        logFirebaseEvent(eventName);
    }

    /**
     * An event without parameters is still sent, with an empty Bundle.
     */
    public static void logFirebaseEvent(String eventName) {
        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(App.getInstance()).logEvent(eventName, bundle);
    }

    public static void logFirebaseEvent(String eventName, String key, String value) {
        Bundle bundle = new Bundle();
        // Exactly one string parameter is attached, under the given key.
        bundle.putString(key, value);
        FirebaseAnalytics.getInstance(App.getInstance()).logEvent(eventName, bundle);
    }
}
