/*
 * Room queries over the words table. Reads return plain lists or LiveData, and updates set or
 * clear history and favourites. DataViewModel uses the plain-list forms.
 */
package com.pellalin.dictionnaire.french.spanish.DataRoom;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface WordDao {

    /**
     * History is the 50 most recently opened words. Seen holds CURRENT_TIMESTAMP text in
     * year-first form, so sorting it as text is chronological.
     */
    @Query("SELECT * FROM words WHERE Seen IS NOT NULL Order BY Seen DESC LIMIT 50")
    LiveData<List<Word>> GetHistory();

    @Query( "SELECT * FROM words WHERE Seen IS NOT NULL Order BY Seen DESC LIMIT 50")
    List<Word> GetHisData();

    @Query("SELECT * FROM words Order BY word ASC")
    LiveData<List<Word>> GetAllWord();

    @Query("SELECT * FROM words WHERE IsFav IS NOT NULL Order BY Id ASC")
    LiveData<List<Word>> GetFavWord();

    @Query("SELECT * FROM words WHERE IsFav IS NOT NULL Order BY Id ASC")
    List<Word> GetFavData();

    @Query("SELECT * FROM words")
    List<Word> Getdata();

    /**
     * id is matched with LIKE, and an integer contains no wildcards, so this acts as an equality
     * lookup.
     */
    @Query("SELECT * FROM words WHERE Id LIKE :id")
    Word GetText(int id);

    /**
     * name is the whole LIKE pattern, so callers add any % wildcard themselves.
     */
    @Query("SELECT * FROM words WHERE word LIKE :name Order BY word ASC")
    LiveData<List<Word>> FindWord(String name);

    @Query("SELECT * FROM words WHERE word LIKE :name Order BY word ASC")
    List<Word> FindData(String name);

    @Query("UPDATE words SET Seen = CURRENT_TIMESTAMP WHERE Id = :id")
    void SetHistory(int id);

    @Query("UPDATE words SET IsFav = :isfav WHERE Id = :id")
    void setFav(Integer isfav, int id);

    @Query("UPDATE words SET IsFav = null")
    void ResetFav();

    @Query("UPDATE words SET Seen = null")
    void ResetHistory();
}
