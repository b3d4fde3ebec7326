/*
 * Forwards WriteUsView calls to attached views through a command queue. Every command uses
 * OneExecutionStateStrategy, so afterApply removes a call once it is delivered. A call made with
 * no view attached stays queued until a view attaches.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `WriteUsView$$State`: MvpViewState<WriteUsView>(), WriteUsView {
    inner class HideKeyboardCommand : ViewCommand<WriteUsView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WriteUsView) {
            view.hideKeyboard()
        }
    }
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        // beforeApply runs before the empty check, so the command is kept even when no view is
        // present.
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.hideKeyboard()
        }

        mViewCommands.afterApply(command)
    }

    inner class SendEmailCommand : ViewCommand<WriteUsView>("sendEmail", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WriteUsView) {
            view.sendEmail()
        }
    }
    override fun sendEmail() {
        val command = SendEmailCommand()
        mViewCommands.beforeApply(command)

        // A sendEmail issued while detached is held and applied when a view attaches, not dropped.
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.sendEmail()
        }

        mViewCommands.afterApply(command)
    }

    inner class PopBackStackCommand : ViewCommand<WriteUsView>("popBackStack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WriteUsView) {
            view.popBackStack()
        }
    }
    override fun popBackStack() {
        val command = PopBackStackCommand()
        mViewCommands.beforeApply(command)

        // A popBackStack queued while detached runs when a view attaches.
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.popBackStack()
        }

        mViewCommands.afterApply(command)
    }
}
