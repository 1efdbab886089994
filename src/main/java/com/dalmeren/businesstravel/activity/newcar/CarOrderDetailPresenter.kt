/*
 * Fetches a car order's detail and cancels a car order through the Retrofit service, running each
 * request on the IO scheduler and delivering the result on the Android main thread. Both calls
 * pass the response to a BaseResponseObserver bound to the attached view. A ret_code equal to
 * SUCCESS_RESPONSE is forwarded to the view, any other code shows the server's ret_msg as a long
 * toast, and a transport failure shows a short network-error toast. Results reach mView through
 * safe calls, so nothing is shown if no view is attached.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.CarOrderDetailResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class CarOrderDetailPresenter : BasePresenterImpl<CarOrderDetailContract.View>(),
    CarOrderDetailContract.Presenter {

    /**
     * isSkip chooses between two view callbacks for the same request: only an explicit true takes
     * the skip path, while false and null both show the full detail. isShowLoading is handed
     * straight to the observer.
     */
    override fun getCarOrderDetail(orderId: String, memberId: String, isShowLoading: Boolean,isSkip:Boolean?) {
        Retrofit.retrofit!!.getCarOrderDetail(orderId, memberId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<CarOrderDetailResponse>(mView, isShowLoading) {
                override fun onSuccess(resBean: BaseResponse<CarOrderDetailResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        if(isSkip==true){
                            // The skip path needs only the order status, and a missing data object
                            // or status becomes an empty string, so skip never receives null.
                            mView?.skip(resBean?.data?.amap_order_status ?: "")
                        }else{
                            // The detail path passes data as is, so showOrderDetail must accept
                            // null.
                            mView?.showOrderDetail(resBean?.data)
                        }
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }

    override fun carOrderCancel(orderId: String, cancelReason: String) {
        Retrofit.retrofit!!.carOrderCancel(orderId, cancelReason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.cancelSucceed()
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }

}
