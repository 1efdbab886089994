package com.dalmeren.businesstravel.bean.request

/**
 * Every property defaults to empty, so a caller can name only the fields a given call needs and
 * leave the rest at their defaults. All are nullable except arr_code, which cannot hold null.
 * Being vars in a data class, all 25 properties can be reassigned after construction and take part
 * in the generated equals, hashCode, toString and copy.
 */
data class BasicRequestBean(
        var member_id: String? = "",
        var contact_member_id: String? = "",
        var common_passenger_id: String? = "",
        var order_no: String? = "",
        var order_id: String? = "",
        var device: String? = "",
        var version: String? = "",
        var message_type: String? = "",
        var business_type: String? = "",
        var message_id: String? = "",
        var dep_code: String? = "",
        var arr_code: String = "",
        var approval_id: String? = "",
        var token: String? = "",
        var type: String? = "",
        var ticket_id: String? = "",
        var ip: String? = "",
        var phone_version: String? = "",
        var phone_system_edition: String? = "",
        var app_edition: String? = "",
        var shop_download_source: String? = "",
        var use_type: String? = "",
        var bus_type: String? = "",
        var apply_type: String? = "",
        var behavior_type: String? = ""
)
