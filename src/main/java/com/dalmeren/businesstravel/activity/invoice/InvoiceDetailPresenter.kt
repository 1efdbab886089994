/*
 * Loads one invoice's details by id from the server and hands them to the detail view. The request
 * runs on the IO scheduler and its result arrives on the Android main thread. There, a reply whose
 * ret_code equals SUCCESS_RESPONSE shows its data, and any other reply shows ret_msg as a short
 * toast.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceEnterParameter
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InvoiceDetailPresenter: BasePresenterImpl<InvoiceDetailContract.View>(),InvoiceDetailContract.Presenter {
    /**
     * Retrofit.retrofit must already be set, since the !! throws otherwise. A failed request
     * reaches no view callback from this method.
     */
    override fun getInvoiceDetail(id: String) {
        Retrofit.retrofit!!.getInvoiceDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseResponseObserver<InvoiceEnterParameter>(mView) {
                    override fun onFailure(e: Throwable) {}
                    override fun onSuccess(resBean: BaseResponse<InvoiceEnterParameter>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.showDetail(resBean.data)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }
                })

    }

}
