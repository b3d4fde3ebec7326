/*
 * Tells the presenter library about the fragment's single presenter field, how to build it and how
 * to assign it. The field is registered as LOCAL with a null tag. The fragment's providePresenter
 * builds the instance, and bind casts it back to AuthorizationPresenter.
 */
package com.sylanex.mobile.refinst.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.AuthorizationPresenter

class `AuthorizationFragment$$PresentersBinder` : PresenterBinder<AuthorizationFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<AuthorizationFragment>> =
        arrayListOf(authorizationPresenterBinder())

    inner class authorizationPresenterBinder : PresenterField<AuthorizationFragment>(
        "authorizationPresenter",
        PresenterType.LOCAL,
        null,
        AuthorizationPresenter::class.java
    ) {
        override fun bind(
            target: AuthorizationFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast cannot fail for the instance built by providePresenter, which returns an
            // AuthorizationPresenter.
            target.authorizationPresenter = presenter as AuthorizationPresenter
        }

        override fun providePresenter(delegated: AuthorizationFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
