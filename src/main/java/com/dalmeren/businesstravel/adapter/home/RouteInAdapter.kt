/*
 * Binds one trip record into each row of a list, using a card with two sub-layouts: a route layout
 * reused for flights and trains, and a hotel layout. convert first picks a branch from
 * business_type. "1" fills the route layout from flight fields, "2" fills the hotel layout, and
 * "3" fills the route layout from train fields. After that branch, the card is styled from
 * current_status, independent of trip type. Status "1" gets the white card with dark text, and
 * every other status gets the 208cff card with white text. Tapping a row hands its item to the
 * callback given at construction.
 */
package com.dalmeren.businesstravel.adapter.home

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.MyTripInfo
import com.dalmeren.businesstravel.databinding.ItemRouteInLayoutBinding
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ShowAirlineUtils
import kotlin.text.toDoubleOrNull

/**
 * The data list and the item_route_in_layout layout are passed straight to BaseQuickAdapter.
 * onclick receives the bound MyTripInfo whenever a row with a non-null item is tapped.
 */
class RouteInAdapter(data: ArrayList<MyTripInfo>,val onclick:((MyTripInfo)->Unit)): BaseQuickAdapter<MyTripInfo, BaseViewHolder>(R.layout.item_route_in_layout,data) {
    /**
     * Row views are reused, so each business_type branch sets both sub-layouts' visibility, and
     * the styling block after the branch runs for every row.
     */
    override fun convert(helper: BaseViewHolder, item: MyTripInfo?) {
        // bind wraps the already inflated itemView rather than inflating a new one, so building a
        // binding on every call adds no views.
        val binding= ItemRouteInLayoutBinding.bind(helper.itemView)
        // The listener is replaced on each bind so it always refers to the current item. A null
        // item makes the tap do nothing.
        helper.itemView.setOnClickListener {
            if(item!=null)
                onclick.invoke(item)
        }
        // A null item yields a null business_type, which matches no branch, so no fields or
        // visibilities are set here for it.
        when(item?.business_type){
            "1"->{
                binding.trainLayout.visibility = View.VISIBLE
                binding.hotelLayout.visibility = View.GONE
                binding.trainDesc.text = item.flight_airline_name?:""
                binding.trainNumber.text = item.flight_flight_no?:""
                binding.trainImage.visibility = View.GONE
                // Comparing with true makes a null code-share flag count as not shared.
                if(item.flight_is_code_share == true) {
                    binding.isShare.visibility = View.VISIBLE
                }else{
                    binding.isShare.visibility = View.GONE
                }
                binding.trainImage.visibility = View.GONE
                // Status codes "1", "2" and "3" map to awaiting-travel, in-progress and completed
                // labels. Any other value shows an empty label.
                binding.trainStatus.text = when(item.current_status){
                    "1"->"待出行"
                    "2"->"行程中"
                    "3"->"已完成"
                    else->""
                }
                binding.start.text = item.start_name?:""
                binding.end.text = item.end_name?:""
                // A null start or end time is passed to timeDate as an empty string.
                binding.startTime.text = ExtendClass.timeDate(item.start_time?:"","HH:mm")
                binding.endTime.text = ExtendClass.timeDate(item.end_time?:"","HH:mm")
                // A missing or non-numeric discount becomes 0.0, which the next block shows as no
                // discount text.
                val discount = item.flight_discount?.toDoubleOrNull()?:0.0
                val type = when(item.flight_base_cabin){
                    "F"->"头等舱"
                    "C"->"公务舱"
                    "Y"->"经济舱"
                    else->""
                }
                // Worked cases: "10" gives the full-price label, "0" or unparsable gives "". "8.5"
                // gives "8.5折", and "8" gives "8.0折" because a Double prints with a decimal. "12"
                // falls through to (12.0 × 10).toInt(), which gives "120%".
                val dis = when{
                    discount==10.0 -> "全价"
                    discount==0.0 -> ""
                    discount<10 -> "$discount"+"折"
                    else ->(discount * 10).toInt().toString()+ "%"
                }
                // Cabin label and discount text are joined by two spaces. When both are empty, the
                // row shows only the spaces.
                binding.trainContext.text = "$type  $dis"
                // Flights hide the ticket-entrance line, which only the train branch fills and
                // shows.
                binding.ticketCheck.visibility = View.GONE
                // The duration text comes from DateUtils.getDatePoor, given the start and end
                // times formatted as yyyy-MM-dd HH:mm.
                binding.sumTime.text = DateUtils.getDatePoor(ExtendClass.timeDate(item.start_time?:"","yyyy-MM-dd HH:mm"),
                    ExtendClass.timeDate(item.end_time?:"","yyyy-MM-dd HH:mm"))
                // Removes any compound drawables from trainDesc, which in this branch holds the
                // airline name.
                binding.trainDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
                // trainLeftImage is filled by the airline code here. The train branch instead sets
                // it to fixed icons chosen by status.
                ShowAirlineUtils.showAirlineLogo(this.mContext, binding.trainLeftImage, item.flight_airline_code)
            }
            "2"->{
                binding.trainLayout.visibility = View.GONE
                binding.hotelLayout.visibility = View.VISIBLE
                // Choosing the status label also sets hotelDesc's start icon as a side effect:
                // dark for "1" and bright for "2" and "3". Any other status changes neither the
                // icon nor adds a label.
                binding.hotelStatus.text  = when(item.current_status){
                    "1"->{
                        binding.hotelDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this.mContext,R.mipmap.route_hotel_dark_icon),null,null,null)
                        "待入住"
                    }
                    "2"->{
                        binding.hotelDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this.mContext,R.mipmap.route_hotel_bright_icon),null,null,null)
                        "已入住"
                    }
                    "3"->{
                        binding.hotelDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this.mContext,R.mipmap.route_hotel_bright_icon),null,null,null)
                        "已完成"
                    }
                    else->""
                }
                binding.hotelName.text = item.start_name?:""
                // Dates are formatted as yyyy年MM月dd日, and substring(5) drops the four year digits
                // plus 年, so only month and day remain. An empty formatted start leaves the whole
                // line blank. An empty formatted end still prints the check-in part followed by
                // the check-out suffix.
                binding.hotelDate.text = if((ExtendClass.timeDate(item.start_time?:"","yyyy年MM月dd日")).isNullOrEmpty()){
                    ""
                }else{
                    "${(ExtendClass.timeDate(item.start_time?:"","yyyy年MM月dd日"))?.substring(5)}入住, ${if((ExtendClass.timeDate(item.end_time?:"","yyyy年MM月dd日")).isNullOrEmpty()){
                        ""
                    }else{
                        (ExtendClass.timeDate(item.end_time?:"","yyyy年MM月dd日"))?.substring(5)
                    } }离店"
                }
                binding.sumNight.text = "共${item.hotel_night_count}晚"
                // The room type name is followed by "*" only when present. For example, no room
                // type, 2 rooms and 3 nights gives "2间*3晚".
                binding.hotelContext.text = "${item.hotel_room_type_name?.plus("*")?:""}${item.hotel_room_num}间*${item.hotel_night_count}晚"
            }
            "3"-> {
                binding.trainLayout.visibility = View.VISIBLE
                binding.hotelLayout.visibility = View.GONE
                // Train rows show a fixed label in the slot that flights use for the airline name.
                binding.trainDesc.text = "火车票"
                binding.trainNumber.text = item.train_code?:""
                binding.trainImage.visibility = View.GONE
                binding.isShare.visibility = View.GONE
                // This later assignment overrides the GONE set above, so train rows end up showing
                // trainImage.
                binding.trainImage.visibility = View.VISIBLE
                // The status label also chooses trainLeftImage: the bright icon for "1" and the
                // dark icon for "2" and "3". Any other status leaves the image unchanged.
                binding.trainStatus.text = when(item.current_status){
                    "1"->{
                        binding.trainLeftImage.setImageResource(R.mipmap.route_train_bright_icon)
                        "待出行"
                    }
                    "2"->{
                        binding.trainLeftImage.setImageResource(R.mipmap.route_train_dark_icon)
                        "行程中"
                    }
                    "3"->{
                        binding.trainLeftImage.setImageResource(R.mipmap.route_train_dark_icon)
                        "已完成"
                    }
                    else->""
                }
                binding.start.text = item.start_name?:""
                binding.end.text = item.end_name?:""
                binding.startTime.text = ExtendClass.timeDate(item.start_time?:"","HH:mm")
                binding.endTime.text = ExtendClass.timeDate(item.end_time?:"","HH:mm")

                // The seat type name and two spaces appear only when a seat type is present. The
                // carriage and seat numbers follow, each with its suffix.
                binding.trainContext.text = "${item.train_seat_type_name?.plus("  ")?:""}${item.train_box_no}车厢  ${item.train_seat_no}号"
                binding.ticketCheck.text = item.train_ticket_entrance?:""
                // Shown only for trains, and hidden again by the flight branch.
                binding.ticketCheck.visibility = View.VISIBLE
                binding.sumTime.text = DateUtils.getDatePoor(ExtendClass.timeDate(item.start_time?:"","yyyy-MM-dd HH:mm"),
                    ExtendClass.timeDate(item.end_time?:"","yyyy-MM-dd HH:mm"))
                binding.ticketCheck.text = item.train_ticket_entrance?:""
            }
        }
        // Styling depends only on current_status, so it applies equally to flight, hotel and train
        // rows. A null item falls to the else branch.
        if(item?.current_status=="1"){
            binding.mainLayout.setBackgroundResource(R.drawable.bg_white_10_shape)
            binding.hotelDesc.setTextColor(ContextCompat.getColor(this.mContext,R.color.color_333333))
            binding.hotelStatus.setTextColor(ContextCompat.getColor(this.mContext,R.color.color_333333))
            binding.hotelName.setTextColor(ContextCompat.getColor(this.mContext,R.color.color_333333))
            binding.hotelDate.setTextColor(ContextCompat.getColor(this.mContext,R.color.color_333333))
            binding.sumNight.setTextColor(ContextCompat.getColor(this.mContext,R.color.color_333333))
            binding.hotelContext.setTextColor(ContextCompat.getColor(this.mContext,R.color.color_333333))
            binding.trainDesc.setTextColor(ContextCompat.getColor(this.mContext,R.color.color_333333))
            binding.trainNumber.setTextColor(ContextCompat.getColor(this.mContext,R.color.color_333333))
            binding.trainStatus.setTextColor(ContextCompat.getColor(this.mContext,R.color.color_333333))
            binding.start.setTextColor(ContextCompat.getColor(this.mContext,R.color.color_333333))
            binding.end.setTextColor(ContextCompat.getColor(this.mContext,R.color.color_333333))
            binding.startTime.setTextColor(ContextCompat.getColor(this.mContext,R.color.color_333333))
            binding.endTime.setTextColor(ContextCompat.getColor(this.mContext,R.color.color_333333))
            binding.sumTime.setTextColor(ContextCompat.getColor(this.mContext,R.color.color_333333))
            binding.trainContext.setTextColor(ContextCompat.getColor(this.mContext,R.color.color_333333))
            binding.ticketCheck.setTextColor(ContextCompat.getColor(this.mContext,R.color.color_333333))

            // On the white card, the detail strips get no background of their own, and the view1
            // and view2 views are shown.
            binding.trainContext.setBackgroundResource(R.color.transparent)
            binding.hotelContext.setBackgroundResource(R.color.transparent)
            binding.view1.visibility = View.VISIBLE
            binding.view2.visibility = View.VISIBLE
            // The dark left and right icons flank the duration text, matching the dark text colour
            // used for status "1".
            binding.sumTime.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this.mContext,R.mipmap.route_sum_time_dark_left_icon),null
                ,ContextCompat.getDrawable(this.mContext,R.mipmap.route_sum_time_dark_right_icon),null)

        }else{
            // Status "2", "3", any unknown value and a null status all take this branch.
            binding.mainLayout.setBackgroundResource(R.drawable.bg_208cff_10_shape)
            binding.hotelDesc.setTextColor(ContextCompat.getColor(this.mContext,R.color.white))
            binding.hotelStatus.setTextColor(ContextCompat.getColor(this.mContext,R.color.white))
            binding.hotelName.setTextColor(ContextCompat.getColor(this.mContext,R.color.white))
            binding.hotelDate.setTextColor(ContextCompat.getColor(this.mContext,R.color.white))
            binding.sumNight.setTextColor(ContextCompat.getColor(this.mContext,R.color.white))
            binding.hotelContext.setTextColor(ContextCompat.getColor(this.mContext,R.color.white))
            binding.trainDesc.setTextColor(ContextCompat.getColor(this.mContext,R.color.white))
            binding.trainNumber.setTextColor(ContextCompat.getColor(this.mContext,R.color.white))
            binding.trainStatus.setTextColor(ContextCompat.getColor(this.mContext,R.color.white))
            binding.start.setTextColor(ContextCompat.getColor(this.mContext,R.color.white))
            binding.end.setTextColor(ContextCompat.getColor(this.mContext,R.color.white))
            binding.startTime.setTextColor(ContextCompat.getColor(this.mContext,R.color.white))
            binding.endTime.setTextColor(ContextCompat.getColor(this.mContext,R.color.white))
            binding.sumTime.setTextColor(ContextCompat.getColor(this.mContext,R.color.white))
            binding.trainContext.setTextColor(ContextCompat.getColor(this.mContext,R.color.white))
            binding.ticketCheck.setTextColor(ContextCompat.getColor(this.mContext,R.color.white))

            // The detail strips get the c4e0ff bottom shape, and view1 and view2 are hidden.
            binding.trainContext.setBackgroundResource(R.drawable.bg_c4e0ff_10_bottom_shape)
            binding.hotelContext.setBackgroundResource(R.drawable.bg_c4e0ff_10_bottom_shape)
            binding.view1.visibility = View.GONE
            binding.view2.visibility = View.GONE
            binding.sumTime.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this.mContext,R.mipmap.route_sum_time_bright_left_icon),null
                ,ContextCompat.getDrawable(this.mContext,R.mipmap.route_sum_time_bright_right_icon),null)
        }
    }
}
