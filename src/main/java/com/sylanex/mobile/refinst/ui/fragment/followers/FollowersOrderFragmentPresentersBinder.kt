/*
 * Wires FollowersOrderFragment.followersOrderPresenter into Moxy. getPresenterFields supplies the
 * field entry. providePresenter delegates to the fragment's own factory method, and bind stores
 * the presenter Moxy returns. The LOCAL type with a null tag keeps that presenter tied to this
 * fragment instead of being shared.
 */
package com.sylanex.mobile.refinst.ui.fragment.followers

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersOrderPresenter

/**
 * Registers the single Moxy presenter field of FollowersOrderFragment.
 */
class `FollowersOrderFragment$$PresentersBinder` : PresenterBinder<FollowersOrderFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<FollowersOrderFragment>> =
            arrayListOf(followersOrderPresenterBinder())

    inner class followersOrderPresenterBinder : PresenterField<FollowersOrderFragment>(
            "followersOrderPresenter", PresenterType.LOCAL, null, FollowersOrderPresenter::class.java) {
        override fun bind(target: FollowersOrderFragment, presenter: MvpPresenter<*>) {
            // The entry's declared class is FollowersOrderPresenter, which is what makes this cast
            // valid.
            target.followersOrderPresenter = presenter as FollowersOrderPresenter
        }

        override fun providePresenter(target: FollowersOrderFragment): MvpPresenter<*> = target.providePresenter()
    }
}
