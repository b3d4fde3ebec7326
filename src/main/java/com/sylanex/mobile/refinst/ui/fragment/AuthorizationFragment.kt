/*
 * Shows the login screen and connects it to AuthorizationPresenter, which decides what the screen
 * shows. Edits in either field send both current values to the presenter, which turns the enter
 * button on or off through setLoginButtonEnabled. Pressing enter sends the credentials, and the
 * presenter then calls back into the view methods below: logo animations, input and loading
 * visibility, errors and navigation. Logo animations tell the presenter when they end, so it can
 * decide the next step. Those callbacks use view!!, so they must arrive only while the fragment's
 * view exists.
 */
package com.sylanex.mobile.refinst.ui.fragment

import android.os.Bundle
import android.support.annotation.StringRes
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.budiyev.android.circularprogressbar.CircularProgressBar
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.instagram.AuthorizationModule
import com.sylanex.mobile.refinst.presentation.presenter.AuthorizationPresenter
import com.sylanex.mobile.refinst.presentation.view.AuthorizationView
import com.sylanex.mobile.refinst.ui.navigation.AuthorizationRouter
import com.sylanex.mobile.refinst.ui.utils.createAnimation
import com.sylanex.mobile.refinst.ui.utils.hideKeyboard
import com.sylanex.mobile.refinst.ui.utils.listener
import com.sylanex.mobile.refinst.ui.utils.addTextChangedListener
import com.sylanex.mobile.refinst.ui.utils.setEnabledAnimated
import com.sylanex.mobile.refinst.ui.utils.setOnClickListenerAnimated
import com.sylanex.mobile.refinst.ui.utils.setTextWithIcon
import com.sylanex.mobile.refinst.ui.utils.setVisibleAnimated
import com.sylanex.mobile.refinst.ui.utils.startFor

