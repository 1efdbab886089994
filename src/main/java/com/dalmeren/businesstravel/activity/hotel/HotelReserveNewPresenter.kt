/*
 * Drives the hotel reservation screen's server calls. Each method sends one Retrofit request, runs
 * it on the RxJava io scheduler, and delivers the result on the Android main thread to callbacks
 * on mView. mView is the only state the methods share. Every call goes through mView?., so a
 * result that arrives after the view is gone is dropped without error. Most handlers compare
 * ret_code with SUCCESS_RESPONSE and cast data to one response bean. Failures go either to a toast
 * or to a view error callback, and the methods that take showLoading open and close the loading
 * indicator around the request.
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
 * Takes the view type from BasePresenterImpl, which supplies mView. The methods do not depend on
 * each other, so the screen may call them in any order.
 */
class HotelReserveNewPresenter : BasePresenterImpl<HotelReserveNewContract.View>(), HotelReserveNewContract.Presenter {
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
        // The 14 arguments are passed through unchanged and in declaration order, and the nullable
        // ones may go out as null. The observer uses the one-argument BaseResponseObserver
        // constructor, unlike the loading-aware methods below, which pass false.
        Retrofit.getRetrofit()!!.getBookOrder(
            apply_detail_id,
            arrive_time,
            hotel_id,
            hotel_uuid,
            in_date,
            out_date,
            rate_plan_id,
            room_count,
            room_type_id,
            room_uuid,
            trip_user_id,
            bussiness_type,
            rate_plan_uuid,
            coupon_no_list
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<BookOrderResponse>(mView){
                // This method adds no handling for a failed request, so the view gets no callback
                // here.
                override fun onFailure(e: Throwable) {
                }

                override fun onSuccess(t: BaseResponse<BookOrderResponse>?) {
                    // The whole response goes to the view without a ret_code check, including a
                    // null one. firstGoInBookOrder must therefore check the result code itself.
                    mView?.firstGoInBookOrder(t)
                }
            }
            )
    }

    override fun getSelectOpenInvoiceConfig(
        business_type: String,
        travel_type: String
    ) {
        // The !! means a null observable from getSelectOpenInvoiceConfig throws at once, before
        // anything is subscribed.
        Retrofit.getRetrofit()!!.getSelectOpenInvoiceConfig(business_type,travel_type)!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(t: BaseResponse<Any>?) {
                    // If t is null, the safe call gives null and the comparison goes to the else
                    // branch. Inside the success branch, t is smart-cast to non-null.
                    if (t?.ret_code == SUCCESS_RESPONSE) {
                        // The cast requires data to be a non-null SelectOpenInvoiceConfigResponse.
                        // A null data or a different type throws inside onSuccess.
                        mView?.showSelectOpenInvoiceConfig(t.data as SelectOpenInvoiceConfigResponse)
                    } else {
                        // ret_msg is passed as it is and may be null, because this branch also
                        // runs when t itself is null.
                        ToastUtil.showShort(t?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }

            })
    }

    override fun orderCheckTheSame(
        in_date: String,
        customers: ArrayList<String>,
        showLoading: Boolean
    ) {
        // The loading indicator opens here only when showLoading is true. Both the success and
        // failure paths dismiss it, so it always closes.
        if(showLoading) mView?.showLoading()
        Retrofit.getRetrofit()!!.orderCheckTheSame(in_date,customers)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView,false){
                override fun onSuccess(t: BaseResponse<Any>?) {
                    if(t?.ret_code == SUCCESS_RESPONSE){
                        // Same cast rule as the invoice config call: data must be a
                        // HotelScheduledOrderResponse, or the cast throws.
                        mView?.showOrderCheckTheSame(t.data as HotelScheduledOrderResponse)
                    }else{
                        ToastUtil.showShort(t?.ret_msg)
                    }
                    mView?.dismissLoading()
                }

                override fun onFailure(e: Throwable) {
                    mView?.dismissLoading()
                }
            })
    }

    override fun orderHandle(
        mHandleParameter: HotelOrderHandleParameter,
        showLoading: Boolean
    ) {
        // This follows the same loading pattern as orderCheckTheSame. The flag controls only the
        // indicator and is not sent to the server.
        if(showLoading) mView?.showLoading()
        Retrofit.getRetrofit()!!.orderHandle(mHandleParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView,false){
                override fun onFailure(e: Throwable) {
                    mView?.dismissLoading()
                }

                // The success handler ends with dismissLoading in both branches, so the indicator
                // closes whatever the ret_code.
                override fun onSuccess(t: BaseResponse<Any>?) {
                    if (t?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showOrderHandle(t.data as HotelOrderHandleResponse)
                    } else {
                        // Unlike the toast-based methods, this passes the failing code to the view
                        // so the screen can react to specific codes. For example, a null response
                        // becomes showOrderCodeStatusError("", "").
                        mView?.showOrderCodeStatusError(t?.ret_code ?: "", t?.ret_msg ?: "")
                    }
                    mView?.dismissLoading()
                }
            })
    }

    override fun pushDataPoint(
        track_id: String,
        business_type: String,
        page_flag: String,
        props: ArrayList<ProInfo>
    ) {
        // Runs fire-and-forget: both callbacks are empty, so neither the outcome nor an error ever
        // reaches the view.
        Retrofit.getRetrofit()!!.pushDataPoint(track_id,business_type,page_flag,props)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView,false){
                override fun onFailure(e: Throwable) {

                }

                override fun onSuccess(t: BaseResponse<Any>?) {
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
        apply_detail_id: String,
        room_passenger_member_id: ArrayList<String>,
        category: String,
        book_uuid: String,
        showLoading: Boolean
    ) {
        if(showLoading) mView?.showLoading()
        // Ten request fields are sent in this order. showLoading stays local and only decides
        // whether the indicator opens.
        Retrofit.getRetrofit()!!.checkViolation(
            member_id, passenger_member_ids,
            check_in_date, check_out_date, city_id,
            price, apply_detail_id, room_passenger_member_id,
            category,book_uuid
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<HotelViolationResponse>(mView,false){
                override fun onFailure(e: Throwable) {
                    mView?.dismissLoading()
                }

                override fun onSuccess(t: BaseResponse<HotelViolationResponse>?) {
                    // As in getBookOrder, the raw response goes to the view unchecked, and the
                    // view interprets ret_code. The indicator is closed only after the view has
                    // handled the result.
                    mView?.showCheckViolation(t)
                    mView?.dismissLoading()
                }
            })
    }

    override fun reserveGetMemberNew(
        is_private: String,
        pre_member_id: String,
        apply_detail_id: String,
        confirm_certificate_ids: ArrayList<String>
    ) {
        Retrofit.getRetrofit()!!.reserveGetMemberNew(is_private, pre_member_id, apply_detail_id,confirm_certificate_ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(t: BaseResponse<Any>?) {
                    if (t?.ret_code == SUCCESS_RESPONSE) {
                        // data must be a MemberListResponse. A non-success response shows only a
                        // toast, and the member list is not updated.
                        mView?.showReserveGetMemberNew(t.data as MemberListResponse)
                    } else {
                        ToastUtil.showShort(t?.ret_msg)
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
        // The six arguments are sent in parameter order. The !! throws if the returned observable
        // is null.
        Retrofit.getRetrofit()!!.getApprovalByNumberOrZt(
            approval_number, business_type, is_private,
            departure_city_id, start_time, end_time
        )!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(t: BaseResponse<Any>?) {
                    if (t?.ret_code == SUCCESS_RESPONSE) {
                        // approval_number is handed back with the data so the view knows which
                        // number this response belongs to.
                        mView?.showRoomSharingData(
                            t.data as ApprovalByNumberResponse, approval_number
                        )
                    } else {
                        // The message falls back to "" so the view callback always receives a
                        // non-null string.
                        mView?.showApprovalByNumberError(t?.ret_msg ?: "")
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
        // The cast only widens the element type to nullable. It refers to the same list object, so
        // it succeeds at runtime because generic type arguments are erased.
        Retrofit.getRetrofit()!!.getShareCost(book_uuid, share_cost_mode, live_passengers as java.util.ArrayList<HotelShareCostPassengerInfo?>)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<ArrayList<HotelShareCostPassengerInfo>>(mView) {
                // This observer is typed with the list directly, so no cast on data is needed.
                override fun onSuccess(t: BaseResponse<ArrayList<HotelShareCostPassengerInfo>>?) {
                    if (t?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showCost(t.data)
                    } else {
                        // The Elvis fallback gives an empty toast text when ret_msg or t is null,
                        // whereas the invoice config handler passes a possibly null message.
                        ToastUtil.showShort(t?.ret_msg ?: "")
                    }
                }

                // A failed share-cost request leaves the view's current cost display untouched.
                override fun onFailure(e: Throwable) {
                }
            })
    }
}
