/*
 * Data holder with two nullable Boolean flags, chuang and guo_dao, each defaulting to false.
 */
package com.dalmeren.businesstravel.bean

data class TrainSelectSeat(var chuang: Boolean? = false,var guo_dao: Boolean? = false)
