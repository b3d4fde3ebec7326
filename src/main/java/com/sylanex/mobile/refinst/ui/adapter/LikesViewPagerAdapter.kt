/*
 * Supplies a ViewPager with four fixed pages, created once at construction and returned by index.
 */
package com.sylanex.mobile.refinst.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.sylanex.mobile.refinst.ui.fragment.BaseFragment
import com.sylanex.mobile.refinst.ui.fragment.TaskListFragment
import com.sylanex.mobile.refinst.ui.fragment.likes.GetLikesFragment
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesShopFragment
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesTasksFragment

class LikesViewPagerAdapter(manager: FragmentManager?) : FragmentPagerAdapter(manager) {

    /**
     * List order is page order; TaskListFragment is built with the TASK_LIST_TYPE_LIKES constant,
     * the same class that the followers pager builds with its own type constant.
     */
    private val likesFragments = arrayListOf<BaseFragment>(
            LikesTasksFragment.newInstance(),
            GetLikesFragment.newInstance(),
            TaskListFragment.newInstance(TaskListFragment.TASK_LIST_TYPE_LIKES),
            LikesShopFragment.newInstance()
    )


    /**
     * Any index past 3 throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = likesFragments[position]

    override fun getCount(): Int = likesFragments.size

}
