/*
 * Drives follow tasks. A task is fetched from the referral server, the target account is followed
 * through InstagramService, and the outcome is reported with a FinishTaskRequest state; every
 * chain subscribes on the io scheduler. When the follow fails, any error from the failed-state
 * report is swallowed, so the subscriber sees the follow's own error.
 */
package com.sylanex.mobile.refinst.interact.followers

import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.data.referral.entity.FollowTaskEntity
import com.sylanex.mobile.refinst.data.referral.request.FinishTaskRequest

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class FollowerTasksInteract(
    private val instagramService: InstagramService,
    private val referralsService: ReferralsService
) {
    fun getFollowTask(): Single<FollowTaskEntity> = referralsService.getFollowingTask()
        .subscribeOn(Schedulers.io())

    /**
     * A failed follow is reported as failed (state 2) and its error passed on; a done one as
     * completed (state 1).
     */
    fun performTask(task: FollowTaskEntity): Completable = instagramService.followUser(task.instagramUserId)
        .onErrorResumeNext { error ->
            referralsService.finishTask(task, FinishTaskRequest.STATE_FAILED).onErrorComplete().andThen(Completable.error(error))
        }
        .andThen(referralsService.finishTask(task, FinishTaskRequest.STATE_COMPLETED))
        .subscribeOn(Schedulers.io())

    /**
     * Skipping sends only the skipped state and makes no Instagram call.
     */
    fun skipTask(task: FollowTaskEntity): Completable = referralsService.finishTask(task, FinishTaskRequest.STATE_SKIPPED)
        .subscribeOn(Schedulers.io())
}
