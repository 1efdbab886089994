/*
 * Wraps a nullable message list that defaults to a new empty list.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class MessageListResponse(
    val message_details: ArrayList<MessageDetailsInfo>? = ArrayList()
) : Serializable
