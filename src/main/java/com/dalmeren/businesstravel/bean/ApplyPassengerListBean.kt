package com.dalmeren.businesstravel.bean

/**
 * Every field is nullable yet defaults to an empty string, so readers must treat both null and
 * empty as absent; is_out and is_verify are strings, not booleans.
 */
data class ApplyPassengerListBean(
    val member_id: String? = "",//会员ID
    val name: String? = "",//乘机人姓名
    val id_type: String? = "",//乘机人证件类型
    val id_no: String? = "",//乘机人证件号
    val id_expire_date: String? = "",//证件过期时间
    val birthday: String? = "",//出生日期
    val sex_code: String? = "",//性别代码
    val country_code: String? = "",//国籍
    val phone: String? = "",//联系电话
    val email: String? = "",//电子邮箱
    val passenger_type: String? = "",//乘机人类型
    val department_id: String? = "",//部门id
    val department_name: String? = "",//部门名称
    val project_id: String? = "",//项目id
    val project_name: String? = "",//项目名称
    val cost_center_id: String? = "",//成本中心ID
    val cost_center_name: String? = "",//成本中心名称
    val is_out: String? = "",//是否可劵出
    val is_verify: String? = "",//是否验证
)
