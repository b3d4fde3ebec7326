/*
 * Sends every TaskListView call to the attached views and keeps a replay queue for views that
 * attach later. Each method builds a command holding its arguments and lets the queue strategy
 * record it through beforeApply. It then delivers the call directly and calls afterApply, so
 * one-shot commands leave the queue. If no view is attached, delivery and afterApply are skipped,
 * and the command waits in the queue until a view attaches.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `TaskListView$$State`: MvpViewState<TaskListView>(), TaskListView {
    /**
     * The command classes are inner, so they are tied to this state instance; apply replays the
     * call on one view.
     */
    inner class NotifyDataSetChangedCommand : ViewCommand<TaskListView>("notifyDataSetChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListView) {
            view.notifyDataSetChanged()
        }
    }
    override fun notifyDataSetChanged() {
        val command = NotifyDataSetChangedCommand()
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so a data refresh requested while detached is delivered
        // when a view attaches.
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.notifyDataSetChanged()
        }

        mViewCommands.afterApply(command)
    }

    inner class NotifyItemRemovedCommand(val position: Int) : ViewCommand<TaskListView>("notifyItemRemoved", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListView) {
            view.notifyItemRemoved(position)
        }
    }
    /**
     * A replay uses the index captured at call time, not the list as it is when the view attaches.
     */
    override fun notifyItemRemoved(position: Int) {
        val command = NotifyItemRemovedCommand(position)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.notifyItemRemoved(position)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowToastCommand(val text: String) : ViewCommand<TaskListView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListView) {
            view.showToast(text)
        }
    }
    override fun showToast(text: String) {
        val command = ShowToastCommand(text)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showToast(text)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowRetrySnackbarCommand : ViewCommand<TaskListView>("showRetrySnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListView) {
            view.showRetrySnackbar()
        }
    }
    /**
     * Like the toast, the snackbar request is one-shot: once it reaches the attached views,
     * afterApply drops it, so a reattached view does not show it again.
     */
    override fun showRetrySnackbar() {
        val command = ShowRetrySnackbarCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showRetrySnackbar()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy, a new call replaces any earlier queued showNoTasksError. For
     * example, calling true and then false leaves only false to replay.
     */
    inner class ShowNoTasksErrorCommand(val show: Boolean) : ViewCommand<TaskListView>("showNoTasksError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskListView) {
            view.showNoTasksError(show)
        }
    }
    override fun showNoTasksError(show: Boolean) {
        val command = ShowNoTasksErrorCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showNoTasksError(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds all three arguments, so a dialog replayed after reattaching shows the same coins and
     * targets the same id and row.
     */
    inner class ShowCancelDialogCommand(val coinsReturned: Int, val id: Int, val position: Int) : ViewCommand<TaskListView>("showCancelDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListView) {
            view.showCancelDialog(coinsReturned, id, position)
        }
    }
    override fun showCancelDialog(coinsReturned: Int, id: Int, position: Int) {
        val command = ShowCancelDialogCommand(coinsReturned, id, position)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showCancelDialog(coinsReturned, id, position)
        }

        mViewCommands.afterApply(command)
    }

    inner class NavigateToOrderCommand : ViewCommand<TaskListView>("navigateToOrder", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListView) {
            view.navigateToOrder()
        }
    }
    override fun navigateToOrder() {
        val command = NavigateToOrderCommand()
        mViewCommands.beforeApply(command)

        // A navigation request made while detached is queued and runs when a view attaches, so it
        // is not lost.
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.navigateToOrder()
        }

        mViewCommands.afterApply(command)
    }
}
