/*
 * Keeps a pager screen's view state. Each of the five methods wraps its arguments in a command,
 * lets the command queue apply that command's strategy, forwards the call to every attached view
 * and then tells the queue the call ran. The queue is what a view attaching later is replayed
 * from, so the strategy named in each inner command decides what survives: the four setters keep
 * only their latest call, and the coin animation is never stored.
 */
package com.sylanex.mobile.refinst.presentation.view.likes

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Forwards each call to the attached views and records it, so a view attached later is brought
 * to the same state.
 */
class `LikesPagerView$$State` : MvpViewState<LikesPagerView>(), LikesPagerView {

    override fun setPagerPosition(position: Int) {
        val command = SetPagerPositionCommand(position)
        // The strategy runs before delivery, so the command is already in the replay queue even
        // when no view is attached; after setPagerPosition(1) then setPagerPosition(2), only the
        // second stays queued.
        mViewCommands.beforeApply(command)
        // With no view attached the call ends here and afterApply is skipped; the queued command
        // reaches the next view to attach.
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPagerPosition(position)
        }
        // Lets the strategy act on the command once every attached view has run it.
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

    override fun setToolboxCoinsCount(coinsCount: Int) {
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

    override fun showAddCoingAnimation(coinsCount: Int) {
        val command = ShowAddCoingAnimationCommand(coinsCount)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAddCoingAnimation(coinsCount)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * A single-strategy command replaces any earlier command of the same class in the queue, so a
     * reattached view receives one position, not the whole history.
     */
    inner class SetPagerPositionCommand(val position: Int) : ViewCommand<LikesPagerView>("setPagerPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LikesPagerView) {
            view.setPagerPosition(position)
        }
    }

    inner class SetToolboxTextCommand(val textId: Int) : ViewCommand<LikesPagerView>("setToolboxText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LikesPagerView) {
            view.setToolboxText(textId)
        }
    }

    inner class SetSalesViewVisibleCommand(val visible: Boolean) : ViewCommand<LikesPagerView>("setSalesViewVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LikesPagerView) {
            view.setSalesViewVisible(visible)
        }
    }

    inner class SetToolboxCoinsCountCommand(val coinsCount: Int) : ViewCommand<LikesPagerView>("setToolboxCoinsCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LikesPagerView) {
            view.setToolboxCoinsCount(coinsCount)
        }
    }

    /**
     * Skipped rather than queued: a coin animation played while no view is attached is lost, and a
     * recreated view never replays it.
     */
    inner class ShowAddCoingAnimationCommand(val coinsCount: Int) : ViewCommand<LikesPagerView>("showAddCoingAnimation", SkipStrategy::class.java) {
        override fun apply(view: LikesPagerView) {
            view.showAddCoingAnimation(coinsCount)
        }
    }
}
