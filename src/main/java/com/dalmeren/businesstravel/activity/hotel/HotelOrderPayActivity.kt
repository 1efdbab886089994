/*
 * Shows a pending hotel order and lets the user either send it for approval or pay it through one
 * of four channels before a countdown runs out. initView reads the order and the mode from the
 * Intent extras, fills the summary views, and decides which payment radio buttons are visible,
 * either locally or through getPayment. It then wires the clicks. In approval mode the main button
 * goes to createExamineOrder; otherwise it goes to orderCheck, which validates the order on the
 * server and then hands off to payMonth, payYeePay, payAli or payWx according to payChannel.
 * mHotelOrderInfos, payChannel and isExamine are the state these steps share. The screen closes
 * when the countdown ends, after a successful approval or monthly payment, or when a "PAY_SUCCESS"
 * string arrives on EventBus.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.google.gson.Gson
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity
import com.dalmeren.businesstravel.activity.hotel.paysafetycheck.PayCheckActivity
import com.dalmeren.businesstravel.activity.main.NewMainActivity
import com.dalmeren.businesstravel.base.BaseActivity
import com.dalmeren.businesstravel.bean.request.BasicRequestBean
import com.dalmeren.businesstravel.bean.request.PayRequestBean
import com.dalmeren.businesstravel.bean.respone.BasicResultBean
import com.dalmeren.businesstravel.bean.respone.ResponseBean
import com.dalmeren.businesstravel.bean.respone.WxPayResponse
import com.dalmeren.businesstravel.config.AppConfig
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE
import com.dalmeren.businesstravel.config.Global.Common.Companion.TOKEN_RESPONSE
import com.dalmeren.businesstravel.fragment.CommonDialogFragment
import com.dalmeren.businesstravel.hotel.bean.BaseResponse
import com.dalmeren.businesstravel.hotel.bean.HotelOrderInfos
import com.dalmeren.businesstravel.bean.hotel.PaymentAuthorityResponse
import com.dalmeren.businesstravel.hotel.http.HotelBaseResponseObserver
import com.dalmeren.businesstravel.hotel.http.HotelRetrofit
import com.dalmeren.businesstravel.hotel.utils.ExtendClass
import com.dalmeren.businesstravel.http.api.UserRetrofit
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AliPayUtil
import com.dalmeren.businesstravel.utils.WXPayUtils
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.UserConfigUtils
import com.dalmeren.businesstravel.widget.TimeRunTextView
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@BindEventBus
class HotelOrderPayActivity : BaseActivity() {
    /**
     * The order shown and paid for. It is read once from the "go_pay_detail" extra and passed on
     * under the same key to HotelPaySuccessActivity. If the extra is missing it stays null: the
     * summary texts built by concatenation then show "null", and requests carry an empty or null
     * order id.
     */
    var mHotelOrderInfos: HotelOrderInfos? = null
    private var payChannel: Int = 0 //支付方式 1月结 2银行卡 3支付宝 4微信
    /**
     * Set from the "hotel_go_submit" extra, defaulting to false. When true, the screen submits the
     * order for approval instead of paying: the payment card is hidden and the main button calls
     * createExamineOrder instead of orderCheck.
     */
    private var isExamine = false

    override fun getContentResId(): Int {
        return R.layout.hotel_activity_order_pay_and_investigate_layout
    }

    override fun initToolBar() {
        // The layout has its own header icons (back_iv, home_hotel), so the shared toolbar is
        // hidden and the status bar is made transparent in light mode.
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext)
        StatusBarUtil.setLightMode(mContext)
    }

    override fun initView() {
        // Announces "hotel_order_success" on the default EventBus as soon as the screen is built,
        // before any payment happens. getString below ignores this string.
        EventBus.getDefault().post("hotel_order_success")
        if (intent.hasExtra("go_pay_detail")) {
            mHotelOrderInfos = intent.getParcelableExtra("go_pay_detail")
        }

        if (intent.hasExtra("hotel_go_submit")) {
            isExamine = intent.getBooleanExtra("hotel_go_submit", false)
        }
        if (isExamine) {
            findViewById<CardView>(R.id.pay_cv).visibility = View.GONE
            findViewById<TextView>(R.id.go_pay).text = "立即送审"
        } else {
            findViewById<CardView>(R.id.pay_cv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.go_pay).text = "立即支付"
        }
        findViewById<TextView>(R.id.pay_price).text = ("¥" + mHotelOrderInfos?.order_price)
        findViewById<TextView>(R.id.hotel_name).text = (mHotelOrderInfos?.hotel_name)
        findViewById<TextView>(R.id.hotel_room_type).text = (mHotelOrderInfos?.roomtype_name)
        findViewById<TextView>(R.id.room_number).text = ("*" + mHotelOrderInfos?.room_num)

        // The room line is the breakfast description followed by a window label. If breakfast_desc
        // is null, the whole expression is null and no window label is added. The same window_flag
        // code means different things depending on UserConfigUtils.isMeiTuan(): "0" gives 有窗 (has
        // window) there, but 无窗 (no window) otherwise.
        findViewById<TextView>(R.id.hotel_room_explain).text =
                (mHotelOrderInfos?.breakfast_desc?.let {
                    val bseParams = it + if (UserConfigUtils.isMeiTuan()) {
                        // In this branch any flag other than "0" or "1" falls to 无窗, including a
                        // missing flag, which is mapped to "".
                        when (mHotelOrderInfos?.window_flag ?: "") {
                            "0" -> " ｜ 有窗"
                            "1" -> " ｜ 部分有窗"
                            else -> " ｜ 无窗"
                        }
                    } else {
                        // Here an unknown or missing flag adds nothing, so the text is just the
                        // breakfast description.
                        when (mHotelOrderInfos?.window_flag ?: "") {
                            "0" -> " ｜ 无窗"
                            "1" -> " ｜ 部分有窗"
                            "2" -> " ｜ 有窗"
                            "4" -> " ｜ 内窗"
                            "5" -> " ｜ 天窗"
                            "6" -> " ｜ 封闭窗"
                            "7" -> " ｜ 飘窗"
                            else -> ""
                        }
                    }
                    bseParams
                })

        findViewById<TextView>(R.id.free_cancel).text = (mHotelOrderInfos?.cancel_policy)
        // timeDate is given the pattern yyyy年MM月dd日. An empty string is passed when the date is
        // missing.
        val liveInDateJ = ExtendClass.timeDate(
                mHotelOrderInfos?.live_in_date ?: "",
                "yyyy年MM月dd日"
        )
        val liveOutDateJ = ExtendClass.timeDate(
                mHotelOrderInfos?.live_out_date ?: "",
                "yyyy年MM月dd日"
        )
        // substring(5) drops the first five characters, which are the four year digits and 年, so a
        // value in that pattern shows as MM月dd日 followed by the weekday. An empty or null date
        // contributes nothing, but a null weekday or night_count is concatenated as "null".
        findViewById<TextView>(R.id.in_out_time).text =
                ("" + (if (!liveInDateJ.isNullOrEmpty()) liveInDateJ.substring(5) else "") +
                        (mHotelOrderInfos?.live_in_date_week) + " 入住，" +
                        (if (!liveOutDateJ.isNullOrEmpty()) liveOutDateJ.substring(5) else "") +
                        (mHotelOrderInfos?.live_out_date_week) + (" 离店，共" + mHotelOrderInfos?.night_count) + '晚')
        // Business type "1" needs no server query: monthly settlement (rb1 and its divider) is
        // hidden and the three personal channels are shown. Any other type asks the server through
        // getPayment, and the layout defaults stay in place until it answers.
        if ("1" == mHotelOrderInfos?.bissiness_type) {
            findViewById<RadioButton>(R.id.rb1).visibility = View.GONE
            findViewById<View>(R.id.line).visibility = View.GONE
            findViewById<RadioButton>(R.id.rb2).visibility = View.VISIBLE
            findViewById<RadioButton>(R.id.rb3).visibility = View.VISIBLE
            findViewById<RadioButton>(R.id.rb4).visibility = View.VISIBLE
        } else {
            getPayment()
        }
        // The notice popup is anchored to the home icon itself. The click handler does not close
        // this screen.
        findViewById<ImageView>(R.id.home_hotel).setOnClickListener {
            PopupWindowUtils.showPayFinishNotice(mContext, findViewById<ImageView>(R.id.home_hotel))
        }

        // Opens the order details by order_id and finishes, so going back from the details does
        // not return to this payment page.
        findViewById<TextView>(R.id.look_order_detail).setOnClickListener {
            startActivity(
                    Intent(
                            this,
                            HotelOrderDetailsActivity::class.java
                    ).putExtra("hotel_order_id", mHotelOrderInfos?.order_id)
            )
            finish()
        }
        // Maps the checked radio button to payChannel. Until the user checks one, the value stays
        // 0, and orderCheck refuses that with a toast.
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb1 -> {
                    payChannel = 1
                }
                R.id.rb2 -> {
                    payChannel = 2
                }
                R.id.rb3 -> {
                    payChannel = 3
                }
                R.id.rb4 -> {
                    payChannel = 4
                }
            }
        }

        // Taps that QuickClickUtils.isFastClick reports as too quick are dropped. In approval mode
        // the order is submitted; otherwise it is checked on the server before any payment request
        // is made.
        findViewById<TextView>(R.id.go_pay).setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                if (isExamine) {
                    createExamineOrder()
                } else {
                    orderCheck(mHotelOrderInfos?.order_id ?: "")
                }
            }
        }
        // The current time is formatted in the same yyyy-MM-dd HH:mm:ss pattern as the booking
        // date, so calcOrderTimeDown receives both times in one format.
        val currentTime = DateUtils.timeStampToDate(
                System.currentTimeMillis(),
                "yyyy-MM-dd HH:mm:ss"
        )
        // The countdown is derived from the booking time, the current time and a window of 30 * 60
        // = 1800, which is thirty minutes if counted in seconds. The result starts the timer on
        // time_tv.
        findViewById<TimeRunTextView>(R.id.time_tv).startTime(
                DateUtils.calcOrderTimeDown(
                        ExtendClass.timeDate(
                                mHotelOrderInfos?.booking_date ?: "",
                                "yyyy-MM-dd HH:mm:ss"
                        ),
                        currentTime,
                        30 * 60
                )
        )

        findViewById<TimeRunTextView>(R.id.time_tv).setTimeViewListener(object :
                TimeRunTextView.OnTimeViewListener {
            override fun onTimeStart() {

            }

            // When the countdown ends, the screen posts "pay_end" and closes, whether or not a
            // payment flow is under way.
            override fun onTimeEnd() {
                EventBus.getDefault().post("pay_end")
                finish()
            }
        })
        // The back icon asks for confirmation. On confirm it opens the order details rather than
        // returning to the previous screen; cancelling keeps the user here.
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            val commonDialogFragment =
                    CommonDialogFragment.Builder().message("确定退出?")
                            .setNegativeButton(
                                    "取消"
                            ) {}.setPositiveButton(
                                    "确定"
                            ) {
                                startActivity(
                                        Intent(
                                                this,
                                                HotelOrderDetailsActivity::class.java
                                        ).putExtra("hotel_order_id", mHotelOrderInfos?.order_id)
                                )
                                finish()
                            }.build()
            commonDialogFragment.show(supportFragmentManager, "hint")
        }
    }

    /**
     * Asks the server which payment kinds the current user may use for hotels. A true
     * hotel_month_pay shows rb1 and its divider, and a true hotel_personal_pay shows rb2 to rb4; a
     * false or missing flag hides them. On an error code or a network failure, the visibilities
     * stay as the layout defines them and only a toast is shown.
     */
    private fun getPayment() {
        showProDialog()
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // views may be touched. The !! throws a NullPointerException if HotelRetrofit.retrofit is
        // null.
        HotelRetrofit.retrofit!!.getPaymentAuthority(UserManager.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HotelBaseResponseObserver<PaymentAuthorityResponse>() {
                    override fun onSuccess(resBean: BaseResponse<out PaymentAuthorityResponse>?) {
                        dismissProDialog()
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            findViewById<RadioButton>(R.id.rb1).visibility =
                                    if (resBean.data?.hotel_month_pay == true) View.VISIBLE else View.GONE
                            findViewById<View>(R.id.line).visibility =
                                    if (resBean.data?.hotel_month_pay == true) View.VISIBLE else View.GONE
                            findViewById<RadioButton>(R.id.rb2).visibility =
                                    if (resBean.data?.hotel_personal_pay == true) View.VISIBLE else View.GONE
                            findViewById<RadioButton>(R.id.rb3).visibility =
                                    if (resBean.data?.hotel_personal_pay == true) View.VISIBLE else View.GONE
                            findViewById<RadioButton>(R.id.rb4).visibility =
                                    if (resBean.data?.hotel_personal_pay == true) View.VISIBLE else View.GONE
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        dismissProDialog()
                        ToastUtil.showShort("网络连接错误，请稍后再试")
                    }
                })
    }

    /**
     * The request body is a BasicRequestBean holding only the order id, serialized to JSON.
     * Success opens the order details and closes this screen, TOKEN_RESPONSE calls login(), and
     * any other code shows the server message. A network failure only closes the progress dialog
     * and shows no message.
     */
    private fun createExamineOrder() {// 送审
        val requestBean = BasicRequestBean()
        requestBean.order_id = mHotelOrderInfos?.order_id ?: ""
        val jsonString = Gson().toJson(requestBean)
        showProDialog()
        UserRetrofit.builder()
                .createExamineOrder(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<BasicResultBean>() {
                    override fun onSuccess(resBean: ResponseBean<BasicResultBean>) {
                        dismissProDialog()
                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            ToastUtil.showShort("送审成功")
                            startActivity(
                                    Intent(
                                            this@HotelOrderPayActivity, HotelOrderDetailsActivity::class.java
                                    ).putExtra("hotel_order_id", mHotelOrderInfos?.order_id ?: "")
                            )
                            finish()
                        } else if (TOKEN_RESPONSE == resBean?.ret_code) {
                            login()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        dismissProDialog()
                    }
                })
    }

    /**
     * Validates the order on the server, and only after that starts the flow for payChannel. The
     * channel check comes first, so no request is sent while no method is chosen. ids is the order
     * id, or an empty string when the order is missing.
     */
    private fun orderCheck(ids: String) {
        if (payChannel == 0) {
            ToastUtil.showShort("请选择支付方式")
            return
        }
        showProDialog()
        HotelRetrofit.retrofit!!.orderCheck(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HotelBaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<out Any>?) {
                        dismissProDialog()
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // payChannel is read when the response arrives, not when the button
                            // was tapped, so a selection changed in between decides the channel.
                            when (payChannel) {
// 月度支付
                                1 -> {
                                    // When AppConfig.MONTH_PAY_SMS is "1", monthly settlement
                                    // first opens PayCheckActivity with request code 100. payMonth
                                    // then runs from onActivityResult, and only if that screen
                                    // returns RESULT_OK. Any other value pays at once.
                                    if ("1" == AppConfig.MONTH_PAY_SMS) {
                                        startActivityForResult(
                                                Intent(
                                                        this@HotelOrderPayActivity, PayCheckActivity::class.java
                                                ), 100
                                        )
                                    } else {
                                        payMonth()
                                    }
                                }
// 卡/网银支付
                                2 -> {
                                    // The first bank-card attempt sends an empty pay_sign. A "1"
                                    // or "0" is only sent after the user answers the consent
                                    // dialog in payYeePay.
                                    payYeePay("")
                                }
// 支付宝支付
                                3 -> {
                                    payAli()
                                }
// 微信支付
                                4 -> {
                                    payWx()
                                }
                            }
                        } else if (resBean?.ret_code == "10001") {
                            // Code "10001" shows a dialog built with setCancelable(false). Tapping
                            // the coloured phone number or the negative button dials it, and the
                            // positive button goes back to the main screen to book again.
                            val commonDialoga = CommonDialogFragment.Builder().setCancelable(false)
                            // SimpleText.all colours each occurrence of the number in ret_msg. If
                            // the message does not contain it, nothing is highlighted.
                            val firstHotel = SimpleText.from(resBean.ret_msg ?: "")
                                    .all("400-000-0000")
                                    .textColor(R.color.color_208cff)
                            val commonDialogFragment =
                                    commonDialoga.simpleTextMessage(firstHotel)
                                            .setTextOnclick {
                                                AppUtil.callPhone(this@HotelOrderPayActivity, "400-000-0000")
                                            }.setNegativeButton(
                                                    "联系客服"
                                            ) { AppUtil.callPhone(this@HotelOrderPayActivity, "400-000-0000") }
                                            .setPositiveButton("重新预订") {
                                                goToHotelHomeActivity()
                                            }.build()
                            commonDialogFragment.show(supportFragmentManager, "price")
                        } else if (resBean?.ret_code == "10002" || resBean?.ret_code == "10004") {
                            // Codes "10002" and "10004" share a non-cancelable dialog that shows
                            // ret_msg, and its only action leads back to the main screen.
                            val commonDialoga = CommonDialogFragment.Builder().setCancelable(false)
                                    .message(resBean.ret_msg ?: "")
                            val commonDialogFragment =
                                    commonDialoga.setPositiveButton("重新预订") {
                                        goToHotelHomeActivity()
                                    }.build()
                            commonDialogFragment.show(supportFragmentManager, "price")
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        dismissProDialog()
                        ToastUtil.showShort("网络连接错误，请稍后再试")
                    }
                })
    }

    /**
     * Opens NewMainActivity and closes this screen. The rebook buttons call it after a failed
     * order check.
     */
    fun goToHotelHomeActivity() {
        startActivity(Intent(this@HotelOrderPayActivity, NewMainActivity::class.java))
        finish()
    }

    /**
     * Settles the order on the monthly account with a body of member id, order id and pay_channel
     * "APP". Success toasts, opens HotelPaySuccessActivity with the same order under
     * "go_pay_detail" and finishes. TOKEN_RESPONSE calls login(), any other code shows ret_msg in
     * a dialog, and a null response shows a server-error toast.
     */
    private fun payMonth() {
        val requestBean = PayRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.order_id = mHotelOrderInfos?.order_id
        requestBean.pay_channel = "APP"
        val jsonString = Gson().toJson(requestBean)
        showProDialog()
        UserRetrofit.builder()
                .payMonth(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<BasicResultBean>() {
                    override fun onSuccess(resBean: ResponseBean<BasicResultBean>) {
                        dismissProDialog()
                        resBean?.let { it ->
                            if (SUCCESS_RESPONSE == it.ret_code) {
                                ToastUtil.showShort("支付成功")
                                startActivity(
                                        Intent(
                                                this@HotelOrderPayActivity,
                                                HotelPaySuccessActivity::class.java
                                        ).putExtra("go_pay_detail", mHotelOrderInfos)
                                )
                                finish()
                            } else if (TOKEN_RESPONSE == it.ret_code) {
                                login()
                            } else {
                                val commonDialoga = CommonDialogFragment.Builder().message(it.ret_msg ?: "")
                                val commonDialogFragment =
                                        commonDialoga.setPositiveButton(
                                                getString(R.string.i_know)
                                        ) {}.build()
                                commonDialogFragment.show(supportFragmentManager, "error")
                            }
                        } ?: run {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }
                })
    }

    /**
     * Starts a bank-card payment. The consent dialog below calls it again, so paySign is "" on the
     * first call and "1" or "0" after the user agrees or declines. On success the server returns
     * the payment page address in ret_msg. That page opens in CommonWebViewActivity titled 银行卡支付,
     * and this screen stays open underneath.
     */
    fun payYeePay(paySign: String) {
        val requestBean = PayRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.order_id = mHotelOrderInfos?.order_id
        requestBean.pay_channel = "APP"
        requestBean.pay_sign = paySign
        val jsonString = Gson().toJson(requestBean)
        showProDialog()
        UserRetrofit.builder()
                .payYeePay(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<BasicResultBean>() {
                    override fun onSuccess(resBean: ResponseBean<BasicResultBean>) {
                        dismissProDialog()
                        resBean?.let {
                            if (SUCCESS_RESPONSE == it.ret_code) {
                                val intent = Intent(mContext, CommonWebViewActivity::class.java)
                                intent.putExtra("title", "银行卡支付")
                                intent.putExtra("url", it.ret_msg)
                                startActivity(intent)
                            } else if (TOKEN_RESPONSE == it.ret_code) {
                                login()
                            } else {
                                val commonDialoga = CommonDialogFragment.Builder().message(it.ret_msg ?: "")
                                // A failure message starting with 您正在使用 is treated as a consent
                                // prompt: 同意 retries with pay_sign "1" and 不同意 with "0", each as a
                                // new request. Any other message gets a single acknowledge button.
                                if (it.ret_msg?.startsWith("您正在使用") == true) {
                                    commonDialoga.setPositiveButton(
                                            "同意"
                                    ) { payYeePay("1") }
                                            .setNegativeButton(
                                                    "不同意"
                                            ) { payYeePay("0") }
                                } else {
                                    commonDialoga.setPositiveButton(
                                            getString(R.string.i_know)
                                    ) {}
                                }
                                val commonDialogFragment = commonDialoga.build()
                                commonDialogFragment.show(supportFragmentManager, "pay")
                            }
                        } ?: run {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }
                })
    }

    /**
     * Requests an Alipay order string and hands it to AliPayUtil.commonPayCarV2 with the
     * "hotel_pay_type" tag. This method does not receive the payment result. In this class, the
     * EventBus subscriber at the bottom is what reacts to "PAY_SUCCESS".
     */
    private fun payAli() {
        val requestBean = PayRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.order_id = mHotelOrderInfos?.order_id
        requestBean.pay_channel = "APP"
        // The Gson instance is kept in a local so the success handler can turn the response back
        // into JSON.
        val gson = Gson()
        val jsonString = gson.toJson(requestBean)
        showProDialog()
        UserRetrofit.builder()
                .payAli(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<BasicResultBean>() {
                    override fun onSuccess(resBean: ResponseBean<BasicResultBean>) {
                        dismissProDialog()
                        resBean?.let {
                            if (SUCCESS_RESPONSE == it.ret_code) {
                                // The typed response is serialized back to JSON so its data field
                                // can be read as a plain string. optString gives "" if the field
                                // is absent.
                                val jsonPay = gson.toJson(it)
                                try {
                                    val data = JSONObject(jsonPay).optString("data")
                                    // Keeps the text from the first "alipay_sdk" onward as the
                                    // order string. If the marker is missing, indexOf gives -1 and
                                    // substring(-1) throws. The catch turns that, like a JSON
                                    // parse error, into a dialog showing ret_msg.
                                    val cc = data.substring(data.indexOf("alipay_sdk"))
                                    AliPayUtil.commonPayCarV2(
                                            mContext,
                                            "hotel_pay_type", cc
                                    )
                                } catch (e: Exception) {
                                    val commonDialoga = CommonDialogFragment.Builder().message(it.ret_msg ?: "")
                                    val commonDialogFragment =
                                            commonDialoga.setPositiveButton(
                                                    getString(R.string.i_know)
                                            ) {}.build()
                                    commonDialogFragment.show(supportFragmentManager, "error")
                                }
                            } else if (TOKEN_RESPONSE == it.ret_code) {
                                login()
                            } else {
                                val commonDialoga = CommonDialogFragment.Builder().message(it.ret_msg ?: "")
                                val commonDialogFragment =
                                        commonDialoga.setPositiveButton(
                                                getString(R.string.i_know)
                                        ) {}.build()
                                commonDialogFragment.show(supportFragmentManager, "error")
                            }
                        } ?: run {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }
                })
    }

    /**
     * Requests a WeChat Pay prepay order. Unlike the other channels, the order id goes in
     * business_id and no pay_channel is set. On success, appid, mch_id, prepay_id, nonce_str,
     * timestamp and sign all come from the server response; only the package value "Sign=WXPay" is
     * fixed here.
     */
    private fun payWx() {
        val requestBean = PayRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.business_id = mHotelOrderInfos?.order_id
        val jsonString = Gson().toJson(requestBean)
        showProDialog()
        UserRetrofit.builder()
                .payWx(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<WxPayResponse>() {
                    override fun onSuccess(resBean: ResponseBean<WxPayResponse>) {
                        dismissProDialog()
                        resBean?.let { it ->
                            if (SUCCESS_RESPONSE == it.ret_code) {
                                WXPayUtils.WXPayBuilder()
                                        .setAppId(resBean.data?.appid)
                                        .setPartnerId(resBean.data?.mch_id)
                                        .setPrepayId(resBean.data?.prepay_id)
                                        .setPackageValue("Sign=WXPay")
                                        .setNonceStr(resBean.data?.nonce_str)
                                        .setTimeStamp(resBean.data?.timestamp.toString() + "")
                                        .setSign(resBean.data?.sign)
                                        .build()
                                        .toWXPayNotSign(mContext)
                            } else if (TOKEN_RESPONSE == it.ret_code) {
                                login()
                            } else {
                                val commonDialoga = CommonDialogFragment.Builder().message(it.ret_msg ?: "")
                                val commonDialogFragment =
                                        commonDialoga.setPositiveButton(getString(R.string.i_know)) {}
                                                .build()
                                commonDialogFragment.show(supportFragmentManager, "error")
                            }
                        } ?: run {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }
                })
    }

    /**
     * Completes the SMS-check branch of orderCheck. Only request code 100 with RESULT_OK pays; a
     * cancelled check leaves the order unpaid and the user on this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            payMonth()
        }
    }

    /**
     * EventBus subscriber delivered on the main thread. Only the exact string "PAY_SUCCESS" opens
     * HotelPaySuccessActivity with the current order and closes this screen. Any other string is
     * ignored, including "hotel_order_success" and "pay_end" posted from here. It overloads
     * Activity.getString(int) by parameter type, so calls such as getString(R.string.i_know) still
     * resolve to the resource lookup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "PAY_SUCCESS") {
            startActivity(
                    Intent(
                            this, HotelPaySuccessActivity::class.java
                    ).putExtra("go_pay_detail", mHotelOrderInfos)
            )
            finish()
        }
    }
}
