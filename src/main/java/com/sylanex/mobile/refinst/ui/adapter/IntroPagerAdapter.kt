/*
 * Builds the intro ViewPager's pages: three slides made from IntroSliderItem page values, followed
 * by PrivatePolicyFragment, all created in init and kept for the adapter's life.
 */
package com.sylanex.mobile.refinst.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.sylanex.mobile.refinst.ui.fragment.BaseFragment
import com.sylanex.mobile.refinst.ui.fragment.intro.IntroSlideFragment
import com.sylanex.mobile.refinst.ui.fragment.intro.PrivatePolicyFragment
import com.sylanex.mobile.refinst.ui.item.IntroSliderItem

class IntroPagerAdapter(fragmentManager: FragmentManager?) : FragmentPagerAdapter(fragmentManager) {

    private val introFragmentList = arrayListOf<BaseFragment>()

    /**
     * Insertion order fixes page order, so the policy page is always the last one, at index 3.
     */
    init {
        introFragmentList.add(IntroSlideFragment.newInstance(IntroSliderItem.INTRO_PAGE_1))
        introFragmentList.add(IntroSlideFragment.newInstance(IntroSliderItem.INTRO_PAGE_2))
        introFragmentList.add(IntroSlideFragment.newInstance(IntroSliderItem.INTRO_PAGE_3))
        introFragmentList.add(PrivatePolicyFragment.newInstance())

    }

    /**
     * A position past the list size throws, so the pager must not ask for more pages than getCount
     * reports.
     */
    override fun getItem(position: Int): Fragment = introFragmentList[position]

    override fun getCount(): Int = introFragmentList.size
}
