/*
 * Handles the reply to removing hotels from the collection. A success code calls deleteSucceed.
 * Any other code calls deleteFail and toasts the server message, and a transport error calls
 * deleteFail silently. The view is looked up through presenter.mView when the reply arrives.
 */
package com.dalmeren.businesstravel.activity.hotel.newdetail

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class DeleteCollectObserver(
    private val presenter: HotelDetailNewPresenter,
    view: HotelDetailNewContract.View?
) : BaseResponseObserver<Any>(view) {

    override fun onSuccess(resBean: BaseResponse<out Any>?) {
        if (SUCCESS_RESPONSE == resBean?.ret_code) {
            presenter.mView?.deleteSucceed()
        } else {
            presenter.mView?.deleteFail()
            ToastUtil.showShort(resBean?.ret_msg)
        }
    }

    override fun onFailure(e: Throwable) {
        presenter.mView?.deleteFail()
    }
}
