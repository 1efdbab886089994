/*
 * Runs the SMS code check that a monthly-settlement hotel payment requires. initView attaches a
 * presenter and asks the server whether a code was already sent. Each reply from the presenter
 * arrives in sendMonthDate as the send time. That method either requests a fresh code or runs a
 * countdown on the send button until a new request is allowed. Confirming submits the typed code,
 * and on success the screen returns RESULT_OK to its caller. onDestroy cancels the timer and
 * detaches the presenter.
 */
package com.dalmeren.businesstravel.activity.hotel.paysafetycheck

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.databinding.ActivityPayCheckLayoutBinding
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.LogUtil
import com.dalmeren.businesstravel.utils.ToastUtil

/**
 * 月结支付短信效验
 */
class PayCheckActivity: BaseMvpActivity<PayCheckContract.View, PayCheckPresenter>(),
    PayCheckContract.View {
    /**
     * Assigned in getContentViews, so that must run before initView or any timer callback reads
     * the views.
     */
    private lateinit var _binding: ActivityPayCheckLayoutBinding
    private var mCountDownTimer : CountDownTimer? = null
    /**
     * Created in initView rather than obtained from the base class, and detached again in
     * onDestroy.
     */
    var mPresenter : PayCheckPresenter?= null

    override fun getContentViews(): View {
        _binding = ActivityPayCheckLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = PayCheckPresenter()
        mPresenter!!.attachView(this)
        _binding.back.setOnClickListener {
            finish()
        }
        // The reply reaches sendMonthDate, which decides whether a new code has to be sent.
        mPresenter?.isSendMonthCode(UserManager.getUserPhone(),UserManager.getUserId())
        _binding.sendCode.setOnClickListener {
            mPresenter?.sendMonthCode(UserManager.getUserPhone(),UserManager.getUserId())
        }
        _binding.confirmPay.setOnClickListener {
            // An empty code shows a hint and sends no request.
            if(_binding.codeNumber.text.toString().isEmpty()) {
                ToastUtil.showShort(getString(R.string.input_sms_code_hint))
                return@setOnClickListener
            }
            mPresenter?.checkMonthCode(UserManager.getUserPhone(),UserManager.getUserId(),_binding.codeNumber.text.toString())
        }
        _binding.sendPhoneMessage.text = "根据贵公司设置，使用月结支付需要核验。系统已将短信验证码发送至当前预订人手机号“${UserManager.getUserPhone()}”请注意查收。"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks from changing the button after the screen is gone.
        mCountDownTimer?.cancel()
        mPresenter?.detachView()
    }


    /**
     * Both presenter calls that fetch or send a code end here, and send_time is read as epoch
     * milliseconds. A blank value means no code is on record, so one is requested, and that reply
     * comes back here with a real time.
     */
    override fun sendMonthDate(send_time: String) {
        if (send_time.isBlank()) {
            mPresenter?.sendMonthCode(UserManager.getUserPhone(),UserManager.getUserId())
            return
        }
        // Example: a code sent 20,500 ms ago gives 20 whole seconds elapsed, so remain is (60 -
        // 20) * 1000 = 40,000 ms. At exactly 60 seconds remain is 0, and the timer finishes at
        // once.
        if((System.currentTimeMillis() - send_time.toLong())/1000 <= 60) {
            val remain = (60 - (System.currentTimeMillis() - send_time.toLong())/1000)*1000
            mCountDownTimer = MyCountDownTimer(remain)
            mCountDownTimer!!.start()
        } else {
            _binding.sendCode.setTextColor(ContextCompat.getColor(this@PayCheckActivity, R.color.color_208cff))
            _binding.sendCode.text = getString(R.string.get_code)
            _binding.sendCode.isEnabled = true
        }
    }

    /**
     * 检验成功
     */
    override fun checkSucceed() {
        setResult(RESULT_OK)
        finish()
    }
    /**
     * Ticks once per second. While it runs, the button shows the remaining seconds and stays
     * disabled.
     */
    inner class MyCountDownTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            try {
                val second = millisUntilFinished / 1000
                // A final tick that rounds down to 0 seconds restores the button early, just as
                // onFinish does.
                if (second > 0) {
                    _binding.sendCode.setTextColor(ContextCompat.getColor(this@PayCheckActivity, R.color.color_e65133))
                    _binding.sendCode.setText("${second}s")
                    _binding.sendCode.isEnabled = false
                } else {
                    _binding.sendCode.setTextColor(ContextCompat.getColor(this@PayCheckActivity, R.color.color_208cff))
                    _binding.sendCode.text = getString(R.string.again_get_code)
                    _binding.sendCode.isEnabled = true

                }
            } catch (e : Exception) {
                LogUtil.e(e.message)
            }

        }

        override fun onFinish() {
            _binding.sendCode.setTextColor(ContextCompat.getColor(this@PayCheckActivity, R.color.color_208cff))
            _binding.sendCode.text = getString(R.string.again_get_code)
            _binding.sendCode.isEnabled = true
        }

    }
}
