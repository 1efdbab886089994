/*
 * Presenter for the cancel screen. Both requests go through the shared Retrofit service, run on
 * the IO scheduler and deliver their results on the Android main thread, so the view callbacks run
 * on the UI thread. Each response's ret_code is compared with SUCCESS_RESPONSE. A match forwards
 * to the attached view, and any other code shows the server's ret_msg as a toast. The presenter
 * keeps no state of its own beyond the view it inherits.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.internationalhotel.CancelReasonInfo
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InternationalHotelOrderCancelPresenter : BasePresenterImpl<InternationalHotelOrderCancelContract.View>(),
    InternationalHotelOrderCancelContract.Presenter {
    override fun getCancelReasonList() {
        // The !! on retrofit and on the returned observable throws NullPointerException if either
        // is null, before anything subscribes.
        Retrofit.retrofit!!.getCancelReasonList()!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<CancelReasonInfo>>(mView) {
                override fun onSuccess(resBean: com.dalmeren.businesstravel.bean.hotel.BaseResponse<ArrayList<CancelReasonInfo>>?) {
                    // The safe call makes a null response compare unequal, so it falls through to
                    // the toast branch.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // The !! cannot fail here because a matched ret_code means resBean is
                        // non-null. Data itself may still be null, which the view accepts.
                        mView?.showCancelReason(resBean!!.data)
                    } else {
                        // Falls back to an empty string when the response or its message is null.
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * The arguments are passed in order to the service. The payload type is Any, so only ret_code
     * decides the outcome.
     */
    override fun getInternationalOrderCancel(order_id: String, cancel_remark: String, cancel_reason: ArrayList<String>) {
        Retrofit.retrofit!!.getInternationalOrderCancel(
            order_id,
            cancel_remark,
            cancel_reason
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: com.dalmeren.businesstravel.bean.hotel.BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showCancelSucceed()
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

}
