/*
 * Declares the contract between a hotel reservation screen and the presenter behind it. Presenter
 * lists the requests the screen can make: invoice settings, approval lookup, member costs,
 * booking, shared-cost info, violation and same-order checks, order submission and tracking data.
 * View lists the callbacks through which results and errors reach the screen. Most result
 * callbacks take a nullable response, so a View implementation has to cope with a null result.
 */
package com.dalmeren.businesstravel.activity.hotel

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.hotel.ApprovalByNumberResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.BookOrderResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderHandleParameter
import com.dalmeren.businesstravel.bean.hotel.HotelOrderHandleResponse
import com.dalmeren.businesstravel.bean.hotel.HotelScheduledOrderResponse
import com.dalmeren.businesstravel.bean.hotel.HotelShareCostPassengerInfo
import com.dalmeren.businesstravel.bean.hotel.HotelViolationResponse
import com.dalmeren.businesstravel.bean.invoice.SelectOpenInvoiceConfigResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse

/**
 * The object only namespaces the two interfaces as HotelReserveNewContract.Presenter and
 * HotelReserveNewContract.View, and it holds no state of its own.
 */
object HotelReserveNewContract {
    /**
     * Through BasePresenter<View>, a presenter built on this contract is typed against the View
     * below. Parameters given defaults, such as empty strings or a new empty ArrayList, may be
     * left out by callers, and the default is then what gets passed.
     */
    interface Presenter : BasePresenter<View> {
        /**
         * 查询开票信息设置
         */
        fun getSelectOpenInvoiceConfig(business_type:String,travel_type:String)

        /**
         * 根据审批单号查询审批信息
         */
        fun getApprovalByNumberOrZt(approval_number: String,
                                    business_type: String,
                                    is_private: String,
                                    departure_city_id: String,
                                    start_time: String,
                                    end_time: String)

        /**
         * 通过用户查询报销单可用的人员费用
         */
        fun reserveGetMemberNew(is_private: String, pre_member_id: String, apply_detail_id: String, confirm_certificate_ids: ArrayList<String>)

        /**
         * 行程预定
         */
        fun getBookOrder(apply_detail_id: String? = "",
                         arrive_time: String,
                         hotel_id: String,
                         hotel_uuid: String? = "",
                         in_date: String,
                         out_date: String,
                         rate_plan_id: String,
                         room_count: String,
                         room_type_id: String,
                         room_uuid: String,
                         trip_user_id: String?="",
                         bussiness_type:String?="",
                         rate_plan_uuid:String?="",
                         coupon_no_list:ArrayList<String>? = ArrayList<String>())

        /**
         * 获取合住&拼住人员附加信息
         */
        fun getShareCost(book_uuid: String, share_cost_mode: String, live_passengers: ArrayList<HotelShareCostPassengerInfo>)

        /**
         * Checks a planned stay against the rules (see showCheckViolation). It takes the booking
         * member, the passenger ids, the room-passenger ids, the stay dates, city, price and
         * category. apply_detail_id and book_uuid fall back to "" when omitted, while showLoading
         * must be given on every call.
         */
        fun checkViolation(member_id: String,
                           passenger_member_ids: ArrayList<String>,
                           check_in_date: String,
                           check_out_date: String,
                           city_id: String,
                           price: String,
                           apply_detail_id: String = "",
                           room_passenger_member_id: ArrayList<String>,
                           category: String,
                           book_uuid: String = "",
                           showLoading: Boolean)

        /**
         * 查询同订单
         */
        fun orderCheckTheSame(in_date: String, customers: ArrayList<String>, showLoading: Boolean)

        /**
         * 提交订单
         */
        fun orderHandle(mHandleParameter: HotelOrderHandleParameter, showLoading: Boolean)

        /**
         * 上报埋点数据
         */
        fun pushDataPoint(track_id: String, business_type: String, page_flag: String,props:ArrayList<ProInfo> = ArrayList<ProInfo>())
    }

    /**
     * Extends BaseView, so an implementation also supplies whatever BaseView declares besides the
     * callbacks listed here.
     */
    interface View : BaseView {
        /**
         * 查询开票信息设置
         */
        fun showSelectOpenInvoiceConfig(response:SelectOpenInvoiceConfigResponse?)

        /**
         * 通过用户查询报销单可用的人员费用
         */
        fun showReserveGetMemberNew(response: MemberListResponse?)

        /**
         * 行程预定
         */
        fun firstGoInBookOrder(response: BaseResponse<BookOrderResponse>?)

        /**
         * Unlike the nullable response callbacks, this one always receives a non-null message
         * string.
         */
        fun showApprovalByNumberError( msg:String)


        /**
         * 审批详情合住
         */
        fun showRoomSharingData(response: ApprovalByNumberResponse?, inputExamineId: String)

        /**
         * 获取合住&拼住人员附加信息
         */
        fun showCost(response: ArrayList<HotelShareCostPassengerInfo>?)

        /**
         * 违规检查
         */
        fun showCheckViolation(resBean: BaseResponse<HotelViolationResponse>?)

        /**
         * 提交订单
         */
        fun showOrderHandle(response: HotelOrderHandleResponse?)

        /**
         * 查询同订单
         */
        fun showOrderCheckTheSame(response: HotelScheduledOrderResponse?)

        /**
         * Passes both a code and a message as non-null strings, so the view can branch on the code
         * rather than parse the message text. The trailing comma is valid Kotlin syntax.
         */
        fun showOrderCodeStatusError(code: String,
                                     message: String,)

        /**
         * Several presenter methods take a showLoading flag, and this is the view-side hook for a
         * loading indicator.
         */
        fun showLoading()

        /**
         * Counterpart of showLoading, used to hide the indicator again.
         */
        fun dismissLoading()
    }
}
