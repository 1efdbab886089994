/*
 * Holds a single nullable string field, encrypt_str, which defaults to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

data class DiDiInfo(
    val encrypt_str: String? = ""
)
