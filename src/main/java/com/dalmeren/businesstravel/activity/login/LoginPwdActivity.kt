/*
 * Runs a login screen with two modes, account and password or phone and verification code, and the
 * toggle's own label text decides which mode is showing. goLogin checks the input and starts the
 * analytics, push and customer-service SDKs, then passes the request to LoginPwdPresenter. The
 * presenter answers through showLoginSucceed, which may open a company picker and otherwise asks
 * for user config; that answer arrives in showConfig. showConfig either opens phone verification
 * or saves the user, stores the credentials and opens the main screen. Three pieces of state are
 * shared between the listeners and both login paths: the slider flag seek, the agreement flag
 * isChecked, and one countdown timer.
 */
package com.dalmeren.businesstravel.activity.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jiguang.api.JCoreInterface
import cn.jpush.android.api.JPushInterface
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.activity.main.NewMainActivity
import com.dalmeren.businesstravel.adapter.LoginHistoryAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.LoginAccountPasswordInfo
import com.dalmeren.businesstravel.bean.respone.LoginResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityLoginPwdLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.login.LoginSelectCompanyDialogFragment
import com.dalmeren.businesstravel.fragment.main.PrivacyPolicyDialogFragment
import com.dalmeren.businesstravel.jpush.JPushUtils
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.LogUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.wangyi.image.GlideImageLoader
import com.dalmeren.businesstravel.wangyi.utils.DemoRequestPermissionEvent
import com.jaychang.st.SimpleText
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.OnBotEventListener
import com.qiyukf.unicorn.api.OnMessageItemClickListener
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.event.EventProcessFactory
import com.qiyukf.unicorn.api.event.SDKEvents
import com.umeng.commonsdk.UMConfigure
import java.io.Serializable
import kotlin.system.exitProcess
import org.greenrobot.eventbus.EventBus
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Acts as its presenter's View. mPresenter is only created in initView, so a call made before that
 * does nothing because of the safe calls.
 */
