/*
 * Lets a signed-in user change their password and then forces a fresh sign-in. initView reads
 * three optional Intent extras and wires the buttons, and updatePwd validates the three input
 * fields before sending the change request. On a successful reply it fires the optional check
 * request and the logout request, removes this user's saved-password entry, clears the session
 * through MainApplication.logOut and opens LoginPwdActivity. The "is_force" extra only affects
 * what result onBackPressed reports.
 */
package com.dalmeren.businesstravel.activity.login

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.databinding.ActivityPwdUpdateBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class PwdUpdateActivity : NewBaseBindingActivity(){
    /**
     * When true, onBackPressed sets RESULT_OK before closing, so the caller can tell a forced
     * change screen was left.
     */
    private var isForce = false
    /**
     * mType and mBehaviorType must both be non-empty for checkPwd to run after a successful
     * update, so without these extras the check is skipped.
     */
    private var mType:String? = ""
    private var mBehaviorType:String? = ""

    /**
     * Assigned in getContentView; initView and updatePwd touch it, so it must be inflated before
     * either runs or access throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityPwdUpdateBinding
    override fun getContentView(): View {
        _binding = ActivityPwdUpdateBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(this,R.color.color_333333))
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(this,R.color.white))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setLeftOnClickListener { onBackPressed() }

        // The hasExtra guard keeps the "" default when the extra is absent; a stored null still
        // passes through, and TextUtils.isEmpty treats it as empty.
        if (intent.hasExtra("type")){
            mType = intent.getStringExtra("type")
        }

        if (intent.hasExtra("behavior_type")){
            mBehaviorType = intent.getStringExtra("behavior_type")
        }

        if (intent.hasExtra("is_force")){
            isForce = intent.getBooleanExtra("is_force",false)
        }


        _binding.update.setOnClickListener { updatePwd() }
        _binding.goReset.setOnClickListener { startActivity(Intent(mContext,PwdResetActivity::class.java)) }


    }

    /**
     * The checks run in order and the first failure shows a toast and returns without sending
     * anything. For example, current "abc", new "abc", confirm "abc" passes the empty checks but
     * stops at the same-as-current rule.
     */
    private fun updatePwd() {
        val oldPwd = _binding.pwdNowEt.text.toString()
        val pwd = _binding.pwdNewEt.text.toString()
        val confirmPwd = _binding.pwdReEt.text.toString()
        if (oldPwd.isEmpty()){
            ToastUtil.showShort("请输入当前密码")
            return
        }
        if (pwd.isEmpty()){
            ToastUtil.showShort("请输入新密码")
            return
        }
        if (confirmPwd.isEmpty()){
            ToastUtil.showShort("请输入确认密码")
            return
        }
        if (oldPwd == pwd){
            ToastUtil.showShort("新密码与原密码不能完全一致。")
            return
        }
        if (!TextUtils.equals(pwd,confirmPwd)){
            ToastUtil.showLong("两次输入的密码不同，请重新输入")
            return
        }
        // The dialog is dismissed in onSuccess; onFailure passes the throwable to error instead.
        showProDialog()
        // The request runs on the io scheduler and callbacks arrive on the main thread, so toasts
        // and startActivity run on the UI thread.
        Retrofit.getRetrofit()!!.updatePwd(UserManager.getUserId(),oldPwd,pwd).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : BaseResponseObserver<Any>(){
            override fun onSuccess(resBean: BaseResponse<out Any>?) {
                dismissProDialog()
                if (resBean!=null){
                    // Only a ret_code equal to SUCCESS_RESPONSE counts as success; any other code
                    // shows the server's ret_msg and keeps this screen open.
                    if (SUCCESS_RESPONSE == resBean.ret_code){
                        ToastUtil.showLong("修改密码成功")
                        //检查密码
                        if (!TextUtils.isEmpty(mType)&&!TextUtils.isEmpty(mBehaviorType)){
                            // checkPwd and outLogin are not awaited and their replies are ignored.
                            // Their user id and token arguments are read at call time, before
                            // MainApplication.logOut runs.
                            checkPwd(mType,mBehaviorType)
                        }
                        outLogin()
                        try{
                            //清除账号中密码值列表
                            var accountPasswordList = CommonSpUtil.getLoginPasswordList()
                            // Only the first saved entry whose memberId matches the current user
                            // is deleted, using the old password; a null account is passed as "".
                            if (accountPasswordList.size > 0) {
                                for(i in accountPasswordList.indices){
                                    if (UserManager.getUserId()== accountPasswordList[i].memberId){
                                        CommonSpUtil.deleteLoginPasswordAccount(accountPasswordList[i].account?:"",oldPwd)
                                        break
                                    }
                                }
                            }
                        }catch (e: Exception) {
                            // A storage error here is only printed, so logout and navigation still
                            // happen.
                            e.printStackTrace()
                        }
                        //清除信息
                        MainApplication.logOut()
                        //跳转登录页面
                        val intent = Intent(mContext,LoginPwdActivity::class.java)
                        // Finishing after launching login keeps this screen off the back stack.
                        startActivity(intent)
                        finish()
                    }else{
                        ToastUtil.showLong(resBean.ret_msg)
                    }
                }else{
                    ToastUtil.showShort("服务端异常，请稍后再试")
                }
            }

            override fun onFailure(e: Throwable?) {
                error(e)
            }
        })
    }

    /**
     * Device info is sent as brand=model along with system version, app version, channel and IP;
     * null values become "".
     */
    private fun checkPwd(type:String?,behaviorType:String?) {
        Retrofit.getRetrofit()!!.checkPwd(UserManager.getUserId(),UserManager.getToken(),
            type?:"",
            AppUtil.getDeviceBrand()+"="+ AppUtil.getSystemModel(),
            AppUtil.getSystemVersion(),
            AppUtil.getVersionName(),
            AppUtil.channel?:"",
            AppUtil.getIPAddress(mContext)?:"",
            behaviorType?:"",
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : BaseResponseObserver<Any>(){
            override fun onSuccess(resBean: BaseResponse<out Any>?) {

            }

            override fun onFailure(e: Throwable?) {

            }
        })
    }

    private fun outLogin() {
        Retrofit.getRetrofit()!!.outLogin(UserManager.getToken(), UserManager.getUserId()).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : BaseResponseObserver<Any>() {
            override fun onSuccess(resBean: BaseResponse<out Any>?) {}

            override fun onFailure(e: Throwable?) {

            }
        })
    }

    override fun onBackPressed() {
        // Any other case leaves the default result for the caller.
        if (isForce){//需要全修改密码情况
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }


}
