/*
 * Gives the MVP library a new MenuView$$State each time a view state for MenuPresenter is
 * requested.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.sylanex.mobile.refinst.presentation.view.`MenuView$$State`

class `MenuPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MenuView$$State`()
    }
}
