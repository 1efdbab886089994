/*
 * Runs the second step of a login, checking the phone number. It reads the login result and
 * credentials from the launching intent, asks the presenter to send a code to the member's phone,
 * and sends the entered code for checking. When the presenter reports that the check passed, it
 * stores the user session, sets the push alias and, if given, remembers the account and password.
 * It then posts a switch event and opens the main screen. The presenter is created and attached in
 * initView before any click handler can use it.
 */
package com.dalmeren.businesstravel.activity.login

import android.content.Intent
import android.view.View

import com.dalmeren.businesstravel.activity.main.NewMainActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.LoginAccountPasswordInfo
import com.dalmeren.businesstravel.bean.respone.LoginResponse
import com.dalmeren.businesstravel.databinding.LoginAcitvityVerifyPhoneBinding
import com.dalmeren.businesstravel.jpush.JPushUtils
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

class VerifyPhoneActivity : BaseMvpActivity<VerifyPhoneContract.View, VerifyPhonePresenter>(), VerifyPhoneContract.View {

    /**
     * Created and attached in initView, and null until then.
     */
    var mPresenter: VerifyPhonePresenter? = null

    private lateinit var _binding: LoginAcitvityVerifyPhoneBinding

    /**
     * Read from the "login" extra. If the extra is absent it stays null: no code is sent, confirm
     * does nothing, and checkPhoneSuccess saves null fields.
     */
    private var loginData:LoginResponse? = null
    var account:String = ""
    private var pwd:String = ""
    var save:Boolean = true

    override fun getContentViews(): View {
        _binding = LoginAcitvityVerifyPhoneBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        if(intent.hasExtra("login")){
            loginData = intent.getSerializableExtra("login") as LoginResponse
        }

        // If an extra is missing, toString turns it into the text "null", not an empty string.
        account = intent.getStringExtra("account").toString()
        pwd = intent.getStringExtra("pwd").toString()
        // Defaults to true when the extra is absent.
        save = intent.getBooleanExtra("save",true)

        mPresenter = VerifyPhonePresenter()
        mPresenter!!.attachView(this)

        _binding.back.setOnClickListener { finish() }
        if (loginData != null) {
            val phone: String? = loginData!!.member_phone
            if (phone != null) {
                // Only an 11-digit number is masked, keeping the first three and last four digits:
                // 12345678901 shows as 123****8901. A number of any other length is shown in full.
                if (phone.length == 11) {
                    val beforePhone: String = phone.substring(0, 3)
                    val afterPhone: String = phone.substring(phone.length - 4, phone.length)
                    _binding.phone.setText("为了保障账户安全，请输入手机号$beforePhone****${afterPhone}收到的验证码")
                } else {
                    _binding.phone.setText("为了保障账户安全，请输入手机号${phone}收到的验证码")
                }
                // The code is requested as soon as the screen opens, and only when a phone number
                // is present.
                mPresenter?.sendVerifyCode(phone)
            }
        }
        _binding.confirm.setOnClickListener {
            // An empty field only shows a toast, and no check request is sent.
            if (_binding.verify.getText().toString().length == 0) {
                ToastUtil.showLong("请输入验证码")
            } else {
                if (loginData != null) {
                    val phone: String? = loginData!!.member_phone
                    if (phone != null) {
                        mPresenter?.checkPhone(phone,_binding.verify.getText().toString())
                    }
                }
            }
        }
    }

    override fun sendCodeSuccess() {

    }

    override fun checkPhoneSuccess() {
        //保存基本用户信息
        UserManager.saveUser(loginData?.token, loginData?.member_id, loginData?.member_name, loginData?.company_id, loginData?.company_name,loginData?.member_phone)
        JPushUtils.setAlias(mContext, loginData?.member_id)

        // The credentials are remembered only when both are non-empty. A missing member id or name
        // is stored as an empty string.
        if(account.isNotEmpty() && pwd.isNotEmpty()){
                val member_id = loginData?.member_id ?: ""
                val member_name = loginData?.member_name ?: ""
                CommonSpUtil.putLoginPasswordList(LoginAccountPasswordInfo(account,pwd,member_id,member_name))
        }

        // Posts a plain String event, so subscribers must match this exact text. The main screen
        // is then started and this one finished.
        EventBus.getDefault().post("SwitchAccountSucceed")
        ToastUtil.showLong("登录成功")
        startActivity(Intent(mContext, NewMainActivity::class.java))
        finish()
    }

}
