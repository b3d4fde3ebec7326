/*
 * Shows a checkpoint page in the view, loading checkpointUrl together with the cookies the
 * interact has kept, and closes it once the interact reports that the checkpoint has been passed.
 * The listener is subscribed before the page is shown. Its success is handled on the main thread,
 * and the subscription lives in disposables.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.sylanex.mobile.refinst.interact.CheckPointInteract
import com.sylanex.mobile.refinst.presentation.view.CheckPointView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

@InjectViewState
class CheckPointPresenter(
    private val checkPointInteract: CheckPointInteract,
    private val checkpointUrl: String
) : BaseMvpPresenter<CheckPointView>() {

    override fun onFirstViewAttach() {
        subscribeForCheckPointPassed()
        viewState.showCheckPoint(checkpointUrl, checkPointInteract.getOldCookies())
    }

    /**
     * Only a success is handled: it calls finishCheckPoint on the main thread.
     */
    private fun subscribeForCheckPointPassed() {
        checkPointInteract.observeCheckPointPassed()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    viewState.finishCheckPoint()
                }
            )
            .addTo(disposables)
    }
}
