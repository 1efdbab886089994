/*
 * Lists recommended points of interest as tappable rows. A tap hands the item's name and position
 * string to onItemOnclick, and the type given at construction decides whether every row shows its
 * image view.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.PoiInfoForHome
import com.dalmeren.businesstravel.databinding.HotelItemListTopRecommendLayoutBinding

class HotelHomeRecommendPoiAdapter(
    data: ArrayList<PoiInfoForHome>,
    var type: Int? = 0,
    var onItemOnclick: (String, String) -> Unit
) : BaseQuickAdapter<PoiInfoForHome, BaseViewHolder>(
    R.layout.hotel_item_list_top_recommend_layout,
    data
) {
    override fun convert(helper: BaseViewHolder, item: PoiInfoForHome?) {
        val binding = HotelItemListTopRecommendLayoutBinding.bind(helper.itemView)
        binding.name.setText(item?.name ?: "")
        helper.itemView.setOnClickListener {
            // A null name or position arrives as an empty string, so the callback never receives
            // null.
            onItemOnclick(item?.name ?: "", item?.position ?: "")
        }
        // Only a type of 2 shows the image; null, 0 and any other value hide it.
        if (type == 2) {
            binding.image.visibility = View.VISIBLE
        } else {
            binding.image.visibility = View.GONE
        }
    }
}
