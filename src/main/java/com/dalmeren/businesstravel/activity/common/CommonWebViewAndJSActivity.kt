/*
 * Shows a web page in a WebView and gives it native functions through a JavaScript bridge named
 * mobile. initView reads the url, title and flags from the launching intent and sets up the
 * WebView. Its WebViewClient hands tel, sms, alipay and weixin links to other apps, and its
 * WebChromeClient handles camera and microphone prompts and file uploads. A location client that
 * keeps running fills longitude and latitude, which the bridge returns when asked. Each bridge
 * method first checks fromOwnPage against pageUrl, which onPageStarted keeps current, and a
 * pending upload callback is kept until onActivityResult answers it.
 */
package com.dalmeren.businesstravel.activity.common

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.newcar.CarOrderDetailActivity
import com.dalmeren.businesstravel.activity.newcar.UseCarOrderListActivity
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityHomeCarLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.AliPayUtil
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.StringUtils
import com.dalmeren.businesstravel.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@BindEventBus
class CommonWebViewAndJSActivity: NewBaseBindingActivity() {

    companion object {
        /**
         * Request code for the file picker started by openImageChooserActivity; onActivityResult
         * uses it to tell the upload result apart from other results.
         */
        const val FILE_CHOOSER_RESULT_CODE = 100
    }

