package com.sylanex.mobile.refinst.presentation.view.likes

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.sylanex.mobile.refinst.presentation.moxy.AddToEndSingleTagStrategy
import com.sylanex.mobile.refinst.presentation.view.BaseMvpView

/**
 * Like tasks shown one at a time as a card. By default each method keeps only its latest call.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface LikesTasksView : BaseMvpView {

    fun setLikeTaskImage(displayUrl: String, thumbnailUrl: String)

    fun setTaskReward(reward: Int)

    /**
     * Animations are never queued, so a view attaching later does not receive them.
     */
    @StateStrategyType(SkipStrategy::class)
    fun animateTaskCardShow()

    @StateStrategyType(SkipStrategy::class)
    fun animateTaskCardHide(skipped: Boolean)

    fun setTaskCardVisible(visible: Boolean)

    fun setLoadingBarVisibility(visible: Boolean)

    fun setTaskButtonsEnabled(enabled: Boolean)

    fun setAutoModeEnabled(enabled: Boolean)

    /**
     * These three share one tag, so only the latest error call is replayed.
     */
    @StateStrategyType(tag = "error", value = AddToEndSingleTagStrategy::class)
    fun setTaskOverErrorVisible(visible: Boolean)

    @StateStrategyType(tag = "error", value = AddToEndSingleTagStrategy::class)
    fun setLimitationsErrorVisible(visible: Boolean)

    @StateStrategyType(tag = "error", value = AddToEndSingleTagStrategy::class)
    fun setTooManyRequestsErrorVisible(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRetrySnackbar()
}
