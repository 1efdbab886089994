/*
 * Sends a bus-ticket application through the shared Retrofit service on an IO thread, then on the
 * main thread either notifies the attached view of success or shows the server's message as a
 * toast.
 */
package com.dalmeren.businesstravel.activity.bus

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class BusTicketPresenter : BasePresenterImpl<BusTicketContract.View>(), BusTicketContract.Presenter {
    override fun applyBusTicket(from_city: String, to_city: String, from_date: String, number_of_bus: String, telephone: String, member_id: String, is_need_car: Boolean) {
        // The non-null assertion throws a NullPointerException if the shared Retrofit instance has
        // not been set before this call.
        Retrofit.retrofit!!.applyBusTicket(from_city, to_city, from_date, number_of_bus, telephone, member_id, is_need_car)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
            override fun onSuccess(resBean: BaseResponse<Any>?) {
                // A null response also fails this check and falls through to the toast branch with
                // an empty message.
                if (resBean?.ret_code == SUCCESS_RESPONSE) {
                    // The safe call skips the callback when no view is attached.
                    mView?.showSucceedData()
                } else {
                    ToastUtil.showShort(resBean?.ret_msg?:"")
                }
            }

            override fun onFailure(e: Throwable?) {
            }
        })
    }

}
