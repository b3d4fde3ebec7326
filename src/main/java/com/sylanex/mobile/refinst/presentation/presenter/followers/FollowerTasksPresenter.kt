/*
 * Drives a card-based follow-task screen. A task is fetched from FollowerTasksInteract and its
 * user name, reward and pictures are pushed to the view, but the card appears only after the view
 * reports that the profile image finished loading or failed. Follow or skip starts a hide
 * animation. When the view reports the card hidden, the task is performed or skipped and the next
 * one is fetched in one chain. isLoading blocks overlapping fetches, isShown blocks repeated taps
 * and repeated show calls, and auto mode taps follow on each newly shown card.
 */
package com.sylanex.mobile.refinst.presentation.presenter.followers

import com.arellomobile.mvp.InjectViewState
import com.bumptech.glide.load.engine.GlideException
import com.sylanex.mobile.refinst.data.referral.entity.FollowTaskEntity
import com.sylanex.mobile.refinst.exception.InstagramLimitationException
import com.sylanex.mobile.refinst.exception.InstagramLoadingTaskException
import com.sylanex.mobile.refinst.exception.InstagramTooManyRequestsException
import com.sylanex.mobile.refinst.exception.referral.NoTasksAvailableException
import com.sylanex.mobile.refinst.interact.followers.FollowerTasksInteract
import com.sylanex.mobile.refinst.presentation.presenter.BaseMvpPresenter
import com.sylanex.mobile.refinst.presentation.view.followers.FollowersTasksView
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.CompositeException
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

