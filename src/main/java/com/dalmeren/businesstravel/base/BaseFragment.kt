/*
 * Fragment counterpart of BaseActivity. onCreate caches the host activity and the shared "config"
 * store, and it registers with EventBus when the class has BindEventBus; onDestroy unregisters.
 * initView runs from onViewCreated, so it can find views. The one cached progress dialog is tied
 * to the view: onDestroyView dismisses it, so it never outlives the fragment's views. error
 * dismisses the dialog and maps the failure type to a toast.
 */
package com.dalmeren.businesstravel.base

import com.dalmeren.businesstravel.config.Global
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParseException
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity
import com.dalmeren.businesstravel.utils.LogUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.CustomDialog
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.tencent.mmkv.MMKV
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.text.ParseException
import org.greenrobot.eventbus.EventBus
import org.json.JSONException

abstract class BaseFragment : Fragment() {

    lateinit var mContext: FragmentActivity
    lateinit var kv: MMKV
    private var dialog: CustomDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws if the fragment is detached; in onCreate it is attached.
        mContext = requireActivity()
        // The !! turns a null store into an immediate exception.
        kv = MMKV.mmkvWithID("config")!!
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, such as a return from the back stack, while the
        // onCreate setup runs once.
        initView()
    }

    protected abstract fun initView()



    private fun getDialog(msg: String?): CustomDialog? {
        if (dialog == null) {
            // Same lazy caching as BaseActivity: the message is used only when the dialog is first
            // built, and setCancelable(false) leaves dismissProDialog as the only way to close it.
            dialog = if (msg.isNullOrEmpty()) CustomDialog.showDialog(activity) else CustomDialog.showDialog(activity,msg)
            dialog?.setCancelable(false)
        }
        return dialog
    }


    open fun showProDialog() {
        try {
            val mProgress = getDialog(null)
            // The dialog is shown only while the host exists and is not finishing.
            if (activity != null && !activity!!.isFinishing) {
                if (mProgress != null && !mProgress.isShowing) {
                    mProgress.show()
                }
            }
        } catch (e: Exception) {
            LogUtil.e("showProDialog", e.toString())
        }
    }

    fun showProDialog(msg: String?) {
        try {
            val mProgress = getDialog(msg)
            if (activity != null && !activity!!.isFinishing) {
                if (mProgress != null && !mProgress.isShowing) {
                    mProgress.show()
                }
            }
        } catch (e: Exception) {
            LogUtil.e("showProDialog", e.toString())
        }
    }

    open fun dismissProDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
        // Cleared unconditionally, so the next show builds a fresh dialog.
        dialog = null
    }


    fun login() {
        ToastUtil.showShort("登录失效请重新登录")
        MainApplication.logOut()
        startActivity(Intent(activity, LoginPwdActivity::class.java))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, so a dialog still open when the fragment goes to the back
        // stack is closed.
        dismissProDialog()
    }

    abstract  fun onBackPressed():Boolean

    companion object {
        const val SUCCESS_RESPONSE = Global.Common.SUCCESS_RESPONSE
        const val TOKEN_RESPONSE = Global.Common.TOKEN_RESPONSE
        const val TAG = "BaseFragment"
    }

    override fun onDestroy() {
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }


     /**
      * Unlike BaseActivity there is no toast flag: each type always gets its own message. The
      * order of the checks matters because ConnectException is a SocketException.
      */
     fun error(throwable: Throwable?) {
        dismissProDialog()
        if (throwable != null) {
            LogUtil.e("出错原因：", throwable.message)
            // The HttpException matched here is the RxJava2 adapter's class, not
            // retrofit2.HttpException as in BaseActivity.
            if (throwable is HttpException) {
                ToastUtil.showShort("网络异常，请稍后再试")
            } else if (throwable is ConnectException || throwable is UnknownHostException) {
                ToastUtil.showShort("网络连接错误，请稍后再试")
            } else if (throwable is InterruptedIOException || throwable is SocketException) {
                ToastUtil.showShort("当前网络环境差，请检查网络连接状况")
            } else if (throwable is JSONException || throwable is ParseException || throwable is JsonParseException|| throwable is ClassCastException ) {
                ToastUtil.showShort("数据解析异常，请稍后重试")
            } else {
                ToastUtil.showShort("网络异常，请稍后再试")
            }
        }
    }





}
