/*
 * Implements FollowersPagerView as a Moxy view state that records each presenter call as a command
 * and forwards it to every attached view. Four methods use AddToEndSingleStrategy, so the queue
 * keeps only the newest command per method tag and replays those to a reattached view. The coin
 * animation uses SkipStrategy, which keeps nothing. With no view attached it is lost, and
 * otherwise only the views present at the call play it.
 */
package com.sylanex.mobile.refinst.presentation.view.followers

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Forwards each call to the attached views and records it, so a view attached later is brought
 * to the same state.
 */
class `FollowersPagerView$$State` : MvpViewState<FollowersPagerView>(), FollowersPagerView {

    /**
     * Example: setFragment(0) and then setFragment(2) leave one command, so a view attached later
     * opens position 2.
     */
    override fun setFragment(position: Int) {
        val command = SetFragmentCommand(position)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFragment(position)
        }
        mViewCommands.afterApply(command)
    }

    override fun setToolboxText(textId: Int) {
        val command = SetToolboxTextCommand(textId)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setToolboxText(textId)
        }
        mViewCommands.afterApply(command)
    }

    override fun setSalesViewVisible(visible: Boolean) {
        val command = SetSalesViewVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSalesViewVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The coin count arrives as a String and is passed on unchanged, with no formatting here.
     */
    override fun setToolboxCoinsCount(coinsCount: String) {
        val command = SetToolboxCoinsCountCommand(coinsCount)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setToolboxCoinsCount(coinsCount)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * beforeApply and afterApply still run for this command, but under SkipStrategy neither of
     * them changes the queue.
     */
    override fun showAddCoingAnimation(coinsCount: Int) {
        val command = ShowAddCoingAnimationCommand(coinsCount)
        mViewCommands.beforeApply(command)
        // With no view attached the animation is dropped for good, since nothing was recorded to
        // replay.
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAddCoingAnimation(coinsCount)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetFragmentCommand(val position: Int) : ViewCommand<FollowersPagerView>("setFragment", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowersPagerView) {
            view.setFragment(position)
        }
    }

    inner class SetToolboxTextCommand(val textId: Int) : ViewCommand<FollowersPagerView>("setToolboxText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowersPagerView) {
            view.setToolboxText(textId)
        }
    }

    inner class SetSalesViewVisibleCommand(val visible: Boolean) : ViewCommand<FollowersPagerView>("setSalesViewVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowersPagerView) {
            view.setSalesViewVisible(visible)
        }
    }

    inner class SetToolboxCoinsCountCommand(val coinsCount: String) : ViewCommand<FollowersPagerView>("setToolboxCoinsCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowersPagerView) {
            view.setToolboxCoinsCount(coinsCount)
        }
    }

    /**
     * Under SkipStrategy this command is never replayed, which matches the annotation on the
     * interface method.
     */
    inner class ShowAddCoingAnimationCommand(val coinsCount: Int) : ViewCommand<FollowersPagerView>("showAddCoingAnimation", SkipStrategy::class.java) {
        override fun apply(view: FollowersPagerView) {
            view.showAddCoingAnimation(coinsCount)
        }
    }
}
