/*
 * Sends the invoice record query through the shared Retrofit service and routes the reply to the
 * attached view. The request runs on the IO scheduler and its result comes back on the Android
 * main thread. A success code passes the data to showResponse, any other code shows the server
 * message as a toast, and a failure calls the view's error method.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.MyMakeInvoiceResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InvoiceRecordPresenter :BasePresenterImpl<InvoiceRecordContract.View>(),InvoiceRecordContract.Presenter{
    override fun myMakeInvoice(
        page_num: String,
        invoice_status: String,
        invoice_date_start: String,
        invoice_date_end: String,
        business_type: String,
        date_type: String,
        start_date: String,
        end_date: String,
        search_text: String
    ) {
        // Arguments reach the service in the order the contract declares them; Retrofit.retrofit
        // must be set before this call, or the !! throws.
        val observable = Retrofit.retrofit!!.myMakeInvoice(
            page_num,  invoice_status,  invoice_date_start,  invoice_date_end,
            business_type,  date_type,  start_date,  end_date,  search_text
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object : BaseResponseObserver<Any>(mView){
            override fun onSuccess(resBean: BaseResponse<Any>?) {
                if(resBean?.ret_code.equals(SUCCESS_RESPONSE)){
                    // The observer is typed Any, so the data is cast to MyMakeInvoiceResponse here
                    // before it reaches the view.
                    mView?.showResponse(resBean?.data as MyMakeInvoiceResponse)
                }else{
                    ToastUtil.showShort(resBean?.ret_msg)
                }
            }

            override fun onFailure(e: Throwable) {
                mView?.error()
            }
        })
    }

}
