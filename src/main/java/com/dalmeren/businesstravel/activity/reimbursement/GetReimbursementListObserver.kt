/*
 * Handles the reply to a paged reimbursement list request from ReimbursementListPresenter. A
 * success code hands the page data to the presenter's view. A non-success code shows the server
 * message and ends the view's refresh, and a failed request only ends the refresh.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class GetReimbursementListObserver(private val presenter: ReimbursementListPresenter,
                                   view: ReimbursementListContract.View?
) : BaseResponseObserver<ReimbursementListResponse>(view) {
    override fun onSuccess(resBean: BaseResponse<ReimbursementListResponse?>?) {
        when (resBean?.ret_code) {
            // The data may still be null under the success code; it is passed on as it is.
            SUCCESS_RESPONSE -> presenter.mView?.getReimbursementList(resBean?.data)

            else -> {
                ToastUtil.showLong(resBean?.ret_msg)
                presenter.mView?.finishRefresh()
            }

        }
    }

    override fun onFailure(e: Throwable) {
        presenter.mView?.finishRefresh()
    }
}
