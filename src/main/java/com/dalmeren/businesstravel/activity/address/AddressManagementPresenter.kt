/*
 * Loads the delivery address list on an io thread and delivers it on the main thread. A success
 * code passes the data, which may be null, to showAddressList. Any other code shows the server
 * message, and a network failure shows a generic message.
 */
package com.dalmeren.businesstravel.activity.address

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.address.AddressManageResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class AddressManagementPresenter : BasePresenterImpl<AddressManagementContract.View>(), AddressManagementContract.Presenter {
    override fun getMailAddressList() {
        // The !! throws if the Retrofit instance is null. mView is handed to the observer base.
        Retrofit.retrofit!!.getMailAddressList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<AddressManageResponse?>(mView) {
            override fun onSuccess(resBean: BaseResponse<AddressManageResponse?>?) {
                if (resBean?.ret_code == SUCCESS_RESPONSE) {
                    // The safe call skips delivery when no view is attached.
                    mView?.showAddressList(resBean.data)
                } else {
                    // A null ret_msg shows an empty toast text.
                    ToastUtil.showShort(resBean?.ret_msg ?: "")
                }
            }

            override fun onFailure(e: Throwable) {
                ToastUtil.showShort("网络异常，请稍后再试")
            }
        })

    }

}
