/*
 * Fetches plane order detail through Retrofit and hands it to the attached view. The request runs
 * on the io scheduler and results come back on the main thread. A success code passes the data to
 * `showDetail`; any other code shows the server message; a network failure shows a generic
 * message.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class PlaneOrderConfirmPresenter: BasePresenterImpl<PlaneOrderConfirmContract.View>(), PlaneOrderConfirmContract.Presenter {
    override fun planeOrderDetail(member_id: String, order_no: String) {
        Retrofit.getRetrofit()!!.planeOrderDetail(member_id, order_no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                        BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean != null && resBean.ret_code == SUCCESS_RESPONSE) {
                            // The cast assumes the payload was deserialized as
                            // `PlaneOrderDetailResponse`.
                            mView?.showDetail(resBean.data as PlaneOrderDetailResponse)
                        } else {
                            // A null body shows an empty toast rather than skipping it.
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    // Transport errors show a fixed network-error message and nothing reaches the
                    // view.
                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                })
    }
}
