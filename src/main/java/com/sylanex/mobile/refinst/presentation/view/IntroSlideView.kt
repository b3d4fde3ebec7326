/*
 * Declares the intro slide contract. Each setter keeps only its latest value, so a recreated view
 * is restored to the last logo, title and content.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface IntroSlideView : BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLogoImage(imageId: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTitle(strId: Int?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setContent(strId: Int?)

}
