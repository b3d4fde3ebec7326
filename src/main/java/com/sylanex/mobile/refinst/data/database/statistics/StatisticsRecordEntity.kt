package com.sylanex.mobile.refinst.data.database.statistics

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import java.util.Date

/**
 * The follower and following counts of the signed-in account on one date.
 */
@Entity(tableName = "statistics")
class StatisticsRecordEntity(
        @PrimaryKey
        @ColumnInfo(name = "date")
        var date: Date,
        @ColumnInfo(name = "followers_count")
        var followersCount: Int,
        @ColumnInfo(name = "following_count")
        var followingCount: Int
)
