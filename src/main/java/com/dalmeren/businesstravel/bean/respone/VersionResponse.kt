/*
 * Holds app version data: a version string, download URL, description and two nullable update
 * flags that default to false.
 */
package com.dalmeren.businesstravel.bean.respone

data class VersionResponse(var app_version: String? = "",
                           val download_url: String? = "",
                           val description: String? = "",
                           val is_update: Boolean? = false,
                           val is_compulsory_upgrad: Boolean? = false)
