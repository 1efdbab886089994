/*
 * Sends the change application on an IO thread and handles the reply on the main thread. A success
 * code triggers the view's showSuccess, and any other code shows the server's message as a toast.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.request.ApplySubmitRequest
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class ChangeRequestFormPresenter : BasePresenterImpl<ChangeRequestFormContract.View>(), ChangeRequestFormContract.Presenter {


    override fun noFlightChangeApplySubmit(request: ApplySubmitRequest) {
        Retrofit.getRetrofit()!!.noFlightChangeApplySubmit(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    // A response whose ret_code is not SUCCESS_RESPONSE, including a null
                    // response, only shows a toast and leaves the form open.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showSuccess()
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                // This class adds no handling for transport errors, so the form stays open.
                override fun onFailure(e: Throwable?) {

                }
            })
    }
}
