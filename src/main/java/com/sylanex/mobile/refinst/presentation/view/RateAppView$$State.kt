/*
 * Queues the rate screen's two one-shot commands, closing and opening the store page, and forwards
 * them to the attached views. Both use the one-execution strategy, so a command queued while no
 * view is attached waits and then runs once for the next view that attaches.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `RateAppView$$State`: MvpViewState<RateAppView>(), RateAppView {
    inner class CloseCommand: ViewCommand<RateAppView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RateAppView) {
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
        // Reached only when views were called, and afterApply then drops the one-shot command so
        // that a later attach does not repeat it.
        mViewCommands.afterApply(command)
    }

    inner class NavigateToPlayMarketCommand: ViewCommand<RateAppView>("navigateToPlayMarket", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RateAppView) {
            view.navigateToPlayMarket()
        }
    }

    override fun navigateToPlayMarket() {
        val command = NavigateToPlayMarketCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for(view in mViews) {
                view.navigateToPlayMarket()
            }
        }
        else
            return
        mViewCommands.afterApply(command)
    }
}
