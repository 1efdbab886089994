/*
 * Renders each flight order card in an order list. A card shows the booking time, the booker, a
 * business-or-private tag, a coloured status label, the passenger names, the total price and a
 * nested list of flight segments. For each order, convert builds an
 * InternationalFlightOrderSegmentAdapter from the order's segments and its flight_type. Tapping
 * any segment row opens InternationalFlightOrderDetailActivity for that order.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.internationalflight.InternationalFlightOrderDetailActivity
import com.dalmeren.businesstravel.bean.FlightOrderInfo
import com.dalmeren.businesstravel.databinding.ItemFlightOrderBinding

class InternationalFlightOrderAdapter(data:ArrayList<FlightOrderInfo>?):BaseQuickAdapter<FlightOrderInfo, BaseViewHolder>(R.layout.item_flight_order,data) {
    /**
     * Holds the list that was passed to the constructor.
     */
    var data: ArrayList<FlightOrderInfo>? = data

    override fun convert(helper: BaseViewHolder, item: FlightOrderInfo) {
        val binding = ItemFlightOrderBinding.bind(helper.itemView)

        // The change marker appears only for orders that carry a non-empty parent_order_id.
        binding.changing.visibility = if (item.parent_order_id.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Drops the last three characters of order_time, so a 19-character value keeps its first
        // 16.
        binding.time.text ="预订时间："+item.order_time?.substring(0,item.order_time?.length!!-3)
        binding.orderPerson.text = "预订人：${item.order_person}"
        // When is_private is "1" the tag reads 因公 on the blue background. Any other value, null
        // included, gives 因私 on the orange background.
        binding.personal.text = if (item.is_private == "1") "因公" else "因私"
        binding.personal.setBackgroundResource(
            if (item.is_private == "1") R.drawable.bg_208cff_2_shape else R.drawable.bg_fe8f00_2_shape)
        // Only the listed codes set status text and colour. Any other code clears the status text.
        when(item.order_status){
            "-1"->{
                binding.status.text = "被驳回"
                binding.status.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "00"->{
                binding.status.text = "待送审"
                binding.status.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "0"->{
                binding.status.text = "审批中"
                binding.status.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
            }
            "1"->{
                binding.status.text = "待付款"
                binding.status.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            }
            "2"->{
                binding.status.text = "已取消"
                binding.status.setTextColor(ContextCompat.getColor(mContext, R.color.color_c9c9c9))
            }
            "4"->{
                binding.status.text = "待出票"
                binding.status.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
            }
            "5"->{
                binding.status.text = "订票成功"
                binding.status.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            }
            "6"->{
                binding.status.text = "订票失败"
                binding.status.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "12"->{
                binding.status.text = "改签完成"
                binding.status.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            }
            "13"->{
                binding.status.text = "退票完成"
                binding.status.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "14"->{
                binding.status.text = "退改完成"
                binding.status.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "15"->{
                binding.status.text = "部分退票"
                binding.status.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "16"->{
                binding.status.text = "部分改签"
                binding.status.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            }
            "17"->{
                binding.status.text = "部分退改"
                binding.status.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            else->{
                binding.status.text = ""
            }
        }
        // Each name is followed by a space. A null psg_names leaves only the 出行人： prefix.
        val passenger = StringBuilder()
        passenger.append("出行人：")
        item.psg_names?.forEach {
            passenger.append(it).append(" ")
        }
        binding.passenger.text = passenger
        // total_money is shown as stored after the ¥ sign, with no number formatting.
        binding.price.text = "¥"+item.total_money
        // A null flight_type becomes an empty string so the segment adapter receives a non-null
        // type. An empty type matches none of that adapter's branches.
        val flightType = if (item.flight_type == null){
            ""
        }else{
            item.flight_type!!
        }
        // A new segment adapter and layout manager are created on every bind, so the nested list
        // shows only this order's segments even in a recycled card.
        val adapter = InternationalFlightOrderSegmentAdapter(item.air_ticket_segment_list_infos,flightType)
        binding.segmentRv.layoutManager = LinearLayoutManager(mContext)
        binding.segmentRv.adapter = adapter
        // The handler ignores which segment was tapped. It passes this order's order_no under the
        // key hotel_order_id.
        adapter.setOnItemClickListener{ _, _, _ ->
            val intent = Intent(mContext,InternationalFlightOrderDetailActivity::class.java)
            intent.putExtra("hotel_order_id",item.order_no)
            mContext.startActivity(intent)
        }
    }
}
