/*
 * Binds the flight segments of one plan order into rows that show the route, departure time,
 * flight and cabin, plus a leg label chosen from flightType and the row's position. Any tap on a
 * row calls onLookDetail with no argument, so the host decides what to open.
 */
package com.dalmeren.businesstravel.adapter.invoice

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.PlanSegmentInfo
import com.dalmeren.businesstravel.databinding.ItemInvoicePlanOrderInLayoutBinding

class InvoicePlanOrderInAdapter(
    data: ArrayList<PlanSegmentInfo>,
    val onLookDetail: () -> Unit,
    private val flightType: String
) : BaseQuickAdapter<PlanSegmentInfo, BaseViewHolder>(
    R.layout.item_invoice_plan_order_in_layout, data
) {

    override fun convert(helper: BaseViewHolder, item: PlanSegmentInfo?) {
        val binding = ItemInvoicePlanOrderInLayoutBinding.bind(helper.itemView)
        // Only the first two characters of the airport name are appended to the city; shorter
        // names are appended whole.
        binding.cityTv.text = item?.dpt_city_name?.let { it + item?.dpt_airport_name?.take(2).orEmpty() }
        // Both parts use orEmpty, so a missing arrival city still shows the airport prefix. The
        // departure line above instead stays null when its city is missing.
        binding.cityTv2.text = item?.arr_city_name.orEmpty() + item?.arr_airport_name?.take(2).orEmpty()
        // Each space between date and time is widened to four spaces before the departure suffix
        // is added. A null dpt_time leaves the text null.
        binding.timeTv.text = item?.dpt_time?.replace(" ", "    ")?.plus(" 出发")
        binding.infoTv.text = item?.airline_name?.let { it + " " + item?.flight_no + " " + item?.cabin_name }
        // discount is parsed as a number, and a missing or unparseable value counts as 0.0. Below
        // 10 the raw string gets the 折 suffix ("8.5" gives "8.5折"). Exactly 10 shows the full-fare
        // label. Above 10 the value is multiplied by 10 and shown as a percent ("12" gives
        // "120.0%").
        binding.cabinTv.text = "/" + item?.cabin + " " + if (((item?.discount?: "0").toDoubleOrNull() ?: 0.0) < 10.0) {
            item?.discount?.plus("折")
        } else {
            if ((item?.discount?: "0").toDoubleOrNull() == 10.0) {
                "全价"
            } else {
                (((item?.discount?: "0").toDoubleOrNull() ?: 0.0) * 10).toString() + "%"
            }
        }

        // For round trips ("2"), position 0 is the outbound leg and every later row is the return.
        // For multi-leg ("3"), position 0 gets the first-leg label and every later row the
        // second-leg label. Any other value hides the label but keeps its space, since it uses
        // INVISIBLE rather than GONE.
        when (flightType) {
            "1" -> { //单程
                binding.flightTypeDesc.visibility = View.INVISIBLE
            }
            "2" -> { //往返
                binding.flightTypeDesc.visibility = View.VISIBLE
                if (helper.adapterPosition == 0) {
                    binding.flightTypeDesc.text = "去"
                } else {
                    binding.flightTypeDesc.text = "返"
                }
            }
            "3" -> { //多程
                binding.flightTypeDesc.visibility = View.VISIBLE
                if (helper.adapterPosition == 0) {
                    binding.flightTypeDesc.text = "第一程"
                } else {
                    binding.flightTypeDesc.text = "第二程"
                }
            }
            else -> { //单程
                binding.flightTypeDesc.visibility = View.INVISIBLE
            }
        }

        helper.itemView.setOnClickListener {
            onLookDetail()
        }
    }
}
