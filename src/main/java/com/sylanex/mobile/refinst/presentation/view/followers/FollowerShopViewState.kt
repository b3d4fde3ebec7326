/*
 * Implements FollowerShopView as a Moxy view state that every presenter call goes through. Each
 * method wraps its arguments in a command and records it by the command's strategy. It then
 * forwards the call to every attached view and lets the strategy finish. The loading bar command
 * is kept by its tag, so only the latest value is replayed. The other three are one-shot and are
 * removed once a view has run them. With no view attached a method returns before afterApply, so a
 * one-shot command waits in the queue for the next attached view.
 */
package com.sylanex.mobile.refinst.presentation.view.followers

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Forwards each call to the attached views and records it, so a view attached later is brought
 * to the same state.
 */
class `FollowerShopView$$State` : MvpViewState<FollowerShopView>(), FollowerShopView {

    /**
     * Example: calls with true and then false while no view is attached leave one command with the
     * tag setLoadingBarVisibility, so a new view gets only false.
     */
    override fun setLoadingBarVisibility(visible: Boolean) {
        val command = SetLoadingBarVisibilityCommand(visible)
        // Recording happens before the empty check, so a call is kept even when no view is there
        // to receive it.
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setLoadingBarVisibility(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun notifyDataChanged() {
        val command = NotifyDataChangedCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.notifyDataChanged()
        }
        mViewCommands.afterApply(command)
    }

    override fun showPurchaseDialog(sku: SkuDetails, billingClient: BillingClient) {
        // The command holds the sku and billingClient until it is delivered and dropped.
        val command = ShowPurchaseDialogCommand(sku, billingClient)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPurchaseDialog(sku, billingClient)
        }
        mViewCommands.afterApply(command)
    }

    override fun showRetrySnackbar() {
        val command = ShowRetrySnackbarCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRetrySnackbar()
        }
        mViewCommands.afterApply(command)
    }

    inner class SetLoadingBarVisibilityCommand(val visible: Boolean) : ViewCommand<FollowerShopView>("setLoadingBarVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowerShopView) {
            view.setLoadingBarVisibility(visible)
        }
    }

    inner class NotifyDataChangedCommand : ViewCommand<FollowerShopView>("notifyDataChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FollowerShopView) {
            view.notifyDataChanged()
        }
    }

    inner class ShowPurchaseDialogCommand(val sku: SkuDetails, val billingClient: BillingClient) : ViewCommand<FollowerShopView>("showPurchaseDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FollowerShopView) {
            view.showPurchaseDialog(sku, billingClient)
        }
    }

    inner class ShowRetrySnackbarCommand : ViewCommand<FollowerShopView>("showRetrySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FollowerShopView) {
            view.showRetrySnackbar()
        }
    }
}
