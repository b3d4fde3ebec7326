/*
 * Dagger bindings for the statistics screen: StatisticsInteract gets the statistics manager and
 * the Instagram user manager, and the presenter wraps that interact. There is no scope, so each
 * request makes a new pair.
 */
package com.sylanex.mobile.refinst.di.module.statistic

import com.sylanex.mobile.refinst.data.database.statistics.StatisticsManager
import com.sylanex.mobile.refinst.data.instagram.InstagramUserManager
import com.sylanex.mobile.refinst.interact.StatisticsInteract
import com.sylanex.mobile.refinst.presentation.presenter.StatisticsPresenter
import dagger.Module
import dagger.Provides

@Module
class StatisticsModule {
    @Provides
    fun provideStatisticsInteract(statisticsManager: StatisticsManager, userManager: InstagramUserManager): StatisticsInteract =
            StatisticsInteract(statisticsManager, userManager)

    @Provides
    fun provideStatisticsPresenter(interact: StatisticsInteract): StatisticsPresenter =
            StatisticsPresenter(interact)
}
