/*
 * Pages a hotel's images as fragments, with one HotelDetailTopFragment for each ImageInfo in list.
 * Each page gets its own big_url together with the whole imageList, collectionFlag and hotelId.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dalmeren.businesstravel.bean.hotel.HotelImageInfo
import com.dalmeren.businesstravel.bean.hotel.ImageInfo
import com.dalmeren.businesstravel.fragment.hotel.HotelDetailTopFragment

class ImageTopAdapter(fm: FragmentManager,behavior: Int,private val list: ArrayList<ImageInfo>,private val imageList: ArrayList<HotelImageInfo>,
                      private val collectionFlag:String,private val hotelId:String): FragmentPagerAdapter(fm, behavior) {

    override fun getItem(position: Int): Fragment {
        // position always falls below list.size because getCount returns that size, so the index
        // stays in range.
        return HotelDetailTopFragment.newInstance(list[position].big_url?:"",imageList,collectionFlag,hotelId)
    }

    override fun getCount(): Int {
        return list.size
    }

}
