/*
 * Groups a list of address strings under one title; both properties are nullable.
 */
package com.dalmeren.businesstravel.bean.respone

import java.util.ArrayList

data class UserCarAddressInfo(
    var title: String? = "",     //地址名称
    var contextList: ArrayList<String>? = arrayListOf()//地址列表
)
