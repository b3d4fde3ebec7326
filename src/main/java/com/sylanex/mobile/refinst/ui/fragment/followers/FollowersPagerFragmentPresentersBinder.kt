/*
 * Tells Moxy about FollowersPagerFragment's single presenter field. It gives the field's name,
 * type and presenter class, a way to create the presenter through provideFollowerPresenter, and a
 * way to store it in followerPresenter.
 */
package com.sylanex.mobile.refinst.ui.fragment.followers

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersPagerPresenter

class `FollowersPagerFragment$$PresentersBinder` : PresenterBinder<FollowersPagerFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<FollowersPagerFragment>> {
        val presenters = ArrayList<PresenterField<FollowersPagerFragment>>(1)
        presenters.add(followerPresenterBinder())
        return presenters
    }

    /**
     * The type is LOCAL and the tag is null, with FollowersPagerPresenter as the class Moxy
     * expects here.
     */
    inner class followerPresenterBinder : PresenterField<FollowersPagerFragment>(
            "followerPresenter",
            PresenterType.LOCAL,
            null,
            FollowersPagerPresenter::class.java
    ) {
        override fun bind(delegated: FollowersPagerFragment?, presenter: MvpPresenter<*>?) {
            // The cast assumes Moxy passes back the FollowersPagerPresenter that providePresenter
            // made, and both methods throw on a null fragment.
            delegated!!.followerPresenter = presenter as FollowersPagerPresenter
        }
        override fun providePresenter(delegated: FollowersPagerFragment?): MvpPresenter<*> =
                delegated!!.provideFollowerPresenter()
    }
}
