/*
 * Lets the presenter update the bonuses screen whether or not a view is attached, by turning each
 * BonusesView call into a queued command. Each override builds the matching inner command, passes
 * it to mViewCommands.beforeApply so its strategy can update the queue, then calls the method on
 * every view in mViews and finally calls afterApply. If no view is attached the method returns
 * before afterApply, and the queued command is replayed later when a view attaches. List
 * notifications and navigation run once, while visibility and count calls keep only their latest
 * value.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

// Class name is looked up by Moxy's view state locator.
class `BonusesView$$State` : MvpViewState<BonusesView>(), BonusesView {
    /**
     * One-shot: a view that attaches later receives this notification once from the queue, then
     * the command is dropped.
     */
    override fun notifyItemsChanged() {
        val command = NotifyItemsChangedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.notifyItemsChanged()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * notifyItemsInserted(3, 2) reports two new items at positions 3 and 4. Queued insert and
     * remove notifications keep their call order, because each one-shot command is appended rather
     * than replaced.
     */
    override fun notifyItemsInserted(position: Int, size: Int) {
        val command = NotifyItemsInsertedCommand(position, size)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.notifyItemsInserted(position, size)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Same arguments as the insert call: notifyItemsRemoved(0, 5) reports that the first five
     * items are gone.
     */
    override fun notifyItemsRemoved(position: Int, size: Int) {
        val command = NotifyItemsRemovedCommand(position, size)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.notifyItemsRemoved(position, size)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the newest visibility flag survives in the queue, so the last value set is the one
     * shown after a reattach.
     */
    override fun setLoadingBarVisibility(visible: Boolean) {
        val command = SetLoadingBarVisibilityCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setLoadingBarVisibility(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun setPerformTasksVisibility(visible: Boolean) {
        val command = SetPerformTasksVisibilityCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setPerformTasksVisibility(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy, setPerformTasksCount(2) followed by setPerformTasksCount(7)
     * leaves only 7 for replay.
     */
    override fun setPerformTasksCount(count: Int) {
        val command = SetPerformTasksCountCommand(count)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setPerformTasksCount(count)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Navigation is one-shot, so recreating the view does not reopen the target screen.
     */
    override fun navigateToInstagram() {
        val command = NavigateToInstagramCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.navigateToInstagram()
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToTelegram() {
        val command = NavigateToTelegramCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.navigateToTelegram()
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToRateApp() {
        val command = NavigateToRateAppCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.navigateToRateApp()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command stores one call's arguments under the method-name tag and repeats that
     * call in apply during replay.
     */
    inner class NotifyItemsChangedCommand internal constructor() : ViewCommand<BonusesView>("notifyItemsChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BonusesView) {
            mvpView.notifyItemsChanged()
        }
    }

    /**
     * position and size are stored as given; no range check is done before they reach the view.
     */
    inner class NotifyItemsInsertedCommand internal constructor(val position: Int, val size: Int) : ViewCommand<BonusesView>("notifyItemsInserted", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BonusesView) {
            mvpView.notifyItemsInserted(position, size)
        }
    }

    inner class NotifyItemsRemovedCommand internal constructor(val position: Int, val size: Int) : ViewCommand<BonusesView>("notifyItemsRemoved", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BonusesView) {
            mvpView.notifyItemsRemoved(position, size)
        }
    }

    /**
     * The tag setLoadingBarVisibility is what lets AddToEndSingleStrategy replace an earlier
     * loading-bar command.
     */
    inner class SetLoadingBarVisibilityCommand internal constructor(val visible: Boolean) : ViewCommand<BonusesView>("setLoadingBarVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusesView) {
            mvpView.setLoadingBarVisibility(visible)
        }
    }

    inner class SetPerformTasksVisibilityCommand internal constructor(val visible: Boolean) : ViewCommand<BonusesView>("setPerformTasksVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusesView) {
            mvpView.setPerformTasksVisibility(visible)
        }
    }

    /**
     * The strategy class given here must match the annotation on BonusesView.setPerformTasksCount.
     */
    inner class SetPerformTasksCountCommand internal constructor(val count: Int) : ViewCommand<BonusesView>("setPerformTasksCount", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusesView) {
            mvpView.setPerformTasksCount(count)
        }
    }

    inner class NavigateToInstagramCommand internal constructor() : ViewCommand<BonusesView>("navigateToInstagram", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BonusesView) {
            mvpView.navigateToInstagram()
        }
    }

    inner class NavigateToTelegramCommand internal constructor() : ViewCommand<BonusesView>("navigateToTelegram", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BonusesView) {
            mvpView.navigateToTelegram()
        }
    }

    /**
     * Replayed at most once, then removed from the queue in afterApply.
     */
    inner class NavigateToRateAppCommand internal constructor() : ViewCommand<BonusesView>("navigateToRateApp", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BonusesView) {
            mvpView.navigateToRateApp()
        }
    }
}
