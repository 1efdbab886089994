/*
 * Lists the segments of an international itinerary as cards showing date, weekday, city pair,
 * total duration, a trip-type badge and a nested list of flights drawn by
 * InternationPlanLegInAdapter. Before creating that nested adapter, it compares consecutive
 * departure and arrival dates of the flights. Each date that changes is written into that flight's
 * dpt_cross_day or arr_cross_day, and the inner adapter then shows it. The source argument picks
 * the duration label and the change/refund action. For "order_detail" it opens
 * InitPlaneRuleLuggageActivity with the luggage, refund and change lists; otherwise it calls
 * goToNewRefund.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.internationalflight.InitPlaneRuleLuggageActivity
import com.dalmeren.businesstravel.bean.SegmentResInfo
import com.dalmeren.businesstravel.databinding.ItemInternationPlanLegOutLayoutBinding
import com.dalmeren.businesstravel.utils.ExtendClass
import java.io.Serializable

/**
 * goToNewRefund defaults to a no-op; a flightType other than "1", "2" or "3" leaves the badge as
 * the layout defines it.
 */
class InternationPlanLegOutAdapter(data: ArrayList<SegmentResInfo>, private val flightType: String? = "", private val source: String? = "", val goToNewRefund: () -> Unit = {}) : BaseQuickAdapter<SegmentResInfo, BaseViewHolder>(R.layout.item_internation_plan_leg_out_layout, data) {
    override fun convert(holder: BaseViewHolder, item: SegmentResInfo) {
        val itemBinding = ItemInternationPlanLegOutLayoutBinding.bind(holder.itemView)
        // An empty departure time skips both the six-character substring from index 5 and the
        // weekday lookup, leaving only the city pair.
        itemBinding.weekDesc.text =
            (if ((item?.dpt_time ?: "").isEmpty()) "" else item?.dpt_time?.substring(
                5,
                11
            )) + "  " + (if ((item?.dpt_time ?: "").isEmpty()) "" else ExtendClass.getWeek(
                item?.dpt_time ?: "",
                true
            )) + "  " + item?.dpt_city_name + "-" + item?.arr_city_name
        // Duration is in minutes, e.g. 150 gives "2h30m"; only the label differs between order
        // detail and other sources.
        if ("order_detail" == source) {
            itemBinding.sum.text =
                "总飞行时长" + ((item?.duration ?: 0) / 60) + "h" + ((item?.duration ?: 0) % 60) + "m"
        } else {
            itemBinding.sum.text =
                "总时长" + ((item?.duration ?: 0) / 60) + "h" + ((item?.duration ?: 0) % 60) + "m"
        }
        itemBinding.recycleView.layoutManager = LinearLayoutManager(mContext)
        // Each flight adds two entries, its departure date and then its arrival date, so index 2k
        // is flight k's departure and 2k+1 its arrival.
        val dateList = ArrayList<String>()
        for (info in item?.intlflight_infos ?: ArrayList()) {
            dateList.add((info.dpt_time ?: "").let { if (it.isNotEmpty()) info.dpt_time?.substring(0, 11) ?: "" else "" })
            dateList.add((info.arr_time ?: "").let { if (it.isNotEmpty()) info.arr_time?.substring(0, 11) ?: "" else "" })
        }
        for (i in dateList.indices) {
            // When entry i+1 differs from entry i, an even i+1 is a departure and an odd i+1 is an
            // arrival of flight (i+1)/2. For example, with i=0 and i+1=1, flight 0 gets
            // arr_cross_day; with i=1 and i+1=2, flight 1 gets dpt_cross_day. These fields are set
            // on the item itself and are never cleared here.
            if (i != dateList.size - 1 && dateList[i] != dateList[i + 1]) {
                if ((i + 1) % 2 == 0) item?.intlflight_infos?.get((i + 1) / 2)?.dpt_cross_day =
                    dateList[i + 1] else item?.intlflight_infos?.get((i + 1) / 2)?.arr_cross_day =
                    dateList[i + 1]
            }
        }
        // The nested adapter gets the same flight list, so the cross-day values written above are
        // what it displays.
        itemBinding.recycleView.adapter =
            InternationPlanLegInAdapter(item?.intlflight_infos ?: ArrayList(), item?.transfer_city_names, item?.transfer_durations)
        // The try only covers setting the city and registering the listener; the click body runs
        // later, outside it.
        try {
            // Builds the rule's city as "departure-arrival", with null names becoming empty.
            item?.rule?.city="${item.dpt_city_name?:""}-${item.arr_city_name?:""}"
            itemBinding.changeRefund.setOnClickListener {
                if ("order_detail" == source) {
                    val intent = Intent(mContext, InitPlaneRuleLuggageActivity::class.java)
                    intent.putExtra("luggage", item?.intlFlightLuggageList as Serializable?)
                    intent.putExtra("refund", item?.refundList as Serializable?)
                    intent.putExtra("change", item?.changeList as Serializable?)
                    mContext.startActivity(intent)
                }else {
                    goToNewRefund()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        when (flightType) {
            // 单程
            "1" -> {
                itemBinding.airType.visibility = View.VISIBLE
                itemBinding.airType.text = "单程"
            }
            // 往返
            "2" -> {
                itemBinding.airType.visibility = View.VISIBLE
                // For a round trip, position 0 is labelled outbound and every later position is
                // labelled return.
                if (holder.adapterPosition == 0) {
                    itemBinding.airType.text = "去程"
                    itemBinding.airType.setBackgroundResource(R.drawable.bg_208cff_046cfe_15_shape)
                } else {
                    itemBinding.airType.text = "返程"
                    itemBinding.airType.setBackgroundResource(R.drawable.bg_fe8f00_15_shape)
                }
            }
            // 联程
            "3" -> {
                itemBinding.airType.visibility = View.VISIBLE
                // For a multi-city trip, position 0 is labelled leg 1 and every later position is
                // labelled leg 2.
                if (holder.adapterPosition == 0) {
                    itemBinding.airType.text = "第1程"
                    itemBinding.airType.setBackgroundResource(R.drawable.bg_208cff_046cfe_15_shape)
                } else {
                    itemBinding.airType.text = "第2程"
                    itemBinding.airType.setBackgroundResource(R.drawable.bg_fe8f00_15_shape)
                }
            }
        }
    }
}
