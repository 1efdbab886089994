/*
 * Fetches the user's trips over Retrofit and passes the outcome to the attached view. The request
 * runs on the io scheduler and its result is delivered on the Android main thread. A success
 * ret_code goes to showResult with the payload. Any other code only shows its message as a toast.
 * A transport failure goes to showError.
 */
package com.dalmeren.businesstravel.activity.main

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.MyTripResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class RoutePresenter : BasePresenterImpl<RouteContract.View>(), RouteContract.Presenter {

    /**
     * Both arguments go to the endpoint unchanged, including "0" and empty-string types.
     */
    override fun getMyTripsList(member_id: String, business_type: String) {
        Retrofit.getRetrofit()!!.getMyTripsList(member_id,business_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MyTripResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<MyTripResponse>?) {
                    when (resBean?.ret_code) {
                        SUCCESS_RESPONSE -> {
                            // data may be null here, and showResult treats that the same as an
                            // empty list.
                            mView?.showResult(resBean?.data)
                        }
                        else -> {
                            // Nothing is called on the view in this branch; a null ret_msg shows
                            // an empty toast.
                            ToastUtil.showShort(resBean?.ret_msg?:"")
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    // Passes no error details to the view, only the fact that the request failed.
                    mView?.showError()
                }
            })
    }
}
