/*
 * The image URL is stored in the arguments by newInstance. providePresenter reads it back and
 * passes it to GetLikesFullSizeImageModule, and the presenter returns it through setImageUrl,
 * where Glide loads it. A tap on the root view goes to the presenter, which answers with close.
 * Close pops the back stack entry that GetLikesFragment added when it opened this page.
 */
package com.sylanex.mobile.refinst.ui.fragment.likes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.likes.GetLikesFullSizeImageModule
import com.sylanex.mobile.refinst.presentation.presenter.likes.GetLikesFullSizePresenter
import com.sylanex.mobile.refinst.presentation.view.likes.GetLikesFullSizeView
import com.sylanex.mobile.refinst.ui.fragment.BaseFragment

/**
 * One post image over the whole screen; a tap anywhere closes it.
 */
class GetLikesFullSizeFragment : BaseFragment(), GetLikesFullSizeView {

    @InjectPresenter
    lateinit var getLikesFullSizePresenter: GetLikesFullSizePresenter

    @ProvidePresenter
    fun providePresenter(): GetLikesFullSizePresenter = ApplicationLoader.applicationComponent
            .getLikesFullSize(GetLikesFullSizeImageModule(arguments?.getString(KEY_IMAGE_URL) ?: ""))
            .provideGetLikesFullSizePresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_get_likes_full_size, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps on the image reach this listener as well, provided the image view does not consume
        // touches itself.
        view.setOnClickListener { getLikesFullSizePresenter.onCloseClicked() }
    }

    override fun setImageUrl(url: String) {
        // Glide.with(this) ties the load to this fragment's lifecycle. view!! throws if the view
        // is gone.
        Glide.with(this)
                .load(url)
                .into(view!!.findViewById<ImageView>(R.id.image_view_get_likes_full_size))
    }

    override fun close() {
        // Pops the activity's top back stack entry, which is this page when it was opened through
        // GetLikesFragment. Does nothing without an activity.
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun getAnalyticsWindowKey(): String? = "get_likes_full_size"

    companion object {
        /**
         * Shared by newInstance, which writes the URL, and providePresenter, which reads it.
         */
        private const val KEY_IMAGE_URL = "image_url"

        fun newInstance(imageUrl: String) = GetLikesFullSizeFragment().also {
            it.arguments = Bundle().also { args -> args.putString(KEY_IMAGE_URL, imageUrl) }
        }
    }
}
