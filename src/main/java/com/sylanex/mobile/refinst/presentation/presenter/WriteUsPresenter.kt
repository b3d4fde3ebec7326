/*
 * On send, the keyboard is hidden first, then the email is sent, then the back stack is popped, in
 * that order.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.sylanex.mobile.refinst.presentation.view.WriteUsView

@InjectViewState
class WriteUsPresenter : BaseMvpPresenter<WriteUsView>() {

    fun onSendButtonClick() {
        viewState.hideKeyboard()
        viewState.sendEmail()
        viewState.popBackStack()
    }
}
