/*
 * Binds one section of the hotel list: an optional title taken from data_type, a nested
 * HotelListAdapter for the section's hotels and, for type "2" sections that have recommendations,
 * a horizontal strip of HotelHomeRecommendPoiAdapter items. Hotel clicks are forwarded unchanged
 * to onListItemClick. A recommendation click hides the strip and its caption in this row, then
 * forwards the name and position to onItemOnclick.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelListAndRecommendInfo
import com.dalmeren.businesstravel.bean.hotel.HotelListInfo
import com.dalmeren.businesstravel.databinding.HotelItemListAndRecommendLayoutBinding

class HotelListAndRecommendAdapter(
    data: ArrayList<HotelListAndRecommendInfo>,
    val onListItemClick: (HotelListInfo) -> Unit,
    var onItemOnclick: (String, String) -> Unit
) : BaseQuickAdapter<HotelListAndRecommendInfo, BaseViewHolder>(
    R.layout.hotel_item_list_and_recommend_layout, data
) {
    /**
     * The JVM getter is renamed so that it does not clash with the base adapter's getData().
     */
    @get:JvmName("getData_2")
    var data: ArrayList<HotelListAndRecommendInfo> = data

    override fun convert(helper: BaseViewHolder, item: HotelListAndRecommendInfo?) {
        var binding: HotelItemListAndRecommendLayoutBinding? =
            HotelItemListAndRecommendLayoutBinding.bind(helper.itemView)
        // A new layout manager and a new inner adapter are created on every bind, so a recycled
        // row never shows the previous section's hotels.
        binding?.recycleView!!.layoutManager = LinearLayoutManager(mContext)
        if (!TextUtils.isEmpty(item?.data_type)) {
            val params = binding!!.mainLayout.layoutParams as ConstraintLayout.LayoutParams
            // setMargins takes pixels: titled sections get a 20 px top gap, and untitled ones
            // reset it to 0 because the row may be recycled.
            params.setMargins(0, 20, 0, 0) //substitute parameters for left, top, right, bottom
            binding.mainLayout.layoutParams = params
            binding!!.title.visibility = View.VISIBLE
            binding!!.title.text = item?.data_type ?: ""
        } else {
            val params = binding!!.mainLayout.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, 0, 0, 0) // substitute parameters for left, top, right, bottom
            binding!!.mainLayout.layoutParams = params
            binding!!.title.visibility = View.GONE
        }
        binding.recycleView.adapter = HotelListAdapter(item?.list?:ArrayList()) {
            onListItemClick.invoke(it)
        }.apply {
            // With -1 stored, every inner row is redrawn through notifyDataSetChanged.
            setIndex(-1)
        }
        // The strip is hidden by default so a recycled row shows it only when this item qualifies.
        binding!!.recycleViewRecommend.visibility = View.GONE
        binding!!.text.visibility = View.GONE
        if (!item?.listForRecommend.isNullOrEmpty() && item?.type == "2") {
            binding!!.recycleViewRecommend.visibility = View.VISIBLE
            binding!!.text.visibility = View.VISIBLE
            binding!!.recycleViewRecommend.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // Inside this branch type is "2", so the adapter receives 2.
            binding!!.recycleViewRecommend.adapter = HotelHomeRecommendPoiAdapter(
                item?.listForRecommend ?: ArrayList(), item?.type?.toIntOrNull()?:0){name,position->
                binding!!.recycleViewRecommend.visibility = View.GONE
                binding!!.text.visibility = View.GONE
                onItemOnclick.invoke(name,position)
            }
        }


    }
}
