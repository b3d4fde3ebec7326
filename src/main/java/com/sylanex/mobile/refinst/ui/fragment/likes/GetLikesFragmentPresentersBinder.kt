/*
 * Lets Moxy create and attach GetLikesFragment's presenter. Moxy reads the one field description
 * returned here, calls the fragment's providePresenter, and hands the result to bind, which stores
 * it in getLikesPresenter.
 */
package com.sylanex.mobile.refinst.ui.fragment.likes

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.likes.GetLikesPresenter

/**
 * Registers the single Moxy presenter field of GetLikesFragment.
 */
class `GetLikesFragment$$PresentersBinder` : PresenterBinder<GetLikesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<GetLikesFragment>> =
            arrayListOf(getLikesPresenterBinder())

    inner class getLikesPresenterBinder : PresenterField<GetLikesFragment>(
            "getLikesPresenter", PresenterType.LOCAL, null, GetLikesPresenter::class.java) {
        override fun bind(target: GetLikesFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if the presenter is not a GetLikesPresenter.
            target.getLikesPresenter = presenter as GetLikesPresenter
        }

        // The fragment's own factory decides how the presenter is built.
        override fun providePresenter(target: GetLikesFragment): MvpPresenter<*> = target.providePresenter()
    }
}
