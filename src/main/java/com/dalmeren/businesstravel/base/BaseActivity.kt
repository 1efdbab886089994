/*
 * Gives every screen a shared shell: the common toolbar, one reusable progress dialog, toasts that
 * turn request failures into messages, and a floating service button. onCreate builds the toolbar
 * and the float-menu items, then calls the subclass hooks. onResume builds the floating menu from
 * those items and onPause destroys it, so the menu exists only while the screen is in front. All
 * progress state lives in the single dialog field: showProDialog fills it, while error and
 * onDestroy clear it through dismissProDialog. Touch dispatch hides the soft keyboard whenever a
 * touch begins.
 */
package com.dalmeren.businesstravel.base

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
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonParseException
import com.gyf.immersionbar.ImmersionBar
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityCommonToolbarBinding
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

/**
 * Base for activities. onCreate puts the layout from getContentResId under the common toolbar,
 * registers with MainApplication, registers with EventBus when the class has BindEventBus, then
 * calls initToolBar and initView.
 */
abstract class BaseActivity : BaseFontSizeActivity() {

    /**
     * Set to this in onCreate; being lateinit, reading it before onCreate throws.
     */
    lateinit var mContext: BaseActivity
    /**
     * Opened with the "config" ID, the same one BaseFragment uses, so activities and fragments
     * read and write one store.
     */
    lateinit var kv: MMKV
    /**
     * Starts as the shell's toolbar, but onCreate swaps in the content layout's own common_toolbar
     * when it has one, so code should use this field rather than the binding.
     */
    lateinit var mCommonToolbar: MyToolBar
    /**
     * At most one dialog per activity; getDialog builds it lazily and dismissProDialog clears it.
     */
    private var dialog: CustomDialog? = null

    private var mFloatMenu: FloatLogoMenu? = null
    /**
     * Filled once in onCreate, handed to each new floating menu in onResume, and pushed again by
     * refreshDot.
     */
    private var itemList = ArrayList<FloatItem>()

    private var FEEDBACK = "客服"

