/*
 * Holds an app version-check result; only app_version is mutable, and both Boolean flags default
 * to false.
 */
package com.dalmeren.businesstravel.bean.respone

data class VersionResultBean(
    var app_version : String? = "",
    val download_url : String? = "",
    val description : String? = "",
    val is_update : Boolean? = false,
    val is_compulsory_upgrad : Boolean? = false
)
