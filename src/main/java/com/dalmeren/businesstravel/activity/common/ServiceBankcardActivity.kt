/*
 * Shows the bind/unbind bank card screen. Tapping either text opens FAQActivity with an "id"
 * extra, and the back control just finishes the screen.
 */
package com.dalmeren.businesstravel.activity.common

import android.content.Intent
import android.view.View
import com.dalmeren.businesstravel.activity.usandload.FAQActivity
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.databinding.ServiceActivityBankcardBinding

// 绑定/解绑银行卡
class ServiceBankcardActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ServiceActivityBankcardBinding
    override fun getContentView(): View {
        _binding = ServiceActivityBankcardBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.back.setOnClickListener {
            finish()
        }
        _binding.bindTv.setOnClickListener {
            val intent = Intent(mContext, FAQActivity::class.java)
            // The extra is the tapped view's resource id, so FAQActivity receives different values
            // for the bind and unbind texts.
            intent.putExtra("id", it.id)
            startActivity(intent)
        }

        _binding.unbindTv.setOnClickListener {
            val intent = Intent(mContext, FAQActivity::class.java)
            intent.putExtra("id", it.id)
            startActivity(intent)
        }
    }

}
