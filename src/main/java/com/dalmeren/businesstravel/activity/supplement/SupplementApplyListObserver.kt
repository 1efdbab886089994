/*
 * Hands the application-list result to the presenter's current view. A success ret_code delivers
 * data cast to SuppleApplyResponse. Any other code shows ret_msg in a toast and stops the refresh.
 * A failure only stops the refresh.
 */
package com.dalmeren.businesstravel.activity.supplement

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.supplement.SuppleApplyResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class SupplementApplyListObserver(
    private val presenter: SupplementApplyPresenter, view: SupplementApplyContract.View?
) : BaseResponseObserver<Any>(view) {
    override fun onSuccess(resBean: BaseResponse<Any>?) {
        if (resBean?.ret_code == SUCCESS_RESPONSE) {
            // mView is read when the callback runs, so nothing is delivered if the view is null by
            // then.
            presenter.mView?.getApplySucceed(resBean.data as SuppleApplyResponse?)
        } else {
            ToastUtil.showLong(resBean?.ret_msg)
            presenter.mView?.finishRefresh()
        }
    }

    override fun onFailure(e: Throwable) {
        presenter.mView?.finishRefresh()
    }
}
