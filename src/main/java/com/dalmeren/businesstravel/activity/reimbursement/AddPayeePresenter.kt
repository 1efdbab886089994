/*
 * Sends add-payee and edit-payee requests through the shared Retrofit service and reports the
 * results to the attached view. Each request runs on the IO scheduler and is observed on the
 * Android main thread, so the view callbacks and toasts run on the UI thread. A response is
 * treated as success only when its ret_code equals SUCCESS_RESPONSE. On success its data goes to
 * the view method of the same name; otherwise ret_msg is shown as a long toast.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class AddPayeePresenter : BasePresenterImpl<AddPayeeContract.View>(), AddPayeeContract.Presenter {

    override fun addPayee(
        person_name: String,
        person_code: String,
        payee_type: Int,
        payee_name: String,
        bank_name: String?,
        bank_card_no: String?,
        bank_type: String?
    ) {
        // Null bank fields are sent as empty strings, so a null bank_name goes out as "". The
        // Presenter interface defaults these to "" as well.
        Retrofit.getRetrofit()!!.addPayee(
            person_name,person_code,payee_type,payee_name,bank_name?:"",
            bank_card_no?:"",bank_type?:""
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    // A null resBean makes ret_code null, which never equals SUCCESS_RESPONSE, so
                    // that case takes the toast branch.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // mView is null-checked, so a view detached before the response arrives
                        // gets no callback.
                        mView?.addPayee(resBean?.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }

            })
    }

    override fun editPayee(
        id: String,
        person_name: String,
        person_code: String,
        payee_type: Int,
        payee_name: String,
        bank_name: String?,
        bank_card_no: String?,
        bank_type: String?
    ) {
        // The same call as addPayee, with the record id sent first.
        Retrofit.getRetrofit()!!.editPayee(
            id,person_name,person_code,payee_type,payee_name,bank_name?:"",
            bank_card_no?:"",bank_type?:""
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.editPayee(resBean?.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }

            })
    }
}
