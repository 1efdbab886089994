/*
 * Sends the international flight screen's requests on the IO scheduler and hands results to the
 * view on the main thread. Passengers, insurance and service fees report only success to the view;
 * other codes show a toast, and network failures show nothing. Price check, order creation and
 * order detail report failure to the view as well, including network failures. That lets the view
 * leave a waiting state in every case.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.CreateInternationalFlightOrderParameter
import com.dalmeren.businesstravel.bean.OrderSucceedResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse
import com.dalmeren.businesstravel.bean.respone.IntlPlaneVerifyPriceResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.bean.respone.PlaneInsuranceResponse
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Presenter for the international flight reservation screen. Requests run on the IO scheduler and
 * their results reach the view on the main thread.
 */
class InternationalFlightReservePresenter : BasePresenterImpl<InternationalFlightReserveContract.View>(),
    InternationalFlightReserveContract.Presenter {

    /**
     * 乘机人
     */
    override fun getPassengers(ids: ArrayList<String>) {
        // A non-success code shows the server message as a short toast, and passengerSucceed is
        // not called.
        Retrofit.getRetrofit()!!.getPassengers(ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MemberListResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<MemberListResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.passengerSucceed(resBean.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    /**
     * 国际保险
     */
    override fun getInsurance(member_id: String, is_private: Boolean) {
        // The third argument is always "3" from this screen; only member_id and is_private vary.
        Retrofit.getRetrofit()!!.getFlightInsurance(member_id, is_private, "3")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneInsuranceResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<PlaneInsuranceResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.insuranceSucceed(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    /**
     * 服务费
     */
    override fun getServicePrice(isPersonal: Boolean, prices: ArrayList<String>) {
        // The first argument is always "4". The prices list is sent in the caller's order.
        Retrofit.getRetrofit()!!.getServicePrice("4", isPersonal, prices)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<ServiceResponse>>(mView) {
                override fun onSuccess(resBean: BaseResponse<ArrayList<ServiceResponse>>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.servicePriceSucceed(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    /**
     * 验价: the view gets exactly one of succeed or fail; only "10000" with is_pass true passes.
     */
    override fun intlPlaneVerifyPrice(member_id: String, flight_type: String, segment_index_uuid: String,
                                      price: String, tax: String, total_price: String,
                                      type: String, adult_num: String, big_custom_no: String,
                                      source: String) {
        Retrofit.getRetrofit()!!.intlPlaneVerifyPrice(member_id, flight_type, segment_index_uuid, price, tax,
            total_price, type, adult_num, big_custom_no, source)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<IntlPlaneVerifyPriceResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<IntlPlaneVerifyPriceResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // A success code with null data, or with is_pass false or null, still
                        // fails the check, because == true is false for null.
                        if (resBean.data?.is_pass == true) {
                            mView?.intlPlaneVerifyPriceSucceed()
                        } else {
                            mView?.intlPlaneVerifyPriceFail()
                        }
                    } else {
                        // The server message is toasted first, then the view hears of the failure,
                        // so its fail handler runs after the message is on screen.
                        ToastUtil.showLong(resBean?.ret_msg)
                        mView?.intlPlaneVerifyPriceFail()
                    }
                }

                override fun onFailure(e: Throwable) {
                    // A network failure also reaches the fail callback, so a view waiting on
                    // verification is always released.
                    ToastUtil.showLong("网络异常，请稍后再试")
                    mView?.intlPlaneVerifyPriceFail()
                }
            })
    }

    /**
     * 创建订单
     */
    override fun createOrder(parameter: CreateInternationalFlightOrderParameter) {
        Retrofit.getRetrofit()!!.createInternationalFlightOrder(parameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<OrderSucceedResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<OrderSucceedResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.orderCreateSucceed(resBean.data)
                    } else {
                        // A missing server message becomes an empty string, so orderCreateFail
                        // never receives null.
                        mView?.orderCreateFail(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                    // Network failures reuse the same callback with a fixed network-error message,
                    // so the view cannot tell them from server refusals by the callback alone.
                    mView?.orderCreateFail("网络异常，请稍后再试")
                }
            })
    }

    /**
     * 订单详情
     */
    override fun getOrderDetail(order_no: String) {
        Retrofit.getRetrofit()!!.getFlightOrderDetail(order_no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneOrderDetailResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<PlaneOrderDetailResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.detailSucceed(resBean.data)
                    } else {
                        // Same shape as createOrder: a server message or an empty string goes to
                        // detailFail.
                        mView?.detailFail(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                    // A network failure sends the fixed network-error text to detailFail.
                    mView?.detailFail("网络异常，请稍后再试")
                }
            })
    }
}
