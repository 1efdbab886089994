/*
 * Builds a WeChat pay request from fields filled through the nested builder and sends it through
 * the WeChat open SDK. Each setter stores its value as given, null included, and returns the
 * builder for chaining. build passes the builder itself to the new instance, so later setter calls
 * on it still change what toWXPayNotSign sends.
 */
package com.dalmeren.businesstravel.utils

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat pay of an order the server has already signed: the builder takes the server's answer,
 * toWXPayNotSign hands it to WeChat. The outcome comes back to the app's WXPayEntryActivity.
 */
class WXPayUtils private constructor(private val builder: WXPayBuilder) {

    /** Sends the pay request to WeChat; without WeChat nothing happens and the order stays unpaid. */
    fun toWXPayNotSign(context: Context?) {
        // Without a context there is nothing to create the API from, so the call does nothing.
        if (context == null) return
        val api = WXAPIFactory.createWXAPI(context.applicationContext, null)
        // The app is registered under the same id that goes into the request.
        api.registerApp(builder.mAppId)
        val request = PayReq()
        request.appId = builder.mAppId
        request.partnerId = builder.mPartnerId
        request.prepayId = builder.mPrepayId
        request.packageValue = builder.mPackageValue
        request.nonceStr = builder.mNonceStr
        request.timeStamp = builder.mTimeStamp
        request.sign = builder.mSign
        // sendReq only hands the request over. The payment outcome does not come back through this
        // method.
        api.sendReq(request)
    }

    class WXPayBuilder {
        /**
         * Internal so the outer class can read the fields, while callers fill them only through
         * the setters.
         */
        internal var mAppId: String? = null
        internal var mPartnerId: String? = null
        internal var mPrepayId: String? = null
        internal var mPackageValue: String? = null
        internal var mNonceStr: String? = null
        internal var mTimeStamp: String? = null
        internal var mSign: String? = null

        fun setAppId(appId: String?): WXPayBuilder {
            mAppId = appId
            return this
        }

        fun setPartnerId(partnerId: String?): WXPayBuilder {
            mPartnerId = partnerId
            return this
        }

        fun setPrepayId(prepayId: String?): WXPayBuilder {
            mPrepayId = prepayId
            return this
        }

        fun setPackageValue(packageValue: String?): WXPayBuilder {
            mPackageValue = packageValue
            return this
        }

        fun setNonceStr(nonceStr: String?): WXPayBuilder {
            mNonceStr = nonceStr
            return this
        }

        fun setTimeStamp(timeStamp: String?): WXPayBuilder {
            mTimeStamp = timeStamp
            return this
        }

        fun setSign(sign: String?): WXPayBuilder {
            mSign = sign
            return this
        }

        /**
         * The builder is kept by reference, not copied.
         */
        fun build(): WXPayUtils {
            return WXPayUtils(this)
        }
    }
}
