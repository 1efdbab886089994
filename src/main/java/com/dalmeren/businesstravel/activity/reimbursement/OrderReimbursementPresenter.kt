/*
 * Loads paged order-reimbursement lists and creates a reimbursement from chosen orders for an
 * OrderReimbursementContract.View. Each method sends one Retrofit request on the io scheduler and
 * receives the result on the Android main thread. It forwards data to the view method of the same
 * name only when ret_code equals SUCCESS_RESPONSE; otherwise it passes ret_msg to
 * ToastUtil.showLong.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.reimbursement.OrderReimbursementResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class OrderReimbursementPresenter: BasePresenterImpl<OrderReimbursementContract.View>(),
    OrderReimbursementContract.Presenter {
    /**
     * pageNum and pageSize go into the request unchanged. finishRefresh is called on a non-success
     * code and on failure, but not on the success path, where the view receives the data instead.
     */
    override fun getOrderReimbursementList(pageNum: Int, pageSize: Int) {
        // The !! throws NullPointerException if Retrofit.retrofit has not been set, before any
        // request starts.
        Retrofit.retrofit!!.getOrderReimbursementList(pageNum, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<OrderReimbursementResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<OrderReimbursementResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.getOrderReimbursementList(resBean?.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                        mView?.finishRefresh()
                    }
                }

                override fun onFailure(e: Throwable) {
                    mView?.finishRefresh()
                }

            })
    }

    /**
     * Sends all ids in cCostDatacenterIdList in one request. On a success code the view receives
     * the resulting ReimbursementDetailResponse data.
     */
    override fun createReimbursementByOrder(cCostDatacenterIdList: ArrayList<String>) {
        Retrofit.retrofit!!.createReimbursementByOrder(cCostDatacenterIdList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<ReimbursementDetailResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<ReimbursementDetailResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.createReimbursementByOrder(resBean?.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }

            })
    }
}
