/*
 * Declares the menu screen contract. The three setters describe lasting screen content, so only
 * their latest values are kept and replayed to a view that attaches later. The list refresh,
 * navigations and toast are one-shot events, queued only until a view runs them once. The strategy
 * actually applied is the one MenuView$$State passes to each command, so the two must be kept
 * alike.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface MenuView : BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUserName(userName: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setAvatarUrl(avatarUrl: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFollowersCount(followersCount: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyMenuItemsChanged()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToLikes()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToFollowers()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToReferralSystem()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToSettings()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToBonuses()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToStatistics()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToInfo()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(text: String)

}
