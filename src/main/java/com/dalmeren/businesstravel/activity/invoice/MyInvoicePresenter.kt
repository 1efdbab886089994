/*
 * Fetches pages of invoices from one of two endpoints and forwards them to the attached view. Each
 * method builds the Retrofit call, subscribes on the IO scheduler and observes on the main thread,
 * so view callbacks run on the UI thread. A success code passes the list and total to showResult.
 * Other codes only show ret_msg as a toast and never call the view, while transport failures call
 * error().
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class MyInvoicePresenter : BasePresenterImpl<MyInvoiceContract.View>(),
    MyInvoiceContract.Presenter {
    override fun getInvoiceList(userPersonId: String, pageNum: String, pageSize: String) {
        val httpRequest =
            Retrofit.retrofit!!.getInvoiceList(
                userPersonId,
                pageNum,
                pageSize
            )
        // subscribeOn moves the network work off the main thread; observeOn brings the results
        // back so the view can be updated.
        httpRequest.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<InvoiceListResponse>(mView) {

                override fun onSuccess(resBean: BaseResponse<InvoiceListResponse>?) {
                    // A null resBean fails this comparison and falls into the toast branch with a
                    // null message.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showResult(
                            resBean.data?.list, resBean.data?.total ?: "0"
                        )
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    mView?.error()
                }
            })
    }

    /**
     * Handled the same way as getInvoiceList, but against the endpoint the activity uses in
     * selection mode.
     */
    override fun getInvoiceListSup(userPersonId: String, pageNum: String, pageSize: String) {
        val httpRequest =
            Retrofit.retrofit!!.getInvoiceListSup(
                userPersonId,
                pageNum,
                pageSize
            )
        httpRequest.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<InvoiceListResponse>(mView) {

                override fun onSuccess(resBean: BaseResponse<InvoiceListResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showResult(
                            resBean.data?.list, resBean.data?.total ?: "0"
                        )
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    mView?.error()
                }
            })
    }

}
