/*
 * Declares what the referral screen's view can be asked to do. Methods without an annotation
 * inherit the interface's one-execution strategy, while the field setters are annotated to keep
 * their last value for views that attach later.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ReferralSystemView: BaseMvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setReferralCode(referralCode: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUserHasReferredCode(hasReferred: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setVerifyButtonEnabled(enabled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCodeInputEnabled(enabled: Boolean)

    /**
     * Has no annotation, so it is delivered once: the alert, error, toast and clipboard copy are
     * not repeated when the view is recreated.
     */
    fun showSuccessAlert()

    fun showError(throwable: Throwable)

    fun showToast(stringResId: Int)

    fun saveToClipBoard(text: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUserReferralCode(referralCode: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUserReferralsCount(referralsCount: Int)
}
