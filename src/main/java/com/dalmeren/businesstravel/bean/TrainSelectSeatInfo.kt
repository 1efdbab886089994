/*
 * Mutable pair of nullable flags, chuang and guo_dao, both false by default.
 */
package com.dalmeren.businesstravel.bean

data class TrainSelectSeatInfo(var chuang : Boolean? = false,
                               var guo_dao : Boolean? = false) {
}
