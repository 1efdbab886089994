/*
 * Binds one night of an international hotel booking's price breakdown into a row: the sale date,
 * the breakfast description, and a line of room count times nightly price. The same room_num given
 * to the constructor is used for every row.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.internationalhotel.BookNightInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelPirceDetailLayoutBinding

class InternationalHotelReserveLookDetailPriceAdapter(data: ArrayList<BookNightInfo>, val room_num: String) :
    BaseQuickAdapter<BookNightInfo, BaseViewHolder>(R.layout.item_international_hotel_pirce_detail_layout, data) {
    val data_2 = data
    override fun convert(helper: BaseViewHolder, item: BookNightInfo?) {
        var itemBinding = ItemInternationalHotelPirceDetailLayoutBinding.bind(helper.itemView)
        itemBinding.apply {
            hotelTimeText.apply {
               text = item?.sale_date ?: ""
            }
            breakfastDescText.apply {
               text = item?.breakfast_desc ?: ""
            }

            roomNum.apply {
                // For example, room_num "2" and room_price "480" give "2间*480", and a null price
                // leaves "2间*".
                text = room_num + "间*" + (item?.room_price ?: "")
            }
        }

    }
}
