package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * Bonus list screen contract. Item notifications are OneExecution, so each insert or remove
 * reaches a view once. While detached, these notifications pile up and are replayed in the order
 * issued.
 */
interface BonusesView : BaseMvpView {
    /**
     * Notify about all items is changed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyItemsChanged()

    /**
     * Notify about items is inserted.
     *
     * @param position position of starting inserted items.
     * @param size total size of inserted items.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyItemsInserted(position: Int, size: Int)

    /**
     * Notify about items is removed.
     *
     * @param position position of starting removed items.
     * @param size total size of removed items.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyItemsRemoved(position: Int, size: Int)

    /**
     * Visibility and count setters use AddToEndSingle, so only the latest value of each is
     * replayed. For example, count 3 then 5 replays 5.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoadingBarVisibility(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPerformTasksVisibility(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPerformTasksCount(count: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToInstagram()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToTelegram()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToRateApp()
}
