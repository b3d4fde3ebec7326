/*
 * Drives like tasks. A task comes from the referral server, the post is liked through
 * InstagramService, and the result is reported with a FinishTaskRequest state; each chain
 * subscribes on the io scheduler. If the like fails, a failure of the failed-state report is
 * swallowed, so the subscriber gets the like's own error.
 */
package com.sylanex.mobile.refinst.interact.likes

import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.data.referral.entity.LikeTaskEntity
import com.sylanex.mobile.refinst.data.referral.request.FinishTaskRequest

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LikesTasksInteract(
    private val referralsService: ReferralsService,
    private val instagramService: InstagramService
) {
    /**
     * Each call asks the server for a new task; nothing is cached here.
     */
    fun getLikeTask(): Single<LikeTaskEntity> = referralsService.getLikeTask()
        .subscribeOn(Schedulers.io())

    /**
     * A failed like is reported as failed (state 2) and its error passed on; a done one as
     * completed (state 1).
     */
    fun performTask(task: LikeTaskEntity): Completable = instagramService.likePost(task.postId)
        .onErrorResumeNext { error ->
            referralsService.finishTask(task, FinishTaskRequest.STATE_FAILED).onErrorComplete().andThen(Completable.error(error))
        }
        .andThen(referralsService.finishTask(task, FinishTaskRequest.STATE_COMPLETED))
        .subscribeOn(Schedulers.io())

    /**
     * Skipping reports only the skipped state and never touches Instagram.
     */
    fun skipTask(task: LikeTaskEntity): Completable = referralsService.finishTask(task, FinishTaskRequest.STATE_SKIPPED)
        .subscribeOn(Schedulers.io())
}
