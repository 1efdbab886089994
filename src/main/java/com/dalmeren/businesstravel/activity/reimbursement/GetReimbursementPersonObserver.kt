/*
 * Handles the reply to the reimbursement person lookup sent by ReimbursementPersonPresenter. On
 * the success code the list, which may be null, goes to the presenter's view; any other code shows
 * the server message as a long toast.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementPersonResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class GetReimbursementPersonObserver(
        private val presenter: ReimbursementPersonPresenter,
        view: ReimbursementPersonContract.View?
) : BaseResponseObserver<ArrayList<ReimbursementPersonResponse>>(view) {
    override fun onSuccess(resBean: BaseResponse<ArrayList<ReimbursementPersonResponse>?>?) {
        // A null reply gives a null code here, so it takes the else branch.
        when (resBean?.ret_code) {
            SUCCESS_RESPONSE -> {
                presenter.mView?.getReimbursementPerson(resBean?.data)
            }
            else -> {
                ToastUtil.showLong(resBean?.ret_msg)
            }
        }
    }

    override fun onFailure(e: Throwable) {
    }
}
