/*
 * Builds a LikesOrderPresenter for the InstagramUserPost held by the LikesOrderModule it was
 * created with.
 */
package com.sylanex.mobile.refinst.di.component.likes

import com.sylanex.mobile.refinst.di.module.likes.LikesOrderModule
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesOrderPresenter
import dagger.Subcomponent

@Subcomponent(modules = [LikesOrderModule::class])
interface LikesOrderComponent {
    fun provideGetLikesOrderPresenter(): LikesOrderPresenter
}
