/*
 * Lets Moxy create and attach LikesTasksFragment's presenter. Moxy takes the single field
 * description returned here, gets the presenter from the fragment's providePresenter, and stores
 * it in likesTasksPresenter through bind.
 */
package com.sylanex.mobile.refinst.ui.fragment.likes

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesTasksPresenter

/**
 * Registers the single Moxy presenter field of LikesTasksFragment.
 */
class `LikesTasksFragment$$PresentersBinder` : PresenterBinder<LikesTasksFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<LikesTasksFragment>> =
            arrayListOf(likesTasksPresenterBinder())

    inner class likesTasksPresenterBinder : PresenterField<LikesTasksFragment>(
            "likesTasksPresenter", PresenterType.LOCAL, null, LikesTasksPresenter::class.java) {
        override fun bind(target: LikesTasksFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if the presenter is not a LikesTasksPresenter.
            target.likesTasksPresenter = presenter as LikesTasksPresenter
        }

        // The fragment's own factory decides which presenter instance is bound.
        override fun providePresenter(target: LikesTasksFragment): MvpPresenter<*> = target.providePresenter()
    }
}
