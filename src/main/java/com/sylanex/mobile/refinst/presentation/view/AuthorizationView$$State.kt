/*
 * Lets a presenter drive the authorization screen whether or not a view is attached, by turning
 * each AuthorizationView call into a queued command. Each override wraps its arguments in the
 * matching inner command and passes it to mViewCommands.beforeApply, where the command's strategy
 * updates the queue. It then calls the same method on every view in mViews and finally calls
 * afterApply. When no view is attached the method returns before afterApply, so the command stays
 * queued and MvpViewState can replay it to the next view that attaches.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

// Class name is looked up by Moxy's view state locator.
class `AuthorizationView$$State` : MvpViewState<AuthorizationView>(), AuthorizationView {
    /**
     * The command goes into the queue before any view is called; if it were not queued, a view
     * attaching later would never receive this call.
     */
    override fun setLogoVisibilityAnimated(visible: Boolean) {
        val command = SetLogoVisibilityAnimatedCommand(visible)
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, so even a one-shot command stays in the queue until a
        // view is attached; mViews is checked for null as well as for being empty.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setLogoVisibilityAnimated(visible)
        }
        // afterApply runs only after every attached view has handled the call; under
        // OneExecutionStateStrategy this is where the command is removed, so the logo animation is
        // not replayed on reattach.
        mViewCommands.afterApply(command)
    }

    /**
     * Lasting state: AddToEndSingleStrategy keeps only the newest command with this tag, so
     * showAuthorizationInput(true) followed by showAuthorizationInput(false) leaves just the false
     * command to replay to a newly attached view.
     */
    override fun showAuthorizationInput(show: Boolean) {
        val command = ShowAuthorizationInputCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAuthorizationInput(show)
        }
        mViewCommands.afterApply(command)
    }

    override fun showGoogleAuth() {
        val command = ShowGoogleAuthCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showGoogleAuth()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Same single-latest rule as showAuthorizationInput: only the most recent enabled flag is kept
     * for replay.
     */
    override fun setLoginButtonEnabled(enabled: Boolean) {
        val command = SetLoginButtonEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setLoginButtonEnabled(enabled)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The last loading flag wins, so a view that attaches after showLoading(true) and then
     * showLoading(false) does not see a spinner.
     */
    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showLoading(show)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * strResId is passed on unchanged; with no view attached, the error waits in the queue and is
     * shown once when a view attaches.
     */
    override fun showErrorMessage(strResId: Int) {
        val command = ShowErrorMessageCommand(strResId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showErrorMessage(strResId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * A toast is a one-shot effect, kept only until it has been delivered to attached views.
     */
    override fun showToast(text: String) {
        val command = ShowToastCommand(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showToast(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToMenu() {
        val command = NavigateToMenuCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.navigateToMenu()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot like the navigation calls around it, so a view that is recreated after this call is
     * not told a second time.
     */
    override fun onUserAuthorized() {
        val command = OnUserAuthorizedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onUserAuthorized()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * checkPointUrl is stored in the command so that a view attaching later still gets the URL to
     * open.
     */
    override fun navigateToCheckPointHandler(checkPointUrl: String) {
        val command = NavigateToCheckPointHandlerCommand(checkPointUrl)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.navigateToCheckPointHandler(checkPointUrl)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the arguments of one call and uses the method name as its tag,
     * which is what the strategy matches on. apply repeats the call on a view when the queue is
     * replayed.
     */
    inner class SetLogoVisibilityAnimatedCommand internal constructor(val visible: Boolean) : ViewCommand<AuthorizationView>("setLogoVisibilityAnimated", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AuthorizationView) {
            mvpView.setLogoVisibilityAnimated(visible)
        }
    }

    /**
     * AddToEndSingleStrategy finds earlier commands to replace through the tag
     * showAuthorizationInput, so the tag must stay unique among this view's commands.
     */
    inner class ShowAuthorizationInputCommand internal constructor(val show: Boolean) : ViewCommand<AuthorizationView>("showAuthorizationInput", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AuthorizationView) {
            mvpView.showAuthorizationInput(show)
        }
    }

    inner class ShowGoogleAuthCommand internal constructor() : ViewCommand<AuthorizationView>("showGoogleAuth", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AuthorizationView) {
            mvpView.showGoogleAuth()
        }
    }

    inner class SetLoginButtonEnabledCommand internal constructor(val enabled: Boolean) : ViewCommand<AuthorizationView>("setLoginButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AuthorizationView) {
            mvpView.setLoginButtonEnabled(enabled)
        }
    }

    inner class ShowLoadingCommand internal constructor(val show: Boolean) : ViewCommand<AuthorizationView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AuthorizationView) {
            mvpView.showLoading(show)
        }
    }

    /**
     * The strategy class passed here must match the StateStrategyType annotation on
     * AuthorizationView.showErrorMessage, or replay behaviour would differ from what the interface
     * declares.
     */
    inner class ShowErrorMessageCommand internal constructor(val strResId: Int) : ViewCommand<AuthorizationView>("showErrorMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AuthorizationView) {
            mvpView.showErrorMessage(strResId)
        }
    }

    inner class ShowToastCommand internal constructor(val text: String) : ViewCommand<AuthorizationView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AuthorizationView) {
            mvpView.showToast(text)
        }
    }

    inner class NavigateToMenuCommand internal constructor() : ViewCommand<AuthorizationView>("navigateToMenu", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AuthorizationView) {
            mvpView.navigateToMenu()
        }
    }

    inner class OnUserAuthorizedCommand internal constructor() : ViewCommand<AuthorizationView>("onUserAuthorized", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AuthorizationView) {
            mvpView.onUserAuthorized()
        }
    }

    /**
     * The URL string is captured when the command is built; apply passes that same captured value.
     */
    inner class NavigateToCheckPointHandlerCommand internal constructor(val checkPointUrl: String) : ViewCommand<AuthorizationView>("navigateToCheckPointHandler", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AuthorizationView) {
            mvpView.navigateToCheckPointHandler(checkPointUrl)
        }
    }
}
