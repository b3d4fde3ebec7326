/*
 * Holds the referral user behind a BehaviorSubject whose emissions only signal a change: each
 * stream maps them to a fresh load from ReferralUserDataStore, so update and clear must write the
 * store before emitting.
 */
package com.sylanex.mobile.refinst.data.referral

import com.sylanex.mobile.refinst.data.referral.entity.ReferralUserEntity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class ReferralUserManager(
    private val referralUserDataStore: ReferralUserDataStore
) {
    private val userBehaviourSubject = BehaviorSubject.createDefault(referralUserDataStore.load())

    /**
     * Subscribers get entities loaded afresh from the store, so changing one never alters the
     * cached one.
     */
    val userObservable: Observable<ReferralUserEntity> = userBehaviourSubject.map { referralUserDataStore.load() }
    /**
     * Emits the entity stored at subscription time, then completes; later updates are not seen.
     */
    val userSingle: Single<ReferralUserEntity> = userBehaviourSubject.firstOrError().map { referralUserDataStore.load() }

    val userEntity: ReferralUserEntity
        get() = referralUserDataStore.load()

    /**
     * Saves before emitting.
     */
    fun update(referralUserEntity: ReferralUserEntity) {
        referralUserDataStore.save(referralUserEntity)
        userBehaviourSubject.onNext(referralUserEntity)
    }

    fun clear() {
        referralUserDataStore.clear()
        // Emits what the store loads after clearing, so subscribers see the cleared state.
        userBehaviourSubject.onNext(referralUserDataStore.load())
    }
}
