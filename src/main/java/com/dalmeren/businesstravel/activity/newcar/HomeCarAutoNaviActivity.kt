/*
 * Shows a ride-hailing web page for business or personal trips inside a WebView and exposes a
 * JavaScript bridge named "mobile" to it. initView reads the trip details from the Intent, starts
 * AMap location updates and asks the presenter for a token. The presenter answers through
 * showToken, which builds the page address and loads it, or through showError, which closes the
 * screen. The location listener stores the latest coordinates as strings that the bridge hands
 * back to the page. Each bridge method first checks that the page shown shares its origin with
 * UseCarUrl, and the WebViewClient handles phone, SMS and Alipay links itself instead of loading
 * them.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewAndJSActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.car.CarTravelerMemberInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityHomeCarLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AliPayUtil
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.StringUtils

import org.json.JSONObject

class HomeCarAutoNaviActivity : BaseMvpActivity<HomeCarAutoNaviContract.View, HomeCarAutoNaviPresenter>(),
    HomeCarAutoNaviContract.View {

    /**
     * Assigned only in getContentViews; initView, the bridge and showToken all read it, so it must
     * be inflated before any of them run.
     */
    private lateinit var _binding: ActivityHomeCarLayoutBinding

    //声明AMapLocationClient类对象
    var mLocationClient: AMapLocationClient? = null

    //声明定位回调监听器
    private var mLocationListener: AMapLocationListener? = null

    //声明AMapLocationClientOption对象
    var mLocationOption: AMapLocationClientOption? = null

    private var mPresenter:HomeCarAutoNaviPresenter ?= null

    /**
     * Longitude and latitude hold the last accepted fix as text; both stay empty strings until the
     * first fix arrives, and the page then receives empty values.
     */
    var longitude = ""//经度
    var latitude = ""//纬度
    /**
     * Filled only for personal trips, in showToken; the page reads it back through getAuthData
     * rather than from its URL.
     */
    var authData = ""
    /**
     * Picks both the request in getUseCarData and the page in showToken: "public" puts the token
     * in the query, any other value stores the presenter's answer as authData.
     */
    var type = "public"
    private var mExamineId = ""
    private var travelerMemberPhone = ""
    private var travelerMemberInfoList: ArrayList<CarTravelerMemberInfo> = arrayListOf()
    private var senceType = ""
    // The page the web view shows, kept on the UI thread for the bridge, which answers the ride pages only
    @Volatile
    private var pageUrl: String? = null

    private val webViewChromeClient = object : WebChromeClient() {
    }

    override fun getContentViews(): View {
        _binding = ActivityHomeCarLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.commonToolbar.setCenterTitle("高德因公打车")
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setLeftOnClickListener { finish() }

        // Created and attached before getUseCarData runs at the end of initView; because calls go
        // through mPresenter?., a missing presenter would silently send no request.
        mPresenter = HomeCarAutoNaviPresenter()
        mPresenter?.attachView(this)

        // Replaces the listener set above, so the back arrow steps back through web history before
        // the screen finishes.
        _binding.commonToolbar.setLeftOnClickListener { this.onBackPressed() }

        // Location starts before the page loads so a fix may already be stored when the page asks
        // for it.
        getPosition()

        _binding.webView.settings.useWideViewPort = true
        _binding.webView.settings.loadWithOverviewMode = true
        //设置是否开启DOM存储API权限，默认false，未开启，设置为true,
        //WebView能够使用DOM storage API,,此处为LocalStorage设置
        _binding.webView.settings.setDomStorageEnabled(true)
        //设置是否允许WebView使用File协议，默认true，允许
        _binding.webView.settings.allowFileAccess = true

        //启用支持javascript
        _binding.webView.settings.javaScriptEnabled = true
        //支持javascript打开新的窗口，默认false，不支持
        _binding.webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        //允许混合内容
        _binding.webView.settings.mixedContentMode = 0

        //设置是否允许网络图片
        _binding.webView.settings.setBlockNetworkImage(false)


        _binding.webView.webChromeClient = webViewChromeClient
        // Bridge methods are called on a WebView background thread, not the UI thread, which is
        // why the ones that touch views or navigation post through runOnUiThread.
        _binding.webView.addJavascriptInterface(this.JsObject(), "mobile")


        _binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Updated on every navigation so fromRidePage checks the page actually shown; once
                // the page moves to another origin, every bridge method returns empty or does
                // nothing.
                pageUrl = url
                showProDialog()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissProDialog()
            }


            // This String overload serves older Android versions and the WebResourceRequest
            // overload below serves newer ones, so both must keep the same three rules.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A match anywhere in the URL counts; "tel:123" dials "123". Returning true stops
                // the WebView from trying to load the scheme itself.
                if (url?.contains("tel:") == true) {
                    AppUtil.callPhone(this@HomeCarAutoNaviActivity, url.replace("tel:", ""))
                    return true
                } else if (url?.contains("sms:") == true) {
                    // The whole URL, "sms:" prefix included, is handed over.
                    AppUtil.sendSMS(this@HomeCarAutoNaviActivity, url)
                    return true
                } else if ((url?.startsWith("alipays") == true) || (url?.startsWith("alipay") == true)) {
                    // Pay failures are only printed; true is still returned, so the WebView never
                    // tries to load an Alipay scheme.
                    try {
                        AliPayUtil.commonPayCarV2(mContext as Activity,"auto_and_didi_pay_type", url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

                if (request?.url?.toString()?.contains("tel:") == true) {
                    AppUtil.callPhone(this@HomeCarAutoNaviActivity, request.url.toString().replace("tel:", ""))
                    return true
                } else if (request?.url?.toString()?.contains("sms:") == true) {
                    AppUtil.sendSMS(this@HomeCarAutoNaviActivity, request.url.toString())
                    return true
                } else if ((request?.url?.toString()?.startsWith("alipays") == true) || (request?.url?.toString()?.startsWith("alipay") == true)) {
                    try {
                        AliPayUtil.commonPayCarV2(mContext as Activity,"auto_and_didi_pay_type", request.url.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }

                return super.shouldOverrideUrlLoading(view, request)
            }
        })

        // Each extra is optional; an absent or null value keeps the field's default.
        if (intent.hasExtra("car_type")) {
            type = intent.getStringExtra("car_type") ?: "public"
        }

        if (intent.hasExtra("apply_detail_id")) {
            mExamineId = intent.getStringExtra("apply_detail_id") ?: ""
        }

        if (intent.hasExtra("travelerMemberPhone")) {
            travelerMemberPhone = intent.getStringExtra("travelerMemberPhone") ?: ""
        }

        if (intent.hasExtra("travelerMemberInfoList")) {
            // A null list in the extra falls back to an empty list.
            travelerMemberInfoList = intent.getSerializableExtra("travelerMemberInfoList") as ArrayList<CarTravelerMemberInfo>? ?: arrayListOf()
        }

        if (intent.hasExtra("sence_type")) {
            senceType = intent.getStringExtra("sence_type") ?: ""
        }


        // Runs last because the request sends the type, phone, examine id, traveler list and scene
        // read just above.
        getUseCarData()
    }


    /**
     * Registers mLocationListener, which the init block has already set during construction. With
     * isOnceLocation false, fixes keep arriving every 2000 ms. An exception here is only printed,
     * leaving mLocationClient possibly null, which the lifecycle methods tolerate through ?.
     * calls.
     */
    private fun getPosition() {
        try {
            //初始化定位
            mLocationClient = AMapLocationClient(applicationContext)
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption!!.locationMode = AMapLocationMode.Hight_Accuracy
            //设置定位间隔,单位毫秒
            mLocationOption!!.interval = 2000
            //设置是否单次定位
            mLocationOption!!.isOnceLocation = false
            //设置是否返回最近3s内精度最高的一次定位结果
            mLocationOption!!.isOnceLocationLatest = false

            //给定位客户端对象设置定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
            //设置定位回调监听
            mLocationClient!!.setLocationListener(mLocationListener)
            //启动定位
            mLocationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Restarts updates whenever the screen becomes visible again; onStop pauses them while it
        // is hidden.
        mLocationClient?.startLocation()
    }

    override fun onStop() {
        super.onStop()
        mLocationClient?.stopLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client when the screen is destroyed.
        mLocationClient?.onDestroy()
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this runs after
     * mLocationListener's "= null" initializer. Moved above that declaration, it would be
     * overwritten with null and getPosition would register no listener.
     */
    init {

        //初始化定位回调监听器
        mLocationListener = AMapLocationListener { aMapLocationClient ->
            if (aMapLocationClient != null) {
                // Readings with a nonzero errorCode are ignored, keeping the last accepted
                // coordinates.
                if (aMapLocationClient.errorCode == 0) {
                    longitude = aMapLocationClient.longitude.toString() // 获取经度
                    latitude = aMapLocationClient.latitude.toString() // 获取纬度
                }
            }
        }
    }

    // Whether the page shown is on the ride pages' origin (UseCarUrl), not a page it navigated to elsewhere
    private fun fromRidePage(): Boolean = StringUtils.isSameOrigin(pageUrl, Global.Common.UseCarUrl)

    inner class JsObject {

        @JavascriptInterface
        fun getCurrentLocation(): String {
            // Returns e.g. {"error":"","longitude":"121.5","latitude":"31.2"}, with the
            // coordinates as strings rather than numbers.
            if (!fromRidePage()) return ""
            val json = JSONObject()
            json.put("error", "")
            json.put("longitude", longitude)
            json.put("latitude", latitude)
            return json.toString()
        }

        //获取系统信息和设备信息
        @JavascriptInterface
        fun getSystemInfo(): String {
            // The device fields come from AppUtil; deviceId is the same value getDeviceId returns.
            if (!fromRidePage()) return ""
            val json = JSONObject()
            json.put("model", AppUtil.getSystemModel())
            json.put("version", AppUtil.getVersionName())
            json.put("brand", AppUtil.getDeviceBrand())
            json.put("system", AppUtil.getSystemVersion())
            json.put("deviceId", AppUtil.getUUID())
            return json.toString()
        }

        //获取设备id
         @JavascriptInterface
        fun getDeviceId()=if (fromRidePage()) AppUtil.getUUID()?:"" else ""

        //获取authData
         @JavascriptInterface
        fun  getAuthData():String{
            // For business trips authData is never set, so the page receives an empty authData.
            if (!fromRidePage()) return ""
            val json = JSONObject()
            json.put("authData", authData)
            return json.toString()
        }

        /**
         * 返回上级页面
         */
        @JavascriptInterface
        fun popWindow(){
            if (!fromRidePage()) return
            // Posted to the UI thread; the back action first steps back in web history and only
            // leaves the screen when there is none.
            runOnUiThread { this@HomeCarAutoNaviActivity.onBackPressed() }
        }

        //修改title
        @JavascriptInterface
        fun setTitle(data: String) {
            if (!fromRidePage()) return
            // Parsing happens on the bridge thread and only the view update is posted; a missing
            // "title" sets an empty title.
            val jsonObject = JSONObject(data)
            runOnUiThread { _binding.commonToolbar.setCenterTitle(jsonObject.optString("title")) }
        }

        //打开支付窗口进行支付
        @JavascriptInterface
        fun tradePay(data: String) {
            if (!fromRidePage()) return
            val json = JSONObject(data)
            try {
                // A missing "orderStr" is passed on as an empty string; pay errors are only
                // printed.
                AliPayUtil.commonPayCarV2(mContext as Activity,"auto_and_didi_pay_type",json.optString("orderStr"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        @JavascriptInterface
        fun pushWindow(data: String) {
            if (!fromRidePage()) return
            val json = JSONObject(data)
            // Alipay links are opened in the Alipay app through an ACTION_VIEW intent. Every other
            // URL is opened in a separate web screen.
            if (json.optString("url").startsWith("alipays") || json.optString("url").startsWith("alipay")) {
                try {
                    // Throws when no installed app handles the link; the catch then offers a
                    // dialog whose positive button opens the Alipay download page.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(json.optString("url"))))
                } catch (e: Exception) {
                    val dialog = CommonDialogNewNewFragment.Builder()
                            .header("温馨提示")
                            .message("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装") {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://d.alipay.com")))
                            }
                            .setNegativeButton(getString(R.string.cancel)) {
                            }
                            .build()
                    dialog.show(supportFragmentManager, "")
                }
            } else {
                // The page opens in another web activity with its title bar shown, not in this
                // WebView, so this bridge does not serve it.
                startActivity(
                    Intent(mContext, CommonWebViewAndJSActivity::class.java)
                        .putExtra("url", json.optString("url"))
                        .putExtra("isShowTitle", true)
                )
            }
        }

        @JavascriptInterface
        fun setClipboard(data: String) {
            if (!fromRidePage()) return
            val clipboardManager: ClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The raw string from the page is copied as-is, not parsed as JSON.
            val clipData: ClipData = ClipData.newPlainText("Label", data)
            clipboardManager.setPrimaryClip(clipData)
        }
    }


    override fun onBackPressed() {
        // Web history is consumed first, so back returns to earlier ride pages before closing the
        // screen.
        if (_binding.webView.canGoBack()) {
            _binding.webView.goBack()
        }else{
            super.onBackPressed()
        }

    }

    private fun getUseCarData() {
        // The progress dialog appears before the request; a type other than "public" or "person"
        // sends no request.
        showProDialog()
        if (type == "public") {
            mPresenter?.getBusinessCarData(UserManager.getUserId(), travelerMemberPhone, mExamineId, travelerMemberInfoList?: arrayListOf(), senceType)
        } else if (type == "person") {
            mPresenter?.getPersonalCarData(UserManager.getUserId())
        }

    }

    override fun showToken(tokenAndAuthData:String) {
        if (type == "public") {
            // E.g. UseCarUrl + "cfsl?token=abc". pageUrl is set before loadUrl so the bridge
            // already answers before onPageStarted updates it.
            pageUrl = Global.Common.UseCarUrl + "cfsl?token=$tokenAndAuthData"
            _binding.webView.loadUrl(pageUrl ?: "")
        } else {
            // For personal trips the value goes to authData instead of the URL, and the page
            // fetches it through getAuthData.
            authData = tokenAndAuthData
            pageUrl = Global.Common.UseCarUrl + "cfslcars#/"
            _binding.webView.loadUrl(pageUrl ?: "")
        }
    }

    override fun showError() {
        // A failed token request closes the screen rather than showing an empty page.
        finish()
    }

}
