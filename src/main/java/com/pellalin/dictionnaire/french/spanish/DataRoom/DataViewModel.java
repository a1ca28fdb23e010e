/*
 * Keeps in-memory copies of all words, favourites and history in static fields, so every instance
 * shares them, including ones created with new. Init must run first, because FindData, SetFav,
 * SetHis and the reset methods read the lists without loading them; Splash calls it off the main
 * thread. Each change is applied both to these lists and to the database through the DAO.
 */
package com.pellalin.dictionnaire.french.spanish.DataRoom;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class DataViewModel extends ViewModel {

    private static WordDataBase db;
    private static List<Word> AllData;
    private static List<Word> FavData;
    private static List<Word> HisData;


    public void Init(Context Ctx)
    {
        db  = WordDataBase.getInstance(Ctx);
        AllData = db.WordDao().Getdata();
        HisData = db.WordDao().GetHisData();
        FavData = db.WordDao().GetFavData();
    }

    public List<Word> GetAllData()
    {
        return AllData;
    }

    public List<Word> GetData(Integer id)
    {
        if (AllData == null)
            AllData = db.WordDao().Getdata();

        List<Word> List = new ArrayList<Word>();
        for(Word word : AllData) {

            // Keeps only words whose type equals id, for example 1 for the French rows.
            if(word.type.equals(id))
                List.add(word);
        }
        return List;
    }

    public List<Word> FindData(String Text)
    {
        List<Word> List = new ArrayList<Word>();
        for(Word word : AllData) {

            // Matches a case-insensitive prefix: "cas" matches "Casa" but not "Acasa".
            if(word.word.toUpperCase().startsWith(Text.toUpperCase()))
                List.add(word);
        }
        return List;
    }

    public void SetFav(int id){

        for(Word word : AllData) {

            if(word.id == id) {
                if (word.isfav == null) {
                    // A new favourite's isfav is the list size before insertion, so with three
                    // favourites it gets 3. The history entries are separate objects from their
                    // own query, so SetHisFav gives them the same value.
                    word.isfav = FavData.size();
                    SetHisFav(id, FavData.size());
                    FavData.add(0, word);
                } else {
                    word.isfav = null;
                    RemoveFav(id);
                    SetHisFav(id, null);
                }
                db.WordDao().setFav(word.isfav, id);
            }
        }
    }

    public static void SetHis(int id){
        db.WordDao().SetHistory(id);

        for(Word word : AllData) {

            if(word.id == id) {
                // Drops any earlier history entry for this word before putting it at the front, so
                // the list stays most recent first.
                for(int i = 0; i<HisData.size();i++){
                    if(HisData.get(i).id == id)
                        HisData.remove(HisData.get(i));
                }
                HisData.add(0, word);
            }
        }
    }

    /**
     * Queries the database only when Init has not already filled the list.
     */
    public List<Word> GetFav(){
        if (FavData == null)
            FavData = db.WordDao().GetFavData();
        return  FavData;
    }

    public List<Word> GetHis(){
        if (HisData == null)
            HisData = db.WordDao().GetHisData();
        return HisData;
    }

    public void ResetFav(){

        db.WordDao().ResetFav();
        FavData.clear();
        // Clears the flag on every loaded word, so rows rebind with the not-favourite icon.
        for (Word word : AllData)
        {
            word.isfav = null;
        }
    }

    public void ResetHis(){
        db.WordDao().ResetHistory();
        HisData.clear();
    }

    public void RemoveFav(int id){

        for(int i = 0; i<FavData.size();i++) {
            if (FavData.get(i).id == id)
                FavData.remove(i);
        }
    }

    public void SetHisFav(int id, Integer isfav) {

        for(int i = 0; i<HisData.size();i++) {
            if(HisData.get(i).id == id)
                HisData.get(i).isfav = isfav;
        }
    }
}
