/*
 * Renders one row per alternative room offer. Each row shows breakfast, window, cancellation and
 * price text taken from a ChangeBookingResultInfo. Each change field is parsed as an integer, and
 * its sign picks an up or down arrow plus a text color for the matching description. A zero or
 * unparsable value clears the arrow. The price color depends only on whether price_change is
 * exactly the string "0".
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.ChangeBookingResultInfo
import com.dalmeren.businesstravel.databinding.ItemHotelChangeMoreRoomLayoutBinding

class HotelChangeMoreRoomAdapter(data: ArrayList<ChangeBookingResultInfo>) : BaseQuickAdapter<ChangeBookingResultInfo, BaseViewHolder>(R.layout.item_hotel_change_more_room_layout,data){
    override fun convert(helper: BaseViewHolder?, item: ChangeBookingResultInfo?) {
        // The holder must be non-null, since !! throws otherwise. The binding is rebuilt from the
        // recycled item view on every call.
        val binding = ItemHotelChangeMoreRoomLayoutBinding.bind(helper!!.itemView)
        // A null item or null field shows empty text instead of the text "null".
        binding.breakfastDesc.text = item?.breakfast_desc?:""
        binding.windowDesc.text = item?.window_desc?:""
        binding.cancelDesc.text = item?.cancel_rule?:""
        // A missing avg_price still shows the currency sign alone, so null gives "¥".
        binding.price.text = "¥"+(item?.avg_price?:"")

        // toIntOrNull turns null, empty or non-numeric values such as "1.5" into 0, which falls to
        // the else branch. For example, "-1" gives the up icon and the 0068ff color, and "2" gives
        // the down icon with the neutral color.
        if ((item?.breakfast_change?.toIntOrNull()?:0) < 0){
            binding.breakfastDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.hotel_chang_more_up_icon),null,null,null)
            binding.breakfastDesc.setTextColor(ContextCompat.getColor(mContext,R.color.color_0068ff))
        }else if ((item?.breakfast_change?.toIntOrNull()?:0) > 0){
            binding.breakfastDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.hotel_chang_more_down_icon),null,null,null)
            binding.breakfastDesc.setTextColor(ContextCompat.getColor(mContext,R.color.color_4c5b6d))
        }else{
            // Rows are recycled, so the drawable and color must be cleared here. Without this, a
            // row with no change would keep the arrow and color from the item it showed before.
            binding.breakfastDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
            binding.breakfastDesc.setTextColor(ContextCompat.getColor(mContext,R.color.color_4c5b6d))
        }
        // Window text follows the same sign rule as breakfast, including the reset in the else
        // branch.
        if ((item?.window_change?.toIntOrNull()?:0) < 0){
            binding.windowDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.hotel_chang_more_up_icon),null,null,null)
            binding.windowDesc.setTextColor(ContextCompat.getColor(mContext,R.color.color_0068ff))
        }else if ((item?.window_change?.toIntOrNull()?:0) > 0){
            binding.windowDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.hotel_chang_more_down_icon),null,null,null)
            binding.windowDesc.setTextColor(ContextCompat.getColor(mContext,R.color.color_4c5b6d))
        }else{
            binding.windowDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
            binding.windowDesc.setTextColor(ContextCompat.getColor(mContext,R.color.color_4c5b6d))
        }

        // Cancellation rule text follows the same sign rule and reset as the two fields above.
        if ((item?.cancel_rule_change?.toIntOrNull()?:0) < 0){
            binding.cancelDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.hotel_chang_more_up_icon),null,null,null)
            binding.cancelDesc.setTextColor(ContextCompat.getColor(mContext,R.color.color_0068ff))
        }else if ((item?.cancel_rule_change?.toIntOrNull()?:0) > 0){
            binding.cancelDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.hotel_chang_more_down_icon),null,null,null)
            binding.cancelDesc.setTextColor(ContextCompat.getColor(mContext,R.color.color_4c5b6d))
        }else{
            binding.cancelDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
            binding.cancelDesc.setTextColor(ContextCompat.getColor(mContext,R.color.color_4c5b6d))
        }

        // This is a string comparison, so only the exact text "0" gets the neutral color. Null,
        // "0.0", "-0" or any other value gets the 0068ff color.
        if (item?.price_change == "0"){
            binding.price.setTextColor(ContextCompat.getColor(mContext,R.color.color_4c5b6d))
        }else{
            binding.price.setTextColor(ContextCompat.getColor(mContext,R.color.color_0068ff))
        }
    }

}
