/*
 * Serves as the caller-facing layer over RoomRequestHandler. Each lookup or insert method stores
 * the caller's IRoomDataHandler in one shared field, then forwards the work to the
 * RoomRequestHandler singleton along with a single shared OnResponseCallback. That callback checks
 * the runtime type of each reply: a Long means an insert finished, a HistoryModel or DictResult is
 * one looked-up item, and a list is routed by the type of its first element. Delete, clear and
 * update calls set no handler and report nothing back. Because the handler is one field, every
 * reply goes to whichever handler the most recent call stored.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.IRoomDataHandler;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.OnResponseCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.DictResult;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.HistoryModel;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Utils;

import java.util.ArrayList;

public class RoomRepository {
    private static RoomRepository instance = null;
    /**
     * Overwritten by each request method that takes a handler, and read when any reply arrives.
     */
    private IRoomDataHandler mDataHandler;

    private OnResponseCallback onResponseCallback = new OnResponseCallback() {
        @Override
        public void onResponse(Object response) {
            // The inserted row ID itself is dropped, and only the fact of insertion is passed on.
            // A reply of any other type is silently ignored.
            if (response instanceof Long)
                mDataHandler.onRecordInserted();
            else if (response instanceof HistoryModel)
                mDataHandler.onGetHistoryItem((HistoryModel) response);
            else if (response instanceof DictResult)
                mDataHandler.onGetMeaning((DictResult) response);
        }

        @Override
        public void onResponseArrayList(ArrayList<?> data) {
            // Reads element 0, so an empty list would throw IndexOutOfBoundsException. The
            // RoomRequestHandler methods shown only call this with lists holding at least one
            // item, turning empty results into onError instead.
            if (data.get(0) instanceof HistoryModel)
                mDataHandler.onGetAllHistory((ArrayList) data);
            else if (data.get(0) instanceof DictResult)
                mDataHandler.onGetWordsList((ArrayList) data);
        }

        @Override
        public void onError(String errorMsg) {
            mDataHandler.onError(errorMsg);
        }
    };


    /**
     * Creates the shared instance on the first call and returns that same one afterwards, so every
     * user of get() shares one handler field.
     */
    public static RoomRepository get() {
        if (instance == null) {
            instance = new RoomRepository();
        }
        return instance;
    }


    /**
     * Returns a separate instance with its own handler field, so its replies are never routed to
     * handlers set through get().
     */
    public static RoomRepository getNew() {
        return new RoomRepository();
    }

    /**
     * Saves a {@link HistoryModel} object in History Table -> returns long
     */

    public void insertHistoryItem(HistoryModel item, IRoomDataHandler dataHandler) {
        mDataHandler = dataHandler;
        // Derives both language codes from the language names before the insert, so the stored row
        // carries names and codes together.
        item.setFromCode(Utils.getLanguageCode(item.getFromLang()));
        item.setToCode(Utils.getLanguageCode(item.getToLang()));
        RoomRequestHandler.get().insertHistoryItem(item, onResponseCallback);
    }


    /**
     * Retrieves all {@link HistoryModel} items in History Table -> returns ArrayList<HistoryModel>
     */

    public void getAllHistory(IRoomDataHandler dataHandler) {
        mDataHandler = dataHandler;
        RoomRequestHandler.get().getAllHistory(onResponseCallback);
    }


    /**
     * Fire-and-forget: no handler is set and no outcome is reported. The same holds for
     * clearHistory and updateHistoryItem.
     */
    public void deleteHistoryRecord(long timeStamp) {
        RoomRequestHandler.get().deleteHistoryRecord(timeStamp);
    }


    public void clearHistory() {
        RoomRequestHandler.get().clearHistory();
    }


    public void updateHistoryItem(HistoryModel historyModel) {
        RoomRequestHandler.get().updateHistoryItem(historyModel);
    }


    /**
     * Retrieves the last item of the History Table
     */
    public void getLastHistoryItem(RoomDataHandler dataHandler) {
        mDataHandler = dataHandler;
        RoomRequestHandler.get().getLastHistoryItem(onResponseCallback);
    }


    /**
     * Retrieves all items that were starred by the user
     */
    public void getStarredItems(IRoomDataHandler dataHandler) {
        mDataHandler = dataHandler;
        RoomRequestHandler.get().getStarredItems(onResponseCallback);
    }


    /**
     * Tries to get the translation of a Phrase from the History Table -> returns HistoryModel object containing translation if found
     */

    public void tryOfflineTranslation(String sourceLang, String targetLang, String text, IRoomDataHandler dataHandler) {
        mDataHandler = dataHandler;
        RoomRequestHandler.get().tryOfflineTranslation(sourceLang, targetLang, text, onResponseCallback);
    }



    /**
     * Inserting a {@link DictResult} in DictResult table
     */


    public void insertDictionaryItem(DictResult item, IRoomDataHandler dataHandler) {
        mDataHandler = dataHandler;
        RoomRequestHandler.get().insertDictionaryItem(item, onResponseCallback);
    }


    /**
     * Get all items in the DictResult Table
     */


    public void getAllDictionaryItems(IRoomDataHandler dataHandler) {
        mDataHandler = dataHandler;
        RoomRequestHandler.get().getAllDictionaryItems(onResponseCallback);
    }


    /**
     * Try to get a word's meanings from the DictResult Table
     */


    public void tryOfflineDictionary(String word, IRoomDataHandler dataHandler) {
        mDataHandler = dataHandler;
        RoomRequestHandler.get().tryOfflineDictionary(word, onResponseCallback);
    }


    /**
     * Matches arrive as a DictResult list and reach onGetWordsList. When nothing matches, the
     * handler gets onError instead.
     */
    public void getWordSuggestion(String word, IRoomDataHandler dataHandler) {
        mDataHandler = dataHandler;
        RoomRequestHandler.get().getWordSuggestion(word, onResponseCallback);
    }

}
