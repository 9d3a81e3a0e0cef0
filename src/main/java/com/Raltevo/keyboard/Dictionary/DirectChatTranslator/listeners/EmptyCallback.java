/*
 * Callback with no arguments, invoked only to signal that something happened.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners;

public interface EmptyCallback {
    void onCallback();
}
