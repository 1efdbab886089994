/*
 * Each of the three methods sends a Retrofit request on the io scheduler and observes it on the
 * Android main thread. It then forwards the payload to mView. A response counts as successful only
 * when ret_code equals SUCCESS_RESPONSE. For the banner and alert requests, any other code shows
 * ret_msg in a toast, while the config request drops it silently. Transport errors reach empty
 * onFailure handlers, so nothing is shown.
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

class TrainHomePresenter:BasePresenterImpl<TrainHomeContract.View>(),TrainHomeContract.Presenter {
    override fun getAdvertAndBannerList(bus_type: String) {
        // The !! throws NullPointerException if the shared Retrofit client is null.
        Retrofit.retrofit!!.getAdvertAndBannerList(bus_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<AdvertListInfo>>(mView, false) {
                override fun onFailure(e: Throwable) {

                }

                override fun onSuccess(resBean: BaseResponse<out ArrayList<AdvertListInfo>>?) {
                    // A null resBean makes the comparison false, so the else branch receives a
                    // null ret_msg.
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        val data = resBean.data
                        // An empty or null list is skipped, so showBannerData is never called with
                        // nothing to show and the banner keeps its current content.
                        if (null != data && data.size > 0) {
                            mView?.showBannerData(data)
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }
            })
    }

    override fun getUserConfig(member_id: String) {
        Retrofit.retrofit!!.userConfigure(member_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object:BaseResponseObserver<UserConfigResponse>(mView,false){
                override fun onFailure(e: Throwable) {

                }

                override fun onSuccess(resBean: BaseResponse<UserConfigResponse>?) {
                    // There is no else branch here, so a failed config request shows no message.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // A null data field is still forwarded, and showConfig stores it.
                        mView?.showConfig(resBean?.data)
                    }
                }

            })
    }

    override fun getAlert(code: String) {
        Retrofit.retrofit!!.getAlert(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<AlertResponse?>(mView, false) {
                override fun onFailure(e: Throwable) {}
                // The payload type is nullable, so a successful response may carry no alert.
                override fun onSuccess(resBean: BaseResponse<AlertResponse?>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        val data = resBean.data
                        // Unlike the config call, null alert data is not forwarded, so no empty
                        // dialog opens.
                        if (null != data) {
                            mView?.showAlert(data)
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }
            })
    }
}
