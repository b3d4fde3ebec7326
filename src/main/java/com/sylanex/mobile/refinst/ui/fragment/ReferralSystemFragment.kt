/*
 * Drives the referral screen. It shows the user's own code and referral count, copies that code to
 * the clipboard, and takes a friend's code for verification. Text changes and button taps go to
 * ReferralSystemPresenter, which answers through the setters, the success alert, the error toast
 * and saveToClipBoard. Every setter reads view!!, so the presenter may call them only between
 * onViewCreated and the destruction of the view.
 */
package com.sylanex.mobile.refinst.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.referral.ReferralSystemModule
import com.sylanex.mobile.refinst.exception.referral.NoSuchReferralCodeException
import com.sylanex.mobile.refinst.presentation.presenter.ReferralSystemPresenter
import com.sylanex.mobile.refinst.presentation.view.ReferralSystemView
import com.sylanex.mobile.refinst.ui.utils.addTextChangedListener
import com.sylanex.mobile.refinst.ui.utils.setEnabledAnimated

/**
 * Own referral code and referrals count, and the field for a friend's 8-character code.
 */
class ReferralSystemFragment : BaseFragment(), ReferralSystemView {

    companion object {
        fun newInstance(): ReferralSystemFragment {
            return ReferralSystemFragment()
        }
    }

    @InjectPresenter
    lateinit var referralSystemPresenter: ReferralSystemPresenter

    @ProvidePresenter
    fun providePresenter(): ReferralSystemPresenter = ApplicationLoader.applicationComponent
            .referralSystemComponent(ReferralSystemModule())
            .referralSystemPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_referral_system, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar back arrow pops the fragment manager's back stack. Nothing happens if the
        // fragment manager is null.
        view.findViewById<ImageView>(R.id.button_toolbar_back).setOnClickListener { fragmentManager?.popBackStack() }
        view.findViewById<TextView>(R.id.text_view_toolbar_caption).setText(R.string.referral_system_title)

        val input = view.findViewById<EditText>(R.id.edit_text_referral_system_code)
        // Fires on every change of the field, including programmatic ones. For example,
        // setReferralCode("ABCD1234") also reaches onInputChanged with that same text.
        input.addTextChangedListener(onTextChanged = { code: CharSequence, _, _, _ ->
            referralSystemPresenter.onInputChanged(code.toString())
        })
        view.findViewById<Button>(R.id.button_referral_system_verify).setOnClickListener {
            // Sends the field's text as it is at click time, not the last value reported by
            // onInputChanged.
            referralSystemPresenter.onVerifyCodeButtonClicked(input.text.toString())
        }
        view.findViewById<Button>(R.id.button_referral_system_copy).setOnClickListener {
            referralSystemPresenter.onCopyReferralCodeClicked()
        }
    }

    override fun setReferralCode(referralCode: String) {
        // Replaces the field's text, and through the watcher above this also reports the new text
        // to onInputChanged.
        view!!.findViewById<EditText>(R.id.edit_text_referral_system_code).setText(referralCode)
    }

    /**
     * A code can be entered once: after that the field stays locked and verify is hidden.
     */
    override fun setUserHasReferredCode(hasReferred: Boolean) {
        // setCodeInputEnabled writes the same isEnabled flag, so whichever of the two is called
        // last decides whether the field is editable. GONE removes the verify button from the
        // layout, not just from sight.
        view!!.findViewById<EditText>(R.id.edit_text_referral_system_code).isEnabled = !hasReferred
        view!!.findViewById<Button>(R.id.button_referral_system_verify).visibility =
                if (hasReferred) View.GONE else View.VISIBLE
    }

    override fun setVerifyButtonEnabled(enabled: Boolean) {
        view!!.findViewById<Button>(R.id.button_referral_system_verify).setEnabledAnimated(enabled)
    }

    override fun setCodeInputEnabled(enabled: Boolean) {
        view!!.findViewById<EditText>(R.id.edit_text_referral_system_code).isEnabled = enabled
    }

    override fun showSuccessAlert() {
        // A positive button with a null listener simply dismisses the dialog.
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.referral_system_success_title)
                .setMessage(R.string.referral_system_success_message)
                .setPositiveButton(R.string.dialog_ok, null)
                .show()
    }

    override fun showError(throwable: Throwable) {
        // Only NoSuchReferralCodeException gets its own message. Every other throwable falls back
        // to the generic error text.
        showToast(if (throwable is NoSuchReferralCodeException) R.string.referral_system_error_no_such_code
                  else R.string.referral_system_error_unknown)
    }

    override fun saveToClipBoard(text: String) {
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .primaryClip = ClipData.newPlainText(getString(R.string.referral_system_your_code), text)
    }

    override fun setUserReferralCode(referralCode: String) {
        view!!.findViewById<TextView>(R.id.text_view_referral_system_user_code).text = referralCode
    }

    override fun setUserReferralsCount(referralsCount: Int) {
        // The count is passed as the format argument of the resource string. For example, 3 fills
        // the string's placeholder with 3.
        view!!.findViewById<TextView>(R.id.text_view_referral_system_referrals_count).text =
                getString(R.string.referral_system_referrals_count, referralsCount)
    }

    override fun getAnalyticsWindowKey(): String? = "referral_system"
}
