/*
 * Lets Moxy create and attach LikesOrderFragment's presenter. The one field description returned
 * here makes Moxy call the fragment's providePresenter, which needs the post argument, and then
 * store the result through bind.
 */
package com.sylanex.mobile.refinst.ui.fragment.likes

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesOrderPresenter

/**
 * Registers the single Moxy presenter field of LikesOrderFragment.
 */
class `LikesOrderFragment$$PresentersBinder` : PresenterBinder<LikesOrderFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<LikesOrderFragment>> =
            arrayListOf(likesOrderPresenterBinder())

    inner class likesOrderPresenterBinder : PresenterField<LikesOrderFragment>(
            "likesOrderPresenter", PresenterType.LOCAL, null, LikesOrderPresenter::class.java) {
        override fun bind(target: LikesOrderFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for any presenter that is not a
            // LikesOrderPresenter.
            target.likesOrderPresenter = presenter as LikesOrderPresenter
        }

        // Building the presenter is left to the fragment's own factory.
        override fun providePresenter(target: LikesOrderFragment): MvpPresenter<*> = target.providePresenter()
    }
}
