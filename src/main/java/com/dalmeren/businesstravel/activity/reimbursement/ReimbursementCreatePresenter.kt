/*
 * Saves a reimbursement as a draft or submits it, sending the full ReimbursementDetailResponse as
 * the request body in both cases. Each call runs on the io scheduler and returns on the Android
 * main thread. Data goes to the view method of the same name only when ret_code equals
 * SUCCESS_RESPONSE; any other code shows ret_msg through ToastUtil.showLong.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class ReimbursementCreatePresenter : BasePresenterImpl<ReimbursementCreateContract.View>(),
    ReimbursementCreateContract.Presenter {

    /**
     * The result is typed Any, so the view gets whatever data the server returns, with no parsing
     * into a bean.
     */
    override fun saveDraft(parameter: ReimbursementDetailResponse) {
        // The !! throws NullPointerException if Retrofit.retrofit is null, before anything is
        // sent.
        Retrofit.retrofit!!.saveReimbursement(parameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.saveDraft(resBean?.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }

            })
    }

    /**
     * Follows the same flow as saveDraft but calls the submitReimbursement endpoint. The view
     * hears back only on a success code.
     */
    override fun submitReimbursement(parameter: ReimbursementDetailResponse) {
        Retrofit.retrofit!!.submitReimbursement(parameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.submitReimbursement(resBean?.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }

            })
    }
}