@InjectViewState
class FollowerTasksPresenter (
    private val followerTasksInteract: FollowerTasksInteract
) : BaseMvpPresenter<FollowersTasksView>() {
    private var currentTask: FollowTaskEntity? = null
    private var isLoading = false
    private var isShown = false
    private var isAutoModeEnabled = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadNextFollowTask()
        viewState.setUnfollowHintVisibility(true)
        hideUnfollowHintDelayed()
    }

    private fun hideUnfollowHintDelayed() {
        // The timer fires after five seconds off the main thread, so the result is moved to the
        // main thread before it touches the view; an error is ignored and the hint then stays
        // visible.
        Completable
            .timer(5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onComplete = {
                    viewState.setUnfollowHintVisibility(false)
                }
            )
            .addTo(disposables)
    }

    fun onUnfollowHintClicked() {
        viewState.setUnfollowHintVisibility(false)
    }

    fun onFollowClicked() {
        // Returns unless a card is fully shown, so a second tap during the hide animation does
        // nothing; the flag is cleared before the animation starts.
        if (!isShown) return
        isShown = false
        viewState.setTaskButtonsEnabled(false)
        viewState.setLoadingBarVisibility(true)
        viewState.animateTaskCardHide(false)
    }

    fun onSkipClicked() {
        if (!isShown) return
        isShown = false
        viewState.setTaskButtonsEnabled(false)
        viewState.setLoadingBarVisibility(true)
        // true marks the hide as a skip; the view passes it back to onTaskCardHidden, which picks
        // skipTask over performTask.
        viewState.animateTaskCardHide(true)
    }

    fun onProfileImageLoadingError(e: GlideException?) {
        // A failed image still shows the card, so a bad picture does not leave the screen stuck on
        // the loading bar.
        onProfileImageLoadingFinished()
    }

    fun onRetryClicked() {
        loadNextFollowTask()
    }

    fun onTaskCardHidden(skipped: Boolean) {
        finishCurrentTask(skipped)
    }

    fun onTaskCardShown() {
        viewState.setTaskButtonsEnabled(true)
        if (isAutoModeEnabled) {
            // In auto mode the next follow starts as soon as each card finishes appearing, with no
            // tap needed.
            onFollowClicked()
        }
    }

    private fun setCurrentTask(task: FollowTaskEntity?) {
        currentTask = task
        if (task != null) {
            viewState.setFollowTaskUserName(task.instagramUserName)
            viewState.setTaskReward(task.reward.amount)
            viewState.setFollowTaskProfilePicture(task.displayUrl, task.thumbnailUrl)
        }
    }

    private fun finishCurrentTask(skip: Boolean) {
        // Ignored while a fetch runs; with no current task, for example after a load error cleared
        // it, nothing is sent.
        if (isLoading) return
        val task = currentTask ?: return
        // Perform or skip runs first, then the next task is fetched; an error in either step goes
        // to onLoadingTaskError, and the next task arrives only if both succeed.
        Single.just(task)
            .flatMapCompletable { if (skip) followerTasksInteract.skipTask(it) else followerTasksInteract.performTask(it) }
            .andThen(followerTasksInteract.getFollowTask())
            .doOnSubscribe {
                isLoading = true
                viewState.setTaskButtonsEnabled(false)
                viewState.setLoadingBarVisibility(true)
                viewState.setTaskCardVisible(false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { onLoadingTaskError(it) },
                onSuccess = { onNewTaskLoaded(it) }
            )
            .addTo(disposables)
    }

    private fun loadNextFollowTask() {
        if (isLoading) return
        followerTasksInteract.getFollowTask()
            .doOnSubscribe {
                isLoading = true
                viewState.setTaskButtonsEnabled(false)
                viewState.setLoadingBarVisibility(true)
                viewState.setTaskCardVisible(false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { onLoadingTaskError(it) },
                onSuccess = { onNewTaskLoaded(it) }
            )
            .addTo(disposables)
    }

    private fun onNewTaskLoaded(task: FollowTaskEntity) {
        isLoading = false
        // isShown stays false until onProfileImageLoadingFinished, so the loading bar remains up
        // while the new picture loads.
        isShown = false
        setCurrentTask(task)
    }

    private fun onLoadingTaskError(error: Throwable) {
        // isLoading is cleared first so that the reloads chosen below are not rejected by the
        // guard in loadNextFollowTask.
        isLoading = false
        // With no current task, finishCurrentTask returns early and auto mode cannot be switched
        // on.
        setCurrentTask(null)
        viewState.setLoadingBarVisibility(false)
        // Limit, no-tasks and too-many-requests errors show their own message and stop;
        // CompositeException, socket timeouts and task-loading errors fetch again at once, with no
        // delay or count; any other error hides the card and shows a retry snackbar.
        when (error) {
            is InstagramLimitationException -> viewState.setLimitationsErrorVisible(true)
            is NoTasksAvailableException -> viewState.setTaskOverErrorVisible(true)
            is CompositeException,
            is SocketTimeoutException -> loadNextFollowTask()
            is InstagramTooManyRequestsException -> viewState.setTooManyRequestsErrorVisible(true)
            is InstagramLoadingTaskException -> loadNextFollowTask()
            else -> {
                viewState.setTaskCardVisible(false)
                viewState.showRetrySnackbar()
            }
        }
    }

    fun onProfileImageLoadingFinished() {
        // Only the first report for a loaded task shows the card; onNewTaskLoaded clears the flag
        // again for the next one.
        if (isShown) return
        isShown = true
        viewState.setLoadingBarVisibility(false)
        viewState.setTaskCardVisible(true)
        viewState.animateTaskCardShow()
    }

    fun onAutoModeChange(checked: Boolean) {
        // Auto mode turns on only when a task exists, yet the switch in the view shows the user's
        // choice either way.
        isAutoModeEnabled = checked && currentTask != null
        viewState.setAutoModeEnabled(checked)

        // Switching on mid-task follows right away; if the card is not shown yet, onFollowClicked
        // returns and onTaskCardShown follows instead.
        if (isAutoModeEnabled && !isLoading && currentTask != null) {
            onFollowClicked()
        }
    }

    fun onPause() {
        // After a pause onTaskCardShown no longer follows on its own until the user switches auto
        // mode back on.
        isAutoModeEnabled = false
        viewState.setAutoModeEnabled(false)
    }
}
