/*
 * Bundles the request fields for a check run before a car is used. Every field is a nullable
 * String defaulting to empty, so numeric codes and times travel as text. The class is Serializable
 * so it can be passed whole.
 */
package com.dalmeren.businesstravel.bean.car

import java.io.Serializable

data class CarCoreViolationBeforeUseCarParameter(
    var passenger_member_id: String? = "",
    var apply_detail_id: String? = "",
    var flat: String? = "",
    var flng: String? = "",
    var tlat: String? = "",
    var tlng: String? = "",
    var dpt_city_id: String? = "",
    var arr_city_id: String? = "",
    var sence_type: String? = "",//申请场景 0机票申请 1火车申请 2用车申请
    var service_type: String? = "",//叫车场景 0实时用车 1预约用车
    var departure_time: String? = "",//用车时间
    var public_or_private: String? = ""//是否非 0非定制 1定制
):Serializable
