/*
 * Carries out the three UserPostsDao operations over SQLite through Room. insert binds each entity
 * into a prepared INSERT OR REPLACE, and clear runs a shared DELETE statement. getAll wraps a
 * SELECT in a Single that queries only when subscribed. The insertion adapter and the clear
 * statement are built once in the constructor and reused on every call.
 */
package com.sylanex.mobile.refinst.data.database.posts;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of UserPostsDao over the `user_posts` table. Each write runs in its own
 * transaction on __db.
 */
@SuppressWarnings("unchecked")
public class UserPostsDao_Impl implements UserPostsDao {

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserPostEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public UserPostsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in createQuery and the positions 1 to 7 in bind must match one to one; a
    // mismatch would store values in the wrong columns.
    this.__insertionAdapterOfUserPostEntity = new EntityInsertionAdapter<UserPostEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_posts`(`id`,`short_code`,`display_url`,`thumbnail_url`,`likes_count`,`owner_id`,`owner_user_name`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPostEntity value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getShortCode());
        stmt.bindString(3, value.getDisplayUrl());
        stmt.bindString(4, value.getThumbnailUrl());
        stmt.bindLong(5, value.getLikesCount());
        stmt.bindString(6, value.getOwnerId());
        stmt.bindString(7, value.getOwnerUserName());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_posts";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<UserPostEntity> posts) {
    __db.beginTransaction();
    try {
      // The adapter inserts each list element in turn inside this one transaction, so one failing
      // row rolls back the whole list. An empty list inserts nothing and still commits.
      __insertionAdapterOfUserPostEntity.insert(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // acquire hands out the shared compiled statement. release in the finally block returns it
    // even when the delete throws, so the next clear can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Single<List<UserPostEntity>> getAll() {
    final String _sql = "SELECT * FROM user_posts";
    // The query object is acquired once, when getAll is called, and released in finalize below.
    // Every subscription to the returned Single runs this same query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription and runs it on the subscribing thread. Each
    // new subscription reads the table again.
    return Single.fromCallable(new Callable<List<UserPostEntity>>() {
      @Override
      public List<UserPostEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a column,
          // before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfShortCode = _cursor.getColumnIndexOrThrow("short_code");
          final int _cursorIndexOfDisplayUrl = _cursor.getColumnIndexOrThrow("display_url");
          final int _cursorIndexOfThumbnailUrl = _cursor.getColumnIndexOrThrow("thumbnail_url");
          final int _cursorIndexOfLikesCount = _cursor.getColumnIndexOrThrow("likes_count");
          final int _cursorIndexOfOwnerId = _cursor.getColumnIndexOrThrow("owner_id");
          final int _cursorIndexOfOwnerUserName = _cursor.getColumnIndexOrThrow("owner_user_name");
          // The list is sized to the row count up front. An empty table gives an empty list, not
          // null or an error.
          final List<UserPostEntity> _result = new ArrayList<UserPostEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserPostEntity _item;
            _item = new UserPostEntity(_cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfShortCode),
                _cursor.getString(_cursorIndexOfDisplayUrl),
                _cursor.getString(_cursorIndexOfThumbnailUrl),
                _cursor.getInt(_cursorIndexOfLikesCount),
                _cursor.getString(_cursorIndexOfOwnerId),
                _cursor.getString(_cursorIndexOfOwnerUserName));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
