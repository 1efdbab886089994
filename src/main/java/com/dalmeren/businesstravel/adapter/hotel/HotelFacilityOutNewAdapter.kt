/*
 * Shows facility categories, pairing each category name with an icon picked by matching the name
 * against a fixed set of titles. Any other name gets a fallback icon. The entries under a category
 * are shown in one of two ways, chosen by from. In room mode they appear as a single joined line
 * of text. Otherwise each entry becomes a label view inflated into a flex layout, with an optional
 * extra title beside its name.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelFacilityInfos
import com.dalmeren.businesstravel.bean.hotel.HotelFacilityShow
import com.dalmeren.businesstravel.databinding.ItemHotelFacilityOutLayoutBinding

/**
 * from defaults to an empty string. Only the exact value "room" selects the text-line mode; null
 * or any other value gives the label layout.
 */
class HotelFacilityOutNewAdapter(data: List<HotelFacilityInfos>?,
                                 val from:String?="") :
    BaseQuickAdapter<HotelFacilityInfos, BaseViewHolder>(R.layout.item_hotel_facility_out_layout, data) {

    override fun convert(helper: BaseViewHolder, item: HotelFacilityInfos?) {
        val binding = ItemHotelFacilityOutLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.name ?: ""
        // The match is on the exact name text. A null item, a null name or an unlisted title falls
        // to the else branch, so every bind sets some icon and a recycled row never keeps a
        // previous category's image. Two of the listed titles share one icon resource.
        when(item?.name){
            "会议室设施"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_meeting_facility)
            }
            "会议室布局"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_meeting_layout)
            }
            "房源周边"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_room)
            }
            "客房设施"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_light)
            }
            "网络"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_net)
            }
            "客房布局"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_room_layout)
            }
            "特色设施"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_feature)
            }
            "康体设施"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_health)
            }
            "电竞设施"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_electronic_sports)
            }
            "娱乐活动设施"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_recreation)
            }
            "无障碍设施"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_accessible)
            }
            "餐饮服务"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_catering)
            }
            "食品饮品"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_food)
            }
            "商务服务"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_business)
            }
            "网络与通讯"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_message)
            }
            "厨房用品"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_kitchen)
            }
            "交通服务"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_traffic)
            }
            "清洁服务"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_clean)
            }
            "前台服务"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_reception_service)
            }
            "洗漱用品"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_wash)
            }
            "卫浴设施"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_bathroom)
            }
            "健康安全设施"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_health_saft)
            }
            "儿童设施服务"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_child_service)
            }
            "儿童设施"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_child)
            }
            "其他"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_others)
            }
            "其他服务"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_other_service)
            }
            "便利设施"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_amenities)
            }
            "媒体科技"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_movie)
            }
            "通用设施"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_general)
            }
            "安保与安全"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_saft)
            }
            "无障碍设施服务"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_accessible)
            }
            "公共区"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_public)
            }
            "室外景观"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_outdoor)
            }
            "运动"->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_exercise)
            }
            else->{
                binding.srcImage.setImageResource(R.mipmap.hotel_detail_other)
            }
        }
        // In room mode the names are joined with "、" and the trailing separator is cut off. For
        // entries A and B, "A、B、" becomes "A、B". With no entries the text is cleared.
        var text:String=""
        // Each branch sets the visibility of both views, because a recycled row may last have been
        // shown in the other mode.
        if(from=="room"){
            binding.hotelLabelFlex.visibility = View.GONE
            binding.hotelContextDesc.visibility = View.VISIBLE
            // A null data list adds nothing here, leaving text empty.
            item?.data?.forEach {
                text = "$text${it.facility_name}、"
            }
            if(text.isNotEmpty()){
                binding.hotelContextDesc.text = text.substring(0,text.length-1)
            }else{
                binding.hotelContextDesc.text = ""
            }
        }else{
            binding.hotelLabelFlex.visibility = View.VISIBLE
            binding.hotelContextDesc.visibility = View.GONE
            // The old labels must be cleared first because rows are recycled. Without this, labels
            // from a previous category would remain and the new ones would pile up after them.
            binding.hotelLabelFlex.removeAllViews()
            // index counts up from 0 in data order, so the third entry is added at index 2, right
            // after the two labels already placed.
            var index = 0
            item?.data?.forEach {
                initLabelView(binding.hotelLabelFlex, it,index)
                index++
            }
        }
    }

    /**
     * Builds one label and adds it to labelView. The free view shows show_title when that title is
     * non-empty and is hidden when the title is null or empty, so entries without a title show
     * only their name.
     */
    private fun initLabelView(labelView:FlexboxLayout,info : HotelFacilityShow,index:Int){
        // With a null parent, layout parameters from the item layout's root are not applied. The
        // flex layout supplies its default parameters when the view is added.
        val view = View.inflate(mContext, R.layout.item_hotel_service_in_layout,null)
        view.findViewById<TextView>(R.id.name).text = info.facility_name
        if(info.show_title.isNullOrEmpty()){
            view.findViewById<TextView>(R.id.free).visibility = View.GONE
        }else{
            view.findViewById<TextView>(R.id.free).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.free).text = info.show_title
        }
        // Because the layout was emptied before the loop, index equals its current child count
        // here, so each label is appended in order.
        labelView.addView(view,index)
    }
}
