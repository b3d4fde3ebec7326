/*
 * Fills an info popup from the app configuration. On first attach it sets the main text, the
 * button label and the image URL. A button click then opens the configured target URL. Each value
 * is read from AppConfigurationManager.getConfig() at the moment it is used.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.sylanex.mobile.refinst.data.config.AppConfigurationManager
import com.sylanex.mobile.refinst.presentation.view.InfoPopupView

@InjectViewState
class InfoPopupPresenter : BaseMvpPresenter<InfoPopupView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setInfoText(AppConfigurationManager.getConfig().getString(AppConfigurationManager.KEY_INFO_MAIN_TEXT))
        viewState.setButtonText(AppConfigurationManager.getConfig().getString(AppConfigurationManager.KEY_INFO_BUTTON_TEXT))
        viewState.setImageUrl(AppConfigurationManager.getConfig().getString(AppConfigurationManager.KEY_INFO_IMAGE_URL))
    }

    /**
     * The target URL is read when the click happens and is not kept from attach time.
     */
    fun onButtonClicked() {
        viewState.navigateToUrl(AppConfigurationManager.getConfig().getString(AppConfigurationManager.KEY_INFO_VIEW_URL))
    }
}
