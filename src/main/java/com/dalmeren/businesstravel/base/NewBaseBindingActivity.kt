/*
 * Gives its subclasses a shared base on top of BaseFontSizeActivity: it sets a content view
 * supplied by the subclass, styles the system bars with ImmersionBar, opens an MMKV store with ID
 * "config", and registers with EventBus when the subclass is annotated. It keeps one progress
 * dialog, created the first time it is needed, and sends network failures either to a toast that
 * depends on the error type or to showNetError. It also hides the soft keyboard on every
 * touch-down. A floating customer-service menu is built on each onResume and destroyed on each
 * onPause. The menu items are prepared once in onCreate from matching title and icon arrays.
 */
package com.dalmeren.businesstravel.base

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.google.gson.JsonParseException
import com.gyf.immersionbar.ImmersionBar
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.LogUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.CustomDialog
import com.dalmeren.businesstravel.widget.floatmenu.FloatItem
import com.dalmeren.businesstravel.widget.floatmenu.FloatLogoMenu
import com.dalmeren.businesstravel.widget.floatmenu.FloatMenuView
import com.tencent.mmkv.MMKV

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.json.JSONException

import retrofit2.HttpException

abstract class NewBaseBindingActivity : BaseFontSizeActivity() {

    /**
     * Assigned in onCreate, so calls made before then throw. showProDialog catches and logs that.
     */
    lateinit var mContext: NewBaseBindingActivity;
    /**
     * Opened in onCreate with ID "config" and used by subclasses for key-value data.
     */
    lateinit var kv: MMKV;

    /**
     * Non-null only between onResume and onPause.
     */
    var mFloatMenu: FloatLogoMenu? = null
    /**
     * Filled once in onCreate, passed to the menu when it is built, and passed again by
     * refreshDot.
     */
    var itemList = ArrayList<FloatItem>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getContentView returns null unless a subclass overrides it to supply its root view.
        setContentView(getContentView());

        ImmersionBar.with(this)
            .navigationBarEnable(true)
            .keyboardEnable(true)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()

        TAG = javaClass.name;

        mContext = this;

        MainApplication.pushActivity(this)

        kv = MMKV.mmkvWithID("config")

        // 初始化菜单列表
        setTitle("")
        // The loop runs over menuIcons, so MENU_ITEMS needs at least as many entries. With one
        // title and one icon, it yields a single item.
        for (i in menuIcons.indices) {
            itemList.add(
                FloatItem(
                    MENU_ITEMS[i], Color.parseColor("#333333"), 0x99000000.toInt(),
                    BitmapFactory.decodeResource(resources, menuIcons[i]),
                    "0"
                )
            )
        }


