/*
 * Presenter for the order detail screen. Its three requests each take the shared Retrofit service,
 * subscribe on IO and observe on the main thread. Each maps a ret_code equal to SUCCESS_RESPONSE
 * to one view callback: detail goes to showOrderDetail, cancel to showCancelSucceed and check-out
 * to showBackRoomSucceed. Any other code shows ret_msg as a toast. The calls do not depend on each
 * other and share no state except the inherited mView.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalOrderDetailResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InternationalHotelOrderDetailPresenter : BasePresenterImpl<InternationalHotelOrderDetailContract.View>(),
    InternationalHotelOrderDetailContract.Presenter {
    override fun getInternationalOrderDetail(order_id: String) {
        Retrofit.retrofit!!.getInternationalOrderDetail(order_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<InternationalOrderDetailResponse>(mView) {
                override fun onSuccess(resBean: com.dalmeren.businesstravel.bean.hotel.BaseResponse<InternationalOrderDetailResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // The detail body may be null, and the view receives it as nullable.
                        mView?.showOrderDetail(resBean!!.data)
                    } else {
                        // The detail load uses a short toast with an empty-string fallback. The
                        // two actions below use long toasts with ret_msg passed as is.
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * Same endpoint, arguments and result check as
     * InternationalHotelOrderCancelPresenter.getInternationalOrderCancel, but success goes to this
     * screen's showCancelSucceed.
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

    /**
     * Sends only the order id. Unlike the other two calls, the returned observable is asserted
     * with !!, so a null return throws before subscribing.
     */
    override fun internationalHotelOrderCheckOut(order_id: String) {
        Retrofit.retrofit!!.internationalHotelOrderCheckOut(
            order_id
        )!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                // The payload is typed Any and ignored, and only ret_code chooses between the
                // success callback and the toast.
                override fun onSuccess(resBean: com.dalmeren.businesstravel.bean.hotel.BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showBackRoomSucceed()
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {

                }
            })
    }


}
