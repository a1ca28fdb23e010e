package com.pellalin.dictionnaire.french.spanish.DataRoom;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's one database. It is first copied from the words.db asset, and the screens query it on
 * the main thread.
 */
@Database(entities = {Word.class}, version = 1, exportSchema = false)
public abstract class WordDataBase extends RoomDatabase {

    private static WordDataBase instance;

    public abstract WordDao WordDao();

    public static synchronized WordDataBase getInstance(Context ctx) {
        if (instance == null)
            instance = Room.databaseBuilder(ctx.getApplicationContext(), WordDataBase.class, "words.db")
                    .createFromAsset("words.db")
                    .allowMainThreadQueries()
                    .build();
        return instance;
    }
}
