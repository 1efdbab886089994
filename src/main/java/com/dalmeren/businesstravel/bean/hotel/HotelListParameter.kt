package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * Serializable works here because every field is a String or Int. Paging starts at page_index 1
 * with 20 hotels per page, so page 3 holds hotels 41–60. Multi-value filters are sent as
 * comma-joined ID strings rather than lists.
 */
data class HotelListParameter(
    var city_id: String? = "",//城市ID
    var city_name: String? = "",//城市名称
    var page_index: Int? = 1,//页码
    var page_size: Int? = 20,//每页的酒店数量
    var in_date: String? = "",//入住时间
    var out_date: String? = "",//离店时间
    var apply_detail_id: String? = "",//申请单ID
    var keyword: String? = "",//关键词
    var filter_type: String? = "",//筛选项类型
    var filter_id: String? = "",//筛选项ID
    var room_price: String? = "",//价格区间	默认不限制价格
    var star_level: String? = "0",//星级过滤
    var brands: String? = "",//品牌筛选（品牌ID，多个ID逗号传入）
    var facilities: String? = "",//设施筛选（设施ID，多个ID逗号传入）
    var sort_rule: String? = "",//排序规则（0：好评优先，1：价格从低到高，2：价格从高道低，3：距离最近，4：星级最高）
    var from_type: String = "App",//来源标识
    var company_id: String? = "",//公司ID
    var position: String? = "",//当前位置坐标（纬度,经度）
    var group_company: String? = "",//集团公司代码
    var local_city_flag: Int = 0,//用户所在城市与搜索‘城市id’是否一致（0：一致，1：不一致，默认一致）
    var search_enums: String? = "",// 搜索选项（可单选或多选，多选用逗号隔开0：就近搜索，1：就宾馆搜索2：就预约搜索)
    var search_by_position: String? = "",//不传则位置搜索，0地图搜索,1附近搜索
    var distance_filter: String? = "",//距离过滤
    var public_and_private_flag: Int? = 0,//公私有酒店
    var search_distance: String? = "",//搜索距离
    var travel_standard: String? = ""//差旅标准
) : Serializable
