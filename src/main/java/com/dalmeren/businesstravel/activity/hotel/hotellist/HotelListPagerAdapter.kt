/*
 * Pages one HotelMapListFragment per HotelListInfo in list, and routes each fragment's item click
 * back to HotelListActivity.onListItemClick.
 */
package com.dalmeren.businesstravel.activity.hotel.hotellist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalmeren.businesstravel.bean.hotel.HotelListInfo
import com.dalmeren.businesstravel.fragment.hotel.HotelMapListFragment

class HotelListPagerAdapter constructor(activity: HotelListActivity, val list: ArrayList<HotelListInfo>): FragmentStateAdapter(activity) {


    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {

        return HotelMapListFragment.newInstance(list.get(position)){
            activity.onListItemClick(it)
        }
    }

    /**
     * A property, because the plain constructor parameter is not reachable from the click lambda
     * in createFragment.
     */
    val activity: HotelListActivity = activity
}
