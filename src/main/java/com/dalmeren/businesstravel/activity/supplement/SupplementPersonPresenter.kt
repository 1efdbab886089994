/*
 * Fetches the supplementary person list over the network and hands the result to the attached
 * view. The request runs on the IO scheduler and its result is observed on the main thread, so the
 * view callback can touch widgets directly.
 */
package com.dalmeren.businesstravel.activity.supplement

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.supplement.SupplementPersonResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class SupplementPersonPresenter: BasePresenterImpl<SupplementPersonContract.View>(),SupplementPersonContract.Presenter {
    override fun getSupplementPerson(member_id: String, is_private: Boolean?, type: String, out_reservation: String) {
        // The !! throws if the shared Retrofit instance is still null when this runs.
        Retrofit.retrofit!!.getSupplementPerson(member_id,is_private,type,out_reservation)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<SupplementPersonResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<SupplementPersonResponse>?) {
                    // Only a ret_code equal to SUCCESS_RESPONSE reaches the view. Any other code
                    // shows ret_msg as a long toast and skips the view, so the screen keeps its
                    // current list.
                    if (resBean?.ret_code==SUCCESS_RESPONSE) {
                    mView?.getSupplementPerson(resBean?.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }

                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }
}
