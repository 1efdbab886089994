/*
 * Presenter for the international flight booking screen: each method makes one Retrofit request,
 * subscribes on the IO scheduler and observes on the Android main thread, then passes the result
 * to the attached view. Payloads mostly arrive as BaseResponse<Any> and are cast to the expected
 * bean only after ret_code equals SUCCESS_RESPONSE. The only shared state is mView, inherited from
 * BasePresenterImpl; every view call goes through mView?, so results are dropped while no view is
 * attached. Failure handling differs by method: insurance, service price, invoice config and
 * passenger lookups only toast ret_msg, while price check, order creation and order detail report
 * failure back to the view.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.CreateInternationalFlightOrderParameter
import com.dalmeren.businesstravel.bean.OrderSucceedResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse
import com.dalmeren.businesstravel.bean.invoice.SelectOpenInvoiceConfigResponse
import com.dalmeren.businesstravel.bean.request.ReserveMemberRequestBean
import com.dalmeren.businesstravel.bean.respone.FaresInfo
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
 * Keeps no fields of its own; each override is independent and can be called in any order, because
 * every request builds its own observer bound to mView.
 */
class InternationalPlaneReserveNewPresenter() : BasePresenterImpl<InternationalPlaneReserveNewContract.View>(), InternationalPlaneReserveNewContract.Presenter {


    /**
     * 国际保险
     */
    override fun getInsurance(member_id: String, is_private: Boolean) {
        // getRetrofit() is force-unwrapped, so a null client throws NullPointerException here
        // before any request is made; the fixed "3" is passed through unchanged with the member id
        // and private flag.
        Retrofit.getRetrofit()!!.getFlightInsurance(member_id, is_private, "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        // A null response or null ret_code makes the safe call yield null, and ?:
                        // false sends it to the toast branch rather than the view.
                        if (resBean?.ret_code?.equals(SUCCESS_RESPONSE) ?: false) {
                            mView?.let {
                                // A null data casts to null and reaches insuranceSucceed as null;
                                // data of any other type throws ClassCastException inside
                                // onSuccess.
                                it.insuranceSucceed(resBean?.data as PlaneInsuranceResponse?)
                            }
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    // Left empty, so a transport error gives the view no insurance callback.
                    override fun onFailure(e: Throwable?) {
                    }
                })

    }

    /**
     * 获取服务价格
     */
    override fun getServicePrice(isPersonal: Boolean, prices: ArrayList<String>) {
        // The fixed "4" and the prices list are forwarded as given; an empty list is not checked
        // here.
        Retrofit.getRetrofit()!!.getServicePrice("4", isPersonal,
                prices
        )

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<ArrayList<ServiceResponse>>(mView) {
                    // Unlike the other requests, the observer is typed with
                    // ArrayList<ServiceResponse>, so data needs no cast before it reaches the
                    // view.
                    override fun onSuccess(resBean: BaseResponse<ArrayList<ServiceResponse>>?) {
                        if (resBean?.ret_code?.equals(SUCCESS_RESPONSE) ?: false) {
                            mView?.let {
                                // The ?: null adds nothing, so a null list is passed straight to
                                // servicePriceSucceed.
                                it.servicePriceSucceed(resBean?.data ?: null)
                            }
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                    }
                })
    }

