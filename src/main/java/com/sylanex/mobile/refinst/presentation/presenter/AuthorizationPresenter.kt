/*
 * Drives the login screen. On first attach it drops the Google sign-in token, hides the form and
 * shows the logo. When that animation ends, an already authorized user moves on and anyone else
 * gets the form. Enter needs a Google sign-in token. Without one, the credentials are kept, Google
 * auth is shown, and the referral-user stream retries the login once a token arrives. A successful
 * login hides the form and the logo, and the end of the hide animation leads to the menu.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.exception.InstagramAuthorizationException
import com.sylanex.mobile.refinst.exception.InstagramCheckPointException
import com.sylanex.mobile.refinst.interact.AuthorizationInteract
import com.sylanex.mobile.refinst.presentation.view.AuthorizationView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

@InjectViewState
class AuthorizationPresenter(
    private val authorizationInteract: AuthorizationInteract

) : BaseMvpPresenter<AuthorizationView>() {

    /**
     * Last submitted credentials, kept so the login can be retried without input once a Google
     * sign-in token shows up.
     */
    private var username = ""
    private var password = ""

    /**
     * Set when Enter is pressed without a token. The first referral-user emission with a non-blank
     * token clears it and retries the login.
     */
    private var isWaitingForGoogleSignIn = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        authorizationInteract.dropGoogleSignInToken()

        // The button stays disabled until onInputChanged sees both fields non-blank.
        viewState.setLoginButtonEnabled(false)
        viewState.showAuthorizationInput(false)
        viewState.setLogoVisibilityAnimated(true)

        subscribeForUser()
    }

    private fun subscribeForUser() {
        authorizationInteract.getReferralUserObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    // errors are ignored
                },
                onNext = {
                    if (isWaitingForGoogleSignIn && !it.googleSignInToken.isNullOrBlank()) {
                        // The flag is cleared before the retry, so later emissions that carry a
                        // token don't start repeated logins.
                        isWaitingForGoogleSignIn = false
                        onButtonEnterClicked(username, password)
                    }
                }
            )
            .addTo(disposables)
    }

    fun onInputChanged(login: String, password: String) {
        viewState.setLoginButtonEnabled(login.isNotBlank() && password.isNotBlank())
    }

    fun onButtonEnterClicked(username: String, password: String) {
        this.username = username
        this.password = password

        // Without a token the credentials are only stored; the login resumes from
        // subscribeForUser.
        if(!authorizationInteract.hasGoogleSignInToken()){
            isWaitingForGoogleSignIn = true
            viewState.showGoogleAuth()
            return
        }

        if (username.isNotBlank() && password.isNotBlank()) {
            authorizationInteract.authorize(username, password)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState.showLoading(true)
                    viewState.setLoginButtonEnabled(false)
                }
                .doOnEvent {
                    viewState.showLoading(false)
                    viewState.setLoginButtonEnabled(true)
                }
                .subscribeBy(
                    onError = {
                        if(it is InstagramCheckPointException){
                            // A checkpoint opens the handler with its URL. Any other error, a
                            // network failure too, shows the unknown-error text.
                            viewState.navigateToCheckPointHandler(it.checkPointUrl)
                        }else if(it is InstagramAuthorizationException) {
                            viewState.showErrorMessage(R.string.authorization_error_instagram)
                        }else {
                            viewState.showErrorMessage(R.string.authorization_error_unknown)
                        }
                    },
                    onComplete = {
                        onUserAuthorized()
                    })
                .addTo(disposables)
        }
    }

    fun onShowLogoAnimationFinished(){
        checkAuthorization()
    }

    fun onHideLogoAnimationFinished(){
        viewState.navigateToMenu()
    }

    private fun checkAuthorization(){
        if(authorizationInteract.isAuthorized()){
            onUserAuthorized()
        }else {
            viewState.showAuthorizationInput(true)
        }
    }

    /**
     * Shared end of both paths, an existing authorization and a completed login: it hides the form
     * and starts the logo hide animation before telling the view.
     */
    private fun onUserAuthorized(){
        viewState.setLoginButtonEnabled(false)
        viewState.showAuthorizationInput(false)

        viewState.setLogoVisibilityAnimated(false)

        viewState.onUserAuthorized()
    }
}
