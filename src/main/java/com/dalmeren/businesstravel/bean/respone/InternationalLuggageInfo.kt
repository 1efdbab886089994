/*
 * Serializable baggage remark whose default Chinese text says there is no free allowance.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class InternationalLuggageInfo (
        var freeContentRemark: String? = "无免费行李额"
) : Serializable
