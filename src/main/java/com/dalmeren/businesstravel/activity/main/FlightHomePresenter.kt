/*
 * Sends three independent backend requests for the flight home screen. Each one is subscribed on
 * an IO thread and observed on the main thread. Each response is checked against SUCCESS_RESPONSE
 * before its data goes to the attached view. For adverts and alerts, a non-success code toasts the
 * server message, while configuration failures pass silently. The calls may complete in any order.
 */
package com.dalmeren.businesstravel.activity.main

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

class FlightHomePresenter : BasePresenterImpl<FlightHomeContract.View>(), FlightHomeContract.Presenter {

    override fun getAdvertAndBannerList(bus_type: String) {
        // bus_type is forwarded unchanged to the advert request.
        Retrofit.retrofit!!.getAdvertAndBannerList(bus_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<AdvertListInfo>>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<ArrayList<AdvertListInfo>>?) {
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            // A null or empty list skips showBannerData, so the view is not
                            // touched in that case.
                            if (resBean.data != null && resBean.data!!.size > 0) {
                                mView?.showBannerData(resBean.data)
                            }
                        } else {
                            ToastUtil.showShort(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }
            })
    }

    override fun getUserConfig(member_id: String) {
        Retrofit.retrofit!!.userConfigure(member_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<UserConfigResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<UserConfigResponse>?) {
                    // Only a success code reaches showConfig; any other response is dropped
                    // without a toast.
                    if (resBean != null&& SUCCESS_RESPONSE == resBean.ret_code) {
                        mView?.showConfig(resBean.data)
                    }
                }

                override fun onFailure(e: Throwable) {

                }

            })
    }

    override fun getAlert(code: String) {
        // The code argument goes to the request as it is; FlightHomeActivity sends flight_query on
        // each resume.
        Retrofit.retrofit!!.getAlert(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<AlertResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<AlertResponse>?) {
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            // A success with null data shows nothing, so no empty dialog appears.
                            if (resBean.data != null) {
                                mView?.showAlert(resBean.data)
                            }
                        }else{
                            ToastUtil.showShort(resBean.ret_msg)
                        }
                    }else{
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                }

            })
    }
}
