package com.dalmeren.businesstravel.bean.invoice

/**
 * Both fields are mutable and nullable, though they default to empty strings.
 */
data class FileInfo(
    var file_name:String?="",
    var file_path:String?=""
)
