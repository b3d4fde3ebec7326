package com.sylanex.mobile.refinst.presentation.presenter.likes

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.sylanex.mobile.refinst.presentation.view.likes.`LikesTasksView$$State`

/**
 * Supplies the LikesTasksView state that replays commands to a reattached view.
 */
class `LikesTasksPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LikesTasksView$$State`()
}
