package com.dalmeren.businesstravel.bean.address

import java.io.Serializable

/**
 * 收货地址列表
 */
data class AddressManageResponse(
    val delivery_address_list: ArrayList<AddressManageInfo>? = ArrayList()
) : Serializable
