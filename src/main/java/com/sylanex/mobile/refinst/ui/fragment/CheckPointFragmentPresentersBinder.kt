/*
 * Tells the MVP library how to fill CheckPointFragment's checkPointPresenter field.
 * getPresenterFields lists one LOCAL entry with no tag. Its providePresenter calls the fragment's
 * factory, which reads the checkpoint path from the arguments. bind then casts the result and
 * stores it in the field.
 */
package com.sylanex.mobile.refinst.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.CheckPointPresenter

class `CheckPointFragment$$PresentersBinder` : PresenterBinder<CheckPointFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CheckPointFragment>> =
        mutableListOf<PresenterField<CheckPointFragment>>().also {
            it.add(checkPointPresenterBinder())
        }

    inner class checkPointPresenterBinder:
        PresenterField<CheckPointFragment>("checkPointPresenter", PresenterType.LOCAL, null, CheckPointPresenter::class.java) {

        override fun bind(target: CheckPointFragment?, presenter: MvpPresenter<*>?) {
            // A null target throws NullPointerException, and a presenter that isn't a
            // CheckPointPresenter throws ClassCastException.
            target!!.checkPointPresenter = presenter as CheckPointPresenter
        }

        override fun providePresenter(delegated: CheckPointFragment?): MvpPresenter<*> =
            delegated!!.providePresenter()
    }
}
