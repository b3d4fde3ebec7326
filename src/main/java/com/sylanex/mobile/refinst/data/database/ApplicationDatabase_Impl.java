/*
 * Implements ApplicationDatabase for Room. createOpenHelper builds the SQLite helper whose
 * callbacks create, drop and open the two tables. createInvalidationTracker names the tables whose
 * changes Room watches. clearAllTables empties both tables in one transaction. The DAO getters
 * build their implementations lazily, guarded by a lock on this.
 */
package com.sylanex.mobile.refinst.data.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import com.sylanex.mobile.refinst.data.database.posts.UserPostsDao;
import com.sylanex.mobile.refinst.data.database.posts.UserPostsDao_Impl;
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsDao;
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsDao_Impl;

/**
 * Room implementation of ApplicationDatabase, version 1, with the `statistics` and `user_posts`
 * tables. Each DAO is created once, on first use.
 */
@SuppressWarnings("unchecked")
public class ApplicationDatabase_Impl extends ApplicationDatabase {
  private volatile StatisticsDao _statisticsDao;

  private volatile UserPostsDao _userPostsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // statistics keys its rows by date and user_posts keys its rows by id, so inserting a
        // second row with an existing key conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistics` (`date` INTEGER NOT NULL, `followers_count` INTEGER NOT NULL, `following_count` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_posts` (`id` TEXT NOT NULL, `short_code` TEXT NOT NULL, `display_url` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, `likes_count` INTEGER NOT NULL, `owner_id` TEXT NOT NULL, `owner_user_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This is Room's bookkeeping table. The identity hash written next must match the hashes
        // passed to RoomOpenHelper below, or Room treats the stored schema as different from this
        // code when it opens the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row, which is overwritten each time
        // createAllTables runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5832614d710dbbd50e9efe9c2eca1af4\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `statistics`");
        _db.execSQL("DROP TABLE IF EXISTS `user_posts`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs each registered RoomDatabase callback in list order. A null list means there is
        // nothing to run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened connection in RoomDatabase's field, then sets up change tracking on
        // it, both before any registered callback sees the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Version 1 is the only version, so no migration ever runs and there is nothing to check.
      }
    }, "5832614d710dbbd50e9efe9c2eca1af4", "5832614d710dbbd50e9efe9c2eca1af4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder decides which SQLite helper
    // implementation opens the file named by configuration.name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both tables are listed, so a write to either one notifies the observers registered on that
    // table.
    return new InvalidationTracker(this, "statistics","user_posts");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM below block
    // on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all. If either one throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `statistics`");
      _db.execSQL("DELETE FROM `user_posts`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even when a delete fails. The checkpoint writes the write-ahead log into the
      // main file. VACUUM runs only when no outer transaction is still open, since SQLite refuses
      // it inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public StatisticsDao statisticsDao() {
    // Double-checked locking. The volatile read lets callers after the first skip the lock, and
    // the second check inside the lock stops two threads that both saw null from building two
    // DAOs.
    if (_statisticsDao != null) {
      return _statisticsDao;
    } else {
      synchronized(this) {
        if(_statisticsDao == null) {
          _statisticsDao = new StatisticsDao_Impl(this);
        }
        return _statisticsDao;
      }
    }
  }

  @Override
  public UserPostsDao userPostsDao() {
    // Same lazy, locked creation as statisticsDao, with its own volatile field.
    if (_userPostsDao != null) {
      return _userPostsDao;
    } else {
      synchronized(this) {
        if(_userPostsDao == null) {
          _userPostsDao = new UserPostsDao_Impl(this);
        }
        return _userPostsDao;
      }
    }
  }
}
