/*
 * Callback interface notified with no arguments when an ad is closed.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners;

public interface AdsListener {
    void onAdClosed();
}
