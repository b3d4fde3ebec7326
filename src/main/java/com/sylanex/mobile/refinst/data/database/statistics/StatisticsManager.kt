package com.sylanex.mobile.refinst.data.database.statistics

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Calendar

class StatisticsManager(private val dao: StatisticsDao) {

    fun records(): Single<List<StatisticsRecordEntity>> = dao.getAll()

    /**
     * Records are kept per day: the date is today's midnight, so a later write on the same day
     * replaces the earlier record.
     */
    fun saveTodayRecord(followersCount: Int, followingCount: Int): Completable = Completable.fromAction {
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
        dao.insert(StatisticsRecordEntity(today, followersCount, followingCount))
    }
}
