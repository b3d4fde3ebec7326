/*
 * Shows a countdown as hh:mm:ss, ticking on the caller's Observable instead of its own timer.
 * start shows the starting value, then each tick on the main thread takes one second off; a tick
 * at zero hides the view. Subscriptions share one CompositeDisposable, cleared on restart and on
 * detach.
 */
package com.sylanex.mobile.refinst.ui.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class CountDownTextView(context: Context, attr: AttributeSet?) : TextView(context, attr) {

    private val disposable = CompositeDisposable()
    private var secondsCountDown: Int = 0

    fun start(seconds: Int, sync: Observable<Long>) {
        // Clearing first stops an earlier sync stream from also decrementing the same counter.
        disposable.clear()
        secondsCountDown = seconds
        updateTimerValue()

        sync
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    if (secondsCountDown > 0) {
                        secondsCountDown--
                        updateTimerValue()
                    } else {
                        visibility = View.GONE
                    }
                }).addTo(disposable)
    }

    private fun updateTimerValue() {
        // 3725 seconds gives hh 1, mm (3725 - 3600) / 60 = 1 and ss 5, shown as 01:01:05.
        val hh = secondsCountDown / 3600
        val mm = (secondsCountDown - hh * 3600) / 60
        val ss = secondsCountDown - hh * 3600 - mm * 60
        text = "%02d:%02d:%02d".format(hh, mm, ss)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable.clear()
    }
}
