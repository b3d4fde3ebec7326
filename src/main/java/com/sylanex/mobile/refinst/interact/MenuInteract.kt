/*
 * Supplies the fixed main menu entries and passes through the Instagram user entity stream from
 * InstagramService.
 */
package com.sylanex.mobile.refinst.interact

import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserEntity
import com.sylanex.mobile.refinst.ui.item.MenuItem

import io.reactivex.Observable

class MenuInteract(private val instagramService: InstagramService) {

    /**
     * Five entries, in list order: likes, followers, referral system, bonuses, statistics. Each
     * pairs a MenuItem id with its icon drawable and label string, and a new list is built on
     * every call.
     */
    fun getMenuItems(): List<MenuItem> = listOf(
        MenuItem(MenuItem.LIKES, R.drawable.main_menu_likes_item_icon, R.string.main_menu_likes_item_text),
        MenuItem(MenuItem.FOLLOWERS, R.drawable.main_menu_followers_item_icon, R.string.main_menu_followers_item_text),
        MenuItem(MenuItem.REFERRAL_SYSTEM, R.drawable.main_menu_referral_system_item_icon, R.string.main_menu_referral_system_item_text),
        MenuItem(MenuItem.BONUSES, R.drawable.main_menu_bonuses_item_icon, R.string.main_menu_bonuses_item_text),
        MenuItem(MenuItem.STATISTICS, R.drawable.main_menu_statistics_item_icon, R.string.main_menu_statistics_item_text)
    )

    fun userEntityObservable(): Observable<InstagramUserEntity> = instagramService.userEntityObservable
}
