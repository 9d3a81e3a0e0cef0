/*
 * Stores and reads translation history rows in the Room table HistoryModel, mapping each
 * HistoryModel's eight fields to columns of the same names. The write methods (insert, both
 * deletes, update and clear) run at once on the caller's thread, each in its own transaction that
 * commits only if its statement finishes without throwing. The read methods bind their query up
 * front and return an RxJava Single whose callable runs the query only when subscribed, copying
 * each cursor row into a new HistoryModel. Every operation goes through the one RoomDatabase given
 * to the constructor, and each targeted delete or update finds its row by timeStamp alone.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.HistoryModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements HistoryDao; the adapters and shared statements below are built once in the
 * constructor and reused by every call on this instance.
 */
public final class HistoryDao_Impl implements HistoryDao {
    /**
     * Database used for every transaction, query and statement in this class; all adapters and
     * shared statements are bound to it.
     */
    private final RoomDatabase __db;

    /**
     * Writes one HistoryModel as a new row; its SQL and binding are defined in the constructor.
     */
    private final EntityInsertionAdapter<HistoryModel> __insertionAdapterOfHistoryModel;

    /**
     * Deletes the row whose timeStamp equals the given model's timeStamp; no other field is
     * compared.
     */
    private final EntityDeletionOrUpdateAdapter<HistoryModel> __deletionAdapterOfHistoryModel;

    /**
     * Rewrites every column of the row whose timeStamp matches the model's current timeStamp.
     */
    private final EntityDeletionOrUpdateAdapter<HistoryModel> __updateAdapterOfHistoryModel;

