/*
 * Tells Moxy how to fill RateAppFragment.rateAppPresenter. getPresenterFields hands Moxy the field
 * entry. Its providePresenter delegates to the fragment's own provider method, and bind stores
 * whatever presenter Moxy then supplies. The entry is LOCAL with a null tag, so the presenter
 * belongs to this fragment instead of being shared across views.
 */
package com.sylanex.mobile.refinst.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.RateAppPresenter

/**
 * Moxy binder for RateAppFragment. It declares the fragment's single presenter field.
 */
class `RateAppFragment$$PresentersBinder` : PresenterBinder<RateAppFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<RateAppFragment>> =
            arrayListOf(rateAppPresenterBinder())

    inner class rateAppPresenterBinder : PresenterField<RateAppFragment>(
            "rateAppPresenter", PresenterType.LOCAL, null, RateAppPresenter::class.java) {
        override fun bind(target: RateAppFragment, presenter: MvpPresenter<*>) {
            // The cast matches because the entry was declared with RateAppPresenter::class.java as
            // its type.
            target.rateAppPresenter = presenter as RateAppPresenter
        }

        override fun providePresenter(target: RateAppFragment): MvpPresenter<*> = target.providePresenter()
    }
}
