/*
 * Binds one journey segment per row: a date, weekday and city header, the total duration, and a
 * journey-type label taken from flightType and the row's position. Before it hands the segment's
 * flights to a nested InternationPlanLegReserveInAdapter, it compares the date prefixes of
 * consecutive departures and arrivals. Where the date changes, it writes dpt_cross_day or
 * arr_cross_day on those flights. Tapping the change/refund view calls goToNewRefund.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.SegmentsList
import com.dalmeren.businesstravel.databinding.ItemInternationPlanLegOutLayoutBinding
import com.dalmeren.businesstravel.utils.ExtendClass

class InternationPlanLegReserveOutAdapter(
    data: ArrayList<SegmentsList>,
    private val flightType: String? = "",
    val goToNewRefund: () -> Unit,
) :
    BaseQuickAdapter<SegmentsList, BaseViewHolder>(
        R.layout.item_internation_plan_leg_out_layout, data
    ) {
    override fun convert(helper: BaseViewHolder, item: SegmentsList?) {
        val binding = ItemInternationPlanLegOutLayoutBinding.bind(helper.itemView)
        // substring(5, 11) of "yyyy-MM-dd HH…" gives "MM-dd " including the trailing space.
        binding.weekDesc.text = (if ((item?.dpt_time ?: "").isEmpty())
            "" else
            item?.dpt_time?.substring(5, 11)).plus("  ").plus(
            if ((item?.dpt_time ?: "").isEmpty()) "" else ExtendClass.getWeek(
                item?.dpt_time
                    ?: "", true
            )
        ).plus("  ").plus(item?.dpt_city_name ?: "").plus("-").plus(item?.arr_city_name)
        // Duration is in minutes: 500 gives "8h20m".
        binding.sum.text = "总时长".plus((item?.duration ?: 0) / 60).plus(
                "h"
            ).plus((item?.duration ?: 0) % 60).plus("m")
        // The layout manager and nested adapter are rebuilt each time the row is bound.
        binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        // Dates of each flight as [dpt0, arr0, dpt1, arr1, ...]; a change marks a cross-day
        val dateList = ArrayList<String>()
        item?.flights?.forEach {
            dateList.add(
                if ((it.dpt_time ?: "").isNotEmpty())
                    it.dpt_time?.substring(0, 11) ?: "" else ""
            )
            dateList.add(
                if ((it.arr_time ?: "").isNotEmpty())
                    it.arr_time?.substring(0, 11) ?: "" else ""
            )
        }
        // Even indices are departures and odd ones arrivals, so index i+1 belongs to flight
        // (i+1)/2. For dates [A, A, B, B], i=1 finds a change at index 2, which is even, so flight
        // 1 gets dpt_cross_day B. For [A, A, A, B], index 3 sets flight 1's arr_cross_day. The
        // flights are changed in place.
        for (i in dateList.indices) {
            if (i != dateList.size - 1 && dateList[i + 1] != dateList[i]) {
                if ((i + 1) % 2 == 0) {
                    item?.flights?.get((i + 1) / 2)?.dpt_cross_day = dateList[i + 1]
                } else {
                    item?.flights?.get((i + 1) / 2)?.arr_cross_day = dateList[i + 1]
                }
            }
        }
        binding.recycleView.adapter =
            InternationPlanLegReserveInAdapter(
                item?.flights ?: ArrayList(),
                item?.transfer_city_names,
                item?.transfer_durations
            )
        binding.changeRefund.setOnClickListener {
            goToNewRefund()
        }
        // The "2" and "3" cases treat only position 0 as the first leg. Any other flightType
        // leaves airType as it was.
        when (flightType) {
            "1" -> { //单程
                binding.airType.visibility = View.VISIBLE
                binding.airType.text = "单程"
            }
            "2" -> {//往返
                binding.airType.visibility = View.VISIBLE
                if (helper.adapterPosition == 0) {
                    binding.airType.text = "去程"
                    binding.airType.setBackgroundResource(R.drawable.bg_208cff_046cfe_15_shape)
                } else {
                    binding.airType.text = "返程"
                    binding.airType.setBackgroundResource(R.drawable.bg_fe8f00_15_shape)
                }
            }
            "3" -> {//多程
                binding.airType.visibility = View.VISIBLE
                if (helper.adapterPosition == 0) {
                    binding.airType.text = "第1程"
                    binding.airType.setBackgroundResource(R.drawable.bg_208cff_046cfe_15_shape)
                } else {
                    binding.airType.text = "第".plus(helper.adapterPosition + 1).plus("程")
                    binding.airType.setBackgroundResource(R.drawable.bg_fe8f00_15_shape)
                }
            }
        }
    }
}
