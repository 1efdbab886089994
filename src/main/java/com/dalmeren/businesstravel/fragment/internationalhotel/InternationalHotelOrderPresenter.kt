/*
 * Presenter for international hotel orders. Each method sends one request through the shared
 * Retrofit client, runs it on the RxJava io scheduler and delivers the result on the Android main
 * thread to an observer that checks ret_code against SUCCESS_RESPONSE. A match forwards the data
 * to one view callback: order list, cancel reasons, cancel success, order detail or check-out
 * success. Otherwise most methods toast ret_msg. The only state the methods share is the view
 * reference mView, read with ?. so a missing view turns every callback into a no-op, and the
 * methods may be called in any order.
 */
package com.dalmeren.businesstravel.fragment.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.internationalhotel.CancelReasonInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelOrderListResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalOrderDetailResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InternationalHotelOrderPresenter : BasePresenterImpl<InternationalHotelOrderContract.View>(), InternationalHotelOrderContract.Presenter  {
    /**
     * The presenter adds no filtering of its own: all eleven query values go to the service
     * positionally, in the order listed here. Keeping the two parameter orders aligned is what
     * stops fields from being swapped. isShowLoading reaches only the observer, never the request.
     */
    override fun getInternationalHotelOrderList(
        page_index: String,
        page_size: Int,
        booking_start_date: String,
        booking_end_date: String,
        live_in_date: String,
        live_out_date: String,
        order_status: String,
        search_key: String,
        sort_rule: String,
        search_type: String,
        belong_status: String,
        isShowLoading: Boolean?
    ) {
        // The !! after getRetrofit makes a null client throw here, before any request is built.
        Retrofit.getRetrofit()!!.getInternationalHotelOrderList(
            page_index, page_size, booking_start_date, booking_end_date,
            live_in_date, live_out_date, order_status, search_key, sort_rule, search_type, belong_status
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseResponseObserver<InternationalHotelOrderListResponse>(mView,isShowLoading){
                    override fun onSuccess(resBean: BaseResponse<InternationalHotelOrderListResponse>?) {
                        // ret_code is reached through ?., so a null response falls to the else
                        // branch. When the comparison holds, resBean is known to be non-null,
                        // which lets resBean.data be read without ?..
                        if (resBean?.ret_code == SUCCESS_RESPONSE){
                            mView?.showOrderListData(resBean.data)
                        }else{
                            // A non-success code both toasts the server message and calls
                            // showError, the same callback onFailure uses. The view therefore gets
                            // one error signal for business and transport errors alike.
                            ToastUtil.showLong(resBean?.ret_msg)
                            mView?.showError()
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        mView?.showError()
                    }

                })

    }

    override fun getCancelReasonList() {
        Retrofit.getRetrofit()!!.getCancelReasonList()!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<CancelReasonInfo>>(mView) {
                override fun onSuccess(resBean: BaseResponse<ArrayList<CancelReasonInfo>>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // A success carrying a null or empty list is treated as an error too.
                        // showCancelReason only ever receives a non-empty list, and every other
                        // outcome ends in cancelReasonError.
                        if (!resBean.data.isNullOrEmpty()){
                            mView?.showCancelReason(resBean.data)
                        }else{
                            mView?.cancelReasonError()
                        }
                    } else {
                        mView?.cancelReasonError()
                    }
                }

                override fun onFailure(e: Throwable?) {
                    mView?.cancelReasonError()
                }
            })
    }

    override fun getInternationalOrderCancel(
        order_id: String,
        cancel_remark: String,
        cancel_reason: ArrayList<String>
    ) {
        // Success is judged by ret_code alone; the body is typed Any and never read.
        Retrofit.getRetrofit()!!.getInternationalOrderCancel(order_id, cancel_remark, cancel_reason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showCancelSucceed()
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    override fun getInternationalOrderDetail(
        order_id: String
    ) {
        Retrofit.getRetrofit()!!.getInternationalOrderDetail(order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<InternationalOrderDetailResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<InternationalOrderDetailResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showOrderDetail(resBean.data)
                    } else {
                        // orEmpty turns a missing message into an empty string before toasting.
                        // The list and cancel methods pass ret_msg through unchanged, null
                        // included.
                        ToastUtil.showShort(resBean?.ret_msg.orEmpty())
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    override fun internationalHotelOrderCheckOut(
        order_id: String
    ) {
        // The trailing !! requires the service to return a non-null Observable; a null throws here
        // before subscribe is reached.
        Retrofit.getRetrofit()!!.internationalHotelOrderCheckOut(order_id)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showBackRoomSucceed()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg.orEmpty())
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }
}
