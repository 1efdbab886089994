/*
 * Binds each car-usage standard item to a list row. Five rule values and their control-type labels
 * are written into the row's views, then setTextColor tints each label according to its text.
 * Place entries are shown separated by double spaces and time entries one per line. The divider is
 * hidden only on the row bound to the last data item.
 */
package com.dalmeren.businesstravel.adapter.newcar

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.car.UserCarStandardInfo
import com.dalmeren.businesstravel.databinding.ItemUserCarStandardLayoutBinding

class UserCarStandardAdapter(data: ArrayList<UserCarStandardInfo>) :
    BaseQuickAdapter<UserCarStandardInfo, BaseViewHolder>(R.layout.item_user_car_standard_layout, data) {

    override fun convert(helper: BaseViewHolder, item: UserCarStandardInfo?) {
        val binding = ItemUserCarStandardLayoutBinding.bind(helper.itemView)

        binding.userCarScene.text = item?.car_limit_type ?: ""
        binding.userCarType.text = item?.car_type ?: ""
        binding.orderStatus.text = item?.car_type_control_type ?: ""

        // Every comma becomes two spaces, including commas inside an entry, so ["A,B", "C"] shows
        // as "A  B  C".
        binding.userCarAddress.text = item?.car_place_list?.joinToString(",")?.replace(",", "  ")
        binding.addressStatus.text = item?.car_place_control_type ?: ""

        binding.userCarTime.text = item?.car_time_list?.joinToString(",")?.replace(",", "\n")
        binding.timeStatus.text = item?.car_time_control_type ?: ""

        binding.userCarModel.text = item?.car_models ?: ""
        binding.modelStatus.text = item?.car_models_control_type ?: ""
        binding.userCarPrice.text = item?.car_price ?: ""
        binding.priceStatus.text = item?.car_price_control_type ?: ""

        // Each label is tinted from the same text it displays, so a null item gets the empty
        // string and therefore the fallback color.
        setTextColor(binding.orderStatus, item?.car_type_control_type?:"")
        setTextColor(binding.addressStatus, item?.car_place_control_type?:"")
        setTextColor(binding.timeStatus, item?.car_time_control_type?:"")
        setTextColor(binding.modelStatus, item?.car_models_control_type?:"")
        setTextColor(binding.priceStatus, item?.car_price_control_type?:"")

        if (helper.adapterPosition == data.size - 1) {
            binding.line1.visibility = View.GONE
        } else {
            binding.line1.visibility = View.VISIBLE
        }
    }

    /**
     * Matching is by exact text. The two booking-forbidden spellings share one color, and any
     * other text gets the fallback.
     */
    fun setTextColor(view: TextView, text: String){
        when(text){
            "只做提醒"->{
                view.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
            }
            "禁止预定", "禁止预订"->{
                view.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff0000))
            }
            else->{
                view.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }
        }
    }

}
