/*
 * Base presenter that holds one CompositeDisposable for its subclasses' subscriptions and clears
 * it on destroy, so no stream keeps delivering to a dead presenter.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.MvpPresenter
import com.sylanex.mobile.refinst.presentation.view.BaseMvpView

import io.reactivex.disposables.CompositeDisposable

abstract class BaseMvpPresenter<T : BaseMvpView> : MvpPresenter<T>() {

    protected val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()

        disposables.clear()
    }
}
