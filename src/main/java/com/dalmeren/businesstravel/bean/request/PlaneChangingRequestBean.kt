/*
 * Serializable flight change request: beside member, order and apply fields it lists each ticket
 * with its original and changed flights, and reuses PlaneOrderRequestBean's FlightInfoBean and
 * PriceInfoBean for seg_infos and adt_price_infos. Each list default builds a fresh empty
 * ArrayList per instance, and Int fields default to 0.
 */
package com.dalmeren.businesstravel.bean.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlaneChangingRequestBean(
    var member_id: String? = "",
    var apply_type: Int = 0,
    var order_id: String? = "",
    var ticket_no_and_flight_infos: List<TicketFlightInfoBean>? = ArrayList(),
    var apply_segment_ids: ArrayList<String>? = ArrayList(),
    var change_type: Int = 0,
    var remark: String? = "",
    var apply_user_id: String? = "",
    var approval_apply_type: String? = "",
    var predefined_rule_id: String? = "",
    var bill_type: Int = 0,
    var exceed_id: String? = "",
    var exceed_msg: String? = "",
    var channel: String? = "",
    var seg_infos: List<PlaneOrderRequestBean.FlightInfoBean>? = ArrayList(),
    var adt_price_infos: List<PlaneOrderRequestBean.PriceInfoBean>? = ArrayList(),
    var addressee: String? = "",
    var addressee_phone: String? = "",
    var detailed_address: String? = "",
    var reimbursement_voucher: String? = "",
    var type: Int = 0,
    var passenger_member_ids: List<String>? = ArrayList()
) : Serializable {

    /**
     * Pairs one ticket_no with its flight entries; the element type is nullable, so entries may be
     * null.
     */
    data class TicketFlightInfoBean(
        var ticket_no: String? = "",
        var flight_infos: List<FlightInfoBean?>? = ArrayList()
    ) : Serializable {

        /**
         * Holds the flight as first booked and its replacement, both null until set.
         */
        data class FlightInfoBean(
            var original_flight_info: OriginalBean? = null,
            var change_flight_info: ChangeBean? = null
        ) : Serializable {

            /**
             * Identifies the original flight only by airports and flight number.
             */
            data class OriginalBean(
                var dpt_airport: String? = "",
                var arr_airport: String? = "",
                var flight_no: String? = ""
            ) : Serializable

            /**
             * Replacement flight with times, terminals, cabin and price; SerializedName makes Gson
             * use the key is_agreement for isIs_agreement, which defaults to false.
             */
            data class ChangeBean(
                var dpt_airport: String? = "",
                var arr_airport: String? = "",
                var dpt_time: String? = "",
                var arr_time: String? = "",
                var dpt_terminal: String? = "",
                var arr_terminal: String? = "",
                var flight_no: String? = "",
                var cabin: String? = "",
                var base_cabin: String? = "",
                var big_custom_no: String? = "",
                var discount: String? = "",
                var price: String? = "",
                @SerializedName("is_agreement")
                var isIs_agreement: Boolean = false
            ) : Serializable
        }
    }
}
