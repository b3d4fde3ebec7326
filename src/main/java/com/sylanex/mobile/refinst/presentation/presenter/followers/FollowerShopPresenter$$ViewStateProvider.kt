/*
 * Supplies the MVP library with a new FollowerShopView$$State on each getViewState call, to act as
 * the view state for the follower shop presenter's view.
 */
package com.sylanex.mobile.refinst.presentation.presenter.followers

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.sylanex.mobile.refinst.presentation.view.followers.`FollowerShopView$$State`

open class `FollowerShopPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FollowerShopView$$State`()
    }
}
