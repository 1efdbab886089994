/*
 * Mutable holder for the fields of an international flight order request: passengers, segment
 * prices, contact, project, invoice, delivery and email recipients. Every property is nullable
 * with a default, so an instance can be created empty and filled in afterwards.
 */
package com.dalmeren.businesstravel.bean

import com.dalmeren.businesstravel.bean.respone.SendEmailInfo
import com.dalmeren.businesstravel.config.Global

/**
 * company_type starts as Global.Common.COMPANY_CODE rather than an empty string, and service_type
 * is typed Any? so it can hold a value of any type.
 */
data class CreateInternationalFlightOrderParameter(
     var member_id:String? = "",
     var channel:String? = "",
     var flight_type:String? = "",
     var passenger_infos:ArrayList<PassengerInfo>? = arrayListOf(),
     var contact:String? = "",
     var contact_phone:String? = "",
     var project_id:String? = "",
     var project_name:String? = "",
     var travel_matter:String? = "",
     var is_private:Boolean? = false,
     var company_type:String? = Global.Common.COMPANY_CODE,
     var service_price:String? = "",
     var service_type:Any?="",
     var segment_and_prices:ArrayList<SegmentPriceInfo>? = arrayListOf(),
     var reimbursement_voucher:String? = "",
     var addressee:String? = "",
     var addressee_phone:String? = "",
     var detailed_address:String? = "",
     var invoice_header_id:String? = "",
     var send_email_list:ArrayList<SendEmailInfo>? = arrayListOf(),
     var apply_detail_id:String? = "")
