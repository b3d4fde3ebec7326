/*
 * Declares the task list screen's calls. All of them except showNoTasksError are one-shot events
 * delivered once, while the no-tasks flag is a lasting state.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface TaskListView: BaseMvpView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun notifyDataSetChanged()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun notifyItemRemoved(position: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showToast(text: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showRetrySnackbar()

    /**
     * The last value is kept, so a recreated view shows or hides the empty state correctly.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showNoTasksError(show: Boolean)

    /**
     * All three values are passed unchanged to each attached view.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showCancelDialog(coinsReturned: Int, id: Int, position: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun navigateToOrder()
}
