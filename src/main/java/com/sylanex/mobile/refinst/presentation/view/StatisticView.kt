/*
 * Declares the calls a statistics screen receives, each tagged with how its view state buffers the
 * call.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsRecordEntity

interface StatisticView: BaseMvpView {

    /**
     * Only the latest chart data is kept in the queue and replayed to a newly attached view.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setChartData(records: List<StatisticsRecordEntity>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showToast(text: String)
}
