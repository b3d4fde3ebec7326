/*
 * Relays menu screen updates from a presenter to each attached MenuView. Every call is first
 * recorded as a command in the shared mViewCommands queue, and its strategy settles the queue
 * after the views run it. User name, avatar URL and followers count use AddToEndSingleStrategy, so
 * the queue keeps the newest of each and rebuilds a view that attaches later. The list refresh,
 * seven navigations and the toast use OneExecutionStateStrategy, so each runs once on the views
 * present and is removed. If no view is attached, the command waits in the queue for the next
 * attach. The strategy in effect is the class passed to each command here.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `MenuView$$State` : MvpViewState<MenuView>(), MenuView {

    override fun setUserName(userName: String) {
        val command = SetUserNameCommand(userName)
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, which changes nothing for this setter because
        // beforeApply has already placed the command in the queue. The value still reaches the
        // next view to attach.
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setUserName(userName)
        }
        mViewCommands.afterApply(command)
    }

    override fun setAvatarUrl(avatarUrl: String) {
        val command = SetAvatarUrlCommand(avatarUrl)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAvatarUrl(avatarUrl)
        }
        mViewCommands.afterApply(command)
    }

    override fun setFollowersCount(followersCount: Int) {
        // A repeated call replaces the queued one rather than adding to it: setFollowersCount(10)
        // then setFollowersCount(12) while detached replays only 12. Zero or negative counts are
        // passed through unchanged.
        val command = SetFollowersCountCommand(followersCount)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFollowersCount(followersCount)
        }
        mViewCommands.afterApply(command)
    }

    override fun notifyMenuItemsChanged() {
        // Queued like the navigations. If the list changes while no view is attached, the refresh
        // runs once on the next view and is then removed, so a view recreated later does not get
        // it again.
        val command = NotifyMenuItemsChangedCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.notifyMenuItemsChanged()
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToLikes() {
        // With a view attached, the navigation runs and afterApply drops it. The early return
        // below keeps it queued instead, and several navigations issued while detached all replay
        // in call order.
        val command = NavigateToLikesCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateToLikes()
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToFollowers() {
        val command = NavigateToFollowersCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateToFollowers()
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToReferralSystem() {
        val command = NavigateToReferralSystemCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateToReferralSystem()
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToSettings() {
        val command = NavigateToSettingsCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateToSettings()
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToBonuses() {
        val command = NavigateToBonusesCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateToBonuses()
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToStatistics() {
        val command = NavigateToStatisticsCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateToStatistics()
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToInfo() {
        val command = NavigateToInfoCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateToInfo()
        }
        mViewCommands.afterApply(command)
    }

    override fun showToast(text: String) {
        // The text is kept in the command, so a toast queued while detached shows the same
        // message, once, on attach.
        val command = ShowToastCommand(text)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showToast(text)
        }
        mViewCommands.afterApply(command)
    }


    /**
     * Each command class below pairs a tag with a strategy class and calls back the matching
     * MenuView method in apply. AddToEndSingleStrategy decides replacement by command class, so
     * each setter needs its own class to keep its latest value apart from the others.
     */
    inner class SetUserNameCommand(val userName: String) : ViewCommand<MenuView>(
            "setUserName",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MenuView) {
            view.setUserName(userName)
        }
    }

    inner class SetAvatarUrlCommand(val avatarUrl: String) : ViewCommand<MenuView>(
            "setAvatarUrl",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MenuView) {
            view.setAvatarUrl(avatarUrl)
        }
    }

    inner class SetFollowersCountCommand(val followersCount: Int) : ViewCommand<MenuView>(
            "setFollowersCount",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MenuView) {
            view.setFollowersCount(followersCount)
        }
    }

    /**
     * Carries no data, so each call adds a separate instance to the queue. Two refreshes made
     * while detached run twice on attach.
     */
    inner class NotifyMenuItemsChangedCommand : ViewCommand<MenuView>(
            "notifyMenuItemsChanged",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MenuView) {
            view.notifyMenuItemsChanged()
        }
    }

    inner class NavigateToLikesCommand : ViewCommand<MenuView>(
            "navigateToLikes",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MenuView) {
            view.navigateToLikes()
        }
    }

    inner class NavigateToFollowersCommand : ViewCommand<MenuView>(
            "navigateToFollowers",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MenuView) {
            view.navigateToFollowers()
        }
    }

    inner class NavigateToReferralSystemCommand : ViewCommand<MenuView>(
            "navigateToReferralSystem",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MenuView) {
            view.navigateToReferralSystem()
        }
    }

    inner class NavigateToSettingsCommand : ViewCommand<MenuView>(
            "navigateToSettings",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MenuView) {
            view.navigateToSettings()
        }
    }

    inner class NavigateToBonusesCommand : ViewCommand<MenuView>(
            "navigateToBonuses",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MenuView) {
            view.navigateToBonuses()
        }
    }

    inner class NavigateToStatisticsCommand : ViewCommand<MenuView>(
            "navigateToStatistics",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MenuView) {
            view.navigateToStatistics()
        }
    }

    inner class NavigateToInfoCommand : ViewCommand<MenuView>(
            "navigateToInfo",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MenuView) {
            view.navigateToInfo()
        }
    }

    /**
     * Unlike the setters, no replacement happens here. Each toast call appends its own command, so
     * every toast issued while detached is shown on attach.
     */
    inner class ShowToastCommand(val text: String) : ViewCommand<MenuView>(
            "showToast",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MenuView) {
            view.showToast(text)
        }
    }
}
