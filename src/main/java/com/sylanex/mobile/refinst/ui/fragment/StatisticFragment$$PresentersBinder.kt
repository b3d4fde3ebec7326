/*
 * Lets the MVP library create and attach the fragment's single local presenter: getPresenterFields
 * returns one field descriptor, whose providePresenter asks the fragment for a StatisticsPresenter
 * and whose bind writes it into the fragment's statisticsPresenter property.
 */
package com.sylanex.mobile.refinst.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.StatisticsPresenter

import java.util.ArrayList

class `StatisticFragment$$PresentersBinder`: PresenterBinder<StatisticFragment>() {

    inner class statisticsPresenterBinder:
            PresenterField<StatisticFragment>("statisticsPresenter", PresenterType.LOCAL, null, StatisticsPresenter::class.java) {
        override fun bind(target: StatisticFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of any other type is passed in.
            target.statisticsPresenter = presenter as StatisticsPresenter
        }

        override fun providePresenter(delegateProvider: StatisticFragment): MvpPresenter<*> {
            return delegateProvider.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<StatisticFragment>> {
        val res = ArrayList<PresenterField<StatisticFragment>>(1)
        res.add(statisticsPresenterBinder())
        return res
    }
}
