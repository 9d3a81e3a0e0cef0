/*
 * Runs each database request from RoomRepository against AppDatabase's DAOs using RxJava. Inserts
 * are wrapped in a Single and deletes, clears and updates in a Completable, while reads use what
 * the DAO returns; every chain is subscribed on the io scheduler and observed on the Android main
 * thread. Results reach the OnResponseCallback passed in as one object via onResponse, a non-empty
 * list via onResponseArrayList, or a message via onError, which also covers empty list results.
 * Writes without a callback either log their outcome or report nothing. No request keeps its
 * subscription handle here.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.AppDatabase;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.GenObserver;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.OnResponseCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.DictResult;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.HistoryModel;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Logger;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * @see RoomRepository
 * <p>
 * This class performs the database requests through the {@link AppDatabase} database utility class
 */


public class RoomRequestHandler {
    /**
     * Filled lazily by get(); getNew() creates instances outside it.
     */
    private static RoomRequestHandler instance = null;


    /**
     * Returns the one shared instance, creating it on the first call. The class has no instance
     * fields, so instances hold no per-request state.
     */
    public static RoomRequestHandler get() {
        if (instance == null) {
            instance = new RoomRequestHandler();
        }
        return instance;
    }


    public static RoomRequestHandler getNew() {
        return new RoomRequestHandler();
    }


    /**
     * Saves a {@link HistoryModel} object in History Table -> returns long
     */

