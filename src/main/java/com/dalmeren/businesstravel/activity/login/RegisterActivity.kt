/*
 * Registers a new employee account from a form that collects company, department, a Chinese name
 * or English first and last name, ID type and number, phone, email and an SMS code. initView
 * builds the agreement links and email suggestions, then initListener wires every control and
 * creates one reusable countdown timer. The code button runs sendVerifyCode, which validates the
 * form and needs a finished slider check before requesting a code. Once the server accepts that
 * request, the countdown locks the phone field and button, and at the end it unlocks them and
 * resets the slider. The submit button runs goRegister, which validates again and posts the
 * registration.
 */
package com.dalmeren.businesstravel.activity.login

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityRegisterLayoutBinding
import com.dalmeren.businesstravel.fragment.common.UserCardTypeFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.IdCardUtils
import com.dalmeren.businesstravel.utils.LogUtil
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.MailBoxAssociateTokenizer
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class RegisterActivity : NewBaseBindingActivity() {

    private lateinit var _binding: ActivityRegisterLayoutBinding

    override fun getContentView(): View {
        _binding = ActivityRegisterLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // Starts from "00" on every initView; it changes only when the type picker returns an
        // item.
        mPaperType = "00"
        // The checkbox is shown only for channels other than "official", and the submit handler
        // requires it under that same condition.
        if ("official" != AppUtil.getChannel()) {
            //是否显示是否同意协议
            _binding.agreementCb.visibility = View.VISIBLE
        }

        // Each bracketed title is coloured and made clickable, and opens CommonWebViewActivity at
        // the base host plus its own path. Only the privacy link also passes a title extra.
        _binding.agreementTv.text = SimpleText.from("您已阅读并同意《服务协议》《隐私政策》")
            .all("《服务协议》").textColor(R.color.color_208cff)
            .onClick(_binding.agreementTv) { _, _, _ ->
                startActivity(
                    Intent(mContext, CommonWebViewActivity::class.java)
                        .putExtra("url", Global.Common.BaseHostUrl + "agreement/")
                )
            }
            .all("《隐私政策》").textColor(R.color.color_208cff)
            .onClick(_binding.agreementTv) { _, _, _ ->
                startActivity(
                    Intent(mContext, CommonWebViewActivity::class.java)
                        .putExtra("url", Global.Common.BaseHostUrl + "privacy/")
                        .putExtra("title", "隐私政策")
                )
            }
        // Wiring is done here, so the countdown timer exists before any button can be pressed.
        initListener()
        //获取推荐邮箱
        val mailBoxes = resources.getStringArray(R.array.recommend_mail_box)
        //实例化ArrayAdapter
        val arrayAdapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mailBoxes)
        //MultiAutoCompleteTextView设置适配器
        _binding.emailEt.setAdapter(arrayAdapter)
        _binding.emailEt.setTokenizer(MailBoxAssociateTokenizer())
    }

    /**
     * ID type code sent with the registration. The picker callback sets it to "" when it returns a
     * null item or a null id.
     */
    private var mPaperType: String = "00"

    /**
     * Created once in initListener and reused. sendMessage restarts it and onDestroy cancels it.
     */
    private var myCountDownTimer: MyCountDownTimer? = null
    /**
     * One millisecond over a minute, so the first tick gives 60001 / 1000 = 60, and the displayed
     * value starts at 59.
     */
    private val millisInFuture = 60000 + 1
    private val countDownInterval = 1000
    /**
     * True only after the slider is released at its maximum. The countdown clears it again, so
     * each new code request needs a fresh slider check.
     */
    private var seek = false

    private fun initListener() {
        myCountDownTimer = MyCountDownTimer(millisInFuture.toLong(), countDownInterval.toLong())
        _binding.backIv.setOnClickListener {
            finish()
        }
        // Shows the Chinese name field and hides the English layout. Text in the hidden fields is
        // not cleared, so both tabs still feed validation and goRegister.
        _binding.chineseTv.setOnClickListener {
            _binding.chineseTv.setTextColor(
                ContextCompat.getColor(
                    this@RegisterActivity,
                    R.color.white
                )
            )
            _binding.chineseTv.setBackgroundResource(R.drawable.bg_208cff_3_left_shape)
            _binding.englishTv.setTextColor(
                ContextCompat.getColor(
                    this@RegisterActivity,
                    R.color.color_c8c4c4
                )
            )
            _binding.englishTv.setBackgroundResource(R.drawable.bg_f8f8f8_3_right_shape)
            _binding.chineseNameEt.visibility = View.VISIBLE
            _binding.englishLayout.visibility = View.GONE

        }
        _binding.englishTv.setOnClickListener {
            _binding.chineseTv.setTextColor(
                ContextCompat.getColor(
                    this@RegisterActivity,
                    R.color.color_c8c4c4
                )
            )
            _binding.chineseTv.setBackgroundResource(R.drawable.bg_f8f8f8_3_left_shape)
            _binding.englishTv.setTextColor(
                ContextCompat.getColor(
                    this@RegisterActivity,
                    R.color.white
                )
            )
            _binding.englishTv.setBackgroundResource(R.drawable.bg_208cff_3_right_shape)
            _binding.chineseNameEt.visibility = View.INVISIBLE
            _binding.englishLayout.visibility = View.VISIBLE
        }
        // The picker writes the chosen item's name to the label and its id to mPaperType.
        // sendVerifyCode decides whether to check the ID format by comparing that label text, not
        // the id.
        _binding.paperTypeTv.setOnClickListener {
            UserCardTypeFragment.newInstance("") {
                _binding.paperTypeTv.text = it?.name?:""
                mPaperType = it?.id?:""
            }.show(supportFragmentManager, "")
        }
        _binding.sbProgress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Progress 0 restores the hint. A snap back from onStopTrackingTouch also lands
                // here, so the hint reappears after a failed drag.
                if (progress == 0) {
                    _binding.seekTv.text = "请按住滑块，拖动到最右边"
                    _binding.seekTv.setTextColor(
                        ContextCompat.getColor(
                            this@RegisterActivity,
                            R.color.color_82848c
                        )
                    )
                } else if (progress in 1..99) {
                    _binding.seekTv.text = ""
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Releasing anywhere short of max resets progress to 0. Reaching max disables the bar,
            // so it cannot be dragged back until the countdown re-enables it.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (seekBar.progress != seekBar.max) {
                    seekBar.progress = 0
                } else {
                    _binding.seekTv.text = "验证成功"
                    _binding.seekTv.setTextColor(
                        ContextCompat.getColor(
                            this@RegisterActivity,
                            R.color.white
                        )
                    )
                    seekBar.isEnabled = false
                    seek = true
                }
            }
        })
        _binding.verifyBtn.setOnClickListener {
            sendVerifyCode()
        }
        _binding.btn.setOnClickListener {
            if ("official" != AppUtil.getChannel()) {
                if (!_binding.agreementCb.isChecked) {
                    ToastUtil.showLong("请先勾选下方相关服务选项")
                    return@setOnClickListener
                }
            }
            goRegister()
        }
    }

    private fun sendMessage() {
        ToastUtil.showShort("验证码发送成功")
        // The timer is started only after the server accepts the request. Any count still running
        // is cancelled first so only one count is active.
        myCountDownTimer?.cancel()
        myCountDownTimer?.start()
    }

    /**
     * Reads the form, checks it in a fixed order and shows a toast at the first failure, then
     * requests the code. When both English fields are empty, engName is the single space " ",
     * which is what the name check compares against.
     */
    private fun sendVerifyCode() {

        val enterpriseCode = _binding.companyNameEt.text.toString()
        val chinaName = _binding.chineseNameEt.text.toString()
        val engName = _binding.firstNameEt.text.toString() + " " + _binding.lastNameEt.text.toString()
        val cardNum = _binding.idEt.text.toString()

        val phoneNum = _binding.phoneEt.text.toString()

        if (TextUtils.isEmpty(enterpriseCode)) {
            ToastUtil.showLong("请输企业名称或编号")
            return
        }
        if (TextUtils.isEmpty(chinaName) && TextUtils.equals(engName," ")) {
            ToastUtil.showLong("请输员工姓名")
            return
        }
        if (TextUtils.isEmpty(cardNum)) {
            ToastUtil.showLong("请输证件号")
            return
        }

        // The ID format check runs only when the label reads "身份证", and any nonzero result from
        // IdCardUtils rejects the number. For other types, only non-emptiness is checked.
        if (_binding.paperTypeTv.text == "身份证"){
            val code = IdCardUtils(cardNum).isCorrect()
            if (code != 0) {
                //不是身份证号
                ToastUtil.showLong("身份证号不符合，请输入正确的身份证号")
                return
            }
        }
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showLong("请输入手机号")
            return
        }
        // Only the length is checked. For example, "13800000000" passes, while a 10-digit entry is
        // rejected.
        if (phoneNum.length != 11) {
            ToastUtil.showLong("请输入正确的手机号")
            return
        }
        if (_binding.emailEt.text.toString().isEmpty()) {
            ToastUtil.showLong("请输入邮箱")
            return
        }
        if (!seek) {
            ToastUtil.showLong("请滑动滑块完成验证")
            return
        }

        showProDialog()
        // The "2" argument is passed as-is with the phone number. The `!!` throws if getRetrofit
        // returns null.
        Retrofit.getRetrofit()!!
            .sendRegisterVerifyCode(phoneNum,"2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<Any>() {
                // The progress dialog is closed before branching. A null body shows a generic
                // toast, a non-success code shows the server's ret_msg, and only success starts
                // the countdown.
                override fun onSuccess(resBean: BaseResponse<out Any?>?) {
                    dismissProDialog()
                    resBean?.let {
                        if (SUCCESS_RESPONSE == it.ret_code) {
                            sendMessage()

                        } else {
                            ToastUtil.showLong(it.ret_msg)
                        }
                    } ?: ToastUtil.showShort("服务端异常，请稍后再试")
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })

    }

    /**
     * Validates like sendVerifyCode, but also requires a department and the SMS code, and does not
     * check the slider or the ID format. The employee code may be empty.
     */
    private fun goRegister() {
        val enterpriseCode = _binding.companyNameEt.text.toString()
        val departmentName = _binding.departmentEt.text.toString()
        val employeeCode = _binding.memberCodeEt.text.toString()
        val chinaName = _binding.chineseNameEt.text.toString()
        val engName = _binding.firstNameEt.text.toString() + " " + _binding.lastNameEt.text.toString()
        val cardNum = _binding.idEt.text.toString()

        val phoneNum = _binding.phoneEt.text.toString()
        val code = _binding.verifyEt.text.toString()

        if (TextUtils.isEmpty(enterpriseCode)) {
            ToastUtil.showLong("请输企业名称或编号")
            return
        }

        if (TextUtils.isEmpty(departmentName)) {
            ToastUtil.showLong("请输入部门名称")
            return
        }

        if (TextUtils.isEmpty(chinaName) && TextUtils.equals(engName," ")) {
            ToastUtil.showLong("请输员工姓名")
            return
        }
        if (TextUtils.isEmpty(cardNum)) {
            ToastUtil.showLong("请输证件号")
            return
        }
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showLong("请输入手机号")
            return
        }
        if (phoneNum.length != 11) {
            ToastUtil.showLong("请输入正确的手机号")
            return
        }
        if (_binding.emailEt.text.toString().isEmpty()) {
            ToastUtil.showLong("请输入邮箱")
            return
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showLong("请输入验证码")
            return
        }

        showProDialog()
        Retrofit.getRetrofit()!!
            .register(
                enterpriseCode,
                departmentName,
                employeeCode,
                chinaName.takeIf { !it.isNullOrEmpty() }?:engName,
                mPaperType,
                cardNum,
                phoneNum,
                code,
                _binding.emailEt.text.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any?>?) {
                    dismissProDialog()
                    resBean?.let {
                        if (SUCCESS_RESPONSE == it.ret_code) {
                            // On success a completion popup is shown, anchored to the `text` view,
                            // using mContext cast to Activity.
                            PopupWindowUtils.registerComplete(mContext as Activity?,_binding.text)

                        } else {
                            ToastUtil.showLong(it.ret_msg)
                        }
                    } ?: ToastUtil.showShort("服务端异常，请稍后再试")
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })

    }

    /**
     * Inner class, so each tick can reach the binding and reset the activity's seek flag.
     */
    private inner class MyCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            try {
                // Subtracting 1 shifts the shown value one second down. For example, 59500 ms left
                // gives 59 - 1 = 58 and shows "58s", while anything under 2000 ms gives 0 and
                // falls to the else branch.
                val time = (millisUntilFinished / countDownInterval).toInt() - 1
                if (time > 0) {
                    _binding.phoneEt.isEnabled = false
                    _binding.verifyBtn.isEnabled = false
                    _binding.verifyBtn.setTextColor(
                        ContextCompat.getColor(
                            this@RegisterActivity,
                            R.color.color_c9c9c9
                        )
                    )
                    _binding.verifyBtn.text = "${time}s"
                } else {
                    _binding.phoneEt.isEnabled = true
                    _binding.verifyBtn.isEnabled = true
                    _binding.verifyBtn.setTextColor(
                        ContextCompat.getColor(
                            this@RegisterActivity,
                            R.color.color_208cff
                        )
                    )
                    _binding.verifyBtn.text = "重新获取"
                    // Clearing seek and re-enabling the slider at progress 0 means the next code
                    // request needs the slider dragged again.
                    seek = false
                    _binding.sbProgress.progress = 0
                    _binding.sbProgress.isEnabled = true
                }
            } catch (e: Exception) {
                // Any exception from the view updates is only logged, so the timer keeps running.
                LogUtil.e(e.message)
            }
        }

        /**
         * Re-enables the phone field, the button and the slider. The button's text and colour are
         * set only by the tick's else branch.
         */
        override fun onFinish() {
            _binding.phoneEt.isEnabled = true
            _binding.verifyBtn.isEnabled = true
            seek = false
            _binding.sbProgress.progress = 0
            _binding.sbProgress.isEnabled = true
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (myCountDownTimer != null) {
            // Cancelling stops further ticks from updating this activity's views after it is
            // destroyed.
            myCountDownTimer!!.cancel()
        }
    }
}
