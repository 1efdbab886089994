/*
 * Base activity that places each screen's layout inside a shared toolbar frame and then runs the
 * common setup: activity registration, an MMKV store, optional EventBus registration, a
 * network-loss toast and a floating customer-service menu. The order is onCreate inflating the
 * wrapper binding, then the subclass calling setContentView, which moves its view into
 * publicLayout and calls init, which calls initToolBar and initView. One cached progress dialog is
 * shared by showProDialog, dismissProDialog and error. The floating menu is torn down on pause and
 * rebuilt on resume.
 */
package com.dalmeren.businesstravel.base

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.gson.JsonParseException
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityCommonToolbarBinding
import com.dalmeren.businesstravel.http.netstate.NetChangeObserver
import com.dalmeren.businesstravel.http.netstate.NetStateReceiver
import com.dalmeren.businesstravel.http.netstate.NetUtils
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.LogUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.CustomDialog
import com.dalmeren.businesstravel.widget.MyToolBar
import com.dalmeren.businesstravel.widget.floatmenu.FloatItem
import com.dalmeren.businesstravel.widget.floatmenu.FloatLogoMenu
import com.dalmeren.businesstravel.widget.floatmenu.FloatMenuView
import com.tencent.mmkv.MMKV

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.text.ParseException

import org.greenrobot.eventbus.EventBus
import org.json.JSONException

import retrofit2.HttpException

abstract class NewBaseActivity : AppCompatActivity() {

    lateinit var mCommonToolbar: MyToolBar
    var mNetChangeObserver: NetChangeObserver? = null
    var kv: MMKV? = null

    var mContext: NewBaseActivity? = null
    var itemList: ArrayList<FloatItem> = ArrayList()

    /**
     * MENU_ITEMS is read at menuIcons indices, so it needs at least as many entries as menuIcons.
     */
    private var FEEDBACK = "客服"
    private var MENU_ITEMS = arrayOf(FEEDBACK)
    private val menuIcons = intArrayOf(
        R.mipmap.tab_service_selected
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is only inflated here and becomes the content in setContentView, so
        // subclasses must call setContentView after super.onCreate or the lateinit binding is
        // unset.
        binding = ActivityCommonToolbarBinding.inflate(LayoutInflater.from(this))
    }

    override fun setContentView(layoutResID: Int) {
        val layoutInflater = LayoutInflater.from(this)
        // publicLayout is passed as parent only so the child's layout params resolve; attachToRoot
        // is false because setContentView(View) adds the view.
        val inflate = layoutInflater.inflate(layoutResID, binding.publicLayout, false)
        setContentView(inflate)
    }

    override fun setContentView(view: View) {
        // Each call repeats the whole setup: adds the view, pushes the activity, runs init and
        // registers another network observer.
        binding.publicLayout.addView(view)
        super.setContentView(binding.root)

        mCommonToolbar = binding.commonToolbar
        mContext = this
        MainApplication.pushActivity(this)
        kv = MMKV.mmkvWithID("config")
        init()

        // Only losing the network is reported; reconnects do nothing.
        mNetChangeObserver = object : NetChangeObserver {
            override fun onNetConnected(type: NetUtils.NetType) {
            }

            override fun onNetDisConnect() {
                ToastUtil.showLong("网络不可用")
            }

        }
        NetStateReceiver.registerObserver(mNetChangeObserver)
        // Builds one FloatItem per icon. The literal 0x99000000 exceeds Int range, so Kotlin types
        // it Long, and toInt keeps its bit pattern.
        for (i in menuIcons.indices) {
            itemList.add(
                FloatItem(
                    MENU_ITEMS[i],
                    Color.parseColor("#333333"),
                    0x99000000.toInt(),
                    BitmapFactory.decodeResource(resources, menuIcons[i]),
                    "0"
                )
            )
        }
    }

    open fun init() {
        //使用Toolbar
        setSupportActionBar(mCommonToolbar)
        mCommonToolbar.setLeftOnClickListener {
            finish() }
        //注册Eventbus
        if (this.javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            // Registration is gated on the BindEventBus annotation, and onDestroy uses the same
            // check, so register and unregister stay paired.
            EventBus.getDefault().register(this)
        }
        title = ""
        // These run during setContentView, so subclass views already exist when initView runs.
        initToolBar()
        initView()
    }

    private var dialog: CustomDialog? = null
    private lateinit var binding: ActivityCommonToolbarBinding
    var mFloatMenu: FloatLogoMenu? = null

