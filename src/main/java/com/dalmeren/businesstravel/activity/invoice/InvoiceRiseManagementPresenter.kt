/*
 * Runs three independent requests against the shared Retrofit service: loading invoice headers,
 * setting a default header and removing it. Each runs on the IO scheduler and returns its result
 * on the main thread. All three follow one pattern: a SUCCESS_RESPONSE code calls the matching
 * view method, any other code toasts ret_msg, and a failure toasts a fixed network error message.
 * The view is reached through mView with a safe call, so view callbacks are skipped when no view
 * is attached, while toasts still appear.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InvoiceRiseManagementPresenter : BasePresenterImpl<InvoiceRiseManagementContract.View>(),
    InvoiceRiseManagementContract.Presenter {

    override fun getInvoiceHeader(company_id: String) {
        // subscribeOn puts the request on the IO pool, and observeOn brings the callbacks back to
        // the main thread, where the view and the toasts are touched.
        val observable = Retrofit.retrofit!!.getInvoiceHeader()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object: BaseResponseObserver<InvoiceRiseManagementResponse>(mView){
            override fun onSuccess(resBean: BaseResponse<InvoiceRiseManagementResponse>?) {
                if(resBean?.ret_code == SUCCESS_RESPONSE){
                    mView?.showInvoiceHeader(resBean?.data)
                }else{
                    // A missing ret_msg becomes an empty string before it is toasted.
                    ToastUtil.showShort(resBean?.ret_msg ?: "")
                }
            }

            override fun onFailure(e: Throwable) {
                // A failure shows a fixed message meaning network error, please try again later,
                // and does not notify the view.
                ToastUtil.showShort("网络异常，请稍后再试")
            }
        })
    }

    override fun saveUserDefaultTripInvoiceHeader(invoice_header_id: String) {
        // The second !! asserts that the service call itself returned an observable; if it
        // returned null, the call throws.
        val observable = Retrofit.retrofit!!.saveUserDefaultTripInvoiceHeader(invoice_header_id)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object: BaseResponseObserver<Any>(mView){
            override fun onSuccess(resBean: BaseResponse<Any>?) {
                if(resBean?.ret_code == SUCCESS_RESPONSE){
                    mView?.setSucceed()
                }else{
                    ToastUtil.showShort(resBean?.ret_msg ?: "")
                }
            }

            override fun onFailure(e: Throwable) {
                ToastUtil.showShort("网络异常，请稍后再试")
            }
        })
    }

    override fun removeUserDefaultTripInvoiceHeader() {
        val observable = Retrofit.retrofit!!.removeUserDefaultTripInvoiceHeader()!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object: BaseResponseObserver<Any>(mView){
            override fun onSuccess(resBean: BaseResponse<Any>?) {
                if(resBean?.ret_code == SUCCESS_RESPONSE){
                    mView?.cancelSucceed()
                }else{
                    ToastUtil.showShort(resBean?.ret_msg ?: "")
                }
            }

            override fun onFailure(e: Throwable) {
                ToastUtil.showShort("网络异常，请稍后再试")
            }
        })
    }



}
