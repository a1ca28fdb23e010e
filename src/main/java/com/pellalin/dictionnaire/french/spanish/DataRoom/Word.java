/*
 * Room entity for one row of the words table, which holds one dictionary entry.
 */
package com.pellalin.dictionnaire.french.spanish.DataRoom;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "words")
public class Word  {

    @PrimaryKey
    @ColumnInfo(name = "Id")
    public int id;

    @ColumnInfo(name = "Word")
    public String word;

    @ColumnInfo(name = "Text")
    public String text;

    /**
     * Type 1 is spoken with the French locale and type 2 with Spanish.
     */
    @ColumnInfo(name = "Type")
    public Integer type;

    /**
     * Null means not a favourite. DataViewModel.SetFav stores the favourites count at the time the
     * word was marked.
     */
    @ColumnInfo(name = "IsFav")
    public Integer isfav;

    /**
     * Null means the word was never opened. SetHistory stores CURRENT_TIMESTAMP text here, and the
     * history queries sort by it.
     */
    @ColumnInfo(name = "Seen")
    public String seen;
}
