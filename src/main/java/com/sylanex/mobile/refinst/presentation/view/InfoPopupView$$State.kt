/*
 * Stands between a presenter and its attached popup views. Each InfoPopupView call becomes a
 * command that is recorded in the shared mViewCommands queue, forwarded to every view in mViews,
 * and then settled by its strategy. The three setters use AddToEndSingleStrategy, so the queue
 * keeps only the latest value of each and replays it to a view that attaches later. close and
 * navigateToUrl use OneExecutionStateStrategy, so each runs once and is then dropped. The strategy
 * in effect is the class passed to each command here, which matches the annotation on the same
 * method in InfoPopupView.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `InfoPopupView$$State` : MvpViewState<InfoPopupView>(), InfoPopupView {

    override fun setInfoText(text: String) {
        val command = SetInfoTextCommand(text)
        mViewCommands.beforeApply(command)
        // With no view attached, the method returns before afterApply, so the command stays queued
        // for replay when a view attaches. For setInfoText a later call replaces it: "A" then "B"
        // while detached leaves only "B".
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setInfoText(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun setButtonText(text: String) {
        val command = SetButtonTextCommand(text)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setButtonText(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun setImageUrl(imageUrl: String) {
        val command = SetImageUrlCommand(imageUrl)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setImageUrl(imageUrl)
        }
        mViewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.close()
        }
        // Under OneExecutionStateStrategy, afterApply removes the close command, so a view that
        // reattaches later is not closed again. If no view was attached, the early return above
        // leaves the command queued, and it runs once on the next attach.
        mViewCommands.afterApply(command)
    }

    override fun navigateToUrl(url: String) {
        val command = NavigateToUrlCommand(url)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateToUrl(url)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetInfoTextCommand(val text: String) : ViewCommand<InfoPopupView>(
            "setInfoText",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: InfoPopupView) {
            view.setInfoText(text)
        }
    }

    inner class SetButtonTextCommand(val text: String) : ViewCommand<InfoPopupView>(
            "setButtonText",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: InfoPopupView) {
            view.setButtonText(text)
        }
    }

    inner class SetImageUrlCommand(val imageUrl: String) : ViewCommand<InfoPopupView>(
            "setImageUrl",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: InfoPopupView) {
            view.setImageUrl(imageUrl)
        }
    }

    inner class CloseCommand : ViewCommand<InfoPopupView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InfoPopupView) {
            view.close()
        }
    }

    /**
     * Two navigateToUrl calls made while detached both stay queued and run in call order on
     * attach, since this strategy appends without replacing.
     */
    inner class NavigateToUrlCommand(val url: String) : ViewCommand<InfoPopupView>("navigateToUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InfoPopupView) {
            view.navigateToUrl(url)
        }
    }
}
