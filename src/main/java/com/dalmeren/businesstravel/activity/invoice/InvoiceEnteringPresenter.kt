/*
 * Sends the invoice entry screen's three server requests (attachment upload, attachment delete and
 * invoice submit) and turns each reply into a view callback. Every request runs on the IO
 * scheduler and reports on the Android main thread through a BaseResponseObserver built with
 * mView. A reply whose ret_code equals SUCCESS_RESPONSE reaches the matching success method, and
 * any other reply shows its ret_msg as a short toast. Upload and delete failures call error(),
 * while a failed submit calls nothing.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceEnterParameter
import com.dalmeren.businesstravel.bean.invoice.UpLoadFileResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * 类的作用：发票录入Presenter
 */
class InvoiceEnteringPresenter:BasePresenterImpl<InvoiceEnteringContract.View>(),InvoiceEnteringContract.Presenter {
    /**
     * Passes false as the observer's second argument, where deleteFile passes the caller's
     * isShowLoading. The upload response goes to showImagePath.
     */
    override fun upLoadFile(file: File) {
        Retrofit.retrofit!!.upLoadFile(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseResponseObserver<UpLoadFileResponse>(mView,false) {
                    override fun onSuccess(resBean: BaseResponse<UpLoadFileResponse>?) {
                        // Inside this branch resBean is known to be non-null, so data is read
                        // without a safe call. A null resBean falls to the else branch.
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.showImagePath(resBean.data)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }
                    override fun onFailure(e: Throwable) {
                        mView?.error()
                    }
                })
    }

    /**
     * isShowLoading arrives as true unless the caller overrides the contract's default, and it is
     * handed to the observer unchanged.
     */
    override fun deleteFile(id: String, filePath: String, isShowLoading: Boolean?) {
        Retrofit.retrofit!!.deleteFile(id,filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseResponseObserver<Boolean>(mView,isShowLoading) {
                    override fun onSuccess(resBean: BaseResponse<Boolean>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.deleteSucceed()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }
                    override fun onFailure(e: Throwable) {
                        mView?.error()
                    }
                })
    }

    override fun enteringInvoice(mInvoiceEnterParameter: InvoiceEnterParameter) {
        Retrofit.retrofit!!.enteringInvoice(mInvoiceEnterParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.enteringSucceed()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }
                    // Left empty, so a failed submit gives the view no error() call.
                    override fun onFailure(e: Throwable) {
                    }
                })
    }


}
