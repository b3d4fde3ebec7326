/*
 * Supplies the MVP library with a new ShareAppView$$State on each getViewState call, to act as the
 * view state for this presenter's view.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.sylanex.mobile.refinst.presentation.view.`ShareAppView$$State`

open class `ShareAppPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ShareAppView$$State`()
    }
}
