/*
 * Saves or deletes an invoice header through the shared Retrofit service, running each request on
 * the io scheduler and handling the reply on the main thread. Both operations end in the same view
 * callback, addOrRedactOrDeleteSucceed, so the screen cannot tell from it which action finished. A
 * server-side rejection shows ret_msg in a short toast, and a transport failure shows a fixed
 * network-error toast. Neither case reaches the view.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class AddOrRedactInvoiceRisePresenter : BasePresenterImpl<AddOrRedactInvoiceRiseContract.View>(), AddOrRedactInvoiceRiseContract.Presenter {


    /**
     * This overrides the contract's create_type parameter under the name invoice_type. The value
     * still travels in third position to the service call.
     */
    override fun saveInvoiceHeader(
        id: String,
        ticket_type: String,
        invoice_type: String,
        title: String,
        identify_number: String,
        bank: String,
        bank_number: String,
        address: String,
        phone: String,
        default_flag: Boolean
    ) {
        Retrofit.retrofit!!.saveInvoiceHeader(
            id,
            ticket_type,
            invoice_type,
            title,
            identify_number,
            bank,
            bank_number,
            address,
            phone,
            default_flag
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    // A null resBean falls through to the toast with an empty message, because its
                    // ret_code is null.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.addOrRedactOrDeleteSucceed()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }

    override fun deleteInvoiceHeader(id: String) {
        // Only the header id is sent. Whether that header exists is decided by the server's
        // ret_code.
        Retrofit.retrofit!!.deleteInvoiceHeader(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.addOrRedactOrDeleteSucceed()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }
}
