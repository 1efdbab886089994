/*
 * Implements the two network steps of the newer invoice flow, each a Retrofit call subscribed on
 * the io scheduler and observed on the Android main thread. getInvoiceConfirmInfo fetches an
 * InvoiceConfirmResponse and hands its data to the view. applyOpen posts the chosen header, open
 * method, passengers and receivers, then signals applySucceed. Both accept only a ret_code equal
 * to SUCCESS_RESPONSE and otherwise toast ret_msg. Both reach the view through mView?, so nothing
 * is shown when no view is attached.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceConfirmResponse
import com.dalmeren.businesstravel.bean.invoice.PassengerListPaInfo
import com.dalmeren.businesstravel.bean.invoice.ReceiverListPaInfo
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class OperationInvoiceNewPresenter : BasePresenterImpl<OperationInvoiceNewContract.View>(),
    OperationInvoiceNewContract.Presenter {
    override fun getInvoiceConfirmInfo(type: String, order_ids: java.util.ArrayList<String>) {
        Retrofit.retrofit!!.getInvoiceConfirmInfo(
            type,
            order_ids
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<InvoiceConfirmResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<InvoiceConfirmResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // resBean is smart-cast to non-null here, because a null resBean fails the
                        // equality check above. Its data may still be null, which showCommonData
                        // accepts.
                        mView?.showCommonData(resBean.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                // A thrown error produces no toast from this presenter, unlike sendToCustomer in
                // OpenInvoiceDetailPresenter.
                override fun onFailure(e: Throwable) {

                }
            })
    }

    override fun applyOpen(
        type: String,
        order_ids: java.util.ArrayList<String>,
        invoice_header_id: String,
        open_method: String,
        passenger_list: java.util.ArrayList<PassengerListPaInfo>,
        receiver_list: java.util.ArrayList<ReceiverListPaInfo>
    ) {
        // All six arguments go to the API in declaration order. The passenger and receiver lists
        // are sent as given, without any emptiness check here.
        Retrofit.retrofit!!.applyOpen(
            type,
            order_ids,
            invoice_header_id,
            open_method,
            passenger_list,
            receiver_list
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // Only applySucceed is called on success; the view decides what happens
                        // next.
                        mView?.applySucceed()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                // As with the confirm-info call, a thrown error leaves the view unchanged and
                // shows no toast here.
                override fun onFailure(e: Throwable) {

                }
            })
    }
}
