/*
 * Keeps the follow-task screen consistent while its view detaches and re-attaches. Each interface
 * call becomes a command object, which is offered to the command queue through beforeApply,
 * forwarded to every attached view, and then confirmed with afterApply. The strategy class passed
 * into each command decides whether the command stays queued for replay, replaces an earlier one,
 * or is ignored. When a view attaches, the queue is replayed through each command's apply, so the
 * command classes at the bottom mirror the interface one to one. Every method runs the same steps
 * in the same order.
 */
package com.sylanex.mobile.refinst.presentation.view.followers

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.sylanex.mobile.refinst.presentation.moxy.AddToEndSingleTagStrategy

/**
 * Forwards each call to the attached views and records it as a command
 * so that views attached later can be brought to the same state.
 */
class `FollowersTasksView$$State` : MvpViewState<FollowersTasksView>(), FollowersTasksView {

    /**
     * Example with no view attached: setFollowTaskUserName("a") then ("b") leaves only the "b"
     * command queued, because AddToEndSingleStrategy drops the earlier command of the same class;
     * a view attaching later receives "b" once.
     */
    override fun setFollowTaskUserName(userName: String) {
        val command = SetFollowTaskUserNameCommand(userName)
        // The command is queued before forwarding, so it is recorded even when the early return
        // below skips the views.
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        // With nothing attached the method returns here and afterApply is never reached, so the
        // queued command is what the next attached view will get.
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.setFollowTaskUserName(userName)
        }
        // afterApply comes last, so a strategy that removes commands after execution does so only
        // once some view has actually run the command.
        this.mViewCommands.afterApply(command)
    }

    /**
     * Both URLs travel in one command, so a replay restores them as a pair and never one without
     * the other.
     */
    override fun setFollowTaskProfilePicture(displayUrl: String, thumbnailUrl: String) {
        val command = SetFollowTaskProfilePictureCommand(displayUrl, thumbnailUrl)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.setFollowTaskProfilePicture(displayUrl, thumbnailUrl)
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * The reward is forwarded unchanged, with no range check here, so zero or negative values
     * reach the view as given.
     */
    override fun setTaskReward(reward: Int) {
        val command = SetTaskRewardCommand(reward)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.setTaskReward(reward)
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy beforeApply queues nothing, so with no view attached this animation is
     * simply lost.
     */
    override fun animateTaskCardShow() {
        val command = AnimateTaskCardShowCommand()
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.animateTaskCardShow()
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * The skipped flag goes only to the views attached right now; a view attached later never sees
     * this hide animation.
     */
    override fun animateTaskCardHide(skipped: Boolean) {
        val command = AnimateTaskCardHideCommand(skipped)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.animateTaskCardHide(skipped)
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * Unlike the animations, this setter is queued, so it carries the card's visibility to a view
     * attached later.
     */
    override fun setTaskCardVisible(visible: Boolean) {
        val command = SetTaskCardVisibleCommand(visible)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.setTaskCardVisible(visible)
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * Each Boolean setter from here down differs only in the command class it builds, and that
     * class's strategy decides what the queue keeps.
     */
    override fun setLoadingBarVisibility(visible: Boolean) {
        val command = SetLoadingBarVisibilityCommand(visible)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.setLoadingBarVisibility(visible)
        }
        this.mViewCommands.afterApply(command)
    }

    override fun setTaskButtonsEnabled(enabled: Boolean) {
        val command = SetTaskButtonsEnabledCommand(enabled)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.setTaskButtonsEnabled(enabled)
        }
        this.mViewCommands.afterApply(command)
    }

    override fun setUnfollowHintVisibility(visible: Boolean) {
        val command = SetUnfollowHintVisibilityCommand(visible)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.setUnfollowHintVisibility(visible)
        }
        this.mViewCommands.afterApply(command)
    }

    override fun setAutoModeEnabled(enabled: Boolean) {
        val command = SetAutoModeEnabledCommand(enabled)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.setAutoModeEnabled(enabled)
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * The three error setters build commands with the shared tag, so the tag strategy handles
     * their queue entries instead of the per-class replacement used above.
     */
    override fun setTaskOverErrorVisible(visible: Boolean) {
        val command = SetTaskOverErrorVisibleCommand(visible)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.setTaskOverErrorVisible(visible)
        }
        this.mViewCommands.afterApply(command)
    }

    override fun setLimitationsErrorVisible(visible: Boolean) {
        val command = SetLimitationsErrorVisibleCommand(visible)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.setLimitationsErrorVisible(visible)
        }
        this.mViewCommands.afterApply(command)
    }

    override fun setTooManyRequestsErrorVisible(visible: Boolean) {
        val command = SetTooManyRequestsErrorVisibleCommand(visible)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.setTooManyRequestsErrorVisible(visible)
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy, beforeApply queues the command and afterApply removes it.
     * With no view attached, the early return leaves it queued and the snackbar appears once on
     * the next attach; with a view attached, it is shown now and not replayed.
     */
    override fun showRetrySnackbar() {
        val command = ShowRetrySnackbarCommand()
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.showRetrySnackbar()
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the tag. Each tag here equals its method name except the
     * shared "error", by which AddToEndSingleTagStrategy replaces earlier queued error commands.
     */
    inner class ShowRetrySnackbarCommand internal constructor() : ViewCommand<FollowersTasksView>("showRetrySnackbar", OneExecutionStateStrategy::class.java) {

        /**
         * Replay calls apply on a newly attached view, while the State method above calls attached
         * views directly.
         */
        override fun apply(view: FollowersTasksView) {
            view.showRetrySnackbar()
        }
    }

    /**
     * The visible flag is stored in the command, so a replay shows the panel as the last queued
     * call left it.
     */
    inner class SetTooManyRequestsErrorVisibleCommand internal constructor(val visible: Boolean) : ViewCommand<FollowersTasksView>("error", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: FollowersTasksView) {
            view.setTooManyRequestsErrorVisible(this.visible)
        }
    }

    inner class SetLimitationsErrorVisibleCommand internal constructor(val visible: Boolean) : ViewCommand<FollowersTasksView>("error", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: FollowersTasksView) {
            view.setLimitationsErrorVisible(this.visible)
        }
    }

    inner class SetTaskOverErrorVisibleCommand internal constructor(val visible: Boolean) : ViewCommand<FollowersTasksView>("error", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: FollowersTasksView) {
            view.setTaskOverErrorVisible(this.visible)
        }
    }

    /**
     * The stored flag replays the last auto-mode setting to a view attached later.
     */
    inner class SetAutoModeEnabledCommand internal constructor(val enabled: Boolean) : ViewCommand<FollowersTasksView>("setAutoModeEnabled", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FollowersTasksView) {
            view.setAutoModeEnabled(this.enabled)
        }
    }

    inner class SetUnfollowHintVisibilityCommand internal constructor(val visible: Boolean) : ViewCommand<FollowersTasksView>("setUnfollowHintVisibility", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FollowersTasksView) {
            view.setUnfollowHintVisibility(this.visible)
        }
    }

    /**
     * This command replaces an earlier queued command of its class, so after re-attach the buttons
     * take only the most recent enabled value.
     */
    inner class SetTaskButtonsEnabledCommand internal constructor(val enabled: Boolean) : ViewCommand<FollowersTasksView>("setTaskButtonsEnabled", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FollowersTasksView) {
            view.setTaskButtonsEnabled(this.enabled)
        }
    }

    inner class SetLoadingBarVisibilityCommand internal constructor(val visible: Boolean) : ViewCommand<FollowersTasksView>("setLoadingBarVisibility", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FollowersTasksView) {
            view.setLoadingBarVisibility(this.visible)
        }
    }

    inner class SetTaskCardVisibleCommand internal constructor(val visible: Boolean) : ViewCommand<FollowersTasksView>("setTaskCardVisible", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FollowersTasksView) {
            view.setTaskCardVisible(this.visible)
        }
    }

    /**
     * With SkipStrategy this command never enters the queue, so replay never reaches this apply;
     * only the State method's direct call animates the card.
     */
    inner class AnimateTaskCardHideCommand internal constructor(val skipped: Boolean) : ViewCommand<FollowersTasksView>("animateTaskCardHide", SkipStrategy::class.java) {

        override fun apply(view: FollowersTasksView) {
            view.animateTaskCardHide(this.skipped)
        }
    }

    /**
     * Like the hide command, it is never queued and carries no parameters.
     */
    inner class AnimateTaskCardShowCommand internal constructor() : ViewCommand<FollowersTasksView>("animateTaskCardShow", SkipStrategy::class.java) {

        override fun apply(view: FollowersTasksView) {
            view.animateTaskCardShow()
        }
    }

    /**
     * The reward is held exactly as passed, so replay repeats the last value.
     */
    inner class SetTaskRewardCommand internal constructor(val reward: Int) : ViewCommand<FollowersTasksView>("setTaskReward", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FollowersTasksView) {
            view.setTaskReward(this.reward)
        }
    }

    inner class SetFollowTaskProfilePictureCommand internal constructor(val displayUrl: String, val thumbnailUrl: String) : ViewCommand<FollowersTasksView>("setFollowTaskProfilePicture", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FollowersTasksView) {
            view.setFollowTaskProfilePicture(this.displayUrl, this.thumbnailUrl)
        }
    }

    /**
     * Only the last user name is replayed; the strategy discards names set earlier while no view
     * was attached.
     */
    inner class SetFollowTaskUserNameCommand internal constructor(val userName: String) : ViewCommand<FollowersTasksView>("setFollowTaskUserName", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FollowersTasksView) {
            view.setFollowTaskUserName(this.userName)
        }
    }
}