class LoginPwdActivity : BaseMvpActivity<LoginPwdContract.View, LoginPwdPresenter>(),
    LoginPwdContract.View {
    private lateinit var _binding: ActivityLoginPwdLayoutBinding
    /**
     * 60,000 ms in total with one tick every 1,000 ms, so the timer label counts down in whole
     * seconds.
     */
    private val millisInFuture = (60 * 1000).toLong()
    private val countDownInterval = 1000.toLong() //1秒

    /**
     * This is the presenter that every call in this class uses; initView attaches it to this view.
     */
    private var mPresenter: LoginPwdPresenter? = null
    private var myCountDownTimer: MyCountDownTimer? = null
    /**
     * Filled from the "source" extra. The value "SwitchNewLogin" skips the redirect that a
     * logged-in user would otherwise get.
     */
    private var source: String = ""
    private var popupWindow: PopupWindow? = null

    /**
     * Tracks the agreement checkbox image. Tapping it, accepting the privacy dialog or picking a
     * saved account sets it. goLogin refuses to continue while it is false.
     */
    private var isChecked = false
    /**
     * Becomes true only after the slider is released at its maximum. Switching to the phone layout
     * resets it. Sending a code and phone login both require it.
     */
    private var seek = false
    /**
     * Password visibility state; setShowPassword flips it.
     */
    private var isShow = false
    override fun getContentViews(): View {
        _binding = ActivityLoginPwdLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = LoginPwdPresenter().also { it.attachView(this) }
        // Created once here and reused by sendSucceed every time a code is sent.
        myCountDownTimer = MyCountDownTimer(millisInFuture, countDownInterval)
        if (intent.hasExtra("source")) {
            source = intent.getStringExtra("source").orEmpty()
        }
        try {
            // Only the accept action of the privacy dialog below writes true under this key. While
            // it is false, that dialog appears again on channels other than "official".
            val privacy = kv.decodeBool("isFirst_login")
            if (source != "SwitchNewLogin") {
                // finish() does not end initView, so the listeners below are still attached before
                // the activity closes.
                if (UserManager.isLogin()) {
                    startActivity(Intent(mContext, NewMainActivity::class.java))
                    finish()
                }
            }
            // The dropdown of saved accounts is only hooked up when the list is non-empty at this
            // moment. Accounts saved later do not add the hook until the activity is created
            // again.
            if (!CommonSpUtil.getLoginPasswordList().isEmpty()) {
                _binding.accountEt.onFocusChangeListener =
                    View.OnFocusChangeListener { view: View, b: Boolean ->
                        if (b) {
                            try {
                                showMemberPop(_binding.accountEt)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
            }
            // Turns the two bracketed titles into coloured clickable spans. Each one opens the web
            // view with BaseHostUrl plus its own path, and only the second also passes a title.
            _binding.agreementTv.text = SimpleText.from("您已阅读并同意《用户服务协议》和《隐私政策》")
                .all("《用户服务协议》").textColor(R.color.color_208cff).onClick(
                    _binding.agreementTv
                ) { _, _, _ ->
                    startActivity(Intent(this, CommonWebViewActivity::class.java).putExtra("url",Global.Common.BaseHostUrl + "agreement/"))
                }.all("《隐私政策》").textColor(R.color.color_208cff).onClick(_binding.agreementTv
            ) { _, _, _ ->
                startActivity(
                    Intent(this, CommonWebViewActivity::class.java).putExtra(
                        "url",
                        Global.Common.BaseHostUrl + "privacy/"
                    )
                        .putExtra("title", "隐私政策")
                )
            }
            initListener()
            val officialChannel = AppUtil.getChannel()
            // Shown unless the channel is "official" or the flag is already true. Declining writes
            // false to both keys and ends the process. Accepting writes true and ticks the
            // agreement box.
            if ("official" != officialChannel && !privacy) {
                val policyDialogContentFragment = PrivacyPolicyDialogFragment.newInstance({
                    kv.encode("privacy", false)
                    kv.encode("isFirst_login", false)
                    exitProcess(0)
                }) {
                    kv.encode("privacy", true)
                    kv.encode("isFirst_login", true)
                    isChecked = true
                    _binding.agreementCb.setImageResource(R.mipmap.check_true_round)
                }
                policyDialogContentFragment.show(supportFragmentManager, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        _binding.phoneCodeLoginText.setOnClickListener {
            // The mode comes from the label text alone. Going to phone mode clears both phone
            // fields, resets the slider and clears seek. Going back clears the account fields but
            // leaves seek as it was.
            if (_binding.phoneCodeLoginText.text.toString() == "手机验证码登录") {
                _binding.accountLoginLayout.visibility = View.GONE
                _binding.phoneLoginLayout.visibility = View.VISIBLE
                _binding.phoneCodeLoginText.text = "账号密码登录"
                _binding.phoneEt.setText("")
                _binding.verifyEt.setText("")
                seek = false
                _binding.sbProgress.progress = 0
                _binding.sbProgress.isEnabled = true
            } else {
                _binding.accountLoginLayout.visibility = View.VISIBLE
                _binding.phoneLoginLayout.visibility = View.GONE
                _binding.phoneCodeLoginText.text = "手机验证码登录"
                _binding.accountEt.setText("")
                _binding.pwdEt.setText("")
            }
        }
        _binding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress 0, including the snap-back in onStopTrackingTouch, brings back the hint
                // in grey. A value from 1 to 99 clears the text while dragging.
                if (progress == 0) {
                    _binding.seekTv.text = "请按住滑块，拖动到最右边"
                    _binding.seekTv.setTextColor(
                        ContextCompat.getColor(
                            this@LoginPwdActivity,
                            R.color.color_828487
                        )
                    )
                } else if (progress in 1..99) {
                    _binding.seekTv.text = ""
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Releasing at max locks the slider and sets seek. Releasing anywhere short sets
                // progress back to 0, which brings the hint back through onProgressChanged.
                if (seekBar.progress == seekBar.max) {
                    _binding.seekTv.text = "验证成功"
                    _binding.seekTv.setTextColor(
                        ContextCompat.getColor(
                            this@LoginPwdActivity,
                            R.color.white
                        )
                    )
                    seekBar.isEnabled = false
                    seek = true
                } else {
                    seekBar.progress = 0
                }
            }
        })

        _binding.eye.setOnClickListener {
            setShowPassword()
        }
    }

    /**
     * Flips isShow, swaps the eye icon, then changes the input type. Setting the input type can
     * move the cursor, so the last line puts it back at the end of the text.
     */
    private fun setShowPassword() {
        isShow = !isShow
        if (isShow) {
            _binding.eye.setImageResource(R.mipmap.login_eye_icon_open)
        } else {
            _binding.eye.setImageResource(R.mipmap.login_eye_icon_close)
        }
        // Both branches keep TYPE_CLASS_TEXT; only the variation changes, between a visible
        // password and a masked one.
        _binding.pwdEt.inputType =
            if (isShow) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        _binding.pwdEt.setSelection(_binding.pwdEt.text.toString().length)
    }

    private fun initListener() {
        _binding.back.setOnClickListener {
            onBackPressed()
        }
        // The image is chosen from the old value of isChecked, and the flag is flipped afterwards,
        // so the two stay in step.
        _binding.agreementCb.setOnClickListener {
            if (isChecked) {
                _binding.agreementCb.setImageResource(R.mipmap.check_false_round)
            } else {
                _binding.agreementCb.setImageResource(R.mipmap.check_true_round)
            }
            isChecked = !isChecked
        }
        // Hides the keyboard, then starts a password login (type 1) with an empty company number.
        _binding.loginText.setOnClickListener {
            val imm =
                mContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(_binding.loginText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            goLogin("", 1)
        }
        _binding.forgetTv.setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    PwdResetActivity::class.java
                )
            )
        }
        _binding.registerTv.setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    RegisterActivity::class.java
                )
            )
        }
        // Type 2 makes goLogin check the phone, slider and code fields instead of account and
        // password.
        _binding.phoneCodeLogin.setOnClickListener {
            goLogin("", 2)
        }
        // Runs the same phone and slider checks as goLogin type 2 but skips the agreement check.
        // It sends the code request with an empty code and company number.
        _binding.verifyBtn.setOnClickListener {
            if (_binding.phoneEt.text?.length == 0) {
                ToastUtil.showShort("请输入手机号")
                return@setOnClickListener
            }
            if (!seek) {
                ToastUtil.showLong("请滑动滑块完成验证")
                return@setOnClickListener
            }

            mPresenter?.sendLoginCode(_binding.phoneEt.text.toString(), 2, "APP", "", "")
        }
    }

    /**
     * Builds a new view and PopupWindow each time the account field gains focus and replaces the
     * field popupWindow.
     */
    private fun showMemberPop(layout: View) {
        val ratePlanFilterView: View =
            View.inflate(this, R.layout.popup_login_account, null)
        popupWindow =
            PopupWindow(ratePlanFilterView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow?.let {
            it.isOutsideTouchable = true
        }
        popupWindow?.isFocusable = false
        // Showing is posted to the UI thread and skipped once the activity is finishing or
        // destroyed.
        this.runOnUiThread {
            if (!isFinishing && !isDestroyed) {
                popupWindow?.showAsDropDown(layout)
            }
        }
        // Read once per popup; the item click listener indexes into this same list object.
        val list = CommonSpUtil.getLoginPasswordList()
        val rv = ratePlanFilterView.findViewById<RecyclerView>(R.id.rv)
        val sortAdapter = LoginHistoryAdapter(list)
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = sortAdapter
        // Fills in the account and password, moves the cursor to the end of the account, ticks the
        // agreement and closes the popup.
        sortAdapter.setOnItemClickListener { _, _, position ->
            _binding.accountEt.setText(list[position].account)
            _binding.accountEt.setSelection(list[position].account?.length ?: 0)
            _binding.pwdEt.setText(list[position].password)
            isChecked = true
            _binding.agreementCb.setImageResource(R.mipmap.check_true_round)
            popupWindow?.dismiss()
        }
        // Deletes the entry matching both account and password, reloads the adapter from storage,
        // and returns true to consume the long press.
        sortAdapter.setOnItemLongClickListener { _, _, position ->
            CommonSpUtil.deleteLoginPasswordAccount(
                list[position].account ?: "",
                list[position].password ?: ""
            )
            sortAdapter.replaceData(CommonSpUtil.getLoginPasswordList())
            true
        }
    }
    /**
     * Both callers shown pass an empty companyNumber. For example, a phone login with an
     * unfinished slider shows a toast and returns before any SDK is started. The agreement check
     * applies to both login types.
     */
    private fun goLogin(companyNumber: String, loginType: Int) {
        val account = _binding.accountEt.text.toString()
        val password = _binding.pwdEt.text.toString()
        if (loginType == 1) {
            if (TextUtils.isEmpty(account)) {
                ToastUtil.showShort("请输入账号")
                return
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showShort("请输入密码")
                return
            }
        } else {
            if (_binding.phoneEt.text?.length == 0) {
                ToastUtil.showShort("请输入手机号")
                return
            }
            if (!seek) {
                ToastUtil.showLong("请滑动滑块完成验证")
                return
            }
            if (_binding.verifyEt.text?.length == 0) {
                ToastUtil.showLong("请输入验证码")
                return
            }
        }
        if (!isChecked) {
            ToastUtil.showShort("请先勾选下方相关服务选项")
            return
        }
        // Runs only after every check has passed, and runs again on every login attempt that gets
        // this far.
        UMConfigure.init(
            MainApplication.mApplicationContext,
            Global.Common.UMId,
            AppUtil.getChannel(),
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        initJPush()
        Unicorn.init(MainApplication.mApplicationContext, Global.Common.QiYuId, ysfOptions(), GlideImageLoader(MainApplication.mApplicationContext))
        // showLoginError, showConfigError, the error branch of showLoginSucceed and its
        // company-picker branch all dismiss this dialog.
        showProDialog()
        if (loginType == 1) {
            // Type 1 goes to login. Any other type reuses sendLoginCode, this time with the
            // entered code and the company number.
            mPresenter?.login(loginType, account, password, companyNumber,this)
        } else {
            mPresenter?.sendLoginCode(_binding.phoneEt.text.toString(), loginType, "APP", _binding.verifyEt.text.toString(), companyNumber)
        }
    }

    private fun initJPush() {
        // 初始化JPush
        JCoreInterface.setWakeEnable(this, false)
        JPushInterface.init(MainApplication.mApplicationContext)
        JPushInterface.setDebugMode(false)
        val registrationID = JPushInterface.getRegistrationID(MainApplication.mApplicationContext)
        LogUtil.e("极光RegistrationId : $registrationID")
    }

    /**
     * Builds the options for Unicorn.init: the notification icon, an empty bot listener, an empty
     * message-click listener and an event factory.
     */
    private fun ysfOptions(): YSFOptions {
        val options = YSFOptions()
        options.statusBarNotificationConfig = StatusBarNotificationConfig()
        options.statusBarNotificationConfig.notificationSmallIconId = R.mipmap.icon_logo
        options.onBotEventListener = object : OnBotEventListener() {}
        options.sdkEvents = SDKEvents()
        // 事件类型 5 交给权限申请事件处理
        options.sdkEvents.eventProcessFactory =
            EventProcessFactory { sdkEventType: Int ->
                if (sdkEventType == 5) {
                    return@EventProcessFactory DemoRequestPermissionEvent(MainApplication.mApplicationContext.applicationContext)
                }
                null
            }
        options.onMessageItemClickListener =
            OnMessageItemClickListener { _, _ -> }
        return options
    }
    /**
     * A success code with result_code "-1" opens the company picker. The member id chosen there
     * goes to getLoginByMemberId with the same loginType. Any other success clears two stored
     * values and requests user config.
     */
    override fun showLoginSucceed(
        resBean: BaseResponse<LoginResponse>?,
        loginType: Int
    ) {
        if (SUCCESS_RESPONSE == resBean?.ret_code) {
            if ("-1" == resBean?.data?.result_code) {
                LoginSelectCompanyDialogFragment.newInstance(
                    resBean.data?.multi_login_infos!!,
                    { _: String, member_id: String ->
                        mPresenter?.getLoginByMemberId(
                            member_id,
                            loginType
                        )
                    },
                    isSingle = true,
                    isHome = false
                )
                    .show(this.supportFragmentManager, "")
                // Dismissed here because the dialog now waits on the user. Nothing in this class
                // shows the progress dialog again for the member-id request.
                dismissProDialog()
                return
            }
            kv.encode("account_12306","")
            kv.encode("password_12306","")
            // Only password login passes its credentials along, so only those end up in the
            // saved-account list in showConfig.
            if (loginType == 1) {
                mPresenter?.getUserConfig(resBean?.data, _binding.accountEt.text.toString(), _binding.pwdEt.text.toString())
            } else {
                mPresenter?.getUserConfig(resBean?.data, "", "")
            }
        } else {
            // An error message containing that text opens a dialog with the service phone number
            // highlighted, and tapping it dials the number. Any other error message is shown as a
            // toast.
            if (resBean?.ret_msg?.contains("密码错误") == true) {
                CommonDialogFragment.Builder()
                    .simpleTextMessage(SimpleText.from(resBean?.ret_msg)
                        .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff)
                    )
                    .setPositiveButton(getString(R.string.i_know)) {

                    }.setTextOnclick {
                        AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)

                    }.build().show(supportFragmentManager, "")
            } else {
                ToastUtil.showShort(resBean?.ret_msg.orEmpty())
            }
            dismissProDialog()
        }

    }

    /**
     * Presenter callback for a failed login request; it clears the progress dialog so the user can
     * try again.
     */
    override fun showLoginError() {
        ToastUtil.showShort("网络异常，请稍后再试")
        dismissProDialog()
    }

    /**
     * The config is stored only on a success code, but the routing below runs either way.
     */
    override fun showConfig(
        loginBean: LoginResponse?,
        resBean: BaseResponse<UserConfigResponse>?,
        account: String,
        password: String
    ) {
        if (SUCCESS_RESPONSE == resBean?.ret_code) {
            CommonSpUtil.putCommonBaseData(resBean.data)
        }
        // The verification screen opens when the flag is "1" and a phone number is present. It
        // receives the LoginResponse as Serializable plus the credentials, and no user is saved
        // here.
        if(loginBean != null && "1" == loginBean.open_verification_code_login && !TextUtils.isEmpty(loginBean.member_phone)) {
            startActivity(
                Intent(
                    mContext,
                    VerifyPhoneActivity::class.java
                )
                    .putExtra("login", loginBean as Serializable?)
                    .putExtra("account", account)
                    .putExtra("pwd", password)

            )
        } else {
            // Saves the session, sets the push alias and adds the credentials to the saved list
            // only when both are non-empty. Phone login passes empty strings, so it is never
            // added.
            UserManager.saveUser(
                loginBean?.token,
                loginBean?.member_id,
                loginBean?.member_name,
                loginBean?.company_id,
                loginBean?.company_name,
                loginBean?.member_phone
            )
            JPushUtils.setAlias(mContext, loginBean?.member_id)
            if (account.isNotEmpty() && password.isNotEmpty()) {
                CommonSpUtil.putLoginPasswordList(
                    LoginAccountPasswordInfo(
                        account,
                        password,
                        loginBean?.member_id ?: "",
                        loginBean?.member_name ?: ""
                    )
                )
            }
            // Posts the string "SwitchAccountSucceed" on the default EventBus before opening the
            // main screen.
            EventBus.getDefault().post("SwitchAccountSucceed")
            ToastUtil.showShort("登录成功")
            startActivity(Intent(mContext, NewMainActivity::class.java))
        }
        // Finishes in both branches; the progress dialog is not dismissed here.
        finish()

    }

    override fun showConfigError() {
        ToastUtil.showShort("网络异常，请稍后再试")
        dismissProDialog()
    }

    /**
     * Cancelling before start makes a resent code restart the countdown at 60 seconds instead of
     * leaving the old run going.
     */
    override fun sendSucceed() {
        ToastUtil.showShort("验证码发送成功")
        myCountDownTimer?.cancel()
        myCountDownTimer?.start()
    }

    /**
     * Inner so it can reach _binding and the activity context.
     */
    private inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Re-enables the phone field and the button in case the last tick did not reach the else
         * branch.
         */
        override fun onFinish() {
            _binding.phoneEt.isEnabled = true
            _binding.verifyBtn.isEnabled = true
        }

        /**
         * i is the whole seconds left minus one. For example, 59,998 ms left gives 59 - 1 = 58 and
         * the label "58s". Below 2,000 ms, i drops to 0 or less and the button is enabled again
         * with the retry label before onFinish runs.
         */
        override fun onTick(millisUntilFinished: Long) {
            try {
                val i = (millisUntilFinished / countDownInterval).toInt() - 1
                if (i > 0) {
                    _binding.phoneEt.isEnabled = false
                    _binding.verifyBtn.isEnabled = false
                    _binding.verifyBtn.setTextColor(
                        ContextCompat.getColor(
                            this@LoginPwdActivity,
                            R.color.color_c9c9c9
                        )
                    )
                    _binding.verifyBtn.text = "${i}s"
                } else {
                    _binding.phoneEt.isEnabled = true
                    _binding.verifyBtn.isEnabled = true
                    _binding.verifyBtn.setTextColor(
                        ContextCompat.getColor(
                            this@LoginPwdActivity,
                            R.color.color_208cff
                        )
                    )
                    _binding.verifyBtn.text = "重新获取"
                }
            } catch (e: Exception) {
                LogUtil.e(e.message)
            }
        }

    }

    /**
     * Cancels the timer so no later tick or finish touches the views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        myCountDownTimer?.cancel()
    }

}
