/*
 * Shows an info popup whose text, button label and image are pushed in by InfoPopupPresenter
 * through the InfoPopupView methods. A tap on the button goes to the presenter, while a tap on the
 * close icon calls close directly. close pops the host activity's fragment back stack.
 * navigateToUrl tries to open an external link and then closes the popup whether or not that
 * worked.
 */
package com.sylanex.mobile.refinst.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.presentation.presenter.InfoPopupPresenter
import com.sylanex.mobile.refinst.presentation.view.InfoPopupView

class InfoPopupFragment : BaseFragment(), InfoPopupView {
    companion object {
        fun newInstance(): InfoPopupFragment {
            return InfoPopupFragment()
        }
    }

    @InjectPresenter
    lateinit var presenter: InfoPopupPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_info_popup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.image_view_info_popup_close).also {
            it.setOnClickListener {
                close()
            }
        }

        view.findViewById<Button>(R.id.button_info_popup_button).also {
            it.setOnClickListener {
                presenter.onButtonClicked()
            }
        }
    }

    /**
     * Uses view!!, so the presenter may call this only while the fragment's view exists; otherwise
     * it throws NullPointerException.
     */
    override fun setInfoText(text: String) {
        view!!.findViewById<TextView>(R.id.text_view_info_popup_text).also {
            it.text = text
        }
    }

    /**
     * Targets the same button that onViewCreated wires to presenter.onButtonClicked, so the label
     * and the click action belong together.
     */
    override fun setButtonText(text: String) {
        view!!.findViewById<Button>(R.id.button_info_popup_button).also {
            it.text = text
        }
    }

    override fun setImageUrl(imageUrl: String) {
        // Glide.with(this) ties the image load to this fragment's lifecycle, so the request stops
        // when the fragment goes away.
        view!!.findViewById<ImageView>(R.id.image_view_info_popup_image).also {
            Glide.with(this)
                .load(imageUrl)
                .into(it)
        }
    }

    override fun close() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.apply {
            supportFragmentManager?.popBackStack()
        }
    }

    override fun navigateToUrl(url: String) {
        // startActivity throws when no installed app can handle the ACTION_VIEW intent. That is
        // swallowed, so the close below still runs.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            // exception is safely ignored
        }
        close()
    }

    override fun getAnalyticsWindowKey(): String? {
        return "info_popup"
    }
}
