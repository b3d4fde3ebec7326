/*
 * Dagger subcomponent that hands out the LikesShopPresenter bound in LikesShopModule, its only
 * installed module.
 */
package com.sylanex.mobile.refinst.di.component.likes

import com.sylanex.mobile.refinst.di.module.likes.LikesShopModule
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesShopPresenter
import dagger.Subcomponent

@Subcomponent(modules = [LikesShopModule::class])
interface LikesShopComponent {
    fun provideLikesShopPresenter(): LikesShopPresenter
}
