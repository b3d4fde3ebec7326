/*
 * Runs the follow-task screen. FollowerTasksPresenter fills the card with a user name, profile
 * picture and reward, and receives follow, skip, unfollow-hint, auto-mode, pause and retry events
 * back. A card cycle goes from setFollowTaskProfilePicture, through the image listener's
 * onProfileImageLoadingFinished or onProfileImageLoadingError, to animateTaskCardShow and then
 * onTaskCardShown. Hiding a card ends in onTaskCardHidden. Rewarded ads are delegated to the host
 * activity, which is cast to RewardedAdHost. The retry snackbar uses the same queued-flag and
 * page-visibility scheme as the shop page.
 */
package com.sylanex.mobile.refinst.ui.fragment.followers

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v7.widget.SwitchCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.budiyev.android.circularprogressbar.CircularProgressBar
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.followers.FollowersTasksModule
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowerTasksPresenter
import com.sylanex.mobile.refinst.presentation.view.followers.FollowersTasksView
import com.sylanex.mobile.refinst.ui.element.TaskSwipeTouchListener
import com.sylanex.mobile.refinst.ui.fragment.BaseFragment
import com.sylanex.mobile.refinst.ui.navigation.RewardedAdHost
import com.sylanex.mobile.refinst.ui.utils.hideTaskCard
import com.sylanex.mobile.refinst.ui.utils.setEnabledAnimated
import com.sylanex.mobile.refinst.ui.utils.setVisibleAnimated
import com.sylanex.mobile.refinst.ui.utils.showTaskCard

/**
 * Shows one follow task as a card. Follow/skip come from the buttons or a swipe; the card
 * appears only once its picture has loaded or failed.
 */
class FollowersTasksFragment : BaseFragment(), FollowersTasksView {

    @InjectPresenter
    lateinit var followerTasksPresenter: FollowerTasksPresenter

    /**
     * Set while a retry snackbar is wanted; it is shown when this page becomes visible.
     */
    private var isSnackbarInQueue = false

    @ProvidePresenter
    fun providePresenter(): FollowerTasksPresenter = ApplicationLoader.applicationComponent
            .followerEarnCoinsComponent(FollowersTasksModule())
            .followerEarnCoinsPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_followers_tasks, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val card = view.findViewById<View>(R.id.frame_layout_followers_tasks_card)
        val followButton = view.findViewById<Button>(R.id.button_followers_tasks_follow)
        val skipButton = view.findViewById<Button>(R.id.button_followers_tasks_skip)

