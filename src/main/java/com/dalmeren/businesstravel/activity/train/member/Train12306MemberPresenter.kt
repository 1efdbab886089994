/*
 * Posts the passenger confirmation body through the shared Retrofit service, doing network work on
 * the IO scheduler and switching to the main thread before the result is handled. On the matching
 * success code the response payload goes to the contract view; otherwise the server's message
 * appears as a long toast.
 */
package com.dalmeren.businesstravel.activity.train.member

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class Train12306MemberPresenter :
    BasePresenterImpl<Train12306MemberContract.View>(), Train12306MemberContract.Presenter {

    override fun setConfirmPassenger(requestBody: String) {
        Retrofit.getRetrofit()!!.setConfirmPassengers(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ChooseMemberResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<ChooseMemberResponse>?) {
                    // Only the return code decides the branch, and ret_msg is read only when that
                    // code does not match SUCCESS_RESPONSE.
                    if (resBean?.ret_code.equals(SUCCESS_RESPONSE)){
                        mView?.getConfirmPassenger(resBean?.data)
                    }else{
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }
                override fun onFailure(e: Throwable?) {
                }
            })
    }
}
