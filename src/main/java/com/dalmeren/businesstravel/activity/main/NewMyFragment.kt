/*
 * Drives the personal-center screen: it inflates a data-bound layout, fills it with the stored
 * member and company names, cache size, version and logo, and routes the layout's click handlers
 * to order lists, settings and other screens. A NewMyViewModel built in initView supplies message,
 * points and version data through LiveData observers set up in initView, and onResume asks it
 * again for message and points data each time the screen returns. A server alert fetched in
 * initView waits in pendingAlert until the fragment can commit a dialog, either right away or on a
 * later onResume. A version check leads either to an update dialog that tries a brand-matched app
 * store, then a fixed store app and web page, then a cached or freshly downloaded APK, or to
 * deletion of the cached APK.
 */
package com.dalmeren.businesstravel.activity.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.HotelMyOrderListActivity
import com.dalmeren.businesstravel.activity.integral.IntegralMallActivity
import com.dalmeren.businesstravel.activity.internationalflight.InternationalFlightOrderListActivity
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelOrderListActivity
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity
import com.dalmeren.businesstravel.activity.login.PwdUpdateActivity
import com.dalmeren.businesstravel.activity.login.SwitchAccountActivity
import com.dalmeren.businesstravel.activity.newcar.UseCarOrderListActivity
import com.dalmeren.businesstravel.activity.plane.PlaneNewOrderListActivity
import com.dalmeren.businesstravel.activity.train.TrainOrderListActivity
import com.dalmeren.businesstravel.activity.usandload.AboutUsActivity
import com.dalmeren.businesstravel.activity.usandload.AllOrderEntryActivity
import com.dalmeren.businesstravel.activity.usandload.EditInfoActivity
import com.dalmeren.businesstravel.activity.usandload.MessageActivity
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.base.LoadingStatus
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.bean.respone.VersionResponse
import com.dalmeren.businesstravel.databinding.FragmentNewPersonalCenterLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ApkInstaller
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CacheUtils
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.wangyi.activity.ServiceActivity
import com.dalmeren.businesstravel.widget.update.FileDownloadManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class NewMyFragment : BaseFragment() {
    /**
     * Null until onCreateView runs; every access goes through ?. so calls made before inflation do
     * nothing.
     */
    var binding: FragmentNewPersonalCenterLayoutBinding? = null
    /**
     * Created directly in initView, so each initView call makes a fresh instance; until then the
     * ?. calls in onResume do nothing.
     */
    var mNewMyViewModel: NewMyViewModel? = null
    /**
     * Alert waiting to be shown; set by the alert request in initView and cleared by
     * showPendingAlert just before its dialog is shown.
     */
    private var pendingAlert: AlertResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container, since the fragment machinery adds the returned
        // root view itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_new_personal_center_layout,
            container,
            false
        )
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Scrolls back to the top each time the screen returns to the foreground.
        binding?.scrollView?.fullScroll(View.FOCUS_UP)
        // Names are reread from stored data on each resume, so changes made on other screens
        // appear on return; a missing company name shows as empty text.
        binding?.userNameTv?.text = CommonSpUtil.getCommonBaseData()?.member_name
        binding?.companyNameTv?.text = CommonSpUtil.getCommonBaseData()?.company_name?:""
        //获取新消息
        mNewMyViewModel?.getNewMessage()
        //获取积分信息
        mNewMyViewModel?.getIntegralInfo()
        // Retries an alert that arrived while a dialog could not be shown, for example after the
        // host saved its state.
        showPendingAlert()
    }

    private fun showPendingAlert() {
        // Returns when no alert is waiting or the host is not an AppCompatActivity; in the second
        // case pendingAlert stays set so a later call can retry.
        val data = pendingAlert ?: return
        val host = activity as? AppCompatActivity ?: return
        // Showing a DialogFragment after the host saved its state throws IllegalStateException, so
        // the alert is kept for the next onResume instead.
        if (!isAdded || host.supportFragmentManager.isStateSaved) {
            return
        }
        // Cleared before showing so later onResume calls do not show the same alert again.
        pendingAlert = null
        CommonDialogFragment.Builder()
            .header(data.title ?: "")
            .message(data.msg ?: "")
            .setPositiveButton("知道了") {

            }
            .build()
            .show(host.supportFragmentManager, "")
    }

    override fun initView() {
        mNewMyViewModel = NewMyViewModel()
        // Exposes the click handlers below to the layout's data-binding expressions.
        binding?.myOnclickHandlers = MyOnclickHandlers()
        // Shows empty text when the cache size cannot be computed.
        binding?.cacheTv?.text =
            try {
                CacheUtils.getTotalCacheSize(mContext)
            } catch (e: Exception) {
                ""
            }
        binding?.versionTv?.text = "V${AppUtil.getVersionName()}"
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and do
        // not pile up on a recreated view.
        mNewMyViewModel?.loadingLiveData?.observe(viewLifecycleOwner) {
            // Any status other than START hides the progress dialog.
            if (it == LoadingStatus.START) {
                showProDialog()
            } else {
                dismissProDialog()
            }
        }
        mNewMyViewModel?.errorLiveData?.observe(viewLifecycleOwner) {
            ToastUtil.showShort(it.errorMessage ?: "")
        }
        mNewMyViewModel?.getMMessageNewResponse()?.observe(viewLifecycleOwner) {
            // A null response shows the read icon.
            binding?.messageIv?.setImageResource(if (it != null && it.unread_message) R.mipmap.msg_unread else R.mipmap.msg_read)
        }
        mNewMyViewModel?.getMIntegralResponse()?.observe(viewLifecycleOwner) {
            // For example a usable_integral of 120 shows the label followed by 120; a null
            // response or value shows the label alone.
            binding?.integral?.text = "我的积分：${it?.usable_integral?:""}"
        }
        mNewMyViewModel?.getMVersionResponse()?.observe(viewLifecycleOwner) {
            // A null is_update counts as no update.
            if (it != null && it.is_update == true) {
                initDownloadDialog(it)

            } else {
                // Any other answer means the installed build is current, so the APK that
                // startDownload may reuse is deleted and a current-version toast is shown.
                val path = activity?.cacheDir?.path + "/aa.apk"
                val file = File(path)
                if (file.exists()) {
                    //调用删除方法删除该资源文件
                    file.delete()
                }
                ToastUtil.showShort(getString(R.string.current_edition))
            }
        }
        val headImage = binding?.headImage
        // Needs a host activity; the default icon shows while the logo loads and when loading
        // fails.
        if (activity != null && headImage != null) {
            Glide.with(activity!!)
                .load(CommonSpUtil.getCommonBaseData()?.company_logo ?: "")
                .error(R.mipmap.home_head_default_icon)
                .placeholder(R.mipmap.home_head_default_icon).into(headImage)
        }
        binding?.integral?.setOnClickListener {
            startActivity(Intent(activity, IntegralMallActivity::class.java))
        }
        val retrofit = Retrofit.getRetrofit()!!
        // Fetches the user_center alert on an IO thread and handles the result on the main thread,
        // where dialogs and toasts must run.
        retrofit
            .getAlert("user_center")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<AlertResponse?>() {
                override fun onSuccess(resBean: BaseResponse<AlertResponse?>?) {
                    // Only a success code with data stores and tries to show the alert; a success
                    // code without data does nothing, and any other code toasts the server
                    // message.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        if (resBean?.data != null) {
                            pendingAlert = resBean.data
                            showPendingAlert()
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                // Network failures are ignored, so no alert is shown.
                override fun onFailure(e: Throwable) {}
            })
    }

    /**
     * Handlers called from the layout's binding; inner so they can reach the fragment's
     * startActivity, binding and view model.
     */
    inner class MyOnclickHandlers {
        fun goAllOrder() {
            startActivity(Intent(activity, AllOrderEntryActivity::class.java))
        }

        fun goPlanOrderList() {
            startActivity(Intent(activity, PlaneNewOrderListActivity::class.java))
        }

        fun goTrainOrderList() {
            startActivity(Intent(activity, TrainOrderListActivity::class.java))

        }

        fun goHotelOrderList() {
            startActivity(Intent(activity, HotelMyOrderListActivity::class.java))
        }

        fun goUserCarOrderList() {
            startActivity(Intent(activity, UseCarOrderListActivity::class.java))
        }

        fun goInternationalPlanOrderList() {
            startActivity(Intent(activity, InternationalFlightOrderListActivity::class.java))
        }

        fun goInternationalHotelOrderList() {
            startActivity(Intent(activity, InternationalHotelOrderListActivity::class.java))
        }

        /**
         * 点击事件
         */
        fun onEditClick(view: View) {
            // Dispatches on the clicked view's id; any id other than the two below is ignored.
            when (view.id) {
                R.id.user_name_tv -> {
                    startActivity(Intent(activity, EditInfoActivity::class.java))
                }

                R.id.message_iv -> {   //消息
                    startActivity(Intent(activity, MessageActivity::class.java))
                }

                else -> {
                }
            }
        }

        /**
         * 修改密码
         */
        fun updatePassword() {
            startActivity(Intent(mContext, PwdUpdateActivity::class.java))
        }

        /**
         * 意见反馈
         */
        fun feedback() {
            startActivity(Intent(mContext, ServiceActivity::class.java))
        }

        /**
         * 关于我们
         */
        fun aboutUs() {
            startActivity(Intent(mContext, AboutUsActivity::class.java))
        }

        /**
         * 缓存
         */
        fun cache() {
            // Skips clearing when the label already reads 0KB, the same text set below when
            // recomputing fails; the check compares displayed text, so it depends on the size
            // format CacheUtils produces.
            if ("0KB" == binding?.cacheTv?.text.toString()) {
                return
            }
            // Clearing runs on the calling thread, so the progress dialog is shown and dismissed
            // around synchronous work.
            showProDialog()
            CacheUtils.clearAllCache(mContext)
            // Recomputed after clearing; on error it shows 0KB so the next click returns early.
            binding?.cacheTv?.text =
                try {
                    CacheUtils.getTotalCacheSize(mContext)
                } catch (e: Exception) {
                    "0KB"
                }
            ToastUtil.showLong(getString(R.string.cache))
            dismissProDialog()
        }

        /**
         * 版本更新
         */
        fun getAppVersion() {
            // The result arrives through the version observer set up in initView, which shows
            // either the update dialog or the current-version toast.
            mNewMyViewModel?.getAppVersion()
        }

        /**
         * 退出登录
         */
        fun outLogin() {
            // A host activity is required to show the confirmation; nothing happens when the
            // fragment is detached.
            activity?.let {
                CommonDialogFragment.Builder()
                    .message(getString(R.string.out_login_account))
                    .setPositiveButton(getString(R.string.ensure)) {
                        // On confirm, the view model is told first, then the application clears
                        // its login state, the login screen starts and mContext finishes so back
                        // cannot return to it.
                        mNewMyViewModel?.outLogin()
                        MainApplication.logOut()
                        startActivity(Intent(mContext, LoginPwdActivity::class.java))
                        mContext.finish()
                    }
                    .setNegativeButton(getString(R.string.cancel)) {

                    }
                    .build()
                    .show((it).supportFragmentManager, "outLogin")
            }
        }

        fun switchAccount() {
            startActivity(Intent(activity, SwitchAccountActivity::class.java))
        }
    }

    /**
     * Always returns false; the fragment does no back handling of its own.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Shows the update dialog for bean; any exception, including a host that is not an
     * AppCompatActivity, is caught and only printed, so no dialog appears.
     */
    private fun initDownloadDialog(bean: VersionResponse) {
        try {
            // Skips the dialog when the host is finishing or destroyed, where committing a
            // fragment would fail.
            if (!(mContext as AppCompatActivity).isFinishing) {
                if (!mContext.isDestroyed) {
                    CommonDialogFragment.Builder()
                        .header("发现新版本(V${bean.app_version})")
                        .message(bean.description ?: "")
                        .setGravity(Gravity.START)
                        .setPositiveButton("立即更新") {
                            // 按手机品牌跳转对应的应用市场，其余品牌或跳转失败时走下载
                            try {
                                // return@setPositiveButton ends only the button action, so a
                                // successful store launch skips the download call below. Brand
                                // matching is exact and case sensitive, so a brand spelled
                                // differently from every branch falls through to startDownload.
                                // startActivity throws ActivityNotFoundException when the target
                                // store app is missing, and the outer catch turns that into
                                // startDownload too.
                                when (Build.BRAND) {
                                    "HUAWEI" -> {
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.data = Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                        intent.setPackage("com.huawei.appmarket")
                                        startActivity(intent)
                                        return@setPositiveButton
                                    }
                                    "Xiaomi", "Redmi" -> {
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.data = Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                        intent.setPackage("com.xiaomi.market")
                                        startActivity(intent)
                                        return@setPositiveButton
                                    }
                                    "OPPO", "realme", "OnePlus" -> {
                                        // Two store packages are tried in turn; if the second also
                                        // throws, the outer catch starts the download.
                                        try {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                            intent.setPackage("com.heytap.market")
                                            startActivity(intent)
                                            return@setPositiveButton
                                        } catch (e: Exception) {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                            intent.setPackage("com.oppo.market")
                                            startActivity(intent)
                                            return@setPositiveButton
                                        }
                                    }
                                    "vivo" -> {
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.data = Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                        intent.setPackage("com.bbk.appstore")
                                        startActivity(intent)
                                        return@setPositiveButton
                                    }
                                    "samsung" -> {
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.data = Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                        intent.setPackage("com.sec.android.app.samsungapps")
                                        startActivity(intent)
                                        return@setPositiveButton
                                    }
                                    "HONOR" -> {
                                        // Three store packages are tried in order, each catch
                                        // moving to the next; failure of the last one reaches the
                                        // outer catch.
                                        try {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                            intent.setPackage("com.huawei.appmarket.honor")
                                            startActivity(intent)
                                            return@setPositiveButton
                                        } catch (e: Exception) {
                                            try {
                                                val intent = Intent(Intent.ACTION_VIEW)
                                                intent.data = Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                                intent.setPackage("com.hihonor.appmarket")
                                                startActivity(intent)
                                                return@setPositiveButton
                                            } catch (e: Exception) {
                                                val intent = Intent(Intent.ACTION_VIEW)
                                                intent.data = Uri.parse("market://details?id=com.changfunfly.businesstravel")
                                                intent.setPackage("com.huawei.appmarket")
                                                startActivity(intent)
                                                return@setPositiveButton
                                            }
                                        }
                                    }
                                    "meizu" -> {
                                        // Uses this store's own scheme carrying the package name
                                        // in two query parameters instead of the market details
                                        // URI.
                                        val uri =
                                            Uri.parse("mstore://details").buildUpon()
                                                .appendQueryParameter(
                                                    "package_name",
                                                    "com.changfunfly.businesstravel"
                                                )
                                                .appendQueryParameter(
                                                    "source_apkname",
                                                    "com.changfunfly.businesstravel"
                                                ).build()
                                        val intent = Intent(Intent.ACTION_VIEW, uri)
                                        intent.setPackage("com.meizu.mstore")
                                        // Goes through activity?, so when the fragment is detached
                                        // nothing launches, yet the action still returns without
                                        // downloading.
                                        activity?.startActivity(intent)
                                        return@setPositiveButton
                                    }
                                }
                                // Reached only for brands with no matching branch.
                                startDownload(bean.download_url ?: "")
                            } catch (e: Exception) {
                                startDownload(bean.download_url ?: "")
                            }
                        }
                        .apply {
                            // Only an explicit false makes the update optional, adding a cancel
                            // button and a cancelable dialog; true or null leaves the dialog
                            // non-cancelable with only the update button.
                            if (bean.is_compulsory_upgrad == false) {
                                setNegativeButton("取消") {

                                }
                                setCancelable(true)
                            } else {
                                setCancelable(false)
                            }
                        }
                        .build()
                        .show((mContext as AppCompatActivity).supportFragmentManager, "down")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开始下载
     */
    private fun startDownload(url: String) {
        // Tries three routes in order: a market details intent for one fixed store package, then a
        // web page for the app in whatever handles the https link, then a local APK.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("market://details?id=com.changfunfly.businesstravel"))
            intent.setPackage("com.tencent.android.qqdownloader")
            try{
                startActivity(intent)
            }catch (e:Exception){
                val intent1 = Intent(Intent.ACTION_VIEW)
                intent1.setData(Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.changfunfly.businesstravel"))
                startActivity(intent1)
            }
        } catch (e: Exception) {
            // Installs the APK cached as aa.apk in the cache dir through the app's file provider
            // authority when it exists; otherwise downloads url. The version observer in initView
            // deletes this file whenever the server reports no update.
            val path = activity?.cacheDir?.path + "/aa.apk"
            val file = File(path)
            if (file.exists()) {
                ApkInstaller.installApk(mContext, file, "com.changfunfly.businesstravel.fileprovider")
            } else {
                FileDownloadManager(mContext).startDownload(url)
            }
        }
    }
}
