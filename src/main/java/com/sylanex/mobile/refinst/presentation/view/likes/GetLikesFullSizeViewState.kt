/*
 * Implements GetLikesFullSizeView as a Moxy view state. Each call is recorded as a command in
 * mViewCommands, forwarded to every view in mViews and then passed to afterApply.
 */
package com.sylanex.mobile.refinst.presentation.view.likes

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Forwards each call to the attached views and records it, so a view attached later is brought
 * to the same state.
 */
class `GetLikesFullSizeView$$State` : MvpViewState<GetLikesFullSizeView>(), GetLikesFullSizeView {

    /**
     * Only the newest URL is kept, under the tag setImageUrl, so a reattached view loads the last
     * image set.
     */
    override fun setImageUrl(url: String) {
        val command = SetImageUrlCommand(url)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setImageUrl(url)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * A close made with no view attached is queued and reaches the next view, which then closes
     * once; afterApply then removes it.
     */
    override fun close() {
        val command = CloseCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.close()
        }
        mViewCommands.afterApply(command)
    }

    inner class SetImageUrlCommand(val url: String) : ViewCommand<GetLikesFullSizeView>("setImageUrl", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetLikesFullSizeView) {
            view.setImageUrl(url)
        }
    }

    inner class CloseCommand : ViewCommand<GetLikesFullSizeView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GetLikesFullSizeView) {
            view.close()
        }
    }
}
