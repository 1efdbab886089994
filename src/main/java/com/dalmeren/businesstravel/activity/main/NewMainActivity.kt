/*
 * Hosts the app's main screen: five tab fragments in a swipe-disabled ViewPager2, driven by a
 * bottom radio group, plus startup prompts for permissions, app updates, password changes and
 * alerts. On creation, initView attaches a NewMainPresenter, builds the tabs, sends a tracking
 * data point and asks for the home alert. Each onResume reloads user config, the unread approval
 * count and cost settings, and checks the version on first resume or while a forced update is
 * pending. The presenter answers through the NewMainContract.View callbacks, which update the
 * badge, Global settings and the fragment instances directly. The password check runs only after a
 * version check that finds no update, and again after each successful return from the password
 * screen.
 */
package com.dalmeren.businesstravel.activity.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.jpush.android.api.JPushInterface
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.login.PwdUpdateActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.SystemInfo
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.LoginPasswordResponse
import com.dalmeren.businesstravel.bean.reimbursement.CostSettingResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.bean.respone.BasicResponse
import com.dalmeren.businesstravel.bean.respone.VersionResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityNewMainLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.main.ServiceFragment
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ApkInstaller
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.GsonUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.update.FileDownloadManager
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.UUID
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
* 进入APP首页
* */
@BindEventBus
class NewMainActivity : BaseMvpActivity<NewMainContract.View, NewMainPresenter>(),NewMainContract.View  {

    /**
     * Set in getContentViews, so it must not be touched before the base class has inflated the
     * layout.
     */
    private lateinit var _binding : ActivityNewMainLayoutBinding
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet.
     */
    private var firstClickBackTime: Long = 0
    /**
     * True only while the last version response demanded a compulsory update; onResume then
     * re-checks the version each time the user comes back.
     */
    private var isRefresh = false
    /**
     * This activity creates and attaches its own presenter in initView, so every callback below is
     * reached through this reference.
     */
    private var mPresenter:NewMainPresenter?=null

    /**
     * The activity keeps these instances and calls methods on them directly; the pager adapter
     * hands out these same objects rather than new ones.
     */
    private var mNewHomeFragment = NewHomesFragment()
    private var mManagementFragment = ManagementFragment()
    private var mRouteFragment = RouteFragment()
    private var mServiceFragment = ServiceFragment()
    private var mMyFragment = NewMyFragment()

    /**
     * Page order is home, management, route, service, my; the radio button mapping in
     * initTabItemData and setTabIndex depends on this order.
     */
    val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Cleared on the first onResume so the version check runs once per activity instance unless a
     * forced update is pending.
     */
    private var init = true
    /**
     * Holds the message last passed to costError.
     */
    private var openCostErrorMessage = ""

