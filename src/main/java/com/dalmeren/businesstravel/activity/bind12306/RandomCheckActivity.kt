/*
 * Runs a code check: it reads a secret code, a cause message and a validate type from the
 * launching intent, shows the cause in a dialog offering to send an SMS to 12306, and takes the
 * code the user types. Confirming passes that code to RandomCheckPresenter.removeRisk, and the
 * presenter's removeRiskSucceed callback returns RESULT_OK to the caller and closes the screen.
 */
package com.dalmeren.businesstravel.activity.bind12306

import android.view.View
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.databinding.ActivityRandomCheckLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.PhoneUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText

class RandomCheckActivity : BaseMvpActivity<RandomCheckContract.View,RandomCheckPresenter>(),RandomCheckContract.View {

    var mPresenter: RandomCheckPresenter? = null

    private var mSecretCode: String? = ""

    private var mCause: String? = ""

    private var mValidateType: String? = "2"

    override fun getContentViews(): View {
        _binding = ActivityRandomCheckLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    private lateinit var _binding: ActivityRandomCheckLayoutBinding

    override fun initView() {
        mPresenter = RandomCheckPresenter()

        mPresenter!!.attachView(this)

        // Extras are read only when present, so missing keys keep the defaults above; a present
        // but null extra still yields null, which is why the fallbacks further down are needed.
        if (intent.hasExtra("secret_code")) {
            mSecretCode = intent.getStringExtra("secret_code")
        }
        if (intent.hasExtra("cause")) {
            mCause = intent.getStringExtra("cause")
        }

        if (intent.hasExtra("validate_type")) {
            mValidateType = intent.getStringExtra("validate_type")
        }

        _binding.back.setOnClickListener { finish() }

        _binding.smsRule.text = SimpleText.from(mCause + getString(R.string.day_more_three)).all(getString(R.string.day_more_three)).textColor(R.color.color_ef6233)

        CommonDialogFragment.Builder()
            .header(getString(R.string.account_message_check))
            .message(mCause ?: "")
            .setPositiveButton(getString(R.string.send_sms)) {
                // The SMS body is "666" only when the cause text contains that substring;
                // otherwise it is empty.
                val mMobile = if (mCause?.contains("666") == true){
                    "666"
                }else{
                    ""
                }
                PhoneUtils.sendSMS(this,"12306",mMobile)
            }
            .build().show(supportFragmentManager, "send_sms")


        _binding.confirmCheck.setOnClickListener {
            // Empty input only shows a hint toast. Any other text goes to the presenter, with "2"
            // and an empty secret code as fallbacks.
            if (_binding.phoneNumberCode.text.isEmpty()){
                ToastUtil.showShort(getString(R.string.input_sms_code_hint))
            }else{
                mPresenter?.removeRisk(mValidateType ?: "2",_binding.phoneNumberCode.text.toString(),mSecretCode ?: "")
            }
        }
    }

    override fun removeRiskSucceed() {
        setResult(RESULT_OK)
        finish()
    }
}
