/*
 * Carries a checkpoint URL into the graph and builds a CheckPointPresenter from it, over a
 * CheckPointInteract that uses ReferralsService, the singleton CookiesStore and
 * InstagramUserManager.
 */
package com.sylanex.mobile.refinst.di.module.instagram

import com.sylanex.mobile.refinst.data.instagram.InstagramUserManager
import com.sylanex.mobile.refinst.data.network.cookies.CookiesStore
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.interact.CheckPointInteract
import com.sylanex.mobile.refinst.presentation.presenter.CheckPointPresenter
import dagger.Module
import dagger.Provides

@Module
class CheckPointModule(private val checkPointUrl: String) {
    @Provides
    fun provideInteract(referralsService: ReferralsService, cookiesStore: CookiesStore, userManager: InstagramUserManager): CheckPointInteract =
            CheckPointInteract(referralsService, cookiesStore, userManager)

    @Provides
    fun providePresenter(interact: CheckPointInteract): CheckPointPresenter =
            CheckPointPresenter(interact, checkPointUrl)
}
