package com.dalmeren.businesstravel.bean.invoice

/**
 * 增值税专用发票的信息
 */
data class VatResultInfo(
    var serial_number: String? = "",// 序列号
    var attribution: String? = "",//所属省市
    var supervision_seal: ArrayList<String>? = arrayListOf<String>(),// 监制章
    var code: String? = "",// 发票代码
    var machine_number: String? = "",// 机器编号
    var print_number: String? = "",//打印序号
    var check_code: String? = "",// 校验码
    var number: String? = "",// 发票号码
    var issue_date: String? = "",// 开票日期
    var encryption_block: String? = "",// 密码区
    var buyer_name: String? = "",// 购买方名称
    var buyer_id: String? = "",// 购买方纳税人识别号
    var buyer_address: String? = "",// 购买方地址、电话
    var buyer_bank: String? = "",// 购买方开户行及账号

    var seller_name: String? = "",// 销售方名称
    var seller_id: String? = "",// 销售方纳税人识别号
    var seller_address: String? = "",// 销售方地址、电话
    var seller_bank: String? = "",// 销售方开户行及账号

    var subtotal_amount: String? = "",// 合计金额
    var subtotal_tax: String? = "",// 合计税额
    var total: String? = "",// 价税合计
    var total_in_words: String? = "",// 价税合计大写
    var remarks: String? = "",// 备注

    var receiver: String? = "",// 收款人
    var reviewer: String? = "",// 复核人
    var issuer: String? = "",// 开票人
    var add_remark: String? = "",// 附加备注

    var seller_seal: ArrayList<String>? = arrayListOf<String>(),// 销售方印章
    var item_list: ArrayList<VatItemListInfo>? = arrayListOf<VatItemListInfo>()// 货物或服务明细
)
