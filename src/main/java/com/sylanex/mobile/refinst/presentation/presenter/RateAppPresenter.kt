/*
 * Handles the rate-app view. Rating opens the store page and then closes, while "later" or close
 * resets the enter count to zero before closing.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.sylanex.mobile.refinst.interact.RateAppInteract
import com.sylanex.mobile.refinst.presentation.view.RateAppView

@InjectViewState
class RateAppPresenter (private val rateAppInteract: RateAppInteract) : BaseMvpPresenter<RateAppView>() {

    fun onRateButtonClick() {
        viewState.navigateToPlayMarket()
        viewState.close()
    }

    fun onLaterOrCloseButtonClick() {
        rateAppInteract.setEnterCount(0)
        viewState.close()
    }
}
