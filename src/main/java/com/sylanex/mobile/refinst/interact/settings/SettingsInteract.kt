/*
 * Gathers the settings-screen operations in one place. It reads and writes settings and properties
 * through SettingManager, reads the referral code, and signs out of both services one after the
 * other.
 */
package com.sylanex.mobile.refinst.interact.settings

import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.data.settings.SettingEntity
import com.sylanex.mobile.refinst.data.settings.SettingManager
import com.sylanex.mobile.refinst.data.settings.SettingProperty

import io.reactivex.Completable
import io.reactivex.Observable

class SettingsInteract(
    private val settingManager: SettingManager,
    private val instagramService: InstagramService,
    private val referralsService: ReferralsService
){
    /**
     * Copies the manager's settings into a new ArrayList, so adding to or removing from the result
     * leaves the manager's collection alone.
     */
    fun getSettingsEntityList(): ArrayList<SettingEntity> {
        val settings = arrayListOf<SettingEntity>()
        settings.addAll(settingManager.getSettings())
        return settings
    }

    fun getPropertyMap(): Observable<Map<String, Any>> {
        return settingManager.getProperties()
    }

    fun <T : Any> setProperty(settingProperty: SettingProperty<T>) {
        settingManager.setProperty(settingProperty)
    }

    /**
     * A null referral code comes back as an empty string.
     */
    fun getReferralCode() : String = referralsService.userEntity.referralCode ?: ""

    /**
     * The referral logout is subscribed only after the Instagram logout completes. If the
     * Instagram logout errors, the referral logout never runs.
     */
    fun logout(): Completable = instagramService.logout()
        .andThen(referralsService.logout())
}
