/*
 * Declares the commands for the screen that lists the user's posts. The loading bar keeps its
 * latest visibility for a reattached view, while refresh, retry and both navigations are delivered
 * once.
 */
package com.sylanex.mobile.refinst.presentation.view.likes

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserPost
import com.sylanex.mobile.refinst.presentation.view.BaseMvpView

/**
 * The grid of the user's own posts, one of which is picked to order likes for.
 */
interface GetLikesView : BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoadingBarVisibility(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyDataChanged()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRetrySnackbar()

    /**
     * Because it is one-shot, a navigation is not repeated when the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToLikeTaskOrder(post: InstagramUserPost)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToFullSizeImage(imageUrl: String)
}