        // isAnnotationPresent only sees annotations kept at runtime. onDestroy makes the same
        // check, so register and unregister stay paired.
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().register(this)
        }
        // initView runs after the view and EventBus are set up. The soft input mode set on the
        // next line replaces any mode initView chose.
        initView();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }


    open fun getContentView(): View? {
        return null;
    }

    override fun onDestroy() {
        try {
            dismissProDialog();
            MainApplication.removeActivity(this);
        } catch (e: Exception) {
            LogUtil.e(TAG, e.message)
        }
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * 显示等待框
     */
    open fun showProDialog() {
        try {
            // With an empty message, getDialog creates the default dialog, but only if no dialog
            // is cached yet.
            val dialog: CustomDialog? = getDialog("");
            if (mContext != null && !mContext.isFinishing) {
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
    open fun showProDialog(msg: String?) {
        try {
            val dialog: CustomDialog? = getDialog(msg)

            if (mContext != null && !mContext.isFinishing) {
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
     * Returns the cached dialog, and msg is used only when the dialog is first created. The dialog
     * is not cancelable, so only dismissProDialog closes it.
     */
    open fun getDialog(msg: String?): CustomDialog? {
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
    open fun dismissProDialog() {
        if (dialog != null) {
            dialog?.dismiss()
        }
    }

    abstract fun initView();

    /** 处理网络错误  */
    open fun error(throwable: Throwable?) {
        // Passes isHasToast as false, so every error ends in showNetError. Exceptions thrown by an
        // overriding handler are printed instead of propagated.
        try {
            error(throwable, false);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 处理网络错误  */
    open fun error(throwable: Throwable?, isHasToast: Boolean) {
        dismissProDialog()
        if (throwable == null) {
            return
        }
        LogUtil.e("出错原因：", throwable.message)
        // The first matching branch wins. ConnectException is a subclass of SocketException, so
        // its branch must stay above the poor-network branch. A SocketTimeoutException takes the
        // poor-network branch as an InterruptedIOException.
        when (throwable) {
            is HttpException -> {
                //HTTP错误
                if (isHasToast) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                } else {
                    showNetError();
                }
            }

            is ConnectException, is UnknownHostException -> {
                //连接错误
                if (isHasToast) {
                    ToastUtil.showShort("网络连接错误，请稍后再试")
                } else {
                    showNetError();
                }

            }

            is InterruptedIOException, is SocketException -> {
                //网络错误
                if (isHasToast) {
                    ToastUtil.showShort("当前网络环境差，请检查网络连接状况")
                } else {
                    showNetError();
                }
            }

            is JSONException, is JsonParseException, is ParseException, is ClassCastException -> {
                //数据解析错误
                if (isHasToast) {
                    ToastUtil.showShort("数据解析异常，请稍后重试")
                } else {
                    showNetError();
                }

            }

            else -> if (isHasToast) {
                ToastUtil.showShort("网络异常，请稍后再试")
            } else {
                showNetError();
            }

        }
    }

    /**
     * Clears the session through MainApplication and opens the password login screen. This
     * activity is not finished here.
     */
    open fun login() {
        //退出登录并跳转到登录界面
        ToastUtil.showShort("登录失效请重新登录")

        MainApplication.logOut()
        startActivity(Intent(mContext, LoginPwdActivity::class.java))
    }

    /**
     * Each title is matched by index to an icon in menuIcons. The click listener in onResume
     * treats every item the same way.
     */
    private var FEEDBACK = "客服"
    private var MENU_ITEMS = arrayOf(
        FEEDBACK
    )

    private val menuIcons = intArrayOf(
        R.mipmap.tab_service_selected
    )

    override fun onResume() {
        super.onResume()
        // 显示时初始化新菜单，如果已经存在跳过
        if (mFloatMenu == null) {
            // onPause sets the menu back to null, so each resume builds a fresh menu here.
            mFloatMenu = FloatLogoMenu.Builder()
                .withActivity(mContext)
                .logo(BitmapFactory.decodeResource(resources, R.drawable.yw_game_logo))
                .drawCicleMenuBg(true)
                .backMenuColor(Color.parseColor("#F0F0F0"))
                .setBgDrawable(
                    if (mContext != null) ContextCompat.getDrawable(
                        mContext,
                        com.dalmeren.businesstravel.R.drawable.yw_game_float_menu_bg
                    ) else null
                )
                .setFloatItems(itemList)
                .defaultLocation(1)
                .showWithListener(object : FloatMenuView.OnMenuClickListener {
                    // The position and title are ignored: tapping any item calls the service
                    // number from Global.Common.
                    override fun onItemClick(
                        position: Int,
                        title: String
                    ) {
                        AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)

                    }

                    override fun dismiss() {
                    }
                })
            // After 3000 ms, refreshDot passes itemList to the menu again. If onPause has run in
            // the meantime, the field is null and nothing happens, unless a later resume has
            // already built a new menu.
            Handler(Looper.getMainLooper()).postDelayed(Runnable { this@NewBaseBindingActivity.refreshDot() }, 3000)
        }
    }

    open fun refreshDot() {
        if (mFloatMenu != null) {
            if (mFloatMenu != null) {
                mFloatMenu!!.setFloatItemList(itemList)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        destroyFloat()
    }

    /**
     * Setting the field to null lets the next onResume build a new menu.
     */
    open fun destroyFloat() {
        if (mFloatMenu != null) {
            mFloatMenu!!.destroyFloat()
        }
        mFloatMenu = null
    }

    /**
     * Default handler used by error(throwable). Subclasses can override it to show their own error
     * view.
     */
    open fun showNetError() {
        ToastUtil.showShort("网络异常，请稍后再试")
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each touch-down anywhere, the keyboard of the focused view is hidden. The event is
        // still dispatched, so the tap reaches its target.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null) {
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    @Deprecated("Deprecated in Java", ReplaceWith("super.onActivityResult(requestCode, resultCode, data)"))
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only forwards to the superclass.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Separate from BaseTransparentActivity.TAG. It is shared by all instances and set to the
         * class name in onCreate.
         */
        var TAG = ""
    }


}
