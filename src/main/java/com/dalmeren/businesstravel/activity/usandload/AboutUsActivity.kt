/*
 * Shows the about screen: the app name with its version, the service phone, the privacy and user
 * agreement pages, an account-cancellation notice, a push switch and, for one account only, a
 * debugging entry. initView creates its own AboutUsPresenter and attaches itself, so the results
 * come back through showLoginSucceed and showConfig. The debugging dialog passes a member id to
 * getLoginByMemberId. A successful login then replaces the stored user, sets the push alias and
 * requests that member's config, which showConfig saves. The isShowConfigDialog flag decides
 * whether showConfig also shows the masked config in a dialog.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import cn.jpush.android.api.JPushInterface

import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.respone.LoginResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityAboutUsBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.DebuggingFragment
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.jpush.JPushUtils
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.WordUtils
import com.jaychang.st.SimpleText

/**
 *    desc   : 关于我们
 */
class AboutUsActivity : BaseMvpActivity<AboutUsContract.View, AboutUsPresenter>(), AboutUsContract.View {
    /**
     * Assigned in getContentViews; initView reads it, so getContentViews must have run first or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityAboutUsBinding
    private var mPresenter: AboutUsPresenter? = null
    /**
     * Set only by the config button and never reset, so after one press every later config result
     * shows the dialog, including the one requested after a debug login.
     */
    private var isShowConfigDialog = false
    override fun getContentViews(): View {
        _binding = ActivityAboutUsBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = AboutUsPresenter()
        mPresenter!!.attachView(this)
        //标题
        _binding.commonToolbar.setCenterTitle(getString(R.string.about_us))
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(mContext, com.dalmeren.businesstravel.R.color.color_333333))
        _binding.commonToolbar.setLeftImageView(com.dalmeren.businesstravel.R.mipmap.left_arr_black)
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(mContext, com.dalmeren.businesstravel.R.color.white))
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }

        _binding.buildGetConfig.setOnClickListener {
            //获取配置信息
            isShowConfigDialog = true
            mPresenter?.getUserConfig(UserManager.getUserId())
        }
        _binding.buildGetFileLog.setOnClickListener {
        }
        _binding.buildTime.visibility = View.GONE

        // A carriage return separates the name from the version, e.g. a version name of 2.1.0
        // gives the app name, then "\r", then v2.1.0.
        _binding.name.text = getString(com.dalmeren.businesstravel.R.string.app_name) + "\r" + "v" + AppUtil.getVersionName()

        _binding.tel.text = Global.Common.SERVICE_TEL_PHONE
        _binding.tel.setOnClickListener{
            AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
        }
        _binding.agreement.setOnClickListener {
            val intent = Intent(mContext, CommonWebViewActivity::class.java)
            // The URL is built from BaseHostUrl at click time, so both agreement pages follow
            // whichever host switchEnvironment last set.
            intent.putExtra("url", Global.Common.BaseHostUrl + "privacy/")
            startActivity(intent)
        }
        _binding.userAgreement.setOnClickListener {
            val intent = Intent(mContext, CommonWebViewActivity::class.java)
            intent.putExtra("url", Global.Common.BaseHostUrl + "agreement/")
            startActivity(intent)
        }
        _binding.logout.setOnClickListener {
            // The notice only points the user to support: tapping the highlighted phone number in
            // the message dials it, and the positive button's handler does nothing.
            CommonDialogFragment.Builder()
                .header("注销账号提示")
                .setCancelable(false)
                .simpleTextMessage(SimpleText.from("请您与客服人员联系注销账号\n客服电话：${Global.Common.SERVICE_TEL_PHONE}").all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff))
                .setTextOnclick {
                    AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                }
                .setPositiveButton(
                    getString(
                        R.string.i_know
                    )
                ) { //点击“知道了”
                }
                .build()
                .show(supportFragmentManager, "")
        }

        //调试入口仅对指定账号显示
        if(UserManager.getUserId() == "6E5C02C4DA252D9A56C" && CommonSpUtil.getCommonBaseData()?.member_name == "张三"){
            // Both the stored user id and the member name in the common base data must match the
            // fixed values; if the base data is null the names don't match and the entry stays
            // hidden.
            _binding.buildDebugging.visibility = View.VISIBLE
        }else{
            _binding.buildDebugging.visibility = View.GONE
        }
        _binding.buildDebugging.setOnClickListener {
            // The member id entered in DebuggingFragment goes to getLoginByMemberId, whose result
            // arrives in showLoginSucceed.
            DebuggingFragment.newInstance { member_id -> mPresenter?.getLoginByMemberId(member_id) }.show(
                supportFragmentManager,
                ""
            )
        }

        // The icon is set from the push state read once here; the click handler reads the state
        // again instead of trusting the icon.
        val isPushStopped: Boolean = JPushInterface.isPushStopped(MainApplication.mApplicationContext)
        if(isPushStopped){
            _binding.jPushSetStatus.setImageResource(R.mipmap.icon_switch_close)
        }else{
            _binding.jPushSetStatus.setImageResource(R.mipmap.icon_switch_open)
        }
        _binding.jPushSetStatus.setOnClickListener {
            // Resuming happens at once, but stopping asks for confirmation first. The icon changes
            // only after the matching JPush call.
            if (JPushInterface.isPushStopped(MainApplication.mApplicationContext)) {
                JPushInterface.resumePush(MainApplication.mApplicationContext)
                _binding.jPushSetStatus.setImageResource(R.mipmap.icon_switch_open)
            }else{
                CommonDialogFragment.Builder()
                    .message("若你选择关闭个性话推送开关，您将收不到关于出行行程的消息推送。请根据您的需求来选择开启或关闭。")
                    .setPositiveButton(
                        "确认关闭"){
                        JPushInterface.stopPush(MainApplication.mApplicationContext)
                        _binding.jPushSetStatus.setImageResource(R.mipmap.icon_switch_close)
                    }
                    .setNegativeButton("取消关闭"){

                    }
                    .build()
                    .show(supportFragmentManager, "")
            }
        }
    }

    //切换测试环境或者正式环境
    private fun switchEnvironment(activity: AboutUsActivity, view: View): Boolean {
        // The shared client is dropped so one bound to the old host is not reused. The presenters
        // dereference Retrofit.retrofit with !!, so it has to be set again before their next
        // request.
        Retrofit.retrofit = null
        // Only an exact match with the test host switches to production; any other value,
        // production included, switches to test.
        if (Global.Common.BaseHostUrl.equals("http://test.travel-app.example/")) {
            ToastUtil.showShort("已切换到正式环境")
            Global.Common.BaseHostUrl = "https://www.travel-app.example/"
            Global.Common.UseCarUrl = "https://dache.amap.com/"
        } else {
            ToastUtil.showShort("已切换到测试环境")
            Global.Common.BaseHostUrl = "http://test.travel-app.example/"
            Global.Common.UseCarUrl = "https://pre-hailing.amap.com/"
        }
        // The welcome screen is started before logOut and finish, so the app starts over with no
        // logged-in user on the new host.
        activity.startActivity(Intent(activity.mContext, WelcomeActivity::class.java))
        MainApplication.logOut()
        activity.finish()
        return true
    }

    /**
     * Runs after getLoginByMemberId succeeds and makes the returned member the current user.
     */
    override fun showLoginSucceed(resBean: LoginResponse?) {
        //存储用户信息
        MainApplication.logOut(false)
        // If resBean is null, every field is saved as null.
        UserManager.saveUser(resBean?.token, resBean?.member_id, resBean?.member_name,
            resBean?.company_id, resBean?.company_name, resBean?.member_phone)
        //极光别名
        JPushUtils.setAlias(this@AboutUsActivity, resBean?.member_id)
        // An empty id is sent when the response has no member_id. The result reaches showConfig,
        // which shows a dialog only if isShowConfigDialog was already set.
        mPresenter?.getUserConfig(resBean?.member_id?:"")
    }

    override fun showConfig(resBean: UserConfigResponse?) {
        // Both stored 12306 credentials are blanked on every config result, before the new config
        // is saved.
        kv.encode("account_12306", "")
        kv.encode("password_12306", "")
        CommonSpUtil.putCommonBaseData(resBean)
        // The message uses the masked toString of the config, or a masked empty string when it is
        // null. The copy button masks resBean.toString(), which for a null config is the text
        // "null".
        if (isShowConfigDialog) {
            // Any exception from building or showing the dialog is printed and dropped; the config
            // has already been saved by then.
            try {
                CommonDialogFragment.Builder()
                    .message("获取到配置信息" + WordUtils.maskSensitiveInfo(resBean?.toString()?:""))
                    .setPositiveButton(
                        "复制配置信息"){
                        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clip: ClipData = ClipData.newPlainText("Label", WordUtils.maskSensitiveInfo(resBean.toString()))
                        clipboard.setPrimaryClip(clip)
                        ToastUtil.showShort("配置信息已复制到剪切板")
                    }
                    .setNegativeButton("取消"){

                    }
                    .build()
                    .show(supportFragmentManager, "")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
