/*
 * Lets Moxy create and attach IntroSlideFragment's presenter. getPresenterFields returns one field
 * description, and Moxy uses it to get the presenter from the fragment's own providePresenter and
 * store it in introSlidePresenter. The name, the LOCAL type, the null tag and the class passed
 * here go to Moxy as they stand.
 */
package com.sylanex.mobile.refinst.ui.fragment.intro

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.intro.IntroSlidePresenter

/**
 * Registers the single Moxy presenter field of IntroSlideFragment.
 */
class `IntroSlideFragment$$PresentersBinder` : PresenterBinder<IntroSlideFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<IntroSlideFragment>> =
            arrayListOf(introSlidePresenterBinder())

    inner class introSlidePresenterBinder : PresenterField<IntroSlideFragment>(
            "introSlidePresenter", PresenterType.LOCAL, null, IntroSlidePresenter::class.java) {
        override fun bind(target: IntroSlideFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of any class other
            // than IntroSlidePresenter.
            target.introSlidePresenter = presenter as IntroSlidePresenter
        }

        // Creating the presenter is left to the fragment, so how the fragment builds it decides
        // what gets bound.
        override fun providePresenter(target: IntroSlideFragment): MvpPresenter<*> = target.providePresenter()
    }
}
