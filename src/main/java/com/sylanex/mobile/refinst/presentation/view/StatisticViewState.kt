/*
 * Relays each StatisticView call to every attached view and records it in the command queue, so
 * views that attach later can be brought up to date. Each call is wrapped in a command object, and
 * the queue's strategy decides whether that command is kept. When no view is attached, the call
 * returns before afterApply, which leaves the command queued for replay.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsRecordEntity

class `StatisticView$$State`: MvpViewState<StatisticView>(), StatisticView {
    inner class ShowToastCommand(val text: String) : ViewCommand<StatisticView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticView) {
            view.showToast(text)
        }
    }

    override fun showToast(text: String) {
        val command = ShowToastCommand(text)
        // beforeApply must come first so the command is queued even if no view is attached yet.
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showToast(text)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetChartDataCommand(val records: List<StatisticsRecordEntity>) : ViewCommand<StatisticView>("setChartData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StatisticView) {
            view.setChartData(records)
        }
    }
    override fun setChartData(records: List<StatisticsRecordEntity>) {
        val command = SetChartDataCommand(records)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.setChartData(records)
        }

        mViewCommands.afterApply(command)
    }
}
