/*
 * Requests the project list for the given member ids through Retrofit, subscribing on the IO
 * scheduler and observing on the main thread. The result therefore reaches the attached view's
 * showResult on the UI thread.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.common.ProjectResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class ProjectListNewPresenter : BasePresenterImpl<ProjectListNewContract.View>(), ProjectListNewContract.Presenter {

    override fun getProjectList(ids: ArrayList<String>) {
        Retrofit.getRetrofit()!!.getProjectList(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ProjectResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<ProjectResponse>?) {
                        // Only a ret_code equal to SUCCESS_RESPONSE reaches showResult, and data
                        // may still be null there. Any other code shows ret_msg as a short toast,
                        // or an empty toast when it is missing.
                        if (resBean?.ret_code?.equals(SUCCESS_RESPONSE) == true) {
                            resBean?.let {
                                mView?.showResult(it.data)
                            }
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg?:"")
                        }
                    }

                    // This override is empty, so a failed request leaves the list unfilled and
                    // shows no message from here.
                    override fun onFailure(e: Throwable?) {

                    }
                })
    }
}
