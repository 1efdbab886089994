/*
 * Fetches the details of one reimbursement by bill number for a ReimbursementDetailContract.View.
 * The request runs on the io scheduler, and its result arrives on the Android main thread.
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

class ReimbursementDetailPresenter : BasePresenterImpl<ReimbursementDetailContract.View>(),
    ReimbursementDetailContract.Presenter {

    /**
     * billNo goes into the request unchanged. On a success ret_code the view receives data, which
     * may be null. On any other code, ret_msg is passed to ToastUtil.showLong and the view is not
     * called.
     */
    override fun getReimbursementDetail(billNo: String) {
        // The !! throws NullPointerException if Retrofit.retrofit has not been set.
        Retrofit.retrofit!!.getReimbursementDetail(billNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ReimbursementDetailResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<ReimbursementDetailResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.getReimbursementDetail(resBean?.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }

            }
            )
    }

}
