/*
 * Renders facility groups as rows, each showing the group name above a grid of that group's
 * entries, filled by a nested inner adapter. The grid's column count comes from lineSize. When
 * isShowMore is true, a "more" link appears on the last row only, and tapping it calls
 * gotoHotelIntroduce.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelPoliciesInfo
import com.dalmeren.businesstravel.databinding.HotelItemFacilityOutLayoutBinding

/**
 * 服务设施 - 外层
 */
class HotelFacilityOutAdapter(data: ArrayList<HotelPoliciesInfo>,
                              private val lineSize: Int? = 4,       // 一行显示个数
                              private val isShowMore: Boolean? = false,  // 是否显示更多
                              val gotoHotelIntroduce: () -> Unit) : BaseQuickAdapter<HotelPoliciesInfo, BaseViewHolder>(R.layout.hotel_item_facility_out_layout, data) {

    override fun convert(helper: BaseViewHolder, item: HotelPoliciesInfo?) {
        val binding = HotelItemFacilityOutLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.name ?: ""
        // A new grid manager and inner adapter are set on every bind, so a recycled row never
        // keeps a previous group's entries. A null lineSize falls back to 4 columns.
        binding.recycleViewIn.layoutManager = GridLayoutManager(mContext, lineSize ?: 4)
        binding.recycleViewIn.adapter = HotelFacilityInAdapter(item?.data_list ?: arrayListOf())

        // Only the last row matches: with 3 groups, position 2 equals data.size - 1. The else
        // branch must hide the link again because row views are recycled.
        if (isShowMore == true && data.size - 1 == helper.adapterPosition) {
            binding.moreFacility.visibility = View.VISIBLE
        } else {
            binding.moreFacility.visibility = View.GONE
        }
        binding.moreFacility.setOnClickListener {
            gotoHotelIntroduce()
        }
    }

}