    /**
     * Set from the isShowTitle extra; when true the toolbar stays visible even if there is no
     * title, as for screens opened by pushWindow.
     */
    private var isShowTitle = false
    private lateinit var _binding: ActivityHomeCarLayoutBinding
    override fun getContentView(): View {
        _binding = ActivityHomeCarLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Created in getLocation and stopped and destroyed in onDestroy; stays null if creating it
     * throws.
     */
    var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    /**
     * Both start empty and are only overwritten by a successful fix, so getCurrentLocation returns
     * empty strings until the first fix arrives.
     */
    var longitude = ""
    var latitude = ""
    var url: String? = ""
    private var mTitle: String? = ""
    /**
     * Controls whether the progress dialog is shown each time a page starts loading; true unless
     * the intent says otherwise.
     */
    private var isShowDialog = true
    // The page the web view shows, kept on the UI thread for the bridge, which answers only pages on the origins of fromOwnPage
    @Volatile
    private var pageUrl: String? = null

    override fun initView() {
        _binding.commonToolbar.apply {
            setBgColor(ContextCompat.getColor(this@CommonWebViewAndJSActivity,R.color.white))
            setTitleColor(ContextCompat.getColor(this@CommonWebViewAndJSActivity,R.color.color_333333))
            setLeftImageView(R.mipmap.left_arr_black)
            setLeftOnClickListener { finish() }
        }
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }

        getLocation()

        // Extras are read only when present, so a missing url leaves the empty default and the
        // WebView is asked to load "".
        if(intent.hasExtra("url")){
            url = intent.getStringExtra("url")
        }
        if(intent.hasExtra("title")){
            mTitle = intent.getStringExtra("title")
        }
        intent?.let {
            if(it.hasExtra("isShowDialog")){
                isShowDialog = intent.getBooleanExtra("isShowDialog",true)
            }
        }
        if(intent.hasExtra("isShowTitle")){
            isShowTitle = intent.getBooleanExtra("isShowTitle",false)
        }
        // The toolbar shows when a title was passed or isShowTitle is true. For example, title ""
        // with isShowTitle true gives a visible toolbar with no center title set here.
        if(!TextUtils.isEmpty(mTitle)){
            _binding.commonToolbar.visibility = View.VISIBLE
            _binding.commonToolbar.setCenterTitle(mTitle ?: "")
        }else{
            _binding.commonToolbar.visibility = View.GONE
        }
        if(isShowTitle){
            _binding.commonToolbar.visibility = View.VISIBLE
        }
        // Sets pageUrl before loading so the bridge has the starting address even before
        // onPageStarted first runs.
        pageUrl = url
        _binding.webView.loadUrl(url?:"")
        _binding.webView.settings.domStorageEnabled = true
        _binding.webView.settings.allowFileAccess = true
        _binding.webView.settings.javaScriptEnabled = true
        _binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        _binding.webView.settings.useWideViewPort = true
        _binding.webView.settings.loadWithOverviewMode = true
        // Compatibility mode lets an HTTPS page load some HTTP content rather than block all of
        // it.
        _binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        _binding.webView.settings.blockNetworkImage = false
        // The page reaches these methods as window.mobile, for example
        // window.mobile.getSystemInfo().
        _binding.webView.addJavascriptInterface(JsObject(), "mobile")
        _binding.webView.webChromeClient = webViewChromeClient
        _binding.webView.webViewClient = object : WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Runs on the UI thread for each new navigation, including redirects to other
                // hosts, so fromOwnPage judges the page actually being shown.
                pageUrl = url
                if(isShowDialog){
                    showProDialog()
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissProDialog()
            }

            // Returning true tells the WebView the link was handled here and must not be loaded.
            // Any URL not matching one of the prefixes goes to super, which lets the WebView load
            // it itself.
            override fun shouldOverrideUrlLoading(view: WebView?, s: String?): Boolean {
                // For "tel:123" the prefix is removed and "123" is passed to callPhone, while sms
                // links are passed whole to sendSMS.
                if(s?.startsWith("tel:") == true){
                    AppUtil.callPhone(this@CommonWebViewAndJSActivity,s?.replace("tel:",""))
                }else if(s?.startsWith("sms:") == true){
                    AppUtil.sendSMS(this@CommonWebViewAndJSActivity,s)
                }else if(s?.startsWith("alipays") == true||s?.startsWith("alipay") == true){
                    try {
                        startActivity(Intent("android.intent.action.VIEW",Uri.parse(s)))
                    } catch (e: Exception) {
                        val dialog = CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .message("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装"){
                                startActivity(
                                    Intent("android.intent.action.VIEW", Uri.parse("https://d.alipay.com"))
                                )
                            }
                            .setNegativeButton(getString(R.string.cancel)){

                            }
                            .build()
                        dialog.show(supportFragmentManager,"")
                    }
                }else if(s?.startsWith("weixin") == true){
                    try {
                        startActivity(Intent("android.intent.action.VIEW",Uri.parse(s)))
                    }catch (e: Exception){
                        ToastUtil.showShort("未安装微信")
                        e.printStackTrace()
                    }
                }else{
                    return super.shouldOverrideUrlLoading(view, s)
                }

                return true
            }

            // Same routing as the String overload, for the variant the WebView calls with a
            // WebResourceRequest; the same prefix tests decide which app is launched.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val hasTel = request?.url?.toString()?.startsWith("tel:") == true
                val hasSms = request?.url?.toString()?.startsWith("sms:") == true
                val hasAliPay = request?.url?.toString()?.startsWith("alipays") == true||request?.url?.toString()?.startsWith("alipay") == true
                val hasWeixin = request?.url?.toString()?.startsWith("weixin") == true
                if(hasTel){
                    AppUtil.callPhone(this@CommonWebViewAndJSActivity,request?.url?.toString()?.replace("tel:",""))
                }else if(hasSms){
                    AppUtil.sendSMS(this@CommonWebViewAndJSActivity,request?.url?.toString())
                }else if(hasAliPay){
                    try {
                        startActivity(Intent("android.intent.action.VIEW",Uri.parse(request?.url?.toString())))
                    } catch (e: Exception) {
                        val dialog = CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .message("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装"){
                                startActivity(
                                    Intent("android.intent.action.VIEW", Uri.parse("https://d.alipay.com"))
                                )
                            }
                            .setNegativeButton(getString(R.string.cancel)){

                            }
                            .build()
                        dialog.show(supportFragmentManager,"")
                    }
                }else if(hasWeixin){
                    try {
                        startActivity(Intent("android.intent.action.VIEW",Uri.parse(request?.url?.toString())))
                    }catch (e: Exception){
                        ToastUtil.showShort("未安装微信")
                        e.printStackTrace()
                    }
                }else{
                    return super.shouldOverrideUrlLoading(view, request)
                }
                return true
            }
        }
        _binding.commonToolbar.setLeftOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Only stores the new url, title and dialog flag; nothing is reloaded here, so the new url is
     * shown once something loads url again, such as the refresh_car_home event.
     */
    override fun onNewIntent(intent1: Intent?) {
        super.onNewIntent(intent1)
        if(intent1?.hasExtra("url") == true){
            url = intent1.getStringExtra("url")?:""
        }
        if(intent1?.hasExtra("title") == true){
            mTitle = intent1.getStringExtra("title")
        }
        intent1?.let{
            if(it.hasExtra("isShowDialog")){
                isShowDialog = intent1.getBooleanExtra("isShowDialog",true)
            }
        }
    }

    /**
     * Callback of the pending file upload. It must be answered exactly once, or later file inputs
     * on the page stop opening a chooser.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    private val webViewChromeClient: WebChromeClient = object : WebChromeClient() {
        // Asks the user first; Allow grants every resource the page asked for and Cancel denies
        // the request.
        override fun onPermissionRequest(request: PermissionRequest?) {
            if (request == null) return
            CommonDialogFragment.Builder()
                .header("温馨提示")
                .message("${request.origin} 请求使用相机或麦克风，是否允许？")
                .setPositiveButton("允许"){
                    request.grant(request.resources)
                }
                .setNegativeButton(getString(R.string.cancel)){
                    request.deny()
                }
                .build()
                .show(supportFragmentManager,"")
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            // Returning true promises the WebView that filePathCallback will be answered, which
            // happens in onActivityResultAboveL or onActivityResult.
            uploadMessageAboveL = filePathCallback
            openImageChooserActivity()
            return true
        }
    }

    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(
            Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE
        )
    }

    private val mLocationListener = AMapLocationListener { amapLocation ->
        if(amapLocation != null){

            // Only error code 0 updates the coordinates; any other code keeps the last good
            // values.
            when(amapLocation.errorCode){
                0 -> {
                    longitude = amapLocation.longitude.toString()
                    latitude = amapLocation.latitude.toString()
                }
            }
        }
    }

    private fun getLocation() {
        try {
            mLocationClient = AMapLocationClient(applicationContext)
            mLocationOption = AMapLocationClientOption()
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // Asks for a fix every 2000 ms without stopping after the first one, so the
            // coordinates keep updating until onDestroy stops the client.
            mLocationOption!!.interval = 2000
            //设置是否只定位一次,默认为false
            mLocationOption!!.isOnceLocation = false
            mLocationOption!!.isOnceLocationLatest = false
            //设置定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
            mLocationClient!!.setLocationListener(mLocationListener)
            // Any exception while creating or starting the client is only printed, leaving the
            // coordinates empty.
            mLocationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }

    /**
     * On the screen titled "商城" back closes at once. Elsewhere it first steps back through the
     * WebView history, and only at the first page it posts "refresh_user_car_status" on the
     * EventBus before closing.
     */
    override fun onBackPressed() {
        if("商城" == mTitle){
            super.onBackPressed()
        }else{
            if(_binding.webView.canGoBack()){
                _binding.webView.goBack()
            }else{
                try {
                    EventBus.getDefault().post("refresh_user_car_status")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                super.onBackPressed()
            }
        }
    }

    // Whether the page shown is on the origin of the address the screen was opened with or on the app's own
    // origins (BaseHostUrl, UseCarUrl), not a page of another host that it navigated to
    private fun fromOwnPage(): Boolean = listOf(url, Global.Common.BaseHostUrl, Global.Common.UseCarUrl)
        .filterNot { it.isNullOrEmpty() }.any { StringUtils.isSameOrigin(pageUrl, it) }

    /**
     * Methods here are called by page scripts on a WebView background thread, not the UI thread.
     * That is why pageUrl is volatile and why setTitle hands its view change to runOnUiThread.
     */
    inner class JsObject {
        /**
         * 调用支付接口
         *
         */
        @JavascriptInterface
        fun tradePay(data: String) {
            if (!fromOwnPage()) return
            // Expects a JSON object and passes its orderStr field to the payment helper; a missing
            // field gives optString's empty string.
            val dataObj = JSONObject(data)
            try {
                AliPayUtil.commonPayCarV2(mContext!! as Activity,"auto_and_didi_pay_type",dataObj.optString("orderStr"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun popWindow(){
            if (!fromOwnPage()) return
            finish()
        }

        @JavascriptInterface
        fun setTitle(data: String){
            if (!fromOwnPage()) return
            val dataObj = JSONObject(data)
            runOnUiThread {
                _binding.commonToolbar.setCenterTitle(dataObj.optString("title"))
            }
        }

        @JavascriptInterface
        fun pushWindow(data: String){
            if (!fromOwnPage()) return
            val dataObj = JSONObject(data)
            if(dataObj.optString("url").startsWith("alipays") || dataObj.optString("url").startsWith("alipay")){
                try {
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse(dataObj.optString("url"))))
                } catch (e: Exception) {
                    val dialog = CommonDialogFragment.Builder()
                        .header("温馨提示")
                        .message("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装"){
                            startActivity(
                                Intent("android.intent.action.VIEW", Uri.parse("https://d.alipay.com"))
                            )
                        }
                        .setNegativeButton(getString(R.string.cancel)){

                        }
                        .build()
                    dialog.show(supportFragmentManager,"")
                }
            }else{
                startActivity(
                    Intent(mContext!! as Context,CommonWebViewAndJSActivity::class.java)
                        .putExtra("url",dataObj.optString("url"))
                        .putExtra("isShowTitle",true)
                )
            }

        }
        @JavascriptInterface
        fun getCurrentLocation(): String {
            if (!fromOwnPage()) return ""
            val contentObj: JSONObject = JSONObject()
            contentObj.put("error", "")
            contentObj.put("longitude", longitude)
            contentObj.put("latitude", latitude)
            return contentObj.toString()
        }

        @JavascriptInterface
        fun setClipboard(data: String){
            if (!fromOwnPage()) return
            // The raw string is copied as plain text, with no JSON parsing.
            val copyStr = data
            val c = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            c.setPrimaryClip(ClipData.newPlainText("Label", copyStr))
        }

        @JavascriptInterface
        fun getDeviceId():String{
            if (!fromOwnPage()) return ""
            return AppUtil.getUUID()?:""
        }

        @JavascriptInterface
        fun getSystemInfo(): String{
            if (!fromOwnPage()) return ""
            val contentObj: JSONObject = JSONObject()
            contentObj.put("model", AppUtil.getSystemModel())
            contentObj.put("version",AppUtil.getVersionName())
            contentObj.put("brand", AppUtil.getDeviceBrand())
            contentObj.put("system",AppUtil.getSystemVersion())
            contentObj.put("deviceId",AppUtil.getUUID())
            return contentObj.toString()
        }

        @JavascriptInterface
        fun clickCarOrder(){
            if (!fromOwnPage()) return
            startActivity(
                Intent(this@CommonWebViewAndJSActivity,UseCarOrderListActivity::class.java)
            )
        }

        @JavascriptInterface
        fun pushCarOrderDetail(data: String) {
            if (!fromOwnPage()) return
            Log.e("data",data)
            val dataObj = JSONObject(data)
            try {
                startActivity(
                    Intent(this@CommonWebViewAndJSActivity, CarOrderDetailActivity::class.java)
                        .putExtra("order_id",dataObj.optString("order_id"))
                )
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun goCarPay(data: String){
            if (!fromOwnPage()) return
            val dataObj = JSONObject(data)
            try {
                startActivity(
                    Intent(this@CommonWebViewAndJSActivity, CommonPayActivity::class.java)
                        .putExtra("order_id",dataObj.optString("order_id"))
                        .putExtra("order_type","car_pay_type")
                )
                finish()
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

    }

    /**
     * Receives String events on the main thread. Only "refresh_car_home" acts, loading url again
     * and reloading the WebView; every other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String){
        if(str == "refresh_car_home"){
            _binding.webView?.loadUrl(url ?: "")
            _binding.webView?.reload()
        }
    }

    /**
     * For FILE_CHOOSER_RESULT_CODE the chosen files are delivered. Any other result code with an
     * upload still pending answers it with null and clears it, so the page is not left waiting.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessageAboveL) return
            onActivityResultAboveL(requestCode, resultCode, data)

        } else {
            if (null != uploadMessageAboveL) {
                uploadMessageAboveL!!.onReceiveValue(null)
                uploadMessageAboveL = null
            }
        }

    }

    /**
     * Builds the answer for the upload callback. A cancelled pick or no data gives an empty array.
     * Two files chosen together arrive in clipData and give two URIs, and a single pick usually
     * comes in dataString.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return
        }
        var results: MutableList<Uri> = mutableListOf()
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        results.add(item.uri)
                    }
                }
                if (dataString != null) results.add(Uri.parse(dataString))
            }
        }
        // The callback is cleared after answering so it is never answered twice and a later upload
        // can store its own.
        uploadMessageAboveL!!.onReceiveValue(results.toTypedArray())
        uploadMessageAboveL = null
    }
}
