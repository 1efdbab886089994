package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * 费用（补录）详情
 */
data class ExpenseDetailResponse(
    val id: String? = "",
    val record_type: String? = "",
    val apply_no: String? = "",
    val bill_person_id: String? = "",
    val bill_person_name: String? = "",
    val use_person_id: String? = "",
    val use_person_name: String? = "",
    val project_id: String? = "",
    val project_name: String? = "",
    val cost_center_id: String? = "",
    val cost_center_name: String? = "",
    val fee_type_code: String? = "",
    val fee_type_name: String? = "",
    val expense_des: String? = "",
    val pay_type: String? = "",
    val product_type: String? = "",
    val product_type_name: String? = "",
    val product_no: String? = "",
    val ticket_no: String? = "",
    val supplier_name: String? = "",
    val train_type: String? = "",
    val train_type_name: String? = "",
    val start_city_id: String? = "",
    val start_city_name: String? = "",
    val end_city_id: String? = "",
    val end_city_name: String? = "",
    val start_time: String? = "",
    val end_time: String? = "",
    val sale_price: String? = "",
    val face_price: String? = "",
    val fuel_price: String? = "",
    val airport_price: String? = "",
    val service_price: String? = "",
    val rebate: String? = "",
    val bill_price: String? = "",
    val invoice_id: String? = "",
    val invoice_type_name: String? = "",
    val invoice_no: String? = "",
    val open_code: String? = "",
    val invoice_total_price: String? = "",
    val invoice_tax: String? = "",
    val invoice_no_tax_price: String? = "",
    val file_path: String? = "",
    val record_file_bean_list: ArrayList<RecordFileBean>? = arrayListOf()
) : Serializable {

    /**
     * 附件
     */
    data class RecordFileBean(
        val id: String? = "",
        val file_path: String? = ""
    ) : Serializable
}
