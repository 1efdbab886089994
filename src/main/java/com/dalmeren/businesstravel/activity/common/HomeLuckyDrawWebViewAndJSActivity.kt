/*
 * Shows a lucky-draw web page in a WebView and carries out actions that the page asks for. The URL
 * and the progress-dialog flag come from intent extras. The page calls nativeObject.jsToNative
 * with a JSON string whose "action" picks one of four branches: cache a base64 image, save an
 * image, share an image to a WeChat chat, or close the screen. The cached image is shared state:
 * once set, the save and share actions use it instead of the image in their own param.
 */
package com.dalmeren.businesstravel.activity.common

import android.content.Context
import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseTransparentActivity
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.FragmentHomeLuckyDrawForWebviewLayoutBinding
import com.dalmeren.businesstravel.utils.MapUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.ViewCaptureUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import org.json.JSONObject

class HomeLuckyDrawWebViewAndJSActivity : BaseTransparentActivity() {
    private lateinit var _binding: FragmentHomeLuckyDrawForWebviewLayoutBinding
    /**
     * Stays "" when the "url" extra is absent; a null extra is turned back into "" at load time.
     */
    var url: String? = ""
    private var isShowDialog = true
    /**
     * Set only by the "imgToApp" action and never cleared, so later save and share actions reuse
     * the last cached image. While it is empty they read the image from their own param.
     */
    private var base64image = ""

    override fun getContentResId() = R.layout.fragment_home_lucky_draw_for_webview_layout

    override fun initView() {
        _binding = FragmentHomeLuckyDrawForWebviewLayoutBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url")
        }
        if (intent?.hasExtra("isShowDialog") == true) {
            isShowDialog = intent.getBooleanExtra("isShowDialog", true)
        }

        _binding.webView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        _binding.webView.settings.domStorageEnabled = true
        _binding.webView.settings.allowFileAccess = true
        _binding.webView.settings.javaScriptEnabled = true
        _binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        _binding.webView.settings.useWideViewPort = true
        _binding.webView.settings.loadWithOverviewMode = true
        _binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        _binding.webView.settings.blockNetworkImage = false
        _binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT


        // Exposes JsObject to page scripts as window.nativeObject. Only its @JavascriptInterface
        // methods can be called from JavaScript.
        _binding.webView.addJavascriptInterface(JsObject(), "nativeObject")

        _binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The dialog is shown only when isShowDialog is true, but onPageFinished dismisses
                // it whatever the flag is.
                if (isShowDialog) {
                    showProDialog()
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissProDialog()
            }
        }
        _binding.webView.loadUrl(url ?: "")
    }


    override fun onBackPressed() {
        // Back first steps through the WebView's history; only when there is no earlier page does
        // the activity handle it.
        if (_binding.webView.canGoBack()){
            _binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Registers the app id on a new API instance for each share and sends the full bitmap as the
     * image. isFriend true targets a chat session and false targets the timeline; every caller
     * here passes true.
     */
    private fun shareBitmapToWeChat(context: Context, bitmap: Bitmap, isFriend: Boolean = true) {
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(context, Global.Common.WX_APP_ID,true)
        wxApi.registerApp(Global.Common.WX_APP_ID)

        val imageObject = WXImageObject(bitmap)
        val wxMediaMessage = WXMediaMessage()
        wxMediaMessage.mediaObject = imageObject
        // Caps the thumbnail at 32 * 1024 = 32768 bytes, but compressBitmap can return more if
        // quality 10 is still too large.
        wxMediaMessage.thumbData = compressBitmap(bitmap, 32 * 1024)
        val req = SendMessageToWX.Req().apply{
            // The timestamp suffix gives each request its own transaction id.
            transaction = "img" + System.currentTimeMillis()
            message = wxMediaMessage
            scene = if (isFriend) {
                SendMessageToWX.Req.WXSceneSession // 聊天
            } else {
                SendMessageToWX.Req.WXSceneTimeline // 朋友圈
            }
        }
        wxApi.sendReq(req)
    }

    /**
     * Encodes as JPEG at quality 100, then lowers quality in steps of 10 while the output is over
     * maxSize. It stops at quality 10, so the loop runs at most 9 times. For example, if 100 gives
     * 80 KB, 90 gives 45 KB and 80 gives 30 KB, it returns the quality 80 bytes.
     */
    private fun compressBitmap(bitmap: Bitmap, maxSize: Int): ByteArray {
        val outputStream = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

        // 不断降低质量直到大小符合要求
        while (outputStream.size() > maxSize && quality > 10) {
            // Without reset, the new encoding would be appended after the old bytes and the size
            // would only grow.
            outputStream.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }
        return outputStream.toByteArray()
    }

    inner class JsObject {
        @JavascriptInterface
        fun jsToNative(data: String) {
            // Invalid JSON makes JSONObject throw. An unknown or missing action matches no branch,
            // so nothing happens.
            val jsonData = JSONObject(data)
            when (jsonData.optString("action")) {
                "imgToApp" -> {
                    //存储baseimg
                    val msgData = JSONObject(jsonData.optString("param"))
                    // optString gives "" when "image" is missing, which leaves the save and share
                    // actions reading their own param.
                    base64image = msgData.optString("image")
                }

                "saveImg" -> {
                    // Both callback outcomes dismiss this dialog after a toast.
                    showProDialog()
                    if (base64image.isNotEmpty()) {
                        ViewCaptureUtil.captureAndSave(base64image, this@HomeLuckyDrawWebViewAndJSActivity) { success ->
                            if (success) {
                                ToastUtil.showShort("保存成功")
                                this@HomeLuckyDrawWebViewAndJSActivity.dismissProDialog()
                            } else {
                                ToastUtil.showShort("保存失败")
                                this@HomeLuckyDrawWebViewAndJSActivity.dismissProDialog()
                            }
                        }
                    } else {
                        val msgData = JSONObject(jsonData.optString("param"))
                        val image = msgData.optString("image")
                        ViewCaptureUtil.captureAndSave(image, this@HomeLuckyDrawWebViewAndJSActivity) { success ->
                            if (success) {
                                ToastUtil.showShort("保存成功")
                                this@HomeLuckyDrawWebViewAndJSActivity.dismissProDialog()
                            } else {
                                ToastUtil.showShort("保存失败")
                                this@HomeLuckyDrawWebViewAndJSActivity.dismissProDialog()
                            }
                        }
                    }
                }

                "saveWx" -> {
                    // If WeChat is not installed, nothing is decoded and only a toast is shown.
                    if (MapUtil.isWeiXinInstalled(this@HomeLuckyDrawWebViewAndJSActivity)) {
                        if (base64image.isNotEmpty()) {
                            // When decoding returns null, nothing is shared and no message
                            // appears.
                            ViewCaptureUtil.base642Bitmap(base64image)?.let {
                                shareBitmapToWeChat(this@HomeLuckyDrawWebViewAndJSActivity, it, true)

                            }

                        } else {  
                            val msgData = JSONObject(jsonData.optString("param"))
                            val image = msgData.optString("image")
                            ViewCaptureUtil.base642Bitmap(image)?.let {
                                shareBitmapToWeChat(this@HomeLuckyDrawWebViewAndJSActivity, it, true)
                            }
                        }
                    } else {
                        ToastUtil.showShort("未安装微信")
                    }
                }

                "close" -> {
                    finish()
                }
            }
        }
    }
}
