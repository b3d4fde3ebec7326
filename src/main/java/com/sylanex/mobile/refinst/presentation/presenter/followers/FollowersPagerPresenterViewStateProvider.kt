/*
 * Tells the Moxy framework to build a new FollowersPagerView$$State as the view state for
 * FollowersPagerPresenter each time one is requested.
 */
package com.sylanex.mobile.refinst.presentation.presenter.followers

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.sylanex.mobile.refinst.presentation.view.followers.`FollowersPagerView$$State`

class `FollowersPagerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FollowersPagerView$$State`()
    }
}
