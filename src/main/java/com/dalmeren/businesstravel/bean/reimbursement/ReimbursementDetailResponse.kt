package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * 报销单详情：基本信息、费用汇总、收款人、费用明细与补贴
 */
data class ReimbursementDetailResponse(
    val bill_basic_info_vo: ReimbursementBasicInfo? = null,
    val bill_cost_info_vo: ReimbursementCostSumInfo? = null,
    val bill_payee_info_vo: ArrayList<ReimbursementPayeeInfo>? = arrayListOf(),
    val bill_expense_detail_vo: ArrayList<ReimbursementExpenseInfo>? = arrayListOf(),
    val bill_subsidy_user_vo_list: ArrayList<ReimbursementSubsidyInfo>? = arrayListOf()
) : Serializable {

    /**
     * 费用汇总：消费金额、月结、个人支付、补贴与报销金额
     */
    data class ReimbursementCostSumInfo(
        var sale_price: String? = "",
        var monthly_price: String? = "",
        var self_price: String? = "",
        var subsidy_price: String? = "",
        var bill_price: String? = ""
    ) : Serializable
}
