package com.sylanex.mobile.refinst.presentation.view.likes

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.sylanex.mobile.refinst.presentation.view.BaseMvpView

/**
 * The likes order window for one post. Inputs and warnings keep their latest value for a
 * reattached view; the steps after an order run once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface LikesOrderView : BaseMvpView {

    fun setPostImage(url: String)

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

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeOrderWindow(orderConfirmed: Boolean)
}
