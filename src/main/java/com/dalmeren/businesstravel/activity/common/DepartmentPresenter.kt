/*
 * Fetches the department list for a member through Retrofit, doing the request on an IO thread and
 * handing the result to the attached view on the Android main thread. A response whose ret_code
 * equals SUCCESS_RESPONSE has its data cast to DepartmentResponse and passed to showResult; any
 * other code shows ret_msg as a short toast.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.common.DepartmentResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class DepartmentPresenter : BasePresenterImpl<DepartmentContract.View>(), DepartmentContract.Presenter{

    override fun getDepartment(memberId: String) {
        Retrofit.retrofit!!.getDepartmentList(memberId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>(mView) {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    if (resBean?.ret_code.equals(SUCCESS_RESPONSE)) {
                        if (mView != null) {
                            // mView is checked again here because the response arrives later, and
                            // the view reference can be null by then; the cast succeeds only if
                            // data is a DepartmentResponse or null.
                            mView!!.showResult(resBean?.data as DepartmentResponse?)
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable?) {}
            })
    }


}
