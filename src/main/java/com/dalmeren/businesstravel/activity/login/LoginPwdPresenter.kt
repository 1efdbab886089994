/*
 * Runs the login network calls through Retrofit and RxJava and passes their results to the
 * attached view. Each call subscribes on the io scheduler and delivers on the Android main thread.
 * Password login and the config fetch hand the raw response to the view without checking it. The
 * SMS-code and member-ID paths compare ret_code with SUCCESS_RESPONSE themselves and show ret_msg
 * in a toast when it does not match. mView is nullable, so view callbacks are skipped once no view
 * is attached, but toasts still show.
 */
package com.dalmeren.businesstravel.activity.login

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.request.LoginRequestBean
import com.dalmeren.businesstravel.bean.respone.LoginResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class LoginPwdPresenter : BasePresenterImpl<LoginPwdContract.View>(), LoginPwdContract.Presenter {
    override fun login(loginType: Int, account: String, pwd: String, companyNumber: String, mContext: Context) {
        // 组装请求
        val bean = LoginRequestBean()
        // The same loginType is returned through showLoginSucceed, so the view knows which mode
        // produced the response.
        bean.check_type = loginType
        bean.request_type = "APP"
        bean.user_name = account
        bean.password = pwd
        // company_number is assigned only when it is non-empty; otherwise the bean keeps its own
        // default.
        if (!TextUtils.isEmpty(companyNumber)) {
            bean.company_number = companyNumber
        }
        val info = LoginRequestBean.DeviceInfo()
        // Brand and model are joined with a full-width semicolon, so brand "A" and model "B" give
        // "A；B".
        info.phone_version = AppUtil.getDeviceBrand() + "；" + AppUtil.getSystemModel()
        info.phone_system_edition = AppUtil.getSystemVersion()
        info.app_edition = AppUtil.getVersionName()
        info.shop_download_source = AppUtil.getChannel()
        info.ip = AppUtil.getIPAddress(mContext)
        // The collected device details travel in the business_token field of the serialized
        // request.
        bean.business_token = info
        // 开始请求
        Retrofit.getRetrofit()!!.login(Gson().toJson(bean))
                .subscribeOn(Schedulers.io())// 设置调用线程
                .observeOn(AndroidSchedulers.mainThread())// 设置返回线程
                .subscribe(object : BaseResponseObserver<LoginResponse>(mView, false) {
                    override fun onSuccess(resBean: BaseResponse<LoginResponse>?) {
                        // The response is forwarded without a ret_code check, so showLoginSucceed
                        // must handle a failed or null response.
                        mView?.showLoginSucceed(resBean, loginType)
                    }

                    override fun onFailure(e: Throwable) {
                        // Only the view is notified here; unlike the SMS and member-ID paths, no
                        // toast is shown.
                        mView?.showLoginError()
                    }
                })
    }

    override fun getUserConfig(loginBean: LoginResponse?, account: String, pwd: String) {
        // A null login bean or member_id sends an empty string instead of skipping the request.
        Retrofit.getRetrofit()!!.userConfigure(loginBean?.member_id ?: "")
                .subscribeOn(Schedulers.io())// 设置调用线程
                .observeOn(AndroidSchedulers.mainThread())// 设置返回线程
                .subscribe(object : BaseResponseObserver<UserConfigResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<UserConfigResponse>?) {
                        // The account and password are echoed back unchanged so that the view has
                        // them together with the config.
                        mView?.showConfig(loginBean, resBean, account, pwd)
                    }

                    override fun onFailure(e: Throwable) {
                        mView?.showConfigError()
                    }
                })
    }

    /**
     * @brief 发送登录验证码
     */
    override fun sendLoginCode(phone: String, check_type: Int, request_type: String, check_code: String, company_number: String) {
        Retrofit.getRetrofit()!!.sendLoginCode(phone, check_type, request_type, check_code, company_number)
                .subscribeOn(Schedulers.io())// 设置调用线程
                .observeOn(AndroidSchedulers.mainThread())// 设置返回线程
                .subscribe(object : BaseResponseObserver<LoginResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<LoginResponse>?) {
                        // The same endpoint serves both purposes, and whether check_code is empty
                        // decides which outcome the response means.
                        if (check_code.isNotEmpty()) {
                            // 有验证码就是登录
                            if (resBean?.ret_code == SUCCESS_RESPONSE) {
                                // check_type is passed where the view expects the login type.
                                mView?.showLoginSucceed(resBean, check_type)
                            } else {
                                // A rejected login only shows the server message, or an empty
                                // toast if there is none, and the view gets no error callback.
                                ToastUtil.showLong(resBean?.ret_msg ?: "")
                            }
                        } else {
                            // 没有验证码就是发送
                            if (resBean?.ret_code == SUCCESS_RESPONSE) {
                                // A successful send calls only sendSucceed; no login happens on
                                // this path.
                                mView?.sendSucceed()
                            } else {
                                ToastUtil.showLong(resBean?.ret_msg ?: "")
                            }
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        // A network failure shows a fixed toast and never reaches the view, so
                        // neither sendSucceed nor showLoginError is called.
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                })
    }

    /**
     * @brief 通过会员ID登录
     */
    override fun getLoginByMemberId(member_id: String, loginType: Int) {
        Retrofit.getRetrofit()!!.getLoginByMemberId(member_id)
                .subscribeOn(Schedulers.io())// 设置调用线程
                .observeOn(AndroidSchedulers.mainThread())// 设置返回线程
                .subscribe(object : BaseResponseObserver<LoginResponse>(mView, false) {
                    override fun onSuccess(resBean: BaseResponse<LoginResponse>?) {
                        // The progress dialog is dismissed before the result is checked, so it
                        // closes on success and on rejection alike.
                        mView?.dismissProDialog()
                        // Only a matching ret_code reaches showLoginSucceed; any other code stays
                        // on this screen with a toast.
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.showLoginSucceed(resBean, loginType)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg ?: null)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                        // The dialog is also dismissed on failure, so it closes on every outcome.
                        mView?.dismissProDialog()
                    }
                })
    }
}
