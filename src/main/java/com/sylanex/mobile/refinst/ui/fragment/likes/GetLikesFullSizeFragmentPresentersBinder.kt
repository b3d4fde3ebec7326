/*
 * Connects GetLikesFullSizeFragment to its presenter for Moxy: getPresenterFields gives one field,
 * whose providePresenter asks the fragment to build the presenter and whose bind writes it back
 * into the fragment.
 */
package com.sylanex.mobile.refinst.ui.fragment.likes

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.likes.GetLikesFullSizePresenter

/**
 * Registers the single Moxy presenter field of GetLikesFullSizeFragment.
 */
class `GetLikesFullSizeFragment$$PresentersBinder` : PresenterBinder<GetLikesFullSizeFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<GetLikesFullSizeFragment>> =
            arrayListOf(getLikesFullSizePresenterBinder())

    /**
     * The field is a LOCAL presenter of class GetLikesFullSizePresenter, named after the
     * fragment's getLikesFullSizePresenter property.
     */
    inner class getLikesFullSizePresenterBinder : PresenterField<GetLikesFullSizeFragment>(
            "getLikesFullSizePresenter", PresenterType.LOCAL, null, GetLikesFullSizePresenter::class.java) {
        override fun bind(target: GetLikesFullSizeFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter passed in is not a
            // GetLikesFullSizePresenter.
            target.getLikesFullSizePresenter = presenter as GetLikesFullSizePresenter
        }

        override fun providePresenter(target: GetLikesFullSizeFragment): MvpPresenter<*> = target.providePresenter()
    }
}
