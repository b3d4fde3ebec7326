/*
 * Tells Moxy about MainActivity's one presenter field: how to create the presenter and how to
 * store it back into the activity.
 */
package com.sylanex.mobile.refinst.ui.activity

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.MainPresenter

/**
 * Registers the single Moxy presenter field of MainActivity.
 */
class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<MainActivity>> =
            arrayListOf(mainPresenterBinder())

    /**
     * A LOCAL presenter with no tag, created by the activity's own providePresenter.
     */
    inner class mainPresenterBinder : PresenterField<MainActivity>(
            "mainPresenter", PresenterType.LOCAL, null, MainPresenter::class.java) {
        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a MainPresenter.
            target.mainPresenter = presenter as MainPresenter
        }

        override fun providePresenter(target: MainActivity): MvpPresenter<*> = target.providePresenter()
    }
}
