/*
 * Declares the rate screen's view commands, each delivered once and not replayed after it has run.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface RateAppView: BaseMvpView {
    fun navigateToPlayMarket()
    fun close()
}
