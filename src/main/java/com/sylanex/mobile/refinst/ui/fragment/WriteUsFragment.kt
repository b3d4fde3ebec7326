/*
 * A feedback screen where the user types a message and sends it by email. The send button is
 * enabled only while the message is non-empty, and tapping it goes to the presenter, which calls
 * back hideKeyboard, sendEmail and popBackStack. sendEmail builds a mailto URI with a fixed
 * subject and the typed text as body, then starts an ACTION_SENDTO intent; a failure to start it
 * is shown as a toast.
 */
package com.sylanex.mobile.refinst.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
import com.sylanex.mobile.refinst.di.module.WriteUsModule
import com.sylanex.mobile.refinst.presentation.presenter.WriteUsPresenter
import com.sylanex.mobile.refinst.presentation.view.WriteUsView
import com.sylanex.mobile.refinst.ui.utils.addTextChangedListener
import com.sylanex.mobile.refinst.ui.utils.hideKeyboard
import com.sylanex.mobile.refinst.ui.utils.setEnabledAnimated
import com.sylanex.mobile.refinst.ui.utils.setOnClickListenerAnimated

class WriteUsFragment : BaseFragment(), WriteUsView {

    override fun getAnalyticsWindowKey(): String? {
        return "write_us"
    }

    companion object {
        fun newInstance(): WriteUsFragment {
            return WriteUsFragment()
        }
    }

    @InjectPresenter
    lateinit var writeUsPresenter: WriteUsPresenter

    /**
     * Each call creates a new WriteUsModule component to provide the presenter.
     */
    @ProvidePresenter
    fun providePresenter(): WriteUsPresenter {
        return ApplicationLoader
                .applicationComponent
                .writeUsComponent(WriteUsModule())
                .provideWriteUsPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_write_us, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar back button pops the fragment's own manager, while popBackStack() below pops
        // the activity's supportFragmentManager.
        this.view!!.findViewById<ImageView>(R.id.button_toolbar_back).setOnClickListener({fragmentManager?.popBackStack()})

        val title = this.view!!.findViewById<TextView>(R.id.text_view_toolbar_caption)
        title.text = resources.getString(R.string.setting_write_us)
        this.view!!.findViewById<Button>(R.id.button_write_us_send).setOnClickListenerAnimated { writeUsPresenter.onSendButtonClick() }

        // The button starts disabled; the listener below re-enables it when a character is typed.
        this.view!!.findViewById<Button>(R.id.button_write_us_send).setEnabledAnimated(false)
        // Only a zero-length message disables sending, so a message of spaces still counts as
        // non-empty.
        this.view!!.findViewById<EditText>(R.id.edit_text_write_us_message).addTextChangedListener(onTextChanged = { message: CharSequence, _: Int, _: Int, _: Int ->
            if (message.isEmpty()) {
                this.view!!.findViewById<Button>(R.id.button_write_us_send).setEnabledAnimated(false)
            } else {
                this.view!!.findViewById<Button>(R.id.button_write_us_send).setEnabledAnimated(true)
            }
        })
    }

    override fun hideKeyboard() {
        view!!
                .findViewById<EditText>(R.id.edit_text_write_us_message)
                .hideKeyboard()
    }

    override fun sendEmail() {
        // Uri.encode percent-escapes the text so spaces or "&" cannot break the query. For
        // example, "a & b" becomes "a%20%26%20b".
        val subjectEncoded = Uri.encode("Instagram referral issue")
        val bodyEncoded = Uri.encode(view!!.findViewById<EditText>(R.id.edit_text_write_us_message).text.toString())

        // The cc parameter is left empty; subject and body are the encoded values built above.
        val data = "mailto:feedback@mail.example?cc=&subject=$subjectEncoded&body=$bodyEncoded"

        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse(data)

        // If no installed app handles the intent, startActivity throws. The exception's localized
        // message is then shown as a toast instead of crashing.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            showToast(e.localizedMessage)
        }
    }

    /**
     * Uses the activity's manager, unlike the toolbar button, which pops the fragment's own
     * manager.
     */
    override fun popBackStack() {
        activity?.supportFragmentManager?.popBackStack()
    }

}