    // 每个菜单的名字, 图标
    private var MENU_ITEMS = arrayOf(FEEDBACK)
    /**
     * Paired by index with MENU_ITEMS; onCreate walks this array's indices, so MENU_ITEMS must
     * have at least as many entries.
     */
    private val menuIcons = intArrayOf(
        R.mipmap.tab_service_selected,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TAG sits in the companion, so every onCreate overwrites it for all activities; after A
        // then B are created, A's onDestroy logs under B's class name.
        TAG = javaClass.name
        // Every screen sits under the common toolbar; its own layout goes into public_layout.
        val toolbarBinding = ActivityCommonToolbarBinding.inflate(layoutInflater)
        mCommonToolbar = toolbarBinding.commonToolbar
        setContentView(toolbarBinding.root)
        try {
            // An exception from inflating the layout is only printed, so onCreate still goes on to
            // initView.
            layoutInflater.inflate(getContentResId(), toolbarBinding.publicLayout, true)
            // A layout that holds its own common toolbar keeps it as the screen's only one.
            toolbarBinding.publicLayout.findViewById<MyToolBar>(R.id.common_toolbar)?.let {
                // The shell toolbar leaves the view tree and the field points at the layout's
                // toolbar, before setSupportActionBar and the back listener below, so both act on
                // the visible one.
                toolbarBinding.root.removeView(mCommonToolbar)
                mCommonToolbar = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ImmersionBar.with(this).navigationBarEnable(true).keyboardEnable(true).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
        MainApplication.pushActivity(this)
        mContext = this
        kv = MMKV.mmkvWithID("config")
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().register(this)
        }
        // This runs after any toolbar swap, so the action bar is always the toolbar that is
        // actually shown.
        setSupportActionBar(mCommonToolbar)
        // The toolbar's left button closes the screen by default; a subclass can set another
        // listener in initToolBar.
        mCommonToolbar.setLeftOnClickListener { finish() }
        // Clears the title the action bar would otherwise take from the activity label.
        title = ""
        initToolBar()
        initView()
        // This is set after initView, so it replaces any soft input mode a subclass chose there.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Builds one FloatItem per icon, taking its label from MENU_ITEMS at the same index; with
        // the single icon this gives one item.
        for (i in menuIcons.indices) {
            itemList?.add(FloatItem(
                    MENU_ITEMS[i],
                    Color.parseColor("#333333"),
                    0x99000000.toInt(),
                    BitmapFactory.decodeResource(resources, menuIcons[i]),
                    "0"))
        }
    }


    companion object {
        @JvmField var TAG = ""
        const val SUCCESS_RESPONSE = Global.Common.SUCCESS_RESPONSE
        const val TOKEN_RESPONSE = Global.Common.TOKEN_RESPONSE
    }

    /**
     * With the default 0, inflate throws on the invalid id, the catch in onCreate swallows it, and
     * publicLayout stays empty.
     */
    protected open fun getContentResId(): Int {
        return 0
    }

    abstract fun initView()

    /**
     * Screens set up mCommonToolbar here, before initView; the default leaves it as it is.
     */
    open fun initToolBar() {
    }

    /**
     * 状态栏与导航栏设为透明，内容延伸到系统栏下方
     */
    open fun setToolBar() {
        // Clearing the translucent flags is needed for statusBarColor and navigationBarColor to
        // take effect along with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        val window = window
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

    override fun onDestroy() {
        try {
            // A failure in either step is only logged, so EventBus unregistering and
            // super.onDestroy still run.
            dismissProDialog()
            MainApplication.removeActivity(this)
        } catch (e: Exception) {
            LogUtil.e(TAG, e.message)
        }
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }


    /**
     * The dialog is built or reused even when the activity is finishing, but it is only shown on a
     * live activity that isn't already showing it.
     */
    open fun showProDialog() {
        try {
            val mProgress = getDialog(null)
            if (!mContext.isFinishing()) {
                if (mProgress != null && !mProgress.isShowing) {
                    mProgress.show()
                }
            }
        } catch (e: Exception) {
            LogUtil.e("showProDialog", e.toString())
        }
    }

    /**
     * msg only matters when no dialog exists yet: showProDialog("A") followed by
     * showProDialog("B") keeps showing "A" until dismissProDialog clears the field.
     */
    fun showProDialog(msg: String?) {
        try {
            val mProgress = getDialog(msg)
            if (!mContext.isFinishing()) {
                if (mProgress != null && !mProgress.isShowing) {
                    mProgress.show()
                }
            }
        } catch (e: Exception) {
            LogUtil.e("showProDialog", e.toString())
        }
    }


    private fun getDialog(msg: String?): CustomDialog? {
        if (dialog == null) {
            // A null or empty message picks the overload without text.
            dialog = if (msg.isNullOrEmpty()) {
                CustomDialog.showDialog(this)
            } else {
                CustomDialog.showDialog(this, msg)
            }
            // Non-cancelable, so the back key can't close it; only dismissProDialog removes it.
            dialog?.setCancelable(false)
        }
        return dialog
    }

    open fun dismissProDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
            // Nulling the field makes the next show build a fresh dialog with that call's message.
            dialog = null
        }
    }

