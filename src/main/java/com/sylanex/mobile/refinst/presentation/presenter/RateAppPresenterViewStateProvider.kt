/*
 * Gives the MVP library a new RateAppView$$State each time a view state for RateAppPresenter is
 * requested.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.sylanex.mobile.refinst.presentation.view.`RateAppView$$State`

class `RateAppPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `RateAppView$$State`()
    }
}
