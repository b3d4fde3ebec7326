/*
 * Declares the main screen's actions. Each is marked OneExecutionStateStrategy, so a toast or
 * navigation reaches a view once and is not replayed to a view recreated after it ran.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface MainView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(text: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToAuthorization()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToMenu()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToIntro()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToAlertPrivateAccount()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToRateApp()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToShareApp()

}
