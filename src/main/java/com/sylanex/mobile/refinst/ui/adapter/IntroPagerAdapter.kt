package com.sylanex.mobile.refinst.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.sylanex.mobile.refinst.ui.fragment.BaseFragment
import com.sylanex.mobile.refinst.ui.fragment.intro.IntroSlideFragment
import com.sylanex.mobile.refinst.ui.fragment.intro.PrivatePolicyFragment

class IntroPagerAdapter(fragmentManager: FragmentManager?) : FragmentPagerAdapter(fragmentManager) {

    private val introFragmentList = arrayListOf<BaseFragment>()

    /**
     * Insertion order fixes swipe order: intro slides at indexes 0 to 2, then the policy page
     * last, so getCount is 4.
     */
    init {
        introFragmentList.add(IntroSlideFragment.newInstance(0))
        introFragmentList.add(IntroSlideFragment.newInstance(1))
        introFragmentList.add(IntroSlideFragment.newInstance(2))
        introFragmentList.add(PrivatePolicyFragment.newInstance())

    }

    /**
     * After restore, FragmentPagerAdapter reuses fragments by tag instead of calling this.
     */
    override fun getItem(position: Int): Fragment = introFragmentList[position]

    override fun getCount(): Int = introFragmentList.size
}
