/*
 * Sends the reimbursement person lookup on the shared Retrofit service. The call runs on the IO
 * scheduler, and the reply is delivered on the main thread to a GetReimbursementPersonObserver,
 * which passes the result on to this presenter's mView.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.http.Retrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReimbursementPersonPresenter :
        ReimbursementPersonContract.Presenter,
        BasePresenterImpl<ReimbursementPersonContract.View>() {
    override fun getReimbursementPerson(
            apply_no: String?,
            bill_no: String?,
            order_no: String?,
            member_name: String?
    ) {
        Retrofit.retrofit!!
                .getReimbursementPerson(apply_no, bill_no, order_no, member_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetReimbursementPersonObserver(this, mView))
    }
}
