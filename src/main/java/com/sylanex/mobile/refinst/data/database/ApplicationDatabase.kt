/*
 * Declares the Room database over the statistics and user post tables at schema version 1.
 * TimeConverter is registered so that Date values are stored as Long timestamps.
 */
package com.sylanex.mobile.refinst.data.database

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase
import android.arch.persistence.room.TypeConverters
import com.sylanex.mobile.refinst.data.database.posts.UserPostEntity
import com.sylanex.mobile.refinst.data.database.posts.UserPostsDao
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsDao
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsRecordEntity

/**
 * Room finds the implementation, ApplicationDatabase_Impl, by name in this package.
 */
@Database(entities = [StatisticsRecordEntity::class, UserPostEntity::class], version = 1)
@TypeConverters(TimeConverter::class)
abstract class ApplicationDatabase : RoomDatabase() {
    /**
     * In ApplicationDatabase_Impl, each DAO getter returns one instance per database object,
     * created on the first call.
     */
    abstract fun statisticsDao(): StatisticsDao

    abstract fun userPostsDao(): UserPostsDao
}
