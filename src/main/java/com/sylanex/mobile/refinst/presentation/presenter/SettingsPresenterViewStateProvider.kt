/*
 * Gives the MVP library a new SettingsView$$State each time a view state for SettingsPresenter is
 * requested.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.sylanex.mobile.refinst.presentation.view.`SettingsView$$State`

class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SettingsView$$State`()
    }
}
