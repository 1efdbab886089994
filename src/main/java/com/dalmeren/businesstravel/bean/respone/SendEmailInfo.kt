/*
 * Mutable, serializable record of a recipient's name, address, member_id and type.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class SendEmailInfo(
    var name:String?="",
    var address:String?="",
    var member_id:String?="",
    var type:String?=""
): Serializable
