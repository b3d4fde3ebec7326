/*
 * Returns a new `InfoPopupView$$State` whenever Moxy asks for this presenter's view state, so view
 * commands are recorded and replayed to the attached view.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.sylanex.mobile.refinst.presentation.view.`InfoPopupView$$State`

open class `InfoPopupPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `InfoPopupView$$State`()
    }
}
