/*
 * Builds a LikesPagerPresenter through LikesPagerModule, over a new LikesPagerInteract that wraps
 * ReferralsService.
 */
package com.sylanex.mobile.refinst.di.component.likes

import com.sylanex.mobile.refinst.di.module.likes.LikesPagerModule
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesPagerPresenter
import dagger.Subcomponent

@Subcomponent(modules = [LikesPagerModule::class])
interface LikesPagerComponent {
    fun provideLikesPagerPresenter(): LikesPagerPresenter
}
