/*
 * Pairs an integer image id with a title and an optional description that defaults to empty.
 */
package com.dalmeren.businesstravel.bean

data class HomeBusinessInfo(
    var imageId: Int,
    var title: String,
    var desc: String? = ""
)
