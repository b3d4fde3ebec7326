/*
 * Handles the two share-prompt actions: sharing asks the view to share and then close, while
 * declining first resets the interact's shareEnterCount to zero and then closes.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.sylanex.mobile.refinst.interact.ShareAppInteract
import com.sylanex.mobile.refinst.presentation.view.ShareAppView

@InjectViewState
class ShareAppPresenter(private val shareAppInteract: ShareAppInteract) : BaseMvpPresenter<ShareAppView>() {

    fun onShareButtonClick() {
        viewState.shareApp()
        viewState.close()
    }

    fun onLaterOrCloseButtonClick() {
        // Only this path resets the count; the share path leaves it unchanged.
        shareAppInteract.shareEnterCount = 0
        viewState.close()
    }
}
