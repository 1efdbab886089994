/*
 * Describes an advert page and where a tap on it leads; all fields are nullable, defaulting to
 * empty strings, false, or a countdown of "3".
 */
package com.dalmeren.businesstravel.bean.hotel

data class AdvertListInfo(
    val image_url: String? = "",   //广告页地址
    val countdown: String? = "3",  //倒计时
    val skip_state: String? = "",   //跳过状态
    val click_type: String? = "",   //点击类型，http：表示通过url跳转，page：表示通过page字段跳转
    val forward_url: String? = "",   //跳转链接，点击类型为http时存在
    val is_show: Boolean? = false,
    val keyword: String? = "",       //跳转关键字，点击类型为page时存在
    val jump_page: String? = "",     //跳转页面，点击类型为page时存在
    val id: String? = ""           //跳转页面id，点击类型为page时存在
)
