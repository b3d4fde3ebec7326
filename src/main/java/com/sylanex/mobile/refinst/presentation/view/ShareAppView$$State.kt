/*
 * Queues the share screen's two one-shot commands and forwards them to the attached views. With no
 * view attached a call returns before afterApply, so the command waits in the queue and runs once
 * when a view attaches.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `ShareAppView$$State`: MvpViewState<ShareAppView>(), ShareAppView {
    /**
     * This shareApp takes no arguments, unlike the settings screen's version, which carries a
     * referral code.
     */
    inner class ShareAppCommand: ViewCommand<ShareAppView>("shareApp", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShareAppView) {
            view.shareApp()
        }
    }

    override fun shareApp() {
        val command = ShareAppCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for(view in mViews) {
                view.shareApp()
            }
        }
        else
            return
        mViewCommands.afterApply(command)
    }

    inner class CloseCommand: ViewCommand<ShareAppView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShareAppView) {
            view.close()
        }
    }

    override fun close() {
        val command = CloseCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for(view in mViews) {
                view.close()
            }
        }
        else
            return
        mViewCommands.afterApply(command)
    }
}
