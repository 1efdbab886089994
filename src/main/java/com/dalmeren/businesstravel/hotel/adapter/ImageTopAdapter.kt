/*
 * Pages the hotel-detail header with one HotelDetailTopFragment per ImageInfo in list. Every page
 * also gets the same full imageList, collection flag and hotel id.
 */
package com.dalmeren.businesstravel.hotel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dalmeren.businesstravel.fragment.hotel.HotelDetailTopFragment
import com.dalmeren.businesstravel.bean.hotel.HotelImageInfo
import com.dalmeren.businesstravel.bean.hotel.ImageInfo

import java.util.ArrayList

class ImageTopAdapter(fm: FragmentManager, behavior: Int, private val list: ArrayList<ImageInfo>, private val imageList: ArrayList<HotelImageInfo>, private val collectionFlag: String, private val hotelId: String) : FragmentPagerAdapter(fm, behavior) {
    /**
     * The page count depends on list alone, so the size of imageList does not change how many
     * pages there are.
     */
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        // The position is always below getCount, which is list.size. A null big_url is passed as
        // an empty string.
        return HotelDetailTopFragment.newInstance(list.get(position).big_url ?: "", imageList, collectionFlag, hotelId)
    }
}
