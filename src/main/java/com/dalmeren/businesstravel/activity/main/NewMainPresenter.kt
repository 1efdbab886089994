package com.dalmeren.businesstravel.activity.main

import android.content.Context
import android.os.Build

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.LoginPasswordResponse
import com.dalmeren.businesstravel.bean.reimbursement.CostSettingResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.bean.respone.BasicResponse
import com.dalmeren.businesstravel.bean.respone.VersionResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Presenter for the main screen. Every request runs on the io scheduler and delivers results on
 * the main thread, so view callbacks can update the UI directly.
 */
class NewMainPresenter : BasePresenterImpl<NewMainContract.View>(), NewMainContract.Presenter {

    override fun getUserConfig() {
        Retrofit.getRetrofit()!!.userConfigure(UserManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        // Only ret_code "10000" reaches the view; any other code is dropped
                        // without a message. The data is cast without a check, so a different
                        // payload type throws ClassCastException here.
                        mView?.setUserConfig(resBean.data as UserConfigResponse)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    // Only transport failures notify the view; a non-"10000" reply does not.
                    mView?.onFailureForUserConfig()
                }
            })
    }

    //获取app版本号
    override fun getAppVersion() {
            // Sends "1", the installed version name and the device brand;
            // NewMyViewModel.getAppVersion sends the same request.
            Retrofit.getRetrofit()!!.appVersion("1", AppUtil.getVersionName(), Build.BRAND)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<out Any>?) {
                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            mView?.showAppVersionData(resBean.data as VersionResponse)
                        } else {
                            // Falls back to an empty string so the toast never receives null.
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                })
    }

    //验证验证码
    override fun checkPwd(mContext: Context, type: String, behavior_type: String) {
        // The device field joins brand and model with "="; channel and IP fall back to empty
        // strings when they are unavailable.
        Retrofit.getRetrofit()!!.checkPwd(
            UserManager.getUserId(), UserManager.getToken(),
            type, AppUtil.deviceBrand + "=" + AppUtil.systemModel, AppUtil.systemVersion,
            AppUtil.getVersionName(), AppUtil.getChannel() ?: "", AppUtil.getIPAddress(mContext)
                ?: "", behavior_type
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        mView?.showPasswordData(resBean.data as LoginPasswordResponse)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    ToastUtil.showShort("服务端异常，请稍后再试")
                }
            })
    }

    override fun getUnreadExamineNum() {
        Retrofit.getRetrofit()!!.unreadExamineNum(UserManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        mView?.showUnNumData(resBean.data as BasicResponse)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    com.dalmeren.businesstravel.utils.ToastUtil.showShort("服务端异常，请稍后再试")
                }
            })
    }

    override fun getCostSetting(companyId: String) {
        Retrofit.getRetrofit()!!.getCostSetting(companyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseResponseObserver<CostSettingResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<CostSettingResponse>?) {
                    // A null response and any code other than "10000" or "30100" fall through
                    // without notifying the view.
                    when(resBean?.ret_code){
                        SUCCESS_RESPONSE -> {
                            mView?.showCostSetting(resBean.data!!)
                        }
                        "30100"->{
                            // resBean is non-null here because a null response matches no branch.
                            mView?.costError(resBean?.ret_msg!!)
                        }
                    }
                }
                // Transport errors are swallowed; the view gets no callback.
                override fun onFailure(e: Throwable?) {

                }
            })
    }

    override fun getAlert(code: String) {
        Retrofit.getRetrofit()!!.getAlert(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseResponseObserver<AlertResponse>(mView, false){
                override fun onSuccess(resBean: BaseResponse<AlertResponse>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        // A success reply with null data is ignored rather than passed to the
                        // view.
                        if (resBean.data!=null){
                            mView?.showAlert(resBean.data)
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {

                }

            })
    }

}
