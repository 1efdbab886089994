/*
 * Groups a change request's passengers, ticket numbers, reason and order id into one Serializable
 * value.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

/**
 * Every field defaults to an empty list or string, not null.
 */
data class ChangBean(
    var passengerList : ArrayList<ChangePassengerInfo>? = ArrayList()
    , var project_name : String? = ""
    , var delivery_remark : String? = ""
    , var ticket_nos : ArrayList<String>? = ArrayList()
    , var change_reason : String? = ""
    , var orderId : String? = ""
    , var reimbursement_voucher : String? = ""
) : Serializable
