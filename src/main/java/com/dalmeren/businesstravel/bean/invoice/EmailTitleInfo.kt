/*
 * Holds a type and title with a mutable selection flag.
 */
package com.dalmeren.businesstravel.bean.invoice

data class EmailTitleInfo(
    var type:String?="",
    var title:String?="",
    var isSelect:Boolean=false
)
