/*
 * Loads the hotel detail over the network for the introduction and policy screen. The request runs
 * on the IO scheduler and its result is delivered on the main thread, so showHotelDetail can
 * update views directly. A success code passes the data to the attached view, and any other code
 * shows the server message as a toast.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelDetailResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InternationalHotelSynopsisAndPolicyPresenter:
    BasePresenterImpl<InternationalHotelSynopsisAndPolicyContract.View>(),
    InternationalHotelSynopsisAndPolicyContract.Presenter {

    override fun getInternationalDetail(hotel_id: String, from_type: String) {
        Retrofit.getRetrofit()!!.getInternationalDetail(hotel_id, from_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<InternationalHotelDetailResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<InternationalHotelDetailResponse>?) {
                    // A null resBean fails this check and reaches the toast branch with a null
                    // message. mView is read with a safe call, so a detached view simply receives
                    // nothing.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showHotelDetail(resBean?.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {

                }
            })
    }

}
