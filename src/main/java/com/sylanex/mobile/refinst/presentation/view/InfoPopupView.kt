/*
 * Declares the popup's display contract. The three setters keep their latest value for views that
 * attach later, while close and navigateToUrl are one-shot actions that are not replayed after
 * they run.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface InfoPopupView : BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setInfoText(text: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setButtonText(text: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setImageUrl(imageUrl: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToUrl(url: String)

}
