/*
 * Fills the price breakdown on an order detail view with one row per NightPrice. Each row shows
 * the night's date, breakfast text and room price, and the single room count given to the
 * constructor is repeated on every row.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.internationalhotel.NightPrice
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelPirceDetailLayoutBinding

class InternationalHotelOrderLookDetailPriceAdapter(val data: ArrayList<NightPrice>, val room_number: String) :
    BaseQuickAdapter<NightPrice,
            BaseViewHolder>
        (R.layout.item_international_hotel_pirce_detail_layout, data) {

    override fun convert(helper: BaseViewHolder, info: NightPrice?) {
        var binding = ItemInternationalHotelPirceDetailLayoutBinding.bind(helper.itemView)
        binding.hotelTimeText.text = info?.start_date ?: ""
        binding.breakfastDescText.text = info?.breakfast_desc ?: ""
        // The text joins the count and the per-night price without multiplying them. For example,
        // room_number "2" and room_price "300" give "2间*¥300", and a null price gives "2间*¥".
        binding.roomNum.text = room_number + "间*¥" + (info?.room_price ?: "")
    }


}
