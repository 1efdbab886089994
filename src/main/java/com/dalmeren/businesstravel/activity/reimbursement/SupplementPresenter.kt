/*
 * Backs the screen for creating a supplement: it loads fee types, train cabin types and
 * over-standard reasons, uploads and deletes files, checks a claim against the travel standard and
 * submits the finished supplement. Every method follows the same path: it asks the Retrofit
 * service for a request, runs it on the io scheduler, and observes the result on the Android main
 * thread. The result goes to a BaseResponseObserver built with mView. On success, ret_code is
 * compared with SUCCESS_RESPONSE: a match hands data to the matching view method, and anything
 * else shows ret_msg as a toast.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.activity.supplement.CreateSupplementContract
import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.UpLoadFileResponse
import com.dalmeren.businesstravel.bean.supplement.CreateSupplementParameter
import com.dalmeren.businesstravel.bean.supplement.FeeTypeResponse
import com.dalmeren.businesstravel.bean.supplement.StandardReasonResponse
import com.dalmeren.businesstravel.bean.supplement.StandardResponse
import com.dalmeren.businesstravel.bean.supplement.TrainCabinResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * The methods hold no state of their own and can be called in any order. Results reach the screen
 * only through mView, which every callback reaches with safe calls, so a null view drops the
 * result.
 */
class SupplementPresenter:BasePresenterImpl<CreateSupplementContract.View>(),CreateSupplementContract.Presenter {

    override fun getFeeType() {
        // getRetrofit() is force-unwrapped, so a null service throws NullPointerException here
        // before any request is made.
        Retrofit.getRetrofit()!!.getFeeType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<java.util.ArrayList<FeeTypeResponse>>(mView) {
                    // A failed lookup gives the view no callback; only upLoadFile and deleteFile
                    // report failures through error().
                    override fun onFailure(e: Throwable) {
                    }

                    override fun onSuccess(resBean: BaseResponse<java.util.ArrayList<FeeTypeResponse>>?) {
                        // A null resBean makes the comparison null == SUCCESS_RESPONSE, which is
                        // false, so it takes the toast branch with a null message.
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.getFeeType(resBean?.data)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                })
    }

    override fun getTrainType() {
        // Loads train cabin types the same way as fee types and passes the list to the view's
        // getTrainType.
        Retrofit.getRetrofit()!!.getTrainType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<java.util.ArrayList<TrainCabinResponse>>(mView) {
                    override fun onFailure(e: Throwable) {
                    }

                    override fun onSuccess(resBean: BaseResponse<java.util.ArrayList<TrainCabinResponse>>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.getTrainType(resBean?.data)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                })
    }


    /**
     * The File is handed to the service unchanged; on success the view receives the
     * UpLoadFileResponse through showImagePath.
     */
    override fun upLoadFile(file:File) {
        Retrofit.getRetrofit()!!.upLoadFile(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<UpLoadFileResponse>(mView) {
                    override fun onFailure(e: Throwable) {
                        if (mView!=null){
                            mView?.error()
                        }
                    }
                    override fun onSuccess(resBean: BaseResponse<UpLoadFileResponse>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.showImagePath(resBean?.data)
                        } else {
                            // Upload and delete rejections use a short toast, while the lookups
                            // and submission use a long one.
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                })

    }

    /**
     * isShowLoading is passed to the observer as a second constructor argument, so the caller
     * picks that behaviour for this request only; every other request uses the one-argument
     * constructor.
     */
    override fun deleteFile(id: String, filePath: String,isShowLoading:Boolean?) {
        Retrofit.getRetrofit()!!.deleteFile(id,filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Boolean>(mView,isShowLoading) {
                    override fun onFailure(e: Throwable) {
                        if (mView!=null){
                            mView?.error()
                        }
                    }

                    override fun onSuccess(resBean: BaseResponse<Boolean>?) {
                        // The Boolean in data is not read; only ret_code decides whether
                        // deleteSucceed is called.
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.deleteSucceed()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                })

    }


    /**
     *   检测是否超标
     */
    override fun checkStandard(member_id: String, fee_type_code: String, cabin: String?, start_time: String?, end_time: String?, price: String?, rebate: String?) {
        // member_id and fee_type_code must be non-null, while cabin, times, price and rebate may
        // be null and are forwarded as they are, so the service decides how to treat missing
        // values.
        Retrofit.getRetrofit()!!.checkTravelStandard(member_id,fee_type_code,cabin,start_time,end_time,price,rebate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<StandardResponse>(mView) {
                    override fun onFailure(e: Throwable) {
                    }
                    override fun onSuccess(resBean: BaseResponse<StandardResponse>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // The view receives the StandardResponse as it is, with no check in
                            // this method of whether the claim is over the standard.
                            mView?.checkStandard(resBean?.data)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                })

    }

    /**
     * 获取超标原因
     */
    override fun getReasons(company_id: String) {
        // Reasons are fetched per company_id, and the list goes unchanged to the view's
        // getReasons.
        Retrofit.getRetrofit()!!.standardReason(company_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ArrayList<StandardReasonResponse>>(mView) {
                    override fun onFailure(e: Throwable) {
                    }
                    override fun onSuccess(resBean: BaseResponse<ArrayList<StandardReasonResponse>>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.getReasons(resBean?.data)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                })

    }

    override fun createSupplement(mParameter: CreateSupplementParameter) {
        // Sends the whole CreateSupplementParameter in one request. The reply data is typed Any
        // and passed to the view without inspection.
        Retrofit.getRetrofit()!!.createSupplement(mParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onFailure(e: Throwable) {
                    }
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.createSupplement(resBean?.data)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                })

    }

}
