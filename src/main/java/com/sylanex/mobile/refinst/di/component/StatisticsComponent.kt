/*
 * Dagger subcomponent that hands out the StatisticsPresenter bound in StatisticsModule, its only
 * installed module.
 */
package com.sylanex.mobile.refinst.di.component

import com.sylanex.mobile.refinst.di.module.statistic.StatisticsModule
import com.sylanex.mobile.refinst.presentation.presenter.StatisticsPresenter
import dagger.Subcomponent

@Subcomponent(modules = [StatisticsModule::class])
interface StatisticsComponent {
    fun statisticPresenter(): StatisticsPresenter
}
