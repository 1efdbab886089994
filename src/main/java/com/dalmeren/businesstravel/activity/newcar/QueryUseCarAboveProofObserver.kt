/*
 * Handles the reply to the pre-use violation proof query for the price list screen: on a success
 * ret_code the data is cast to CarCoreViolationBeforeResponse and shown through showAboveProof on
 * the presenter's current view, otherwise ret_msg appears as a long toast. Failures are swallowed,
 * so the view gets no error callback.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class QueryUseCarAboveProofObserver(
    private val presenter: CarNewHailingPriceListPresenter, view: CarNewHailingPriceListContract.View?
) : BaseResponseObserver<Any>(view, false) {
    override fun onSuccess(resBean: BaseResponse<out Any>?) {
        if (resBean?.ret_code == SUCCESS_RESPONSE) {
            presenter.mView?.showAboveProof(resBean.data as CarCoreViolationBeforeResponse)
        } else ToastUtil.showLong(resBean?.ret_msg)
    }

    override fun onFailure(e: Throwable?) {

    }

}
