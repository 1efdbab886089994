/*
 * Models the detail response for a flight order: order info, payment info, refund records, booked
 * segments, passengers with their tickets, price and invoice. Gson fills each property from the
 * JSON key of the same name, except where @SerializedName gives another key. Passengers nest
 * tickets, and each ticket nests the segments it covers, so a passenger's legs are reached through
 * ticket_list.
 */
package com.dalmeren.businesstravel.bean.respone

import com.dalmeren.businesstravel.bean.invoice.OrderInvoiceInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-arg constructor; a key
 * absent from the JSON keeps its default, while an explicit JSON null still leaves the property
 * null.
 */
data class PlaneOrderDetailResultBean(
    var air_ticket_order_info:AirTicketOrderInfo? = null,
    val air_ticket_pay_info:AirTicketPayInfoBean? = null,
    val tui_piao_process_record_info_list: ArrayList<RefundDetailInfo>? = ArrayList(),
    var segment_list:ArrayList<SegmentListBean>? = ArrayList(),
    var passenger_list2:ArrayList<PassengerListBean2>? = ArrayList(),
    val price_info: PriceInfoBean? = null,
    val order_apply_invoice_detail: OrderInvoiceInfo? = null
):Serializable {

    data class SegmentListBean(
        var airline: String? = "",
        var airline_name: String? = "",
        var flight_no: String? = "",
        @SerializedName("is_code_share")
        var isIs_code_share: Boolean? = false,
        var share_airline_name: String? = "",
        var share_flight_no: String? = "",
        var plane_type: String? = "",
        var plane_size: String? = "",
        @SerializedName("is_food")
        var isIs_food: Boolean? = false,
        var dpt_time: String? = "",
        var arr_time: String? = "",
        var dpt_city_name: String? = "",
        var arr_city_name: String? = "",
        var dpt_airport_name: String? = "",
        var arr_airport_name: String? = "",
        var dpt_terminal: String? = "",
        var arr_terminal: String? = "",
        var stop_city: String? = "",
        var cabin: String? = "",
        var cabin_name: String? = "",
        var discount: String? = "",
        @SerializedName("air_line_sale_flag")
        var isAir_line_sale_flag: Boolean? = false,
        var optimization_list_label: String? = "",
        var optimization_details_page: String? = "",
        var isExpand: Boolean = false
    ) : Serializable

    /**
     * Each nested class declared here implements Serializable, as Java serialization needs every
     * object reachable from the outer bean to be serializable.
     */
    data class PassengerListBean2(
        var psg_name: String? = "",
        var id_type: String? = "",
        var id_no: String? = "",
        var telephone: String? = "",
        var department_name: String? = "",
        var cost_center_name: String? = "",
        var out_reservation: String? = "",
        var ticket_list: ArrayList<TicketListBean>? = ArrayList(),
        var isExpand: Boolean = false,
        var isChecked: Boolean = false
    ) : Serializable {

        /**
         * One entry per ticket; its segment list repeats a few SegmentListBean fields by name for
         * the legs that ticket covers.
         */
        data class TicketListBean(
            var ticket_no: String? = "",
            var flight_passenger_segment_info_list: ArrayList<SegmentInfoBean>? = ArrayList(),
            var ticket_status: String? = ""
        ) : Serializable {

            data class SegmentInfoBean(
                var airline_name: String? = "",
                var flight_no: String? = "",
                var dpt_time: String? = "",
                var dpt_city_name: String? = "",
                var arr_city_name: String? = "",
                var isChecked: Boolean = false
            ) : Serializable
        }
    }
}
