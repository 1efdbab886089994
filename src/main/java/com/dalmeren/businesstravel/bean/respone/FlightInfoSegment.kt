package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

//航班
data class FlightInfoSegment(
        //航段id
        var seg_id: String? = "",
        //当前乘客匹配的tag
        val segment_tag:String? = "",
        //航段类型
        val route_type: String? = "",
        //退改签权限状态
        val refund_or_change_status: Boolean? = false,
        //航空公司名称
        val airline_name: String? = "",
        //航空公司二字码
        val airline: String? = "",
        //起飞日期时间
        val dpt_time: String? = "",
        //降落日期时间
        val arr_time: String? = "",
        //起飞城市名称
        val dpt_city_name: String? = "",
        //降落城市名称
        val arr_city_name: String? = "",
        //起飞机场
        val dpt_airport: String? = "",
        //降落机场
        val arr_airport: String? = "",
        //起飞航站楼
        val dpt_terminal: String? = "",
        //降落航站楼
        val arr_terminal: String? = "",
        //航班号
        val flight_no: String? = "",
        //起飞城市三字码
        val dpt_city: String? = "",
        //降落城市三字码
        val arr_city: String? = "",
        //大客户编号
        val big_custom_no: String? = "",
        //舱位价格
        val cangwei_price: String? = "",
        //舱位中文描述
        val cabin: String? = "",
        //舱位二字码
        val base_cabin: String? = "",
        //折扣
        val discount: String? = "",
        //订座机构id
        val supplier_id: String? = "",
        //订座机构代码
        val supplier_code: String? = "",
        //是否选中
        var checked: Boolean? = false,
        val is_agreement: Boolean? = false,
        val air_line_sale_flag: Boolean? = false,
        val current_change_fee:String? = "",
        var optimization_list_label: String? = "") : Serializable
