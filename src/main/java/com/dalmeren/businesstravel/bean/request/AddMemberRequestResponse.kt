/*
 * Wraps an optional SaveMemberBean in save_common_passenger, which is null by default.
 */
package com.dalmeren.businesstravel.bean.request

data class AddMemberRequestResponse(
    var save_common_passenger: SaveMemberBean? = null
)