        followButton.setOnClickListener { followerTasksPresenter.onFollowClicked() }
        skipButton.setOnClickListener { followerTasksPresenter.onSkipClicked() }
        // The swipe callback reports true for follow and false for skip, and calls the same
        // presenter methods as the buttons. The presenter therefore cannot tell a swipe from a
        // tap.
        card.setOnTouchListener(TaskSwipeTouchListener(card, followButton, skipButton) { followed ->
            if (followed) followerTasksPresenter.onFollowClicked() else followerTasksPresenter.onSkipClicked()
        })
        view.findViewById<TextView>(R.id.text_view_followers_tasks_unfollow_hint).setOnClickListener {
            followerTasksPresenter.onUnfollowHintClicked()
        }
        // Fires whenever the checked state changes, including through setAutoModeEnabled. A
        // presenter-driven change therefore comes back to it as onAutoModeChange.
        view.findViewById<SwitchCompat>(R.id.switch_followers_tasks_auto_mode).setOnCheckedChangeListener { _, checked ->
            followerTasksPresenter.onAutoModeChange(checked)
        }
        // Throws ClassCastException if the host activity does not implement RewardedAdHost.
        view.findViewById<Button>(R.id.button_followers_tasks_rewarded_ad).setOnClickListener {
            (activity as RewardedAdHost).showFollowersRewardedAd()
        }
        // A request queued while the page had no view is shown now.
        if (isSnackbarInQueue) showRetrySnackbar()
    }

    /**
     * The ad button's visibility is checked only here. An ad that finishes loading while the page
     * stays resumed does not reveal the button until the next resume.
     */
    override fun onResume() {
        super.onResume()
        // The ad button is offered only while the host has an ad ready.
        view!!.findViewById<Button>(R.id.button_followers_tasks_rewarded_ad).visibility =
                if ((activity as RewardedAdHost).isFollowersRewardedAdLoaded()) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        super.onPause()
        // The presenter is told after the framework's own pause handling.
        followerTasksPresenter.onPause()
    }

    override fun setFollowTaskUserName(userName: String) {
        view!!.findViewById<TextView>(R.id.text_view_followers_tasks_user_name).text = userName
    }

    override fun setFollowTaskProfilePicture(displayUrl: String, thumbnailUrl: String) {
        // Glide.with(this) ties both requests to this fragment's lifecycle. The thumbnail URL
        // loads alongside the full picture and shows until the full one is ready.
        Glide.with(this)
                .load(displayUrl)
                .thumbnail(Glide.with(this).load(thumbnailUrl))
                .apply(RequestOptions.circleCropTransform())
                .listener(object : RequestListener<Drawable> {
                    // Only the full-size request has this listener; the thumbnail request has none
                    // of its own.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?,
                                              isFirstResource: Boolean): Boolean {
                        followerTasksPresenter.onProfileImageLoadingError(e)
                        // Returning false lets Glide go on with its normal failure handling of the
                        // target.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                                 dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        followerTasksPresenter.onProfileImageLoadingFinished()
                        // Returning false lets Glide put the drawable into the ImageView as usual.
                        return false
                    }
                })
                .into(view!!.findViewById<ImageView>(R.id.image_view_followers_tasks_profile_picture))
    }

    override fun setTaskReward(reward: Int) {
        // Prefixes the reward with "+", so a reward of 5 shows as "+5".
        view!!.findViewById<TextView>(R.id.text_view_followers_tasks_reward).text = "+$reward"
    }

    override fun animateTaskCardShow() {
        // Both task buttons are passed to showTaskCard along with the card. The presenter hears
        // onTaskCardShown from that call's completion callback.
        val buttons = listOf<View>(view!!.findViewById(R.id.button_followers_tasks_follow),
                view!!.findViewById(R.id.button_followers_tasks_skip))
        view!!.findViewById<View>(R.id.frame_layout_followers_tasks_card)
                .showTaskCard(buttons) { followerTasksPresenter.onTaskCardShown() }
    }

    override fun animateTaskCardHide(skipped: Boolean) {
        // The same skipped flag goes to the animation and back, unchanged, to onTaskCardHidden.
        view!!.findViewById<View>(R.id.frame_layout_followers_tasks_card)
                .hideTaskCard(skipped) { followerTasksPresenter.onTaskCardHidden(skipped) }
    }

    override fun setTaskCardVisible(visible: Boolean) {
        // INVISIBLE keeps the card's space in the layout, while GONE would remove it.
        view!!.findViewById<View>(R.id.frame_layout_followers_tasks_card).visibility =
                if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun setLoadingBarVisibility(visible: Boolean) {
        view!!.findViewById<CircularProgressBar>(R.id.circular_progress_bar_followers_tasks_loading).setVisibleAnimated(visible)
    }

    override fun setTaskButtonsEnabled(enabled: Boolean) {
        // Follow and skip are always switched together.
        view!!.findViewById<Button>(R.id.button_followers_tasks_follow).setEnabledAnimated(enabled)
        view!!.findViewById<Button>(R.id.button_followers_tasks_skip).setEnabledAnimated(enabled)
    }

    override fun setUnfollowHintVisibility(visible: Boolean) {
        view!!.findViewById<TextView>(R.id.text_view_followers_tasks_unfollow_hint).visibility =
                if (visible) View.VISIBLE else View.GONE
    }

    override fun setAutoModeEnabled(enabled: Boolean) {
        view!!.findViewById<SwitchCompat>(R.id.switch_followers_tasks_auto_mode).isChecked = enabled
    }

    /**
     * All three error setters feed setError with their own string. For example,
     * setTaskOverErrorVisible(true) followed by setLimitationsErrorVisible(false) shows the
     * limitations text and then hides the shared view, so the task-over message is gone too.
     */
    override fun setTaskOverErrorVisible(visible: Boolean) = setError(R.string.tasks_error_task_over, visible)

    override fun setLimitationsErrorVisible(visible: Boolean) = setError(R.string.tasks_error_limitations, visible)

    override fun setTooManyRequestsErrorVisible(visible: Boolean) = setError(R.string.tasks_error_too_many_requests, visible)

    /**
     * The three errors share one text, so the latest one shown replaces the others.
     */
    private fun setError(textId: Int, visible: Boolean) {
        view!!.findViewById<TextView>(R.id.text_view_followers_tasks_error).apply {
            setText(textId)
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The view check keeps showRetrySnackbar's view!! from running before the view exists.
        if (isSnackbarInQueue && view != null) {
            showRetrySnackbar()
        }
    }

    override fun showRetrySnackbar() {
        isSnackbarInQueue = true
        // While the page is hidden, only the flag records the request.
        if (userVisibleHint) {
            Snackbar.make(view!!.findViewById<CoordinatorLayout>(R.id.coordinator_layout_followers_tasks_root),
                    getString(R.string.retry_snackbar_title),
                    Snackbar.LENGTH_INDEFINITE
            ).setAction(getString(R.string.retry_snackbar_button)) {
                followerTasksPresenter.onRetryClicked()
                // The flag is cleared only on a retry tap. Any other dismissal leaves the request
                // pending for the next visibility change or view creation.
                isSnackbarInQueue = false
            }.show()
        }
    }

    override fun getAnalyticsWindowKey(): String? = "followers_tasks"
}
