/*
 * Shows a consent screen covering location, camera, photo album and device information, with links
 * to the service agreement and the privacy policy. Declining ends the process. Accepting writes a
 * flag to the "config" MMKV store, then opens the welcome guide or the password login, depending
 * on the first-launch flag. The consent text is built from a string resource, with bold, coloured
 * and clickable spans added.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.content.Intent

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityHuaweiAgreeLayoutBinding
import com.jaychang.st.SimpleText
import com.tencent.mmkv.MMKV

class HuaWeiAgreeActivity : NewBaseTransparentActivity() {
    private lateinit var _binding: ActivityHuaweiAgreeLayoutBinding

    override fun initView() {
        // This screen inflates its layout and calls setContentView itself inside initView, where
        // the other screens here return the root from getContentView.
        _binding = ActivityHuaweiAgreeLayoutBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        _binding.btnNegative.setOnClickListener {
            // System.exit(0) ends the whole process, not just this activity.
            System.exit(0)
        }
        _binding.btnPositive.setOnClickListener {
            // If mmkvWithID returns null, the ?. call skips this write without any error.
            MMKV.mmkvWithID("config")?.encode("huaweiAgree", false)

            startActivity(
                if (MMKV.mmkvWithID("config")?.decodeBool("isFirst", true) == true) {
                Intent(this, WelcomeGuideActivity::class.java)
            } else {
                Intent(this, LoginPwdActivity::class.java)
            }
            )
            finish()
        }

        // first() picks only the first match of a term and all() picks every match. Each following
        // bold, textColor or onClick call styles the spans just picked. Both links attach their
        // click handlers to the agree view.
        _binding.agree.setText(
            SimpleText.from(getString(R.string.huawei_agree_text))
                .first("地理位置").bold().first("相机").bold().first("相册").bold()
                .first("设备信息")
                .bold()
                .all(
                    "《服务协议》"
                )
                .textColor(R.color.color_208cff)
                .onClick(
                    _binding.agree
                ) { _, _, _ ->
                    startActivity(
                        Intent(
                            this,
                            CommonWebViewActivity::class.java
                        )
                            .putExtra("url", Global.Common.BaseHostUrl + "agreement/")
                    )
                }
                .all("《隐私政策》")
                .textColor(R.color.color_208cff)
                .onClick(
                    _binding.agree
                ) { _, _, _ ->
                    startActivity(
                        Intent(
                            this,
                            CommonWebViewActivity::class.java
                        )
                            .putExtra("url", Global.Common.BaseHostUrl + "privacy/")
                            .putExtra("title", "隐私政策")
                    )
                }
                .all("经授权，我们会收集您的地理位置信息，以便为您推荐周边的酒店、机场、火车站、网约车上车点等服务。请注意，在部分业务场景下，地理位置是必要信息，拒绝授权可能影响正常使用。")
                .textColor(
                    R.color.color_999999
                )
                .all("经授权，我们会在您使用扫描发票、拍照反馈等对应服务时使用您的相机功能。")
                .textColor(
                    R.color.color_999999
                )
                .all("经授权，我们会在您使用照片及视频上传、保存等对应服务时收集您的相册信息。")
                .textColor(
                    R.color.color_999999
                )
                .all("经授权，我们会收集您的设备信息以保障系统运行和您的账号、交易安全。")
                .textColor(
                    R.color.color_999999
                )
                .all("感谢您使用示例出行APP!")
                .bold()
        )
    }


}
