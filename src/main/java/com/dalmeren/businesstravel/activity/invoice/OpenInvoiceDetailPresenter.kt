/*
 * Sends an invoice to customer contacts and records invoice downloads. Each is one Retrofit call
 * that runs on the io scheduler and delivers its result on the Android main thread. Results reach
 * the view through the inherited mView. Because every view call goes through mView?., nothing is
 * shown when no view is attached.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class OpenInvoiceDetailPresenter : BasePresenterImpl<OpenInvoiceDetailContract.View>(),
    OpenInvoiceDetailContract.Presenter {
    override fun sendToCustomer(
        invoice_serial_no: String,
        send_file_type_list: ArrayList<String>,
        custom_email_list: ArrayList<String>,
        custom_phone_list: ArrayList<String>?
    ) {
        // The casts only change the element type to nullable String for the API call.
        // custom_phone_list stays nullable, so a null list is passed through as null.
        Retrofit.retrofit!!.sendToCustomer(
            invoice_serial_no,
            send_file_type_list as ArrayList<String?>,
            custom_email_list as ArrayList<String?>,
            custom_phone_list as ArrayList<String?>?
        )!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    // Only a ret_code equal to SUCCESS_RESPONSE counts as success. A null resBean
                    // also fails this check and falls to the else branch with a null ret_msg.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showSucceedStr()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    // Any thrown error gets the same fixed message, not only network errors.
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }

    /**
     * Fire-and-forget: both callbacks are empty, so the caller learns nothing of the outcome. The
     * observer is built with false as its second argument, unlike sendToCustomer.
     */
    override fun saveInvoiceDownloadRecord(invoice_id: String) {
        Retrofit.retrofit!!.saveInvoiceDownloadRecord(
            invoice_id
        )!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<Any>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {}

                override fun onFailure(e: Throwable) {}
            })
    }
}
