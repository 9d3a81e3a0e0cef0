/*
 * Receives a translated string or an error message; DataRepository's two-argument translate calls
 * it.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners;

public interface TranslateCallback {
    void onTranslated(String text);
    void onError(String errorMessage);
}
