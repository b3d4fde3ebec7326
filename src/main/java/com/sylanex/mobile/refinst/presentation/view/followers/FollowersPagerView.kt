package com.sylanex.mobile.refinst.presentation.view.followers

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.sylanex.mobile.refinst.presentation.view.BaseMvpView

/**
 * By default only the latest call of each method is kept and replayed to a reattached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface FollowersPagerView : BaseMvpView {

    fun setFragment(position: Int)

    fun setToolboxText(textId: Int)

    fun setSalesViewVisible(visible: Boolean)

    fun setToolboxCoinsCount(coinsCount: String)

    /**
     * The animation reaches only the views attached at the call, never a later one.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showAddCoingAnimation(coinsCount: Int)
}
