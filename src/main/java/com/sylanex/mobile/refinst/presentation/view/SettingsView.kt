/*
 * Declares the settings view's commands: all default to running once, and only showLoading is
 * annotated to keep its latest value for views that attach later.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface SettingsView: BaseMvpView {

    fun navigateToAuthorization()

    fun navigateToWriteUs()

    fun shareApp(referralCode: String)

    fun startRateIntent()

    fun notifySettingItemChanged(position: Int)

    fun notifySettingItemsChanged()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(show: Boolean)
}
