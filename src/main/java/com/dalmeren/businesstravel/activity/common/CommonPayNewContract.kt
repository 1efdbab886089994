/*
 * Pairs a payment presenter with its view. The presenter offers authority and order-detail
 * lookups, order status checks, flight and international flight verification, approval order
 * creation, and payment requests named payAli, payWx, getUnionPay, payYeePay, ybAppPlaceOrder and
 * payMonth. The view gets results as success signals, as failure callbacks with a message or a
 * code and a message, or as show methods that take a response body. UnionPay has three view
 * callbacks: showUnionPayData, showUnionPaySucceed and showUnionPayFail.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.GoUnionPayResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.CarOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.PaymentAuthorityResponse
import com.dalmeren.businesstravel.bean.respone.WxPayResponse

object CommonPayNewContract {

    interface Presenter : BasePresenter<View> {
        //payAuth
        fun getPaymentAuthority(member_id: String, order_id: String)

        //payOrderDetail
        fun getCarOrderDetail(order_id: String, member_id: String)


        fun checkOrderStatus(type: String, local_order_id: String, business_type: String)

        //pay
        fun flightPayVerify(member_id: String, order_no: String)

        //pay
        fun intlPlanePayVerify(member_id: String, order_no: String)

        //orderCreate
        fun createExamineOrder(order_id: String, apply_id: String)

        fun payYeePay(order_id: String, pay_sign: String)

        fun orderCheck(order_id: String)

        fun payAli(order_id: String)
        fun getIntlHotelOrderCheck(order_id: String)
        fun payMonth(order_id: String)
        fun getUnionPay(type: String, local_order_id: String)
        fun ybAppPlaceOrder(member_id: String, order_id: String, pay_channel: String)
        fun payWx(order_id: String)
    }

    interface View : BaseView {
        //展示审批单信息或者余额
        fun showPayAuth(info: PaymentAuthorityResponse?)

        //通用pay的UI
        fun showOrderDetail(info: CarOrderDetailResponse?)

        fun logins()

        fun showUnionPaySucceed()

        fun showUnionPayFail()

        fun flightVerifySucceed()

        /**
         * The failure partner of flightVerifySucceed; it carries the message to display.
         */
        fun flightVerifyFiled(msg: String)

        //审批通过
        fun examineSucceed()

        //支付完成
        fun paySucceed()

        //银行支付
        fun bankPay(msg: String)

        fun showYBPaySucceed(str: String)

        fun bankHint(msg: String)

        //订单校验成功
        fun orderCheckSucceed()

        //失败
        fun orderCheckFailure(code: String, msg: String)

        fun showError(msg: String)

        fun internationalHotelOrderCheckSucceed()

        fun showPayButtonClick()
        /**
         * Takes the whole BaseResponse wrapper instead of an unwrapped body, unlike the other show
         * methods.
         */
        fun payAliShow(info: BaseResponse<String>?)
        fun wxShow(info: WxPayResponse?)
        fun showUnionPayData(infoUnion: GoUnionPayResponse?)
    }

}