    override fun initView() {
        mPresenter=NewMainPresenter()
        mPresenter!!.attachView(this)
        initTabItemData()
        // The guide overlay stays visible until it has been tapped once; the tap stores the flag
        // that hides it on later launches.
        if (kv.decodeBool("message_guide", false)) {
            _binding.guideLayout.visibility = View.GONE
        } else {
            _binding.guideLayout.visibility = View.VISIBLE
        }
        _binding.guideLayout.setOnClickListener {
            _binding.guideLayout.visibility = View.GONE
            kv.encode("message_guide", true)

            //权限申请
            if ("official" == AppUtil.getChannel()) {
                try {
                    // On Android 13 and above, with a target SDK of 13 or more, the media read
                    // permissions replace READ_EXTERNAL_STORAGE, so the list changes with both the
                    // device and the target level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                        RxPermissions(this)
                            .request(
                                Manifest.permission.ACCESS_FINE_LOCATION, //地理位置
                                Manifest.permission.ACCESS_COARSE_LOCATION, //地理位置
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, //文件存储，发现和分享
                                Manifest.permission.READ_MEDIA_IMAGES, //读取图片
                                Manifest.permission.READ_MEDIA_AUDIO, //读取音频
                                Manifest.permission.READ_MEDIA_VIDEO, //读取视频
                            ).subscribe(object : BaseObjectObserver<Boolean>() {
                                override fun onSuccess(aBoolean: Boolean?) {

                                }

                                override fun onFailure(e: Throwable) {

                                }
                            })

                    } else {
                        RxPermissions(this)
                            .request(
                                Manifest.permission.ACCESS_FINE_LOCATION, //地理位置
                                Manifest.permission.ACCESS_COARSE_LOCATION, //地理位置
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, //文件存储，发现和分享
                                Manifest.permission.READ_EXTERNAL_STORAGE, //读取存储
                            ).subscribe(object : BaseObjectObserver<Boolean>() {
                                override fun onSuccess(aBoolean: Boolean?) {

                                }

                                override fun onFailure(e: Throwable) {

                                }
                            })

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        //隐私协议
        kv.encode("privacy", true)
        //主页通道打标
        try {
            // A new track id is generated on every initView, so each home-screen visit is reported
            // under its own id.
            kv.encode("track_id", UUID.randomUUID().toString().replace("-", ""))
            var tags:ArrayList<ProInfo> = arrayListOf()
            var systemInfo = SystemInfo(AppUtil.getSystemModel(),AppUtil.getSystemVersion(),AppUtil.getVersionName())
            tags.add(ProInfo("device_info", GsonUtil.getString(systemInfo)))
            // Sends the device model, system version and app version name as one JSON tag under
            // the "app_home" point; both callbacks are empty, so failures are ignored.
            Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "","0","app_home",tags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(){
                    override fun onSuccess(resBean: BaseResponse<out Any>) {

                    }
                    override fun onFailure(e: Throwable?) {

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Because "privacy" is written as true a few lines above, this check always passes
            // here and the launcher badge count is reset to 0.
            if (kv != null && kv.decodeBool("privacy")) {
                JPushInterface.setBadgeNumber(MainApplication.mApplicationContext, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The reply arrives in showAlert.
        mPresenter?.getAlert("app_index")
    }


    override fun getContentViews(): View {
        _binding= ActivityNewMainLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Config, unread count and cost settings are refreshed on every return to this screen, so
     * changes made in other screens show up without a restart.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.getUserConfig()
        mPresenter?.getUnreadExamineNum()
        //app更新只在主页调用
        if (init) {
            init = false
            mPresenter?.getAppVersion()
        }
        // Example: the user leaves a forced-update dialog for the background and comes back;
        // isRefresh is still true, so the version is fetched again and the dialog is shown again.
        if (isRefresh) {//兼容强制更新点后台回来更新
            mPresenter?.getAppVersion()
        }

        mPresenter?.getCostSetting(UserManager.getCompanyId())
    }

    /*
    * 初始化底部导航
    * */
    private fun initTabItemData(defaultIndex:Int?=0) {
        //初始化fragment
        mFragments.add(mNewHomeFragment)
        // Appends to mFragments, so this must run once per activity; a second call would double
        // the page count.
        mFragments.add(mManagementFragment)
        mFragments.add(mRouteFragment)
        mFragments.add(mServiceFragment)
        mFragments.add(mMyFragment)

        //ViewPager加载选中的Fragment
        _binding.viewPage.offscreenPageLimit = 2
        // The adapter returns the stored fragment objects by position.
        _binding.viewPage.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mFragments.size

            override fun createFragment(position: Int): Fragment = mFragments[position]
        }
        _binding.viewPage.setCurrentItem(defaultIndex ?: 0)
        //去掉页面左右滑动效果
        _binding.viewPage.isUserInputEnabled = false
        //Tab监听事件
        _binding.homeRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Buttons do not map to pages in order: home_rb3 opens page 3 (service) and
                // home_rb5 opens page 2 (route), matching the fragment order above.
                R.id.home_rb1 -> _binding.viewPage.setCurrentItem(0, false)
                R.id.home_rb2 -> _binding.viewPage.setCurrentItem(1, false)
                R.id.home_rb3 -> _binding.viewPage.setCurrentItem(3, false)//服务
                R.id.home_rb4 -> _binding.viewPage.setCurrentItem(4, false)
                R.id.home_rb5 -> _binding.viewPage.setCurrentItem(2, false)//路线
                else -> {
                }
            }
        }
    }

    //切换Tab
    fun setTabIndex(index: Int) {
        // Moves the pager, then checks the matching radio button; this fires the checked listener,
        // which selects the same page again. Indexes outside 0 to 4 only move the pager.
        _binding.viewPage.setCurrentItem(index, false)
        when (index) {
            0 -> _binding.homeRb1.isChecked = true
            1 -> _binding.homeRb2.isChecked = true
            2 -> _binding.homeRb5.isChecked = true
            3 -> _binding.homeRb3.isChecked = true
            4 -> _binding.homeRb4.isChecked = true
        }
    }

    /**
     * 双击退出
     */
    private fun exitBy2Click() {
        // Example: the first press at 10000 ms leaves 10000 − 0 > 2000, so the time is stored and
        // the toast is shown. A second press at 11500 gives 1500 ≤ 2000, so the activity finishes.
        // A press after more than 2 s starts over.
        val secondClickBackTime: Long = System.currentTimeMillis()
        if (secondClickBackTime - firstClickBackTime > 2000) {
            firstClickBackTime = secondClickBackTime
            ToastUtil.showShort("再按一次退出程序")
        } else {
            finish()
        }
    }

    /*
    * 用户配置信息
    * */
    override fun setUserConfig(response: UserConfigResponse) {
        // The fragments are refreshed even without saving, since they read the stored common data
        // themselves.
        if (response != null) {
            //保存通用基本数据
            CommonSpUtil.putCommonBaseData(response)
        }
        mNewHomeFragment.showMemberName()//首页昵称
        mManagementFragment.showConfig()//管理
        mNewHomeFragment.showExamine()//首页显示类型
    }

    override fun logins() {
        login()
    }

    /**
     * On failure, the fragments are refreshed from previously stored data only if there is some;
     * without it nothing is redrawn.
     */
    override fun onFailureForUserConfig() {
        if (CommonSpUtil.getCommonBaseData() != null) {
            mNewHomeFragment.showMemberName()//首页昵称
            mManagementFragment.showConfig()//管理
        }
    }


    /*
    * app 版本更新
    * */
    override fun showAppVersionData(response: VersionResponse) {
        try {
            // Only a response with is_update true shows the dialog; null or false counts as no
            // update.
            if (response != null && response.is_update == true) {
                isRefresh =
                    response.is_update == true && response.is_compulsory_upgrad == true
                initDownloadDialog(response)
            } else {
                // With no update pending, the cached "aa.apk" file that startDownload can install
                // is removed.
                val file = File(cacheDir.path + "/aa.apk")
                if (file.exists()) {
                    file.delete()
                }
                //版本更新接口调用成功之后调用 密码检查接口
                mPresenter?.checkPwd(this, "", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
        * 密码强制修改信息弹框
        * */
    override fun showPasswordData(response: LoginPasswordResponse) {
        try {
            // Skips the dialog when the activity is going away, because showing a dialog fragment
            // then can throw.
            if (!isFinishing && !isDestroyed && response != null && response.is_open() == true) {
                val builder = CommonDialogFragment.Builder()
                // When is_force is true the dialog cannot be dismissed; the only button left is
                // the one that opens the password screen.
                if (response.is_force() == true) {
                    builder.setCancelable(false)
                }//强制弹框
                builder.header("账户安全提醒")//弹框标题
                builder.message(response.result_massage ?: "")
                builder.setPositiveButton("立即修改") {//修改按钮
                    val intent = Intent(this, PwdUpdateActivity::class.java)
                    intent.putExtra("type", "1")
                    intent.putExtra("behavior_type", response.behavior_type ?: "")
                    intent.putExtra("is_force", true == response.is_force())
                    // Request code 100 is handled in onActivityResult, which runs the password
                    // check again on success.
                    startActivityForResult(intent, 100)
                }
                // Only an explicit false adds the ignore button; it reports type "2" with the
                // behavior type through checkPwd. A null is_force gives neither the ignore button
                // nor the non-cancelable setting.
                if (response.is_force() == false) {//非强制弹框
                    builder.setNegativeButton("忽略提醒") {//忽略按钮
                        mPresenter?.checkPwd(this, "2", response.behavior_type ?: "")
                    }
                }
                val mCommonFragment = builder.build()
                mCommonFragment.show(supportFragmentManager, "pwd")

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    * 审批未读单数量
    * */
    override fun showUnNumData(response: BasicResponse) {
        if (response != null) {
            // Example: 150 shows "99+" at 10sp, 42 shows "42" at 10sp, 5 shows "5" at 12sp, and 0
            // or null hides the badge while keeping its space.
            if (response.total_un_handle_count ?: 0 > 99) {
                _binding.managementNum?.setVisibility(View.VISIBLE)
                _binding.managementNum?.text = "99+"
                _binding.managementNum?.textSize = 10f
            } else if (response.total_un_handle_count ?: 0 > 9) {
                _binding.managementNum?.setVisibility(View.VISIBLE)
                _binding.managementNum?.text =response.total_un_handle_count.toString()
                _binding.managementNum?.textSize = 10f
            } else if (response.total_un_handle_count ?: 0 > 0) {
                _binding.managementNum?.setVisibility(View.VISIBLE)
                _binding.managementNum?.text =response.total_un_handle_count.toString() 
                _binding.managementNum?.textSize = 12f
            } else {
                _binding.managementNum?.setVisibility(View.INVISIBLE)
            }
            // Both fragments get the two separate counts, while the badge above uses only the
            // combined total.
            mManagementFragment.showUnreadNum(response.my_approval_un_handle_count, response.wait_my_approval_un_handle_count)//未读数字
            mNewHomeFragment.showUnreadNum(response.my_approval_un_handle_count, response.wait_my_approval_un_handle_count)
        } else {
            _binding.managementNum?.setVisibility(View.GONE)
        }
    }

    /*
   * 费用设置成功
   * */
    override fun showCostSetting(response: CostSettingResponse) {
        // These are shared global values that other screens read; a missing field falls back to
        // "1" for the bill model and "0" for each switch. showExamine runs afterwards so the home
        // screen picks them up.
        Global.Common.COST_SETTING = response?.bill_model ?: "1"
        Global.Common.OPEN_OCR = response?.open_ocr ?: "0"
        Global.Common.NO_APPLY_BILL = response?.open_noapply_bill ?: "0"
        Global.Common.COST_TRAVEL_BILL = response?.open_travel_bill ?: "0"
        mNewHomeFragment.showExamine()//首页显示类型
    }
    /*
    * 费用设置异常
    * */
    override fun costError(msg: String) {
        // Only the message is kept; the Global cost settings keep their previous values.
        openCostErrorMessage = msg
    }

    /*
    * 首页提示弹框
    * */
    override fun showAlert(response: AlertResponse) {
        //弹框提示
        val builder = CommonDialogFragment.Builder()
        // A null response or field gives an empty title or message, not a skipped dialog.
        builder.header(response?.title ?: "")//标题
        builder.message(response?.msg ?: "")//内容
        builder.setPositiveButton("知道了") {//确认按钮

        }
        val mCommonFragment = builder.build()
        mCommonFragment.show(supportFragmentManager, "")
    }

    //app版本更新显示弹框
    private fun initDownloadDialog(bean: VersionResponse?) {
        // Shows the update dialog; tapping update first tries the device brand's own store, then
        // falls back to startDownload.
        try {
            //闪退处理
            if (!isFinishing && !isDestroyed) {// 请添加其它对于该Activity的判断，防止崩溃！！！请避免使用getFragmentManager()，因为会产生异常后无法捕捉
                val builder = CommonDialogFragment.Builder()
                builder.header("发现新版本(V" + bean?.app_version + ")")//界面标题
                builder.message(bean?.description ?: "")
                builder.setGravity(Gravity.START)
                builder.setPositiveButton("立即更新") {
                    //更新
                    try {
                        // Each brand case opens the app's store page with the package forced to
                        // that brand's store. If the store is missing, startActivity throws and
                        // the outer catch calls startDownload.
                        when (Build.BRAND) {
                            "Xiaomi", "Redmi" -> {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data =
                                    Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                intent.setPackage("com.xiaomi.market")
                                startActivity(intent)
                            }
                            "HUAWEI" -> {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data =
                                    Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                intent.setPackage("com.huawei.appmarket")
                                startActivity(intent)
                            }
                            "samsung" -> {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data =
                                    Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                intent.setPackage("com.sec.android.app.samsungapps")
                                startActivity(intent)
                            }
                            "meizu" -> {
                                val oppoUrl =
                                    Uri.parse("mstore://details").buildUpon()
                                        .appendQueryParameter(
                                            "package_name",
                                            "com.changfunfly.businesstravel"
                                        )
                                        .appendQueryParameter(
                                            "source_apkname",
                                            "com.changfunfly.businesstravel"
                                        )
                                        .build()
                                val intent = Intent(Intent.ACTION_VIEW, oppoUrl)
                                intent.setPackage("com.meizu.mstore")
                                startActivity(intent)
                            }
                            "vivo" -> {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data =
                                    Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                intent.setPackage("com.bbk.appstore")
                                startActivity(intent)
                            }
                            "OPPO", "OnePlus", "realme" -> {
                                // For these brands, a second store package is tried before the
                                // outer fallback.
                                try {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data =
                                        Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                    intent.setPackage("com.heytap.market")
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data =
                                        Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                    intent.setPackage("com.oppo.market")
                                    startActivity(intent)
                                }

                            }
                            "HONOR" -> {
                                // Three store packages are tried in turn; only when all three fail
                                // does it call startDownload.
                                try {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data =
                                        Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                    intent.setPackage("com.huawei.appmarket.honor")
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    try {
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.data =
                                            Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                        intent.setPackage("com.hihonor.appmarket")
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        try {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data =
                                                Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                            intent.setPackage("com.huawei.appmarket")
                                            startActivity(intent)
                                        } catch (e: Exception) {
                                            startDownload(bean?.download_url ?: "")
                                        }
                                    }
                                }
                            }
                            else -> {
                                startDownload(bean?.download_url ?: "")
                            }
                        }
                    } catch (e: Exception) {
                        startDownload(bean?.download_url ?: "")
                    }
                }
                // Only an explicit false makes the update optional with a cancel button; a null
                // value is treated like a compulsory update and the dialog cannot be dismissed.
                if (bean?.is_compulsory_upgrad == false) {
                    builder.setNegativeButton("取消") {

                    }
                    builder.setCancelable(true)//非强制更新可取消
                } else {
                    builder.setCancelable(false)//强制弹框
                }
                val mCommonFragment = builder.build()
                mCommonFragment.show(supportFragmentManager, "down")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //开始下载
    private fun startDownload(download_url: String) {
        // Tries a store app page first, then the same app's web page in a browser. Only if opening
        // the browser also throws does it install the cached "aa.apk" or start a fresh download of
        // download_url.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("market://details?id=com.changfunfly.businesstravel")
            intent.setPackage("com.tencent.android.qqdownloader")//应用宝
            try {
                startActivity(intent)
            } catch (e: java.lang.Exception) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.changfunfly.businesstravel")
                startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            val file = File(cacheDir.path + "/aa.apk")
            // A previously downloaded package is installed through the app's file provider rather
            // than downloaded again.
            if (file != null && file.exists()) {
                ApkInstaller.installApk(
                    this,
                    file,
                    "com.changfunfly.businesstravel.fileprovider"
                )
            } else {
                //下载新版本
                val fileDownloadManager = FileDownloadManager(this)
                // An empty download_url is passed on as it is when the version response had none.
                fileDownloadManager.startDownload(download_url)
            }
        }
    }

    /**
     * Back is taken over by the double-press check, so a single press never closes the screen.
     */
    override fun onBackPressed() {
        exitBy2Click()
    }

    /**
     * Does not call super, so the framework's default restore of view state is skipped.
     */
    protected override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    /**
     * R.string.i_know is an Int, so getString here resolves to the platform resource lookup, not
     * to the EventBus handler below.
     */
    fun showMessageDialog(message: String) {
        CommonDialogFragment.Builder()
            .message(message)
            .setPositiveButton(getString(R.string.i_know)) {
            }.build()
            .show(supportFragmentManager, "")
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Each successful return from the password screen runs the check again; the loop ends
            // when the server no longer asks for a dialog.
            100 -> {
                if (resultCode == Activity.RESULT_OK) {//修改密码返回之后再次调用密码检测接口，直到最后弹框消失
                    mPresenter?.checkPwd(this, "", "")
                }
            }
        }
    }

    /**
     * EventBus delivers every posted String here on the main thread; only "SwitchAccountSucceed"
     * is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "SwitchAccountSucceed") {
            try {
                // After an account switch it returns to the home tab and reloads the
                // account-specific data; the version and password checks are not repeated.
                setTabIndex(0)
                mPresenter?.getUserConfig()
                mPresenter?.getUnreadExamineNum()
                //费用设置不影响
                mPresenter?.getCostSetting(UserManager.getCompanyId())

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
