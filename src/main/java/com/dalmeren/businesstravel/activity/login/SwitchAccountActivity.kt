/*
 * Lets the user switch between the login accounts saved on the device. The saved accounts come
 * from CommonSpUtil, are marked against the current user, and are shown through
 * SwitchAccountAdapter. Picking an entry asks for confirmation and sends a login through
 * SwitchAccountPresenter, which answers through the SwitchAccountContract.View callbacks below. A
 * login reply either opens a company picker and logs in again with a company number, or goes on to
 * getUserConfig. After that, showConfig replaces the current session and opens either the main
 * screen or phone verification. A management toggle puts the list into delete mode and hides the
 * add-account footer.
 */
package com.dalmeren.businesstravel.activity.login

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.main.NewMainActivity
import com.dalmeren.businesstravel.adapter.login.SwitchAccountAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.LoginAccountPasswordInfo
import com.dalmeren.businesstravel.bean.request.LoginRequestBean
import com.dalmeren.businesstravel.bean.respone.LoginResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivitySwitchAccountLayoutBinding
import com.dalmeren.businesstravel.databinding.SwitchLoginAccountFootLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.login.LoginSelectCompanyDialogFragment
import com.dalmeren.businesstravel.jpush.JPushUtils
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import org.greenrobot.eventbus.EventBus
import java.io.Serializable
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * 切换账号
 */
class SwitchAccountActivity : BaseMvpActivity<SwitchAccountContract.View, SwitchAccountPresenter>(), SwitchAccountContract.View {

    private lateinit var _binding: ActivitySwitchAccountLayoutBinding
    /**
     * Footer under the list that holds the add-account entry; it is hidden while the list is in
     * management mode.
     */
    private lateinit var switchLoginAccountFootLayout: SwitchLoginAccountFootLayoutBinding

    private var mSwitchAccountAdapter: SwitchAccountAdapter? = null

    /**
     * Created and attached to this view in initView; it carries both the login request and the
     * user-config request.
     */
    private var mPresenter: SwitchAccountPresenter? = null

    /**
     * True while the list is in normal switching mode and false while managing; each tap on
     * operation flips it.
     */
    private var isOperation: Boolean = true

