/*
 * Implements LikesOrderView as a Moxy view state for the likes order window. Each presenter call
 * becomes a command tagged with its method name and is recorded in mViewCommands according to its
 * strategy. It is then sent to every view in mViews and passed to afterApply. Image, price,
 * warning, button state and loading keep one command per tag, so a recreated window shows the last
 * values. Keyboard, alert, clearing and closing are one-shot and are removed once run. A one-shot
 * call made with no view attached stays queued until a view attaches.
 */
package com.sylanex.mobile.refinst.presentation.view.likes

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Forwards each call to the attached views and records it, so a view attached later is brought
 * to the same state.
 */
class `LikesOrderView$$State` : MvpViewState<LikesOrderView>(), LikesOrderView {

    /**
     * Only the latest image URL is kept, so a reattached window shows the last post image set.
     */
    override fun setPostImage(url: String) {
        val command = SetPostImageCommand(url)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPostImage(url)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Example: setPrice(5) and then setPrice(40) leave only the second command, so the window
     * shows 40 after it is recreated.
     */
    override fun setPrice(price: Int) {
        val command = SetPriceCommand(price)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPrice(price)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * A null id is recorded and replayed like any other value, and it replaces an earlier warning
     * under the same tag.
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

    /**
     * Example: showLoading(true) and then showLoading(false) keep only false, so a window
     * recreated after that shows no loader.
     */
    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        mViewCommands.beforeApply(command)
        // Returning before afterApply keeps a one-shot command in the queue, while AddToEndSingle
        // commands are kept either way.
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

    /**
     * Because it is one-shot, the clear is not repeated for a window recreated later.
     */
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
     * orderConfirmed is carried in the queued command, so a window attached after a detached call
     * still closes once with the same flag.
     */
    override fun closeOrderWindow(orderConfirmed: Boolean) {
        val command = CloseOrderWindowCommand(orderConfirmed)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.closeOrderWindow(orderConfirmed)
        }
        // Once the views have run it, afterApply removes the close so that a recreated window does
        // not close again.
        mViewCommands.afterApply(command)
    }

    inner class SetPostImageCommand(val url: String) : ViewCommand<LikesOrderView>("setPostImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LikesOrderView) {
            view.setPostImage(url)
        }
    }

    inner class SetPriceCommand(val price: Int) : ViewCommand<LikesOrderView>("setPrice", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LikesOrderView) {
            view.setPrice(price)
        }
    }

    inner class ShowWarningCommand(val stringResId: Int?) : ViewCommand<LikesOrderView>("showWarning", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LikesOrderView) {
            view.showWarning(stringResId)
        }
    }

    inner class SetConfirmButtonEnabledCommand(val enabled: Boolean) : ViewCommand<LikesOrderView>("setConfirmButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LikesOrderView) {
            view.setConfirmButtonEnabled(enabled)
        }
    }

    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<LikesOrderView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LikesOrderView) {
            view.showLoading(show)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<LikesOrderView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LikesOrderView) {
            view.hideKeyboard()
        }
    }

    inner class ShowSuccessAlertCommand : ViewCommand<LikesOrderView>("showSuccessAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LikesOrderView) {
            view.showSuccessAlert()
        }
    }

    inner class ClearInputFieldCommand : ViewCommand<LikesOrderView>("clearInputField", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LikesOrderView) {
            view.clearInputField()
        }
    }

    /**
     * The tag closeOrderWindow differs from every other tag here, so this command never replaces
     * another.
     */
    inner class CloseOrderWindowCommand(val orderConfirmed: Boolean) : ViewCommand<LikesOrderView>("closeOrderWindow", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LikesOrderView) {
            view.closeOrderWindow(orderConfirmed)
        }
    }
}
