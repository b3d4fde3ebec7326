/*
 * Implements FollowersOrderView as a Moxy view state. Each call becomes a command tagged with the
 * method name and is recorded in mViewCommands under its strategy. It is then forwarded to every
 * attached view in mViews and passed to afterApply. Price, warning, button state and loading use
 * AddToEndSingleStrategy, so the queue holds at most one command per tag and a reattached view
 * sees only the latest values. Keyboard, success alert, clearing and history update are one-shot:
 * afterApply removes them once run, and one recorded while no view is attached is kept for the
 * next view and then dropped.
 */
package com.sylanex.mobile.refinst.presentation.view.followers

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Forwards each call to the attached views and records it, so a view attached later is brought
 * to the same state.
 */
class `FollowersOrderView$$State` : MvpViewState<FollowersOrderView>(), FollowersOrderView {

    /**
     * Example: setPrice(10) and then setPrice(25) replace each other by tag, leaving a single
     * command, so a view attached afterwards gets only 25.
     */
    override fun setPrice(price: Int) {
        val command = SetPriceCommand(price)
        // beforeApply must come first: it records the command even when the check below then
        // returns, which is how state survives a detached view.
        mViewCommands.beforeApply(command)
        // Returning here also skips afterApply, so a one-shot command stays queued rather than
        // being dropped unseen.
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPrice(price)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * A null id is stored and replayed like any other value, and it replaces an earlier warning
     * command by tag.
     */
    override fun showWarning(stringResId: Int?) {
        val command = ShowWarningCommand(stringResId)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showWarning(stringResId)
        }
        mViewCommands.afterApply(command)
    }

    override fun setConfirmButtonEnabled(enabled: Boolean) {
        val command = SetConfirmButtonEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setConfirmButtonEnabled(enabled)
        }
        mViewCommands.afterApply(command)
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoading(show)
        }
        mViewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideKeyboard()
        }
        // This runs after the views have done the work, so a one-shot command is removed from the
        // queue only once it has been shown.
        mViewCommands.afterApply(command)
    }

    override fun showSuccessAlert() {
        val command = ShowSuccessAlertCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSuccessAlert()
        }
        mViewCommands.afterApply(command)
    }

    override fun clearInputField() {
        val command = ClearInputFieldCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.clearInputField()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * If called while detached, the update is kept, run on the next attached view and then
     * removed.
     */
    override fun updateHistory() {
        val command = UpdateHistoryCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateHistory()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command captures its arguments in fields so the same call can be replayed later.
     * The first constructor argument is the tag that AddToEndSingleStrategy uses to find earlier
     * copies.
     */
    inner class SetPriceCommand(val price: Int) : ViewCommand<FollowersOrderView>("setPrice", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowersOrderView) {
            view.setPrice(price)
        }
    }

    inner class ShowWarningCommand(val stringResId: Int?) : ViewCommand<FollowersOrderView>("showWarning", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowersOrderView) {
            view.showWarning(stringResId)
        }
    }

    inner class SetConfirmButtonEnabledCommand(val enabled: Boolean) : ViewCommand<FollowersOrderView>("setConfirmButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowersOrderView) {
            view.setConfirmButtonEnabled(enabled)
        }
    }

    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<FollowersOrderView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowersOrderView) {
            view.showLoading(show)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<FollowersOrderView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FollowersOrderView) {
            view.hideKeyboard()
        }
    }

    inner class ShowSuccessAlertCommand : ViewCommand<FollowersOrderView>("showSuccessAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FollowersOrderView) {
            view.showSuccessAlert()
        }
    }

    inner class ClearInputFieldCommand : ViewCommand<FollowersOrderView>("clearInputField", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FollowersOrderView) {
            view.clearInputField()
        }
    }

    inner class UpdateHistoryCommand : ViewCommand<FollowersOrderView>("updateHistory", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FollowersOrderView) {
            view.updateHistory()
        }
    }
}
