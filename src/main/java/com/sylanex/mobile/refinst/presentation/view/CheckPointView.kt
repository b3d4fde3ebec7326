/*
 * Defines the checkpoint screen's calls: showing a URL with its cookie map is kept as lasting
 * state, and finishing is a one-off call.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.sylanex.mobile.refinst.data.network.cookies.Cookie

interface CheckPointView : BaseMvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCheckPoint(checkPointUrl: String, cookies: Map<String, Cookie>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finishCheckPoint()
}
