/*
 * Loads one page of flight orders from the backend on an IO thread and delivers the result to the
 * attached view on the main thread. A success code passes the response data to orderSucceed. A
 * non-success code shows the server message as a toast and calls finishRefresh, and a transport
 * failure also calls finishRefresh, so the view's indicator is stopped on every path.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.FlightOrderListResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InternationalFlightOrderListPresenter :
        BasePresenterImpl<InternationalFlightOrderListContract.View>()
        , InternationalFlightOrderListContract.Presenter {
    override fun getOrderList(page: Int, limit: Int, select_status: String, is_domestic: String) {
        // page and limit are passed through unchanged; the activity sends is_domestic "2" and a
        // select_status of "1" or "2".
        Retrofit.retrofit!!.getFlightOrderList(page, limit, select_status, is_domestic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<FlightOrderListResponse>(mView) {
                    override fun onSuccess(response: BaseResponse<FlightOrderListResponse>?) {
                        if (response?.ret_code == SUCCESS_RESPONSE) {
                            mView?.orderSucceed(response.data)
                        } else {
                            ToastUtil.showLong(response?.ret_msg)
                            mView?.finishRefresh()
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        mView?.finishRefresh()
                    }
                })
    }
}
