/*
 * Fetches the train orders that are open for invoicing and passes the outcome to the attached
 * view. The six filter strings go unchanged to Retrofit's getOpenInvoiceNewList. The request runs
 * on the io scheduler and is observed on the Android main thread, so the view callbacks update the
 * UI from there. A ret_code equal to SUCCESS_RESPONSE sends the data to showTrainResponse, any
 * other code goes to errorMessage, and a transport failure calls errorMessage with no arguments.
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

class TrainOpenInvoicePresenter : BasePresenterImpl<TrainOpenInvoiceContract.View>(),
    TrainOpenInvoiceContract.Presenter {
    override fun getOpenInvoiceNewList(
        book_time_start: String,
        book_time_end: String,
        travel_time_start: String,
        travel_time_end: String,
        type: String,
        search_text: String
    ) {
        Retrofit.retrofit!!.getOpenInvoiceNewList(
            book_time_start,
            book_time_end,
            travel_time_start,
            travel_time_end,
            type,
            search_text
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<ArrayList<CommonOpenInvoiceListNewInfo>>(mView) {
                override fun onSuccess(resBean: BaseResponse<ArrayList<CommonOpenInvoiceListNewInfo>>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showTrainResponse(resBean!!.data)
                    } else {
                        // A missing ret_code or ret_msg becomes an empty string before it reaches
                        // the view.
                        mView?.errorMessage(
                            resBean?.ret_code ?: "",
                            resBean?.ret_msg ?: ""
                        )
                    }
                }

                // The Throwable is dropped, so the view learns nothing about what failed.
                override fun onFailure(e: Throwable?) {
                    mView?.errorMessage()
                }


            })
    }

}
