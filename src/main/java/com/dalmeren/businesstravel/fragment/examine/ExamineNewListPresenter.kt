/*
 * Implements the approval list presenter; each method sends one request through the shared
 * Retrofit service, runs it on the IO scheduler, and handles the reply on the main thread. A reply
 * whose ret_code equals SUCCESS_RESPONSE triggers the matching View callback, and any other reply,
 * including a null one, shows ret_msg as a toast. Only the list request reports transport failures
 * to the view, through error1(). Both action methods end in operationSucceed(), so that callback
 * alone does not say which action finished.
 */
package com.dalmeren.businesstravel.fragment.examine

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.ExamineDealListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class ExamineNewListPresenter : BasePresenterImpl<ExamineNewListContract.View>(),
        ExamineNewListContract.Presenter {
    override fun getExamineDealList(key: String, pageIndex: String, approvalOrderFlag: String, approvalStatus: String) {

        // The service takes approvalOrderFlag and approvalStatus first, then key and pageIndex,
        // which differs from this method's parameter order. Reordering these changes which value
        // each service parameter receives.
        Retrofit.getRetrofit()!!.getExamineDealList( approvalOrderFlag,approvalStatus,key,pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ExamineDealListResponse?>(mView, false){
                    override fun onSuccess(resBean: BaseResponse<ExamineDealListResponse?>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // data has a nullable type and is passed to the view as is, even when
                            // it is null.
                            mView?.showApplyOrderList(resBean.data)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }
                   // error1() is the only failure signal here, and no toast is shown.
                   override fun onFailure(e: Throwable) {
                        mView?.error1()
                    }
                })

    }

    override fun examineWaitDeal(handleId: String, status: String, remark: String, type: String) {

        // handleId, status, remark and type are passed to the service in the order they are
        // received.
        Retrofit.getRetrofit()!!.examineWaitDeal( handleId,status,remark,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any?>(mView){
                    override fun onSuccess(resBean: BaseResponse<Any?>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.operationSucceed()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }
                    // Nothing happens here on failure, so the view gets no callback.
                    override fun onFailure(e: Throwable) {

                    }
                })
    }

    override fun examineMyDeal(applyId: String, action: String, type: String) {

        Retrofit.getRetrofit()!!.examineMyDeal( applyId,action,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any?>(mView){
                    override fun onSuccess(resBean: BaseResponse<Any?>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.operationSucceed()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }
                    override fun onFailure(e: Throwable) {

                    }
                })
    }

    override fun deleteApproval(apply_id: String) {
        // Follows the same flow as the action methods, but success calls deleteSucceed() instead
        // of operationSucceed().
        Retrofit.getRetrofit()!!.deleteApproval(apply_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any?>(mView){
                    override fun onSuccess(resBean: BaseResponse<Any?>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.deleteSucceed()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }
                    override fun onFailure(e: Throwable) {

                    }
                })
    }


}