    /**
     * 获取选择开票相关字段
     */
    override fun getSelectOpenInvoiceConfig(business_type: String, travel_type: String) {
        // Both the client and the returned Observable are force-unwrapped, so either being null
        // throws before subscribing.
        Retrofit.getRetrofit()!!.getSelectOpenInvoiceConfig(business_type, travel_type)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code?.equals(SUCCESS_RESPONSE) ?: false) {
                            mView?.let {
                                it.getOpenSetSucceed(resBean?.data as SelectOpenInvoiceConfigResponse?)
                            }
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                    }
                })

    }

    /*乘机人*/
    override fun reserveGetMemberNew(bean: ReserveMemberRequestBean) {
        // Fetches the passenger list for the booking form from the request bean.
        Retrofit.getRetrofit()!!.reserveGetMemberNew(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code?.equals(SUCCESS_RESPONSE) ?: false) {
                            mView?.let {
                                it.reserveGetMemberNewSucceed(resBean?.data as MemberListResponse?)
                            }
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                    }
                })

    }

    /**
     * All ten arguments are forwarded to the API in the same order they are received.
     */
    override fun intlPlaneVerifyPrice(member_id: String, flight_type: String, segment_index_uuid: String, price: String, tax: String, total_price: String, type: String, adult_num: String, big_custom_no: String, source: String) {
        Retrofit.getRetrofit()!!.intlPlaneVerifyPrice(member_id, flight_type, segment_index_uuid, price, tax, total_price, type, adult_num, big_custom_no, source).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        // The == true comparison treats a null response or null ret_code as a
                        // failure.
                        if (resBean?.ret_code?.equals(SUCCESS_RESPONSE) == true) {
                            // The server can answer successfully and still reject the price. For
                            // example, data null casts to null, is_pass reads as null, null ==
                            // true is false, and intlPlaneVerifyPriceFail is called.
                            if ((resBean.data as IntlPlaneVerifyPriceResponse?)?.is_pass == true) {
                                mView?.intlPlaneVerifyPriceSucceed()
                            } else {
                                mView?.intlPlaneVerifyPriceFail()
                            }
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                            // The toast is followed by the fail callback, so the view gets exactly
                            // one of succeed or fail for each response.
                            mView?.intlPlaneVerifyPriceFail()
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        // Network errors also end in intlPlaneVerifyPriceFail, so a view waiting
                        // on the check is always answered.
                        ToastUtil.showLong("网络异常，请稍后再试")
                        mView?.intlPlaneVerifyPriceFail()
                    }
                })

    }

    override fun createOrder(parameter: CreateInternationalFlightOrderParameter) {
        // No toast is shown in this method; the message text goes to the view, which decides how
        // to show it.
        Retrofit.getRetrofit()!!.createInternationalFlightOrder(parameter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code?.equals(SUCCESS_RESPONSE) == true) {
                            mView?.orderCreateSucceed(resBean.data as OrderSucceedResponse?)
                        } else {
                            // The message is null if the whole response is null, so
                            // orderCreateFail must accept null.
                            mView?.orderCreateFail(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        // The fixed network-error message goes through the same orderCreateFail
                        // path as server errors.
                        mView?.orderCreateFail("网络异常，请稍后再试")
                    }
                })

    }

    override fun getOrderDetail(order_no: String) {
        Retrofit.getRetrofit()!!.getFlightOrderDetail(order_no).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code?.equals(SUCCESS_RESPONSE) == true) {
                            // The result is cast to PlaneOrderDetailResponse; null data reaches
                            // detailSucceed as null.
                            mView?.detailSucceed(resBean.data as PlaneOrderDetailResponse?)
                        } else {
                            mView?.detailFail(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        // Transport errors reuse detailFail with the generic message, so the view
                        // has one failure path.
                        mView?.detailFail("网络异常，请稍后再试")
                    }
                })

    }

    override fun searchGuestRule(fare_uuid: String) {
        // Looks up the fare rules for the given fare_uuid.
        Retrofit.getRetrofit()!!.searchGuestRule(fare_uuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code?.equals(SUCCESS_RESPONSE) == true) {
                            mView?.showGuestRule(resBean.data as FaresInfo?)
                        } else {
                            // The ?: "" means the toast gets an empty string instead of null when
                            // ret_msg is missing.
                            ToastUtil.showLong(resBean?.ret_msg ?: "")
                        }
                    }

                    // Only a toast is shown here; showGuestRule is not called on failure, so the
                    // view gets no callback.
                    override fun onFailure(e: Throwable?) {
                        ToastUtil.showLong("网络异常，请稍后再试")
                    }
                })
    }


}
