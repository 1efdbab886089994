/*
 * Runs the hotel reservation screen's server calls. Each method builds a request through the
 * shared Retrofit service, subscribes on the IO scheduler and hands the result to the view on the
 * main thread. Every view call goes through mView?., so a result is dropped without error when
 * mView is null. Three methods (orderCheckTheSame, orderHandle and checkViolation) can show a
 * loading indicator and hide it again in both callbacks. The other methods never call showLoading
 * or dismissLoading.
 */
package com.dalmeren.businesstravel.activity.hotel

import com.dalmeren.businesstravel.base.BasePresenterImpl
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
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Declares no fields of its own beyond the view inherited from BasePresenterImpl. Each request is
 * independent, so two requests in flight may answer in either order.
 */
class HotelReservePresenter : BasePresenterImpl<HotelReserveContract.View>(), HotelReserveContract.Presenter {

    override fun getBookOrder(
        apply_detail_id: String?,
        arrive_time: String,
        hotel_id: String,
        hotel_uuid: String?,
        in_date: String,
        out_date: String,
        rate_plan_id: String,
        room_count: String,
        room_type_id: String,
        room_uuid: String,
        trip_user_id: String?,
        bussiness_type: String?,
        rate_plan_uuid: String?,
        coupon_no_list: ArrayList<String>?
    ) {
        // The !! throws a NullPointerException if getRetrofit returns null. Otherwise all fourteen
        // arguments pass through unchanged and in declaration order, with the nullable ones sent
        // as null.
        Retrofit.getRetrofit()!!.getBookOrder(
            apply_detail_id, arrive_time, hotel_id, hotel_uuid, in_date, out_date, rate_plan_id,
            room_count, room_type_id, room_uuid, trip_user_id, bussiness_type, rate_plan_uuid,
            coupon_no_list
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<BookOrderResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<BookOrderResponse>?) {
                    // The whole response goes to the view, which reads ret_code itself.
                    mView?.firstGoInBookOrder(resBean)
                }

                // A failed request produces no view callback, so firstGoInBookOrder runs only when
                // a response arrives.
                override fun onFailure(e: Throwable) {
                }
            })
    }

    override fun getSelectOpenInvoiceConfig(business_type: String, travel_type: String) {
        // Unlike the !!-guarded calls, this chain uses ?.. If the service returns a null
        // Observable nothing is subscribed, and neither callback ever runs.
        Retrofit.getRetrofit()!!.getSelectOpenInvoiceConfig(business_type, travel_type)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseResponseObserver<SelectOpenInvoiceConfigResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<SelectOpenInvoiceConfigResponse>?) {
                    // A null response makes resBean?.ret_code null, which fails the comparison.
                    // The else branch then passes a null message as well.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showSelectOpenInvoiceConfig(resBean.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    override fun orderCheckTheSame(in_date: String, customers: ArrayList<String>, showLoading: Boolean) {
        // The indicator is shown before subscribing. Both callbacks below hide it, so a finished
        // request always ends with dismissLoading, whatever showLoading was.
        if (showLoading) mView?.showLoading()
        Retrofit.getRetrofit()!!.orderCheckTheSame(in_date, customers)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<HotelScheduledOrderResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<HotelScheduledOrderResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showOrderCheckTheSame(resBean.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                    // dismissLoading comes after the result or toast, so the view handles the data
                    // while the indicator is still up.
                    mView?.dismissLoading()
                }

                // Only the indicator is cleared on failure; the view gets no result callback.
                override fun onFailure(e: Throwable) {
                    mView?.dismissLoading()
                }
            })
    }

    override fun orderHandle(mHandleParameter: HotelOrderHandleParameter, showLoading: Boolean) {
        if (showLoading) mView?.showLoading()
        Retrofit.getRetrofit()!!.orderHandle(mHandleParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<HotelOrderHandleResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<HotelOrderHandleResponse>?) {
                    // On success the view receives the data only, not the code or message.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showOrderHandle(resBean.data)
                    } else {
                        // The code goes to the view with the message, so it can react per code.
                        mView?.showOrderCodeStatusError(resBean?.ret_code ?: "", resBean?.ret_msg ?: "")
                    }
                    mView?.dismissLoading()
                }

                override fun onFailure(e: Throwable) {
                    mView?.dismissLoading()
                }
            })
    }

    /**
     * Both callbacks are empty, so a failed tracking call shows nothing and leaves the screen as
     * it was. When Kotlin callers omit props, the empty list comes from the default declared in
     * the contract interface.
     */
    override fun pushDataPoint(track_id: String, business_type: String, page_flag: String, props: ArrayList<ProInfo>) {
        // A tracking call: the result is not shown to the user.
        Retrofit.getRetrofit()!!.pushDataPoint(track_id, business_type, page_flag, props)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    override fun checkViolation(
        member_id: String,
        passenger_member_ids: ArrayList<String>,
        check_in_date: String,
        check_out_date: String,
        city_id: String,
        price: String,
        apply_detail_id: String?,
        room_passenger_member_id: ArrayList<String>,
        category: String,
        book_uuid: String?,
        showLoading: Boolean
    ) {
        // Same loading pattern as orderCheckTheSame: shown only on request and hidden in both
        // callbacks.
        if (showLoading) mView?.showLoading()
        Retrofit.getRetrofit()!!.checkViolation(
            member_id, passenger_member_ids, check_in_date, check_out_date, city_id,
            price, apply_detail_id, room_passenger_member_id, category, book_uuid
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<HotelViolationResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<HotelViolationResponse>?) {
                    // The view reads ret_code itself ("10003" asks for a violation reason).
                    mView?.showCheckViolation(resBean)
                    // The view receives the response before the indicator is hidden, so any dialog
                    // it opens for a code appears while loading is still shown.
                    mView?.dismissLoading()
                }

                override fun onFailure(e: Throwable) {
                    mView?.dismissLoading()
                }
            })
    }

    override fun reserveGetMemberNew(
        is_private: String,
        pre_member_id: String,
        apply_detail_id: String?,
        confirm_certificate_ids: ArrayList<String>?
    ) {
        // A null apply_detail_id or confirm_certificate_ids passes through as null. What that
        // means for the query is left to the service.
        Retrofit.getRetrofit()!!.reserveGetMemberNew(is_private, pre_member_id, apply_detail_id, confirm_certificate_ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MemberListResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<MemberListResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showReserveGetMemberNew(resBean.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    override fun getApprovalByNumberOrZt(
        approval_number: String,
        business_type: String,
        is_private: String,
        departure_city_id: String,
        start_time: String,
        end_time: String
    ) {
        Retrofit.getRetrofit()!!.getApprovalByNumberOrZt(
            approval_number, business_type, is_private, departure_city_id, start_time, end_time
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseResponseObserver<ApprovalByNumberResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<ApprovalByNumberResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // The number asked for goes back with the data it belongs to.
                        mView?.showRoomSharingData(resBean.data, approval_number)
                    } else {
                        // A missing message becomes an empty string, so showApprovalByNumberError
                        // never receives null.
                        mView?.showApprovalByNumberError(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    override fun getShareCost(
        book_uuid: String,
        share_cost_mode: String,
        live_passengers: ArrayList<HotelShareCostPassengerInfo>
    ) {
        // A new ArrayList is built from live_passengers, so the list handed to the service is a
        // different object from the caller's.
        Retrofit.getRetrofit()!!.getShareCost(book_uuid, share_cost_mode, ArrayList(live_passengers))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseResponseObserver<ArrayList<HotelShareCostPassengerInfo>>(mView) {
                // The view gets the passenger list from the response data, which may be null even
                // on a success code.
                override fun onSuccess(resBean: BaseResponse<ArrayList<HotelShareCostPassengerInfo>>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showCost(resBean.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }
}
