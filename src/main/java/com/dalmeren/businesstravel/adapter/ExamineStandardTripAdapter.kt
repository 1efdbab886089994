/*
 * Binds each PriorCheckInfo into an item_examine_standard_trip row, showing its trip violation
 * count and violation type; a null item or field shows 0 for the count and a blank type.
 */
package com.dalmeren.businesstravel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.PriorCheckInfo
import com.dalmeren.businesstravel.databinding.ItemExamineStandardTripBinding

class ExamineStandardTripAdapter(data: ArrayList<PriorCheckInfo>) : BaseQuickAdapter<PriorCheckInfo, BaseViewHolder>(R.layout.item_examine_standard_trip, data) {
    override fun convert(helper: BaseViewHolder, item: PriorCheckInfo?) {
        // The binding is bound to the holder's existing itemView on each convert call, so only the
        // views are looked up and nothing is inflated here.
        ItemExamineStandardTripBinding.bind(helper.itemView).apply {
            numTv.text = "${item?.trip_violation_num ?: 0}"
            reasonTv.text = "${item?.violation_type ?: ""}"
        }
    }
}