    override fun onDestroy() {
        // A failure in this block is only logged; EventBus unregistering and super.onDestroy still
        // run afterwards.
        try {
            NetStateReceiver.unRegisterNetworkStateReceiver(mContext, mNetChangeObserver)
            dismissProDialog()
            MainApplication.removeActivity(this)

        } catch (e: Exception) {
            LogUtil.e(BaseActivity.TAG, e.message)
        }
        if (this.javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }


    abstract fun initView()

    abstract fun initToolBar()

    /**
     * 显示进度对话框
     */
    open fun showProDialog() {
        try {
            // An empty message makes getDialog build the default dialog.
            val dialog = getDialog("")
            // Shows only while the activity is not finishing and the dialog is not already
            // visible, so repeated calls do not stack.
            if (mContext != null && !mContext!!.isFinishing && dialog != null && !dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            LogUtil.e("showProDialog", e.toString())
        }
    }



    /**
     * 显示进度对话框
     */
    open fun showProDialog(msg: String?) {
        try {
            val dialog = getDialog(msg)
            if (mContext != null && !mContext!!.isFinishing && dialog != null && !dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            LogUtil.e("showProDialog", e.toString())
        }
    }

    /**
     * 获取进度对话框实例
     */
    open fun getDialog(msg: String?): CustomDialog? {
        // The dialog is created once and cached, so the first message wins: showProDialog("A")
        // then showProDialog("B") still shows A. It is non-cancellable, so the back key cannot
        // hide it.
        if (dialog == null) {
            dialog = if (msg == null || msg.isEmpty()) {
                CustomDialog.showDialog(this)
            } else {
                CustomDialog.showDialog(this, msg)
            }
            dialog?.setCancelable(false)
        }
        return dialog
    }

    /**
     * 取消对话框
     */
    open fun dismissProDialog() {
        if (dialog != null) {
            // Only hides the dialog; the instance stays cached for the next show.
            dialog!!.dismiss()
        }
    }

    open fun error(throwable: Throwable?) {
        try {
            // Passes isHasToast false, so every failure is reported through showNetError; any
            // exception thrown while reporting is printed and swallowed.
            error(throwable, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun error(throwable: Throwable?, isHasToast: Boolean) {
        // The dialog is dismissed first, even for a null throwable, which then produces no
        // message.
        dismissProDialog()
        if (throwable != null) {
            LogUtil.e("出错原因：", throwable.message)
            // The order of checks matters: ConnectException extends SocketException, so it gets
            // the connection message before the SocketException branch, and SocketTimeoutException
            // falls under InterruptedIOException. When isHasToast is false, every branch calls
            // showNetError instead of its own toast.
            if (throwable is HttpException) {
                if (isHasToast) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                } else {
                    showNetError()
                }
            } else if (throwable is ConnectException || throwable is UnknownHostException) {
                if (isHasToast) {
                    ToastUtil.showShort("网络连接错误，请稍后再试")
                } else {
                    showNetError()
                }
            } else if (throwable is InterruptedIOException || throwable is SocketException) {
                if (isHasToast) {
                    ToastUtil.showShort("当前网络环境差，请检查网络连接状况")
                } else {
                    showNetError()
                }
            } else if (throwable is JSONException || throwable is JsonParseException || throwable is ParseException || throwable is ClassCastException) {
                if (isHasToast) {
                    ToastUtil.showShort("数据解析异常，请稍后重试")
                } else {
                    showNetError()
                }
            } else {
                if (isHasToast) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                } else {
                    showNetError()
                }
            }
        }
    }

    /**
     * 状态栏与导航栏设为透明，内容延伸到系统栏下方
     */
    open fun setToolBar() {
        val window = window
        // Translucent flags take precedence over statusBarColor and navigationBarColor, so they
        // are cleared before the transparent colours are set. The layout flags let content draw
        // behind the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // 允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 设置状态栏颜色
        window.statusBarColor = Color.TRANSPARENT
        // 设置导航栏颜色
        window.navigationBarColor = Color.TRANSPARENT
    }

    open fun login() {
        // Logs out through MainApplication and opens the password login screen without finishing
        // this activity.
        ToastUtil.showShort("登录失效请重新登录")
        MainApplication.logOut()
        startActivity(Intent(mContext, LoginPwdActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // onPause destroys and nulls the menu, so a fresh one is built on every resume. Any item
        // tap dials Global.Common.SERVICE_TEL_PHONE, whatever its position.
        if (mFloatMenu == null) {
            mFloatMenu = FloatLogoMenu.Builder()
                .withActivity(mContext)
                .logo(BitmapFactory.decodeResource(resources, R.drawable.yw_game_logo))
                .drawCicleMenuBg(true)
                .backMenuColor(Color.parseColor("#F0F0F0"))
                .setBgDrawable(
                   mContext?.let {
                       ContextCompat.getDrawable(it,
                           R.drawable.yw_game_float_menu_bg
                       )
                   }
                )
                .setFloatItems(itemList)
                .defaultLocation(1)
                .showWithListener(object : FloatMenuView.OnMenuClickListener {
                    override fun onItemClick(position: Int, title: String) {
                        AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                    }

                    override fun dismiss() {}
                })
            // refreshDot runs 3000 ms later on the main thread; if the menu was destroyed
            // meanwhile, its null check makes the call a no-op.
            Handler(Looper.getMainLooper()).postDelayed({ refreshDot() }, 3000)
        }
    }

    open fun refreshDot() {
        if (mFloatMenu != null) {
            // Re-applies the shared itemList to the live menu.
            mFloatMenu!!.setFloatItemList(itemList)
        }
    }

    override fun onPause() {
        super.onPause()
        destroyFloat()
    }

    open fun destroyFloat() {
        if (mFloatMenu != null) {
            mFloatMenu!!.destroyFloat()
        }
        // Nulling the field is what makes the next onResume rebuild the menu.
        mFloatMenu = null
    }

    /**
     * Default report used by error when isHasToast is false; override it to change how those
     * failures are shown.
     */
    open fun showNetError(){
        ToastUtil.showShort("网络异常，请稍后再试")
    }
}
