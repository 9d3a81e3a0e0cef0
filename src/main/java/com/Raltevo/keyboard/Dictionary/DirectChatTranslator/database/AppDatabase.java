package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.App;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.dao.DictResultDao;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.dao.HistoryDao;

/**
 * The app's Room database, holding the HistoryModel and DictResult tables. No annotation processor
 * runs, so Room.databaseBuilder finds the hand-written AppDatabase_Impl by name. Main-thread
 * queries stay disallowed, so every DAO call must run on a background scheduler.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "translator.db";

    private static AppDatabase instance;

    /**
     * Builds the database on first use. Building does not open the file; that happens on the first
     * query, on whichever thread runs it.
     */
    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(App.getInstance(), AppDatabase.class, DATABASE_NAME)
                    .build();
        }
        return instance;
    }

    public abstract HistoryDao historyDao();

    public abstract DictResultDao dictResultDao();
}
