/*
 * Holds the LiveData behind a main-screen view: new-message info, an app version check and an
 * integral account. Each is filled by a Retrofit call that runs on the io scheduler and delivers
 * its result on the main thread. Three of the requests treat a response as successful only when
 * ret_code equals SUCCESS_RESPONSE. On success they post the cast data into their own LiveData;
 * otherwise they post an ErrorInfo into the errorLiveData inherited from BaseViewModel. Only the
 * version check also drives loadingLiveData, and the logout call posts nothing.
 */
package com.dalmeren.businesstravel.activity.main

import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.dalmeren.businesstravel.base.BaseViewModel
import com.dalmeren.businesstravel.base.ErrorInfo
import com.dalmeren.businesstravel.base.LoadingStatus
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.integral.IntegralAccountResponse
import com.dalmeren.businesstravel.bean.respone.MessageNewResponse
import com.dalmeren.businesstravel.bean.respone.VersionResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class NewMyViewModel : BaseViewModel() {
    private val mMessageNewResponse = MutableLiveData<MessageNewResponse>()

    private val mVersionResponse = MutableLiveData<VersionResponse>()

    private val mIntegralResponse = MutableLiveData<IntegralAccountResponse>()

    /**
     * The getters hand out the mutable objects themselves, so observers subscribe to the same
     * instances the requests post into.
     */
    fun getMMessageNewResponse(): MutableLiveData<MessageNewResponse> {
        return mMessageNewResponse
    }

    fun getMVersionResponse(): MutableLiveData<VersionResponse> {
        return mVersionResponse
    }

    fun getMIntegralResponse(): MutableLiveData<IntegralAccountResponse> {
        return mIntegralResponse
    }

    /**
     * Fetches new-message data for the user id currently held by UserManager.
     */
    fun getNewMessage(){
        Retrofit.getRetrofit()!!.getMessageNew(UserManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    // If resBean is null, the safe call yields null and the comparison fails, so
                    // the else branch posts an ErrorInfo with a null code and message.
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        getMMessageNewResponse().postValue(resBean.data as MessageNewResponse)
                    } else {
                        errorLiveData.postValue(ErrorInfo(resBean?.ret_code,resBean?.ret_msg))
                    }
                }

                override fun onFailure(e: Throwable?) {
                    // Transport failures carry an empty code and a fixed message, unlike server
                    // errors, which carry the server's ret_code and ret_msg.
                    errorLiveData.postValue(ErrorInfo("","网络异常，请稍后再试"))
                }
            })
    }

    /*
    检查版本更新
     */
    fun getAppVersion(){
        // START is posted before the request is built, so the indicator shows for the whole round
        // trip.
        loadingLiveData.postValue(LoadingStatus.START)
        // Sends the installed version name and the device brand as query values.
        Retrofit.getRetrofit()!!.appVersion("1", AppUtil.getVersionName(), Build.BRAND)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    // COMPLETED is posted first in both callbacks, so the loading state ends
                    // whether the call succeeds, returns an error code or fails.
                    loadingLiveData.postValue(LoadingStatus.COMPLETED)
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        getMVersionResponse().postValue(resBean.data as VersionResponse)
                    } else {
                        errorLiveData.postValue(ErrorInfo(resBean?.ret_code,resBean?.ret_msg))
                    }
                }

                override fun onFailure(e: Throwable?) {
                    loadingLiveData.postValue(LoadingStatus.COMPLETED)
                    errorLiveData.postValue(ErrorInfo("","网络异常，请稍后再试"))
                }
            })
    }

    /**
     * Sends the stored token and user id. Both callbacks are empty, so no LiveData changes
     * whatever the outcome.
     */
    fun outLogin() {
        Retrofit.getRetrofit()!!.outLogin(UserManager.getToken(), UserManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {

                }

                override fun onFailure(e: Throwable?) {

                }
            })
    }

    fun getIntegralInfo() {
        // Unlike the other requests, this one passes no user arguments.
        Retrofit.getRetrofit()!!.getIntegralInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        getMIntegralResponse().postValue(resBean.data as IntegralAccountResponse)
                    } else {
                        errorLiveData.postValue(ErrorInfo(resBean?.ret_code,resBean?.ret_msg))
                    }
                }

                override fun onFailure(e: Throwable?) {
                    errorLiveData.postValue(ErrorInfo("","网络异常，请稍后再试"))
                }
            })
    }

}
