/*
 * An IRoomDataHandler whose callbacks are all empty, so an instance discards every insert, lookup,
 * list, history and error result. A subclass or anonymous instance can override just the callbacks
 * it needs.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.IRoomDataHandler;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.DictResult;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.HistoryModel;

import java.util.ArrayList;

public class RoomDataHandler implements IRoomDataHandler {

    @Override
    public void onRecordInserted() {

    }

    @Override
    public void onGetMeaning(DictResult dictResult) {

    }

    @Override
    public void onGetWordsList(ArrayList<DictResult> wordList) {

    }

    @Override
    public void onGetAllHistory(ArrayList<HistoryModel> historyList) {

    }

    /**
     * Errors are ignored unless a subclass overrides this method.
     */
    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void onGetHistoryItem(HistoryModel historyModel) {

    }
}
