/*
 * Binds one fee group per row. Each row shows an optional passenger-type heading above a nested
 * list of that group's fee lines. The constructor's sourceType, isSelectServiceFee and isPersonal
 * are not used here and are passed unchanged to every nested PlanFeeBottomTwoDetailInAdapter.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailOutInfo
import com.dalmeren.businesstravel.databinding.ItemPlanFeeDetailTwoOutLayoutBinding

class PlanFeeBottomTwoDetailOutAdapter(data: ArrayList<PlanBottomFeeDetailOutInfo>, private val sourceType: String, private val isSelectServiceFee: Boolean, val isPersonal: Boolean) :
    BaseQuickAdapter<PlanBottomFeeDetailOutInfo, BaseViewHolder>(R.layout.item_plan_fee_detail_two_out_layout, data) {

    override fun convert(helper: BaseViewHolder, item: PlanBottomFeeDetailOutInfo?) {
        val binding = ItemPlanFeeDetailTwoOutLayoutBinding.bind(helper.itemView)
        // Each bind sets a new layout manager, and below a new inner adapter, so a recycled row
        // never keeps the previous group's nested list.
        binding.recycleView.layoutManager = LinearLayoutManager(mContext)

        // A null item or an empty passengerType hides both the heading and view4. The else branch
        // sets both back to VISIBLE because a recycled row may still have them hidden.
        if (TextUtils.isEmpty(item?.passengerType)) {
            binding.passengerType.visibility = View.GONE
            binding.view4.visibility = View.GONE
        } else {
            binding.passengerType.visibility = View.VISIBLE
            binding.view4.visibility = View.VISIBLE
            binding.passengerType.text = item?.passengerType?:""
        }

        // A null item or null list falls back to an empty ArrayList, so the nested list simply
        // shows no rows.
        binding.recycleView.adapter = PlanFeeBottomTwoDetailInAdapter(item?.list?:ArrayList(),sourceType,isSelectServiceFee,isPersonal)
    }


}
