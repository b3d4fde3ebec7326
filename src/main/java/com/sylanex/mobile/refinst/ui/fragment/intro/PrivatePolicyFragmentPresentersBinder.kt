/*
 * Lets Moxy create and attach PrivatePolicyFragment's presenter. The single field description
 * returned here makes Moxy call the fragment's providePresenter and then assign the result to
 * privatePolicyPresenter through bind.
 */
package com.sylanex.mobile.refinst.ui.fragment.intro

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.intro.PrivatePolicyPresenter

/**
 * Registers the single Moxy presenter field of PrivatePolicyFragment.
 */
class `PrivatePolicyFragment$$PresentersBinder` : PresenterBinder<PrivatePolicyFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PrivatePolicyFragment>> =
            arrayListOf(privatePolicyPresenterBinder())

    inner class privatePolicyPresenterBinder : PresenterField<PrivatePolicyFragment>(
            "privatePolicyPresenter", PresenterType.LOCAL, null, PrivatePolicyPresenter::class.java) {
        override fun bind(target: PrivatePolicyFragment, presenter: MvpPresenter<*>) {
            // Any presenter that is not a PrivatePolicyPresenter makes this cast throw
            // ClassCastException.
            target.privatePolicyPresenter = presenter as PrivatePolicyPresenter
        }

        // The fragment's own factory decides which presenter instance is created.
        override fun providePresenter(target: PrivatePolicyFragment): MvpPresenter<*> = target.providePresenter()
    }
}
