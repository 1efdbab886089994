/*
 * Binds each activity entry into a row with a title and detail text, where the constructor flag
 * picks which display text serves as the title. Tapping any row passes the whole backing list, not
 * the tapped entry, to onClickAll. getData_2 returns the same list that was given to the
 * constructor.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.plan.ActivityListInfo
import com.dalmeren.businesstravel.databinding.ItemPlanActivityContextLayoutBinding

class PlanActivityAdapter(
        private val data: ArrayList<ActivityListInfo>,
        private val isFlightShow: Boolean,
        val onClickAll: (ArrayList<ActivityListInfo>) -> Unit
) : BaseQuickAdapter<ActivityListInfo, BaseViewHolder>(R.layout.item_plan_activity_context_layout, data) {
    override fun convert(helper: BaseViewHolder, item: ActivityListInfo?) {
        val binding = ItemPlanActivityContextLayoutBinding.bind(helper.itemView)
        // A null item or a null chosen field gives an empty title, which the check below then
        // hides.
        if (isFlightShow) {
            binding.title.text = item?.flight_display_text ?: ""
        } else {
            binding.title.text = item?.cabin_display_text ?: ""
        }
        // A hidden title leaves only the detail text in the row.
        if (binding.title.text.toString().isEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
        }
        binding.contextText.text = item?.detail_text ?: ""

        helper.itemView.setOnClickListener {
            onClickAll.invoke(data)
        }

    }

    fun getData_2(): ArrayList<ActivityListInfo> {
        return data
    }
}
