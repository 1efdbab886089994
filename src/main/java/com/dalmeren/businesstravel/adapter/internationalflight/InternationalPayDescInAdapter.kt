/*
 * Shows each flight segment as one text line joining airline name, flight number and departure and
 * arrival airport names; null fields become empty strings, so a missing value leaves only its
 * separators.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.common.SegmentInfos
import com.dalmeren.businesstravel.databinding.InternationalPayDescInLayoutBinding

class InternationalPayDescInAdapter(data: ArrayList<SegmentInfos>) :
    BaseQuickAdapter<SegmentInfos, BaseViewHolder>(
        R.layout.international_pay_desc_in_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: SegmentInfos?) {
        val binding=InternationalPayDescInLayoutBinding.bind(helper.itemView)
        binding.flightInfo.text=(item?.airline_name?:"")+"  "+(item?.flight_no?:"")+"  "+(item?.dpt_airport_name?:"")+"—"+(item?.arr_airport_name?:"")
    }
}
