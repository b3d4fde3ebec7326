/*
 * Holds the current Instagram user in memory, seeded from InstagramUserDataStore and kept in step
 * with it by update, and gives callers copies rather than the cached entity. Each change goes to
 * the store first and is then published to all subscribers of userObservable.
 */
package com.sylanex.mobile.refinst.data.instagram

import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserEntity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class InstagramUserManager(
    private val instagramUserDataStore: InstagramUserDataStore
) {
    /**
     * Seeded once, at construction, with the stored entity, so the subject has a value from the
     * start; getUserEntity's !! relies on this.
     */
    private val userBehaviourSubject = BehaviorSubject.createDefault(instagramUserDataStore.getEntity())

    /**
     * Copies each emission separately; a new subscriber first gets the latest user, then every
     * later update.
     */
    val userObservable: Observable<InstagramUserEntity> = userBehaviourSubject.map { it.copy() }
    /**
     * Takes only the value current at subscription and then completes, so later updates are not
     * seen.
     */
    val userSingle: Single<InstagramUserEntity> = userBehaviourSubject.firstOrError().map { it.copy() }

    fun getUserEntity(): InstagramUserEntity {
        return userBehaviourSubject.value!!.copy()
    }

    fun update(instagramUserEntity: InstagramUserEntity) {
        // Saving before onNext means a subscriber that reacts by reading the store sees the new
        // user.
        instagramUserDataStore.save(instagramUserEntity)
        userBehaviourSubject.onNext(instagramUserEntity)
    }

    fun clear() {
        // Goes through update, so the empty entity is both saved and emitted.
        update(InstagramUserEntity())
    }
}
