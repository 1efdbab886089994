/*
 * Requests car-service credentials for either a business trip or a personal trip and hands a
 * single string to the view. Both methods follow the same path: a Retrofit call on the IO
 * scheduler, results observed on the main thread, and a BaseResponseObserver that checks ret_code
 * against SUCCESS_RESPONSE. A success reports through showToken, a non-success response shows
 * ret_msg as a short toast, and onFailure calls showError.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.car.CarTravelerMemberInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.UseCarResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class HomeCarAutoNaviPresenter : BasePresenterImpl<HomeCarAutoNaviContract.View>(), HomeCarAutoNaviContract.Presenter {
    override fun getBusinessCarData(memberId: String, travelerMemberPhone: String, applyDetailId: String, travelerMemberInfoList: ArrayList<CarTravelerMemberInfo>, senceType: String) {
        // Both the service and the returned Observable are force-unwrapped, so a null from either
        // throws before any subscription happens.
        Retrofit.getRetrofit()!!.getBusinessCarData(memberId, travelerMemberPhone, applyDetailId, travelerMemberInfoList, senceType)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<UseCarResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<out UseCarResponse>?) {
                        if (resBean != null && resBean.ret_code == SUCCESS_RESPONSE) {
                            // The business path reads token. A missing data or token becomes an
                            // empty string, so showToken is still called; for example, data = null
                            // gives showToken("").
                            mView?.showToken(resBean?.data?.token ?: "")
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        // Errors delivered to onFailure reach the view as showError, with no
                        // detail taken from e. A server-side non-success response only shows a
                        // toast and does not call showError.
                        mView?.showError()
                    }
                })
    }

    override fun getPersonalCarData(memberId: String) {
        Retrofit.getRetrofit()!!.getPersonalCarData(memberId)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<UseCarResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<out UseCarResponse>?) {
                        if (resBean != null && resBean.ret_code == SUCCESS_RESPONSE) {
                            // Unlike the business path, this reads auth_data rather than token,
                            // yet reports through the same showToken callback, so the view
                            // receives either field without being told which one it got.
                            mView?.showToken(resBean?.data?.auth_data ?: "")
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        mView?.showError()
                    }
                })
    }

}
