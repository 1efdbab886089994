/*
 * Works like HotelReserveDetailAdapter, using the same type switch and NightRateInfo fields, but
 * binds them into the hotel_item_pirce_detail_new_layout layout. Rows give date, weekday and
 * breakfast text, a yen price, and "x" with the room count fixed at construction.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.NightRateInfo
import com.dalmeren.businesstravel.databinding.HotelItemPirceDetailNewLayoutBinding
import com.dalmeren.businesstravel.utils.ExtendClass

class HotelReserveDetailNewAdapter (private val data:ArrayList<NightRateInfo>,
                                    private val nowRoomNum:String,private val type:String)
    : BaseQuickAdapter<NightRateInfo, BaseViewHolder>(R.layout.hotel_item_pirce_detail_new_layout,data){

    /**
     * Returns the constructor list, which the base adapter also holds, since the val is never
     * reassigned.
     */
    fun getData_2():ArrayList<NightRateInfo>{
        return data
    }

    override fun convert(helper: BaseViewHolder, item: NightRateInfo?) {
        val binding= HotelItemPirceDetailNewLayoutBinding.bind(helper.itemView)
        // Type "2" reads start_date, week_day and price. Other types read date, week_txt and
        // rate_price. Here the formatted date is joined without an elvis fallback.
        if (type == "2"){
            binding.hotelTimeText.text = ExtendClass.timeDate(item?.start_date?:"","yyyy年MM月dd日") +"  "+
                    item?.week_day+" "+
                    item?.breakfast_desc
            binding.priceSingle.text = "¥"+item?.price
        }else{
            binding.hotelTimeText.text = ExtendClass.timeDate(item?.date?:"","yyyy年MM月dd日") +"  "+
                    item?.week_txt+" "+
                    item?.breakfast_desc
            binding.priceSingle.text = "¥"+item?.rate_price
        }
        // The room count is one constructor value, repeated on every night row.
        binding.peopleNum.text = "x"+nowRoomNum

    }
}
