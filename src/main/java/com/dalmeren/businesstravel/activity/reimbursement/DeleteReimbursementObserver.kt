/*
 * Handles the reply to a reimbursement delete request sent by ReimbursementListPresenter. A
 * success code passes the reply data to that presenter's view. Any other code, including one from
 * a null reply, shows the server message as a long toast.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class DeleteReimbursementObserver(
        private val presenter: ReimbursementListPresenter,
        view: ReimbursementListContract.View?
) : BaseResponseObserver<Any>(view) {
    override fun onSuccess(resBean: BaseResponse<Any?>?) {
        when (resBean?.ret_code) {
            SUCCESS_RESPONSE -> {
                presenter.mView?.deleteReimbursement(resBean?.data)
            }
            else -> {
                ToastUtil.showLong(resBean?.ret_msg)
            }
        }
    }

    override fun onFailure(e: Throwable) {
    }
}
