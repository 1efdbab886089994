package com.dalmeren.businesstravel.bean.respone

/**
 * 已处理的审批单列表
 */
data class ExamineDealListInfo(
        val trip_type: Int? = 0,           //统计出差还是统计外出  1：统计出差  2：统计外出
        val type: String? = "1",           //审批单的类型，1 是飞机单，2 是酒店单
        val travel_type_name: String? = "1",
        val apply_id: String? = "",          //申请单id
        val handle_id: String? = "",         //此条审批单同意或者拒绝之后的唯一标识
        val approval_number: String? = "",   //审批单号
        val approval_status: String? = "",   //审批状态 1-待我审核 2-我申请的 3-抄送我的
        val approval_handle_status: String? = "",   //审批处理状态，是否是已同意或者已拒绝 1 是已同意 2 是已拒绝
        val project_name: String? = "",      //项目/事由名称
        val person_name: String? = "",       //申请单提交人
        val start_time: String? = "",        //出差开始时间
        val end_time: String? = "",          //出差结束时间
        val departure_city_name: String? = "",      //出发城市
        val arrival_city_name: String? = "",        //到达城市
        val total_amount: String? = "",      //总金额
        val travel_time: String? = "",      //出差/外出日期
        val travel_city: String? = "",      //出差城市
        val create_time: String? = "",      //申请单创建时间
        var read_status: String? = "0",      //申请单的阅读状态 0：未阅读  1：已阅读
        val title: String? = "",             //抄送我的标题
        val alias: String? = "",             //抄送我的标识，用于查询详情,注意：002采购单，003废票单，004改签单
        val is_delete: String? = "",          //是否被撤销，0：未被撤销  1：已撤销
        val agree_or_refuse_visible: String? = "",          //同意或者拒绝按钮是否显示，1：显示  2：不显示
        val nullify_visible: String? = ""           //撤销按钮是否显示，1：显示  2：不显示
)
