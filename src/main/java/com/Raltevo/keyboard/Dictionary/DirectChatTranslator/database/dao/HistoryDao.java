/*
 * Declares persistence for HistoryModel records: writes are synchronous, deletion works by object
 * or by numeric id, and each read returns an RxJava Single, including one keyed on source
 * language, target language and text.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.dao;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.HistoryModel;

import io.reactivex.Single;

import java.util.List;

public interface HistoryDao
{
    long insert(HistoryModel model);

    Single<List<HistoryModel>> getAll();

    void update(HistoryModel model);

    void delete(HistoryModel model);

    void clear();

    void delete(long id);

    Single<HistoryModel> getLastItem();

    Single<HistoryModel> tryOfflineTranslation(String sourceLang, String targetLang, String text);

    Single<List<HistoryModel>> getStarredItems();
}
