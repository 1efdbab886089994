/*
 * Shows a dialog with a lucky-draw code that the user can copy, send to a WeChat friend as an
 * image, or save to the gallery. The code comes from the fragment arguments, and onViewCreated
 * wires every button. Before topLayout is captured for sharing or saving, the copy button and
 * noHint view are hidden so they stay out of the image. shareBitmapToWeChat builds the WeChat
 * request. It relies on compressBitmap and on halving the bitmap to keep the thumbnail within 32
 * KB.
 */
package com.dalmeren.businesstravel.fragment.common

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.FragmentHomeLuckyDrawLayoutBinding
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.ViewCaptureUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

class HomeLuckyDrawFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var _binding: FragmentHomeLuckyDrawLayoutBinding
    private var luckyCode = ""

    companion object {
        fun newInstance(
            luckyCode: String

        ): HomeLuckyDrawFragment {
            val fragment = HomeLuckyDrawFragment()
            // In the arguments, which the system hands back to the fragment it rebuilds.
            fragment.arguments = Bundle().apply { putString("luckyCode", luckyCode) }
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeLuckyDrawLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves the code empty, so the label shows only its prefix.
        luckyCode = arguments?.getString("luckyCode") ?: ""
        _binding.colose.setOnClickListener { dismiss() }


        _binding.luckyCodeText.setText("抽奖码：" + luckyCode)

        // The host activity is cast to NewBaseBindingActivity here, so any other host throws
        // ClassCastException on tap.
        _binding.copy.setOnClickListener {
            (activity as NewBaseBindingActivity).apply {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", luckyCode)
                clipboard.setPrimaryClip(clip)
                ToastUtil.showLong("抽奖码已复制到剪切板")
            }
        }

        _binding.joinIn.setOnClickListener {
            // The share and save buttons appear only after joinIn is tapped.
            _binding.saveChat.visibility = View.VISIBLE
            _binding.saveImage.visibility = View.VISIBLE
        }

        _binding.saveChat.setOnClickListener {
            _binding.copy.visibility = View.GONE
            _binding.noHint.visibility = View.GONE
            // If captureView returns null nothing is sent, but the dialog still closes below.
            val bitmap: Bitmap? = ViewCaptureUtil.captureView(_binding.topLayout)
            bitmap?.let {
                shareBitmapToWeChat((activity as AppCompatActivity), it)
            }
            // 发送图片给微信好友
            dismiss()
        }

        _binding.saveImage.setOnClickListener {
            _binding.copy.visibility = View.GONE
            _binding.noHint.visibility = View.GONE
            activity?.let {
                val rxPermissions = RxPermissions(it)
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(object : BaseObjectObserver<Boolean>() {
                        override fun onFailure(e: Throwable) {

                        }

                        // t tells whether the storage permission was granted.
                        override fun onSuccess(t: Boolean) {
                            // From Android 10 the gallery takes the picture without this permission.
                            if (!t && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                ToastUtil.showShort("保存失败")
                                // Only copy is shown again after a failed save; noHint stays
                                // hidden.
                                _binding.copy.visibility = View.VISIBLE
                                return
                            }
                            // The callback receives whether the capture was saved.
                            ViewCaptureUtil.captureAndSave(
                                view = _binding.topLayout, context = activity as AppCompatActivity
                            ) {
                                if (it) {
                                    dismiss()
                                    ToastUtil.showShort("保存成功")
                                    _binding.copy.visibility = View.GONE
                                } else {
                                    ToastUtil.showShort("保存失败")
                                    _binding.copy.visibility = View.VISIBLE
                                }
                            }
                        }

                    })
            }
        }
    }

    /**
     * isFriend defaults to true, so the call from saveChat sends to a chat session rather than the
     * timeline.
     */
    private fun shareBitmapToWeChat(
        context: Context,
        bitmap: Bitmap,
        isFriend: Boolean = true
    ) {
        // A new API object is created and registered with the same app id on every share.
        val api = WXAPIFactory.createWXAPI(context, Global.Common.WX_APP_ID, true).apply {
            registerApp(Global.Common.WX_APP_ID)
        }

        val imgObj = WXImageObject(bitmap)

        val msg = WXMediaMessage().apply {
            mediaObject = imgObj
            // Quality reduction runs first. If the image is still over 32 KB at quality 10, the
            // source is halved with integer division and recompressed each round: a 1080x1920
            // capture goes to 540x960, then 270x480. This stops once the bytes fit or a side
            // reaches 1 pixel.
            var thumbBmp = compressBitmap(bitmap, 32 * 1024) // 32KB缩略图
            var thumbSrc = bitmap
            while (thumbBmp.size > 32 * 1024 && thumbSrc.width > 1 && thumbSrc.height > 1) {
                thumbSrc = Bitmap.createScaledBitmap(thumbSrc, thumbSrc.width / 2, thumbSrc.height / 2, true)
                thumbBmp = compressBitmap(thumbSrc, 32 * 1024)
            }
            thumbData = thumbBmp
        }

        val req = SendMessageToWX.Req().apply {
            // The timestamp gives each transaction string a distinct value for calls made in
            // different milliseconds.
            transaction = "img" + System.currentTimeMillis()
            message = msg
            scene = if (isFriend) SendMessageToWX.Req.WXSceneSession  // 好友
            else SendMessageToWX.Req.WXSceneTimeline   // 朋友圈
        }

        api.sendReq(req)
    }

    /**
     * Steps JPEG quality down by 10 from 100 and stops at 10 even if the output is still over
     * maxSize, so at most ten encodings run and the result can exceed the limit.
     */
    private fun compressBitmap(bitmap: Bitmap, maxSize: Int): ByteArray {
        val output = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        while (output.size() > maxSize && quality > 10) {
            // Reset discards the previous attempt so output.size() measures only the new encoding.
            output.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
        return output.toByteArray()
    }

}
