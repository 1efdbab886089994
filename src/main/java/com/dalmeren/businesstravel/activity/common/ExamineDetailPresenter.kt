/*
 * Loads the details of one approval and submits a decision on a pending one. Both calls build the
 * request from Retrofit.getRetrofit(), run it on the IO scheduler and handle the result on the
 * main thread. A ret_code equal to SUCCESS_RESPONSE goes to the view; any other code is shown as a
 * short toast of ret_msg.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.ExamineDetailResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class ExamineDetailPresenter : BasePresenterImpl<ExamineDetailContract.View>(),
    ExamineDetailContract.Presenter {
    override fun getBpmOrderExamineDetail(approval_number: String) {
            // The !! throws a NullPointerException if getRetrofit() returns null. Observing on the
            // main thread lets the callbacks update the view and show toasts.
            Retrofit.getRetrofit()!!
                .getBpmOrderExamineDetail(approval_number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ExamineDetailResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<ExamineDetailResponse?>?) {
                        // A null resBean makes this comparison fail, so the toast branch runs and
                        // shows an empty message.
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // The data is passed on as received, so the view may get null.
                            mView?.showDetail(resBean.data)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg?:"")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }


                })
    }

    override fun examineWaitDeal(handleId: String, status: String, remark: String, type:String) {
        Retrofit.getRetrofit()!!
            .examineWaitDeal(handleId, status, remark,type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any?>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // Only the success signal reaches the view; the response body is never
                        // read.
                        mView?.operationSucceed()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                }


            })
    }
}
