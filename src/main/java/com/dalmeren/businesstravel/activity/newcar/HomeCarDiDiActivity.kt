/*
 * Shows a ride-hailing web page in a WebView after fetching a login link from the backend.
 * initView styles the toolbar and sets up the WebView for JavaScript, storage and location. It
 * also installs clients that send phone, SMS, mail and payment links to other apps, then calls
 * getData. getData shows a progress dialog and fetches the login data on an IO thread. Back on the
 * main thread, it either loads the returned encrypt_str as the page URL or shows the server
 * message in a dialog that closes the screen.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.DiDiInfo
import com.dalmeren.businesstravel.databinding.ActivityHomeCarLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.AliPayUtil
import com.dalmeren.businesstravel.utils.AppUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class HomeCarDiDiActivity:NewBaseBindingActivity(){

    /**
     * Assigned only in getContentView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityHomeCarLayoutBinding

    override fun getContentView(): View {
        _binding = ActivityHomeCarLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(this,R.color.white))
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(this,R.color.color_333333))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setCenterTitle("滴滴打车")

        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }

        _binding.webView.settings.domStorageEnabled=true
        _binding.webView.settings.allowFileAccess =true
        _binding.webView.settings.javaScriptEnabled =true
        _binding.webView.settings.databaseEnabled =true
        _binding.webView.settings.setGeolocationEnabled(true)
        // getDir returns an app-private directory named "database", creating it if absent, and the
        // WebView keeps its location data there.
        val dir: String = applicationContext.getDir(
            "database", Context.MODE_PRIVATE).path
        _binding.webView.settings.setGeolocationDatabasePath(dir)
        _binding.webView.settings.domStorageEnabled =true
        _binding.webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)


        // Both overrides below run the same checks in the same order; the String form serves older
        // API levels and the WebResourceRequest form API 24 and later. Returning true stops the
        // WebView from loading the link itself.
        _binding.webView.webViewClient = object:WebViewClient(){
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Only a link that starts with "tel:" lands here. The later mailto/tel branch
                // therefore only ever sees mailto links.
                if(url?.startsWith("tel:") == true){
                    // The prefix is removed so callPhone gets only the number, e.g. "tel:12345"
                    // becomes "12345".
                    AppUtil.callPhone(this@HomeCarDiDiActivity, url?.replace("tel:",""))
                    return true
                } else if(url?.contains("sms:") == true){
                    AppUtil.sendSMS(this@HomeCarDiDiActivity, url)
                    return true
                } else if(url != null && url.startsWith("weixin://wap/pay?")){
                    val intent: Intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(url))
                    startActivity(intent)
                    return true
                } else if(url != null && (url.startsWith("alipays://") || url.startsWith("alipay://"))){
                    // Exceptions from the payment helper are only printed, and the link still
                    // counts as handled, so the WebView never tries to load the app scheme.
                    try {
                        AliPayUtil.commonPayCarV2(mContext as Activity, "auto_and_didi_pay_type", url)
                    } catch (e:Exception){
                        e.printStackTrace()
                    }
                    return true
                } else if (url != null && ((url.startsWith(
                        "mailto:"
                    )) || (url.startsWith("tel:")))
                ) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    return true
                }
                // Any other URL goes to the default WebViewClient, which lets the WebView load it.
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if(request?.url?.toString()?.startsWith("tel:") == true){
                    AppUtil.callPhone(this@HomeCarDiDiActivity, request?.url.toString().replace("tel:",""))
                    return true
                } else if(request?.url?.toString()?.contains("sms:") == true){
                    AppUtil.sendSMS(this@HomeCarDiDiActivity, request?.url?.toString())
                    return true
                } else if(request?.url != null && request.url.toString().startsWith("weixin://wap/pay?")){
                    val intent: Intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(request?.url?.toString() ?: ""))
                    startActivity(intent)
                    return true
                } else if(request?.url?.toString()?.startsWith("alipays://") == true || request?.url?.toString()?.startsWith("alipay://") == true){
                    try {
                        // The !! cannot fail here, since this branch runs only when the string
                        // began with an alipay prefix.
                        AliPayUtil.commonPayCarV2(mContext as Activity, "auto_and_didi_pay_type", request?.url?.toString()!!)
                    } catch (e:Exception){
                        e.printStackTrace()
                    }
                    return true
                } else if ((request?.url?.toString()?.startsWith("mailto:") == true) || (request?.url?.toString()?.startsWith("tel:") == true)
                    ) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(request?.url?.toString() ?: "")
                    startActivity(intent)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // Handles a page's request for location access.
        _binding.webView.webChromeClient =object : WebChromeClient(){
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback
            ) {
                // On a finishing activity, access is denied at once instead of showing a dialog.
                // The third argument, false, means the answer is not kept, so the page will ask
                // again.
                if (isFinishing) {
                    callback.invoke(origin, false, false)
                    return
                }
                // The dialog cannot be cancelled, so the user must pick Allow or Deny, and either
                // button invokes the callback once.
                AlertDialog.Builder(this@HomeCarDiDiActivity)
                    .setMessage("${origin ?: ""}请求获取您的位置信息")
                    .setCancelable(false)
                    .setPositiveButton("允许") { _, _ ->
                        callback.invoke(origin, true, false)
                    }
                    .setNegativeButton("拒绝") { _, _ ->
                        callback.invoke(origin, false, false)
                    }
                    .show()
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

        }

        _binding.commonToolbar.setLeftOnClickListener {
            onBackPressed()
        }
        // Data is fetched only after the WebView is set up, so the first page loads with the
        // settings and clients above.
        getData()
    }
    fun getData(){
        showProDialog()
        // The request runs on Schedulers.io(), and its result arrives on the main thread because
        // the callbacks touch views and dialogs.
        Retrofit.getRetrofit()!!.getDiDiLogin().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>() {

            override fun onSuccess(resBean: BaseResponse<out Any>?) {
                dismissProDialog()
                // equals on a nullable String returns false for null, so a missing response or
                // ret_code also takes the error branch.
                if(resBean?.ret_code.equals(SUCCESS_RESPONSE)){
                    val postHeaders =
                        HashMap<String, String>()
                    // The header goes only with this first load; pages the WebView follows later
                    // do not get it from here.
                    postHeaders["Referer"] = "https://open.es.xiaojukeji.com"
                    _binding.webView.loadUrl(
                        (resBean?.data as DiDiInfo?)?.encrypt_str ?: "",
                        postHeaders
                    );
                } else {
                    // The dialog cannot be dismissed, and its only button closes the activity, so
                    // a failed login always leaves the screen.
                    CommonDialogNewNewFragment.Builder()
                        .message("${resBean?.ret_msg ?: ""}")
                        .setCancelable(false)
                        .setPositiveButton("确定") {
                            finish()
                        }.build().show(this@HomeCarDiDiActivity.supportFragmentManager, "")
                }
            }

            override fun onFailure(e: Throwable) {
                error(e)
                finish()
            }
        })
    }

    /**
     * Back goes to the previous page while the WebView has one; on its first page, the default
     * handling closes the activity.
     */
    override fun onBackPressed() {
        if(_binding.webView.canGoBack()){
            _binding.webView.goBack()
        } else{
            super.onBackPressed()
        }
    }

}
