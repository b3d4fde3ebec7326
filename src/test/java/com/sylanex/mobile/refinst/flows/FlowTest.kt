package com.sylanex.mobile.refinst.flows

import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.android.billingclient.api.StandInStore
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.InstagramServer
import standin.ReferralServer
import java.time.Duration

/**
 * Runs a flow the way a user does: from MainActivity, against the two stand-in servers, which
 * each test starts afresh on free ports and points the app at.
 */
@RunWith(RobolectricTestRunner::class)
abstract class FlowTest {
    protected lateinit var instagram: InstagramServer
    protected lateinit var referral: ReferralServer

    @Before
    fun startServers() {
        instagram = InstagramServer(0).start()
        referral = ReferralServer(0).start()
        System.setProperty("refinst.instagram.url", instagram.baseUrl())
        System.setProperty("refinst.referral.url", referral.baseUrl())
        StandInStore.reset()
    }

    @After
    fun stopServers() {
        instagram.stop()
        referral.stop()
        System.clearProperty("refinst.instagram.url")
        System.clearProperty("refinst.referral.url")
    }

    /** Runs the main looper, moving its clock on, until the condition holds. */
    protected fun waitUntil(what: String, timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    protected fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The fragment of that class the activity (or one of its fragments) shows, if any. */
    protected fun <T : Fragment> MainActivity.shown(type: Class<T>): T? = find(supportFragmentManager, type)

    private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? {
        for (fragment in manager.fragments) {
            if (type.isInstance(fragment) && fragment.isVisible) return type.cast(fragment)
            find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    protected fun <T : Fragment> MainActivity.waitFor(type: Class<T>): T {
        waitUntil(type.simpleName) { shown(type) != null }
        return shown(type)!!
    }

    protected fun Fragment.text(id: Int): String = view!!.findViewById<TextView>(id).text.toString()

    protected fun Fragment.click(id: Int) {
        view!!.findViewById<View>(id).performClick()
    }

    protected fun Fragment.type(id: Int, text: String) {
        view!!.findViewById<EditText>(id).setText(text)
    }

    /** Adds an Instagram account (with its password "<name>-pass") and the given number of posts. */
    protected fun addUser(name: String, posts: Int = 0, followers: Int = 0): InstagramServer.User =
            instagram.addUser(name, "$name-pass").also { user ->
                user.followerCount = followers
                repeat(posts) { instagram.addPost(user) }
            }

    /** From a first launch: passes the intro and the privacy policy. */
    protected fun MainActivity.passIntro() {
        waitUntil("intro") { findViewById<View>(R.id.view_pager_main_intro).visibility == View.VISIBLE }
        val policy = waitFor(com.sylanex.mobile.refinst.ui.fragment.intro.PrivatePolicyFragment::class.java.also {
            findViewById<android.support.v4.view.ViewPager>(R.id.view_pager_main_intro).currentItem = 3
        })
        policy.view!!.findViewById<CheckBox>(R.id.check_box_private_policy_accept).isChecked = true
        waitUntil("get started enabled") { policy.view!!.findViewById<Button>(R.id.button_private_policy_get_started).isEnabled }
        policy.click(R.id.button_private_policy_get_started)
    }

    /** Types the credentials into the login screen and presses enter. */
    protected fun MainActivity.enterCredentials(name: String, password: String) {
        val login = waitFor(com.sylanex.mobile.refinst.ui.fragment.AuthorizationFragment::class.java)
        waitUntil("login input") {
            login.view!!.findViewById<View>(R.id.constraint_layout_authorization_input_container).visibility == View.VISIBLE
        }
        login.type(R.id.edit_text_authorization_username, name)
        login.type(R.id.edit_text_authorization_password, password)
        login.click(R.id.button_authorization_enter)
    }

    /** A first launch that signs in as the given user and ends on the menu. */
    protected fun launchSignedIn(name: String): MainActivity = launch().apply {
        passIntro()
        enterCredentials(name, "$name-pass")
        waitFor(com.sylanex.mobile.refinst.ui.fragment.MenuFragment::class.java)
    }

    /** The view of a list's row, once the list has laid it out. */
    protected fun android.support.v7.widget.RecyclerView.item(position: Int): View {
        waitUntil("list row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** From the menu, through its followers entry. */
    protected fun MainActivity.openFollowers() =
            waitFor(com.sylanex.mobile.refinst.ui.fragment.MenuFragment::class.java).run {
                view!!.findViewById<android.support.v7.widget.RecyclerView>(R.id.recycler_view_menu_view).item(1).performClick()
                waitFor(com.sylanex.mobile.refinst.ui.fragment.followers.FollowersPagerFragment::class.java)
            }

    /** Clicks the row at that position of the fragment's list. */
    protected fun Fragment.clickRow(listId: Int, position: Int) =
            view!!.findViewById<android.support.v7.widget.RecyclerView>(listId).apply { scrollToPosition(position) }
                    .item(position).performClick()

    /** From the menu: settings, then log out, back to the login. */
    protected fun MainActivity.logOut() {
        waitFor(com.sylanex.mobile.refinst.ui.fragment.MenuFragment::class.java).click(R.id.button_menu_app_settings)
        waitFor(com.sylanex.mobile.refinst.ui.fragment.SettingsFragment::class.java).clickRow(R.id.recycle_view_settings_list, 5)
        waitFor(com.sylanex.mobile.refinst.ui.fragment.AuthorizationFragment::class.java)
    }
}
