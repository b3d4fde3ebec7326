/*
 * Records each call made on the policy screen's view so it can go to every attached view now and
 * be replayed to views that attach later. Each method wraps its arguments in a command and lets
 * the queue's strategy place it. It then calls the attached views directly, and only after that
 * lets the strategy finish. The button state is kept as its latest value, while navigation runs
 * only once.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `PrivatePolicyView$$State`: MvpViewState<PrivatePolicyView>(), PrivatePolicyView {
    inner class SetGetStartedButtonEnabledCommand(val enabled: Boolean): ViewCommand<PrivatePolicyView>("setGetStartedButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrivatePolicyView) {
            view.setGetStartedButtonEnabled(enabled)
        }
    }

    override fun setGetStartedButtonEnabled(enabled: Boolean) {
        val command = SetGetStartedButtonEnabledCommand(enabled)
        // If no view is attached, the method returns before afterApply, so the queued command
        // stays in the queue and runs when a view attaches.
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for(view in mViews) {
                view.setGetStartedButtonEnabled(enabled)
            }
        }
        else
            return
        mViewCommands.afterApply(command)
    }

    inner class NavigateToAuthorizationCommand: ViewCommand<PrivatePolicyView>("navigateToAuthorization", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PrivatePolicyView) {
            view.navigateToAuthorization()
        }
    }

    override fun navigateToAuthorization() {
        val command = NavigateToAuthorizationCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for(view in mViews) {
                view.navigateToAuthorization()
            }
        }
        else
            return
        mViewCommands.afterApply(command)
    }

}
