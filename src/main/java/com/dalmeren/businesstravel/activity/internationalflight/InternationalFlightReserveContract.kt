/*
 * Declares both sides of the international flight reservation screen. The Presenter starts
 * requests, and the View receives each result through a succeed or fail callback. For a price
 * check, InternationalFlightReservePresenter calls exactly one of the two verify callbacks.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.CreateInternationalFlightOrderParameter
import com.dalmeren.businesstravel.bean.OrderSucceedResponse
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.bean.respone.PlaneInsuranceResponse
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse

/**
 * View and Presenter contract for the international flight reservation screen.
 */
object InternationalFlightReserveContract {
    interface View : BaseView {
        fun passengerSucceed(it: MemberListResponse?)

        fun insuranceSucceed(it: PlaneInsuranceResponse?)

        fun servicePriceSucceed(it: ArrayList<ServiceResponse>?)

        /**
         * Takes no data: reaching this callback means the price was accepted.
         */
        fun intlPlaneVerifyPriceSucceed()

        fun intlPlaneVerifyPriceFail()

        fun orderCreateSucceed(it: OrderSucceedResponse?)

        /**
         * The message is never null: it is the server text, an empty string or a network-error
         * text.
         */
        fun orderCreateFail(msg: String)

        fun detailSucceed(mOrderDetail: PlaneOrderDetailResponse?)

        fun detailFail(msg: String)
    }

    interface Presenter : BasePresenter<View> {
        fun getPassengers(ids: ArrayList<String>)
        fun getInsurance(member_id: String, is_private: Boolean)
        fun getServicePrice(isPersonal: Boolean, prices: ArrayList<String>)
        /**
         * All ten values are sent as given. Price, tax and total price travel as strings, not
         * numbers.
         */
        fun intlPlaneVerifyPrice(member_id: String, flight_type: String, segment_index_uuid: String,
                                 price: String, tax: String, total_price: String,
                                 type: String, adult_num: String, big_custom_no: String,
                                 source: String)
        fun createOrder(parameter: CreateInternationalFlightOrderParameter)
        fun getOrderDetail(order_no: String)
    }
}
