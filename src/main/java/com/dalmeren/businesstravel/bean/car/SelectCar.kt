/*
 * Serializable holder of three nullable strings, each defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.car

import java.io.Serializable

data class SelectCar(
    var supplier_id: String? = "",
    var price_uuid: String? = "",
    var estimate_price:String?=""
):Serializable
