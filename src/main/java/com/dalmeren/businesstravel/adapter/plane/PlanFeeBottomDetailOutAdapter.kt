/*
 * Renders one route group of the fee breakdown: an optional route label above a nested list of
 * passenger fee rows. Each bind builds a new PlanFeeBottomDetailInAdapter for the group's list and
 * passes on sourceType, isSelectServiceFee and isPersonal unchanged. Every inner row therefore
 * follows the same settings as the outer adapter.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailOutInfo
import com.dalmeren.businesstravel.databinding.ItemPlanFeeDetailOutLayoutBinding

class PlanFeeBottomDetailOutAdapter(
        data: ArrayList<PlanBottomFeeDetailOutInfo>,
        private val sourceType: String,
        private val isSelectServiceFee: Boolean,
        val isPersonal: Boolean
) : BaseQuickAdapter<PlanBottomFeeDetailOutInfo, BaseViewHolder>(R.layout.item_plan_fee_detail_out_layout, data) {

    override fun convert(helper: BaseViewHolder, item: PlanBottomFeeDetailOutInfo?) {
        val binding = ItemPlanFeeDetailOutLayoutBinding.bind(helper.itemView)

        // A new layout manager and a new inner adapter are attached on each bind, so a recycled
        // row does not keep the previous group's rows.
        binding.recycleView.layoutManager = LinearLayoutManager(mContext)

        // A null or empty routeType hides both the label and the view4 divider.
        if (TextUtils.isEmpty(item?.routeType)) {
            binding.routerType.visibility = View.GONE
            binding.view4.visibility = View.GONE
        } else {
            binding.routerType.visibility = View.VISIBLE
            binding.view4.visibility = View.VISIBLE

            binding.routerType.text = "${item?.routeType ?: ""}"
        }

        // A null list gives an empty inner list, leaving only the route label.
        binding.recycleView.adapter = PlanFeeBottomDetailInAdapter(
                item?.list ?: arrayListOf(),
                sourceType,
                isSelectServiceFee,
                isPersonal
        )
    }
}
