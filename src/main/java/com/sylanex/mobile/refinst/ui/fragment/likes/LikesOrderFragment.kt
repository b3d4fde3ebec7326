/*
 * The post to order likes for is passed as a Serializable argument from newInstance into
 * LikesOrderModule when the presenter is built. The fragment itself only forwards input: each text
 * change, the confirm tap with the field's current text, and the close tap. The presenter drives
 * everything else through the LikesOrderView calls, ending with closeOrderWindow, which tells the
 * router whether an order was confirmed.
 */
package com.sylanex.mobile.refinst.ui.fragment.likes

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
import com.budiyev.android.circularprogressbar.CircularProgressBar
import com.bumptech.glide.Glide
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserPost
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.likes.LikesOrderModule
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesOrderPresenter
import com.sylanex.mobile.refinst.presentation.view.likes.LikesOrderView
import com.sylanex.mobile.refinst.ui.fragment.BaseFragment
import com.sylanex.mobile.refinst.ui.navigation.LikesOrderRouter
import com.sylanex.mobile.refinst.ui.utils.addTextChangedListener
import com.sylanex.mobile.refinst.ui.utils.getDP
import com.sylanex.mobile.refinst.ui.utils.hideKeyboard
import com.sylanex.mobile.refinst.ui.utils.setEnabledAnimated
import com.sylanex.mobile.refinst.ui.utils.setTextWithIcon
import com.sylanex.mobile.refinst.ui.utils.setVisibleAnimated

/**
 * The window ordering likes for one post, shown over the likes pager.
 */
class LikesOrderFragment : BaseFragment(), LikesOrderView {

    /**
     * Set by the generated binder through providePresenter.
     */
    @InjectPresenter
    lateinit var likesOrderPresenter: LikesOrderPresenter

    @ProvidePresenter
    fun providePresenter(): LikesOrderPresenter = ApplicationLoader.applicationComponent
            .likesOrder(LikesOrderModule(arguments!!.getSerializable(KEY_POST) as InstagramUserPost))
            .provideGetLikesOrderPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_likes_order, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.findViewById<EditText>(R.id.edit_text_likes_order_count)
        // Every edit sends the whole current text, including an empty one when the field is
        // cleared. What it means is left to the presenter.
        input.addTextChangedListener(onTextChanged = { count: CharSequence, _, _, _ ->
            likesOrderPresenter.onLikesCountInputChanged(count.toString())
        })
        view.findViewById<Button>(R.id.button_likes_order_confirm).setOnClickListener {
            // The text is read when the button is tapped, not taken from the last value given to
            // onLikesCountInputChanged.
            likesOrderPresenter.onSubmitButtonClicked(input.text.toString())
        }
        view.findViewById<ImageView>(R.id.image_view_likes_order_close).setOnClickListener {
            likesOrderPresenter.onCloseClicked()
        }
        // Swallow touches so they don't reach the pager underneath the window
        view.setOnTouchListener { _, _ -> true }
    }

    override fun setPostImage(url: String) {
        Glide.with(this).load(url).into(view!!.findViewById<ImageView>(R.id.image_view_likes_order_post))
    }

    override fun setPrice(price: Int) {
        // The icon is 18 dp in pixels, for example 36 px at density 2.0, or 0 when there is no
        // context.
        val sizePx = context?.getDP(18)?.toInt() ?: 0
        // The text is the price, a space and '$'. For example, a price of 50 gives "50 $", which
        // is passed to setTextWithIcon together with '$' and the coin drawable.
        view!!.findViewById<TextView>(R.id.text_view_likes_order_price)
                .setTextWithIcon("$price $", '$', R.drawable.likes_coin, sizePx)
    }

    override fun showWarning(stringResId: Int?) {
        view!!.findViewById<TextView>(R.id.text_view_likes_order_warning).apply {
            // A null id clears the text and hides the warning. Any other id shows that string.
            text = stringResId?.let { getString(it) } ?: ""
            visibility = if (stringResId == null) View.GONE else View.VISIBLE
        }
    }

    override fun setConfirmButtonEnabled(enabled: Boolean) {
        // The confirm button is enabled or disabled only when the presenter says so.
        view!!.findViewById<Button>(R.id.button_likes_order_confirm).setEnabledAnimated(enabled)
    }

    override fun showLoading(show: Boolean) {
        view!!.findViewById<CircularProgressBar>(R.id.circular_progress_bar_likes_order_loading).setVisibleAnimated(show)
    }

    override fun hideKeyboard() {
        view!!.findViewById<EditText>(R.id.edit_text_likes_order_count).hideKeyboard()
    }

    override fun showSuccessAlert() {
        // requireContext throws if the fragment is detached. The OK button has no listener, so it
        // only dismisses the dialog.
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.order_success_title)
                .setMessage(R.string.order_success_message)
                .setPositiveButton(R.string.dialog_ok, null)
                .show()
    }

    override fun clearInputField() {
        view!!.findViewById<EditText>(R.id.edit_text_likes_order_count).setText("")
    }

    override fun closeOrderWindow(orderConfirmed: Boolean) {
        (getRouter() as LikesOrderRouter).onOrderWindowClosed(orderConfirmed)
    }

    /**
     * Key this page reports under for analytics.
     */
    override fun getAnalyticsWindowKey(): String? = "likes_order"

    companion object {
        /**
         * Shared by newInstance, which writes the post, and providePresenter, which reads it.
         */
        private const val KEY_POST = "post"

        fun newInstance(post: InstagramUserPost) = LikesOrderFragment().also {
            it.arguments = Bundle().also { args -> args.putSerializable(KEY_POST, post) }
        }
    }
}
