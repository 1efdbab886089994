/*
 * Sends the two examine-reimbursement requests through the Retrofit service, with the network work
 * on the io scheduler and the results on the Android main thread. Each response goes to an
 * anonymous BaseResponseObserver built with the current view. A ret_code equal to SUCCESS_RESPONSE
 * forwards data to the view, and any other code shows ret_msg as a long toast. Only the list
 * request also calls finishRefresh when no data reaches the view, so the view can stop its refresh
 * or load-more state.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.reimbursement.ExamineReimbursementResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class ExamineReimbursementPresenter : BasePresenterImpl<ExamineReimbursementContract.View>(),
    ExamineReimbursementContract.Presenter {
    override fun getExamineReimbursementList(pageNum: Int, pageSize: Int) {
        Retrofit.getRetrofit()!!.getExamineReimbursementList(pageNum, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<ExamineReimbursementResponse?>(mView) {
                override fun onSuccess(resBean: BaseResponse<ExamineReimbursementResponse?>?) {
                    // resBean.data on the next line needs no safe call because this equality can
                    // hold only for a non-null resBean, so a null response takes the else branch.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // data is passed on as it is and may be null, which the view's nullable
                        // parameter allows.
                        mView?.getExamineReimbursementList(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                        // getExamineReimbursementList is not called on this path, so finishRefresh
                        // is the only signal the view gets that the load has ended.
                        mView?.finishRefresh()
                    }
                }

                // A failed request also ends the view's refresh state, matching the non-success
                // branch.
                override fun onFailure(e: Throwable?) {
                    mView?.finishRefresh()
                }
            })
    }

    /**
     * applyNoList and billModel go to the service unchanged.
     */
    override fun createReimbursementByExamine(applyNoList: ArrayList<String>, billModel: String) {
        Retrofit.getRetrofit()!!.createReimbursementByExamine(applyNoList, billModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ReimbursementDetailResponse?>(mView) {
                override fun onSuccess(resBean: BaseResponse<ReimbursementDetailResponse?>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.createReimbursementByExamine(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                // A failed create request gives no view callback from this method.
                override fun onFailure(e: Throwable?) {
                }
            })
    }
}
