/*
 * Implements WordDao against the words table of the given RoomDatabase. Each of the four updates
 * has one compiled statement, which __executeUpdate binds and runs inside a transaction. Each read
 * builds a RoomSQLiteQuery and either runs it once through __query or hands it to __liveQuery,
 * which runs it again whenever words changes. Both read paths turn rows into Word objects in
 * __readWords. A non-null Seen marks a word as opened and a non-null IsFav marks it as a
 * favourite; the history and favourite queries filter on these columns, and the reset statements
 * set them to null on every row.
 */
package com.pellalin.dictionnaire.french.spanish.DataRoom;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDao_Impl implements WordDao {
  private final RoomDatabase __db;

  // Each statement is compiled once from fixed SQL and reused across calls; __executeUpdate
  // acquires it before a run and releases it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfSetHistory;

  private final SharedSQLiteStatement __preparedStmtOfSetFav;

  private final SharedSQLiteStatement __preparedStmtOfResetFav;

  private final SharedSQLiteStatement __preparedStmtOfResetHistory;

  public WordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // CURRENT_TIMESTAMP stores SQLite's UTC time as text whose text order is time order, so ORDER
    // BY Seen DESC puts the last opened word first.
    this.__preparedStmtOfSetHistory = __sharedStatement("UPDATE words SET Seen = CURRENT_TIMESTAMP WHERE Id = ?");
    // Parameter 1 is the mark and parameter 2 the row id; binding NULL as the mark clears the
    // favourite.
    this.__preparedStmtOfSetFav = __sharedStatement("UPDATE words SET IsFav = ? WHERE Id = ?");
    this.__preparedStmtOfResetFav = __sharedStatement("UPDATE words SET IsFav = null");
    this.__preparedStmtOfResetHistory = __sharedStatement("UPDATE words SET Seen = null");
  }

  // Returns a statement whose SQL is always _query; SharedSQLiteStatement hands out the same
  // compiled statement while no other caller holds it.
  private SharedSQLiteStatement __sharedStatement(final String _query) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return _query;
      }
    };
  }

  // Binds the arguments in order, a null one as NULL, and runs the update in a transaction.
  private void __executeUpdate(SharedSQLiteStatement _shared, Long... _args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = _shared.acquire();
    // Bind positions are 1-based, so argument i goes to position i+1. For example, setFav(1, 7)
    // binds ?1 = 1 and ?2 = 7. With no arguments, as in the two resets, the loop binds nothing.
    for (int _i = 0; _i < _args.length; _i++) {
      if (_args[_i] == null) {
        _stmt.bindNull(_i + 1);
      } else {
        _stmt.bindLong(_i + 1, _args[_i]);
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction without setTransactionSuccessful rolls it back when the update
      // throws; releasing the statement in finally lets the next call reuse it.
      __db.endTransaction();
      _shared.release(_stmt);
    }
  }

  @Override
  public void SetHistory(final int id) {
    // This is an UPDATE, not an INSERT, so opening the same word again only moves it to the top of
    // history and never adds a second entry.
    __executeUpdate(__preparedStmtOfSetHistory, (long) id);
  }

  @Override
  public void setFav(final Integer isfav, final int id) {
    // A null isfav is passed on as a null argument, which binds NULL and so removes the word from
    // the favourites.
    __executeUpdate(__preparedStmtOfSetFav, isfav == null ? null : (long) isfav, (long) id);
  }

  @Override
  public void ResetFav() {
    __executeUpdate(__preparedStmtOfResetFav);
  }

  @Override
  public void ResetHistory() {
    __executeUpdate(__preparedStmtOfResetHistory);
  }

  // Reads every row of the query's cursor into a Word.
  private List<Word> __readWords(RoomSQLiteQuery _statement) {
    // The cursor is not copied and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name and throw if a column is absent, so the table
      // must keep these column names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "Word");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfIsfav = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFav");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "Seen");
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item = new Word();
        // Id is read without a null check; every other column maps SQL NULL to a Java null.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.word = _cursor.isNull(_cursorIndexOfWord) ? null : _cursor.getString(_cursorIndexOfWord);
        _item.text = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
        _item.type = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType);
        _item.isfav = _cursor.isNull(_cursorIndexOfIsfav) ? null : _cursor.getInt(_cursorIndexOfIsfav);
        _item.seen = _cursor.isNull(_cursorIndexOfSeen) ? null : _cursor.getString(_cursorIndexOfSeen);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement is not released here, because __query releases it after one run and
      // __liveQuery keeps it for later runs.
      _cursor.close();
    }
  }

  private List<Word> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return __readWords(_statement);
    } finally {
      // Released even when reading throws, which returns the query to Room's pool; the statement
      // must not be used after this.
      _statement.release();
    }
  }

  // Runs the query again whenever the words table changes while the LiveData is observed.
  private LiveData<List<Word>> __liveQuery(final RoomSQLiteQuery _statement) {
    // The false asks for a query that does not run in a transaction; each run reuses the same
    // bound statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"words"}, false, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __readWords(_statement);
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is garbage-collected, because the LiveData may run the
        // query again at any time while the Callable lives.
        _statement.release();
      }
    });
  }

  private static RoomSQLiteQuery __acquireByName(final String _sql, final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name is bound as NULL, and LIKE with NULL is never true, so the search then returns
    // no rows.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    return _statement;
  }

  @Override
  public LiveData<List<Word>> GetHistory() {
    // Returns at most 50 rows, the most recently opened first.
    return __liveQuery(RoomSQLiteQuery.acquire("SELECT * FROM words WHERE Seen IS NOT NULL Order BY Seen DESC LIMIT 50", 0));
  }

  @Override
  public List<Word> GetHisData() {
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM words WHERE Seen IS NOT NULL Order BY Seen DESC LIMIT 50", 0));
  }

  @Override
  public LiveData<List<Word>> GetAllWord() {
    return __liveQuery(RoomSQLiteQuery.acquire("SELECT * FROM words Order BY word ASC", 0));
  }

  @Override
  public LiveData<List<Word>> GetFavWord() {
    return __liveQuery(RoomSQLiteQuery.acquire("SELECT * FROM words WHERE IsFav IS NOT NULL Order BY Id ASC", 0));
  }

  @Override
  public List<Word> GetFavData() {
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM words WHERE IsFav IS NOT NULL Order BY Id ASC", 0));
  }

  @Override
  public List<Word> Getdata() {
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM words", 0));
  }

  @Override
  public Word GetText(final int id) {
    // The id is bound as a number, and LIKE compares it as text with no wildcards, so only that
    // exact Id matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM words WHERE Id LIKE ?", 1);
    _statement.bindLong(1, id);
    final List<Word> _result = __query(_statement);
    // Returns null when no row has the id; otherwise returns the first match.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public LiveData<List<Word>> FindWord(final String name) {
    // Nothing is added to name, so it matches only as far as its own wildcards allow; SQLite's
    // LIKE ignores ASCII case.
    return __liveQuery(__acquireByName("SELECT * FROM words WHERE word LIKE ? Order BY word ASC", name));
  }

  @Override
  public List<Word> FindData(final String name) {
    return __query(__acquireByName("SELECT * FROM words WHERE word LIKE ? Order BY word ASC", name));
  }
}
