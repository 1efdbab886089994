/*
 * Presenter for the hotel home screen that fires four independent network requests through the
 * shared Retrofit service, each running on the IO scheduler and delivering its result on the
 * Android main thread. Each result reaches a BaseResponseObserver subclass; on a success code the
 * payload goes to the attached view through mView, which is null-checked so a detached view is
 * simply skipped. The onFailure overrides here are empty. No state beyond mView is shared, so the
 * methods can be called in any order.
 */
package com.dalmeren.businesstravel.activity.main

import android.annotation.SuppressLint
import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class HotelHomePresenter : BasePresenterImpl<HotelHomeContract.View>(), HotelHomeContract.Presenter {
    /**
     * The returned Disposable is not kept, which is why the CheckResult lint warning is
     * suppressed; the request is not cancelled by this class.
     */
    @SuppressLint("CheckResult")
    override fun getAdvertAndBannerList(bus_type: String) {
        // The !! throws a NullPointerException if the Retrofit service has not been created before
        // this call.
        Retrofit.retrofit!!.getAdvertAndBannerList(bus_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<AdvertListInfo>>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<ArrayList<AdvertListInfo>>?) {

                    // With the constant on the left, a null resBean makes the test false and
                    // control falls to the toast branch.
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        // An empty list is ignored as well as a null one, so for data = []
                        // showBannerData is never called.
                        if (resBean.data != null && !resBean.data!!.isEmpty()) {
                            mView?.showBannerData(resBean.data)
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                }

            })
    }

    @SuppressLint("CheckResult")
    override fun getUserConfig(member_id: String) {
        Retrofit.retrofit!!.userConfigure(member_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<UserConfigResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<UserConfigResponse>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code){
                        // Here the payload is passed even if null, and a non-success code shows no
                        // toast.
                        mView?.showConfig(resBean.data)
                    }
                }

                override fun onFailure(e: Throwable) {
                }

            })
    }

    @SuppressLint("CheckResult")
    override fun getAlert(code: String) {
        Retrofit.retrofit!!.getAlert(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<AlertResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<AlertResponse>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        if (resBean.data != null) {
                            mView?.showAlert(resBean.data)
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                }

            })
    }

    @SuppressLint("CheckResult")
    override fun getRedirectUrl() {
        Retrofit.retrofit!!.getRedirectUrl()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<String>(mView) {
                override fun onSuccess(resBean: BaseResponse<String>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showRedirectUrl(resBean.data)
                    } else {
                        // The message falls back to an empty string, whereas the other toasts pass
                        // ret_msg through even when it is null.
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                }

            })
    }
}
