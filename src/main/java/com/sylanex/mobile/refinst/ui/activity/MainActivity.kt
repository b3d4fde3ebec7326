/*
 * Hosts every screen of the app and answers the routers and the main view by swapping fragments in
 * one container. Root screens go through setRootFragment, which first wipes the back stack. Pushed
 * screens replace the current one on the back stack. Popups are added on top and leave the screen
 * under them in place. The activity also owns two rewarded video ads that reload after each close
 * and, on a reward, ask the presenter to claim coins and then show the gained amount.
 */
package com.sylanex.mobile.refinst.ui.activity

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.Toast
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserPost
import com.sylanex.mobile.refinst.data.referral.entity.ReferralUserEntity
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.MainActivityModule
import com.sylanex.mobile.refinst.presentation.presenter.MainPresenter
import com.sylanex.mobile.refinst.presentation.view.MainView
import com.sylanex.mobile.refinst.ui.adapter.IntroPagerAdapter
import com.sylanex.mobile.refinst.ui.fragment.AuthorizationFragment
import com.sylanex.mobile.refinst.ui.fragment.BaseFragment
import com.sylanex.mobile.refinst.ui.fragment.BonusesFragment
import com.sylanex.mobile.refinst.ui.fragment.CheckPointFragment
import com.sylanex.mobile.refinst.ui.fragment.InfoPopupFragment
import com.sylanex.mobile.refinst.ui.fragment.MenuFragment
import com.sylanex.mobile.refinst.ui.fragment.RateAppFragment
import com.sylanex.mobile.refinst.ui.fragment.ReferralSystemFragment
import com.sylanex.mobile.refinst.ui.fragment.SettingsFragment
import com.sylanex.mobile.refinst.ui.fragment.ShareAppFragment
import com.sylanex.mobile.refinst.ui.fragment.StatisticFragment
import com.sylanex.mobile.refinst.ui.fragment.WriteUsFragment
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowersPagerFragment
import com.sylanex.mobile.refinst.ui.fragment.intro.IntroSlideFragment
import com.sylanex.mobile.refinst.ui.fragment.intro.PrivatePolicyFragment
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesOrderFragment
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesPagerFragment
import com.sylanex.mobile.refinst.ui.navigation.AuthorizationRouter
import com.sylanex.mobile.refinst.ui.navigation.CheckPointRouter
import com.sylanex.mobile.refinst.ui.navigation.GetLikesRouter
import com.sylanex.mobile.refinst.ui.navigation.LikesOrderRouter
import com.sylanex.mobile.refinst.ui.navigation.MenuRouter
import com.sylanex.mobile.refinst.ui.navigation.PrivacyPolicyRouter
import com.sylanex.mobile.refinst.ui.navigation.RewardedAdHost
import com.sylanex.mobile.refinst.ui.navigation.SettingsRouter
import com.sylanex.mobile.refinst.ui.navigation.ShopRouter
import com.sylanex.mobile.refinst.ui.toast.CustomToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * The launcher and only activity. Screens are fragments in one container: whole screens replace
 * each other on the back stack, popups are added over them; the intro pages live in a pager.
 */
