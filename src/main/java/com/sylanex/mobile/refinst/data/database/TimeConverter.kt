/*
 * Converts between Date and epoch-millisecond Long in both directions, and passes null through
 * unchanged either way.
 */
package com.sylanex.mobile.refinst.data.database

import android.arch.persistence.room.TypeConverter
import java.util.Date

class TimeConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time
}
