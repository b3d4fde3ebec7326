/*
 * Declares three one-shot calls for the write-us screen; each is delivered once and not replayed
 * after it has reached a view.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface WriteUsView: BaseMvpView {
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun hideKeyboard()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun sendEmail()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun popBackStack()
}
