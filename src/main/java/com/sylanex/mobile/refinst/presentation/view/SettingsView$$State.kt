/*
 * Buffers the settings screen's view commands and forwards them to each attached view. Only the
 * loading flag keeps its latest value for views that attach later. Navigation, sharing, rating and
 * list-change notifications run once and are then removed from the queue. When no view is
 * attached, each method returns before afterApply, leaving the command queued so the next view to
 * attach still gets it once.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `SettingsView$$State`: MvpViewState<SettingsView>(), SettingsView {

    /**
     * Under the add-to-end-single strategy, showLoading(true) followed by showLoading(false)
     * leaves only the false command, so a view that attaches later does not get a stale loading
     * state.
     */
    inner class ShowLoadingCommand(val show: Boolean): ViewCommand<SettingsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showLoading(show)
        }
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for(view in mViews) {
                view.showLoading(show)
            }
        }
        else
            return
        mViewCommands.afterApply(command)
    }

    inner class NavigateToWriteUsCommand: ViewCommand<SettingsView>("navigateToWriteUs", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.navigateToWriteUs()
        }
    }

    override fun navigateToWriteUs() {
        val command = NavigateToWriteUsCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.navigateToWriteUs()
            }
        } else
            return
        mViewCommands.afterApply(command)
    }

    /**
     * Has the same command name as the policy screen's navigation but is a separate class bound to
     * SettingsView, and each view state compares names only within its own queue.
     */
    inner class NavigateToAuthorizationCommand: ViewCommand<SettingsView>("navigateToAuthorization", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.navigateToAuthorization()
        }
    }

    override fun navigateToAuthorization() {
        val command = NavigateToAuthorizationCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.navigateToAuthorization()
            }
        } else
            return
        mViewCommands.afterApply(command)
    }

    /**
     * The referral code is captured in the command, so a share queued while no view is attached
     * later runs with the code given at call time.
     */
    inner class ShareAppCommand(val referralCode: String): ViewCommand<SettingsView>("shareApp", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.shareApp(referralCode)
        }
    }

    override fun shareApp(referralCode: String) {
        val command = ShareAppCommand(referralCode)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.shareApp(referralCode)
            }
        } else
            return
        mViewCommands.afterApply(command)
    }

    inner class StartRateIntentCommand: ViewCommand<SettingsView>("startRateIntent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.startRateIntent()
        }
    }

    override fun startRateIntent() {
        val command = StartRateIntentCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.startRateIntent()
            }
        } else
            return
        mViewCommands.afterApply(command)
    }

    /**
     * Each position change is a separate one-shot command, so two calls with different positions
     * made before any view attaches both stay queued and run in order.
     */
    inner class NotifySettingItemChangedCommand(val position: Int): ViewCommand<SettingsView>("notifySettingItemChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.notifySettingItemChanged(position)
        }
    }

    override fun notifySettingItemChanged(position: Int) {
        val command = NotifySettingItemChangedCommand(position)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.notifySettingItemChanged(position)
            }
        } else
            return
        mViewCommands.afterApply(command)
    }

    /**
     * Notifying all items is a different command from the single-position one, so it does not
     * replace any queued position notifications.
     */
    inner class NotifySettingItemsChangedCommand: ViewCommand<SettingsView>("notifySettingItemsChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.notifySettingItemsChanged()
        }
    }

    override fun notifySettingItemsChanged() {
        val command = NotifySettingItemsChangedCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.notifySettingItemsChanged()
            }
        } else
            return
        // Removes the one-shot command after the views have handled it, so views that attach again
        // do not receive it.
        mViewCommands.afterApply(command)
    }

}
