/*
 * Holds a nullable, mutable list of account entries, defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.bind12306

data class Login12306ListResponse(
    val account_list: MutableList<Login12306ListInfo>? = arrayListOf()
)
