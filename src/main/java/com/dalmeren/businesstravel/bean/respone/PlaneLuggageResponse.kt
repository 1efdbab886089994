/*
 * Mutable, serializable luggage allowance text; all five fields are nullable strings defaulting to
 * an empty string.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class PlaneLuggageResponse(
        var luggage_type:String?="",
        var free_content_remark:String?="",
        var over_load_content_remark:String?="",
        var free_shipment:String?="",
        var free_hand_luggage:String?=""
):Serializable
