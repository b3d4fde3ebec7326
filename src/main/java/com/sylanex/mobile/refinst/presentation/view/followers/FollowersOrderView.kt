package com.sylanex.mobile.refinst.presentation.view.followers

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.sylanex.mobile.refinst.presentation.view.BaseMvpView

/**
 * Inputs and warnings keep their latest value for a reattached view; the steps after an order
 * run once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface FollowersOrderView : BaseMvpView {

    fun setPrice(price: Int)

    /**
     * A null id hides the warning.
     */
    fun showWarning(stringResId: Int?)

    fun setConfirmButtonEnabled(enabled: Boolean)

    fun showLoading(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideKeyboard()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSuccessAlert()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clearInputField()

    /**
     * Tells the orders list that an order was added.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateHistory()
}
