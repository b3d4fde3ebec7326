/*
 * Gives FollowersTaskListPresenter a new TaskListView$$State each time the framework asks. It
 * reuses the generic task list view's state class.
 */
package com.sylanex.mobile.refinst.presentation.presenter.followers

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.sylanex.mobile.refinst.presentation.view.`TaskListView$$State`

class `FollowersTaskListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TaskListView$$State`()
    }
}
