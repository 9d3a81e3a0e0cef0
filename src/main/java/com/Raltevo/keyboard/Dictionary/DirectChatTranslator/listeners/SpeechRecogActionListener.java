/*
 * Two action callbacks, one to start and one to download a language.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners;

public interface SpeechRecogActionListener {
    void onStartFree();
    void onDownloadLanguage();
}
