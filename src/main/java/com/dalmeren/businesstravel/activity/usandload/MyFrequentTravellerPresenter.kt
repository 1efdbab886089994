/*
 * Fetches the frequent-traveller list for the contract's view through the shared Retrofit service.
 * The request runs on the IO scheduler and results arrive on the main thread, so the view can
 * update its widgets. When ret_code equals SUCCESS_RESPONSE, data is cast to MemberListResponse
 * and its common_passenger_book_infos go to showData. Any other code shows ret_msg as a toast.
 */
package com.dalmeren.businesstravel.activity.usandload

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class MyFrequentTravellerPresenter : BasePresenterImpl<MyFrequentTravellerContract.View>(),MyFrequentTravellerContract.Presenter {

    /**
     * 常用乘机人
     * */
    override fun getMemberListNew(contact_member_id:String,is_private:Boolean,from:String, source: String?) {
        val observable = Retrofit.getRetrofit()!!
            .getMemberListNew(contact_member_id,is_private,from,source)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object : BaseResponseObserver<Any?>(mView) {
            // A successful reply is dropped if mView is null. A null data passes null to showData,
            // which the screen shows as an empty list with its placeholder.
            override fun onSuccess(resBean: BaseResponse<*>?) {
                if (SUCCESS_RESPONSE == resBean?.ret_code) {
                    val data = resBean.data as MemberListResponse?
                    mView?.showData(data?.common_passenger_book_infos);
                } else {
                    ToastUtil.showLong(resBean?.ret_msg)
                }
            }

            // Failures show an error message, and the view is left as it was.
            override fun onFailure(e: Throwable?) {
                ToastUtil.showShort("服务端异常，请稍后再试")
            }
        })
    }


}
