/*
 * Pages through a list of image resource ids and builds one GuideFragment per page from the id at
 * that position. The page count is the list size, so every position passed to getItem indexes
 * inside mImageList.
 */
package com.dalmeren.businesstravel.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dalmeren.businesstravel.fragment.GuideFragment

class GuideViewPagerAdapter(
    mFragmentManager: FragmentManager,
    private val mImageList: List<Int>
) : FragmentPagerAdapter(mFragmentManager) {


    override fun getItem(position: Int): GuideFragment {
        return GuideFragment.newInstance(mImageList[position])
    }

    override fun getCount(): Int {
        return mImageList.size
    }
}
