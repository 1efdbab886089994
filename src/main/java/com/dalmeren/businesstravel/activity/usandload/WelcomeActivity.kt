/*
 * Splash screen that first may send users on the huawei channel to an agreement screen, and
 * otherwise requests the ad list and, for logged-in users, fetches and stores the user
 * configuration. startAdvert starts the ad request together with a 1.5 s fallback thread; if no ad
 * image has loaded by then, the screen leaves. When the image loads, an AdCountDownTimer counts
 * down on the skip button and leaves when it ends. Skip clicks, the fallback, timer completion,
 * request errors and an empty ad list all end in jumpToMainActivity. That method's isFinishing
 * guard makes only the first of them navigate.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.databinding.ActivityWelcomeBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * 开屏页面
 */
class WelcomeActivity : FragmentActivity() {

    lateinit var _binding: ActivityWelcomeBinding

    /**
     * Ad duration in seconds, kept as text. It is replaced by the first ad's countdown and parsed
     * with a fallback of 5 when it is used.
     */
    var temp: String? = "5"  //开屏页广告时长

    /**
     * Set only when getUserConfig succeeds.
     */
    var mUserConfigResponse: UserConfigResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        //判断是否为华为渠道，判断是否显示提示页面
        if ("huawei" == AppUtil.getChannel()) {
            val mmkv = MMKV.mmkvWithID("config")
            // A missing key defaults to true, so a first launch on this channel goes to the
            // agreement screen.
            val isAgree = mmkv?.decodeBool("huaweiAgree", true)
            if (isAgree == true) {
                startActivity(Intent(this, HuaWeiAgreeActivity::class.java))
                finish()
                // Returning here skips initView, so neither the ad request nor the fallback timer
                // is started.
                return
            }
        }

