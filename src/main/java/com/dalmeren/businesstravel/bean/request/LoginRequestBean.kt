/*
 * Login request carrying credentials, check code and company number, with device details nested
 * under business_token, which stays null unless a DeviceInfo is set.
 */
package com.dalmeren.businesstravel.bean.request

data class LoginRequestBean(
    var check_type: Int = 0,//登录方式
    var request_type: String? = "",
    var user_name: String? = "",
    var password: String? = "",
    var check_code: String? = "",
    var company_number: String? = "",
    var business_token: DeviceInfo? = null
) {
    data class DeviceInfo(
        var phone_version: String? = "",
        var phone_system_edition: String? = "",
        var app_edition: String? = "",
        var shop_download_source: String? = "",
        var ip: String? = ""
    )
}
