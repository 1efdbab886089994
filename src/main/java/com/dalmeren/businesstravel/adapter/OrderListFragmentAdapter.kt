/*
 * A pager with five order-list pages. Each page is built from the shared stateType and its own tab
 * position.
 */
package com.dalmeren.businesstravel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dalmeren.businesstravel.fragment.train.OrderListFragment

class OrderListFragmentAdapter(fragment: FragmentManager, private val stateType:Int)
    : FragmentPagerAdapter(fragment) {

    override fun getItem(position: Int): Fragment {
        return OrderListFragment.getInstance(stateType,position)
    }

    override fun getCount(): Int = 5
}
