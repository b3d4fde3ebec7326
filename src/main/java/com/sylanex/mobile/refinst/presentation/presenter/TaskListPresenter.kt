/*
 * Base class for task-list presenters that also serve as the list adapter's presenters. Only
 * create-new has default behaviour, which navigates to the order screen; the cancel, retry and
 * task-added hooks do nothing unless overridden.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.sylanex.mobile.refinst.presentation.adapter.TaskListAdapterContract
import com.sylanex.mobile.refinst.presentation.view.TaskListView

abstract class TaskListPresenter :
        BaseMvpPresenter<TaskListView>(),
        TaskListAdapterContract.AdapterPresenter,
        TaskListAdapterContract.ItemPresenter {

    open fun onCreateNewClicked() {
        viewState.navigateToOrder()
    }

    open fun onCancelClicked(id: Int, position: Int) {}

    open fun onRetryClicked() {}

    open fun onTaskAdded() {}
}
