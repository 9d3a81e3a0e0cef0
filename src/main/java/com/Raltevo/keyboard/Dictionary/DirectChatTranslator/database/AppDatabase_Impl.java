package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.dao.DictResultDao;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.dao.DictResultDao_Impl;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.dao.HistoryDao;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.dao.HistoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Hand-written implementation of AppDatabase, found by Room through its "_Impl" name. It creates
 * and checks the two tables read and written by HistoryDao_Impl and DictResultDao_Impl. A schema
 * change needs a new VERSION and IDENTITY_HASH, or an existing database fails its identity check.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private static final int VERSION = 1;

    /**
     * MD5 of the two CREATE TABLE statements below, stored in room_master_table and compared on
     * every open.
     */
    private static final String IDENTITY_HASH = "1bd7496cf1d96f91fa257fbe1e9ab39b";

    private static final String CREATE_HISTORY_MODEL = "CREATE TABLE IF NOT EXISTS `HistoryModel` (`timeStamp` INTEGER NOT NULL, `fromLang` TEXT, `fromText` TEXT, `toLang` TEXT, `toText` TEXT, `isStarred` INTEGER NOT NULL, `fromCode` TEXT, `toCode` TEXT, PRIMARY KEY(`timeStamp`))";

    private static final String CREATE_DICT_RESULT = "CREATE TABLE IF NOT EXISTS `DictResult` (`timeStamp` INTEGER NOT NULL, `phonetic` TEXT, `meaning` TEXT, `origin` TEXT, `word` TEXT, PRIMARY KEY(`timeStamp`))";

    private volatile HistoryDao _historyDao;

    private volatile DictResultDao _dictResultDao;

    /**
     * mDatabase and mCallbacks are deprecated only for app code; a database _Impl is the class
     * meant to set and use them.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(CREATE_HISTORY_MODEL);
                _db.execSQL(CREATE_DICT_RESULT);
                // RoomOpenHelper writes the hash again after this; both writes replace row 42.
                _db.execSQL(RoomMasterTable.CREATE_QUERY);
                _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            /**
             * Runs only on a destructive migration, which needs a version bump and
             * fallbackToDestructiveMigration on the builder.
             */
            @Override
            protected void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `HistoryModel`");
                _db.execSQL("DROP TABLE IF EXISTS `DictResult`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase _db) {
                // isOpen() reads mDatabase, and the tracker needs the open database for its
                // triggers.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            /**
             * Compares each table found in the file with the one the DAOs expect. Room calls this
             * after a migration and for a pre-packaged database.
             */
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsHistoryModel = new HashMap<String, TableInfo.Column>(8);
                _columnsHistoryModel.put("timeStamp", column("timeStamp", "INTEGER", true, 1));
                _columnsHistoryModel.put("fromLang", column("fromLang", "TEXT", false, 0));
                _columnsHistoryModel.put("fromText", column("fromText", "TEXT", false, 0));
                _columnsHistoryModel.put("toLang", column("toLang", "TEXT", false, 0));
                _columnsHistoryModel.put("toText", column("toText", "TEXT", false, 0));
                _columnsHistoryModel.put("isStarred", column("isStarred", "INTEGER", true, 0));
                _columnsHistoryModel.put("fromCode", column("fromCode", "TEXT", false, 0));
                _columnsHistoryModel.put("toCode", column("toCode", "TEXT", false, 0));
                final TableInfo _infoHistoryModel = new TableInfo("HistoryModel", _columnsHistoryModel,
                        new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingHistoryModel = TableInfo.read(_db, "HistoryModel");
                if (!_infoHistoryModel.equals(_existingHistoryModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "HistoryModel.\n Expected:\n"
                            + _infoHistoryModel + "\n Found:\n" + _existingHistoryModel);
                }

                final HashMap<String, TableInfo.Column> _columnsDictResult = new HashMap<String, TableInfo.Column>(5);
                _columnsDictResult.put("timeStamp", column("timeStamp", "INTEGER", true, 1));
                _columnsDictResult.put("phonetic", column("phonetic", "TEXT", false, 0));
                _columnsDictResult.put("meaning", column("meaning", "TEXT", false, 0));
                _columnsDictResult.put("origin", column("origin", "TEXT", false, 0));
                _columnsDictResult.put("word", column("word", "TEXT", false, 0));
                final TableInfo _infoDictResult = new TableInfo("DictResult", _columnsDictResult,
                        new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingDictResult = TableInfo.read(_db, "DictResult");
                if (!_infoDictResult.equals(_existingDictResult)) {
                    return new RoomOpenHelper.ValidationResult(false, "DictResult.\n Expected:\n"
                            + _infoDictResult + "\n Found:\n" + _existingDictResult);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * An expected column with no default value. primaryKeyPosition is 1 for the key column and 0
     * for the rest.
     */
    private static TableInfo.Column column(String name, String type, boolean notNull, int primaryKeyPosition) {
        return new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
    }

    /**
     * Called from the RoomDatabase constructor, before this class's fields are set, so it must not
     * read them.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "HistoryModel", "DictResult");
    }

    /**
     * Deletes every row of both tables in one transaction, then checkpoints and vacuums to give
     * the space back. Throws on the main thread.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        super.runInTransaction(new Runnable() {
            @Override
            public void run() {
                _db.execSQL("DELETE FROM `HistoryModel`");
                _db.execSQL("DELETE FROM `DictResult`");
            }
        });
        // VACUUM cannot run inside a transaction, so both steps wait for an outer one to end.
        if (!_db.inTransaction()) {
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            _db.execSQL("VACUUM");
        }
    }

    @Override
    public HistoryDao historyDao() {
        if (_historyDao != null) {
            return _historyDao;
        }
        synchronized (this) {
            if (_historyDao == null) {
                _historyDao = new HistoryDao_Impl(this);
            }
            return _historyDao;
        }
    }

    @Override
    public DictResultDao dictResultDao() {
        if (_dictResultDao != null) {
            return _dictResultDao;
        }
        synchronized (this) {
            if (_dictResultDao == null) {
                _dictResultDao = new DictResultDao_Impl(this);
            }
            return _dictResultDao;
        }
    }
}
