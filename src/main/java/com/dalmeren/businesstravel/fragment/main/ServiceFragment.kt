/*
 * Builds a customer-service screen whose taps open an online service activity, call a service
 * number, open an FAQ activity, open a bank-card activity or show an insurance notice dialog.
 * onCreateView inflates the view binding and keeps it in _binding, and initView wires every
 * listener through it, so initView must run only after onCreateView has assigned it. The twelve
 * FAQ entries for flights, trains and hotels all go through skipIntent, which tells FAQActivity
 * which entry was tapped by sending that view's id.
 */
package com.dalmeren.businesstravel.fragment.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.ServiceBankcardActivity
import com.dalmeren.businesstravel.activity.usandload.FAQActivity
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.FragmentServiceBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.wangyi.activity.ServiceActivity
import com.jaychang.st.SimpleText

class ServiceFragment : BaseFragment() {
    /**
     * Being lateinit, reading this before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentServiceBinding
    override fun initView() {
        /**
         * 在线客服
         */
        _binding.serviceTv.setOnClickListener {
            startActivity(Intent(mContext, ServiceActivity::class.java))
        }
        /**
         * 服务热线
         */
        _binding.serviceTelTv.text = "拨打咨询热线：" + Global.Common.SERVICE_TEL_PHONE
        _binding.serviceTelTv.setOnClickListener {
            AppUtil.callPhone(activity, Global.Common.SERVICE_TEL_PHONE)
        }
        /**
         * 机票常见问题
         */
        _binding.flightFaq1.setOnClickListener {
            // Each FAQ view passes itself, so the value sent is that view's own resource id rather
            // than a separate index.
            skipIntent(_binding.flightFaq1)
        }
        _binding.flightFaq2.setOnClickListener {
            skipIntent(_binding.flightFaq2)
        }
        _binding.flightFaq3.setOnClickListener {
            skipIntent(_binding.flightFaq3)
        }
        _binding.flightFaq4.setOnClickListener {
            skipIntent(_binding.flightFaq4)
        }

        /**
         * 火车票常见问题
         */
        _binding.trainFaq1.setOnClickListener {
            skipIntent(_binding.trainFaq1)
        }
        _binding.trainFaq2.setOnClickListener {
            skipIntent(_binding.trainFaq2)
        }
        _binding.trainFaq3.setOnClickListener {
            skipIntent(_binding.trainFaq3)
        }
        _binding.trainFaq4.setOnClickListener {
            skipIntent(_binding.trainFaq4)
        }

        /**
         * 酒店常见问题
         */
        _binding.hotelFaq1.setOnClickListener {
            skipIntent(_binding.hotelFaq1)
        }
        _binding.hotelFaq2.setOnClickListener {
            skipIntent(_binding.hotelFaq2)
        }
        _binding.hotelFaq3.setOnClickListener {
            skipIntent(_binding.hotelFaq3)
        }
        _binding.hotelFaq4.setOnClickListener {
            skipIntent(_binding.hotelFaq4)
        }
        /**
         * 银行卡是否可支付
         */
        _binding.bankCardTv.setOnClickListener {
            startActivity(Intent(activity, ServiceBankcardActivity::class.java))
        }
        /**
         * 保险退改说明
         */
        _binding.insuranceTv.setOnClickListener {
            // The message is the string resource with the phone number appended; all() selects
            // each occurrence of that number in the message so textColor colors it, and the text
            // click handler calls the same number. The positive button's handler is empty.
            CommonDialogFragment.Builder().simpleTextMessage(
                SimpleText.from(getString(R.string.service_insurance_dialog) + Global.Common.SERVICE_TEL_PHONE)
                    .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff)).setTextOnclick {
                AppUtil.callPhone(activity, Global.Common.SERVICE_TEL_PHONE)
            }.setPositiveButton(getString(R.string.i_know)) {
            }.build().show((activity as AppCompatActivity).supportFragmentManager, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentServiceBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    private fun skipIntent(view: View) {
        // The id is a generated resource id, so it only means something when compared with R.id
        // values from the same build.
        var intent = Intent(mContext, FAQActivity::class.java)
        intent.putExtra("id", view.id)
        startActivity(intent)
    }
}
