/*
 * Fetches the approver list for a member and submits an approval split request. Each call goes
 * through the shared Retrofit service as an RxJava stream. The request runs on the IO scheduler
 * and its results come back on the Android main thread. Both calls handle results the same way: a
 * success ret_code forwards data, or a bare success signal, to the attached view. Any other code
 * toasts the server's ret_msg, and a transport failure toasts a fixed network-error text.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class ChooseExaminePresenter : BasePresenterImpl<ChooseExamineContract.View>(), ChooseExamineContract.Presenter {
    override fun getExamineList(member_id: String, is_domestic: String, business_type: String) {
        // The request runs on Schedulers.io() and its callbacks arrive on the main thread, so the
        // view and toast calls below run on the UI thread.
        Retrofit.getRetrofit()!!.getExamineList(member_id, is_domestic, business_type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<ExamineResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<ExamineResponse>?) {
                        // A null resBean makes this comparison false, so a missing body falls to
                        // the toast branch with a null message.
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // mView is nullable, so if no view is attached the approver list is
                            // dropped without any message.
                            mView?.showExamine(resBean.data as ExamineResponse)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }

                })
    }

    override fun applyDecomposition(approval_num: String, apply_detail_id: String, operation_member_id: String) {
        // The response body is typed Any and never read; only the success code matters here.
        Retrofit.getRetrofit()!!.applyDecomposition(approval_num, apply_detail_id, operation_member_id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>(mView){
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.applyDecompositionSucceed()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }
}
