/*
 * Presenter for a payment screen: each method fires one Retrofit request, runs it on the IO
 * scheduler and handles the reply on the Android main thread, then turns it into calls on the
 * attached view or a short toast. Methods cover fetching payment authority and car order details,
 * several pay routes, pre-payment order checks and verification, and creating and polling
 * union-pay orders. Every outcome path also calls showPayButtonClick, except the success branches
 * of the check and verify methods. The only state shared is the inherited nullable mView, so a
 * detached view silently drops callbacks while toasts still appear.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.GoUnionPayResponse
import com.dalmeren.businesstravel.bean.UnionPayStatusResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.CarOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.PaymentAuthorityResponse
import com.dalmeren.businesstravel.bean.respone.PlanePayVerifyResponse
import com.dalmeren.businesstravel.bean.respone.WxPayResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * The view type is fixed by CommonPayNewContract.View; mView comes from BasePresenterImpl and is
 * read with safe calls throughout, so every view callback here is a no-op when it is null.
 */
class CommonPayNewPresenter: BasePresenterImpl<CommonPayNewContract.View> (), CommonPayNewContract.Presenter{
    override fun getPaymentAuthority(member_id: String, order_id: String) {
        // The `!!` throws a NullPointerException at the call site if the shared Retrofit instance
        // has not been set up yet, before any observer is attached; subscribeOn moves the network
        // work to IO and observeOn brings results back to the main thread so the view can be
        // touched.
        Retrofit.retrofit!!.getPaymentAuthority(member_id, order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    // When resBean is null the safe-call comparison is false, so a null reply
                    // falls into the else branch and shows a toast built from an empty string.
                    if(resBean?.ret_code == SUCCESS_RESPONSE){
                        // The nullable cast lets a null data field pass through as null; a
                        // non-null data of another type would throw ClassCastException inside this
                        // callback.
                        mView?.showPayAuth(resBean.data as PaymentAuthorityResponse?)
                    }else{
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                    // Runs after either branch, so the pay button is restored whether or not
                    // authority was granted.
                    mView?.showPayButtonClick()
                }

                // Transport or parsing errors end here: the button is restored first, then a fixed
                // network-error toast is shown.
                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }

    override fun payMonth(order_id: String) {
        // The member id comes from UserManager at call time rather than from a parameter, and the
        // channel is always the literal "APP".
        Retrofit.retrofit!!.payMonth(UserManager.getUserId(), order_id, "APP")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    // Unlike getPaymentAuthority, a null body is checked on its own and gets the
                    // fixed network-error toast instead of an empty one.
                    if (resBean != null){
                        if(resBean.ret_code == SUCCESS_RESPONSE){
                            ToastUtil.showShort("支付成功")
                            // The success toast is queued before paySucceed, so it still shows if
                            // the view reacts by closing the screen.
                            mView?.paySucceed()
                        }else{
                            // ret_msg is handed to showError as is, so the view must accept a null
                            // message.
                            mView?.showError(resBean.ret_msg)
                        }

                    } else {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                    mView?.showPayButtonClick()
                }
                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }

    override fun payYeePay(order_id: String, pay_sign: String) {
        // pay_sign is forwarded unchanged as the fourth request field after the user id, order id
        // and "APP" channel.
        Retrofit.retrofit!!.payYeePay(UserManager.getUserId(), order_id, "APP",pay_sign)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    if (resBean != null){
                        if(resBean.ret_code == SUCCESS_RESPONSE){
                            // On success the payload the view needs is read from ret_msg, not from
                            // data; on any other code the same field goes to bankHint instead.
                            mView?.bankPay(resBean.ret_msg)
                        }else{
                            mView?.bankHint(resBean.ret_msg)
                        }

                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                    mView?.showPayButtonClick()
                }
                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }

    override fun payAli(order_id: String) {
        // The observer is typed with String, so onSuccess receives BaseResponse<String> and no
        // cast is needed.
        Retrofit.retrofit!!.payAli(UserManager.getUserId(), order_id, "APP")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<String>(mView) {
                override fun onSuccess(resBean: BaseResponse<String>?) {
                    if (resBean != null){
                        if(resBean.ret_code == SUCCESS_RESPONSE){
                            // The whole response object, not just its data, is passed to
                            // payAliShow.
                            mView?.payAliShow(resBean)
                        }else{
                            mView?.showError(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                    mView?.showPayButtonClick()
                }
                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }

    override fun payWx(order_id: String) {
        // Only the user id and order id are sent; this route has no channel argument.
        Retrofit.retrofit!!.payWx(UserManager.getUserId(), order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    if (resBean != null){
                        if(resBean.ret_code == SUCCESS_RESPONSE){
                            // data is cast to WxPayResponse? and may reach wxShow as null.
                            mView?.wxShow(resBean.data as WxPayResponse?)
                        }else{
                            mView?.showError(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                    mView?.showPayButtonClick()
                }
                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }

    override fun getCarOrderDetail(order_id: String, member_id: String) {
        // Argument order here is order id first, then member id, the reverse of
        // getPaymentAuthority.
        Retrofit.retrofit!!.getCarOrderDetail(order_id, member_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        // The restore call after this branch means the button is re-enabled even
                        // though this is a details fetch, not a payment.
                        mView?.showOrderDetail(resBean.data as CarOrderDetailResponse?)
                    }else{
                        // A null resBean or null ret_msg is passed straight to showShort here,
                        // with no empty-string fallback.
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                    mView?.showPayButtonClick()
                }
                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }

    override fun orderCheck(order_id: String) {
        Retrofit.retrofit!!.orderCheck(order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    // On success the pay button is not restored here; only the failure branch and
                    // onFailure call showPayButtonClick.
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        mView?.orderCheckSucceed()
                    }else{
                        // Null code or message are replaced by empty strings, so orderCheckFailure
                        // always gets two non-null values.
                        mView?.orderCheckFailure(resBean?.ret_code ?: "",resBean?.ret_msg ?: "")
                        mView?.showPayButtonClick()
                    }
                }
                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }
    override fun getIntlHotelOrderCheck(order_id: String) {
        // The second `!!` asserts that the returned observable itself is non-null before the
        // scheduler chain is built.
        Retrofit.retrofit!!.getIntlHotelOrderCheck(order_id)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        // Success goes to a separate view callback from orderCheck, while failure
                        // reuses orderCheckFailure.
                        mView?.internationalHotelOrderCheckSucceed()
                    }else{
                        mView?.orderCheckFailure(resBean?.ret_code ?: "",resBean?.ret_msg ?: "")
                        mView?.showPayButtonClick()
                    }
                }
                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }

    override fun createExamineOrder(order_id: String, apply_id: String) {
        Retrofit.retrofit!!.createExamineOrder(order_id, apply_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        // examineSucceed is called only on the success code; every other reply
                        // shows ret_msg as a toast.
                        mView?.examineSucceed()
                    }else{
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                    mView?.showPayButtonClick()
                }
                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }

    override fun flightPayVerify(member_id: String, order_no: String) {
        Retrofit.retrofit!!.planePayVerify(member_id, order_no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        // Verification passes only when is_pay is exactly true: null data, a null
                        // is_pay or false all take the else branch, for example data with is_pay
                        // false gives flightVerifyFiled(ret_msg).
                        if ((resBean.data as PlanePayVerifyResponse?)?.is_pay == true) {
                            mView?.flightVerifySucceed()
                        }else{
                            // The server's message is shown even though the code was a success,
                            // with an empty-string fallback.
                            mView?.flightVerifyFiled(resBean.ret_msg ?: "")
                            mView?.showPayButtonClick()
                        }
                    }else{
                        mView?.flightVerifyFiled(resBean?.ret_msg ?: "")
                        mView?.showPayButtonClick()
                    }
                }
                override fun onFailure(e: Throwable) {
                    // Network failure is reported through the view's failure callback with a fixed
                    // message, not a toast, and then the button is restored.
                    mView?.flightVerifyFiled("网络错误请稍后重试")
                    mView?.showPayButtonClick()
                }
            })
    }

    override fun intlPlanePayVerify(member_id: String, order_no: String) {
        // Same verification logic as flightPayVerify against a different endpoint, and it shares
        // the same view callbacks.
        Retrofit.retrofit!!.intlPlanePayVerify(member_id, order_no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        if ((resBean.data as PlanePayVerifyResponse?)?.is_pay == true) {
                            mView?.flightVerifySucceed()
                        }else{
                            mView?.flightVerifyFiled(resBean.ret_msg ?: "")
                            mView?.showPayButtonClick()
                        }
                    }else{
                        mView?.flightVerifyFiled(resBean?.ret_msg ?: "")
                        mView?.showPayButtonClick()
                    }
                }
                override fun onFailure(e: Throwable) {
                    mView?.flightVerifyFiled("网络错误请稍后重试")
                    mView?.showPayButtonClick()
                }
            })
    }

    override fun getUnionPay(type: String, local_order_id: String) {
        // The company code from Global is always sent as the third argument; the caller supplies
        // only type and local order id.
        Retrofit.retrofit!!.getUnionPay(type, local_order_id, Global.Common.COMPANY_CODE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        // The reply data is cast to GoUnionPayResponse? and may reach the view as
                        // null.
                        mView?.showUnionPayData(resBean?.data as GoUnionPayResponse?)
                    }else{
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                    mView?.showPayButtonClick()
                }
                override fun onFailure(e: Throwable) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                    mView?.showPayButtonClick()
                }
            })
    }

    override fun checkOrderStatus(type: String, local_order_id: String, business_type: String) {
        // Only type, local order id and company code go into the request.
        Retrofit.retrofit!!.checkOrderStatus(type, local_order_id, Global.Common.COMPANY_CODE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        var data = (resBean?.data as UnionPayStatusResponse?)

                        // The literal is placed first so a null data or null status compares false
                        // and counts as failure; for example status "TRADE_SUCCESS" calls
                        // showUnionPaySucceed, while any other value calls showUnionPayFail.
                        if ("TRADE_SUCCESS" == data?.status){
                            mView?.showUnionPaySucceed()
                        } else{
                            mView?.showUnionPayFail()
                        }
                    }else{
                        // A non-success code is treated the same as an unfinished trade, with no
                        // message shown.
                        mView?.showUnionPayFail()
                    }
                    mView?.showPayButtonClick()
                }
                override fun onFailure(e: Throwable) {
                    // On network error the view is told the payment failed, the button is restored
                    // and a toast is shown too.
                    mView?.showUnionPayFail()
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }
  // 易宝 APP下单接口
    override fun ybAppPlaceOrder(member_id: String, order_id: String, pay_channel: String) {
        Retrofit.retrofit!!.ybAppPlaceOrder(member_id, order_id, pay_channel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        // data is cast to String?, and a null result becomes an empty string
                        // before it reaches showYBPaySucceed.
                        mView?.showYBPaySucceed(resBean?.data as String? ?: "")
                    }else{
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                    mView?.showPayButtonClick()
                }
                override fun onFailure(e: Throwable) {
                    // Here the toast comes before the button restore, the opposite order of most
                    // other failure handlers; both run either way.
                    ToastUtil.showShort("网络异常，请稍后再试")
                    mView?.showPayButtonClick()
                }
            })
    }




}
