/*
 * Builds an AuthorizationPresenter over an AuthorizationInteract that combines InstagramService
 * and ReferralsService. Both bindings are unscoped, so each request creates a new presenter and a
 * new interact, while InstagramService stays the singleton bound in InstagramServiceModule.
 */
package com.sylanex.mobile.refinst.di.module.instagram

import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.interact.AuthorizationInteract
import com.sylanex.mobile.refinst.presentation.presenter.AuthorizationPresenter
import dagger.Module
import dagger.Provides

@Module
class AuthorizationModule {
    @Provides
    fun provideInteract(instagramService: InstagramService, referralsService: ReferralsService): AuthorizationInteract =
            AuthorizationInteract(instagramService, referralsService)

    @Provides
    fun providePresenter(interact: AuthorizationInteract): AuthorizationPresenter =
            AuthorizationPresenter(interact)
}
