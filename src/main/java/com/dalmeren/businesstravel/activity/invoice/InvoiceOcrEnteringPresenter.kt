/*
 * Drives the automatic invoice entry screen. It uploads and deletes attachments, asks the server
 * to recognise invoices from an image URL, and submits a list of invoices in one request. Each
 * call runs on the IO scheduler and answers on the Android main thread through a
 * BaseResponseObserver tied to mView. A reply with ret_code equal to SUCCESS_RESPONSE goes to the
 * matching view method, any other reply shows ret_msg as a short toast, and a failed request calls
 * error(). Every mView call is a safe call, so nothing reaches a null view.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceEnterParameter
import com.dalmeren.businesstravel.bean.invoice.OcrInvoiceInfo
import com.dalmeren.businesstravel.bean.invoice.UpLoadFileResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * 类的作用：发票自动录入Presenter
 */
class InvoiceOcrEnteringPresenter:BasePresenterImpl<InvoiceOcrEnteringContract.View>(),InvoiceOcrEnteringContract.Presenter {
    /**
     * Follows the same upload path as InvoiceEnteringPresenter, with false as the observer's
     * second argument.
     */
    override fun upLoadFile(file: File) {
        Retrofit.retrofit!!.upLoadFile(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseResponseObserver<UpLoadFileResponse>(mView,false) {
                    override fun onSuccess(resBean: BaseResponse<UpLoadFileResponse>?) {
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
     * Forwards isShowLoading, which is true by the contract's default, to the observer.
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

    /**
     * The observer gets false as its second argument, and onSuccess dismisses the progress dialog
     * itself before branching.
     */
    override fun ocrRecognition(url: String) {
        Retrofit.retrofit!!.ocrRecognition(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ArrayList<OcrInvoiceInfo>>(mView,false) {
                    override fun onSuccess(resBean: BaseResponse<ArrayList<OcrInvoiceInfo>>?) {
                        // Runs before the ret_code check, so the dialog closes on both the success
                        // path and the error-toast path.
                        mView?.dismissProDialog()
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // data may be null and is passed on as it is; ocrSucceed accepts a
                            // nullable list.
                            mView?.ocrSucceed(resBean.data)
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
     * Sends the whole list in one request. Unlike upload and recognition, the observer here is
     * built with mView alone.
     */
    override fun ocrEnteringInvoice(list: ArrayList<InvoiceEnterParameter>) {
        Retrofit.retrofit!!.ocrEnteringInvoice(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.ocrSubmitSucceed()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }
                    // Unlike the submit in InvoiceEnteringPresenter, a failure here calls error().
                    override fun onFailure(e: Throwable) {
                        mView?.error()
                    }
                })
    }

}
