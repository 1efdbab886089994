/*
 * Declares the pairing between the international hotel booking screen and its presenter. The
 * presenter side has one request per server call, and the view side has one nullable callback per
 * result. Each request's result comes back through its matching view method: booking data to
 * showData, members to showPeople, the violation check to showCheckViolation, the new order to
 * showOrderId and order detail to showOrderDetail.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.hotel.HotelViolationResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalBookOrderResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalCustomerInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelBookResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse

import java.util.ArrayList

object InternationalHotelReserveContract {
    /**
     * Every callback takes a nullable response, so implementations must cope with null even though
     * the presenter in practice passes cast, non-null values.
     */
    interface View : BaseView {
        fun showData(response: InternationalHotelBookResponse?)
        fun showPeople(response: MemberListResponse?)
        fun showCheckViolation(info: HotelViolationResponse?)
        fun showOrderId(response: InternationalBookOrderResponse?)
        fun showOrderDetail(response: InternationalOrderDetailResponse?)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * pub_or_pvt and apply_detail_id are forwarded unchanged with the rate plan to the
         * booking-data request.
         */
        fun getInternationalHotelBookingOrder(rate_plan_uuid : String, pub_or_pvt: String, apply_detail_id: String)
        /**
         * apply_detail_id and confirm_certificate_ids are the only nullable parameters here.
         */
        fun reserveGetMemberNew(is_private: String , pre_member_id : String , apply_detail_id: String? , confirm_certificate_ids : ArrayList<String>?)
        fun getIntlCheckViolation(apply_detail_id: String , rate_plan_uuid : String , room_passenger_member_id : ArrayList<String>)
        /**
         * Every parameter except customer_list is a String, so their order must match the
         * implementation's call exactly, because swapped strings would still compile.
         */
        fun getIntlHotelOrderHandle(contact_name: String , last_arrival_time : String
                                    , rate_plan_uuid : String , contact_phone: String
                                    , customer_list: ArrayList<InternationalCustomerInfo> , contact_area_code : String
                                    , contact_email : String , overproof: String
                                    , overproof_reason : String , customer_remark: String
                                    , apply_detail_id : String , project_id: String
                                    , project_name : String , delivery_remark: String, overproof_id: String)

        /**
         * The loaded detail arrives through showOrderDetail.
         */
        fun getInternationalOrderDetail(order_id: String)
    }

}
