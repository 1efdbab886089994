/*
 * Shows a dismissible notice whose text ends with the customer service phone number from
 * Global.Common. The same number goes to setSignText, tapping the text dials it through
 * AppUtil.callPhone, and the outside area or close icon finish the activity.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.AcitivityPlaneChangingExplainBinding
import com.dalmeren.businesstravel.utils.AppUtil

class PlaneChangingExplainActivity : NewBaseTransparentActivity() {
    private lateinit var _binding: AcitivityPlaneChangingExplainBinding

    override fun initView() {
        _binding = AcitivityPlaneChangingExplainBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        _binding.tv.text = "如有其它需求，请致电客服" + Global.Common.SERVICE_TEL_PHONE
        _binding.tv.setSignText(Global.Common.SERVICE_TEL_PHONE)

        _binding.outside.setOnClickListener { finish() }
        _binding.closeIv.setOnClickListener { finish() }
        _binding.tv.setOnClickListener {
            AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
        }
    }
}
