/*
 * Carries an order count and its order list, both nullable, defaulting to zero and empty.
 */
package com.dalmeren.businesstravel.bean

data class TrainOrderResponse(val count : Int? = 0,
                              val order_list : ArrayList<TrainOrderListInfo>? = arrayListOf())
