/*
 * Carries three nullable strings, each defaulting to empty when not passed to the constructor.
 */
package com.dalmeren.businesstravel.bean.car

data class UserCarAboveProofResponse(
    val exceed_standard: String? = "",
    val manage_mode: String? = "",
    val remind_slogan: String? = ""
)
