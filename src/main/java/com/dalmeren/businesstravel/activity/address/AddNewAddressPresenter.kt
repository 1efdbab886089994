/*
 * Sends save and delete requests through the shared Retrofit service. Each request runs on the IO
 * scheduler, and its result is handled on the main thread. A response whose ret_code equals
 * SUCCESS_RESPONSE calls the view's showSucceed. Any other code shows the server's ret_msg as a
 * toast, and a transport failure shows a generic network error toast.
 */
package com.dalmeren.businesstravel.activity.address

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class AddNewAddressPresenter : BasePresenterImpl<AddNewAddressContract.View>(),
    AddNewAddressContract.Presenter {

    override fun addOrRedactAddress(
        id: String,
        province_name: String,
        province_code: String,
        city_name: String,
        city_code: String,
        district_name: String,
        district_code: String,
        addressee: String,
        addressee_phone: String,
        detailed_address: String
    ) {
        // retrofit!! throws at once if the shared service has not been set up yet.
        Retrofit.retrofit!!.addOrRedactAddress(
            id, province_name, province_code, city_name, city_code,
            district_name, district_code, addressee, addressee_phone, detailed_address
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : BaseResponseObserver<Any>(mView) {
                    // resBean may be null. A null response counts as a failure and shows an empty
                    // toast, because the safe call makes ret_code null.
                    override fun onSuccess(resBean: BaseResponse<out Any>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // mView?. skips the callback if no view is attached when the response
                            // arrives.
                            mView?.showSucceed()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    // Only a fixed message is shown; the throwable is not passed on to the view.
                    override fun onFailure(e: Throwable?) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                })
    }

    /**
     * Follows the same scheduling and result handling as addOrRedactAddress, so a deleted address
     * also ends the screen with RESULT_OK.
     */
    override fun deleteAddress(id: String) {
        Retrofit.retrofit!!.deleteAddress(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<out Any>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.showSucceed()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                })
    }
}
