/*
 * Generic callback that delivers one value of type T to its receiver.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners;

public interface GenCallback<T> {
    void onCallback(T callback);
}
