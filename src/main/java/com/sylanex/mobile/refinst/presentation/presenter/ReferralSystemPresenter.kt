/*
 * Runs the referral screen. It shows the user's own referral code and referral count, shows the
 * referrer's code once one exists, and submits a referrer code typed by the user. The verify
 * button starts disabled, and only onInputChanged turns it on. During a submit, both the input and
 * the button are locked, and they are unlocked again only if the submit fails.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.interact.ReferralSystemInteract
import com.sylanex.mobile.refinst.presentation.view.ReferralSystemView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

@InjectViewState
class ReferralSystemPresenter(private val referralSystemInteract: ReferralSystemInteract) :
    BaseMvpPresenter<ReferralSystemView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setVerifyButtonEnabled(false)
        subscribeForUser()
    }

    private fun subscribeForUser() {

        referralSystemInteract.getReferralUserEntity()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { viewState.showError(it) },
                onNext = {
                    val referredCode =
                        it.referrerCode.run {
                            // A null or empty referrer code becomes "", which skips the block
                            // below, so the view gets no referrer code from this emission.
                            if (isNullOrEmpty()) ""
                            else this
                        }

                    if (referredCode.isNotEmpty()) {
                        viewState.setReferralCode(referredCode)
                        viewState.setUserHasReferredCode(true)
                    }

                    viewState.setUserReferralCode(it.referralCode?:"")
                    viewState.setUserReferralsCount(it.referralsCount)
                }
            )
            .addTo(disposables)
    }

    /**
     * An empty code sends nothing. On success, the input and button stay disabled and the code is
     * shown as the referrer's code.
     */
    fun onVerifyCodeButtonClicked(code: String) {
        if (code.isNotEmpty()) {
            referralSystemInteract.referUserCode(code)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState.setCodeInputEnabled(false)
                    viewState.setVerifyButtonEnabled(false)
                }
                .subscribeBy(
                    onError = {
                        viewState.setCodeInputEnabled(true)
                        viewState.setVerifyButtonEnabled(true)
                        viewState.showError(it)
                    },
                    onComplete = {
                        viewState.setReferralCode(code)
                        viewState.setUserHasReferredCode(true)
                        viewState.showSuccessAlert()
                    }
                ).addTo(disposables)
        }
    }

    // The verify button is enabled only for an input of exactly 8 characters
    fun onInputChanged(s: String) {
        val isVerifyButtonEnabled = s.length == 8
        viewState.setVerifyButtonEnabled(isVerifyButtonEnabled)
    }

    fun onCopyReferralCodeClicked() {
        // Reads the user entity directly instead of the stream. A null or empty code copies
        // nothing and shows no toast.
        referralSystemInteract.userEntity.referralCode
            .run {
                if (isNullOrEmpty()) null
                else this
            }?. let {
                viewState.saveToClipBoard(it)
                viewState.showToast(R.string.referral_code_copied)
            }
    }
}
