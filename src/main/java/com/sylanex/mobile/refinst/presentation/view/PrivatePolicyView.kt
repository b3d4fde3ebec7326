/*
 * Declares the policy screen's view commands: by default each one is delivered once, while the
 * button state is kept for views that attach later.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface PrivatePolicyView: BaseMvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setGetStartedButtonEnabled(enabled: Boolean)

    fun navigateToAuthorization()
}
