/*
 * Builds a GetLikesFullSizePresenter for the image URL passed to GetLikesFullSizeImageModule, so
 * each image needs its own module instance.
 */
package com.sylanex.mobile.refinst.di.component.likes

import com.sylanex.mobile.refinst.di.module.likes.GetLikesFullSizeImageModule
import com.sylanex.mobile.refinst.presentation.presenter.likes.GetLikesFullSizePresenter
import dagger.Subcomponent

@Subcomponent(modules = [GetLikesFullSizeImageModule::class])
interface GetLikesFullSizeImageComponent {
    fun provideGetLikesFullSizePresenter(): GetLikesFullSizePresenter
}