        initView()
    }

    fun initView() {
        _binding.skip.setOnClickListener { view ->
            jumpToMainActivity()
        }
        if (UserManager.isLogin()) {
            // Runs alongside the ad flow; its result is stored but never affects where the splash
            // goes.
            getUserConfig()
        }
        startAdvert()
    }

    /**
     * 加载广告页
     * 如果在1.5秒之内广告页没有展示成功就直接跳转至主页
     */
    private fun startAdvert() {
        // The request is started before the fallback thread, so the network answer and the 1.5 s
        // check race each other.
        getAdvertList()
        object : Thread() {
            override fun run() {
                try {
                    sleep(1500)
                    //如果广告页在1.5秒之内还没有显示成功，就直接跳转
                    runOnUiThread {
                        if (!isAdImageLoaded && !isFinishing) {
                            jumpToMainActivity()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    /**
     * Null until an ad image is ready; each loaded image replaces it with a new timer.
     */
    var mCountDownTimer: AdCountDownTimer? = null
    private fun jumpToMainActivity() {
        // A splash that has already left (skip, fallback or the ad's answer) does not leave again.
        if (isFinishing) return
        val mmkv = MMKV.mmkvWithID("config")
        // A missing isFirst flag counts as a first launch and opens the guide; this class never
        // writes the flag.
        if (mmkv?.decodeBool("isFirst", true) == true) {
            startActivity(Intent(this, WelcomeGuideActivity::class.java))
        } else {
            startActivity(Intent(this, LoginPwdActivity::class.java))
        }
        finish()
    }

    //获取权限用户配置
    private fun getUserConfig() {
        Retrofit.getRetrofit()!!
            .userConfigure(UserManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    if (resBean != null) {
                        when (resBean.ret_code) {
                            SUCCESS_RESPONSE -> //获取成功
                            {
                                // The untyped data is cast to UserConfigResponse, and the result,
                                // which may be null, is saved.
                                mUserConfigResponse = resBean.data as UserConfigResponse?
                                //保存数据到SP
                                CommonSpUtil.putCommonBaseData(
                                    mUserConfigResponse
                                )
                            }
                        }
                    }
                }

                // Failures are ignored, leaving mUserConfigResponse null and nothing saved.
                override fun onFailure(e: Throwable) {}
            })
    }

    //获取广告信息
    private fun getAdvertList() {

        Retrofit.getRetrofit()!!
            .getAdvertList("1","0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<java.util.ArrayList<AdvertListInfo>?>() {
                override fun onSuccess(resBean: BaseResponse<out java.util.ArrayList<AdvertListInfo>?>?) {
                    // A null response does nothing here, leaving the fallback thread to move on.
                    if (resBean != null) {
                        when (resBean.ret_code) {
                            SUCCESS_RESPONSE -> //获取成功
                            {
                                // A null or empty ad list leaves immediately instead of waiting
                                // for the fallback.
                                if (resBean.data != null && resBean.data.size > 0) {
                                    // This is skipped if the fallback or the skip button has
                                    // already finished the activity.
                                    if (!this@WelcomeActivity.isFinishing) {
                                        try {
                                            // For example, a countdown of 3 gives "3", and a null
                                            // countdown gives "5".
                                            temp =
                                                if (resBean.data[0]?.countdown != null) resBean.data[0]?.countdown!!
                                                    .toString() else "5"
                                            Glide.with(this@WelcomeActivity)
                                                .load(resBean.data[0]?.image_url)
                                                .apply(RequestOptions().centerCrop())
                                                .into(object : SimpleTarget<Drawable>() {
                                                    override fun onResourceReady(
                                                        resource: Drawable,
                                                        transition: Transition<in Drawable>?
                                                    ) {
                                                        _binding.image.setImageDrawable(resource)
                                                        isAdImageLoaded = true
                                                        // Any earlier timer is stopped before it is
                                                        // replaced, so two timers cannot both reach
                                                        // onFinish.
                                                        downTimerCancel()
                                                        // For example, "3" gives 3 * 1000 + 300 = 3300 ms,
                                                        // and the first tick shows 3300 / 1000 = 3; text
                                                        // that is not a number falls back to 5, giving 5300
                                                        // ms.
                                                        val countDownTime: Long =
                                                            (temp?.toIntOrNull()
                                                                ?: 5) * 1000 + 300.toLong()
                                                        mCountDownTimer =
                                                            AdCountDownTimer(countDownTime,1000)
                                                        mCountDownTimer?.start()
                                                    }
                                                })

                                            //标记是否可以点击跳过
                                            if ("0" == resBean.data[0]?.skip_state) {
                                                _binding.skip?.visibility = View.GONE
                                            } else {
                                                _binding.skip?.visibility = View.VISIBLE
                                            }
                                            // The label is set at once from temp, before the image
                                            // arrives; timer ticks overwrite it later.
                                            _binding.skip?.text = "跳过 " + temp + " s"
                                        } catch (e: java.lang.Exception) {
                                            //出错时取消倒计时并直接跳转
                                            if (mCountDownTimer != null) mCountDownTimer?.cancel()
                                            jumpToMainActivity()
                                        }
                                    }
                                } else {
                                    jumpToMainActivity()
                                }
                            }
                            else -> jumpToMainActivity()
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    // A failed request also leaves right away instead of waiting out the 1.5 s
                    // fallback.
                    jumpToMainActivity()
                }
            })
    }

    /** 判断广告页是否加载完成 */
    var isAdImageLoaded = false

    /**
     * Declared inner so it can reach _binding and jumpToMainActivity. The remaining milliseconds
     * are divided by 1000 with truncation, so 2300 ms shows as 2.
     */
    inner class AdCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            _binding.skip?.text = "跳过 " + millisUntilFinished / 1000 + " s"
        }

        override fun onFinish() {
            // The last tick can still show a non-zero value, so the label is forced to 0 before
            // leaving.
            _binding.skip?.text = "跳过 0 s"
            jumpToMainActivity()
        }
    }

    @Synchronized
    fun downTimerCancel() {
        // Cancelling stops further ticks and the onFinish call; the field keeps pointing at the
        // cancelled timer.
        if (mCountDownTimer != null) mCountDownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops a running countdown from updating the skip label or calling
        // jumpToMainActivity after the activity is destroyed.
        downTimerCancel()
    }
}
