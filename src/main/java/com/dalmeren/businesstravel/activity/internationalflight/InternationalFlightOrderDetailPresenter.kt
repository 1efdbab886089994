/*
 * Implements the presenter by sending each order action through the shared Retrofit service. Each
 * reply is observed on the main thread by a BaseResponseObserver bound to mView. On success,
 * ret_code chooses between the matching view callback and a toast of the server's message. A
 * transport failure only shows a fixed retry-later toast.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InternationalFlightOrderDetailPresenter :
    BasePresenterImpl<InternationalFlightOrderDetailContract.View>(),
    InternationalFlightOrderDetailContract.Presenter {
    /**
     * Fetches the order by its number and passes the PlaneOrderDetailResponse to detailSucceed.
     */
    override fun getOrderDetail(order_no: String) {

        // Retrofit.retrofit must already be set when this runs, because the !! throws
        // NullPointerException if it is still null.
        Retrofit.retrofit!!.getFlightOrderDetail(order_no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneOrderDetailResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<PlaneOrderDetailResponse>?) {
                    // "10000" is the server's success code
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        // The == check passes only when resBean is non-null, so resBean.data can
                        // be read without ?.; data itself may still be null and is passed on as
                        // is.
                        mView?.detailSucceed(resBean.data)
                    }else{
                       // A null resBean also ends up here, since resBean?.ret_code is then null.
                       ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    // The Throwable is dropped, so the view is never told that the request failed.
                    ToastUtil.showLong("网络异常，请稍后再试")
                }

            })
    }

    /**
     * Cancels by order number and hands the untyped data to cancelSucceed.
     */
    override fun cancelOrder(order_no: String) {
        Retrofit.retrofit!!.cancelInternationalFlightOrder(order_no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseResponseObserver<Any>(mView){
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        mView?.cancelSucceed(resBean.data)
                    }else{
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    ToastUtil.showLong("网络异常，请稍后再试")
                }

            })
    }

    /**
     * Sends order_id and then apply_id to createExamineOrder, then reports through
     * createExamineSucceed.
     */
    override fun createExamineOrder(order_id: String, apply_id: String) {
        Retrofit.retrofit!!.createExamineOrder(order_id,apply_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseResponseObserver<Any>(mView){
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        mView?.createExamineSucceed(resBean.data)
                    }else{
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    ToastUtil.showLong("网络异常，请稍后再试")
                }

            })
    }
    /**
     * Requests getInternationalEleVoucher for one ticket number and passes the String data to
     * getEleVoucherSucceed.
     */
    override fun getInternationalEleVoucher(ticket_no: String) {
        Retrofit.retrofit!!.getInternationalEleVoucher(ticket_no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseResponseObserver<String>(mView){
                override fun onSuccess(resBean: BaseResponse<String>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        mView?.getEleVoucherSucceed(resBean.data)
                    }else{
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    ToastUtil.showLong("网络异常，请稍后再试")
                }

            })
    }
}
