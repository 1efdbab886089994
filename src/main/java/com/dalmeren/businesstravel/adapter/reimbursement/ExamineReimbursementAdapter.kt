/*
 * Lists travel applications with number, dates, cities and applicant, plus a check icon whose rule
 * depends on Global.Common.COST_SETTING. When that setting is "1" or "2", one row is marked by
 * matching its position against select. Otherwise each item's isCheck flag decides, so several
 * rows can be marked. The adapter never writes select or isCheck, so callers set them and refresh.
 */
package com.dalmeren.businesstravel.adapter.reimbursement

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.reimbursement.ExamineReimbursementInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ItemExamineReimbursementBinding

/**
 * 类名：ExamineReimbursementAdapter
 *
 */
class ExamineReimbursementAdapter(
    data: ArrayList<ExamineReimbursementInfo>?,
) :
    BaseQuickAdapter<ExamineReimbursementInfo, BaseViewHolder>(
        R.layout.item_examine_reimbursement, data
    ) {
    /**
     * Position of the single marked row; -1 matches no row, so nothing is marked until a caller
     * sets it.
     */
    var select = -1

    override fun convert(helper: BaseViewHolder, item: ExamineReimbursementInfo) {
        val binding = ItemExamineReimbursementBinding.bind(helper.itemView)
        // A null apply_no shows as an empty number rather than the text "null".
        binding.no.text = "申请单号：" + (item.apply_no ?: "")
        binding.date.text = "出差时间：" + item.apply_start_date + "至" + item.apply_end_date

        // With both cities set the text is "A——B". With only one, that city is shown. With
        // neither, arrival_city_name is used as it is.
        val s1: String? = if (!item.departure_city_name.isNullOrEmpty()) {
            if (!item.arrival_city_name.isNullOrEmpty()) {
                "${item.departure_city_name}——${item.arrival_city_name}"
            } else {
                item.departure_city_name
            }
        } else {
            item.arrival_city_name
        }
        binding.city.text = "出差城市：$s1"

        binding.person.text = "出差人：" + item.apply_user_name


        if (Global.Common.COST_SETTING == "1" || Global.Common.COST_SETTING == "2") {
            if (helper.adapterPosition == select) {
                binding.checkIv.setImageResource(R.mipmap.check_true_single)
            } else {
                binding.checkIv.setImageResource(R.mipmap.check_false_round)
            }
        } else {
            if (item.isCheck) {
                binding.checkIv.setImageResource(R.mipmap.check_true_round)
            } else {
                binding.checkIv.setImageResource(R.mipmap.check_false_round)
            }
        }

    }
}
