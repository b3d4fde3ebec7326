/*
 * Describes to the MVP library how to supply BonusesFragment's presenter. getPresenterFields
 * returns a single entry for bonusesPresenter: a LOCAL presenter with no tag. The library calls
 * that entry's providePresenter to create the presenter through the fragment's own factory method,
 * then bind to store it in the field.
 */
package com.sylanex.mobile.refinst.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.BonusesPresenter

class `BonusesFragment$$PresentersBinder` : PresenterBinder<BonusesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<BonusesFragment>> =
        mutableListOf<PresenterField<BonusesFragment>>().also {
            it.add(bonusesPresenterBinder())
        }

    inner class bonusesPresenterBinder:
        PresenterField<BonusesFragment>("bonusesPresenter", PresenterType.LOCAL, null, BonusesPresenter::class.java) {

        override fun bind(target: BonusesFragment?, presenter: MvpPresenter<*>?) {
            // A null target throws NullPointerException, and a presenter of another type throws
            // ClassCastException.
            target!!.bonusesPresenter = presenter as BonusesPresenter
        }

        override fun providePresenter(delegated: BonusesFragment?): MvpPresenter<*> =
            delegated!!.providePresenter()
    }
}
