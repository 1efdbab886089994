/*
 * Sends the verification code to the server through the shared Retrofit service, running the
 * request on an IO thread and delivering the result on the main thread. A response whose ret_code
 * equals SUCCESS_RESPONSE triggers removeRiskSucceed on the attached view, and any other code
 * shows ret_msg in a long toast.
 */
package com.dalmeren.businesstravel.activity.bind12306

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class RandomCheckPresenter : BasePresenterImpl<RandomCheckContract.View>(),
    RandomCheckContract.Presenter {

    override fun removeRisk(validate_type: String, validate_code: String, secret_code: String) {
        // Retrofit.retrofit must already be set up, or the !! throws.
        Retrofit.retrofit!!.removeRisk(validate_type, validate_code, secret_code)
            .subscribeOn(Schedulers.io()) //在子线程加载数据
            .observeOn(AndroidSchedulers.mainThread()) //主线程显示数据
            .subscribe(object :
                BaseResponseObserver<Any?>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any?>?) {
                    // A null response also fails this check and falls through to the toast branch.
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        mView?.removeRiskSucceed()
                    }else{
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {}
            })
    }
}
