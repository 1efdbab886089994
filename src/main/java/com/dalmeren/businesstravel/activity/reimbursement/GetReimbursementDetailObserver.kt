/*
 * Handles the reply to a reimbursement detail request sent by ReimbursementListPresenter. On the
 * success code it routes the detail data to that presenter's view; otherwise it shows the server
 * message as a long toast.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class GetReimbursementDetailObserver(
        private val presenter: ReimbursementListPresenter,
        view: ReimbursementListContract.View?
) : BaseResponseObserver<ReimbursementDetailResponse>(view) {
    override fun onSuccess(resBean: BaseResponse<ReimbursementDetailResponse?>?) {
        when (resBean?.ret_code) {
            SUCCESS_RESPONSE -> {
                // The view is read from the presenter only when the reply arrives, and if it is
                // null at that moment the call is skipped.
                presenter.mView?.getReimbursementDetail(resBean?.data)
            }
            else -> {
                ToastUtil.showLong(resBean?.ret_msg)
            }
        }
    }

    override fun onFailure(e: Throwable) {
    }
}
