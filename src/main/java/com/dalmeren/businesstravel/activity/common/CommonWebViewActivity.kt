/*
 * Shows the page named by the "url" extra in a WebView and turns specific payment-result URLs into
 * native order-detail screens. initView reads the url, title and bridge-name extras and styles the
 * toolbar. It then calls setWebView, which configures the settings and installs a WebViewClient
 * and the AndroidToJs bridge before loading the page. The client intercepts order and
 * CashierSuccess URLs: it opens a detail activity, posts an EventBus refresh string, and closes
 * the payment screens and this one. Page script can also call back through AndroidToJs to close
 * the screen or to report a verification result through setResult.
 */
package com.dalmeren.businesstravel.activity.common

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity
import com.dalmeren.businesstravel.activity.internationalflight.InternationalFlightOrderDetailActivity
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelOrderDetailActivity
import com.dalmeren.businesstravel.activity.newcar.CarOrderDetailActivity
import com.dalmeren.businesstravel.activity.plane.PlaneOrderDetailActivity
import com.dalmeren.businesstravel.activity.train.TrainOrderDetailActivity
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.databinding.ActivityCommonWebviewMainLayoutBinding
import com.dalmeren.businesstravel.utils.LogUtil
import com.dalmeren.businesstravel.utils.NetworkUtils
import com.dalmeren.businesstravel.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class CommonWebViewActivity : NewBaseBindingActivity() {

    /**
     * Caller-supplied title. It sets the toolbar text, and its '-国际机票' and '-国际酒店' suffixes decide
     * which order-detail screen a payment URL opens.
     */
    private var mTitle: String? = ""
    private var url: String? = ""
    /**
     * Name under which AndroidToJs is exposed to page script, so with the default the page calls
     * window.mobile.jsToNative(...). An "androidToJsName" extra replaces it, and a null extra
     * falls back to "mobile".
     */
    private var androidToJsName = "mobile"

    /**
     * Holds the view binding from getContentView until onDestroy clears it; accesses go through
     * safe calls, so they do nothing once it is null.
     */
    private var _binding: ActivityCommonWebviewMainLayoutBinding? = null

    override fun getContentView(): View? {
        _binding = ActivityCommonWebviewMainLayoutBinding.inflate(layoutInflater)
        return _binding?.root
    }

    override fun initView() {
        _binding?.commonToolbar?.setBgColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        _binding?.commonToolbar?.setTitleColor(
            ContextCompat.getColor(
                this,
                R.color.color_333333
            )
        )

        _binding?.commonToolbar?.setLeftImageView(R.mipmap.left_arr_black)
        _binding?.commonToolbar?.setLeftOnClickListener { finish() }

        // Each extra is read only when present, so a missing one keeps the field's initial value.
        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url")
        }
        if (intent.hasExtra("title")) {
            mTitle = intent.getStringExtra("title")
        }
        // The suffixes are stripped only for display; mTitle itself keeps them because
        // shouldOverrideUrlLoading tests for them later, e.g. "Order-国际酒店" is shown as "Order".
        if (!TextUtils.isEmpty(mTitle)) {
            _binding?.commonToolbar?.setCenterTitle(
                (mTitle ?: "").replace(
                    "-国际机票",
                    ""
                ).replace("-国际酒店", "")
            )
        }

        if (intent.hasExtra("androidToJsName")) {
            androidToJsName = intent.getStringExtra("androidToJsName") ?: "mobile"
        }

        // The toolbar is hidden for two fixed page titles and for any screen opened without a
        // title.
        if (mTitle == "登录12306账号" || mTitle == "账号信息核验" || mTitle.isNullOrEmpty()) {
            _binding?.commonToolbar?.visibility = View.GONE
        }
        // Web view setup runs last because it uses both url and androidToJsName, which are read
        // from the intent above.
        setWebView()
    }

    /**
     * Back presses step through the WebView's history first and close the activity only when there
     * is no earlier page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (_binding?.webView != null && _binding?.webView!!.canGoBack()) {
                _binding?.webView?.goBack()
                return true
            }

        }
        return super.onKeyDown(keyCode, event)
    }


    private fun setWebView() {
        // Without a network connection nothing is configured or loaded, which leaves the WebView
        // blank.
        if (NetworkUtils.isAvailable(mContext)) {
            val webSettings = _binding?.webView?.settings
            webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
            webSettings?.javaScriptEnabled = true
            webSettings?.domStorageEnabled = true
            webSettings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webSettings?.useWideViewPort = true
            webSettings?.loadWithOverviewMode = true
            webSettings?.builtInZoomControls = true
            webSettings?.setSupportZoom(true)
            webSettings?.defaultZoom = WebSettings.ZoomDensity.CLOSE
            webSettings?.displayZoomControls = false
            webSettings?.allowFileAccess = true
            webSettings?.javaScriptCanOpenWindowsAutomatically = true
            webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webSettings?.blockNetworkImage = false
            // This second assignment replaces the LOAD_NO_CACHE set above, so pages load with the
            // default cache policy.
            webSettings?.cacheMode = WebSettings.LOAD_DEFAULT

            _binding?.webView?.webViewClient = object : WebViewClient() {
                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    // Every page start shows the progress dialog, and onPageFinished dismisses it.
                    showProDialog()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    dismissProDialog()
                    val title = view?.title
                    // The caller's title, minus its suffixes, takes precedence over the page's
                    // document title, which is shown only when no title was passed.
                    if (!TextUtils.isEmpty(mTitle)) {
                        _binding?.commonToolbar?.setCenterTitle(
                            mTitle?.replace(
                                "-国际机票",
                                ""
                            )?.replace("-国际酒店", "")
                        )
                    } else {
                        _binding?.commonToolbar?.setCenterTitle(title)
                    }
                }

                // Returning true consumes the navigation and false lets the WebView load it. The
                // order URLs are tested before the generic scheme rule, so they never load inside
                // the page.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // Each intercepted URL is logged first. The international hotel branch matches
                    // its own detail path, or any URL with order_id= when the title carries
                    // '-国际酒店'. It is tested before the CashierSuccess branch, so such a URL takes
                    // this branch even if it also names CashierSuccess.
                    LogUtil.e("over_url", url)
                    //这里面传过来值 需要根据订单类型和状态跳转不同的页面
                    if (url?.contains("/sdk_hotel/#/intHotelOrderDetail?order_id=") == true || (mTitle?.contains(
                            "-国际酒店"
                        ) == true && url?.contains("order_id=") == true)
                    ) {
                        //国际酒店
                        EventBus.getDefault().post("pay_success_refresh_status")
                        val _intent =
                            Intent(
                                mContext,
                                InternationalHotelOrderDetailActivity::class.java
                            )
                        // The order id is the text after order_id=, so ...?order_id=123 gives
                        // "123"; getOrNull yields an empty id instead of throwing when that part
                        // is missing.
                        val orderNo = url?.split("order_id=")?.getOrNull(1) ?: ""
                        _intent.putExtra("hotel_order_id", orderNo)
                        startActivity(_intent)

                        // MainApplication is asked to finish CommonPayActivity and
                        // CommonPayNewActivity together with this screen, leaving the detail
                        // screen in place of the payment flow.
                        MainApplication.finishActivity(
                            CommonPayActivity::class.java,
                            CommonPayNewActivity::class.java
                        )
                        finish()
                        return true
                    } else if (url?.contains("CashierSuccess") == true) {
                        var intent: Intent? = null
                        // The international flight check must precede the plain flight check
                        // because both match the same /sdk_flight/ CashierSuccess path; only the
                        // '-国际机票' title suffix tells them apart.
                        if (mTitle?.contains("-国际机票") == true
                            && url.contains("/sdk_flight/#/CashierSuccess?order_no=")
                        ) {
                            //国际机票
                            EventBus.getDefault().post("internation_plane_order_status_refresh")
                            intent = Intent(mContext, InternationalFlightOrderDetailActivity::class.java)
                            // The contains() check guarantees that order_no= is present, so index
                            // 1 exists; .../CashierSuccess?order_no=A1 gives "A1", which this
                            // screen receives under the hotel_order_id key.
                            val orderNo = url.split("order_no=")[1]
                            intent.putExtra("hotel_order_id", orderNo)
                        } else if (url.contains("/sdk_flight/#/CashierSuccess?order_no=")) {
                            EventBus.getDefault().post("plane_order_status_refresh")
                            intent = Intent(mContext, PlaneOrderDetailActivity::class.java)
                            val orderNo = url.split("order_no=")[1]
                            intent.putExtra("order_no", orderNo)
                        } else if (url.contains("/sdk_train/#/CashierSuccess?order_id=")) {
                            intent = Intent(mContext, TrainOrderDetailActivity::class.java)
                            val orderNo = url.split("order_id=")[1]
                            intent.putExtra("order_no", orderNo)
                        } else if (url.contains("/sdk_hotel/#/CashierSuccess?order_id=")) {
                            intent = Intent(mContext, HotelOrderDetailsActivity::class.java)
                            val orderNo = url.split("order_id=")[1]
                            intent.putExtra("hotel_order_id", orderNo)
                        } else if (url.contains("/sdk_car/#/CashierSuccess?order_id=")) {
                            EventBus.getDefault().post("refresh_car_home")
                            intent = Intent(mContext, CarOrderDetailActivity::class.java)
                            val orderNo = url.split("order_id=")[1]
                            intent.putExtra("order_id", orderNo)
                        }
                        // A CashierSuccess URL that matches none of the paths leaves intent null,
                        // so no screen opens, but the payment screens and this one still close.
                        if (intent != null) {
                            startActivity(intent)
                        }
                        MainApplication.finishActivity(
                            CommonPayActivity::class.java,
                            CommonPayNewActivity::class.java
                        )
                        finish()
                        return true
                    }

                    // Any http, https or ftp URL is left to the WebView to load normally; the
                    // "http" prefix test alone already covers https.
                    if ((url?.startsWith("http") == true || url?.startsWith("https") == true) || url?.startsWith(
                            "ftp"
                        ) == true
                    ) {
                        return false
                    }
                    // Other schemes are handed to the system as ACTION_VIEW. If no app can open
                    // one, the exception is only logged, and the URL is still consumed, so the
                    // WebView never tries to load it.
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        LogUtil.e("webviewActivity" + e.message)
                    }
                    return true
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    // the default implementation cancels the load on certificate errors
                    super.onReceivedSslError(view, handler, error)
                }

            }
            // The bridge is registered before loadUrl, so the first page can already reach it
            // under androidToJsName.
            _binding?.webView?.addJavascriptInterface(AndroidToJs(), androidToJsName)
            _binding?.webView?.loadUrl(url ?: "")
        }
    }

    override fun onDestroy() {
        // The WebView is detached from its parent and emptied before destroy(), and the binding is
        // cleared only after super.onDestroy.
        if (_binding?.webView != null) {
            (_binding?.webView?.parent as ViewGroup).removeView(_binding?.webView)
            _binding?.webView?.removeAllViews()
            _binding?.webView?.destroy()
        }
        super.onDestroy()
        _binding = null
    }

    private inner class AndroidToJs {

        @JavascriptInterface
        fun closeView() {
            finish()
        }

        @Throws(JSONException::class)
        @JavascriptInterface
        fun jsToNative(data: String) {
            // Malformed JSON throws JSONException, as @Throws declares. optString gives an empty
            // string for a missing action, which matches no branch and is ignored.
            val dataObject = JSONObject(data)
            val action = dataObject.optString("action")
            if (action == "backApp") {
                finish()
                return
            } else if (action == "yzStatus") {
                val param = dataObject.optString("param")
                val paramObject = JSONObject(param)
                val status = paramObject.optString("status")
                if ("1" == status) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    ToastUtil.showShort(paramObject.optString("msg"))
                }
            }
        }

    }

}
