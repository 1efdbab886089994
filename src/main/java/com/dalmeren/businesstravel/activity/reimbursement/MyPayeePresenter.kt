/*
 * Fetches one page of payees through Retrofit and reports to the attached view: the data on
 * success, otherwise a signal to stop its refresh indicator.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.reimbursement.MyPayeeResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class MyPayeePresenter : BasePresenterImpl<MyPayeeContract.View>(), MyPayeeContract.Presenter {
    override fun getPayeeList(pageNum: Int, pageSize: Int) {
        // The request runs on the IO scheduler and its result arrives on the Android main thread,
        // so the view callbacks below can touch widgets.
        Retrofit.getRetrofit()!!.getMyPayee(pageNum, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MyPayeeResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<MyPayeeResponse>?) {

                    // Only the success code forwards data, which may still be null; any other code
                    // shows the server message and ends the refresh.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.getPayeeList(resBean?.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                        mView?.finishRefresh()
                    }

                }

                // Transport errors end the refresh without showing a message.
                override fun onFailure(e: Throwable) {
                    mView?.finishRefresh()
                }
            })
    }

}
