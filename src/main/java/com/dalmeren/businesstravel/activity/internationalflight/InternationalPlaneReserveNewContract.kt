/*
 * Declares the view callbacks and presenter requests for the international-flight booking screen.
 * Presenter methods start work and View methods receive the outcomes. The object holds only the
 * two nested interfaces and no state.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.CreateInternationalFlightOrderParameter
import com.dalmeren.businesstravel.bean.OrderSucceedResponse
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse
import com.dalmeren.businesstravel.bean.invoice.SelectOpenInvoiceConfigResponse
import com.dalmeren.businesstravel.bean.request.ReserveMemberRequestBean
import com.dalmeren.businesstravel.bean.respone.FaresInfo
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.bean.respone.PlaneInsuranceResponse
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse

import java.util.ArrayList

object InternationalPlaneReserveNewContract {
    interface View : BaseView {
        fun reserveGetMemberNewSucceed(it: MemberListResponse?)

        fun insuranceSucceed(it: PlaneInsuranceResponse?)

        fun orderCreateSucceed(it: OrderSucceedResponse?)

        /**
         * Only order creation, order detail and price verification have a failure callback here,
         * so any other failures must be reported outside this View.
         */
        fun orderCreateFail(msg: String?)

        fun detailSucceed(mOrderDetail: PlaneOrderDetailResponse?)

        fun detailFail(msg: String?)

        fun getOpenSetSucceed(it: SelectOpenInvoiceConfigResponse?)

        /**
         * This takes the same FaresInfo type that the change presenter's searchGuestRule passes to
         * its own view.
         */
        fun showGuestRule(response: FaresInfo?)
        fun servicePriceSucceed(it : ArrayList<ServiceResponse>?)
        /**
         * Neither verification callback carries a payload, so the view learns only whether
         * verification passed or failed.
         */
        fun intlPlaneVerifyPriceSucceed()
        fun intlPlaneVerifyPriceFail()
    }

    interface Presenter : BasePresenter<View> {
        fun getInsurance(member_id: String, is_private: Boolean)
        fun reserveGetMemberNew(bean: ReserveMemberRequestBean)
        fun createOrder(parameter: CreateInternationalFlightOrderParameter)
        fun getOrderDetail(order_no: String)
        fun getSelectOpenInvoiceConfig(business_type: String, travel_type: String)
        fun searchGuestRule(fare_uuid: String)
        fun getServicePrice(isPersonal: Boolean, prices:ArrayList<String>)
        /**
         * All ten arguments are Strings, including the price, tax and count values, so callers
         * must format them beforehand. Because the types match, swapping two arguments such as
         * price and tax still compiles.
         */
        fun intlPlaneVerifyPrice(member_id: String, flight_type: String, segment_index_uuid: String
                                 , price: String, tax: String, total_price: String
                                 , type: String, adult_num: String, big_custom_no: String
                                 , source: String)
    }
}
