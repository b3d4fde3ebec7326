/*
 * Queues and forwards the two CheckPointView calls so the presenter can call them before a view is
 * attached. Each override builds a command, passes it to mViewCommands.beforeApply, calls every
 * attached view and then calls afterApply, returning early with the command still queued when no
 * view is attached. showCheckPoint keeps only its latest URL and cookie map for replay, while
 * finishCheckPoint is delivered once.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.sylanex.mobile.refinst.data.network.cookies.Cookie

// Class name is looked up by Moxy's view state locator.
class `CheckPointView$$State` : MvpViewState<CheckPointView>(), CheckPointView {
    override fun showCheckPoint(checkPointUrl: String, cookies: Map<String, Cookie>) {
        val command = ShowCheckPointCommand(checkPointUrl, cookies)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showCheckPoint(checkPointUrl, cookies)
        }
        mViewCommands.afterApply(command)
    }

    override fun finishCheckPoint() {
        val command = FinishCheckPointCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.finishCheckPoint()
        }
        mViewCommands.afterApply(command)
    }

    inner class FinishCheckPointCommand internal constructor() : ViewCommand<CheckPointView>("finishCheckPoint", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckPointView) {
            mvpView.finishCheckPoint()
        }
    }

    /**
     * The cookies map is held by reference in the command and is replayed together with the URL to
     * any view that attaches later.
     */
    inner class ShowCheckPointCommand internal constructor(val checkPointUrl: String, val cookies: Map<String, Cookie>) : ViewCommand<CheckPointView>("showCheckPoint", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckPointView) {
            mvpView.showCheckPoint(checkPointUrl, cookies)
        }
    }
}
