/*
 * Binds a list of international flight journeys, one SegmentResInfo per row, through
 * BaseQuickAdapter. Each row shows a route header and total duration, marks day changes on the
 * item's legs in place, and hands those legs and the transfer data to a nested
 * InternationPlanCabinInAdapter. A click handler on changeRefund does one of two things, chosen by
 * source. It either opens InitPlaneRuleLuggageActivity with the luggage, refund and change lists,
 * or builds baggage groups by passenger type for InternationChangeRefundLuggageFragment. The
 * day-change marking runs before the nested adapter is created, so the legs it receives already
 * carry the marks.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.internationalflight.InitPlaneRuleLuggageActivity
import com.dalmeren.businesstravel.bean.BaggageInfo
import com.dalmeren.businesstravel.bean.InterBaggageInfo
import com.dalmeren.businesstravel.bean.SegmentResInfo
import com.dalmeren.businesstravel.databinding.ItemInternationPlanLegOutLayoutBinding
import com.dalmeren.businesstravel.fragment.internationalflight.InternationChangeRefundLuggageFragment
import com.dalmeren.businesstravel.utils.ExtendClass
import java.io.Serializable

/**
 * source selects the order-detail variant when it equals "order_detail", and flightType picks the
 * journey label in convert; both default to an empty string.
 */
