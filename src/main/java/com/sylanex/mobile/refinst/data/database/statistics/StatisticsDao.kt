/*
 * Room queries on the statistics table, which StatisticsManager fills with one row per day and
 * reads back through getAll.
 */
package com.sylanex.mobile.refinst.data.database.statistics

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update
import io.reactivex.Single

@Dao
interface StatisticsDao {
    /**
     * REPLACE overwrites the row with the same date key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(statisticsRecord: StatisticsRecordEntity): Long

    @Update
    fun update(statisticsRecord: StatisticsRecordEntity): Int

    @Query("DELETE FROM statistics")
    fun clear()

    @Query("SELECT * FROM statistics")
    fun getAll(): Single<List<StatisticsRecordEntity>>
}
