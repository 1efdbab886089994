/*
 * Renders one row per flight segment inside an order card. Each row shows the route, the departure
 * time, an airline/flight/cabin line and an optional leg marker. flightType comes from the parent
 * order and chooses the marker scheme. A row decides whether to show the marker by comparing its
 * route_type with that of the previous row in the adapter's data list.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.OrderSegmentInfo
import com.dalmeren.businesstravel.databinding.ItemFlightOrderSegmentBinding

class InternationalFlightOrderSegmentAdapter(data: ArrayList<OrderSegmentInfo>?, private val flightType:String) : BaseQuickAdapter<OrderSegmentInfo, BaseViewHolder>(R.layout.item_flight_order_segment, data) {
    override fun convert(helper: BaseViewHolder, item: OrderSegmentInfo) {
        val binding = ItemFlightOrderSegmentBinding.bind(helper.itemView)
        binding.city.text = item.dpt_city_name+"-"+item.arr_city_name
        // Each space in dpt_time is widened to four spaces to set its parts further apart.
        binding.time.text = item.dpt_time?.replace(" ","    ")+"出发"
        val info = StringBuilder()
        // The airline name, flight number and cabin name are separated by carriage-return
        // characters.
        info.append(item.airline_name).append("\r").append(item.flight_no).append("\r").append(item.cabin_name)
        binding.info.text = info
        // Type 1 hides both marker views. Types 2 and 3 mark the first row and the first return
        // segment, using 去/返 for type 2 and 1/2 for type 3.
        when(flightType){
            "1"->{
                binding.txt.visibility = View.GONE
                binding.textView.visibility = View.GONE
            }
            "2"->{
                if (helper.adapterPosition == 0){
                    binding.txt.visibility = View.VISIBLE
                    binding.textView.visibility = View.VISIBLE
                    binding.txt.text = "去"
                }else{
                    // A row is marked when its route_type is "2" and the row before it has "1".
                    // Position 0 is handled above, so position minus 1 is never negative. For
                    // example, segments with route types 1, 1, 2, 2 mark only rows 0 and 2.
                    if (item.route_type == "2" && data[helper.adapterPosition - 1].route_type == "1"){
                        binding.txt.visibility = View.VISIBLE
                        binding.textView.visibility = View.VISIBLE
                        binding.txt.text = "返"
                    } else{
                        // INVISIBLE is used instead of GONE so the marker keeps its space and
                        // unmarked rows line up with marked ones.
                        binding.txt.visibility = View.INVISIBLE
                        binding.textView.visibility = View.INVISIBLE
                    }
                }
            }
            "3"->{
                if (helper.adapterPosition == 0){
                    binding.txt.visibility = View.VISIBLE
                    binding.textView.visibility = View.VISIBLE
                    binding.txt.text = "1"
                }else{
                    if (item.route_type == "2" && data[helper.adapterPosition - 1].route_type == "1"){
                        binding.txt.visibility = View.VISIBLE
                        binding.textView.visibility = View.VISIBLE
                        binding.txt.text = "2"
                    } else{
                        binding.txt.visibility = View.INVISIBLE
                        binding.textView.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
}
