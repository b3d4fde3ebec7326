/*
 * A Moxy view-state strategy that appends each incoming command after removing earlier queued
 * commands with the same non-empty tag. A reattached view therefore replays only the latest
 * command for each tag.
 */
package com.sylanex.mobile.refinst.presentation.moxy

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

class AddToEndSingleTagStrategy : StateStrategy {

    override fun <View : MvpView> beforeApply(
        currentState: MutableList<ViewCommand<View>>?,
        incomingCommand: ViewCommand<View>?
    ) {
        if(currentState != null && incomingCommand != null){
            val commandTag = incomingCommand.tag

            // Drop earlier commands that carry the same non-empty tag
            val iterator = currentState.iterator()
            while (iterator.hasNext()) {
                val tag = iterator.next().tag
                // Commands with empty tags are never removed, so they keep piling up in order.
                if (tag.isNotEmpty() && commandTag.isNotEmpty() && tag == commandTag) {
                    iterator.remove()
                }
            }

            currentState.add(incomingCommand)
        }
    }

    override fun <View : MvpView> afterApply(
        currentState: MutableList<ViewCommand<View>>?,
        incomingCommand: ViewCommand<View>?
    ) {
    }
}
