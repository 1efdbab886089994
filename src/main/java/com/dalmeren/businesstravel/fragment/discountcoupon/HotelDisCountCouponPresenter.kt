/*
 * Requests the coupon list for a given status string and passes it to the view, or shows the
 * server's message when the reply is not a success. The request runs on the IO scheduler and its
 * result is handled on the Android main thread, so the view calls and toasts happen there. mView
 * may be null, so view calls are skipped if no view is present.
 */
package com.dalmeren.businesstravel.fragment.discountcoupon

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.discountcoupon.DisCountCouponListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class HotelDisCountCouponPresenter : BasePresenterImpl<HotelDisCountCouponContract.View>(),
        HotelDisCountCouponContract.Presenter {

    override fun queryBindCoupon(coupon_status: String) {
        // getRetrofit() must return a non-null service here, or the !! throws before any request
        // is made.
        Retrofit.getRetrofit()!!.queryBindCoupon(coupon_status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ArrayList<DisCountCouponListInfo>>(mView) {
                    override fun onSuccess(resBean: BaseResponse<ArrayList<DisCountCouponListInfo>>?) {

                        // A null response fails this check, because the success code is non-null
                        // (the smart cast of resBean on the next line relies on this), so it falls
                        // through to the toast with a null message.
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.showData(resBean.data)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    // On a transport failure, the view is told through error() and a fixed toast
                    // is always shown, unlike the server-error branch, which shows ret_msg.
                    override fun onFailure(e: Throwable) {
                        mView?.error()
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }

                })
    }
}
