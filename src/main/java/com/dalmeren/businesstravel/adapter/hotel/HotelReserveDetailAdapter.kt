/*
 * Builds the per-night price breakdown rows of a reservation in the hotel_item_pirce_detail
 * layout. Each row shows the full year-month-day date, the weekday, the breakfast text, a yen
 * price and the room count. As in the confirm adapter, type "2" switches to a second set of
 * NightRateInfo fields.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.NightRateInfo
import com.dalmeren.businesstravel.databinding.HotelItemPirceDetailBinding
import com.dalmeren.businesstravel.utils.ExtendClass

class HotelReserveDetailAdapter (private val data:ArrayList<NightRateInfo>,
                                 private val nowRoomNum:String,private val type:String)
    :BaseQuickAdapter<NightRateInfo,BaseViewHolder>(R.layout.hotel_item_pirce_detail,data){

    /**
     * data is a val that is never reassigned, so this is the same list the base adapter was built
     * with.
     */
    fun getData_2():ArrayList<NightRateInfo>{
        return data
    }

    override fun convert(helper: BaseViewHolder, item: NightRateInfo?) {
        val binding=HotelItemPirceDetailBinding.bind(helper.itemView)
        // Type "2" uses start_date, week_day and price. Others use date, week_txt and rate_price.
        // Two spaces separate the date from the weekday.
        if (type == "2"){
            // The elvis fallback turns a null formatted date into an empty string, so the row then
            // starts with the weekday part.
            binding.hotelTimeText.text = (ExtendClass.timeDate(item?.start_date?:"","yyyy年MM月dd日") ?: "") +"  "+
                    item?.week_day+" "+
                    item?.breakfast_desc
            binding.priceSingle.text = "¥"+item?.price
        }else{
            binding.hotelTimeText.text = (ExtendClass.timeDate(item?.date?:"","yyyy年MM月dd日") ?: "") +"  "+
                    item?.week_txt+" "+
                    item?.breakfast_desc
            binding.priceSingle.text = "¥"+item?.rate_price

        }
        // Every row shows the same room count, taken from the constructor.
        binding.peopleNum.text = "x"+nowRoomNum

    }
}
