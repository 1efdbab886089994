/*
 * Fills one price row per HotelPriceShowInfo with the room type and its high-season and low-season
 * prices.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelPriceShowInfo
import com.dalmeren.businesstravel.databinding.HotelItemNewStandardInLayoutBinding
import com.dalmeren.businesstravel.utils.extractNumber
import com.jaychang.st.SimpleText

class HotelNewStandardInAdapter(data: ArrayList<HotelPriceShowInfo>) :
    BaseQuickAdapter<HotelPriceShowInfo, BaseViewHolder>(
        R.layout.hotel_item_new_standard_in_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: HotelPriceShowInfo?) {
        var binding = HotelItemNewStandardInLayoutBinding.bind(helper.itemView)
        binding.roomType.setText(item?.room_type)

        // A null item, a null price or a zero-length price shows 未设置; the elvis binds before <=,
        // so the test is (length ?: 0) <= 0. Otherwise 元/间夜 is appended only when extractNumber
        // returns non-empty text for the price, so 350 would read 350元/间夜 if extractNumber returns
        // its digits, while a price with nothing extracted is shown as given. Any 只做提醒 in the
        // result is then coloured color_fe8f00, and any 不允许预订 is coloured color_e65733.
        binding.highSeasonPrice.setText(
            if ((item == null) || (item?.high_season_price == null) || (item?.high_season_price?.length ?: 0 <= 0)) "未设置"
            else SimpleText.from(
                if (extractNumber(item?.high_season_price?:"").length
                    >0
                    )
                ((item?.high_season_price
                    ?: "") + "元/间夜") else item?.high_season_price
            )
                .all("只做提醒").textColor(R.color.color_fe8f00)
                .all("不允许预订").textColor(R.color.color_e65733)
        )

        // Same rules as the high-season price, applied to low_season_price.
        binding.lowSeasonPrice.setText(
            if ((item == null) || (item?.low_season_price == null) || (item?.low_season_price?.length
                    ?: 0 <= 0)
            ) "未设置"
            else SimpleText.from(
                if (extractNumber(item?.low_season_price?:"").length
                    >0
                    )
                ((item?.low_season_price
                    ?: "") + "元/间夜") else item?.low_season_price
            )
                .all("只做提醒").textColor(R.color.color_fe8f00)
                .all("不允许预订").textColor(R.color.color_e65733)
        )
    }
}
