/*
 * Declares the full-size image screen's commands. The image URL is kept for a reattached view,
 * while close is delivered to a view only once.
 */
package com.sylanex.mobile.refinst.presentation.view.likes

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.sylanex.mobile.refinst.presentation.view.BaseMvpView

interface GetLikesFullSizeView : BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setImageUrl(url: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
