/*
 * Runs the application-list request on the io scheduler and delivers its result on the Android
 * main thread. A new SupplementApplyListObserver is bound to this presenter for each call.
 */
package com.dalmeren.businesstravel.activity.supplement

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.http.Retrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SupplementApplyPresenter : BasePresenterImpl<SupplementApplyContract.View>(),
    SupplementApplyContract.Presenter {
    override fun getApplyList(bill_person_id: String, use_person_id: String, pageNum: Int, pageSize: Int) {
        // Retrofit.retrofit must be set before this call, because !! throws if it is null.
        Retrofit.retrofit!!.getApplyList(bill_person_id, use_person_id, pageNum, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SupplementApplyListObserver(
                    this, mView
                )
            )
    }
}
