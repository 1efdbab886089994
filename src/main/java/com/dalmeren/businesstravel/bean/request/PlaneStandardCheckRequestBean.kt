/*
 * Mutable request data class: two Int codes defaulting to 0, several String lists, a String price
 * and a list of nested segments; each list default is a new ArrayList made per instance.
 */
package com.dalmeren.businesstravel.bean.request

data class PlaneStandardCheckRequestBean(
    var flight_type: Int = 0,
    var type: Int = 0,
    var cabins: List<String>? = ArrayList(),
    var discounts: List<String>? = ArrayList(),
    var member_id: String? = "",
    var mileages: List<String>? = ArrayList(),
    var apply_detail_id: String? = "",
    var passenger_member_ids: List<String>? = ArrayList(),
    var price: String? = "",
    var routes: List<String>? = ArrayList(),
    var segments: List<Segments>? = ArrayList()
) {
    /**
     * Nested data class, so equality and hashCode compare date and both city codes.
     */
    data class Segments(
        var dep_date: String? = "",
        var dep_city_code: String? = "",
        var arr_city_code: String? = ""
    )
}
