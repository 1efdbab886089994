/*
 * Carries out the order detail screen's requests. Each method gets the Retrofit service, issues
 * one call, and routes the result to the view in mView. When ret_code equals SUCCESS_RESPONSE the
 * matching View callback runs; otherwise ret_msg is shown as a toast. createExamineOrder differs:
 * it shows a progress dialog and forwards the response without checking it.
 */
package com.dalmeren.businesstravel.activity.hotel.order

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelUnsubscribeInfo
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * mView comes from BasePresenterImpl, and every view call goes through ?. so it is skipped while
 * mView is null. Toasts still show in that case.
 */
class HotelOrderDetailPresenter : BasePresenterImpl<HotelOrderDetailContract.View>(),
    HotelOrderDetailContract.Presenter {

    override fun getHotelOrderDetail(order_id: String) {
        // The !! turns a null service into a NullPointerException at call time. subscribeOn runs
        // the request on the IO pool and observeOn moves the callbacks to the main thread.
        Retrofit.getRetrofit()!!.getHotelOrderDetail(order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<HotelOrderDetailResponse>(mView) {

                override fun onSuccess(resBean: BaseResponse<HotelOrderDetailResponse>?) {
                    // A null resBean makes this comparison false, so it falls through to a toast
                    // with a null message. The true branch smart-casts resBean to non-null.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showData(resBean.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }


    override fun cancelOrder(order_id: String) {
        Retrofit.getRetrofit()!!.cancelOrder(order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {

                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.onCancelSucceed()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }


    override fun createExamineOrder(order_id: String, apply_id: String) {
        // The dialog is shown before the request and dismissed in both onSuccess and onFailure, so
        // it closes whichever way the call ends.
        mView?.showProDialog()
        Retrofit.getRetrofit()!!.createExamineOrder(order_id, apply_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {

                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    mView?.dismissProDialog()
                    // ret_code is not checked here, so the raw response goes straight to the view.
                    mView?.onExamineSucceed(resBean)
                }

                override fun onFailure(e: Throwable?) {
                    mView?.dismissProDialog()
                    // Shows a fixed toast only when an exception was supplied.
                    if (e != null) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                }
            })
    }

    override fun getUnHotelDetail(order_id: String) {
        // The second !! also requires the returned observable to be non-null.
        Retrofit.getRetrofit()!!.getUnHotelDetail(order_id)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<HotelUnsubscribeInfo>>(mView) {

                override fun onSuccess(resBean: BaseResponse<ArrayList<HotelUnsubscribeInfo>>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // A successful response with null data reaches the view as a new empty
                        // list.
                        mView?.setUnHotelDetailList(resBean.data ?: ArrayList())
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    override fun getEleVoucher(order_id: String,ticket_id: String) {
        Retrofit.getRetrofit()!!.getEleVoucher(order_id,ticket_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<String>(mView) {
                override fun onSuccess(resBean: BaseResponse<String>?) {
                    if(resBean!=null) {
                        if(SUCCESS_RESPONSE == resBean.ret_code) {
                            // The try wraps only the view's showPDFUrl call. If that throws, the
                            // server's ret_msg goes to showErrorStr instead. Null data is replaced
                            // by a default string.
                            try {
                                mView?.showPDFUrl(resBean.data ?: "")
                            } catch (e : Exception) {
                                mView?.showErrorStr(resBean.ret_msg)
                            }
                        } else {
                            // Non-success codes use a long toast here, where the other methods use
                            // a short one.
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    }else {
                        // A null response shows a fixed toast instead of ret_msg.
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable?) {

                }
            })

    }

    override fun cancelOrderRoomSharing(order_id: String) {
        Retrofit.getRetrofit()!!.cancelOrderRoomSharing(order_id)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {

                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.onCancelRoomSharingSucceed()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }
}
