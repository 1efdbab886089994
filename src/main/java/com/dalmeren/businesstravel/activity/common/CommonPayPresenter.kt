/*
 * Runs the payment steps of an order against the shared Retrofit service and reports each outcome
 * to the view. The steps are payment authority lookup, several pay-channel requests, order and
 * approval checks, flight pay verification, union-pay setup and status polling, and app-side order
 * placement. Every method builds one request, runs it on the io scheduler and delivers the result
 * on the Android main thread through a BaseResponseObserver bound to mView. The presenter keeps no
 * state of its own beyond the inherited mView, which may be null, so every view call is a safe
 * call. Almost every outcome ends with showPayButtonClick. The exceptions are the early returns in
 * the check and verify methods.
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
 * Each method follows the same pattern. A response whose ret_code equals SUCCESS_RESPONSE goes to
 * a view callback, usually with its data. Any other code becomes a toast or a view error, and a
 * transport error becomes a fixed toast or a view failure callback. The Disposable returned by
 * subscribe is not kept by this class.
 */
class CommonPayPresenter : BasePresenterImpl<CommonPayContract.View>(),CommonPayContract.Presenter{
    /**
     * member_id is passed in by the caller here, while payMonth, payYeePay, payAli and payWx read
     * the id from UserManager instead.
     */
    override fun getPaymentAuthority(member_id:String,order_id:String) {
        // Retrofit.retrofit must already be set before any method here runs, since the !! throws
        // NullPointerException when it is null.
        Retrofit.retrofit!!.getPaymentAuthority(member_id,order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<PaymentAuthorityResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<PaymentAuthorityResponse>?) {

                        // A null resBean makes the safe-call comparison false, so a missing
                        // response falls to the toast branch. That toast shows an empty string
                        // when resBean or ret_msg is null.
                        if (resBean?.ret_code == SUCCESS_RESPONSE){
                            mView?.showPayAuth(resBean.data)
                        }else{
                            ToastUtil.showShort(resBean?.ret_msg?:"")
                        }
                        mView?.showPayButtonClick()
                    }
                    // onFailure covers transport and parsing errors, not server error codes. It
                    // restores the pay button and shows the fixed network-error toast.
                    override fun onFailure(e: Throwable) {
                        mView?.showPayButtonClick()
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                })
    }
    /**
     * Pays with the "APP" channel literal and the current user's id. A success shows a toast and
     * then calls paySucceed, so the view sees both.
     */
    override fun payMonth(order_id:String) {
        Retrofit.retrofit!!.payMonth(UserManager.getUserId(),order_id,"APP")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    // Here a null response is checked explicitly and reported with the
                    // network-error toast, separately from a non-success code, which goes to
                    // showError with the server's message.
                    if (resBean!= null){
                        if (resBean.ret_code == SUCCESS_RESPONSE){
                            ToastUtil.showShort("支付成功")
                            mView?.paySucceed()
                        }else{
                            mView?.showError(resBean.ret_msg)
                        }
                    }else{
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
    /**
     * The server's ret_msg is the payload on both branches. A success code sends it to bankPay and
     * any other code sends it to bankHint, so the view receives text rather than data in either
     * case.
     */
    override fun payYeePay(order_id:String,pay_sign:String) {
        Retrofit.retrofit!!.payYeePay(UserManager.getUserId(),order_id,"APP",pay_sign)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean != null){
                        if (resBean.ret_code == SUCCESS_RESPONSE){
                            mView?.bankPay(resBean.ret_msg)
                        }else{
                            mView?.bankHint(resBean.ret_msg)
                        }
                    }else{
                        // A null response here uses the server-error toast, not the network-error
                        // one used by payMonth for the same case.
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
    /**
     * Unlike the other pay methods, the whole BaseResponse is handed to payAliShow on success, not
     * just its data. The view therefore reads the String payload itself.
     */
    override fun payAli(order_id:String){
        Retrofit.retrofit!!.payAli(UserManager.getUserId(),order_id,"APP")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<String>(mView) {
                override fun onSuccess(resBean: BaseResponse<String>?) {
                    if (resBean != null){
                        if (resBean.ret_code == SUCCESS_RESPONSE){
                            mView?.payAliShow(resBean)
                        }else{
                            mView?.showError(resBean.ret_msg)
                        }
                    }else{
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
    /**
     * Sends only the user id and order id, without the "APP" channel argument that payMonth,
     * payYeePay and payAli pass.
     */
    override fun  payWx(order_id:String){
        Retrofit.retrofit!!.payWx(UserManager.getUserId(),order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<WxPayResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<WxPayResponse>?) {
                    if (resBean != null){
                        if (resBean.ret_code == SUCCESS_RESPONSE){
                            // resBean.data may still be null even with a success code, and it is
                            // passed to wxShow as is.
                            mView?.wxShow(resBean.data)
                        }else{
                            mView?.showError(resBean.ret_msg)
                        }
                    }else{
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
    override fun getCarOrderDetail(order_id:String,member_id:String){
        // Arguments go in order_id, member_id order, the reverse of getPaymentAuthority, and must
        // match the service signature.
        Retrofit.retrofit!!.getCarOrderDetail(order_id,member_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<CarOrderDetailResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<CarOrderDetailResponse>?) {

                    if (resBean?.ret_code == SUCCESS_RESPONSE){

                        mView?.showOrderDetail(resBean.data)
                    }else{
                        // Unlike getPaymentAuthority, ret_msg is passed without an empty-string
                        // fallback, so a null response passes null to the toast.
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
    /**
     * 订单校验
     */
    override fun orderCheck(order_id:String){
        Retrofit.retrofit!!.orderCheck(order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                // On success the early return skips the showPayButtonClick call below, leaving any
                // further action to orderCheckSucceed. Only the failure branch reaches
                // showPayButtonClick.
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        mView?.orderCheckSucceed()
                        return
                    } else{
                        // ret_code is forwarded with the message so the view can react to specific
                        // codes. Each value becomes an empty string when the response or field is
                        // null.
                        mView?.orderCheckFailure(resBean?.ret_code?:"",resBean?.ret_msg?:"")
                    }
                    mView?.showPayButtonClick()
                }
                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }
    override fun getIntlHotelOrderCheck(order_id:String) {
        // The extra !! also throws if the service method itself returns null, before any
        // subscription is made.
        Retrofit.retrofit!!.getIntlHotelOrderCheck(order_id)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                // Follows the same early-return rule as orderCheck. Failures go to the shared
                // orderCheckFailure callback, so the view cannot tell the two checks apart by
                // callback alone.
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        mView?.internationalHotelOrderCheckSucceed()
                        return
                    } else{
                        mView?.orderCheckFailure(resBean?.ret_code?:"",resBean?.ret_msg?:"")
                    }
                    mView?.showPayButtonClick()
                }
                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }
    /**
     * 创建审批单
     */
    override fun createExamineOrder(order_id:String,apply_id:String){
        // Links order_id to the approval identified by apply_id. Success calls examineSucceed, and
        // the pay button is restored on every outcome.
        Retrofit.retrofit!!.createExamineOrder(order_id,apply_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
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
    /**
     * 国内机票支付验证
     */
    override fun flightPayVerify(member_id:String,order_no:String){
        // The view method is named flightVerifyFiled, and it is used for every failure path,
        // including transport errors.
        Retrofit.retrofit!!.planePayVerify(member_id,order_no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlanePayVerifyResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<PlanePayVerifyResponse>?) {
                    // Verification passes only when the request succeeds and data reports is_pay
                    // true. A missing data object compares as not true and is treated as a
                    // failure.
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        if (resBean.data?.is_pay == true){
                            mView?.flightVerifySucceed()
                            return
                        }else{
                            // This branch covers a success code with is_pay not true. The server's
                            // message is still shown, even though the request itself succeeded.
                            mView?.flightVerifyFiled(resBean.ret_msg?:"")
                        }
                    } else{
                        mView?.flightVerifyFiled(resBean?.ret_msg?:"")
                    }
                    mView?.showPayButtonClick()
                }
                override fun onFailure(e: Throwable) {
                    // Unlike most methods, a transport error is reported through the view's
                    // verify-failed callback with a fixed message rather than a toast. This keeps
                    // the view's verification flow on one failure path.
                    mView?.flightVerifyFiled("网络错误请稍后重试")
                    mView?.showPayButtonClick()
                }
            })
    }
    /**
     * 国外机票支付验证
     */
    override fun intlPlanePayVerify(member_id:String,order_no:String) {
        // Calls a separate endpoint but reports through the same flightVerifySucceed and
        // flightVerifyFiled callbacks as flightPayVerify, so the view handles both routes
        // identically.
        Retrofit.retrofit!!.intlPlanePayVerify(member_id,order_no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlanePayVerifyResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<PlanePayVerifyResponse>?) {
                    // Same two-step rule as flightPayVerify: ret_code "10000" and is_pay true
                    // are both required.
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        if (resBean.data?.is_pay == true){
                            mView?.flightVerifySucceed()
                            return
                        }else{
                            mView?.flightVerifyFiled(resBean.ret_msg?:"")
                        }
                    } else{
                        mView?.flightVerifyFiled(resBean?.ret_msg?:"")
                    }
                    mView?.showPayButtonClick()
                }
                override fun onFailure(e: Throwable) {
                    mView?.flightVerifyFiled("网络错误请稍后重试")
                    mView?.showPayButtonClick()
                }
            })
    }
    override fun getUnionPay(type:String,local_order_id:String){
        // Global.Common.COMPANY_CODE is added as the third request argument. checkOrderStatus
        // sends it the same way for the same type and local_order_id pair.
        Retrofit.retrofit!!.getUnionPay(type,local_order_id,Global.Common.COMPANY_CODE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<GoUnionPayResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<GoUnionPayResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        // The GoUnionPayResponse data is handed to the view unchanged and may be
                        // null.
                        mView?.showUnionPayData(resBean.data)
                    }else{
                        ToastUtil.showShort(resBean?.ret_msg?:"")
                    }
                    mView?.showPayButtonClick()
                }
                override fun onFailure(e: Throwable) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                    mView?.showPayButtonClick()
                }
            })
    }
    override fun checkOrderStatus(type:String,local_order_id:String,business_type:String){

        // The request uses only type, local_order_id and the company code, with business_type not
        // included.
        Retrofit.retrofit!!.checkOrderStatus(type,local_order_id,Global.Common.COMPANY_CODE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<UnionPayStatusResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<UnionPayStatusResponse>?) {


                    // Success needs both a success code and data.status equal to "TRADE_SUCCESS".
                    // A success code with any other status, a null data object, or a failing code
                    // all lead to showUnionPayFail.
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        if (resBean.data?.status == "TRADE_SUCCESS"){
                            mView?.showUnionPaySucceed()
                        }else{
                            mView?.showUnionPayFail()
                        }
                    }else{
                        mView?.showUnionPayFail()
                    }
                    mView?.showPayButtonClick()
                }
                override fun onFailure(e: Throwable) {
                    // A transport error also counts as a failed payment for the view, and it shows
                    // the network-error toast after the button is restored.
                    mView?.showUnionPayFail()
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }
    /**
     * 移动端下单
     */
    override fun ybAppPlaceOrder(member_id:String,order_id:String,pay_channel:String){

        // pay_channel is supplied by the caller here, unlike the fixed "APP" literal used by
        // payMonth, payYeePay and payAli.
        Retrofit.retrofit!!.ybAppPlaceOrder(member_id,order_id,pay_channel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<String>(mView) {
                override fun onSuccess(resBean: BaseResponse<String>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        // The String data from the server goes to showYBPaySucceed, and a null
                        // value becomes an empty string so the view always receives a non-null
                        // argument.
                        mView?.showYBPaySucceed(resBean.data?:"")
                    }else{
                        ToastUtil.showShort(resBean?.ret_msg?:"")
                    }
                    mView?.showPayButtonClick()
                }
                override fun onFailure(e: Throwable) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                    mView?.showPayButtonClick()
                }
            })
    }
}
