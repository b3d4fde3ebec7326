/*
 * Supplies a ViewPager with four fixed pages, all built once when the adapter is constructed and
 * kept for its lifetime.
 */
package com.sylanex.mobile.refinst.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.sylanex.mobile.refinst.ui.fragment.BaseFragment
import com.sylanex.mobile.refinst.ui.fragment.TaskListFragment
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowerShopFragment
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowersOrderFragment
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowersTasksFragment

class FollowersViewPagerAdapter(fragmentManager: FragmentManager?) : FragmentPagerAdapter(fragmentManager) {

    /**
     * List order is page order: index 0 is FollowersTasksFragment and index 3 is
     * FollowerShopFragment, and getCount follows this list's size.
     */
    private val followPagesList: ArrayList<BaseFragment> = arrayListOf(
            FollowersTasksFragment(),
            FollowersOrderFragment(),
            TaskListFragment.newInstance(TaskListFragment.TASK_LIST_TYPE_FOLLOWERS),
            FollowerShopFragment()
    )

    /**
     * A page index outside 0..3 throws IndexOutOfBoundsException.
     */
    override fun getItem(page: Int): Fragment = followPagesList[page]

    override fun getCount(): Int = followPagesList.size
}
