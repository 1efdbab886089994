/*
 * Runs the three car-reservation requests and routes each reply to the view. Every call subscribes
 * on an IO thread and observes on the main thread. It then checks ret_code against
 * SUCCESS_RESPONSE and either forwards data to the view or shows ret_msg as a toast. The calls
 * share no state besides mView, so no call order is required. They differ in toast length and in
 * how they handle transport failures.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.car.CreateUserOrderParameter
import com.dalmeren.businesstravel.bean.car.UserCarOrderResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class CarNewReservePresenter : BasePresenterImpl<CarNewReserveContract.View>(),
    CarNewReserveContract.Presenter {
    override fun getConfirmPassengersNew(confirmMemberIds: ArrayList<String>) {
        // Non-success codes show a long toast here, while getPassengers and createOrder use short
        // ones.
        Retrofit.retrofit!!.getConfirmPassengersNew(confirmMemberIds).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ChooseMemberResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<ChooseMemberResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showConfirmPassenger(resBean?.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                // This method shows nothing on a transport error.
                override fun onFailure(e: Throwable) {

                }
            })
    }

    override fun getPassengers(ids: ArrayList<String>) {
        Retrofit.retrofit!!.getPassengers(ids).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MemberListResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<MemberListResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.passengerSucceed(resBean?.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                // Like getConfirmPassengersNew, this method is silent on transport errors, unlike
                // createOrder.
                override fun onFailure(e: Throwable) {

                }
            })
    }

    override fun createOrder(mCreateUserOrderParameter: CreateUserOrderParameter) {
        Retrofit.retrofit!!.createUserCarOrder(mCreateUserOrderParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<UserCarOrderResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<UserCarOrderResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // A missing data object or order_id becomes an empty string. So after a
                        // success code, createSucceed is still called with a non-null value.
                        var orderId: String = resBean?.data?.order_id ?: ""
                        mView?.createSucceed(orderId)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    // Only createOrder in this class reports transport failures to the user, using
                    // a fixed short toast.
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }
}
