/*
 * Click handlers for copying either text, starring and deleting an entry.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners;

public interface HistoryActionCallback {
    void onClickCopyFrom();
    void onClickCopyTo();
    void onClickStar();
    void onClickDelete();
}
