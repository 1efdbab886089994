/*
 * Implements the booking presenter by sending each request through the shared Retrofit service.
 * The work runs on the IO scheduler, and the result is delivered on the Android main thread. Every
 * method follows one path: a success code casts the untyped data to the type its view callback
 * expects and hands it over, and any other code toasts the server message. In most methods a
 * transport failure toasts a fixed network-error text. The view is read from the inherited mView
 * only when a result arrives, so a null view drops the result.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelViolationResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalBookOrderResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalCustomerInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelBookResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Keeps no fields of its own. Each request builds its own anonymous observer, and the view is
 * reached only through the inherited mView.
 */
class InternationalHotelReservePresenter  : BasePresenterImpl<InternationalHotelReserveContract.View>()
        , InternationalHotelReserveContract.Presenter {
    override fun getInternationalHotelBookingOrder(rate_plan_uuid: String, pub_or_pvt: String, apply_detail_id: String) {
        // The !! throws on the calling thread if the shared Retrofit instance has not been set.
        // subscribeOn moves the request to IO, and observeOn brings the callbacks back to the main
        // thread so the view methods can touch the UI.
        Retrofit.retrofit!!.getInternationalHotelBookingOrder(rate_plan_uuid, pub_or_pvt, apply_detail_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        // A null resBean makes the left side null, so it fails this check and
                        // takes the else branch with the message defaulted.
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // The cast assumes data is a non-null InternationalHotelBookResponse.
                            // Null or any other type makes the cast throw inside onSuccess.
                            mView?.showData(resBean.data as InternationalHotelBookResponse)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                })
    }

    override fun reserveGetMemberNew(is_private: String, pre_member_id: String, apply_detail_id: String?, confirm_certificate_ids: ArrayList<String>?) {
        // apply_detail_id and confirm_certificate_ids may be null and are passed to the service as
        // they are.
        Retrofit.retrofit!!.reserveGetMemberNew(is_private, pre_member_id, apply_detail_id, confirm_certificate_ids).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // The same cast rule applies: data must be a non-null
                            // MemberListResponse.
                            mView?.showPeople(resBean.data as MemberListResponse)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    // Unlike the other requests, a failure here shows no toast and leaves
                    // showPeople uncalled.
                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    override fun getIntlCheckViolation(apply_detail_id: String, rate_plan_uuid: String, room_passenger_member_id: ArrayList<String>) {
        // The returned observable is asserted non-null as well, so a null from the service method
        // throws before anything subscribes.
        Retrofit.retrofit!!.getIntlCheckViolation(apply_detail_id, rate_plan_uuid, room_passenger_member_id)!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView, false) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.showCheckViolation(resBean.data as HotelViolationResponse)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                })
    }

    override fun getIntlHotelOrderHandle(contact_name: String, last_arrival_time: String, rate_plan_uuid: String, contact_phone: String, customer_list: ArrayList<InternationalCustomerInfo>, contact_area_code: String, contact_email: String, overproof: String, overproof_reason: String, customer_remark: String, apply_detail_id: String, project_id: String, project_name: String, delivery_remark: String, overproof_id: String) {
        // Casting customer_list only widens its element type to nullable. Generics are erased, so
        // the same list object is passed and nothing is checked at runtime.
        Retrofit.retrofit!!.getIntlHotelOrderHandle(contact_name, last_arrival_time, rate_plan_uuid, contact_phone, customer_list as java.util.ArrayList<InternationalCustomerInfo?>, contact_area_code, contact_email, overproof, overproof_reason, customer_remark, apply_detail_id, project_id, project_name, delivery_remark, overproof_id)!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // A successful order hands the view an InternationalBookOrderResponse.
                            // The cast needs data to be exactly that, and non-null.
                            mView?.showOrderId(resBean.data as InternationalBookOrderResponse)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                })
    }

    override fun getInternationalOrderDetail(order_id: String) {
        // order_id is the only input. Unlike the two requests above, there is no second non-null
        // assertion on the returned observable.
        Retrofit.retrofit!!.getInternationalOrderDetail(order_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // data must be a non-null InternationalOrderDetailResponse, or the
                            // cast throws before the view is called.
                            mView?.showOrderDetail(resBean.data as InternationalOrderDetailResponse)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    // A failed detail load shows a toast but makes no view callback.
                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                })
    }
}
