/*
 * Turns a finished flight request into one view call: a success code shows the data, any other
 * code shows an error, and a transport failure shows a fixed message.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.bean.InternationFlightResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InternationPlanListResponseObserver(private val presenter:InternationPlanListPresenter,view: InternationPlanListContract.View?) : BaseResponseObserver<Any>(view) {

    override fun onSuccess(resBean: BaseResponse<Any>?) {
        if (resBean?.ret_code == SUCCESS_RESPONSE){
            presenter.mView?.showResult(resBean.data as InternationFlightResponse?)
        }else{
            // A null response also lands here, with an empty code and message.
            presenter.mView?.showError(resBean?.ret_code ?: "", resBean?.ret_msg ?: "")
        }
    }

    override fun onFailure(e: Throwable?) {
        // The empty code marks a failure that has no server response.
        presenter.mView?.showError("","网络异常，请稍后再试")
    }

}
