/*
 * Renders activity entries as a numbered list, with each title prefixed by its one-based position
 * and each body parsed from HTML. As in PlanActivityAdapter, the flag chooses flight or cabin
 * display text, and getData_2 returns the constructor's list.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.text.Html

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.plan.ActivityListInfo
import com.dalmeren.businesstravel.databinding.ItemPlanActivityContextDetailLayoutBinding

class PlanActivityDetailAdapter(
        private val data: ArrayList<ActivityListInfo>,
        val isFlightShow: Boolean?
) : BaseQuickAdapter<ActivityListInfo, BaseViewHolder>(R.layout.item_plan_activity_context_detail_layout, data) {

    override fun convert(helper: BaseViewHolder, item: ActivityListInfo?) {
        val binding = ItemPlanActivityContextDetailLayoutBinding.bind(helper.itemView)

        // Adapter position 0 gives the prefix "1、". A null isFlightShow is treated as false, so it
        // shows the cabin text.
        binding.title.text = "${helper.adapterPosition + 1}、${
                if (isFlightShow == true) {
                    item?.flight_display_text ?: ""
                } else {
                    item?.cabin_display_text ?: ""
                }}："


        // Markup in detail_text is rendered as styled text instead of appearing literally.
        binding.contextText.text = Html.fromHtml(item?.detail_text ?: "")
    }

    fun getData_2(): ArrayList<ActivityListInfo> {
        return data
    }
}
