/*
 * Fetches one application record by id through the shared Retrofit service. The request runs on
 * the IO scheduler, and its result is observed on the main thread before it reaches the view.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.ApplyRecordDetailResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class ApplyInvoiceRecordDetailPresenter : BasePresenterImpl<ApplyInvoiceRecordDetailContract.View>(), ApplyInvoiceRecordDetailContract.Presenter {


    override fun getAppApplyRecordDetail(id: String) {
        val observable: Observable<BaseResponse<ApplyRecordDetailResponse>> =
            Retrofit.retrofit!!.getAppApplyRecordDetail(id)
                .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )

        observable.subscribe(object : BaseResponseObserver<ApplyRecordDetailResponse>(mView) {
            override fun onSuccess(resBean: BaseResponse<ApplyRecordDetailResponse>?) {

                // Only a ret_code equal to SUCCESS_RESPONSE reaches showData, and its data may
                // still be null. Any other code shows ret_msg as a short toast and leaves the view
                // unchanged.
                if (resBean?.ret_code == SUCCESS_RESPONSE) {
                    mView?.showData(resBean?.data)
                } else {
                    ToastUtil.showShort(resBean?.ret_msg)
                }
            }

            override fun onFailure(e: Throwable) {

            }
        })
    }

}
