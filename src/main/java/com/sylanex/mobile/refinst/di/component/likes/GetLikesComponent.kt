/*
 * Builds a GetLikesPresenter through GetLikesModule, over a new GetLikesInteract wrapping
 * InstagramService.
 */
package com.sylanex.mobile.refinst.di.component.likes

import com.sylanex.mobile.refinst.di.module.likes.GetLikesModule
import com.sylanex.mobile.refinst.presentation.presenter.likes.GetLikesPresenter
import dagger.Subcomponent

@Subcomponent(modules = [GetLikesModule::class])
interface GetLikesComponent {
    fun provideGetLikePresenter(): GetLikesPresenter
}
