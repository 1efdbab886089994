/*
 * Serves ViewPager2 pages straight from the activity's mFragments list, so the page count and each
 * page's fragment follow that list's size and order.
 */
package com.dalmeren.businesstravel.activity.invoice

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class InvoicePagerAdapter(private val fa: IssueInvoiceNewActivity):FragmentStateAdapter(fa){
    override fun getItemCount(): Int = fa.mFragments.size

    override fun createFragment(position: Int): Fragment = fa.mFragments[position]


}
