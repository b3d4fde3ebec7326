/*
 * Passes the image URL given at construction to each new GetLikesFullSizePresenter it builds.
 */
package com.sylanex.mobile.refinst.di.module.likes

import com.sylanex.mobile.refinst.presentation.presenter.likes.GetLikesFullSizePresenter
import dagger.Module
import dagger.Provides

@Module
class GetLikesFullSizeImageModule(private val imageUrl: String) {
    @Provides
    fun providePresenter(): GetLikesFullSizePresenter = GetLikesFullSizePresenter(imageUrl)
}
