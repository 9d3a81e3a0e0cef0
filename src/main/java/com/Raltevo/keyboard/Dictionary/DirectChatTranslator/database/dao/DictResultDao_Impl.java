/*
 * Implements DictResultDao over a Room database: one insert adapter writes a DictResult into five
 * columns, storing its Meaning as JSON text through MeaningsConverter, and three queries read rows
 * back, rebuilding each DictResult by column name and decoding the meaning JSON. Inserts run at
 * once inside a transaction. Each query binds its argument when the method is called but only
 * reaches the database when the returned Single is subscribed. Each query statement is released in
 * its Callable's finalize.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.converters.MeaningsConverter;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.DictResult;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.Meaning;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DictResultDao_Impl implements DictResultDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and its binder; it is built once in the constructor and reused for
   * every insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDictResult;

  public DictResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDictResult = new EntityInsertionAdapter<DictResult>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions used below: timeStamp is 1, phonetic 2,
        // meaning 3, origin 4, word 5. OR ABORT makes a constraint failure throw rather than
        // replace or skip the row.
        return "INSERT OR ABORT INTO `DictResult`(`timeStamp`,`phonetic`,`meaning`,`origin`,`word`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictResult value) {
        stmt.bindLong(1, value.getTimeStamp());
        if (value.getPhonetic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhonetic());
        }
        final String _tmp;
        // The Meaning object is stored as its Gson JSON text, so the meaning column holds a string
        // that stringToMeaning turns back into a Meaning on read.
        _tmp = MeaningsConverter.meaningToString(value.getMeaning());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrigin());
        }
        if (value.getWord() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWord());
        }
      }
    };
  }

  @Override
  public long insert(DictResult result) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back; otherwise endTransaction commits it.
    __db.beginTransaction();
    try {
      // Gives back the new row's SQLite rowid.
      long _result = __insertionAdapterOfDictResult.insertAndReturnId(result);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<DictResult>> getAll() {
    // Newest rows come first: a row with timeStamp 200 is listed before one with 100.
    final String _sql = "SELECT * FROM DictResult ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription, and each subscriber runs it again with the
    // same acquired statement.
    return Single.fromCallable(new Callable<List<DictResult>>() {
      @Override
      public List<DictResult> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once, before the loop, so reading does not
          // depend on the table's column order; a missing column throws.
          final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
          final int _cursorIndexOfPhonetic = _cursor.getColumnIndexOrThrow("phonetic");
          final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("meaning");
          final int _cursorIndexOfOrigin = _cursor.getColumnIndexOrThrow("origin");
          final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
          // Presizes the list to the row count; an empty table yields an empty list, not an error.
          final List<DictResult> _result = new ArrayList<DictResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DictResult _item;
            _item = new DictResult();
            _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            _item.setPhonetic(_cursor.getString(_cursorIndexOfPhonetic));
            final Meaning _tmpMeaning;
            // A null meaning cell gives a null Meaning here, because Gson returns null for null
            // input.
            _tmpMeaning = MeaningsConverter.stringToMeaning(_cursor.getString(_cursorIndexOfMeaning));
            _item.setMeaning(_tmpMeaning);
            _item.setOrigin(_cursor.getString(_cursorIndexOfOrigin));
            _item.setWord(_cursor.getString(_cursorIndexOfWord));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this Callable is garbage collected, so it stays
        // usable for repeated subscriptions until then.
        _statement.release();
      }
    });
  }

  @Override
  public Single<DictResult> getMeanings(String word) {
    // Exact match on word; a null word binds NULL, and in SQLite word = NULL matches no row, so
    // the Single ends with an error.
    final String _sql = "SELECT * FROM DictResult Where word = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    return Single.fromCallable(new Callable<DictResult>() {
      @Override
      public DictResult call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
          final int _cursorIndexOfPhonetic = _cursor.getColumnIndexOrThrow("phonetic");
          final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("meaning");
          final int _cursorIndexOfOrigin = _cursor.getColumnIndexOrThrow("origin");
          final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
          final DictResult _result;
          // Only the first matching row is read; if several rows share the word, this query does
          // not fix which of them comes first.
          if(_cursor.moveToFirst()) {
            _result = new DictResult();
            _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            _result.setPhonetic(_cursor.getString(_cursorIndexOfPhonetic));
            final Meaning _tmpMeaning;
            _tmpMeaning = MeaningsConverter.stringToMeaning(_cursor.getString(_cursorIndexOfMeaning));
            _result.setMeaning(_tmpMeaning);
            _result.setOrigin(_cursor.getString(_cursorIndexOfOrigin));
            _result.setWord(_cursor.getString(_cursorIndexOfWord));
          } else {
            _result = null;
          }
          // An empty result becomes EmptyResultSetException, which the Single delivers as an error
          // instead of a null value.
          if(_result == null) {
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
  public Single<List<DictResult>> getWordSuggestion(String word) {
    // The argument is the LIKE pattern exactly as given, so callers supply the wildcards: binding
    // ap% matches apple and apply, while plain ap matches only ap. SQLite LIKE ignores case for
    // ASCII letters.
    final String _sql = "SELECT * FROM DictResult WHERE word LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    return Single.fromCallable(new Callable<List<DictResult>>() {
      @Override
      public List<DictResult> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
          final int _cursorIndexOfPhonetic = _cursor.getColumnIndexOrThrow("phonetic");
          final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("meaning");
          final int _cursorIndexOfOrigin = _cursor.getColumnIndexOrThrow("origin");
          final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
          // Unlike getMeanings, no match gives an empty list rather than an error, and rows come
          // back in no set order.
          final List<DictResult> _result = new ArrayList<DictResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DictResult _item;
            _item = new DictResult();
            _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            _item.setPhonetic(_cursor.getString(_cursorIndexOfPhonetic));
            final Meaning _tmpMeaning;
            _tmpMeaning = MeaningsConverter.stringToMeaning(_cursor.getString(_cursorIndexOfMeaning));
            _item.setMeaning(_tmpMeaning);
            _item.setOrigin(_cursor.getString(_cursorIndexOfOrigin));
            _item.setWord(_cursor.getString(_cursorIndexOfWord));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release-on-collection rule as in getAll.
        _statement.release();
      }
    });
  }
}