    fun error(throwable: Throwable?) {
        try {
            // Runs with isHasToast false, so the toast is always the generic network message;
            // anything thrown is printed, not rethrown.
            error(throwable, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Always closes the progress dialog first, and a null throwable does nothing more. Branches
     * are tested top-down; with isHasToast true each type gets its own text, for example
     * UnknownHostException gives the connection-error toast, while with false every type shows the
     * generic network message.
     */
    fun error(throwable: Throwable?, isHasToast: Boolean) {
        dismissProDialog()
        if (throwable != null) {
            LogUtil.e("出错原因：", throwable.message)
            if (throwable is HttpException) {
				if(isHasToast){
					ToastUtil.showShort("网络异常，请稍后再试")
				}else{
					ToastUtil.showShort("网络异常，请稍后再试")
				}
            } else if (throwable is ConnectException || throwable is UnknownHostException) {
				if(isHasToast){
					ToastUtil.showShort("网络连接错误，请稍后再试")
				}else{
					ToastUtil.showShort("网络异常，请稍后再试")
				}
            } else if (throwable is InterruptedIOException || throwable is SocketException) {
				if(isHasToast){
					ToastUtil.showShort("当前网络环境差，请检查网络连接状况")
				}else{
					ToastUtil.showShort("网络异常，请稍后再试")
				}
            } else if (throwable is JSONException || throwable is ParseException || throwable is JsonParseException|| throwable is ClassCastException ) {
				if(isHasToast){
					ToastUtil.showShort("数据解析异常，请稍后重试")
				}else{
					ToastUtil.showShort("网络异常，请稍后再试")
				}
            } else {
				if(isHasToast){
					ToastUtil.showShort("网络异常，请稍后再试")
				}else{
					ToastUtil.showShort("网络异常，请稍后再试")
				}
            }
        }
    }



    /**
     * Clears the session through MainApplication and opens LoginPwdActivity on top; this activity
     * is not finished.
     */
    fun login() {
        ToastUtil.showShort("登录失效请重新登录")
        MainApplication.logOut()
        startActivity(Intent(mContext, LoginPwdActivity::class.java))
    }

    open fun showNetError(){
        ToastUtil.showShort("网络异常，请稍后再试")
    }



    override fun onResume() {
        super.onResume()
        // onPause destroys the menu and nulls it, so a new one is built on every resume.
        if(mFloatMenu==null){
            mFloatMenu = FloatLogoMenu.Builder().withActivity(mContext)
                // logo地址
                .logo(BitmapFactory.decodeResource(resources, R.drawable.yw_game_logo))
                .drawCicleMenuBg(true)
                .backMenuColor(Color.parseColor("#F0F0F0"))
                .setBgDrawable(ContextCompat.getDrawable(mContext, R.drawable.yw_game_float_menu_bg)) // 可定制浮窗菜单的外观
                .setFloatItems(itemList)
                .defaultLocation(1) // logo的初始位置
                .showWithListener(object : FloatMenuView.OnMenuClickListener {
                    // position and title are ignored: any item dials the service number.
                    override fun onItemClick(position: Int, title: String) {
                        AppUtil.callPhone(mContext,
                            Global.Common.SERVICE_TEL_PHONE)
                    }

                    override fun dismiss() {}
                })
            // refreshDot runs 3000 ms later on the main thread and is not cancelled in onPause;
            // its null check makes it do nothing if the menu was destroyed, and if a later resume
            // built a new menu, it updates that one.
            Handler(Looper.getMainLooper()).postDelayed({
                refreshDot()
            }, (3 * 1000).toLong())
        }
    }

    private fun refreshDot() {
        if (mFloatMenu != null) {
            if (itemList == null) {
                return
            }
            if (mFloatMenu != null) {
                mFloatMenu!!.setFloatItemList(itemList)
            }
        }
    }

    override fun onPause() {
        super.onPause()
         destroyFloat()
    }

    /** 销毁浮窗  */
    private fun destroyFloat() {
        if (mFloatMenu != null) {
            if (mFloatMenu != null) {
                mFloatMenu!!.destroyFloat()
            }
        }
        // Nulled even when already null, so the next onResume always builds a new menu.
        mFloatMenu = null
    }



    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }


    override fun addMenuProvider(
        provider: MenuProvider,
        owner: LifecycleOwner,
        state: Lifecycle.State
    ) {
        super.addMenuProvider(provider, owner, state)
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any ACTION_DOWN with a focused view hides the keyboard, even a touch on that focused
        // field; the event is still passed on below.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null) {
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    v.windowToken,
                    0
                )
            }
        }
        //必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(ev)
    }



}
