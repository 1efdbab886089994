/*
 * Mutable per-person train record whose fields are all nullable strings defaulting to empty, price
 * included.
 */
package com.dalmeren.businesstravel.bean

data class TrainPeopleInfo(var member_name : String? = "",
                           var certification_type : String? = "",
                           var member_english_name : String? = "",
                           var price : String? = "",
                           var passenger_type : String? = "")
