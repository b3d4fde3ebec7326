/*
 * Declares the commands a presenter sends to the follower shop screen. Only the loading bar's
 * latest visibility is kept for a reattached view; the other calls are delivered once.
 */
package com.sylanex.mobile.refinst.presentation.view.followers

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.sylanex.mobile.refinst.presentation.view.BaseMvpView

interface FollowerShopView : BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoadingBarVisibility(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyDataChanged()

    /**
     * The SkuDetails and BillingClient are passed through to the view as given.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPurchaseDialog(sku: SkuDetails, billingClient: BillingClient)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRetrySnackbar()
}
