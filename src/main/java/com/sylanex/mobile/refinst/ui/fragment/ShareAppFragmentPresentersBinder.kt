/*
 * Tells Moxy how to create and inject the single presenter of ShareAppFragment. getPresenterFields
 * returns one PresenterField for shareAppPresenter. Moxy calls providePresenter to get the
 * instance from the fragment's @ProvidePresenter method, then calls bind to store it in the
 * lateinit field.
 */
package com.sylanex.mobile.refinst.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.ShareAppPresenter

class ShareAppFragmentPresentersBinder : PresenterBinder<ShareAppFragment>() {
    override fun getPresenterFields(): List<PresenterField<ShareAppFragment>> {
        return ArrayList<PresenterField<ShareAppFragment>>(1).apply {
            add(shareAppPresenterBinder())
        }
    }

    /**
     * The PresenterType.LOCAL type with a null tag ties the presenter to this fragment instance
     * rather than sharing it with other views.
     */
    inner class shareAppPresenterBinder : PresenterField<ShareAppFragment>("shareAppPresenter", PresenterType.LOCAL, null, ShareAppPresenter::class.java) {
        override fun bind(delegated: ShareAppFragment, presenter: MvpPresenter<*>) {
            delegated.shareAppPresenter = presenter as ShareAppPresenter
        }

        override fun providePresenter(delegated: ShareAppFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
