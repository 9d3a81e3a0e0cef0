/*
 * Reports a detected language as a plain string, or an error message.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners;

public interface DetectCallback {
    void onLanguageDetected(String lang);
    void onError(String error);
}
