/*
 * Each read of statisticsRecords calls records() again, so every read returns a new Single from
 * the statistics manager.
 */
package com.sylanex.mobile.refinst.interact

import com.sylanex.mobile.refinst.data.database.statistics.StatisticsManager
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsRecordEntity
import com.sylanex.mobile.refinst.data.instagram.InstagramUserManager

import io.reactivex.Single

class StatisticsInteract(
    private val statisticsManager: StatisticsManager,
    private val userManager: InstagramUserManager
) {
    val statisticsRecords: Single<List<StatisticsRecordEntity>>
        get() = statisticsManager.records()
}
