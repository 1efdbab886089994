/*
 * Renders a hotel standard for one city level. The city label comes from city_level. When
 * hotel_standard_set_status is true, the row shows the control rule, the peak and off-peak prices
 * and the season ranges; otherwise only noTv is shown.
 */
package com.dalmeren.businesstravel.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.HotelStandards
import com.dalmeren.businesstravel.databinding.HotelItemStandardBinding

class HotelStandardListAdapter(data: ArrayList<HotelStandards>) : BaseQuickAdapter<HotelStandards, BaseViewHolder>(R.layout.hotel_item_standard, data) {
    override fun convert(helper: BaseViewHolder, item: HotelStandards?) {
        HotelItemStandardBinding.bind(helper.itemView).apply {
            // A blank level, or a level of 4 or more, gives 其他城市：, while levels below 4 give a
            // label such as 2级城市：. A non-empty city_level must be numeric, because toInt() is
            // called on it.
            if ((item?.city_level ?: "").isNotEmpty()){
                if ((item?.city_level?.toInt() ?: 0) < 4){
                    cityTv.text = "${item?.city_level ?: ""}级城市："
                } else {
                    cityTv.text = "其他城市："
                }
            } else {
                cityTv.text = "其他城市："
            }

            // Only an explicit true shows the details; false or null hides mainLayout and the line
            // and shows noTv.
            if (item?.hotel_standard_set_status == true){
                mainLayout.visibility = View.VISIBLE
                hLine1.visibility = View.VISIBLE
                noTv.visibility = View.GONE

                // Codes are mapped by plain text replacement, so every 1, 2 or 3 anywhere in the
                // string is replaced. For example, "2" becomes 不允许预订, and other characters pass
                // through unchanged.
                var fullyTv1 = item?.control_type ?: ""
                fullyTv1 = fullyTv1.replace("1","不限制",false)
                fullyTv1 = fullyTv1.replace("2","不允许预订",false)
                fullyTv1 = fullyTv1.replace("3","只做提醒",false)
                hRedTv1.text = fullyTv1

                // A null price still shows the 元/间夜 suffix, with nothing in front of it.
                tv12.text = "${item.high_season_price ?: ""}元/间夜"
                tv1.text = "${item.low_season_price ?: ""}元/间夜"

                // Only an empty season string shows 无; a null season fails the == true check,
                // takes the else branch and shows blank.
                if (item.high_season?.isEmpty() == true){
                    tv14.text = "无"
                } else {
                    tv14.text = item.high_season ?: ""
                }

                if (item.low_season?.isEmpty() == true){
                    tv13.text = "无"
                } else {
                    tv13.text = item.low_season ?: ""
                }
            } else {
                mainLayout.visibility = View.GONE
                hLine1.visibility = View.GONE
                noTv.visibility = View.VISIBLE
            }
        }
    }
}
