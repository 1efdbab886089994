/*
 * Runs the three room-sharing requests for one screen: the candidate room-sharing list, a
 * room-sharing application, and the member list for a booking. Each call builds an Rx stream from
 * the shared Retrofit service, does the network work on the IO scheduler and handles the result on
 * the Android main thread in a BaseResponseObserver built with mView. A ret_code equal to
 * SUCCESS_RESPONSE hands the payload or a success signal to the view. Any other code shows ret_msg
 * as a short toast. Only the list request also calls showError, both for such codes and for
 * transport failures.
 */
package com.dalmeren.businesstravel.activity.hotel.roomsharing

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.ApplyRoomSharingRequest
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderListResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class RoomSharingRecommendPresenter : BasePresenterImpl<RoomSharingRecommendContract.View>(),
    RoomSharingRecommendContract.Presenter {

    override fun getRoomSharingList(
        city_id: String,
        in_date: String,
        out_date: String,
        apply_detail_id: String,
        from_type: String,
        page_num: String
    ) {
        // Both `!!` operators throw a NullPointerException at once if the Retrofit instance or the
        // returned stream is null, before anything is subscribed.
        Retrofit.retrofit!!.getRoomSharingList(
            city_id,
            in_date,
            out_date,
            apply_detail_id,
            from_type,
            page_num
        )!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<HotelOrderListResponse?>(mView) {
                override fun onSuccess(resBean: BaseResponse<HotelOrderListResponse?>?) {
                    // A null resBean makes this expression null, so it falls to the else branch
                    // and the view gets showError.
                    when (resBean?.let { resBean.ret_code }) {
                        // The data is passed on as is, so showData must accept null.
                        SUCCESS_RESPONSE -> mView?.showData(resBean?.data)
                        else -> {
                            // The toast is skipped for a null or empty message, but showError runs
                            // either way, so every failed list load reaches the view.
                            if (resBean?.ret_msg?.isNotEmpty() == true) {
                                ToastUtil.showShort(resBean.ret_msg)
                            }
                            mView?.showError()
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    mView?.showError()
                }

            })
    }

    override fun applyRoomSharing(request: ApplyRoomSharingRequest) {
        Retrofit.retrofit!!.applyRoomSharing(request)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                // On success the view only gets a signal, and no response body is read.
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    when (resBean?.ret_code) {
                        SUCCESS_RESPONSE -> {
                            mView?.applyRoomSucceed()
                        }
                        else -> {
                            // For a failed application only a toast appears, and no view method is
                            // called.
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {

                }
            })
    }

    override fun reserveGetMemberNew(
        is_private: String,
        pre_member_id: String,
        apply_detail_id: String,
        confirm_certificate_ids: ArrayList<String>
    ) {
        Retrofit.retrofit!!.reserveGetMemberNew(
            is_private,
            pre_member_id,
            apply_detail_id,
            confirm_certificate_ids
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MemberListResponse?>(mView) {
                override fun onSuccess(resBean: BaseResponse<MemberListResponse?>?) {
                    when (resBean?.ret_code) {
                        // Only common_passenger_book_infos from the member response reaches the
                        // view.
                        SUCCESS_RESPONSE -> mView?.showApplyPeople(resBean.data?.common_passenger_book_infos)
                        else -> ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {}

            })
    }

}
