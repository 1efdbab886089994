/*
 * Pairs a drawable resource id with a display name; both are mutable.
 */
package com.dalmeren.businesstravel.bean

data class OrderEntryInfo(
    var drawableId:Int
    ,var name:String
)