class AuthorizationFragment : BaseFragment(),
    AuthorizationView {

    companion object {
        /**
         * Takes no arguments and sets no bundle, so the screen keeps no state between instances.
         */
        fun newInstance() = AuthorizationFragment()
    }

    /**
     * Set by the presenter binder before the view is used, so reading it earlier throws an
     * uninitialized-property error.
     */
    @InjectPresenter
    lateinit var authorizationPresenter: AuthorizationPresenter

    /**
     * Reached through the binder's providePresenter. Each call builds a new AuthorizationModule
     * inside the application-wide component.
     */
    @ProvidePresenter
    fun providePresenter() =
        ApplicationLoader.applicationComponent
            .authorizationComponent(AuthorizationModule())
            .provideAuthorizationPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_authorization, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val hintStr = getString(R.string.authorization_input_hint)
        // The hint is passed with '$' as the tag and the logo drawable. What setTextWithIcon does
        // with the tag is defined in that helper.
        view.findViewById<TextView>(R.id.text_view_authorization_hint).setTextWithIcon(
            text = hintStr,
            tag = '$',
            drawableResId = R.drawable.authorization_instagram_logo_icon
        )
        view.findViewById<Button>(R.id.button_authorization_enter).setOnClickListenerAnimated { onEnterButtonClick() }

        // Each watcher reads the other field's current text, so the presenter always gets the full
        // pair. For example, typing "ab" with password "x" sends ("ab", "x").
        view.findViewById<EditText>(R.id.edit_text_authorization_username).addTextChangedListener(onTextChanged = { userName: CharSequence, _, _, _ ->
            authorizationPresenter.onInputChanged(userName.toString(), view.findViewById<EditText>(R.id.edit_text_authorization_password).text.toString())
        })

        view.findViewById<EditText>(R.id.edit_text_authorization_password).addTextChangedListener(onTextChanged = { password: CharSequence, _, _, _ ->
            authorizationPresenter.onInputChanged(view.findViewById<EditText>(R.id.edit_text_authorization_username).text.toString(), password.toString())
        })

        // The loading overlay swallows all touches so the form beneath stays inactive
        view.findViewById<FrameLayout>(R.id.frame_layout_authorization_loading_container).setOnTouchListener { _, _ -> true }
    }

    /**
     * The presenter calls this, using the pair sent on each edit, to decide whether the button is
     * enabled.
     */
    override fun setLoginButtonEnabled(enabled: Boolean) {
        val button = view!!.findViewById<Button>(R.id.button_authorization_enter)
        button.setEnabledAnimated(enabled)
    }

    /**
     * The keyboard is hidden even when nothing is sent. A field that holds only spaces fails
     * isNotBlank, so the presenter gets no call.
     */
    private fun onEnterButtonClick() {
        view!!.findViewById<EditText>(R.id.edit_text_authorization_username).hideKeyboard()
        val userName = view!!.findViewById<EditText>(R.id.edit_text_authorization_username).text.toString()
        val password = view!!.findViewById<EditText>(R.id.edit_text_authorization_password).text.toString()
        if (userName.isNotBlank() && password.isNotBlank()) {
            authorizationPresenter.onButtonEnterClicked(userName, password)
        }
    }

    override fun setLogoVisibilityAnimated(visible: Boolean) {
        if (visible) showLogoAnimated() else hideLogoAnimated()
    }

    /**
     * Both logo animations report completion to the presenter from their end listener, not when
     * they start.
     */
    private fun showLogoAnimated() {
        val animation = createAnimation(R.anim.authorization_logo_translate_in)
            .listener(onEnd = { authorizationPresenter.onShowLogoAnimationFinished() })
        animation.startFor(view!!.findViewById<ImageView>(R.id.image_view_auth_logo))
    }

    private fun hideLogoAnimated() {
        val animation = createAnimation(R.anim.authorization_logo_fade_out)
            .listener(onEnd = { authorizationPresenter.onHideLogoAnimationFinished() })
        animation.startFor(view!!.findViewById<ImageView>(R.id.image_view_auth_logo))
    }

    /**
     * INVISIBLE rather than GONE keeps the container's space, so views laid out against it do not
     * move.
     */
    override fun showAuthorizationInput(show: Boolean) {
        view!!.findViewById<ConstraintLayout>(R.id.constraint_layout_authorization_input_container).visibility =
                if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The host router must be an AuthorizationRouter, or this cast throws ClassCastException.
     */
    override fun showGoogleAuth() {
        (getRouter() as AuthorizationRouter).showGoogleAuthorization()
    }

    /**
     * The container becomes visible at once and its touch listener then blocks the form. Only the
     * progress bar fades.
     */
    override fun showLoading(show: Boolean) {
        view!!.findViewById<FrameLayout>(R.id.frame_layout_authorization_loading_container).visibility =
                if (show) View.VISIBLE else View.INVISIBLE
        view!!.findViewById<CircularProgressBar>(R.id.circular_progress_bar_authorization_loading).setVisibleAnimated(show)
    }

    /**
     * Nothing in this class hides the alert again, so it stays visible until another message
     * replaces its text.
     */
    override fun showErrorMessage(@StringRes strResId: Int) {
        view!!.findViewById<TextView>(R.id.text_view_authorization_alert).text = getString(strResId)
        view!!.findViewById<TextView>(R.id.text_view_authorization_alert).visibility = View.VISIBLE
    }

    override fun onUserAuthorized() {
        (getRouter() as AuthorizationRouter).onUserAuthorized()
    }

    /**
     * Navigation to the menu is reported to the router as the end of loading.
     */
    override fun navigateToMenu() {
        (getRouter() as AuthorizationRouter).onLoadingFinished()
    }

    override fun navigateToCheckPointHandler(checkPointUrl: String) {
        (getRouter() as AuthorizationRouter).onCheckPointReceived(checkPointUrl)
    }

    /**
     * BaseFragment.onCreate logs this key as an open-window event.
     */
    override fun getAnalyticsWindowKey(): String? = "authorization"
}
