/*
 * Fetches the list of items open for invoicing and hands it to whichever view callback matches the
 * requested type. The request runs on the IO scheduler and returns on the main thread. A
 * non-success code passes ret_code and ret_msg to errorMessage, and a failure calls errorMessage
 * with its empty defaults.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InvoiceSelectBusinessPresenter : BasePresenterImpl<InvoiceSelectBusinessContract.View>(),InvoiceSelectBusinessContract.Presenter {
    override fun getOpenInvoiceNewList(
        book_time_start: String,
        book_time_end: String,
        travel_time_start: String,
        travel_time_end: String,
        type: String,
        search_text: String
    ) {
        val observable = Retrofit.retrofit!!.getOpenInvoiceNewList(
            book_time_start,  book_time_end,  travel_time_start,  travel_time_end,  type ,  search_text
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object : BaseResponseObserver<ArrayList<CommonOpenInvoiceListNewInfo>>(mView){
            override fun onSuccess(resBean: BaseResponse<ArrayList<CommonOpenInvoiceListNewInfo>>?) {
                if(resBean?.ret_code.equals(SUCCESS_RESPONSE)){
                    // type picks the callback: "1" plan, "2" hotel, "3" train, "4" car, so hotel
                    // is 2 and train is 3. Any other type value matches no branch, and a
                    // successful result is then discarded.
                    when(type){
                        "1"->mView?.showPlanResponse(resBean?.data!!)
                        "2"->mView?.showHotelResponse(resBean?.data!!)
                        "3"->mView?.showTrainResponse(resBean?.data!!)
                        "4"->mView?.showCarResponse(resBean?.data!!)
                    }

                }else{
                    // A null code or message is replaced with an empty string before it is passed
                    // on.
                    mView?.errorMessage(resBean?.ret_code?:"",resBean?.ret_msg?:"")
                }


            }

            override fun onFailure(e: Throwable) {
                mView?.errorMessage()
            }
        })
    }
}
