/*
 * Lists hotel orders as room-sharing recommendations. Each row shows the hotel, room type, stay
 * dates, guests, price and night count. A tap on the row sends the order_id to onOrderDetail, and
 * a tap on the applyRoomSharing button sends it to onClick. A missing id is sent as an empty
 * string.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelOrderInfo
import com.dalmeren.businesstravel.databinding.ItemHotelRoomSharingLayoutBinding
import com.dalmeren.businesstravel.utils.ExtendClass
import com.jaychang.st.SimpleText

/**
 * super gets the layout and the constructor list, which dataList holds too. getData_2 reads
 * dataList, and setData replaces both and redraws.
 */
class RoomSharingRecommendOrderAdapter(
    data: ArrayList<HotelOrderInfo>,
    val onOrderDetail : (String) ->Unit,
    val onClick: (String) ->Unit
    )
    :BaseQuickAdapter<HotelOrderInfo, BaseViewHolder>(
    R.layout.item_hotel_room_sharing_layout, data
){

    private var dataList = data

    fun getData_2() = dataList
    fun setData(data:ArrayList<HotelOrderInfo>) {
        this.dataList = data
        setNewData(data)
    }

    override fun convert(helper: BaseViewHolder, item: HotelOrderInfo?) {
        val binding  = ItemHotelRoomSharingLayoutBinding.bind(helper.itemView)

        binding.run {
            hotelName.text = item?.hotel_name?:""

            hotelRoom.text = item?.room_type_name?:""

            // Both dates pass through ExtendClass.timeDate and are joined with a hyphen. A missing
            // date is passed in as an empty string.
            roomInTime.text = "${ExtendClass.timeDate(item?.live_in_date?:"") }-${ExtendClass.timeDate(item?.live_out_date?:"")}"

            // The text is the label followed by the names, and only the names part is bolded.
            people.text = SimpleText.from("入住人：${item?.live_person_names?:""}").all(item?.live_person_names?:"").bold()

            price.text = "¥${item?.order_price?:""}"

            nightSum.text = "共${item?.night_count}晚"
        }

        // Both listeners are set again on every bind, so recycled rows report the order they now
        // show.
        helper.itemView.setOnClickListener {
            onOrderDetail.invoke(item?.order_id?:"")
        }

        binding.applyRoomSharing.setOnClickListener {
            onClick.invoke(item?.order_id?:"")
        }


    }
}
