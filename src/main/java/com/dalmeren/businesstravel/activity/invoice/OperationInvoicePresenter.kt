/*
 * Submits an invoice operation request for OperationInvoiceActivity. The whole
 * ApplyInvoiceParameter goes to the API in one Retrofit call, run on the io scheduler and observed
 * on the main thread. A SUCCESS_RESPONSE ret_code calls operationSucceed on the attached view.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.ApplyInvoiceParameter
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class OperationInvoicePresenter : BasePresenterImpl<OperationInvoiceContract.View>(),
    OperationInvoiceContract.Presenter {
    override fun operationInvoice(info: ApplyInvoiceParameter) {
        Retrofit.retrofit!!.operationInvoice(
            info
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    // Any other ret_code, or a null response, toasts ret_msg instead and leaves
                    // the screen open, so the user can edit and confirm again.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.operationSucceed()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                // Thrown errors are not reported here, so the activity stays open and sets no
                // result.
                override fun onFailure(e: Throwable) {

                }
            })
    }
}
