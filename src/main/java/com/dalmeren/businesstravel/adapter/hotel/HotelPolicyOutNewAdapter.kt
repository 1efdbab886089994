/*
 * Renders one row per HotelPolicyInfos group: the group name as a title, an icon chosen from the
 * name, and a nested vertical list of that group's HotelPolicyDesc entries. Each bind of a row
 * builds a fresh HotelPolicyInNewAdapter over item.data, so the inner list always matches the
 * group currently bound to a recycled row. The icon choice depends only on the exact name text, so
 * the icon set and the server's category names must agree for a specific icon to appear.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelPolicyInfos
import com.dalmeren.businesstravel.databinding.ItemHotelFacilityOutLayoutBinding

class HotelPolicyOutNewAdapter(data: ArrayList<HotelPolicyInfos>) :
        BaseQuickAdapter<HotelPolicyInfos, BaseViewHolder>(R.layout.item_hotel_facility_out_layout, data) {
    /**
     * Called by the base adapter for each visible position, including rows being reused, so every
     * view field in the row is set again here rather than kept from an earlier bind.
     */
    override fun convert(helper: BaseViewHolder, item: HotelPolicyInfos?) {
        val binding = ItemHotelFacilityOutLayoutBinding.bind(helper.itemView)
        // A null item or name shows an empty title, and the when below then takes the else branch.
        binding.name.text = item?.name ?: ""
        // Matching is exact string equality on the full name. A name with extra spaces or a
        // different wording falls through to else. Two different names can share one icon, as both
        // accessibility entries do.
        when (item?.name) {
            "健康安全设施" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_health_saft)
            }
            "会议室布局" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_meeting_layout)
            }
            "会议室设施" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_meeting_facility)
            }
            "儿童设施服务" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_child_service)
            }
            "无障碍设施" -> {
                // Same resource as the "无障碍设施服务" branch further down, so these two categories look
                // identical.
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_accessible)
            }
            "其他" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_others)
            }
            "网络" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_net)
            }
            "运动" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_exercise)
            }
            "公共区" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_public)
            }
            "无障碍设施服务" -> {
                // Shares the accessible icon with "无障碍设施" above.
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_accessible)
            }
            "便利设施" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_amenities)
            }
            "交通服务" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_traffic)
            }
            "其他服务" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_other_service)
            }
            "前台服务" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_reception_service)
            }
            "儿童设施" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_child)
            }
            "厨房用品" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_kitchen)
            }
            "卫浴设施" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_bathroom)
            }
            "商务服务" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_business)
            }
            "媒体科技" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_movie)
            }
            "室外景观" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_outdoor)
            }
            "客房布局" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_room_layout)
            }
            "客房设施" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_light)
            }
            "康体设施" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_health)
            }
            "房源周边" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_room)
            }
            "安保与安全" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_saft)
            }
            "洗漱用品" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_wash)
            }
            "清洁服务" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_clean)
            }
            "特色设施" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_feature)
            }
            "电竞设施" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_electronic_sports)
            }
            "网络与通讯" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_message)
            }
            "通用设施" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_general)
            }
            "食品饮品" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_food)
            }
            "餐饮服务" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_catering)
            }
            "娱乐活动设施" -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_recreation)
            }
            else -> {
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_other)
            }
        }

        // The layout manager is replaced on every bind together with the adapter. An inner
        // RecyclerView without one would lay out no rows. mContext is the context the base adapter
        // holds.
        binding.recycleViewIn.layoutManager = LinearLayoutManager(mContext)
        // The group's own list is handed over without copying. A null item or null data gives an
        // empty inner list, so the group shows only its title and icon.
        binding.recycleViewIn.adapter = HotelPolicyInNewAdapter(item?.data ?: arrayListOf())
    }
}
