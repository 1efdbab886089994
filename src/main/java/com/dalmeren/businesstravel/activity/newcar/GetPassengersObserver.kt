/*
 * Handles the reply to the price list presenter's passenger lookup: a success ret_code passes the
 * data, cast to MemberListResponse, to the view's passengerSucceed along with the isApplyReceipts
 * flag captured at construction, while any other code shows ret_msg as a long toast. Transport
 * failures are ignored.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class GetPassengersObserver(
    private val presenter: CarNewHailingPriceListPresenter,
    view: CarNewHailingPriceListContract.View?,
    private val isApplyReceipts: Boolean?
) : BaseResponseObserver<Any>(view, false) {

    override fun onSuccess(resBean: BaseResponse<out Any>?) {
        if (resBean?.ret_code == SUCCESS_RESPONSE)
            presenter.mView?.passengerSucceed(resBean.data as MemberListResponse, isApplyReceipts)
        else ToastUtil.showLong(resBean?.ret_msg)
    }

    override fun onFailure(e: Throwable?) {

    }
}
