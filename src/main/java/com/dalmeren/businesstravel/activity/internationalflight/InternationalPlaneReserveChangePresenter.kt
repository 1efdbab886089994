/*
 * Submits change requests for booked international flights and looks up the fare rules for a fare,
 * reporting the results to the attached view. Each method builds a Retrofit call, runs it on the
 * IO scheduler and handles the result on the Android main thread. A success code sends the data to
 * the view, while any other code or a transport failure shows a toast instead. The presenter keeps
 * no state of its own beyond the view it inherits.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.request.IntlFlightChangeApplySubmitRequest
import com.dalmeren.businesstravel.bean.respone.FaresInfo
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InternationalPlaneReserveChangePresenter : BasePresenterImpl<InternationalPlaneReserveChangeContract.View>(), InternationalPlaneReserveChangeContract.Presenter {

    override fun intlFlightChangeApplySubmit(request: IntlFlightChangeApplySubmitRequest){

        // The request runs off the main thread, and the callbacks return to it so the view and
        // toast calls touch the UI from the UI thread.
        Retrofit.Companion.getRetrofit()!!.intlFlightChangeApplySubmit(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        // A null response makes the safe call yield null, so it fails this check
                        // and lands in the error toast branch.
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // If the view is null, for example after it has detached, the success
                            // is dropped without any effect.
                            mView?.intlFlightChangeApplySubmitSucceed()
                        } else {
                            // This branch passes the message as it stands, which may be null,
                            // whereas searchGuestRule substitutes an empty string.
                            ToastUtil.showLong(resBean?.ret_msg)
                        }

                    }

                    override fun onFailure(e: Throwable) {
                        // Transport errors show a fixed network-error message, and the cause in e
                        // is not shown to the user.
                        ToastUtil.showLong("网络异常，请稍后再试")
                    }

                })
    }

    override fun searchGuestRule(fare_uuid: String) {
        Retrofit.Companion.getRetrofit()!!.searchGuestRule(fare_uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<FaresInfo>(mView) {
                    override fun onSuccess(resBean: BaseResponse<FaresInfo>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // Only the data payload reaches the view, and it may still be null
                            // even when the code matches.
                            mView?.showGuestRule(resBean!!.data)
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
