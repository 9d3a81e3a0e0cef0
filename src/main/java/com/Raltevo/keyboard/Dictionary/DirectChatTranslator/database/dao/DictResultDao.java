/*
 * Declares DictResult storage with a synchronous insert that returns a row id, and RxJava Single
 * reads: all entries, one entry by word, or pattern matches.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.dao;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.DictResult;

import io.reactivex.Single;

import java.util.List;

public interface DictResultDao {

    long insert(DictResult result);

    Single<List<DictResult>> getAll();

    Single<DictResult> getMeanings(String word);

    Single<List<DictResult>> getWordSuggestion(String word);
}
