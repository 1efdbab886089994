/*
 * Fetches flight notices, extra cabin prices and fare rules over Retrofit for the international
 * flight cabin screen, and passes each result to the view. Every call does its network work on the
 * io scheduler and delivers on the Android main thread, so view callbacks and toasts run on the UI
 * thread. A response counts as success only when ret_code equals SUCCESS_RESPONSE; otherwise its
 * ret_msg is shown as a long toast. Transport errors show one fixed network error toast.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.request.MoreCabinPriceRequest
import com.dalmeren.businesstravel.bean.respone.FaresInfo
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse
import com.dalmeren.businesstravel.bean.respone.MoreCabinPriceResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InternationalPlaneCabinPresenter : BasePresenterImpl<InternationalPlaneCabinContract.View>(), InternationalPlaneCabinContract.Presenter {

    override fun getFlightNotice(dep_code: String, arr_code: String) {
        // The non-null assertion throws at once if getRetrofit returns null, before any request is
        // made.
        Retrofit.getRetrofit()!!.getFlightNotice(dep_code, arr_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ArrayList<FlightNoticeResponse>>(mView, false) {
                    override fun onSuccess(resBean: BaseResponse<ArrayList<FlightNoticeResponse>>?) {

                        // A null resBean fails this check and falls to the else branch, where a
                        // null ret_msg becomes an empty message.
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // Passing the equality check proves resBean is non-null, so data is
                            // read without a safe call; mView's safe call skips the update while
                            // no view is attached.
                            mView?.showFlightNotice(resBean.data)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg ?: "")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        // The throwable is not inspected, so every failure shows the same text.
                        ToastUtil.showLong("网络异常，请稍后再试")
                    }

                })
    }

    override fun moreCabinPrice(request: MoreCabinPriceRequest) {
        Retrofit.getRetrofit()!!.moreCabinPrice(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // The observer is typed Any, so the payload is cast here and must
                            // already be a MoreCabinPriceResponse.
                            mView?.showMoreCabinPrice(resBean.data as MoreCabinPriceResponse)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg ?: "")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtil.showLong("网络异常，请稍后再试")
                    }
                })

    }

    override fun searchGuestRule(fares_uuid: String) {
        Retrofit.getRetrofit()!!.searchGuestRule(fares_uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // As above, the untyped payload is cast, here to FaresInfo, before
                            // reaching the view.
                            mView?.showGuestRule(resBean.data as FaresInfo)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg ?: "")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtil.showLong("网络异常，请稍后再试")
                    }
                })
    }


}
