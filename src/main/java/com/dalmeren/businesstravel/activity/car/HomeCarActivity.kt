/*
 * Hosts the ride-hailing web pages in a WebView and bridges them to native location, payment and
 * device data. initView starts continuous AMap location updates, configures the WebView, then
 * calls getUseCarData, which fetches a token or auth data depending on AppConfig.CAR_BOOK_TYPE and
 * loads the matching page. The page calls back through the JsObject bridge, exposed as "mobile",
 * which reads longitude, latitude and authData written by the location listener and the request
 * callbacks. Each bridge method first checks pageUrl through fromRidePage. tel: and sms: links go
 * to the dialer and messaging helpers instead of loading, and back presses walk the web history
 * before closing.
 */
package com.dalmeren.businesstravel.activity.car

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.base.BaseActivity
import com.dalmeren.businesstravel.config.AppConfig
import com.dalmeren.businesstravel.config.UrlConfig
import com.dalmeren.businesstravel.hotel.bean.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.UseCarResponse
import com.dalmeren.businesstravel.hotel.http.HotelBaseResponseObserver
import com.dalmeren.businesstravel.hotel.http.HotelRetrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.pay.AliPayUtil
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.StringUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaeger.library.StatusBarUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class HomeCarActivity : BaseActivity() {
    /**
     * Stored as text from the latest fix; both stay empty until the listener gets its first fix
     * with error code 0, and getCurrentLocation returns them as they are.
     */
    var longitude = ""
    var latitude = ""

    override fun getContentResId(): Int = R.layout.activity_home_car_layout

    override fun initToolBar() {
        mCommonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        mCommonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        mCommonToolbar.setCenterTitle("高德打车")
        // Transparent status bar with light mode gives dark status icons over the white toolbar.
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)

    }

    override fun initView() {
        // Location starts before the page loads, so coordinates may already be set when the page
        // first asks for them.
        getPosition()
        findViewById<WebView>(R.id.web_view).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.web_view).settings.allowFileAccess = false
        findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.web_view).settings.javaScriptCanOpenWindowsAutomatically = true
        // JavaScript is enabled just before, which the page needs in order to reach this bridge as
        // window.mobile.
        findViewById<WebView>(R.id.web_view).addJavascriptInterface(JsObject(), "mobile")
        findViewById<WebView>(R.id.web_view).webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Recording the URL at every navigation start keeps fromRidePage in step when the
                // page moves away from the ride origin.
                pageUrl = url
                showProDialog()
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                dismissProDialog()
            }

            // The WebView calls this overload on newer Android versions and the String overload
            // below on older ones; both treat tel: and sms: links the same way.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                return if (request?.url != null && request.url.toString().contains("tel:")) {
                    // The "tel:" prefix is stripped so only the number reaches the dialer helper,
                    // e.g. "tel:123456" becomes "123456"; returning true keeps the WebView from
                    // loading the link.
                    AppUtil.callPhone(this@HomeCarActivity, request.url.toString().replace("tel:", ""))
                    true
                } else if (request?.url != null && request.url.toString().contains("sms:")) {
                    // Unlike tel:, the whole sms: URL is passed on unchanged.
                    AppUtil.sendSMS(this@HomeCarActivity, request.url.toString())
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return if (url != null && url.contains("tel:")) {
                    AppUtil.callPhone(this@HomeCarActivity, url.replace("tel:", ""))
                    true
                } else if (url != null && url.contains("sms:")) {
                    AppUtil.sendSMS(this@HomeCarActivity, url)
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
        mCommonToolbar.setLeftOnClickListener {
            onBackPressed()
        }
        // Runs after the WebView client and bridge are set, so the first page load goes through
        // them.
        getUseCarData()

    }

    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Called for each periodic update; only a fix with error code 0 overwrites the coordinates, so
     * a failed update keeps the last good values.
     */
    private val mLocationListener =
            AMapLocationListener { location ->
                if (null != location) {

                    if (location!!.errorCode == 0) {
                        this.longitude = location.longitude.toString()
                        this.latitude = location.latitude.toString()
                    }
                }

            }

    fun getPosition() {
        mLocationClient = AMapLocationClient(applicationContext)
        mLocationOption = AMapLocationClientOption().setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        // Continuous updates every 2 seconds
        mLocationOption?.interval = (2000)
        mLocationOption?.isOnceLocation = (false)
        mLocationOption?.isOnceLocationLatest = (false)

        mLocationClient?.setLocationOption(mLocationOption)
        mLocationClient?.setLocationListener(mLocationListener)
        // Updates keep arriving until onDestroy stops the client.
        mLocationClient?.startLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping and then destroying the client ends the continuous updates started in
        // getPosition.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }


    /**
     * token goes into the business page URL; authData is kept for the page to read through
     * getAuthData.
     */
    var token = ""
    var authData = ""
    // The page the web view shows, kept on the UI thread for the bridge, which answers the ride pages only
    @Volatile
    private var pageUrl: String? = null
    /**
     * Picks the booking flow from AppConfig.CAR_BOOK_TYPE: "1" requests a business token, "2"
     * requests personal auth data; with any other value no request is sent and no page loads.
     */
    private fun getUseCarData() {
        showProDialog()
        if (AppConfig.CAR_BOOK_TYPE == "1") {
            HotelRetrofit.retrofit!!.getBusinessCarData(UserManager.getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : HotelBaseResponseObserver<UseCarResponse>() {
                        override fun onSuccess(resBean: BaseResponse<UseCarResponse>?) {
                            dismissProDialog()
                            if (resBean?.ret_code == SUCCESS_RESPONSE) {
                                token = resBean?.data?.token ?: ""
                                // Example: a token of "abc" gives UseCarUrl + "cfsl?token=abc".
                                // pageUrl is set before loadUrl, so fromRidePage already sees the
                                // ride origin when the page starts.
                                pageUrl = "${UrlConfig.UseCarUrl}cfsl?token=${token}"
                                findViewById<WebView>(R.id.web_view).loadUrl(pageUrl ?: "")
                            } else {
                                // A non-success code shows the server message and leaves the web
                                // view without a page.
                                ToastUtil.showShort(resBean?.ret_msg)
                            }

                        }

                        override fun onFailure(e: Throwable) {
                            error(e)
                        }

                    })
        } else if (AppConfig.CAR_BOOK_TYPE == "2") {
            HotelRetrofit.retrofit!!.getPersonalCarData(UserManager.getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : HotelBaseResponseObserver<UseCarResponse>() {
                        override fun onSuccess(resBean: BaseResponse<UseCarResponse>?) {
                            dismissProDialog()
                            if (resBean?.ret_code == SUCCESS_RESPONSE) {
                                // The personal flow puts no token in the URL; the page can read
                                // authData through getAuthData.
                                authData = resBean?.data?.auth_data ?: ""
                                pageUrl = "${UrlConfig.UseCarUrl}cfslcars#/"
                                findViewById<WebView>(R.id.web_view).loadUrl(pageUrl ?: "")
                            } else {
                                ToastUtil.showShort(resBean?.ret_msg)
                            }

                        }

                        override fun onFailure(e: Throwable) {
                            error(e)
                        }

                    })
        }

    }


    // Whether the page shown is on the ride pages' origin (UseCarUrl), not a page it navigated to elsewhere
    private fun fromRidePage(): Boolean = StringUtils.isSameOrigin(pageUrl, UrlConfig.UseCarUrl)

    // Bridge exposed to the page as "mobile"; it answers the ride pages only
    inner class JsObject {
        // Bridge methods run on a WebView background thread rather than the UI thread, which is
        // why pageUrl is volatile and why the UI work below goes through runOnUiThread.
        @JavascriptInterface
        fun getCurrentLocation(): String {
            if (!fromRidePage()) return ""
            // Returns e.g. {"error":"","longitude":"120.15","latitude":"30.28"}; the coordinates
            // are strings and are empty before the first fix.
            val jsonObject = JSONObject()
            jsonObject.put("error", "")
            jsonObject.put("longitude", longitude)
            jsonObject.put("latitude", latitude)
            return jsonObject.toString()
        }

        @JavascriptInterface
        fun tradePay(data: String) {
            if (!fromRidePage()) return
            // The page sends JSON whose "orderStr" field goes to the payment helper; optString
            // gives an empty string when the field is missing.
            var jsonObject: JSONObject = JSONObject(data)
            try {
                AliPayUtil.payCarV2(mContext as Activity, 4, jsonObject?.optString("orderStr"))
            } catch (e: Exception) {
            }

        }

        @JavascriptInterface
        fun pushWindow(data: String) {
            if (!fromRidePage()) return
            var jsonObject: JSONObject = JSONObject(data)
            if (jsonObject?.optString("url")?.contains("alipays://") == true || jsonObject?.optString("url")?.contains("alipay://") == true) {
                try {
                    AliPayUtil.payCarV2(mContext as Activity, 4, jsonObject?.optString("url"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                startActivity(Intent(mContext, CommonWebViewActivity::class.java).putExtra("url", jsonObject?.optString("url")))
            }

        }

        @JavascriptInterface
        fun setTitle(data: String) {
            if (!fromRidePage()) return
            val title = JSONObject(data)?.optString("title")
            // The toolbar is a view, so the update is posted to the UI thread.
            runOnUiThread { mCommonToolbar.setCenterTitle(title) }
        }


        @JavascriptInterface
        fun getDeviceId(): String {
            if (!fromRidePage()) return ""
            // Same value that getSystemInfo reports as deviceId.
            return AppUtil.getUUID()
        }

        @JavascriptInterface
        fun popWindow() {
            if (!fromRidePage()) return
            // Goes through onBackPressed, so the web history is stepped back before the activity
            // closes.
            runOnUiThread { onBackPressed() }
        }

        @JavascriptInterface
        fun getAuthData(): String {
            if (!fromRidePage()) return ""
            val jsonObject = JSONObject()
            // authData is empty until the personal-flow request succeeds, so the business flow
            // returns {"authData":""}.
            jsonObject.put("authData", authData)
            return jsonObject.toString()
        }

        @JavascriptInterface
        fun getSystemInfo(): String {
            if (!fromRidePage()) return ""
            // Bundles model, app version, brand, OS version and the same UUID that getDeviceId
            // returns into one JSON object.
            val jsonObject = JSONObject()
            jsonObject.put("model", AppUtil.getSystemModel())
            jsonObject.put("version", AppUtil.getVersionName())
            jsonObject.put("brand", AppUtil.getDeviceBrand())
            jsonObject.put("system", AppUtil.getSystemVersion())
            jsonObject.put("deviceId", AppUtil.getUUID())
            return jsonObject.toString()
        }

        @JavascriptInterface
        fun setClipboard(data: String) {

        }

    }

    override fun onBackPressed() {
        // Back walks the web history first; the toolbar arrow and popWindow both end up here.
        if (findViewById<WebView>(R.id.web_view).canGoBack()) {
            findViewById<WebView>(R.id.web_view).goBack()
        } else {
            super.onBackPressed()
        }
    }
}
