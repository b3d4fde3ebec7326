/*
 * Gives the MVP library a new ReferralSystemView$$State each time a view state for
 * ReferralSystemPresenter is requested.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.sylanex.mobile.refinst.presentation.view.`ReferralSystemView$$State`

class `ReferralSystemPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ReferralSystemView$$State`()
    }
}
