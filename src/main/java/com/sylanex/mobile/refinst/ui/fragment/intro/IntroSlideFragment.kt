/*
 * Hosts a single intro slide. The page number travels from the arguments Bundle through
 * IntroSlideModule to IntroSlidePresenter, which then fills in logo, title and content through the
 * three view calls. Keeping the page in arguments, not in a field, means a fragment recreated by
 * the system still knows which slide it shows.
 */
package com.sylanex.mobile.refinst.ui.fragment.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.intro.IntroSlideModule
import com.sylanex.mobile.refinst.presentation.presenter.intro.IntroSlidePresenter
import com.sylanex.mobile.refinst.presentation.view.IntroSlideView
import com.sylanex.mobile.refinst.ui.fragment.BaseFragment

/**
 * One intro page: logo, title and text, chosen by the page number given to newInstance.
 */
class IntroSlideFragment : BaseFragment(), IntroSlideView {

    companion object {
        private const val KEY_PAGE = "page"

        /**
         * The arguments Bundle is restored when the system recreates the fragment, which a
         * constructor parameter would not be.
         */
        fun newInstance(page: Int) = IntroSlideFragment().also {
            it.arguments = Bundle().also { args -> args.putInt(KEY_PAGE, page) }
        }
    }

    @InjectPresenter
    lateinit var introSlidePresenter: IntroSlidePresenter

    @ProvidePresenter
    fun providePresenter(): IntroSlidePresenter = ApplicationLoader.applicationComponent
            .introSlideComponent(IntroSlideModule(arguments?.getInt(KEY_PAGE) ?: 0))
            .provideIntroSlidePresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_intro_slide, container, false)

    override fun setLogoImage(imageId: Int) {
        // Takes a drawable resource id with no null case, unlike the title and content setters.
        view!!.findViewById<ImageView>(R.id.image_view_intro_slide_logo).setImageResource(imageId)
    }

    override fun setTitle(strId: Int?) {
        // A null id leaves an empty title; the view is not hidden.
        view!!.findViewById<TextView>(R.id.text_view_intro_slide_title).text = strId?.let { getString(it) } ?: ""
    }

    override fun setContent(strId: Int?) {
        // Same rule as the title: a null id empties the text without hiding the view.
        view!!.findViewById<TextView>(R.id.text_view_intro_slide_content).text = strId?.let { getString(it) } ?: ""
    }

    override fun getAnalyticsWindowKey(): String? = "intro_slide"
}
