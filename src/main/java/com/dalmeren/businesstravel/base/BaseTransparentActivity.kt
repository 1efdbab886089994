/*
 * Gives its subclasses a shared base: it loads their layout, registers the activity with
 * MainApplication while it is alive, shows a blocking progress dialog, reports network errors and
 * handles an expired login. onCreate sets the layout from getContentResId before initView runs, so
 * subclasses can look up their views inside initView. onDestroy closes the dialog and removes the
 * activity from MainApplication. Only one CustomDialog exists per activity: it is created on the
 * first showProDialog call and reused after that. error() always closes the dialog before it
 * reports the failure as a toast.
 */
package com.dalmeren.businesstravel.base

import com.dalmeren.businesstravel.config.Global
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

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

abstract class BaseTransparentActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate. Reading it earlier throws, and showProDialog catches and logs that.
     */
    lateinit var mContext: BaseTransparentActivity;


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        TAG = javaClass.name

        setContentView(getContentResId());

        // Paired with removeActivity in onDestroy.
        MainApplication.pushActivity(this)
        mContext = this
        init()
    }

    private fun init() {
        initView()
    }


    override fun onDestroy() {
        // Failures here are only logged, so super.onDestroy still runs.
        try {
            dismissProDialog();
            MainApplication.removeActivity(this);
        } catch (e: Exception) {
            LogUtil.e(TAG, e.message)
        }
        super.onDestroy()
    }

    /**
     * 显示等待框
     */
    fun showProDialog() {
        // Skips showing once the activity is finishing. Any exception from creating or showing the
        // dialog is logged, not thrown.
        try {
            val dialog: CustomDialog? = getDialog(null)
            if (!mContext.isFinishing) {
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show()
                }
            }
        } catch (e: java.lang.Exception) {
            LogUtil.e("showProDialog", e.toString())
        }
    }

    /**
     * 显示等待框
     */
    fun showProDialog(msg: String?) {
        try {
            val dialog: CustomDialog? = getDialog(msg)
            if (!mContext.isFinishing) {
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show()
                }
            }
        } catch (e: java.lang.Exception) {
            LogUtil.e("showProDialog", e.toString())
        }
    }

    private var dialog: CustomDialog? = null

    /**
     * Returns the cached dialog, and msg only counts when the dialog is first created. After
     * showProDialog("A"), a later showProDialog("B") shows the same dialog with the text "A". The
     * dialog is not cancelable, so only dismissProDialog closes it.
     */
    private fun getDialog(msg: String?): CustomDialog? {
        if (dialog == null) {
            dialog = if (msg.isNullOrEmpty()) {
                CustomDialog.showDialog(this)
            } else {
                CustomDialog.showDialog(this, msg)
            }
            dialog?.setCancelable(false)
        }
        return dialog
    }

    /**
     * 关闭等待对话框
     */
    fun dismissProDialog() {
        if (dialog != null) {
            dialog?.dismiss()
        }
    }




    protected abstract fun getContentResId(): Int;

    abstract fun initView();


    /** 处理网络错误  */
    fun error(throwable: Throwable?) {
        // The dialog is dismissed even when throwable is null.
        dismissProDialog()
        if (throwable == null) {
            return
        }
        LogUtil.e("出错原因：", throwable.message)
        // The first matching branch wins. ConnectException is a subclass of SocketException, so it
        // gets the connection message only because its branch comes first. A
        // SocketTimeoutException is an InterruptedIOException, so it gets the poor-network
        // message.
        when (throwable) {
            is HttpException -> {
                //HTTP错误
                ToastUtil.showShort("网络异常，请稍后再试")
            }

            is ConnectException, is UnknownHostException -> {
                //连接错误
                ToastUtil.showShort("网络连接错误，请稍后再试")
            }

            is InterruptedIOException, is SocketException -> {
                //网络错误
                ToastUtil.showShort("当前网络环境差，请检查网络连接状况")
            }

            is JSONException, is JsonParseException, is ParseException, is ClassCastException -> {
                //数据解析错误
                ToastUtil.showShort("数据解析异常，请稍后重试")
            }

            else -> ToastUtil.showShort("网络异常，请稍后再试")
        }
    }
    /**
     * Clears the session through MainApplication and opens the password login screen. This
     * activity is not finished here.
     */
    fun login() {
        //退出登录并跳转到登录界面
        ToastUtil.showShort("登录失效请重新登录")
        MainApplication.logOut()
        startActivity(Intent(mContext, LoginPwdActivity::class.java))
    }

    companion object {
        var TAG: String? = ""
        /**
         * These copy Global.Common values so subclasses can use them without qualifying the name.
         */
        const val SUCCESS_RESPONSE = Global.Common.SUCCESS_RESPONSE
        const val TOKEN_RESPONSE = Global.Common.TOKEN_RESPONSE
    }

}
