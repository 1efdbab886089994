/*
 * Feeds a ViewPager2 from the activity's mFragments list: the page count is the list size, and
 * each position returns the fragment already held in that list.
 */
package com.dalmeren.businesstravel.activity.invoice

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class IssueApplyInvoiceNewPagerAdapter (
    private val activity: IssueApplyInvoiceNewActivity
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return activity.mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return activity.mFragments[position]
    }
}
