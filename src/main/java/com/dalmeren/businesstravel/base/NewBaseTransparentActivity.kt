/*
 * Base activity that registers each instance with MainApplication on create, removes it on
 * destroy, and calls the subclass's initView once setup is done. It holds one lazily built,
 * non-cancelable progress dialog that both show methods reuse and dismissProDialog hides. error
 * maps request failures to toast messages, and login logs out and opens LoginPwdActivity.
 */
package com.dalmeren.businesstravel.base

import android.content.Intent
import android.os.Bundle
import com.google.gson.JsonParseException
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity
import com.dalmeren.businesstravel.utils.LogUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.CustomDialog
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

abstract class NewBaseTransparentActivity : BaseFontSizeActivity() {
    /**
     * Built once, on the first show; a different message passed to a later showProDialog call does
     * not change the existing dialog.
     */
    private var dialog: CustomDialog? = null
    lateinit var mContext: NewBaseTransparentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TAG lives in the companion object, so every instance overwrites the one shared value
        // with its own class name.
        TAG = javaClass.name
        MainApplication.pushActivity(this)
        mContext = this
        // Runs after mContext is set, so subclasses may use mContext inside initView.
        initView()

    }



    override fun onDestroy() {
        // Errors here are only logged, so super.onDestroy still runs.
        try {
            dismissProDialog()
            MainApplication.removeActivity(this)
        } catch (e: java.lang.Exception) {
            LogUtil.e(TAG, e.message)
        }
        super.onDestroy()
    }

    abstract fun initView()


    fun showProDialog() {
        try {
            val dl = getDialog(null)
            // Skips showing while the activity is finishing or the dialog is already visible.
            if (!mContext.isFinishing && dl != null && !dl.isShowing) dl.show()
        } catch (e: Exception) {
            LogUtil.e("showProDialog", e.toString())
        }
    }

    fun showProDialog(msg: String?) {
        try {
            val dl = getDialog(msg)
            if (!mContext.isFinishing && dl != null && !dl.isShowing) dl.show()
        } catch (e: Exception) {
            LogUtil.e("showProDialog", e.toString())
        }
    }

    private fun getDialog(msg: String?): CustomDialog? {
        if (null == dialog) {
            // A null message and an empty message both get the dialog without a message.
            dialog = if (msg == null || msg.isEmpty()) {
                CustomDialog.showDialog(this)
            } else {
                CustomDialog.showDialog(this, msg)
            }
            dialog?.setCancelable(false)
        }
        return dialog
    }

    fun dismissProDialog() {
        dialog?.dismiss()
    }

    fun error(throwable: Throwable?) {
        dismissProDialog()
        // The dialog is dismissed even when no throwable is given.
        if (throwable == null) return
        LogUtil.e("出错原因：", throwable.message)
        if (throwable is HttpException) { // 均视为网络错误
            ToastUtil.showShort("网络异常，请稍后再试")
            return
        } else if (throwable is ConnectException // 均视为网络错误
                || throwable is UnknownHostException) {
            ToastUtil.showShort("网络连接错误，请稍后再试")
            return
        } else if (throwable is InterruptedIOException // 均视为网络错误
                || throwable is SocketException) {
            ToastUtil.showShort("当前网络环境差，请检查网络连接状况")
            return
        } else if (throwable is JSONException || throwable is JsonParseException || throwable is ParseException || throwable is ClassCastException) {
            ToastUtil.showShort("数据解析异常，请稍后重试")
            return
        }
        // Any type not matched above, for example an IllegalStateException, falls through to this
        // generic message.
        ToastUtil.showShort("网络异常，请稍后再试")
    }

    //登录失效，重新登录
    fun login() {
        ToastUtil.showShort("登录失效请重新登录")
        MainApplication.logOut()
        startActivity(Intent(mContext, LoginPwdActivity::class.java))
    }

    companion object {
        var TAG = ""
    }
}
