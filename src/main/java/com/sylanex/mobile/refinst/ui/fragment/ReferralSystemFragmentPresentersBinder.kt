/*
 * Lets Moxy create and inject ReferralSystemFragment.referralSystemPresenter. getPresenterFields
 * returns the field entry, whose providePresenter calls the fragment's @ProvidePresenter method
 * and whose bind writes the supplied presenter into the fragment. Being LOCAL with a null tag, the
 * presenter is scoped to this fragment instance.
 */
package com.sylanex.mobile.refinst.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.ReferralSystemPresenter

/**
 * Moxy binder for ReferralSystemFragment. It declares the fragment's single presenter field.
 */
class `ReferralSystemFragment$$PresentersBinder` : PresenterBinder<ReferralSystemFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ReferralSystemFragment>> =
            arrayListOf(referralSystemPresenterBinder())

    inner class referralSystemPresenterBinder : PresenterField<ReferralSystemFragment>(
            "referralSystemPresenter", PresenterType.LOCAL, null, ReferralSystemPresenter::class.java) {
        override fun bind(target: ReferralSystemFragment, presenter: MvpPresenter<*>) {
            // The cast holds as long as the declared class ReferralSystemPresenter::class.java
            // matches what providePresenter returns.
            target.referralSystemPresenter = presenter as ReferralSystemPresenter
        }

        override fun providePresenter(target: ReferralSystemFragment): MvpPresenter<*> = target.providePresenter()
    }
}
