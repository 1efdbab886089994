/*
 * Requests the expense detail for an id and a date_center_id, with the network work on the io
 * scheduler and the result on the main thread. A ret_code equal to SUCCESS_RESPONSE hands data to
 * the view, and any other code shows ret_msg as a long toast.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.reimbursement.ExpenseDetailResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class ExpenseDetailPresenter : BasePresenterImpl<ExpenseDetailContract.View>(),
    ExpenseDetailContract.Presenter {
    override fun getExpenseDetail(id: String?, date_center_id: String?) {
        // A null id or date_center_id is sent as "", so the service receives non-null strings. For
        // example, getExpenseDetail(null, "7") sends "" and "7".
        Retrofit.getRetrofit()!!.getExpenseDetail(id ?: "", date_center_id ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ExpenseDetailResponse?>(mView) {
                override fun onSuccess(resBean: BaseResponse<ExpenseDetailResponse?>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.getExpenseDetail(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                // A failed request reaches no view callback from this method.
                override fun onFailure(e: Throwable?) {
                }
            })
    }

}
