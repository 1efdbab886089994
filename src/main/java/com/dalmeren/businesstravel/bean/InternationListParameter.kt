package com.dalmeren.businesstravel.bean

import com.dalmeren.businesstravel.bean.request.SegmentCabinInfo
import java.io.Serializable

/**
 * 国际机票列表查询参数bean
 */
data class InternationListParameter(

        var member_id: String? = "", //会员id
        var adult_num: String? = "", //成人数量
        var child_num: String? = "", //儿童数
        var infant_num: String? = "", //婴儿数量
        var flight_type: String? = "", //航线类型，转机SIDE是单程,直飞DIRECT是单程
        var airline: String? = "", //航空公司
        var base_cabin: String? = "", //舱位类型
        var is_code_share: Boolean? = true, //是否是共享航班
        var is_direct: Boolean? = false, //是否是直飞
        var channel: String? = "",
        var is_private: Int? = 1, //是否是私有航空（即后付款），不填为所有
        var segments: ArrayList<SegmentInfo>? = ArrayList(), //航程信息

        /**
        * 经停航班的经停次数
        * */
        var stop_num: String? = "",
        var stop_citys: ArrayList<String>? = ArrayList(),

        /** 选中乘客list */
        var passengerIds: ArrayList<String>? = ArrayList(),

        var apply_detail_id: String? = "", //申请id

        //改签使用的参数
        var order_no: String? = "", //被改签的原订单id
        var ticket_nos: ArrayList<String>? = ArrayList(), //被改签的机票id

        //改后的航程
        var newSegments: ArrayList<SegmentCabinInfo>? = ArrayList()


) : Serializable
