/*
 * Callbacks for the results of stored-record operations: an insert, a meaning lookup, a word list,
 * the full history list, a single history item, or an error message.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.DictResult;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.HistoryModel;

import java.util.ArrayList;

public interface IRoomDataHandler {

    void onRecordInserted();

    void onGetMeaning(DictResult dictResult);

    void onGetWordsList(ArrayList<DictResult> wordList);

    void onGetAllHistory(ArrayList<HistoryModel> historyList);

    void onError(String errorMessage);

    void onGetHistoryItem(HistoryModel historyModel);

}
