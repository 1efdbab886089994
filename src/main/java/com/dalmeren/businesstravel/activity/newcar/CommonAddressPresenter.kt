/*
 * Loads and deletes the user's common addresses through the shared Retrofit service, running each
 * request on the IO scheduler and delivering the result on the Android main thread. Each call
 * subscribes a BaseResponseObserver built with the attached view. A response whose ret_code equals
 * SUCCESS_RESPONSE passes its data to the view, and any other response shows its ret_msg as a long
 * toast. If mView is null when the reply arrives, the view callback is skipped.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class CommonAddressPresenter : BasePresenterImpl<CommonAddressContract.View>(), CommonAddressContract.Presenter {
    override fun getCommonAddress() {
        // The !! throws if getRetrofit() returns null. subscribeOn and observeOn keep the network
        // call off the main thread while the callbacks still touch the UI.
        Retrofit.getRetrofit()!!.getCommonAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ArrayList<AddressMapInfo>>(mView) {
                    override fun onSuccess(resBean: BaseResponse<out ArrayList<AddressMapInfo>>?) {
                        // A null body and a non-success code both fall to the else branch, where
                        // ret_msg is read null-safely, so a null response passes null to
                        // ToastUtil.
                        if (resBean!= null && resBean.ret_code == SUCCESS_RESPONSE ) {
                            mView?.getAddressSucceed(resBean.data)
                        }else{
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }
                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    /**
     * The server's data is forwarded unchanged to deleteSucceed; it is typed Any so no particular
     * payload shape is required.
     */
    override fun deleteAddress(id:String) {
        Retrofit.getRetrofit()!!.deleteCommonAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<out Any>?) {
                        if (resBean!= null && resBean.ret_code == SUCCESS_RESPONSE ) {
                            mView?.deleteSucceed(resBean.data)
                        }else{
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }
                    override fun onFailure(e: Throwable) {
                    }
                })
    }
}
