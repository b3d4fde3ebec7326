/*
 * Lets the Moxy MVP library create and attach InfoPopupFragment's presenter. getPresenterFields
 * returns a single field descriptor. That descriptor's providePresenter builds a fresh
 * InfoPopupPresenter with no arguments, and its bind stores the instance in the fragment's
 * presenter property.
 */
package com.sylanex.mobile.refinst.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.InfoPopupPresenter

class `InfoPopupFragment$$PresentersBinder` : PresenterBinder<InfoPopupFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<InfoPopupFragment>> {
        val presenters = ArrayList<PresenterField<InfoPopupFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Describes the field named "presenter" with LOCAL scope and a null tag. bind casts whatever
     * presenter it is handed, so any class other than InfoPopupPresenter throws
     * ClassCastException.
     */
    inner class presenterBinder : PresenterField<InfoPopupFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        InfoPopupPresenter::class.java) {

        override fun bind(target: InfoPopupFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as InfoPopupPresenter
        }

        override fun providePresenter(target: InfoPopupFragment): MvpPresenter<*> {
            return InfoPopupPresenter()
        }
    }
}
