/*
 * Declares the authorization screen's view calls and, through StateStrategyType, how each one is
 * kept for views that attach later. Calls marked AddToEndSingleStrategy are lasting state, such as
 * input visibility, the login button and loading, and only the last call of each is kept. Calls
 * marked OneExecutionStateStrategy are one-off effects, such as messages and navigation, that are
 * delivered once.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface AuthorizationView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setLogoVisibilityAnimated(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAuthorizationInput(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGoogleAuth()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoginButtonEnabled(enabled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorMessage(strResId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(text: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToMenu()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onUserAuthorized()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToCheckPointHandler(checkPointUrl: String)
}
