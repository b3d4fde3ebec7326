/*
 * Order form for followers. The typed count goes to FollowersOrderPresenter on every change and
 * again on confirm. The presenter replies through the price, warning, button, loading, keyboard,
 * clear and success calls. After a successful order, updateHistory casts getRouter() to
 * FollowersPagerRouter, so the fragment must be placed under a router of that type. Each setter
 * uses view!! and needs the view to exist.
 */
package com.sylanex.mobile.refinst.ui.fragment.followers

import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.budiyev.android.circularprogressbar.CircularProgressBar
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.followers.GetFollowersModule
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersOrderPresenter
import com.sylanex.mobile.refinst.presentation.view.followers.FollowersOrderView
import com.sylanex.mobile.refinst.ui.fragment.BaseFragment
import com.sylanex.mobile.refinst.ui.navigation.FollowersPagerRouter
import com.sylanex.mobile.refinst.ui.utils.addTextChangedListener
import com.sylanex.mobile.refinst.ui.utils.getDP
import com.sylanex.mobile.refinst.ui.utils.hideKeyboard
import com.sylanex.mobile.refinst.ui.utils.setEnabledAnimated
import com.sylanex.mobile.refinst.ui.utils.setTextWithIcon
import com.sylanex.mobile.refinst.ui.utils.setVisibleAnimated

/**
 * Order followers for the own account: the count typed in is priced by the presenter.
 */
class FollowersOrderFragment : BaseFragment(), FollowersOrderView {

    @InjectPresenter
    lateinit var followersOrderPresenter: FollowersOrderPresenter

    @ProvidePresenter
    fun providePresenter(): FollowersOrderPresenter = ApplicationLoader.applicationComponent
            .getFollowersComponent(GetFollowersModule())
            .getFollowersPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_followers_order, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.findViewById<EditText>(R.id.edit_text_followers_order_count)
        // Every change is reported, including clearInputField's setText(""), which sends "" to the
        // presenter.
        input.addTextChangedListener(onTextChanged = { count: CharSequence, _, _, _ ->
            followersOrderPresenter.onFollowersCountInputChanged(count.toString())
        })
        view.findViewById<Button>(R.id.button_followers_order_confirm).setOnClickListener {
            // Sends the raw text. The fragment never parses it, so turning it into a count and
            // validating it is left to the presenter.
            followersOrderPresenter.onSubmitButtonClicked(input.text.toString())
        }
    }

    override fun setPrice(price: Int) {
        // The icon size comes from getDP(18), truncated to Int. Without a context it falls back to
        // 0.
        val sizePx = context?.getDP(18)?.toInt() ?: 0
        // The '$' after the price is the character handed to setTextWithIcon together with the
        // coin drawable. For example, price 120 gives the text "120 $".
        view!!.findViewById<TextView>(R.id.text_view_followers_order_price)
                .setTextWithIcon("$price $", '$', R.drawable.follow_coin, sizePx)
    }

    override fun showWarning(stringResId: Int?) {
        view!!.findViewById<TextView>(R.id.text_view_followers_order_warning).apply {
            // A null id empties the text and hides the view with GONE. A non-null id shows that
            // string and makes the view visible.
            text = stringResId?.let { getString(it) } ?: ""
            visibility = if (stringResId == null) View.GONE else View.VISIBLE
        }
    }

    override fun setConfirmButtonEnabled(enabled: Boolean) {
        view!!.findViewById<Button>(R.id.button_followers_order_confirm).setEnabledAnimated(enabled)
    }

    override fun hideKeyboard() {
        view!!.findViewById<EditText>(R.id.edit_text_followers_order_count).hideKeyboard()
    }

    override fun showLoading(show: Boolean) {
        view!!.findViewById<CircularProgressBar>(R.id.circular_progress_bar_followers_order_loading).setVisibleAnimated(show)
    }

    override fun showSuccessAlert() {
        // OK has no listener and only dismisses the dialog.
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.order_success_title)
                .setMessage(R.string.order_success_message)
                .setPositiveButton(R.string.dialog_ok, null)
                .show()
    }

    override fun clearInputField() {
        // Also passes "" to onFollowersCountInputChanged through the text watcher set up in
        // onViewCreated.
        view!!.findViewById<EditText>(R.id.edit_text_followers_order_count).setText("")
    }

    /**
     * The parent pager reloads its orders page.
     */
    override fun updateHistory() {
        (getRouter() as FollowersPagerRouter).onFollowersOrderSuccess()
    }

    override fun getAnalyticsWindowKey(): String? = "followers_order"
}
