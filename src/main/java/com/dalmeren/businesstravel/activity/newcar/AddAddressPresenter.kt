/*
 * Posts a new common address to the server and reports the result to the attached view. The
 * request runs on the IO scheduler and the result is observed on the main thread, so the view
 * callback can update the UI directly. Network errors reach onFailure, and no view method is
 * called for them.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class AddAddressPresenter : BasePresenterImpl<AddAddressContract.View>(), AddAddressContract.Presenter {
    override fun addAddress(
        city_name: String,
        city_area_num: String,
        simple_address: String,
        address: String,
        latitude: String,
        longitude: String
    ) {
        // Retrofit.retrofit must be set before this call. The six strings are passed on to
        // addCommonAddress in the order received.
        Retrofit.retrofit!!.addCommonAddress(
            city_name, city_area_num, simple_address, address, latitude, longitude
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    // Only a ret_code equal to SUCCESS_RESPONSE counts as success. Any other code
                    // shows ret_msg in a long toast, and the view stays open.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.addAddressSucceed(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }
            })
    }
}
