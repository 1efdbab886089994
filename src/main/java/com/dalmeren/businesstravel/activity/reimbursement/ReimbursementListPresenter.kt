/*
 * Issues the reimbursement list, delete and detail requests for the list screen. Each method
 * builds a call on the shared Retrofit service and runs it on the IO scheduler. The reply is
 * delivered on the Android main thread to a matching observer, which reports back through this
 * presenter's mView, so a view must be attached for results to reach the screen.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.http.Retrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReimbursementListPresenter :ReimbursementListContract.Presenter,BasePresenterImpl<ReimbursementListContract.View>(){
    override fun getReimbursementList(
            member_id: String,
            pageNum: Int, pageSize: Int, billNo: String
    ) {
        // Retrofit.retrofit must already be set up; the !! throws if it is still null.
        Retrofit.retrofit!!
                .getReimbursementList(member_id,pageNum,pageSize,billNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetReimbursementListObserver(this,mView))
    }

    override fun deleteReimbursement(
            id: String,
            companyId: String
    ) {
        Retrofit.retrofit!!
                .deleteReimbursement(id,companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteReimbursementObserver(this,mView))
    }

    override fun getReimbursementDetail(billNo: String) {
        Retrofit.retrofit!!
                .getReimbursementDetail(billNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetReimbursementDetailObserver(this,mView))
    }
}
