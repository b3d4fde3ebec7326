/*
 * Describes FollowerShopFragment's presenter field to Moxy. getPresenterFields returns the field
 * entry for "presenter". Its providePresenter asks the fragment to build a FollowerShopPresenter,
 * and bind puts the instance Moxy keeps back into the fragment's field. LOCAL with a null tag
 * keeps the presenter private to this fragment.
 */
package com.sylanex.mobile.refinst.ui.fragment.followers

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowerShopPresenter

/**
 * Registers the single Moxy presenter field of FollowerShopFragment.
 */
class `FollowerShopFragment$$PresentersBinder` : PresenterBinder<FollowerShopFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<FollowerShopFragment>> =
            arrayListOf(presenterBinder())

    inner class presenterBinder : PresenterField<FollowerShopFragment>(
            "presenter", PresenterType.LOCAL, null, FollowerShopPresenter::class.java) {
        override fun bind(target: FollowerShopFragment, presenter: MvpPresenter<*>) {
            // A ClassCastException here would mean the declared class and the provided presenter
            // disagree.
            target.presenter = presenter as FollowerShopPresenter
        }

        override fun providePresenter(target: FollowerShopFragment): MvpPresenter<*> = target.providePresenter()
    }
}
