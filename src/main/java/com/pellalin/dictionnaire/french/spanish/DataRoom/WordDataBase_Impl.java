/*
 * Room database implementation for the single `words` table. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops, opens and validates the schema, then passes it to
 * the configured open-helper factory. The invalidation tracker watches that same table,
 * clearAllTables empties it, and WordDao lazily builds one DAO bound to this database. The CREATE
 * TABLE text, the column list in onValidateSchema and the hash stored in room_master_table
 * describe the same schema and must change together.
 */
package com.pellalin.dictionnaire.french.spanish.DataRoom;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDataBase_Impl extends WordDataBase {
  // Volatile so that the unsynchronized first check in WordDao() sees a DAO fully built by another
  // thread.
  private volatile WordDao _wordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version is 1, and the first hash string passed after the delegate is the same value
    // createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Id is the only NOT NULL column and the sole primary key; every other column accepts
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `words` (`Id` INTEGER NOT NULL, `Word` TEXT, `Text` TEXT, `IsFav` INTEGER, `Seen` TEXT, `Type` INTEGER, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite one row instead of adding a row on each
        // run.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f0049c331c15ebabf4503d73cf15f7c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `words`");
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
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Change tracking is set up on this connection before any registered onOpen callbacks run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // These columns must mirror the CREATE TABLE above exactly. Id is the only NOT NULL column
        // and sits at primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsData = new HashMap<String, TableInfo.Column>(6);
        _columnsData.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("Word", new TableInfo.Column("Word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("Text", new TableInfo.Column("Text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("IsFav", new TableInfo.Column("IsFav", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("Seen", new TableInfo.Column("Seen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("Type", new TableInfo.Column("Type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoData = new TableInfo("words", _columnsData, _foreignKeysData, _indicesData);
        final TableInfo _existingData = TableInfo.read(_db, "words");
        // TableInfo equality covers columns, foreign keys and indices, so a difference such as
        // Word becoming NOT NULL fails validation, and the message prints both the expected and
        // found shapes.
        if (! _infoData.equals(_existingData)) {
          return new RoomOpenHelper.ValidationResult(false, "words(com.pellalin.dictionnaire.french.spanish.DataRoom.Word).\n"
                  + " Expected:\n" + _infoData + "\n"
                  + " Found:\n" + _existingData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f0049c331c15ebabf4503d73cf15f7c", "a1ad3250fa3afad08eb9d7d0979b589f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only `words` is tracked, so both the shadow-table map and the view map are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "words");
  }

  @Override
  public void clearAllTables() {
    // The delete, checkpoint and VACUUM that follow are blocking disk work, so calls from the main
    // thread are rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `words`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file.
      // VACUUM runs only when no outer transaction is still open, because SQLite refuses VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WordDao WordDao() {
    // Double-checked locking. The fast path returns without a lock once the DAO exists, and the
    // recheck inside the lock means two threads racing past the first check still create only one
    // WordDao_Impl.
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new WordDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }
}
