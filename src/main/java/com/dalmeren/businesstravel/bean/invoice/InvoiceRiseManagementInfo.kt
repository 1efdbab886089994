package com.dalmeren.businesstravel.bean.invoice

import java.io.Serializable

/**
 * 发票抬头管理
 */

data class InvoiceRiseManagementInfo(
    val address: String? = "",//地址
    val bank: String? = "",//开户银行
    val bank_number: String? = "",//银行账号
    val change_time: String? = "",//更新时间
    val company_id: String? = "",//公司ID
    val creat_time: String? = "",//创建时间
    val create_type: String? = "",//创建方式
    val id: String? = "",//id
    val identify_number: String? = "",//识别号
    val invoice_type: String? = "",//发票类型
    val member_id: String? = "",//成员ID
    val phone: String? = "",//电话
    val ticket_type: String? = "",//发票抬头分类
    val title: String? = "",//发票抬头名字
    var isSelect: Boolean = false, //选中
    val default_flag: Boolean? = false//是否默认
): Serializable
