/*
 * Drives the home screen's network calls. Each method sends one request through the shared
 * Retrofit service, runs it on the RxJava IO scheduler and delivers the result on the Android main
 * thread to an anonymous BaseResponseObserver. A reply whose ret_code equals SUCCESS_RESPONSE is
 * unpacked and handed to the attached view, mView, while most other codes become a toast showing
 * ret_msg. The methods do not depend on each other and can be called in any order. Only
 * getNewMessage writes shared state, Global.Common.HotelIntegral.
 */
package com.dalmeren.businesstravel.activity.main

import android.annotation.SuppressLint
import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.discountcoupon.GetCouponResponse
import com.dalmeren.businesstravel.bean.discountcoupon.GetCouponResultResponse
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.AlertActivityResponse
import com.dalmeren.businesstravel.bean.respone.LoginResponse
import com.dalmeren.businesstravel.bean.respone.MessageNewResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * mView is read with safe calls throughout, so a reply that arrives while no view is attached
 * changes nothing on screen. Retrofit.getRetrofit()!! throws a NullPointerException if the service
 * is null, and then no request is sent.
 */
class NewHomesPresenter: BasePresenterImpl<NewHomesContract.View>(), NewHomesContract.Presenter {
    override fun getNewMessage() {
        // Each method follows this shape: subscribeOn(io) runs the request off the main thread,
        // and observeOn(mainThread) brings the callbacks back so every view call happens on the UI
        // thread.
        Retrofit.getRetrofit()!!.getMessageNew(UserManager.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseResponseObserver<MessageNewResponse>(){
                    override fun onSuccess(resBean: BaseResponse<out MessageNewResponse>?) {
                        // resBean?.ret_code is null when resBean itself is null, so that case
                        // falls to the else branch. On success, null data reports no unread
                        // messages and stores an empty integral string.
                        if (SUCCESS_RESPONSE == resBean?.ret_code){
                            mView?.showMessage(resBean.data?.unread_message ?: false)
                            // The value goes into a global field rather than to the view, and
                            // every successful reply overwrites it.
                            Global.Common.HotelIntegral = resBean.data?.hotel_order_integral ?: ""
                        }else{
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    // An error here leaves the message indicator as it was and shows nothing.
                    override fun onFailure(e: Throwable) {

                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun getAdvertAndBannerList(bus_type: String) {
        Retrofit.getRetrofit()!!.getAdvertAndBannerList(bus_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ArrayList<AdvertListInfo>>(mView, false){
                    override fun onFailure(e: Throwable) {

                    }

                    override fun onSuccess(resBean: BaseResponse<out ArrayList<AdvertListInfo>>?) {
                        if (SUCCESS_RESPONSE == resBean?.ret_code){
                            // A null or empty list shows nothing. bus_type picks the target: "1"
                            // goes to the banner, "6" goes to the advert dialog, and any other
                            // value is ignored.
                            resBean.data?.let {
                                if (it.size > 0) {
                                    if (bus_type == "1")
                                        mView?.showBannerData(it)
                                    else if (bus_type == "6" && it[0].is_show == true)
                                        mView?.showAdvertDialog(it)
                                }
                            }
                        }else{
                            // ret_msg is passed straight to the toast even if null, whereas
                            // getNewMessage substitutes an empty string.
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun closeAdvert(image_id: String, event_type: String) {
        // Reports an advert event to the server. Both callbacks are empty, so neither the reply
        // nor an error reaches the view.
        Retrofit.getRetrofit()!!.closeAdvertOrOpenAdvert(image_id, event_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView, false){
                    override fun onSuccess(resBean: BaseResponse<out Any>?) {

                    }

                    override fun onFailure(e: Throwable) {

                    }
                })
    }

    override fun checkCoupon() {
        Retrofit.getRetrofit()!!.checkCoupon()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<GetCouponResponse>(mView, false) {
                    override fun onSuccess(resBean: BaseResponse<out GetCouponResponse>?) {
                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            // data is forwarded as is, even when it is null.
                            mView?.showCouponResult(resBean.data)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {

                    }
                })
    }

    override fun bindingCompany(target: String) {
        Retrofit.getRetrofit()!!.bindingCompany(target)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<GetCouponResultResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<out GetCouponResultResponse>?) {
                        // Unlike the other methods, a rejected binding goes to view.showError
                        // rather than to a toast. A null reply or a null ret_msg becomes an empty
                        // message.
                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            mView?.bindResult(resBean.data)
                            return
                        } else {
                            mView?.showError(
                                (if (resBean == null) {
                                    ""
                                } else {
                                    resBean.ret_msg ?: ""
                                })!!
                            )
                        }
                    }

                    override fun onFailure(e: Throwable) {

                    }
                })

    }

    override fun getRedirectUrl() {
        Retrofit.getRetrofit()!!.getRedirectUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<String>(mView) {
                    override fun onSuccess(resBean: BaseResponse<out String>?) {
                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            // A successful reply with null data still calls showShopUrl, passing
                            // an empty string.
                            mView?.showShopUrl((if (resBean == null) {
                                ""
                            } else {
                                resBean.data ?: ""
                            })!!)
                        } else
                            ToastUtil.showLong(resBean?.ret_msg)
                    }

                    override fun onFailure(e: Throwable) {

                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun getAccountMultiLoginInfo(member_id: String) {
        Retrofit.getRetrofit()!!.getAccountMultiLoginInfo(member_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<LoginResponse>(mView, false) {
                    override fun onSuccess(resBean: BaseResponse<out LoginResponse>?) {
                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            // Success hands the login data to showCheckSucceed. Unlike
                            // getLoginByMemberId, this method dismisses no progress dialog.
                            mView?.showCheckSucceed(resBean.data)

                        } else
                            ToastUtil.showLong(resBean?.ret_msg)
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun getLoginByMemberId(member_id: String) {
        Retrofit.getRetrofit()!!.getLoginByMemberId(member_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<LoginResponse>(mView, false) {
                    override fun onSuccess(resBean: BaseResponse<out LoginResponse>?) {
                        // The dialog is dismissed before the code check, so it closes on success
                        // and on rejection alike. onFailure also closes it after showing its
                        // network-error toast.
                        mView?.dismissProDialog()
                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            mView?.showLoginSucceed(resBean.data)
                        } else
                            ToastUtil.showLong(resBean?.ret_msg)
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                        mView?.dismissProDialog()
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun getUserConfig(loginBean: LoginResponse?) {
        // A null loginBean sends an empty member_id. The same loginBean is passed back to
        // showConfig together with the fetched config, so the view receives both in one call.
        Retrofit.getRetrofit()!!.userConfigure(loginBean?.member_id ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<UserConfigResponse>(mView, false) {
                    override fun onSuccess(resBean: BaseResponse<out UserConfigResponse>?) {
                        mView?.dismissProDialog()
                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            mView?.showConfig(loginBean, resBean.data)
                        } else
                            ToastUtil.showLong(resBean?.ret_msg)
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                        mView?.dismissProDialog()
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun getAlertActivity() {
        Retrofit.getRetrofit()!!.getAlertActivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<AlertActivityResponse>(mView, false) {
                    override fun onSuccess(resBean: BaseResponse<out AlertActivityResponse>?) {
                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            // Nothing happens on a non-success code or on null data, and no toast
                            // is shown either. A null h5_url is passed on as an empty string.
                            if (resBean.data != null)
                                mView?.showActivity(resBean.data.h5_url ?: "")
                        }

                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

}
