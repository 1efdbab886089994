/*
 * Loads the hotel open-invoice list, filtered by booking and travel date ranges, type and search
 * text, and reports the outcome to the attached view. The request runs on an IO thread and its
 * callbacks run on the Android main thread. Every view call goes through the nullable mView, so it
 * is skipped while no view is held.
 */
package com.dalmeren.businesstravel.fragment.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class HotelOpenInvoicePresenter : BasePresenterImpl<HotelOpenInvoiceContract.View>(),
    HotelOpenInvoiceContract.Presenter {

    override fun getOpenInvoiceNewList(
        book_time_start: String,
        book_time_end: String,
        travel_time_start: String,
        travel_time_end: String,
        type: String,
        search_text: String
    ) {
        Retrofit.retrofit!!
            .getOpenInvoiceNewList(
                book_time_start,
                book_time_end,
                travel_time_start,
                travel_time_end,
                type,
                search_text
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<CommonOpenInvoiceListNewInfo>>(mView) {
                override fun onSuccess(resBean: BaseResponse<ArrayList<CommonOpenInvoiceListNewInfo>>?) {
                    // Only a return code equal to SUCCESS_RESPONSE shows the data, which may
                    // itself be null; otherwise the code and message go to the view, with nulls
                    // replaced by empty strings.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showHotelResponse(resBean.data)
                    } else {
                        mView?.errorMessage(resBean?.ret_code ?: "", resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                    mView?.errorMessage()
                }
            })
    }
}
