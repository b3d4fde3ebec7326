/*
 * Stores and reads statistics rows, each a date with a followers count and a following count,
 * through Room on the given RoomDatabase. The constructor prepares three reusable statements:
 * insert-or-replace, update matched by date, and delete-all. insert, update and clear each run one
 * of them inside their own transaction, which commits only if the statement finishes without
 * throwing. getAll instead returns a Single that queries the whole table when subscribed and maps
 * each cursor row back to an entity. Dates pass through the same TimeConverter when written and
 * when read.
 */
package com.sylanex.mobile.refinst.data.database.statistics;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.sylanex.mobile.refinst.data.database.TimeConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class StatisticsDao_Impl implements StatisticsDao {

  /**
   * Every statement and query runs against this database, and each write begins and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfStatisticsRecordEntity;

  /**
   * Used by both write adapters and by getAll, so a stored date is read back through the same
   * conversion that wrote it.
   */
  private final TimeConverter __timeConverter = new TimeConverter();

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStatisticsRecordEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public StatisticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds columns in the order of the column list below: date first, then followers count, then
    // following count.
    this.__insertionAdapterOfStatisticsRecordEntity = new EntityInsertionAdapter<StatisticsRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict SQLite replaces the existing row instead of failing the insert.
        return "INSERT OR REPLACE INTO `statistics`(`date`,`followers_count`,`following_count`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatisticsRecordEntity value) {
        final Long _tmp;
        // A date the converter turns into null is bound as SQL NULL, since bindLong takes a
        // primitive long and unboxing a null Long would throw.
        _tmp = __timeConverter.toTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        stmt.bindLong(2, value.getFollowersCount());
        stmt.bindLong(3, value.getFollowingCount());
      }
    };
    this.__updateAdapterOfStatisticsRecordEntity = new EntityDeletionOrUpdateAdapter<StatisticsRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // The fourth placeholder selects the row to change by its date; OR ABORT makes a conflict
        // abort this statement.
        return "UPDATE OR ABORT `statistics` SET `date` = ?,`followers_count` = ?,`following_count` = ? WHERE `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatisticsRecordEntity value) {
        final Long _tmp;
        _tmp = __timeConverter.toTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        stmt.bindLong(2, value.getFollowersCount());
        stmt.bindLong(3, value.getFollowingCount());
        final Long _tmp_1;
        // The date is converted a second time for the WHERE placeholder, so the SET writes back
        // the same date and only the two counts change.
        _tmp_1 = __timeConverter.toTimestamp(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM statistics";
        return _query;
      }
    };
  }

  @Override
  public long insert(final StatisticsRecordEntity statisticsRecord) {
    __db.beginTransaction();
    try {
      // Returns the row id reported for the new row; if the insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      long _result = __insertionAdapterOfStatisticsRecordEntity.insertAndReturnId(statisticsRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StatisticsRecordEntity statisticsRecord) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle reports how many rows were changed, so 0 means no stored row has this entity's
      // date.
      _total += __updateAdapterOfStatisticsRecordEntity.handle(statisticsRecord);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The shared statement is taken before the transaction and returned only after it ends, so
    // later clear calls can reuse it.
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
  public Single<List<StatisticsRecordEntity>> getAll() {
    final String _sql = "SELECT * FROM statistics";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until subscription; each subscription queries again on the subscribing thread,
    // and an empty table yields an empty list.
    return Single.fromCallable(new Callable<List<StatisticsRecordEntity>>() {
      @Override
      public List<StatisticsRecordEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("followers_count");
          final int _cursorIndexOfFollowingCount = _cursor.getColumnIndexOrThrow("following_count");
          // Presized to the cursor's row count so adding rows never grows the list.
          final List<StatisticsRecordEntity> _result = new ArrayList<StatisticsRecordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StatisticsRecordEntity _item;
            final Date _tmpDate;
            final Long _tmp;
            // A NULL date column becomes a null Long before conversion, kept apart from a stored
            // timestamp of 0.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __timeConverter.fromTimestamp(_tmp);
            final int _tmpFollowersCount;
            // Both counts are read as int to match the int arguments of the entity constructor.
            _tmpFollowersCount = _cursor.getInt(_cursorIndexOfFollowersCount);
            final int _tmpFollowingCount;
            _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
            _item = new StatisticsRecordEntity(_tmpDate,_tmpFollowersCount,_tmpFollowingCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when getColumnIndexOrThrow finds no such
          // column.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released when this Callable is finalized, not when call returns, so
        // the same Single can be subscribed more than once.
        _statement.release();
      }
    });
  }
}
