/*
 * Supplies Moxy with a new FollowersTasksView$$State for FollowerTasksPresenter, the object that
 * keeps view commands and replays them to attached views.
 */
package com.sylanex.mobile.refinst.presentation.presenter.followers

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.sylanex.mobile.refinst.presentation.view.followers.`FollowersTasksView$$State`

class `FollowerTasksPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FollowersTasksView$$State`()
}
