/*
 * Serves the order history for follower and like orders. Each history read, removal and
 * cancellation goes through ReferralsService on the io scheduler. The two history reads turn an
 * empty result into Room's EmptyResultSetException, so subscribers can treat "no orders" as a
 * distinct error. The followers history arrives as one order object, and the likes history as a
 * list of items.
 */
package com.sylanex.mobile.refinst.interact

import android.arch.persistence.room.EmptyResultSetException

import com.sylanex.mobile.refinst.data.database.posts.UserPostsCache
import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.data.referral.entity.ReferralUserEntity
import com.sylanex.mobile.refinst.data.referral.response.HistoryFollowersResponse
import com.sylanex.mobile.refinst.data.referral.response.HistoryLikesResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class TaskListInteract(
    private val referralsService: ReferralsService,
    private val instagramService: InstagramService,
    private val userPostsCache: UserPostsCache
) {
    fun getReferralUserObservable(): Observable<ReferralUserEntity> = referralsService.userEntityObservable

    /**
     * A history without an order (id 0) fails with EmptyResultSetException.
     */
    fun getFollowersTasksHistory(): Single<HistoryFollowersResponse> = referralsService.getFollowersTasksHistory()
        .map { if (it.id == 0) throw EmptyResultSetException("no followers order") else it }
        .subscribeOn(Schedulers.io())

    /**
     * Removal and cancellation are separate server calls keyed by the order id; each call only
     * completes or errors and has no result to map.
     */
    fun removeFollowsTaskFromHistory(id: Int): Completable = referralsService.removeFollowsOrderFromHistory(id)
        .subscribeOn(Schedulers.io())

    fun cancelFollowsTask(id: Int): Completable = referralsService.cancelFollowsOrder(id)
        .subscribeOn(Schedulers.io())

    /**
     * An empty history fails with EmptyResultSetException.
     */
    fun getLikesTasksHistory(): Single<List<HistoryLikesResponse.HistoryLikesResponseItem>> =
        referralsService.getLikesTasksHistory()
            .map<List<HistoryLikesResponse.HistoryLikesResponseItem>> {
                // Throwing inside map makes RxJava emit onError, so a likes history with zero
                // items never reaches onSuccess.
                if (it.info.isEmpty()) throw EmptyResultSetException("no likes orders") else it.info
            }
            .subscribeOn(Schedulers.io())

    fun removeLikesTaskFromHistory(id: Int): Completable = referralsService.removeLikesOrderFromHistory(id)
        .subscribeOn(Schedulers.io())

    fun cancelLikesTask(id: Int): Completable = referralsService.cancelLikesOrder(id)
        .subscribeOn(Schedulers.io())
}
