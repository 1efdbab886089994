/*
 * Screen where the user enters a received SMS code. It reads secret_code and cause from the
 * launching intent, sends the code through CheckPhonePresenter, and on success returns RESULT_OK
 * to its caller and closes.
 */
package com.dalmeren.businesstravel.activity.login.bind12306

import android.app.Activity
import android.view.View
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.databinding.ActivityCheckPhoneLayoutBinding
import com.dalmeren.businesstravel.utils.PhoneUtils
import com.dalmeren.businesstravel.utils.ToastUtil

class CheckPhoneRegisterActivity : BaseMvpActivity<CheckPhoneContract.View, CheckPhonePresenter>(),
	CheckPhoneContract.View {


	private lateinit var  _binding :ActivityCheckPhoneLayoutBinding
	var mPresenter: CheckPhonePresenter? = null
	/**
	 * Both fields stay empty when the intent lacks the matching extra.
	 */
	private var mSecretCode: String? = ""
	private var mCause: String? = ""

	override fun getContentViews(): View {
		_binding = ActivityCheckPhoneLayoutBinding.inflate(layoutInflater )
		return _binding.root
	}


	override fun initView() {
		mPresenter = CheckPhonePresenter()
		mPresenter!!.attachView(this)
		if (intent.hasExtra("secret_code")) {
			mSecretCode = intent.getStringExtra("secret_code")
		}
		if (intent.hasExtra("cause")) {
			mCause = intent.getStringExtra("cause")
		}
		// The cause text fills both text views.
		_binding.sms.setText(mCause)
		_binding.smsText.setText(mCause)
		_binding.back.setOnClickListener { finish() }
		_binding.sendSms.setOnClickListener {
			// Hands the number "12306" and an empty body to PhoneUtils.sendSMS.
			PhoneUtils.sendSMS(this, "12306", "")
		}
		_binding.completeRegister.setOnClickListener {
			// An empty code stops here with a toast, and no request is sent.
			if (_binding.phoneNumberCode.text.toString().length == 0) {
				ToastUtil.showShort(getString(R.string.input_number_code))
				return@setOnClickListener
			}
			// validate_type is always "1", and a null secret code is sent as an empty string.
			mPresenter?.removeRisk("1", _binding.phoneNumberCode.text.toString(), mSecretCode ?: "")
		}

	}

	/**
	 * The presenter calls this only after a successful response, so the caller gets RESULT_OK only
	 * then.
	 */
	override fun removeRiskSucceed() {
			setResult(Activity.RESULT_OK)
			finish()
	}
}
