package com.dalmeren.businesstravel.bean.invoice

/**
 * All fields are mutable and nullable, though they default to empty strings.
 */
data class FileInfo(
    var file_name:String?="",
    var file_path:String?="",
    var trip_id:String?="",
    var trip_file_url:String?="",
    var name:String?="",
    var url:String?=""
)