class InternationPlanCabinOutAdapter(data: ArrayList<SegmentResInfo>,
    private val flightType:String?="",
    private val source: String? = ""
): BaseQuickAdapter<SegmentResInfo, BaseViewHolder>(R.layout.item_internation_plan_leg_out_layout,
    data)  {
    override fun convert(helper: BaseViewHolder, item: SegmentResInfo?) {
        val binding = ItemInternationPlanLegOutLayoutBinding.bind(helper.itemView)
        // For a time shaped "yyyy-MM-dd HH:mm", substring(5,11) keeps the month-day part plus its
        // trailing space; a null or empty dpt_time leaves both the date and the weekday empty.
        binding.weekDesc.text=(if (item?.dpt_time.isNullOrEmpty()) "" else item?.dpt_time?.substring(5,11))+"  " +
                "${if (item?.dpt_time.isNullOrEmpty()) "" else ExtendClass.getWeek(item?.dpt_time?:"",true)}"+
                "  "+item?.dpt_city_name+"-"+item?.arr_city_name
        if (source=="order_detail"){
            // duration is treated as minutes and split by integer division, so 135 shows as 2h15m;
            // a null duration shows 0h0m.
            binding.sum.text="总飞行时长"+(item?.duration?:0)/60+"h"+(item?.duration?:0)%60+"m"
        }else{
            binding.sum.text="总时长"+(item?.duration?:0)/60+"h"+(item?.duration?:0)%60+"m"
        }
        binding.recycleView.layoutManager=LinearLayoutManager(mContext)
        val list = arrayListOf<String>()

        // Collects two date prefixes (the first 11 characters) per leg, departure then arrival, so
        // leg i owns positions 2i and 2i+1; a null leg or time still adds an empty string to keep
        // that pairing.
        item?.intlflight_infos?.forEach {
            list.add( if (it?.dpt_time.isNullOrEmpty()) "" else it?.dpt_time?.substring(0,11)?:"")
            list.add(if (it?.arr_time.isNullOrEmpty()) "" else it?.arr_time?.substring(0,11)?:"")
        }
        // A date that differs from the previous time point is marked as crossing a day
        for (index in 0 until list.size)
            // Compares each date with the next one. With two legs, a change between positions 1
            // and 2 gives index+1 = 2, which is even, so leg 1 gets dpt_cross_day. A change
            // between positions 0 and 1 gives 1, which is odd, so leg 0 gets arr_cross_day. The
            // new date prefix is written onto the bound item itself and is not cleared here.
            if (index!=list.size-1){
                if (list[index+1]!=list[index]){
                    if ((index+1)%2==0){
                        item?.intlflight_infos?.get((index+1)/2)?.dpt_cross_day = list[index+1]
                    }else{
                        item?.intlflight_infos?.get((index+1)/2)?.arr_cross_day = list[index+1]
                    }
                }
            }
        binding.recycleView.adapter=InternationPlanCabinInAdapter(item?.intlflight_infos?: arrayListOf(), item?.transfer_city_names, item?.transfer_durations)
        // The try covers only the rule.city assignment and the listener registration; the listener
        // body runs later on click, outside it.
        try {
            // rule.city is set to the departure-arrival route before the listener can pass rule to
            // the fragment.
            item?.rule?.city = "${item?.dpt_city_name?:""}-${item?.arr_city_name?:""}"
            binding.changeRefund.setOnClickListener {
                if (source == "order_detail"){
                    val intent = Intent(mContext, InitPlaneRuleLuggageActivity::class.java)
                    intent.putExtra("luggage", item?.intlFlightLuggageList as Serializable?)
                    intent.putExtra("refund", item?.refundList as Serializable?)
                    intent.putExtra(
                        "change",
                        item?.changeList as Serializable?
                    )
                    mContext.startActivity(intent)
                }else{
                    val baggageList = arrayListOf<InterBaggageInfo>()
                    val list = arrayListOf<String>()
                    list.add("ADT")
                    list.add("CNN")
                    list.add("INF")

                    // Builds one group per passenger type in the fixed order ADT, CNN, INF; a type
                    // with no matching entry gets no group, and any other type is ignored.
                    list.forEach { passengerType ->
                        if (item?.rule?.baggage_list?.any { it.passenger_type == passengerType } == true) {
                            val interBaggageInfo = InterBaggageInfo()
                            interBaggageInfo.passenger_type = passengerType
                            val segmentBaggageList = arrayListOf<BaggageInfo>()
                            item?.rule?.baggage_list?.filter { it.passenger_type == passengerType }
                                ?.forEach {
                                    // Keeps only entries whose segment_no - 1 is below the leg
                                    // count. add(index, …) then inserts at that position, which
                                    // ArrayList allows only from 0 to the current size, so entries
                                    // are expected in ascending segment order starting at 1.
                                    if ((it.segment_no ?: 0) - 1 < (item?.intlflight_infos?.size ?: 0)) {
                                        segmentBaggageList.add(
                                            (it.segment_no ?: 0) - 1,
                                            BaggageInfo(
                                                "${item?.intlflight_infos?.get((it.segment_no?:0)-1)?.dpt_airport_name?:""} - ${item?.intlflight_infos?.get((it.segment_no?:0)-1)?.arr_airport_name}",
                                                null,
                                                null,
                                                it.free_baggage_info,
                                                it.baggage_info
                                            )
                                        )
                                    }
                                    // The same list is reassigned on every entry, so the group
                                    // ends up holding the complete list.
                                    interBaggageInfo.baggageInfoList = segmentBaggageList
                                }
                            baggageList.add(interBaggageInfo)
                        }
                    }
                    // mContext must be an AppCompatActivity for the cast to reach its
                    // supportFragmentManager.
                    InternationChangeRefundLuggageFragment.newInstance(
                        mContext, item?.rule, baggageList)
                        .show((mContext as AppCompatActivity).supportFragmentManager,"")
                }
            }
        }catch (e :Exception){
            e.printStackTrace()
        }
        // Labels the row from flightType. "1" means one-way. "2" means outbound at position 0 and
        // return otherwise, and "3" means the first leg at position 0 and the second otherwise.
        // Any other value leaves airType unchanged.
        when(flightType){
            "1"->{
                binding.airType.visibility= View.VISIBLE
                binding.airType.text="单程"
            }
            "2"->{
                binding.airType.visibility= View.VISIBLE
                if (helper.adapterPosition==0){
                    binding.airType.text="去程"
                    binding.airType.setBackgroundResource(R.drawable.bg_208cff_046cfe_15_shape)
                }else{
                    binding.airType.text="返程"
                    binding.airType.setBackgroundResource(R.drawable.bg_fe8f00_15_shape)
                }
            }
            "3"->{
                binding.airType.visibility= View.VISIBLE
                if (helper.adapterPosition==0){
                    binding.airType.text="第1程"
                    binding.airType.setBackgroundResource(R.drawable.bg_208cff_046cfe_15_shape)
                }else{
                    binding.airType.text="第2程"
                    binding.airType.setBackgroundResource(R.drawable.bg_fe8f00_15_shape)
                }
            }
        }
        // changeRefund ends hidden on every bind, whatever the source or flightType.
        binding.changeRefund.visibility = View.GONE
    }
}
