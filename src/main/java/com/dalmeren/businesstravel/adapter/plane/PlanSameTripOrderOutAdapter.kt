/*
 * Binds one order card in the same-trip list. The card shows a status tag chosen from the order's
 * tempStatus, a nested list of its flight tickets, the passenger names, and a link to the order
 * detail screen. The card's tempStatus is passed into the nested PlanSameTripOrderInAdapter, which
 * uses it to decide whether ticket icons show.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.plane.PlaneOrderDetailActivity
import com.dalmeren.businesstravel.bean.plan.OrderInfo
import com.dalmeren.businesstravel.databinding.ItemPlanSameTripOrderOutLayoutBinding

class PlanSameTripOrderOutAdapter(data: ArrayList<OrderInfo>) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_plan_same_trip_order_out_layout, data) {

    override fun convert(helper: BaseViewHolder, item: OrderInfo?) {
        val binding = ItemPlanSameTripOrderOutLayoutBinding.bind(helper.itemView)

        // Status "1" is the only case that shows the hint text. A status outside "1" to "3", or
        // null, changes neither the tag nor the hint, so they keep whatever a recycled view last
        // had.
        when (item?.tempStatus) {
            "1" -> {
                binding.status.text = "过期未使用客票"
                binding.status.setBackgroundResource(R.drawable.bg_ff8059_5_right_shape)
                binding.hintDesc.visibility = View.VISIBLE
            }
            "2" -> {
                binding.status.text = "相同行程"
                binding.status.setBackgroundResource(R.drawable.bg_208cff_5_right_shape)
                binding.hintDesc.visibility = View.GONE
            }
            "3" -> {
                binding.status.text = "相似行程"
                binding.status.setBackgroundResource(R.drawable.bg_fba008_5_right_shape)
                binding.hintDesc.visibility = View.GONE
            }
        }

        // A new layout manager and inner adapter are set on every bind, so a recycled card never
        // keeps the previous order's tickets. A null ticket list binds as an empty list.
        binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        binding.recycleView.adapter =
            PlanSameTripOrderInAdapter(item?.order_ticket_infos ?: ArrayList(), item?.tempStatus ?: "")

        binding.peopleDesc.text = "出行人：${item?.psg_names ?: ""}"

        // The listener captures this bind's item, so the detail screen receives the tapped card's
        // order number, or an empty string when it is absent.
        binding.lookDetail.setOnClickListener {
            mContext.startActivity(Intent(mContext, PlaneOrderDetailActivity::class.java)
                    .putExtra("order_no", item?.order_no ?: "")
            )
        }
    }
}
