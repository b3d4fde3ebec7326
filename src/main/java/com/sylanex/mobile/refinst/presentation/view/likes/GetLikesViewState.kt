/*
 * Implements GetLikesView as a Moxy view state between the presenter and its views. Each method
 * builds a command holding its arguments and records it through mViewCommands.beforeApply. It then
 * forwards the call to every view in mViews and finishes with afterApply. The loading bar command
 * replaces earlier ones with the same tag, so only the latest visibility survives. The four
 * one-shot commands are removed after they run, and when no view is attached they stay queued for
 * the next one.
 */
package com.sylanex.mobile.refinst.presentation.view.likes

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserPost

/**
 * Forwards each call to the attached views and records it, so a view attached later is brought
 * to the same state.
 */
class `GetLikesView$$State` : MvpViewState<GetLikesView>(), GetLikesView {

    /**
     * Example: true and then false while detached leave only the false command, so a new view
     * starts with the bar hidden.
     */
    override fun setLoadingBarVisibility(visible: Boolean) {
        val command = SetLoadingBarVisibilityCommand(visible)
        mViewCommands.beforeApply(command)
        // The early return skips afterApply, which is why a one-shot command made at this point is
        // not lost.
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setLoadingBarVisibility(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun notifyDataChanged() {
        val command = NotifyDataChangedCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.notifyDataChanged()
        }
        mViewCommands.afterApply(command)
    }

    override fun showRetrySnackbar() {
        val command = ShowRetrySnackbarCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRetrySnackbar()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * A post chosen while detached is kept in the queued command and opened once by the next
     * attached view.
     */
    override fun navigateToLikeTaskOrder(post: InstagramUserPost) {
        val command = NavigateToLikeTaskOrderCommand(post)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateToLikeTaskOrder(post)
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToFullSizeImage(imageUrl: String) {
        val command = NavigateToFullSizeImageCommand(imageUrl)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateToFullSizeImage(imageUrl)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetLoadingBarVisibilityCommand(val visible: Boolean) : ViewCommand<GetLikesView>("setLoadingBarVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetLikesView) {
            view.setLoadingBarVisibility(visible)
        }
    }

    inner class NotifyDataChangedCommand : ViewCommand<GetLikesView>("notifyDataChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GetLikesView) {
            view.notifyDataChanged()
        }
    }

    inner class ShowRetrySnackbarCommand : ViewCommand<GetLikesView>("showRetrySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GetLikesView) {
            view.showRetrySnackbar()
        }
    }

    /**
     * The command keeps a reference to the post until it is delivered and removed.
     */
    inner class NavigateToLikeTaskOrderCommand(val post: InstagramUserPost) : ViewCommand<GetLikesView>("navigateToLikeTaskOrder", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GetLikesView) {
            view.navigateToLikeTaskOrder(post)
        }
    }

    /**
     * Holds the image URL for replay. Its tag, navigateToFullSizeImage, is separate from the order
     * navigation's tag, so both can wait in the queue.
     */
    inner class NavigateToFullSizeImageCommand(val imageUrl: String) : ViewCommand<GetLikesView>("navigateToFullSizeImage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GetLikesView) {
            view.navigateToFullSizeImage(imageUrl)
        }
    }
}
