/*
 * Renders each trip leg as a header built from its first and last segments, plus a nested list in
 * which InternationalPayDescInAdapter shows every segment of that leg. The leg's list must be
 * non-empty. The divider under a leg is hidden only for the final leg.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.common.SegmentInfos
import com.dalmeren.businesstravel.databinding.InternationalPayDescOutLayoutBinding
import com.dalmeren.businesstravel.utils.ExtendClass

class InternationalPayDescOutAdapter(data: ArrayList<ArrayList<SegmentInfos>>) :
    BaseQuickAdapter<ArrayList<SegmentInfos>, BaseViewHolder>(
        R.layout.international_pay_desc_out_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: ArrayList<SegmentInfos>?) {
        val binding=InternationalPayDescOutLayoutBinding.bind(helper.itemView)
        // Needs each time string to be at least 11 characters: characters 5 to 9 give the
        // month-day part, everything from index 11 gives the time, and ExtendClass.getWeek adds
        // the weekday between them.
        binding.timeCityDesc.text=(item?.get(0)?.dpt_time?:"").substring(5,10)+"（"+ExtendClass.getWeek(item?.get(0)?.dpt_time?:"")+"）"+(item?.get(0)?.dpt_time?:"").substring(11)+" — "+(item?.get(item.size-1)?.arr_time?:"").substring(5,10)+"（"+ExtendClass.getWeek(item?.get(item.size-1)?.arr_time?:"")+"）"+(item?.get(item.size-1)?.arr_time?:"").substring(11)+"  "+(item?.get(0)?.dpt_city_name?:"")+"—"+(item?.get(item.size-1)?.arr_city_name?:"")
        // A fresh layout manager and inner adapter are set on every bind, so a recycled row always
        // lists the current leg's segments.
        binding.recycleView.layoutManager=LinearLayoutManager(mContext)
        binding.recycleView.adapter=InternationalPayDescInAdapter(item?: arrayListOf())
        if (helper.adapterPosition == data.size - 1) {
            binding.view1.visibility = View.GONE
        } else {
            binding.view1.visibility = View.VISIBLE
        }
    }
}
