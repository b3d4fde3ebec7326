/*
 * Keeps the like-task card screen's state in a command queue so a recreated view gets the same
 * picture. Every method takes the same path: build a command holding the arguments, let the queue
 * apply the command's strategy, stop if no view is attached, otherwise call every attached view
 * and then afterApply. The strategy of each command sets what is replayed. The image, reward,
 * card, loading-bar, button and auto-mode setters keep their last value; the two card animations
 * are never kept; the three error setters are filed under the shared name "error"; the retry
 * snackbar is delivered once.
 */
package com.sylanex.mobile.refinst.presentation.view.likes

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.sylanex.mobile.refinst.presentation.moxy.AddToEndSingleTagStrategy

/**
 * Forwards each call to the attached views and records it, so a view attached later is brought
 * to the same state.
 */
class `LikesTasksView$$State` : MvpViewState<LikesTasksView>(), LikesTasksView {

    override fun setLikeTaskImage(displayUrl: String, thumbnailUrl: String) {
        val command = SetLikeTaskImageCommand(displayUrl, thumbnailUrl)
        // Updating the queue first means the state is recorded even when the loop below has no
        // view to reach; a new image command replaces the previous one.
        mViewCommands.beforeApply(command)
        // With no attached view, the command stays queued for the next attach and afterApply is
        // not called.
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setLikeTaskImage(displayUrl, thumbnailUrl)
        }
        mViewCommands.afterApply(command)
    }

    override fun setTaskReward(reward: Int) {
        // setTaskReward(5) then setTaskReward(8) leaves only the reward 8 queued, so a later view
        // shows 8.
        val command = SetTaskRewardCommand(reward)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTaskReward(reward)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Animations still pass through the queue, but their strategy stores nothing, so with no view
     * attached the card simply does not animate.
     */
    override fun animateTaskCardShow() {
        val command = AnimateTaskCardShowCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.animateTaskCardShow()
        }
        mViewCommands.afterApply(command)
    }

    override fun animateTaskCardHide(skipped: Boolean) {
        val command = AnimateTaskCardHideCommand(skipped)
        // The skipped flag travels only with this one delivery and is not stored for later views.
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.animateTaskCardHide(skipped)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Card visibility, unlike its animations, is replayed, so a reattached view shows or hides the
     * card without animating.
     */
    override fun setTaskCardVisible(visible: Boolean) {
        val command = SetTaskCardVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTaskCardVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun setLoadingBarVisibility(visible: Boolean) {
        val command = SetLoadingBarVisibilityCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setLoadingBarVisibility(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun setTaskButtonsEnabled(enabled: Boolean) {
        val command = SetTaskButtonsEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTaskButtonsEnabled(enabled)
        }
        mViewCommands.afterApply(command)
    }

    override fun setAutoModeEnabled(enabled: Boolean) {
        val command = SetAutoModeEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAutoModeEnabled(enabled)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The three error commands pass the tag "error" to ViewCommand in place of a method name,
     * which is what lets the tag strategy treat them as one slot.
     */
    override fun setTaskOverErrorVisible(visible: Boolean) {
        val command = SetTaskOverErrorVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTaskOverErrorVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun setLimitationsErrorVisible(visible: Boolean) {
        val command = SetLimitationsErrorVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setLimitationsErrorVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * setTooManyRequestsErrorVisible(true) after setTaskOverErrorVisible(true) leaves a later view
     * with the too-many-requests call and no task-over call.
     */
    override fun setTooManyRequestsErrorVisible(visible: Boolean) {
        val command = SetTooManyRequestsErrorVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTooManyRequestsErrorVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun showRetrySnackbar() {
        val command = ShowRetrySnackbarCommand()
        mViewCommands.beforeApply(command)
        // While no view is attached the snackbar command waits in the queue, and the first view to
        // attach shows it.
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRetrySnackbar()
        }
        // Removes the one-shot snackbar once shown, so later views do not repeat it.
        mViewCommands.afterApply(command)
    }

    /**
     * The replay keeps both URL strings until a newer image command replaces this one.
     */
    inner class SetLikeTaskImageCommand(val displayUrl: String, val thumbnailUrl: String) : ViewCommand<LikesTasksView>("setLikeTaskImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LikesTasksView) {
            view.setLikeTaskImage(displayUrl, thumbnailUrl)
        }
    }

    inner class SetTaskRewardCommand(val reward: Int) : ViewCommand<LikesTasksView>("setTaskReward", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LikesTasksView) {
            view.setTaskReward(reward)
        }
    }

    inner class AnimateTaskCardShowCommand : ViewCommand<LikesTasksView>("animateTaskCardShow", SkipStrategy::class.java) {
        override fun apply(view: LikesTasksView) {
            view.animateTaskCardShow()
        }
    }

    inner class AnimateTaskCardHideCommand(val skipped: Boolean) : ViewCommand<LikesTasksView>("animateTaskCardHide", SkipStrategy::class.java) {
        override fun apply(view: LikesTasksView) {
            view.animateTaskCardHide(skipped)
        }
    }

    inner class SetTaskCardVisibleCommand(val visible: Boolean) : ViewCommand<LikesTasksView>("setTaskCardVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LikesTasksView) {
            view.setTaskCardVisible(visible)
        }
    }

    inner class SetLoadingBarVisibilityCommand(val visible: Boolean) : ViewCommand<LikesTasksView>("setLoadingBarVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LikesTasksView) {
            view.setLoadingBarVisibility(visible)
        }
    }

    inner class SetTaskButtonsEnabledCommand(val enabled: Boolean) : ViewCommand<LikesTasksView>("setTaskButtonsEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LikesTasksView) {
            view.setTaskButtonsEnabled(enabled)
        }
    }

    /**
     * Auto mode and button state are replayed separately, each keeping its own latest value.
     */
    inner class SetAutoModeEnabledCommand(val enabled: Boolean) : ViewCommand<LikesTasksView>("setAutoModeEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LikesTasksView) {
            view.setAutoModeEnabled(enabled)
        }
    }

    inner class SetTaskOverErrorVisibleCommand(val visible: Boolean) : ViewCommand<LikesTasksView>("error", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LikesTasksView) {
            view.setTaskOverErrorVisible(visible)
        }
    }

    inner class SetLimitationsErrorVisibleCommand(val visible: Boolean) : ViewCommand<LikesTasksView>("error", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LikesTasksView) {
            view.setLimitationsErrorVisible(visible)
        }
    }

    inner class SetTooManyRequestsErrorVisibleCommand(val visible: Boolean) : ViewCommand<LikesTasksView>("error", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LikesTasksView) {
            view.setTooManyRequestsErrorVisible(visible)
        }
    }

    /**
     * Serves both the delivery now and a queued delivery to the first view that attaches later.
     */
    inner class ShowRetrySnackbarCommand : ViewCommand<LikesTasksView>("showRetrySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LikesTasksView) {
            view.showRetrySnackbar()
        }
    }
}
