/*
 * Loads the statistics records once, when the first view attaches, and sorts them by date, oldest
 * first. The sorted list is then handed to the view's chart. If the load fails, the error's
 * localized message is shown as a toast instead.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsRecordEntity
import com.sylanex.mobile.refinst.interact.StatisticsInteract
import com.sylanex.mobile.refinst.presentation.view.StatisticView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

@InjectViewState
class StatisticsPresenter(
        private val statisticsInteract: StatisticsInteract
) : BaseMvpPresenter<StatisticView>() {

    /**
     * Holds the last loaded records and is cleared before each refill, so reloading never
     * duplicates entries; this same list object is passed to the chart.
     */
    private val statisticData = ArrayList<StatisticsRecordEntity>()

    override fun onFirstViewAttach() {
        loadStatistics()
    }

    private fun loadStatistics() {
        // Sorting runs on the io scheduler before the switch to the main thread, and ties keep
        // their incoming order; for example, times 30, 10, 20 become 10, 20, 30.
        val disposable = statisticsInteract.statisticsRecords
                .subscribeOn(Schedulers.io())
                .map { records -> records.sortedBy { record -> record.date.time } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            viewState.showToast(it.localizedMessage)
                        },
                        onSuccess = {
                            statisticData.clear()
                            statisticData.addAll(it)
                            viewState.setChartData(statisticData)
                        }
                )
        disposables.add(disposable)
    }
}