    override fun getContentViews(): View {
        _binding = ActivitySwitchAccountLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {

        mPresenter = SwitchAccountPresenter()
        mPresenter?.attachView(this)

        switchLoginAccountFootLayout = SwitchLoginAccountFootLayoutBinding.inflate(layoutInflater)

        // The first callback switches to the tapped account after a confirmation dialog; the
        // second deletes that saved entry and redraws the list.
        mSwitchAccountAdapter = SwitchAccountAdapter(arrayListOf()
            , { username, password ->
                CommonDialogFragment.Builder()
                    .header("确定要切换账号吗?")
                    .message("请确保当前企业账号下，暂无正在办理预订、退改签、审批等业务的订单。以免切换企业后信息接收不及时耽误您的出行。")
                    .setNegativeButton("暂不切换"){
                    }
                    .setPositiveButton("确认切换"){
                   // 切换
                        showProDialog()
                        // Same request shape as the company retry in showLoginSucceed, but without
                        // company_number. The raw username and password go to the presenter beside
                        // the JSON so they come back in showLoginSucceed and showConfig.
                        val loginRequestBean = LoginRequestBean()
                        loginRequestBean.check_type = 1
                        loginRequestBean.request_type = "APP"
                        loginRequestBean.user_name = username
                        loginRequestBean.password = password
                        val deviceInfo = LoginRequestBean.DeviceInfo()
                        // Brand and model are joined with a full-width semicolon, so brand X and
                        // model Y give "X；Y".
                        deviceInfo.phone_version = AppUtil.getDeviceBrand() + "；" + AppUtil.getSystemModel()
                        deviceInfo.phone_system_edition = AppUtil.getSystemVersion()
                        deviceInfo.app_edition = AppUtil.getVersionName()
                        deviceInfo.shop_download_source = AppUtil.getChannel()
                        deviceInfo.ip = AppUtil.getIPAddress(mContext)
                        loginRequestBean.business_token = deviceInfo
                        mPresenter?.login(Gson().toJson(loginRequestBean),username,password)
                    }
                    .build()
                    .show(supportFragmentManager, "")


            }, { username, password ->

                CommonSpUtil.deleteLoginPasswordAccount(username, password)
                // Reloaded from storage after the delete so the list shows what is still saved. It
                // is then marked as in management mode: select is cleared everywhere and login is
                // set on the current account.
                val loginPasswordList = CommonSpUtil.getLoginPasswordList()

                for (loginPassword in loginPasswordList) {
                    loginPassword.select = false
                    // An entry counts as the current account when its memberId equals
                    // UserManager.getUserId(), or when both its account and password equal the
                    // strings kv holds under login_account_new_account and
                    // login_account_new_password; the same test recurs in initView and in both
                    // toggle branches.
                    loginPassword.login =
                        if (loginPassword.memberId == UserManager.getUserId() || (
                            loginPassword.account == kv.decodeString("login_account_new_account")
                                    && loginPassword.password == kv.decodeString(
                                "login_account_new_password"
                            ))
                    ) true else false
                }
                mSwitchAccountAdapter?.setNewData(loginPasswordList)

            })


        _binding.back.setOnClickListener {
            finish()
        }

        // 获取本地存储的用户
        val loginPasswordList = CommonSpUtil.getLoginPasswordList()


        // 初始化标记

        for (loginPassword in loginPasswordList) {
            // On first display the current account is marked through select; login keeps whatever
            // value was stored.
            loginPassword.select = if (loginPassword.memberId == UserManager.getUserId() || (
                        loginPassword.account == kv.decodeString("login_account_new_account")
                                && loginPassword.password == kv.decodeString(
                            "login_account_new_password"
                        ))
            ) true else false
        }

        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        _binding.recycleView.adapter = mSwitchAccountAdapter

        mSwitchAccountAdapter?.setNewData(loginPasswordList)
        // The footer carries the add-account entry whose click is set just below.
        mSwitchAccountAdapter?.addFooterView(switchLoginAccountFootLayout.root)

        // Starts the password login screen tagged with source SwitchNewLogin; this activity stays
        // open underneath.
        switchLoginAccountFootLayout.loginAccount.setOnClickListener {
            val intent = Intent(mContext, LoginPwdActivity::class.java)
            intent.putExtra("source", "SwitchNewLogin")
            startActivity(intent)
        }

        _binding.operation.setOnClickListener {

            // Entering management mode changes the label to 完成 (done) and hides the footer. The
            // list is reloaded with select cleared and login flagging the current account, the
            // same marking the delete callback uses.
            if (isOperation) {
                _binding.operation.text = "完成"
                switchLoginAccountFootLayout.loginAccount.visibility = View.GONE
                // 设置选项为空
                val loginPasswordList = CommonSpUtil.getLoginPasswordList()
                for (loginPassword in loginPasswordList) {
                    loginPassword.select = false
                    loginPassword.login = if (loginPassword.memberId == UserManager.getUserId() || (
                                loginPassword.account == kv.decodeString("login_account_new_account")
                                        && loginPassword.password == kv.decodeString(
                                    "login_account_new_password"
                                ))
                    ) true else false
                }

                mSwitchAccountAdapter?.setNewData(loginPasswordList)
            } else {
                // Leaving management mode sets the label back to 管理 (manage) and shows the footer.
                // The list is reloaded with select flagging the current account and login cleared
                // on every entry.
                _binding.operation.text = "管理"
                switchLoginAccountFootLayout.loginAccount.visibility = View.VISIBLE

                // 初始化标记
                val loginPasswordList = CommonSpUtil.getLoginPasswordList()
                for (loginPassword in loginPasswordList) {
                    loginPassword.select = if (loginPassword.memberId == UserManager.getUserId() || (
                                loginPassword.account == kv.decodeString("login_account_new_account")
                                        && loginPassword.password == kv.decodeString(
                                    "login_account_new_password"
                                ))
                    ) true else false
                    loginPassword.login = false
                }
                mSwitchAccountAdapter?.setNewData(loginPasswordList)
            }

            // Flipped after either branch so that the next tap runs the other one.
            isOperation = !isOperation

        }
    }

    // 登录
    override fun showLoginSucceed(
        resBean: BaseResponse<LoginResponse>?,
        account: String,
        password: String
    ) {
        // A null body, or a ret_code other than SUCCESS_RESPONSE, falls to the failure branch
        // below.
        if (resBean != null && SUCCESS_RESPONSE == resBean.ret_code) {
            // A result_code of -1 leads to a picker filled from multi_login_infos. The chosen
            // company_number is used to repeat the login, whose answer comes back to this method
            // again.
            if ("-1" == resBean.data?.result_code) {
                // 账号存在多个企业
                LoginSelectCompanyDialogFragment.newInstance(
                    resBean.data.multi_login_infos,
                    { company_number, memberId ->

                        val loginRequestBean = LoginRequestBean()
                        loginRequestBean.check_type = 1
                        loginRequestBean.request_type = "APP"
                        loginRequestBean.user_name = account
                        loginRequestBean.password = password
                        loginRequestBean.company_number = company_number

                        val deviceInfo = LoginRequestBean.DeviceInfo()
                        deviceInfo.phone_version = AppUtil.getDeviceBrand() + "；" + AppUtil.getSystemModel()
                        deviceInfo.phone_system_edition = AppUtil.getSystemVersion()
                        deviceInfo.app_edition = AppUtil.getVersionName()
                        deviceInfo.shop_download_source = AppUtil.getChannel()
                        deviceInfo.ip = AppUtil.getIPAddress(mContext)

                        loginRequestBean.business_token = deviceInfo

                        showProDialog()
                        mPresenter?.login(Gson().toJson(loginRequestBean),account,password)

                    }
                    ,true
                    ,false
                ).show(supportFragmentManager, "")
                // The progress dialog is closed while the picker is shown; choosing a company
                // reopens it before the retry.
                dismissProDialog()
            } else {
                // Otherwise the login data and credentials are forwarded to load the user config,
                // which ends in showConfig or showConfigError. The progress dialog stays open
                // meanwhile.
                mPresenter?.getUserConfig(resBean.data,account,password);
            }

        } else {
            // A message containing 密码错误 (wrong password) gets a dialog that highlights the service
            // number, and tapping it dials that number; any other failure shows a short toast with
            // ret_msg.
            if (resBean?.ret_msg != null && resBean.ret_msg.contains("密码错误")) {
                CommonDialogFragment.Builder()
                    .simpleTextMessage(
                        SimpleText.from(resBean.ret_msg)
                            .all(Global.Common.SERVICE_TEL_PHONE)
                            .textColor(R.color.color_208cff)
                    )
                    .setPositiveButton(getString(R.string.i_know)){
                    }
                    .setTextOnclick {
                        AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                    }
                    .build().show(supportFragmentManager, "")
            } else {
                ToastUtil.showShort(resBean?.ret_msg)
            }
            // Both kinds of failure close the progress dialog.
            dismissProDialog()
        }
    }

    /**
     * A failed login request only shows a toast; the current session and the list are left as they
     * were.
     */
    override fun showLoginError() {
        ToastUtil.showShort("网络异常，请稍后再试")
        dismissProDialog()
    }

    // 获取配置
    override fun showConfig(
        loginBean: LoginResponse?,
        resBean: BaseResponse<UserConfigResponse>?,
        account: String,
        password: String
    ) {
        // The current account is logged out only once the configuration request has answered, so
        // a failed request leaves it logged in.
        MainApplication.logOut(false)
        // Values stored under account_12306 and password_12306 are blanked after logout, before
        // any data of the new account is written.
        kv.encode("account_12306", "")
        kv.encode("password_12306", "")
        // The config is stored only on success; a failed config body still lets the login continue
        // below.
        if (resBean != null && SUCCESS_RESPONSE == resBean.ret_code) {
            CommonSpUtil.putCommonBaseData(resBean.data)
        }

        if (loginBean != null) {
            // With open_verification_code_login equal to "1" and a non-empty member_phone, the
            // session is not saved here. Instead the login bean and credentials go to
            // VerifyPhoneActivity and this screen finishes. An empty or null phone falls through
            // to the normal save.
            if ("1"== loginBean.open_verification_code_login) {
                if ((loginBean.member_phone ?: "").isNotEmpty()) {
                    startActivity(
                        Intent(mContext, VerifyPhoneActivity::class.java)
                            .putExtra("login", loginBean as Serializable)
                            .putExtra("account", account)
                            .putExtra("pwd", password)
                    )
                    finish()
                    return
                }
            }
        }

        // A null loginBean passes nulls for every field.
        UserManager.saveUser(
            loginBean?.token,
            loginBean?.member_id,
            loginBean?.member_name,
            loginBean?.company_id,
            loginBean?.company_name,
            loginBean?.member_phone
        )

        // 保存alias
        JPushUtils.setAlias(mContext, loginBean?.member_id)


        // 设置username password
        CommonSpUtil.putLoginPasswordList(LoginAccountPasswordInfo(
            account,
            password,
            loginBean?.member_id?:"",
            loginBean?.member_name?:""
        ))
        // The account saved just above stores empty strings for a missing member id or name. Then
        // a toast is shown, a "SwitchAccountSucceed" string event goes out to EventBus
        // subscribers, and the main screen opens at index 0 in place of this one.
        ToastUtil.showShort("切换登录成功")
        EventBus.getDefault().post("SwitchAccountSucceed")
        val intent = Intent(mContext, NewMainActivity::class.java).putExtra("index", 0)
        startActivity(intent)
        finish()
    }

    /**
     * A failed config request only closes the progress dialog, leaving the user on the list to try
     * again.
     */
    override fun showConfigError() {
        ToastUtil.showShort("网络异常，请稍后再试")
        dismissProDialog()
    }


}
