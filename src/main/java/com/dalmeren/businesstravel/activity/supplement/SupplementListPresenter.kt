/*
 * Runs the supplement list's network requests and forwards their results to the attached view.
 * Each method calls the Retrofit service on the io scheduler and observes on the main thread
 * through a BaseResponseObserver bound to mView. On a success ret_code it hands the data to the
 * matching View callback; other codes show ret_msg as a toast. Failures are handled differently:
 * list and delete failures end the refresh animation, while detail failures are ignored.
 */
package com.dalmeren.businesstravel.activity.supplement

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.reimbursement.ExpenseDetailResponse
import com.dalmeren.businesstravel.bean.supplement.SuppleListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class SupplementListPresenter : BasePresenterImpl<SupplementListContract.View>(),
    SupplementListContract.Presenter{
    override fun getSupplementList(pageNum: Int, pageSize: Int, billNo: String?) {
        // Throws if the Retrofit instance has not been created yet.
        Retrofit.retrofit!!.getSupplementList(pageNum,pageSize,billNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseResponseObserver<Any>(mView){
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    if(resBean?.ret_code == SUCCESS_RESPONSE){
                        // data is cast to the list response type; if mView is null the result is
                        // dropped.
                        mView?.getSupplementList(resBean?.data as SuppleListResponse?)
                    }else{
                        ToastUtil.showLong(resBean?.ret_msg)
                        // Stops the spinner even when the server rejects the request, so
                        // pull-to-refresh or load-more does not stay open.
                        mView?.finishRefresh()
                    }
                }

                override fun onFailure(e: Throwable?) {
                    mView?.finishRefresh()
                }

            })
    }

    override fun deleteSupplement(id: String) {
        Retrofit.retrofit!!.deleteSupplement(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseResponseObserver<Any>(mView){
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    if(resBean?.ret_code == SUCCESS_RESPONSE){
                        mView?.deleteSupplement(resBean?.data)
                    }else{
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    // A failed delete also calls finishRefresh, which ends the refresh or
                    // load-more animation depending on the activity's current pageNum.
                    mView?.finishRefresh()
                }

            })
    }

    override fun getExpenseDetail(id: String?, date_center_id: String?) {
        // Null arguments become empty strings before the call.
        Retrofit.retrofit!!.getExpenseDetail(id?:"",date_center_id?:"")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseResponseObserver<Any>(mView){
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    if(resBean?.ret_code == SUCCESS_RESPONSE){
                        mView?.getExpenseDetail(resBean?.data as ExpenseDetailResponse?)
                    }else{
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }

            })
    }

}
