/*
 * Immutable uploaded-file metadata, including sizes and a compressed image path; each field is a
 * nullable string defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.invoice

data class UpLoadFileResponse(
    val compressed_image_path: String? = "",
    val id: String? = "",
    val file_name: String? = "",
    val file_path: String? = "",
    val file_size: String? = "",
    val file_size_name: String? = "",
    val source_file_name: String? = "",
    val file_type: String? = ""
)
