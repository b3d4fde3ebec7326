/*
 * Relays intro slide updates from a presenter to every attached IntroSlideView, first recording
 * each one as a command in the shared mViewCommands queue. All three commands use
 * AddToEndSingleStrategy, so the queue holds at most one of each kind, the most recent. That
 * command is replayed to a view that attaches later, which rebuilds the slide's logo, title and
 * content.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `IntroSlideView$$State` : MvpViewState<IntroSlideView>(), IntroSlideView {

    override fun setLogoImage(imageId: Int) {
        val command = SetLogoImageCommand(imageId)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setLogoImage(imageId)
        }
        mViewCommands.afterApply(command)
    }

    override fun setTitle(strId: Int?) {
        val command = SetTitleCommand(strId)
        mViewCommands.beforeApply(command)
        // A null strId is queued and forwarded as is. With no view attached, the return skips
        // afterApply and the command waits in the queue: setTitle(1) then setTitle(null) leaves
        // only the null title to replay.
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTitle(strId)
        }
        mViewCommands.afterApply(command)
    }

    override fun setContent(strId: Int?) {
        val command = SetContentCommand(strId)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setContent(strId)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetLogoImageCommand(val imageId: Int) : ViewCommand<IntroSlideView>(
            "setLogoImage",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: IntroSlideView) {
            view.setLogoImage(imageId)
        }
    }

    inner class SetTitleCommand(val strId: Int?) : ViewCommand<IntroSlideView>(
            "setTitle",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: IntroSlideView) {
            view.setTitle(strId)
        }
    }

    inner class SetContentCommand(val strId: Int?) : ViewCommand<IntroSlideView>(
            "setContent",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: IntroSlideView) {
            view.setContent(strId)
        }
    }
}
