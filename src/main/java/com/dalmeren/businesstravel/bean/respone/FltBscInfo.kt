package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

/**
 * Desc    : 航班查询
 */
data class FltBscInfo(val flight_no:String?="",//返回的航班号
                      val state: String? = "",
                      val rmd_msg: String? = "",//航班提醒
                      val dc_name: String? = "",
                      val ac_name: String? = "",
                      val d_port: String? = "",//出发航站楼
                      val a_port: String? = "",//到达航站楼
                      val pd_date: String? = "",//计划起飞时间
                      val pa_date: String? = "",//计划到达时间
                      val ad_date: String? = "",//实际起飞时间
                      val aa_date: String? = "",//实际到达时间
                      val ed_date: String? = "",//预计起飞时间
                      val ea_date: String? = "",//预计到达时间
                      val dzone: String? = "",
                      val azone: String? = "",
                      val status: String? = "",//航班状态描述
                      val status_color: String? = ""//航班状态对应的颜色
):Serializable
