/*
 * Renders each original-trip entry of an examine-details response as a card. trip_type picks the
 * plane, hotel or train layout. The shared response's approval_type picks how much detail to show:
 * 1 shows city and time only, while 2 adds carrier, grade, discount and price. Route data come
 * from route_info_list. Index 0 is the first leg, and index 1 is the second leg of flights whose
 * voyage_type is not "1". Each element is cast to RouteInfosBean before use.
 */
package com.dalmeren.businesstravel.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse.TripInfosBean.RouteInfosBean
import com.dalmeren.businesstravel.databinding.ItemOriginalTripBinding

class OriginalTripAdapter(data:ArrayList<ExamineDetailsResponse.OriginalInfoBean>,private val mExamine: ExamineDetailsResponse) :
    BaseQuickAdapter<ExamineDetailsResponse.OriginalInfoBean, BaseViewHolder>(R.layout.item_original_trip,data) {
    override fun convert(helper: BaseViewHolder, item: ExamineDetailsResponse.OriginalInfoBean) {
        val binding = ItemOriginalTripBinding.bind(helper.itemView)
        // "1" uses the plane logo, "2" the hotel logo and "3" the train logo. The city and time
        // lines are filled in after this switch for every type.
        when (item.trip_type) {
            "1" -> {
                // Views are reused across rows, so this branch hides the hotel-only price view
                // itself.
                binding.hotelAmountTv.visibility=View.GONE
                binding.logoIv.setImageResource(R.mipmap.examine_detail_plane)
                // For any other voyage_type, the second row is shown and route_info_list must hold
                // at least two elements, or get(1) throws.
                if ("1" == item.voyage_type) {//单程
                    binding.layout2.visibility = View.GONE
                    binding.tv1.visibility = View.GONE
                } else {
                    binding.layout2.visibility = View.VISIBLE
                    binding.tv1.visibility = View.VISIBLE
                    // Approval type 1 shows the second leg's start-to-end range. Any other type
                    // shows only its departure time.
                    if (1 == mExamine.approval_type) {
                        binding.timeTv2.text =
                            "${(item.route_info_list.get(1) as RouteInfosBean).start_time}至${(item.route_info_list.get(1) as RouteInfosBean).end_time}"
                    } else {
                        binding.timeTv2.text = "${(item.route_info_list.get(1) as RouteInfosBean).start_time}出发"
                    }

                    binding.cityTv2.text =
                        "${(item.route_info_list.get(1) as RouteInfosBean).departure_city_name}-${(item.route_info_list.get(1) as RouteInfosBean).arrival_city_name}"

                    if ("2" == item.voyage_type) {//往返
                        binding.tv1.text =
                            "去"
                        binding.tv1.text =
                            "返"
                    } else {//联程
                        binding.tv1.text = "1"
                        binding.tv1.text = "2"
                    }
                }

                // Carrier, grade, discount and price appear only when approval_type is 2.
                if (2 == mExamine.approval_type) {
                    // A dis_count that does not parse counts as 0.0. The branches below give these
                    // results: 10.0 gives the full-price label, 0.0 gives nothing, 8.5 gives
                    // "8.5折", 8 gives "8.0折" because a Double is printed, and 12.5 gives 12 × 10 =
                    // "120%".
                    var discount = (item.route_info_list.get(0) as RouteInfosBean).dis_count.toDoubleOrNull()?:0.0
                    var discountStr = if(10.0 == discount) {//全价
                        "全价"
                    } else if(0.0 == discount){
                        ""
                    } else if(10.0 > discount){
                        "${discount}折"
                    }else {
                        "${(discount.toInt()) * 10}%"
                    }
                    // The parts are joined with "\r" separators.
                    binding.infoTv.text =
                        "${(item.route_info_list.get(0) as RouteInfosBean).carrier_name}${(item.route_info_list.get(0) as RouteInfosBean).car_no}\r${(item.route_info_list.get(0) as RouteInfosBean).grade}\r${discountStr}"
                    // A null or empty single_amount clears the price. Otherwise every ".00" is
                    // removed, so "560.00" shows as "¥560", while "560.50" keeps its decimals.
                    if(!((item.route_info_list.get(0) as RouteInfosBean).single_amount.isNullOrEmpty())) {
                        binding.amountTv.text =
                            "¥${(item.route_info_list.get(0) as RouteInfosBean).single_amount.replace(".00", "")}"
                    } else {
                        binding.amountTv.text = ""
                    }
                    // The second info row follows the same discount and price rules, but reads
                    // index 1.
                    if ("1" == item.voyage_type) {//单程
                        binding.infoLayout2.visibility = View.GONE
                    } else {
                        binding.infoLayout2.visibility = View.VISIBLE
                        val secondDiscount = (item.route_info_list.get(1) as RouteInfosBean).dis_count.toDoubleOrNull()?:0.0
                        val secondDiscountStr = if(10.0 == secondDiscount) {
                            "全价"
                        } else if(0.0 == secondDiscount){
                            ""
                        } else if(10.0 > secondDiscount){
                            "${secondDiscount}折"
                        }else {
                            "${(secondDiscount.toInt()) * 10}%"
                        }
                        binding.infoTv2.text =
                            "${(item.route_info_list.get(1) as RouteInfosBean).carrier_name}${(item.route_info_list.get(1) as RouteInfosBean).car_no}\r${(item.route_info_list.get(1) as RouteInfosBean).grade}\r${secondDiscountStr}"
                        if(!((item.route_info_list.get(1) as RouteInfosBean).single_amount.isNullOrEmpty())) {
                            binding.amountTv2.text =
                                "¥${(item.route_info_list.get(1) as RouteInfosBean).single_amount.replace(".00", "")}"
                        } else {
                            binding.amountTv2.text = ""
                        }

                    }
                }
            }
            "2" -> {
                binding.logoIv.setImageResource(R.mipmap.examine_hotel)
                binding.tv1.visibility = View.GONE
                binding.layout2.visibility = View.GONE
                if (2 == mExamine.approval_type) {
                    binding.infoTv.text =
                        "${(item.route_info_list.get(0) as RouteInfosBean).grade}*${(item.route_info_list.get(0) as RouteInfosBean).room_num}间*${(item.route_info_list.get(0) as RouteInfosBean).night_num}晚"

                    // Each night price is added as "¥price/". For example, ["300.00","320.00"]
                    // builds "¥300/¥320/", and the final slash is cut off.
                    val buffer = StringBuffer()
                    (item.route_info_list.get(0) as RouteInfosBean).night_price_list.forEach {
                        buffer.append("¥").append(it.replace(".00", "")).append("/")
                    }
                    // Two or more nights show the joined prices in hotelAmountTv and clear
                    // amountTv. One or zero nights put the text in amountTv.
                    if((item.route_info_list.get(0) as RouteInfosBean).night_price_list.size>1){
                        binding.hotelAmountTv.visibility=View.VISIBLE
                        binding.hotelAmountTv.text=buffer.substring(0,buffer.length-1)
                        binding.amountTv.text=""
                    }else{
                        binding.hotelAmountTv.visibility=View.GONE
                        // maxOf keeps the end index at 0 when the list is empty, so an empty list
                        // shows an empty string instead of throwing.
                        binding.amountTv.text=buffer.substring(0,maxOf(buffer.length-1,0))
                    }
                }
            }
            "3" -> {
                binding.hotelAmountTv.visibility=View.GONE
                binding.logoIv.setImageResource(R.mipmap.examine_train)
                binding.tv1.visibility = View.GONE
                binding.layout2.visibility = View.GONE

                // The train number and grade need approval type 2, but the price below is shown
                // for every approval type.
                if (2 == mExamine.approval_type) {
                    binding.infoTv.text =
                        "车次${(item.route_info_list.get(0) as RouteInfosBean).car_no}\r${(item.route_info_list.get(0) as RouteInfosBean).grade}"
                }
                if(!((item.route_info_list.get(0) as RouteInfosBean).single_amount.isNullOrEmpty())) {
                    binding.amountTv.text =
                        "¥${(item.route_info_list.get(0) as RouteInfosBean).single_amount.replace(".00", "")}"
                } else {
                    binding.amountTv.text = ""
                }
            }
        }

        // Hotel rows show the arrival city, and add the hotel name unless approval_type is 1.
        // Plane and train rows show departure and arrival cities.
        if ("2" == item.trip_type) {//住宿
            if (1 == mExamine.approval_type) {
                binding.cityTv.text = (item.route_info_list.get(0) as RouteInfosBean).arrival_city_name
            } else {
                binding.cityTv.text =
                    "${(item.route_info_list.get(0) as RouteInfosBean).arrival_city_name}-${(item.route_info_list.get(0) as RouteInfosBean).hotel_name}"
            }
        } else {//飞机票 火车票
            binding.cityTv.text =
                "${(item.route_info_list.get(0) as RouteInfosBean).departure_city_name}-${(item.route_info_list.get(0) as RouteInfosBean).arrival_city_name}"
        }

        // Approval type 1 always shows a start-to-end range. Any other type shows check-in and
        // check-out for hotels and the departure time for other trips.
        if (1 == mExamine.approval_type) {
            binding.timeTv.text =
                "${(item.route_info_list.get(0) as RouteInfosBean).start_time}\r至\r${(item.route_info_list.get(0) as RouteInfosBean).end_time}"
        } else {
            if ("2" == item.trip_type) {//住宿
                binding.timeTv.text =
                    "${(item.route_info_list.get(0) as RouteInfosBean).start_time}入住${(item.route_info_list.get(0) as RouteInfosBean).end_time}离店"
            } else {//飞机票 火车票
                binding.timeTv.text =
                    "${(item.route_info_list.get(0) as RouteInfosBean).start_time}出发"
            }
        }

    }
}
