/*
 * Forwards the main screen's one-shot actions, a toast and six navigations, from a presenter to
 * each attached MainView, after recording each call as a command in the shared mViewCommands
 * queue. Every command uses OneExecutionStateStrategy: beforeApply appends it, and afterApply
 * removes it once it has run on the attached views. A call made while no view is attached returns
 * early, so the command stays queued, runs once when a view attaches, and is then dropped. None of
 * these calls is kept as lasting screen state, so a recreated view does not repeat a toast or
 * navigation it already performed.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `MainView$$State` : MvpViewState<MainView>(), MainView {

    override fun showToast(text: String) {
        val command = ShowToastCommand(text)
        mViewCommands.beforeApply(command)
        // Without this return, afterApply would remove the toast before any view saw it. As
        // written, showToast("Saved") while detached is shown once on the next attach.
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showToast(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToAuthorization() {
        val command = NavigateToAuthorizationCommand()
        mViewCommands.beforeApply(command)
        // Calls queued while detached keep their call order. navigateToIntro then navigateToMenu
        // made before attach both run on the next view, intro first and menu second.
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateToAuthorization()
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToMenu() {
        val command = NavigateToMenuCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateToMenu()
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToIntro() {
        val command = NavigateToIntroCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateToIntro()
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToAlertPrivateAccount() {
        val command = NavigateToAlertPrivateAccountCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateToAlertPrivateAccount()
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToRateApp() {
        val command = NavigateToRateAppCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateToRateApp()
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToShareApp() {
        val command = NavigateToShareAppCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateToShareApp()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Carries the toast text, so a queued toast shows the same message when replayed. The tag and
     * strategy class given here match the annotated MainView method.
     */
    inner class ShowToastCommand(val text: String) : ViewCommand<MainView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showToast(text)
        }
    }

    /**
     * Holds no data. OneExecutionStateStrategy appends a new instance on every call, so two calls
     * while detached replay as two navigations.
     */
    inner class NavigateToAuthorizationCommand : ViewCommand<MainView>("navigateToAuthorization", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.navigateToAuthorization()
        }
    }

    inner class NavigateToMenuCommand : ViewCommand<MainView>("navigateToMenu", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.navigateToMenu()
        }
    }

    inner class NavigateToIntroCommand : ViewCommand<MainView>("navigateToIntro", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.navigateToIntro()
        }
    }

    inner class NavigateToAlertPrivateAccountCommand : ViewCommand<MainView>(
            "navigateToAlertPrivateAccount",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MainView) {
            view.navigateToAlertPrivateAccount()
        }
    }

    inner class NavigateToRateAppCommand : ViewCommand<MainView>("navigateToRateApp", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.navigateToRateApp()
        }
    }

    inner class NavigateToShareAppCommand : ViewCommand<MainView>("navigateToShareApp", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.navigateToShareApp()
        }
    }
}
