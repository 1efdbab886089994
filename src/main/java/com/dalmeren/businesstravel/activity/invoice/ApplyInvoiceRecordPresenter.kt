/*
 * Loads one page of application records, filtered by type, date range and status. The request runs
 * on the IO scheduler and its result is observed on the main thread. A success code passes the
 * data to showData; any other code, or a failed request, ends in showError.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.ApplyRecordResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class ApplyInvoiceRecordPresenter : BasePresenterImpl<ApplyInvoiceRecordContract.View>(), ApplyInvoiceRecordContract.Presenter {

    /**
     * Every argument, page_num included, is a string passed unchanged to the service call, so the
     * caller decides page numbering and date format.
     */
    override fun pageAppApplyRecord(
        type: String,
        page_num: String,
        start_date: String,
        end_date: String,
        apply_status: String
    ) {

        val observable: Observable<BaseResponse<ApplyRecordResponse>> =
            Retrofit.retrofit!!.pageAppApplyRecord(type,page_num, start_date, end_date, apply_status)
                .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )

        observable.subscribe(object : BaseResponseObserver<ApplyRecordResponse>(mView) {
            override fun onSuccess(resBean: BaseResponse<ApplyRecordResponse>?) {

                if (resBean?.ret_code == SUCCESS_RESPONSE) {
                    mView?.showData(resBean?.data)
                } else {
                    // A non-success code both shows ret_msg as a toast and calls showError, so the
                    // view leaves its loading state in either case.
                    ToastUtil.showShort(resBean?.ret_msg)
                    mView?.showError()
                }
            }

            override fun onFailure(e: Throwable) {
                mView?.showError()
            }
        })
    }

}
