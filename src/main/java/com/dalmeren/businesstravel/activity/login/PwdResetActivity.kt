/*
 * Lets a user reset a forgotten password by account, 11-digit phone number, SMS code and a new
 * password typed twice. A drag-to-the-end seek bar acts as a gate: it sets the shared seek flag,
 * and both sending a code and resetting check that flag. A successful code request starts a
 * 60-second countdown that locks the phone field and the send button. Resetting may first return a
 * company list, and the chosen company id feeds back into a second reset call. Success clears the
 * saved login, logs out and opens the password login screen.
 */
package com.dalmeren.businesstravel.activity.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.LoginResponse
import com.dalmeren.businesstravel.databinding.ActivityPwdResetLayoutBinding
import com.dalmeren.businesstravel.fragment.login.LoginSelectCompanyDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.LogUtil
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class PwdResetActivity : NewBaseBindingActivity() {

    private lateinit var _binding: ActivityPwdResetLayoutBinding
    /**
     * Set only when the slider is released at its maximum, and never cleared here, so one
     * successful drag unlocks both requests for the rest of this screen's life.
     */
    private var seek = false

    override fun getContentView(): View {
        _binding = ActivityPwdResetLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setLeftOnClickListener { finish() }

        // Applying the size span to a copy of the hint shrinks only the placeholder; text the user
        // types keeps the field's own size.
        val pwdEtHint = _binding.pwdEt.hint.toString()
        val ss2 = SpannableString(pwdEtHint)
        val ass2 = AbsoluteSizeSpan(13, true) //字体大小 sp单位
        ss2.setSpan(ass2, 0, ss2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        _binding.pwdEt.setHint(SpannableString(ss2))

        initListener()

        _binding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(sb_progress: SeekBar, i: Int, b: Boolean) {
                // Progress 0 restores the instruction text in grey, and 1 to 99 clears it while
                // dragging; any other value leaves the text as it is.
                when {
                    i == 0 -> {
                        _binding.seekTv.text = "请按住滑块，拖动到最右边"
                        _binding.seekTv.setTextColor(
                            ContextCompat.getColor(
                                this@PwdResetActivity,
                                R.color.color_82848c
                            )
                        )
                    }
                    i in 1 until 100 -> {
                        _binding.seekTv.text = ""
                    }
                    else -> { }
                }
            }

            override fun onStartTrackingTouch(sb_progress: SeekBar) {
            }

            override fun onStopTrackingTouch(sb_progress: SeekBar) {
                // Only a release at the exact maximum counts as passed. Any shorter drag resets
                // progress to 0, which triggers onProgressChanged with 0 and brings the
                // instruction back.
                if (sb_progress.progress == sb_progress.max) {
                    _binding.seekTv.text = "验证成功"
                    _binding.seekTv.setTextColor(ContextCompat.getColor(this@PwdResetActivity, R.color.white))
                    // Disabling the bar keeps the success state from being dragged away.
                    sb_progress.isEnabled = false
                    seek = true
                } else {
                    sb_progress.progress = 0
                }
            }

        })
    }

    private fun initListener() {
        // The timer is created once here; sendMessage cancels and restarts it, so each new code
        // restarts the full count.
        myCountDownTimer = MyCountDownTimer(FUTURE.toLong(), 1000)

        _binding.reSet.setOnClickListener {
            // The first attempt sends an empty company number; a company-selection reply calls
            // resetPwd again with the chosen id.
            resetPwd("")
        }

        _binding.verifyBtn.setOnClickListener {
            sendVerifyCode()
        }
    }

    //验证码倒计时的总时长与间隔(毫秒)
    companion object {
        /**
         * 60001 ms at a 1000 ms tick: the extra millisecond keeps the first tick at or above 60
         * seconds.
         */
        private const val FUTURE = 60001
        private const val INTERVAL = 1000
    }

    //用变量接收MyCountDownTimer类
    private var myCountDownTimer: MyCountDownTimer? = null

    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            // Re-enables both fields even if no tick reached the else branch in onTick before the
            // timer ended.
            _binding.phoneEt.isEnabled = true
            _binding.verifyBtn.isEnabled = true
        }

        override fun onTick(l: Long) {
            try {
                // Shown seconds are whole seconds minus one. For example, l = 60001 gives 60, so
                // the button shows "59s"; below 2000 ms the value is 0 or less and the button
                // returns to its retry state.
                val lo = (l / 1000).toInt()
                val residueTime = lo - 1
                if (residueTime > 0) {
                    // The phone field stays locked while a code is pending, so the number cannot
                    // change under the code that was sent.
                    _binding.phoneEt.isEnabled = false
                    _binding.verifyBtn.isEnabled = false

                    _binding.verifyBtn.setTextColor(ContextCompat.getColor(this@PwdResetActivity,
                        R.color.color_c9c9c9))
                    _binding.verifyBtn.text = "${residueTime}s"
                } else {
                    _binding.phoneEt.isEnabled = true
                    _binding.verifyBtn.isEnabled = true

                    _binding.verifyBtn.setTextColor(ContextCompat.getColor(this@PwdResetActivity,
                        R.color.color_208cff))
                    _binding.verifyBtn.text = "重新获取"
                }
            } catch (e: Exception) {
                LogUtil.e(e.message)
            }
        }
    }

    /**
     * 验证码发送成功后的操作
     */
    private fun sendMessage() {
        ToastUtil.showShort("验证码发送成功")
        // Cancelling first means a repeated request restarts the countdown instead of running a
        // second timer.
        myCountDownTimer?.cancel()
        myCountDownTimer?.start()
    }

    /**
     * 发送验证码
     */
    private fun sendVerifyCode() {
        val account = _binding.userEt.text.toString()
        val phone = _binding.phoneEt.text.toString()
        // Trimming removes spaces and control characters before the 11-character length check; the
        // account value is not trimmed.
        val phoneTrim = phone.trim { it <= ' ' }
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showLong("请输入账号")
            return
        }

        if (TextUtils.isEmpty(phoneTrim)) {
            ToastUtil.showLong("请输入手机号")
            return
        } else if (phoneTrim.length != 11) {
            ToastUtil.showLong("请输入正确的手机号")
            return
        }

        // Checked after the field checks, so a missing account or phone is reported before the
        // slider prompt.
        if (!seek) {
            ToastUtil.showLong("请滑动滑块完成验证")
            return
        }

        showProDialog()
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the views and toasts are updated.
        Retrofit.retrofit!!.sendPwdVerifyCode(phoneTrim)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        val retCode = resBean.ret_code
                        // Only a success code starts the countdown; any other code shows the
                        // server's message and leaves the button usable.
                        if (SUCCESS_RESPONSE == retCode) { //接口请求成功成功
                            sendMessage()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    this@PwdResetActivity.error(e)
                }
            })
    }

    /**
     * 重置密码
     */
    private fun resetPwd(companyNumber: String) {
        val account = _binding.userEt.text.toString()
        // Runs the same account, phone and slider checks as sendVerifyCode, then checks the code
        // and password fields. The passwords are compared exactly, so an empty confirmation fails
        // when a password is set.
        val phone = _binding.phoneEt.text.toString().trim { it <= ' ' }
        val verifycode = _binding.verifyEt.text.toString()
        val password = _binding.pwdEt.text.toString()
        val rPassword = _binding.rPwdEt.text.toString()

        if (TextUtils.isEmpty(account)) {
            ToastUtil.showLong("请输入账号")
            return
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showLong("请输入手机号")
            return
        } else if (phone.length != 11) {
            ToastUtil.showLong("请输入正确的手机号")
            return
        }

        if (!seek) {
            ToastUtil.showLong("请滑动滑块完成验证")
            return
        }

        if (TextUtils.isEmpty(verifycode)) {
            ToastUtil.showLong("请输入验证码")
            return
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showLong("请输入新密码")
            return
        }

        if (!TextUtils.equals(password, rPassword)) {
            ToastUtil.showLong("两次密码输入不一致")
            return
        }

        showProDialog()
        Retrofit.retrofit!!.resetPwd(
            account,
            verifycode,
            password,
            phone,
            if (companyNumber.isEmpty()) "" else companyNumber
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        val retCode = resBean.ret_code
                        if (SUCCESS_RESPONSE == retCode) { //接口请求成功成功
                            // A result_code of "-1" in the data, when it is a LoginResponse, means
                            // the account needs a company choice. The dialog's callback reruns the
                            // whole reset with the chosen company id, using the current field
                            // values.
                            if ("-1" == (resBean.data as? LoginResponse)?.result_code) {
                                val rows = resBean.data.multi_login_infos
                                val loginSelectCompanyDialogFragment =
                                    LoginSelectCompanyDialogFragment.newInstance(
                                        rows,
                                        { companyId: String, _: String ->
                                            resetPwd(companyId)
                                        }, false, false)
                                loginSelectCompanyDialogFragment.show(supportFragmentManager, "")

                            } else {
                                ToastUtil.showLong("重置密码成功")
                                //退出当前应用
                                CommonSpUtil.deleteLoginPasswordAccount(account)
                                MainApplication.logOut()
                                val intent = Intent(mContext, LoginPwdActivity::class.java)
                                startActivity(intent)
                                // Finishing keeps this screen off the back stack once the reset
                                // succeeds.
                                finish()
                            }
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    this@PwdResetActivity.error(e)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from touching the views of a destroyed activity.
        myCountDownTimer?.cancel()
    }
}
