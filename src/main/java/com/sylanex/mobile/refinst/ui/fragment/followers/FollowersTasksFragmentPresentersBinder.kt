/*
 * Tells Moxy about FollowersTasksFragment.followerTasksPresenter. getPresenterFields returns the
 * field entry. Its providePresenter calls the fragment's @ProvidePresenter method, and bind
 * assigns the presenter Moxy supplies back to the field. With LOCAL and a null tag, this presenter
 * is owned by the fragment alone.
 */
package com.sylanex.mobile.refinst.ui.fragment.followers

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowerTasksPresenter

/**
 * Registers the single Moxy presenter field of FollowersTasksFragment.
 */
class `FollowersTasksFragment$$PresentersBinder` : PresenterBinder<FollowersTasksFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<FollowersTasksFragment>> =
            arrayListOf(followerTasksPresenterBinder())

    inner class followerTasksPresenterBinder : PresenterField<FollowersTasksFragment>(
            "followerTasksPresenter", PresenterType.LOCAL, null, FollowerTasksPresenter::class.java) {
        override fun bind(target: FollowersTasksFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the entry being declared with FollowerTasksPresenter::class.java.
            target.followerTasksPresenter = presenter as FollowerTasksPresenter
        }

        override fun providePresenter(target: FollowersTasksFragment): MvpPresenter<*> = target.providePresenter()
    }
}
