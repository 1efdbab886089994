/*
 * Holds a mutable paper type and number, each nullable and empty by default.
 */
package com.dalmeren.businesstravel.bean

data class PaperInfo(
    var type:String?=""
    ,var no:String?=""
)
