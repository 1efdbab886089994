/*
 * Sends the passenger confirmation request body on the IO scheduler and delivers the reply on the
 * Android main thread, where the view callback and the toast both run. A reply whose return code
 * equals SUCCESS_RESPONSE passes its data to the view; any other reply shows its server message as
 * a long toast.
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

class Train12306MemberNewPresenter :
    BasePresenterImpl<Train12306MemberNewContract.View>(), Train12306MemberNewContract.Presenter {

    override fun setConfirmPassenger(requestBody: String) {
        Retrofit.getRetrofit()!!.setConfirmPassengers(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ChooseMemberResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<ChooseMemberResponse>?) {
                    if (resBean?.ret_code.equals(SUCCESS_RESPONSE)){
                        // mView is read with a safe call, so nothing is delivered when no view is
                        // attached, and the forwarded data itself may be null.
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