class MainActivity : MvpAppCompatActivity(), MainView, AuthorizationRouter, CheckPointRouter, MenuRouter,
        SettingsRouter, ShopRouter, PrivacyPolicyRouter, GetLikesRouter, LikesOrderRouter, RewardedAdHost {

    /**
     * Moxy sets this field after creation through the presenter binder, using providePresenter
     * below.
     */
    @InjectPresenter
    lateinit var mainPresenter: MainPresenter

    /**
     * Builds the presenter from the application's dependency graph, with a new MainActivityModule
     * each time Moxy asks for one.
     */
    @ProvidePresenter
    fun providePresenter(): MainPresenter = ApplicationLoader.applicationComponent
            .mainActivityComponent(MainActivityModule())
            .mainPresenter()

    /**
     * Separate ad objects let the likes and followers ads be loaded, shown and claimed
     * independently.
     */
    private val likesRewardedAd = RewardedVideoAd()
    private val followersRewardedAd = RewardedVideoAd()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A recreated activity gets its intro pages back from the fragment manager, not the presenter.
        if (supportFragmentManager.fragments.any { it is IntroSlideFragment || it is PrivatePolicyFragment }) navigateToIntro()
        // Each listener is bound to its own currency id and coin field, so a likes ad reads
        // likeCoins and opens the likes dialog.
        setUpRewardedAd(likesRewardedAd) {
            claimVideoAdReward(LIKES_REWARD_ID, { it.likeCoins }) { navigateToLikesRewardedAdDialog(it) }
        }
        setUpRewardedAd(followersRewardedAd) {
            claimVideoAdReward(FOLLOWERS_REWARD_ID, { it.followCoins }) { navigateToFollowersRewardedAdDialog(it) }
        }
    }

    /**
     * Clears the back stack and every screen, then shows the given one alone.
     */
    private fun setRootFragment(fragment: BaseFragment) {
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry, and doing it immediately
        // means the removal below sees only the fragments left afterwards.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Root screens are added without a back-stack entry, so popping alone would leave an
        // earlier root in the container; every remaining BaseFragment is removed in the same
        // transaction that adds the new one.
        supportFragmentManager.beginTransaction()
                .apply { supportFragmentManager.fragments.filterIsInstance<BaseFragment>().forEach { remove(it) } }
                .add(R.id.frame_layout_main_container, fragment)
                .commit()
    }

    private fun openFragment(fragment: BaseFragment) {
        // Replace plus a back-stack entry means Back restores the previous screen.
        supportFragmentManager.beginTransaction()
                .replace(R.id.frame_layout_main_container, fragment)
                .addToBackStack(null)
                .commit()
    }

    /**
     * Popups stay over the current screen; their own close pops the back stack.
     */
    private fun showPopupFragment(fragment: BaseFragment) {
        // Adding instead of replacing keeps the screen underneath alive and visible; popping the
        // entry removes only the popup.
        supportFragmentManager.beginTransaction()
                .add(R.id.frame_layout_main_container, fragment)
                .addToBackStack(null)
                .commit()
    }

    override fun showToast(text: String) {
        CustomToast.makeText(this, text, Toast.LENGTH_LONG).show()
    }

    override fun navigateToAuthorization() = setRootFragment(AuthorizationFragment.newInstance())

    override fun navigateToMenu() = setRootFragment(MenuFragment.newInstance())

    override fun navigateToIntro() {
        // Each call sets a new IntroPagerAdapter on the activity's fragment manager, replacing any
        // earlier adapter.
        findViewById<ViewPager>(R.id.view_pager_main_intro).apply {
            adapter = IntroPagerAdapter(supportFragmentManager)
            visibility = View.VISIBLE
        }
    }

    /**
     * Built directly as a dialog rather than a fragment, so it has no back-stack entry and is gone
     * after the activity is recreated.
     */
    override fun navigateToAlertPrivateAccount() {
        AlertDialog.Builder(this)
                .setTitle(R.string.private_account_title)
                .setMessage(R.string.private_account_message)
                .setPositiveButton(R.string.dialog_ok, null)
                .show()
    }

    override fun navigateToRateApp() = showPopupFragment(RateAppFragment.newInstance())

    override fun navigateToShareApp() = showPopupFragment(ShareAppFragment.newInstance())

    override fun onPrivacyPolicyConfirmed() {
        // Ends the intro for this activity: the pager loses its adapter and is hidden, and
        // authorization becomes the only screen.
        findViewById<ViewPager>(R.id.view_pager_main_intro).apply {
            adapter = null
            visibility = View.GONE
        }
        navigateToAuthorization()
    }

    /**
     * The token is kept with the referral user; the login waiting for it then goes on.
     */
    override fun showGoogleAuthorization() {
        // A failure while saving the token goes to an empty handler, so nothing is shown from
        // here.
        GoogleSignIn.getClient(this).signIn { account ->
            mainPresenter.saveGoogleSignInToken(account.idToken).subscribeBy(onError = {})
        }
    }

    /**
     * Nothing to do here: the authorization screen hides its logo and then calls onLoadingFinished.
     */
    override fun onUserAuthorized() {
    }

    /**
     * Loading ends on the menu, made root so that Back does not return to authorization.
     */
    override fun onLoadingFinished() = navigateToMenu()

    override fun onCheckPointReceived(checkPointUrl: String) = openFragment(CheckPointFragment.newInstance(checkPointUrl))

    /**
     * The checkpoint leaves only the user id; the refresh loads the profile.
     */
    override fun onCheckPointFinished() {
        navigateToMenu()
        mainPresenter.updateUserData()
    }

    override fun navigateToLikes() = openFragment(LikesPagerFragment.newInstance())

    override fun navigateToFollowers() = openFragment(FollowersPagerFragment())

    override fun navigateToReferralSystem() = openFragment(ReferralSystemFragment.newInstance())

    override fun navigateToBonuses() = openFragment(BonusesFragment.newInstance())

    override fun navigateToStatistic() = openFragment(StatisticFragment.newInstance())

    override fun navigateToInfo() = showPopupFragment(InfoPopupFragment.newInstance())

    override fun navigateToSettings() = openFragment(SettingsFragment.newInstance())

    override fun navigateToWriteUs() = openFragment(WriteUsFragment.newInstance())

    /**
     * Logout makes authorization the root, clearing every screen behind it.
     */
    override fun onUserLogout() = navigateToAuthorization()

    /**
     * The billing service answers this flow itself; a purchase it reports is verified by
     * BillingManager when it next connects.
     */
    override fun showPurchaseDialog(sku: SkuDetails) {
        BillingClient.newBuilder(this).setListener { _, _ -> }.build()
                .launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(sku).build())
    }

    override fun navigateToLikeTaskOrder(post: InstagramUserPost) = showPopupFragment(LikesOrderFragment.newInstance(post))

    /**
     * A confirmed order reloads the likes orders list of the pager under the window.
     */
    override fun onOrderWindowClosed(orderConfirmed: Boolean) {
        // popBackStack is asynchronous, so the order window is removed later even though the pager
        // is looked up right away; only the first LikesPagerFragment found is told.
        supportFragmentManager.popBackStack()
        if (orderConfirmed) {
            supportFragmentManager.fragments.filterIsInstance<LikesPagerFragment>().firstOrNull()?.onLikesOrderSuccess()
        }
    }

    private fun setUpRewardedAd(ad: RewardedVideoAd, claimReward: () -> Unit) {
        // onRewarded claims the coins, and closing the ad starts loading the next one so that a
        // later show has an ad to play.
        ad.setRewardedVideoAdListener(object : RewardedVideoAdListener {
            override fun onRewarded() = claimReward()

            override fun onRewardedVideoAdClosed() = ad.loadAd()
        })
        // The first load happens at setup; without it nothing would be ready to show.
        ad.loadAd()
    }

    /**
     * Claims the reward from the referral server and shows how many coins it added.
     */
    private fun claimVideoAdReward(rewardId: String, coins: (ReferralUserEntity) -> Int, showReward: (Int) -> Unit) {
        // Coins are read before the claim and again on completion. For example, likeCoins of 40
        // before and 55 after gives a dialog reward of 15. Both reads come from
        // mainPresenter.referralUser as it stands at that moment.
        val coinsBefore = coins(mainPresenter.referralUser)
        mainPresenter.consumeVideoAdReward(rewardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { showToast(getString(R.string.rewarded_ad_error)) },
                        onComplete = { showReward(coins(mainPresenter.referralUser) - coinsBefore) }
                )
    }

    /**
     * Showing does not check loading; callers can ask isLikesRewardedAdLoaded first.
     */
    override fun showLikesRewardedAd() = likesRewardedAd.show()

    override fun showFollowersRewardedAd() = followersRewardedAd.show()

    override fun isLikesRewardedAdLoaded(): Boolean = likesRewardedAd.isLoaded

    override fun isFollowersRewardedAdLoaded(): Boolean = followersRewardedAd.isLoaded

    /**
     * The reward count fills the placeholder of the likes message string.
     */
    override fun navigateToLikesRewardedAdDialog(reward: Int) = showRewardDialog(getString(R.string.rewarded_ad_likes_message, reward))

    override fun navigateToFollowersRewardedAdDialog(reward: Int) = showRewardDialog(getString(R.string.rewarded_ad_followers_message, reward))

    private fun showRewardDialog(message: String) {
        AlertDialog.Builder(this)
                .setTitle(R.string.rewarded_ad_title)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_ok, null)
                .show()
    }

    companion object {
        /**
         * The currency each ad pays, as the referral server names it.
         */
        const val LIKES_REWARD_ID = "likes"
        const val FOLLOWERS_REWARD_ID = "follows"
    }
}
