/*
 * Serializable pair of file type and URL, both defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.invoice

import java.io.Serializable

data class FileUrlInfo(
    val file_type:String?="",
    val file_url:String?=""
):Serializable
