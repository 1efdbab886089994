/*
 * Lists one row per night of a hotel reservation: the formatted date with its breakfast text, a
 * yen price, and "x" followed by the room count. The constructor's type string picks which date
 * and price fields of NightRateInfo are read. The room count is fixed for the adapter's life and
 * is the same on every row.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.NightRateInfo
import com.dalmeren.businesstravel.databinding.HotelItemPriceReserveNightBinding
import com.dalmeren.businesstravel.utils.ExtendClass

class HotelReserveConfirmAdapter (private var data:ArrayList<NightRateInfo>,private var nowRoomNum:String,
                                  val type:String)
    : BaseQuickAdapter<NightRateInfo, BaseViewHolder>(R.layout.hotel_item_price_reserve_night,data){

    /**
     * Returns this class's own list field, which setData may have replaced after construction.
     */
    fun getData_2():ArrayList<NightRateInfo>{
        return data
    }

    /**
     * Only reassigns the local field. It does not call notify or hand the list to the base
     * adapter, so the rows on screen are not rebuilt by this call.
     */
    fun setData(data:ArrayList<NightRateInfo>){
        this.data = data
    }

    override fun convert(helper: BaseViewHolder, item: NightRateInfo?) {
        val binding= HotelItemPriceReserveNightBinding.bind(helper.itemView)
        // Type "2" reads start_date and total_price. Any other type reads date and rate_price. A
        // start_date formatted with "MM月dd日" then has a space and breakfast_desc appended.
        if (type == "2"){
            binding.hotelTimeText?.text = ExtendClass.timeDate(item?.start_date?:"","MM月dd日")+" "+
                    item?.breakfast_desc
            binding.priceSingle?.text = "¥"+item?.total_price
        }else{
            binding.hotelTimeText?.text = ExtendClass.timeDate(item?.date?:"","MM月dd日")+" "+
                    item?.breakfast_desc
            binding.priceSingle?.text = "¥"+item?.rate_price
        }

        binding.peopleNum?.text = "x"+nowRoomNum
    }

}