    /**
     * Reusable compiled DELETE by timeStamp, used when the caller has only the long value and no
     * model.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Reusable compiled DELETE with no WHERE clause, emptying the table.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    /**
     * Only supplies SQL text and binding rules here; no statement runs until one of the DAO
     * methods is called.
     */
    public HistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoryModel = new EntityInsertionAdapter<HistoryModel>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw and undo this statement instead of
                // replacing or skipping the existing row.
                return "INSERT OR ABORT INTO `HistoryModel`(`timeStamp`,`fromLang`,`fromText`,`toLang`,`toText`,`isStarred`,`fromCode`,`toCode`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryModel value) {
                // Parameters are bound by 1-based position in the same order as the column list
                // above, so adding a column means changing the SQL and these indexes together.
                // Android's bindString rejects null, so each nullable string is checked and bound
                // with bindNull instead.
                stmt.bindLong(1, value.getTimeStamp());
                if (value.getFromLang() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFromLang());
                }
                if (value.getFromText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFromText());
                }
                if (value.getToLang() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getToLang());
                }
                if (value.getToText() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getToText());
                }
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1
                // and false becomes 0, which the readers turn back with a != 0 test.
                _tmp = value.isStarred() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getFromCode() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFromCode());
                }
                if (value.getToCode() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getToCode());
                }
            }
        };
        this.__deletionAdapterOfHistoryModel = new EntityDeletionOrUpdateAdapter<HistoryModel>(__db) {
            @Override
            public String createQuery() {
                // Only timeStamp is bound, so two models that differ in every other field but
                // share a timeStamp delete the same row.
                return "DELETE FROM `HistoryModel` WHERE `timeStamp` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryModel value) {
                stmt.bindLong(1, value.getTimeStamp());
            }
        };
        this.__updateAdapterOfHistoryModel = new EntityDeletionOrUpdateAdapter<HistoryModel>(__db) {
            @Override
            public String createQuery() {
                // Nine parameters: the first eight set the columns, the ninth selects the row.
                // Because parameters 1 and 9 both take the model's timeStamp, this cannot move a
                // row to a new timeStamp.
                return "UPDATE OR ABORT `HistoryModel` SET `timeStamp` = ?,`fromLang` = ?,`fromText` = ?,`toLang` = ?,`toText` = ?,`isStarred` = ?,`fromCode` = ?,`toCode` = ? WHERE `timeStamp` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryModel value) {
                stmt.bindLong(1, value.getTimeStamp());
                if (value.getFromLang() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFromLang());
                }
                if (value.getFromText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFromText());
                }
                if (value.getToLang() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getToLang());
                }
                if (value.getToText() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getToText());
                }
                final int _tmp;
                _tmp = value.isStarred() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getFromCode() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFromCode());
                }
                if (value.getToCode() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getToCode());
                }
                // WHERE parameter; for a model with timeStamp 500 only the row stored with 500
                // changes, and if no such row exists nothing changes and no error is raised.
                stmt.bindLong(9, value.getTimeStamp());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same statement as the deletion adapter, but its argument is bound directly from
                // the caller's long.
                final String _query = "DELETE FROM HistoryModel WHERE timeStamp = ?";
                return _query;
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes all rows but keeps the table, so later inserts work without any setup.
                final String _query = "DELETE FROM HistoryModel";
                return _query;
            }
        };
    }

    @Override
    public long insert(final HistoryModel historyModel) {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // the finally block rolls the insert back before the exception reaches the caller.
        __db.beginTransaction();
        try {
            // Returns the SQLite row ID of the newly inserted row, not the model's timeStamp.
            long _result = __insertionAdapterOfHistoryModel.insertAndReturnId(historyModel);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final HistoryModel historyModel) {
        __db.beginTransaction();
        try {
            // Binds the model's timeStamp and runs the DELETE; a model with no matching row
            // removes nothing and does not throw.
            __deletionAdapterOfHistoryModel.handle(historyModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final HistoryModel historyModel) {
        __db.beginTransaction();
        try {
            // Runs the UPDATE with all nine parameters bound from this one model.
            __updateAdapterOfHistoryModel.handle(historyModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final long timeStamp) {
        // The statement is taken before the transaction opens and handed back only after it ends,
        // so the same compiled statement can be reused by the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, timeStamp);
            // The count of deleted rows is ignored, so deleting a timeStamp that is not stored
            // behaves the same as a successful delete.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void clear() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            // No parameters to bind; each call deletes whatever rows exist, and an empty table is
            // not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public Single<List<HistoryModel>> getAll() {
        // Newest first: rows with timeStamps 100, 250 and 175 come back as 250, 175, 100.
        final String _sql = "SELECT * FROM HistoryModel ORDER BY timeStamp DESC";
        // The query is built when getAll is called, but the database is not read until the
        // returned Single is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Each subscription runs call() again on the subscribing thread, so later subscribers see
        // rows written after getAll returned.
        return Single.fromCallable(new Callable<List<HistoryModel>>() {
            @Override
            public List<HistoryModel> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up once before the loop; getColumnIndexOrThrow
                    // throws if the table lacks any of these names, failing the Single.
                    final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
                    final int _cursorIndexOfFromLang = _cursor.getColumnIndexOrThrow("fromLang");
                    final int _cursorIndexOfFromText = _cursor.getColumnIndexOrThrow("fromText");
                    final int _cursorIndexOfToLang = _cursor.getColumnIndexOrThrow("toLang");
                    final int _cursorIndexOfToText = _cursor.getColumnIndexOrThrow("toText");
                    final int _cursorIndexOfIsStarred = _cursor.getColumnIndexOrThrow("isStarred");
                    final int _cursorIndexOfFromCode = _cursor.getColumnIndexOrThrow("fromCode");
                    final int _cursorIndexOfToCode = _cursor.getColumnIndexOrThrow("toCode");
                    // Sized from the row count up front; an empty table yields an empty list
                    // rather than an error.
                    final List<HistoryModel> _result = new ArrayList<HistoryModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final HistoryModel _item;
                        _item = new HistoryModel();
                        final long _tmpTimeStamp;
                        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        _item.setTimeStamp(_tmpTimeStamp);
                        final String _tmpFromLang;
                        _tmpFromLang = _cursor.getString(_cursorIndexOfFromLang);
                        _item.setFromLang(_tmpFromLang);
                        final String _tmpFromText;
                        _tmpFromText = _cursor.getString(_cursorIndexOfFromText);
                        _item.setFromText(_tmpFromText);
                        final String _tmpToLang;
                        _tmpToLang = _cursor.getString(_cursorIndexOfToLang);
                        _item.setToLang(_tmpToLang);
                        final String _tmpToText;
                        _tmpToText = _cursor.getString(_cursorIndexOfToText);
                        _item.setToText(_tmpToText);
                        final boolean _tmpIsStarred;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsStarred);
                        // Any nonzero stored value reads as starred, not just the 1 that the
                        // insert and update adapters write.
                        _tmpIsStarred = _tmp != 0;
                        _item.setStarred(_tmpIsStarred);
                        final String _tmpFromCode;
                        _tmpFromCode = _cursor.getString(_cursorIndexOfFromCode);
                        _item.setFromCode(_tmpFromCode);
                        final String _tmpToCode;
                        _tmpToCode = _cursor.getString(_cursorIndexOfToCode);
                        _item.setToCode(_tmpToCode);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even when a column lookup or
                    // conversion throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the query object to Room only when this callable is garbage-collected,
                // so it stays usable for repeated subscriptions until then.
                _statement.release();
            }
        });
    }

    @Override
    public Single<HistoryModel> getLastItem() {
        // LIMIT 1 after descending order picks the largest timeStamp: with rows 100, 250 and 175
        // the result is the row stored with 250.
        final String _sql = "SELECT * FROM HistoryModel ORDER BY timeStamp DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<HistoryModel>() {
            @Override
            public HistoryModel call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
                    final int _cursorIndexOfFromLang = _cursor.getColumnIndexOrThrow("fromLang");
                    final int _cursorIndexOfFromText = _cursor.getColumnIndexOrThrow("fromText");
                    final int _cursorIndexOfToLang = _cursor.getColumnIndexOrThrow("toLang");
                    final int _cursorIndexOfToText = _cursor.getColumnIndexOrThrow("toText");
                    final int _cursorIndexOfIsStarred = _cursor.getColumnIndexOrThrow("isStarred");
                    final int _cursorIndexOfFromCode = _cursor.getColumnIndexOrThrow("fromCode");
                    final int _cursorIndexOfToCode = _cursor.getColumnIndexOrThrow("toCode");
                    final HistoryModel _result;
                    // moveToFirst is false only when the table is empty; at most one row can be
                    // present because of LIMIT 1.
                    if(_cursor.moveToFirst()) {
                        _result = new HistoryModel();
                        final long _tmpTimeStamp;
                        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        _result.setTimeStamp(_tmpTimeStamp);
                        final String _tmpFromLang;
                        _tmpFromLang = _cursor.getString(_cursorIndexOfFromLang);
                        _result.setFromLang(_tmpFromLang);
                        final String _tmpFromText;
                        _tmpFromText = _cursor.getString(_cursorIndexOfFromText);
                        _result.setFromText(_tmpFromText);
                        final String _tmpToLang;
                        _tmpToLang = _cursor.getString(_cursorIndexOfToLang);
                        _result.setToLang(_tmpToLang);
                        final String _tmpToText;
                        _tmpToText = _cursor.getString(_cursorIndexOfToText);
                        _result.setToText(_tmpToText);
                        final boolean _tmpIsStarred;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsStarred);
                        _tmpIsStarred = _tmp != 0;
                        _result.setStarred(_tmpIsStarred);
                        final String _tmpFromCode;
                        _tmpFromCode = _cursor.getString(_cursorIndexOfFromCode);
                        _result.setFromCode(_tmpFromCode);
                        final String _tmpToCode;
                        _tmpToCode = _cursor.getString(_cursorIndexOfToCode);
                        _result.setToCode(_tmpToCode);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        // An empty table ends the Single with EmptyResultSetException through
                        // onError instead of emitting null, so subscribers need an error handler
                        // for that case.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<HistoryModel>> getStarredItems() {
        // Matches only rows whose stored flag is exactly 1, and with no ORDER BY the order of the
        // list is whatever SQLite returns.
        final String _sql = "SELECT * FROM HistoryModel WHERE isStarred = 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<HistoryModel>>() {
            @Override
            public List<HistoryModel> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
                    final int _cursorIndexOfFromLang = _cursor.getColumnIndexOrThrow("fromLang");
                    final int _cursorIndexOfFromText = _cursor.getColumnIndexOrThrow("fromText");
                    final int _cursorIndexOfToLang = _cursor.getColumnIndexOrThrow("toLang");
                    final int _cursorIndexOfToText = _cursor.getColumnIndexOrThrow("toText");
                    final int _cursorIndexOfIsStarred = _cursor.getColumnIndexOrThrow("isStarred");
                    final int _cursorIndexOfFromCode = _cursor.getColumnIndexOrThrow("fromCode");
                    final int _cursorIndexOfToCode = _cursor.getColumnIndexOrThrow("toCode");
                    final List<HistoryModel> _result = new ArrayList<HistoryModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final HistoryModel _item;
                        _item = new HistoryModel();
                        final long _tmpTimeStamp;
                        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        _item.setTimeStamp(_tmpTimeStamp);
                        final String _tmpFromLang;
                        _tmpFromLang = _cursor.getString(_cursorIndexOfFromLang);
                        _item.setFromLang(_tmpFromLang);
                        final String _tmpFromText;
                        _tmpFromText = _cursor.getString(_cursorIndexOfFromText);
                        _item.setFromText(_tmpFromText);
                        final String _tmpToLang;
                        _tmpToLang = _cursor.getString(_cursorIndexOfToLang);
                        _item.setToLang(_tmpToLang);
                        final String _tmpToText;
                        _tmpToText = _cursor.getString(_cursorIndexOfToText);
                        _item.setToText(_tmpToText);
                        final boolean _tmpIsStarred;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsStarred);
                        _tmpIsStarred = _tmp != 0;
                        _item.setStarred(_tmpIsStarred);
                        final String _tmpFromCode;
                        _tmpFromCode = _cursor.getString(_cursorIndexOfFromCode);
                        _item.setFromCode(_tmpFromCode);
                        final String _tmpToCode;
                        _tmpToCode = _cursor.getString(_cursorIndexOfToCode);
                        _item.setToCode(_tmpToCode);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<HistoryModel> tryOfflineTranslation(final String sourceLang, final String targetLang,
            final String text) {
        // Looks for a stored row whose source language, target language and source text all equal
        // the arguments exactly, case and spacing included.
        final String _sql = "SELECT * FROM HistoryModel Where fromLang = ? AND toLang = ? AND fromText = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL; since a comparison with NULL is never true in SQL,
        // that case matches no row and the Single fails as empty.
        if (sourceLang == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sourceLang);
        }
        _argIndex = 2;
        if (targetLang == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, targetLang);
        }
        _argIndex = 3;
        if (text == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, text);
        }
        return Single.fromCallable(new Callable<HistoryModel>() {
            @Override
            public HistoryModel call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
                    final int _cursorIndexOfFromLang = _cursor.getColumnIndexOrThrow("fromLang");
                    final int _cursorIndexOfFromText = _cursor.getColumnIndexOrThrow("fromText");
                    final int _cursorIndexOfToLang = _cursor.getColumnIndexOrThrow("toLang");
                    final int _cursorIndexOfToText = _cursor.getColumnIndexOrThrow("toText");
                    final int _cursorIndexOfIsStarred = _cursor.getColumnIndexOrThrow("isStarred");
                    final int _cursorIndexOfFromCode = _cursor.getColumnIndexOrThrow("fromCode");
                    final int _cursorIndexOfToCode = _cursor.getColumnIndexOrThrow("toCode");
                    final HistoryModel _result;
                    // If several rows match, only the first one the cursor returns is used; the
                    // query has no ORDER BY, so which one that is is not fixed.
                    if(_cursor.moveToFirst()) {
                        _result = new HistoryModel();
                        final long _tmpTimeStamp;
                        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        _result.setTimeStamp(_tmpTimeStamp);
                        final String _tmpFromLang;
                        _tmpFromLang = _cursor.getString(_cursorIndexOfFromLang);
                        _result.setFromLang(_tmpFromLang);
                        final String _tmpFromText;
                        _tmpFromText = _cursor.getString(_cursorIndexOfFromText);
                        _result.setFromText(_tmpFromText);
                        final String _tmpToLang;
                        _tmpToLang = _cursor.getString(_cursorIndexOfToLang);
                        _result.setToLang(_tmpToLang);
                        final String _tmpToText;
                        _tmpToText = _cursor.getString(_cursorIndexOfToText);
                        _result.setToText(_tmpToText);
                        final boolean _tmpIsStarred;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsStarred);
                        _tmpIsStarred = _tmp != 0;
                        _result.setStarred(_tmpIsStarred);
                        final String _tmpFromCode;
                        _tmpFromCode = _cursor.getString(_cursorIndexOfFromCode);
                        _result.setFromCode(_tmpFromCode);
                        final String _tmpToCode;
                        _tmpToCode = _cursor.getString(_cursorIndexOfToCode);
                        _result.setToCode(_tmpToCode);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        // No match delivers EmptyResultSetException through onError, so a caller
                        // can treat that error as no stored translation being found.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