    public void insertHistoryItem(final HistoryModel item, final OnResponseCallback callback) {

        // fromCallable defers the insert until subscription, so the DAO call runs on the io thread
        // chosen by subscribeOn rather than on the caller's thread.
        Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return AppDatabase.getInstance().historyDao().insert(item);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenObserver<Long>() {
                    @Override
                    public void onSuccess(Long insertedId) {
                        super.onSuccess(insertedId);
                        // The Long type of this value is what marks it as an insert reply in
                        // RoomRepository's callback.
                        callback.onResponse(insertedId);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The callback gets only e.getMessage(), which is null for exceptions
                        // built without a message.
                        callback.onError(e.getMessage());
                    }
                });
    }


    /**
     * Retrieves all {@link HistoryModel} items in History Table -> returns ArrayList<HistoryModel>
     */

    public void getAllHistory(final OnResponseCallback onResponseCallback) {
        // subscribeOn affects the whole chain wherever it is placed, so the query runs on io even
        // though it is listed after observeOn. onSuccess and onError then run on the main thread.
        AppDatabase.getInstance().historyDao().getAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenObserver<List<HistoryModel>>() {

                    @Override
                    public void onSuccess(List<HistoryModel> historyModels) {
                        // An empty table is reported as an error rather than an empty list, so
                        // onResponseArrayList never receives a list whose first element it cannot
                        // read.
                        if (historyModels.size() != 0)
                            onResponseCallback.onResponseArrayList((ArrayList) historyModels);
                        else
                            onResponseCallback.onError("History is Empty");
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onResponseCallback.onError(e.getMessage());
                    }
                });
    }


    /**
     * The Completable is subscribed with no observer, so neither completion nor failure is
     * reported to any caller.
     */
    public void deleteHistoryRecord(final long timeStamp) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                AppDatabase.getInstance().historyDao().delete(timeStamp);
            }

        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe();
    }


    /**
     * Only logs the outcome; callers learn nothing about whether the clear finished.
     */
    public void clearHistory() {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                AppDatabase.getInstance().historyDao().clear();
            }

        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenObserver() {
                    @Override
                    public void onComplete() {
                        Logger.logRed("RoomReqHandler", "Data cleared");
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logger.logRed("RoomReqHandler", "Error clearing history " + e.getLocalizedMessage());
                    }
                });
    }


    /**
     * Only a failure is logged; success is silent and no callback exists.
     */
    public void updateHistoryItem(final HistoryModel historyModel) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                AppDatabase.getInstance().historyDao().update(historyModel);
            }

        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenObserver() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logger.logRed("RoomReqHandler", "Error updating history " + e.getLocalizedMessage());
                    }
                });
    }


    /**
     * Retrieves the last item of the History Table
     */

    void getLastHistoryItem(final OnResponseCallback onResponseCallback) {
        // Package-private, unlike its neighbours, so only classes in this package, such as
        // RoomRepository, can call it.
        AppDatabase.getInstance().historyDao().getLastItem()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenObserver<HistoryModel>() {
                    @Override
                    public void onSuccess(HistoryModel historyModel) {
                        super.onSuccess(historyModel);
                        // Sent through onResponse, where RoomRepository routes a HistoryModel to
                        // onGetHistoryItem.
                        onResponseCallback.onResponse(historyModel);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onResponseCallback.onError(e.getMessage());
                    }
                });
    }


    /**
     * Get all starred items
     */

    public void getStarredItems(final OnResponseCallback onResponseCallback) {
        // Uses the same threading as the other queries. subscribeOn and observeOn appear here in
        // reverse order, with no change in effect.
        AppDatabase.getInstance()
                .historyDao()
                .getStarredItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenObserver<List<HistoryModel>>() {
                    @Override
                    public void onSuccess(List<HistoryModel> historyModels) {
                        // An empty result becomes onError with a fixed message instead of an empty
                        // list.
                        if (historyModels.size() > 0)
                            onResponseCallback.onResponseArrayList((ArrayList) historyModels);
                        else
                            onResponseCallback.onError("No Data found");
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onResponseCallback.onError(e.getMessage());
                    }
                });
    }


    /**
     * Tries to get the translation of a Phrase from the History Table -> returns HistoryModel object containing translation if found
     */

    public void tryOfflineTranslation(final String sourceLang, final String targetLang, final String text, final OnResponseCallback callback) {
        // Matches on source language, target language and text together. A hit comes back as a
        // HistoryModel through onResponse, and any error from the DAO arrives through onError.
        AppDatabase.getInstance().historyDao().tryOfflineTranslation(sourceLang, targetLang, text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenObserver<HistoryModel>() {
                    @Override
                    public void onSuccess(HistoryModel model) {
                        callback.onResponse(model);
                        // The log call follows the callback, so it runs only if onResponse returns
                        // normally.
                        Logger.logFabric("OFFLINE TRANSLATED");
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e.getMessage());
                    }
                });
    }



    /**
     * Inserting a {@link DictResult} in DictResult table
     */


    public void insertDictionaryItem(final DictResult item, final OnResponseCallback callback) {
        Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Set inside the callable, so the timestamp records when the insert actually runs
                // on the io thread. It is written onto the caller's own DictResult object.
                item.setTimeStamp(System.currentTimeMillis());
                return AppDatabase.getInstance().dictResultDao().insert(item);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenObserver<Long>() {
                    @Override
                    public void onSuccess(Long insertedId) {
                        super.onSuccess(insertedId);
                        // RoomRepository's callback turns this Long into onRecordInserted.
                        callback.onResponse(insertedId);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e.getMessage());
                    }
                });
    }


    /**
     * Get all items in the DictResult Table
     */

    public void getAllDictionaryItems(final OnResponseCallback callback) {
        AppDatabase.getInstance().dictResultDao().getAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenObserver<List<DictResult>>() {
                    @Override
                    public void onSuccess(List<DictResult> dictResults) {
                        super.onSuccess(dictResults);
                        // As with the other list queries, zero rows are reported through onError.
                        if (dictResults.size() > 0)
                            callback.onResponseArrayList((ArrayList) dictResults);
                        else
                            callback.onError("No Data Retrieved");
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e.getMessage());
                    }
                });
    }


    /**
     * Try to get a word's meanings from the DictResult Table
     */

    public void tryOfflineDictionary(String word, final OnResponseCallback callback) {
        AppDatabase.getInstance().dictResultDao().getMeanings(word)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenObserver<DictResult>() {
                    @Override
                    public void onSuccess(DictResult dictResult) {
                        super.onSuccess(dictResult);
                        // RoomRepository routes a DictResult sent through onResponse to
                        // onGetMeaning.
                        callback.onResponse(dictResult);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e.getMessage());
                    }
                });
    }


    /**
     * For example, the word "ab" becomes "%ab%", which matches both "cab" and "abate". Results go
     * out through onResponseArrayList, where RoomRepository routes a DictResult list to
     * onGetWordsList.
     */
    public void getWordSuggestion(String word, final OnResponseCallback callback) {
        // Wrap the word in LIKE wildcards to match it anywhere
        AppDatabase.getInstance().dictResultDao().getWordSuggestion("%" + word + "%")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenObserver<List<DictResult>>() {
                    @Override
                    public void onSuccess(List<DictResult> results) {
                        super.onSuccess(results);
                        // No matches is reported as an error with a fixed message, not as an empty
                        // list.
                        if (results.size() > 0)
                            callback.onResponseArrayList((ArrayList) results);
                        else
                            callback.onError("No Data Retrieved");
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e.getMessage());
                    }
                });
    }

}
