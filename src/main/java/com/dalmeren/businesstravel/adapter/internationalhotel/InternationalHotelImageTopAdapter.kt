/*
 * Pages through hotel images with one InternationalHotelDetailTopFragment per list entry, passing
 * its big_image_url, or an empty string when that is null.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dalmeren.businesstravel.bean.internationalhotel.HotelImageInInfo

class InternationalHotelImageTopAdapter(fm: FragmentManager, behavior: Int, private val list:ArrayList<HotelImageInInfo>) : FragmentPagerAdapter(fm, behavior) {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return InternationalHotelDetailTopFragment.newInstance(list[position].big_image_url?:"")
    }
}
