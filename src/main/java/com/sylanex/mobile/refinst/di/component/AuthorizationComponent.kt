/*
 * Dagger subcomponent, created through ApplicationComponent.authorizationComponent, that hands out
 * AuthorizationPresenter built from AuthorizationModule and the parent's bindings.
 */
package com.sylanex.mobile.refinst.di.component

import com.sylanex.mobile.refinst.di.module.instagram.AuthorizationModule
import com.sylanex.mobile.refinst.presentation.presenter.AuthorizationPresenter
import dagger.Subcomponent

@Subcomponent(modules = [AuthorizationModule::class])
interface AuthorizationComponent {
    fun provideAuthorizationPresenter(): AuthorizationPresenter
}
