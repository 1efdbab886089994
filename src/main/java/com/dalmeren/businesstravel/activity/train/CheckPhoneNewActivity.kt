/*
 * Shows the passengers handed in through the "mdata" extra and polls the server until their phone
 * numbers are verified. initView copies the list into the adapter and starts a 25-minute
 * CountDownTimer. Once a minute, and whenever a refresh button is tapped, the timer or button
 * sends the list to addOrUpdateCommonPassenger. Successful responses merge each passenger's
 * statuses into the adapter rows and can swap the visible buttons. Some other result codes open a
 * second screen with request code 100, and an OK result from it closes this screen with RESULT_OK.
 * When the timer runs out the screen finishes.
 */
package com.dalmeren.businesstravel.activity.train

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.bind12306.RandomCheckActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.adapter.CheckPhoneNewAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.bind12306.AddOrUpdatePassengerInfo
import com.dalmeren.businesstravel.bean.bind12306.AddOrUpdatePassengerResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityCheckPhoneBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.MyLinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class CheckPhoneNewActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityCheckPhoneBinding
    private var checkPhoneAdapter: CheckPhoneNewAdapter? = null
    private var timer: CountDownTimer? = null
    /**
     * Text of the remaining time inserted into the description. It starts at the full period and
     * is replaced on every tick with formatTimeS output such as "24:59".
     */
    private var mEffectiveTime = "25分钟"
    /**
     * Passenger list read from the intent. It is given to the adapter, and the once-a-minute poll
     * sends it as is.
     */
    var mData: ArrayList<AddOrUpdatePassengerInfo>? = ArrayList()
    /**
     * Working copy that the two refresh buttons rebuild from mData before each request.
     */
    private var mDataTwo: ArrayList<AddOrUpdatePassengerInfo>? = ArrayList()
    /**
     * True until the first successful response or the first refresh tap. While true, requests send
     * an empty last argument instead of "1".
     */
    private var mIsFirst = true

    override fun getContentView(): View {
        _binding = ActivityCheckPhoneBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.commonToolbar.setCenterTitle("手机号验证")
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }
        initDescTitle()
        if (intent.hasExtra("mdata")) {
            // The cast is unchecked, so a different Serializable under "mdata" only fails later,
            // when elements are read.
            mData = intent.getSerializableExtra("mdata") as ArrayList<AddOrUpdatePassengerInfo>?
        }
        if (null != mData) {
            mDataTwo?.addAll(mData!!)
        }
        initCheckPhoneList()

        // 1,500,000 ms with 1,000 ms ticks gives 25 minutes, matching the initial "25分钟" text.
        timer = object : CountDownTimer(1500000, 1000) {
            @SuppressLint("NotifyDataSetChanged")
            override fun onTick(millisUntilFinished: Long) {
                // The description is rebuilt every second so that the highlighted time follows the
                // countdown.
                mEffectiveTime = formatTimeS(millisUntilFinished / 1000)
                initDescTitle()
                // Seconds within the current minute. For example, 1,439,000 ms left gives 1439 s,
                // and 1439 % 60 = 59 is shown.
                var temp = (millisUntilFinished / 1000 % 60).toInt()
                _binding.tvTime.text = temp.toString() + ""
                // The remainder reaches 0 once per minute, so the server is polled about every 60
                // seconds, and only when there are passengers.
                if (temp == 0) {
                    if ((mData?.size ?: 0) > 0) {
                        isCheckedPhone(mData, mIsFirst)
                    }
                }
            }

            override fun onFinish() {
                finish()
            }
        }
        timer?.let { it.start() }
        _binding.tvBlack.setOnClickListener {
            // Reads the adapter's rows, which onSuccess updates in place, rather than mData.
            val list = checkPhoneAdapter?.data as ArrayList<AddOrUpdatePassengerInfo>
            var mPassengersCount = 0
            val mPassengers = StringBuilder()
            for (index in list.indices) {
                // A passenger counts as unverified when phone_check_status is anything other than
                // "1", including null.
                if (list[index].phone_check_status != "1") {
                    mPassengersCount += 1
                    mPassengers.append(list[index].passenger_name)
                    mPassengers.append(",")
                }
            }
            if (mPassengersCount > 0) {
                CommonDialogFragment.Builder()
                    .message(
                        "您的乘车人" + mPassengers.substring(
                            0,
                            mPassengers.toString().length - 1
                        ) + "手机号还未完成核验,若现在返回继续预订则需要在预订页中,将该出行人去掉才能继续购票"
                    )
                    .setPositiveButton("确定", onClick = { finish() })
                    .setNegativeButton("取消", onClick = { })
                    .build()
                    .show(supportFragmentManager, "")
            } else {
                // Every passenger is phone-verified, so the caller gets RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }
        }
        // Same check and dialog as tvBlack. This button only appears after checkedStatus finds
        // every row fully verified.
        _binding.tvBlacktwo.setOnClickListener {
            val list = checkPhoneAdapter?.data as ArrayList<AddOrUpdatePassengerInfo>
            var mPassengersCount = 0
            val mPassengers = StringBuilder()
            for (index in list.indices) {
                if (list[index].phone_check_status != "1") {
                    mPassengersCount += 1
                    mPassengers.append(list[index].passenger_name)
                    mPassengers.append(",")
                }
            }
            if (mPassengersCount > 0) {
                CommonDialogFragment.Builder()
                    .message(
                        "您的乘车人" + mPassengers.substring(
                            0,
                            mPassengers.toString().length - 1
                        ) + "手机号还未完成核验,若现在返回继续预订则需要在预订页中,将该出行人去掉才能继续购票"
                    )
                    .setPositiveButton("确定", onClick = { finish() })
                    .setNegativeButton("取消", onClick = { })
                    .build()
                    .show(supportFragmentManager, "")
            } else {
                setResult(RESULT_OK)
                finish()
            }
        }
        _binding.tvContinue.setOnClickListener {
            if ((mData?.size ?: 0) > 0) {
                // mDataTwo is refilled from mData so the request carries the current list.
                // mIsFirst is cleared so the request sends "1".
                mDataTwo?.clear()
                mDataTwo?.addAll(mData ?: ArrayList())
                mIsFirst = false
                isCheckedPhone(mDataTwo, false)
            }
        }
        _binding.tvReshstatus.setOnClickListener {
            if ((mData?.size ?: 0) > 0) {
                mDataTwo?.clear()
                mDataTwo?.addAll(mData ?: ArrayList())
                mIsFirst = false
                isCheckedPhone(mDataTwo, false)
            }
        }
    }

    override fun onStop() {
        // Only when the screen is really closing, not when it is merely going to the background.
        // In the background the timer keeps running.
        if (isFinishing) {
            timer?.cancel()
            // cancel() does not call onFinish(), so it is called directly when this activity is
            // already finishing.
            timer?.onFinish()
        }
        super.onStop()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * mIsFirst here shadows the field. The last request argument is "" when it is true and "1"
     * otherwise.
     */
    private fun isCheckedPhone(addOrUpdatePassengerInfo: ArrayList<AddOrUpdatePassengerInfo>?, mIsFirst: Boolean) {
        showProDialog()
        Retrofit.retrofit!!.addOrUpdateCommonPassenger(
            UserManager.getUserId(),
            kv.decodeString("account_12306", "") ?: "",
            "2",
            addOrUpdatePassengerInfo ?: arrayListOf(),
            if (!mIsFirst) "1" else ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<AddOrUpdatePassengerResponse>() {
                override fun onFailure(e: Throwable) {
                    error(e)
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(resBean: BaseResponse<AddOrUpdatePassengerResponse>?) {
                    dismissProDialog()
                    when (resBean?.ret_code) {
                        SUCCESS_RESPONSE -> {
                            // Nothing is merged when passenger_list is null or empty. mIsFirst is
                            // still cleared afterwards.
                            resBean.data?.passenger_list?.let {
                                if ((resBean.data?.passenger_list?.size ?: 0) > 0) {
                                    val list = resBean.data?.passenger_list
                                    checkPhoneAdapter?.data?.let { data ->
                                        for (index in data.indices) {
                                            list?.indices?.forEach { it1 ->
                                                if (data[index].id_no == list?.get(it1)?.id_no) {
                                                    data[index].check_status = list?.get(it1)?.check_status
                                                    data[index].phone_check_status = list?.get(it1)?.phone_check_status
                                                    // The phone_code is only overwritten when the
                                                    // response carries a non-empty one, so a code that
                                                    // is already shown is not blanked.
                                                    if ((list?.get(it1)?.phone_code?.length
                                                            ?: 0) > 0
                                                    ) {
                                                        data[index].phone_code = list?.get(it1)?.phone_code
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    checkPhoneAdapter?.notifyDataSetChanged()
                                    // Runs after every merge. It may hide the refresh buttons once
                                    // all rows are verified.
                                    checkedStatus()
                                }
                            }
                            this@CheckPhoneNewActivity.mIsFirst = false
                        }

                        "1230601" -> {
                            // This and the next two branches start their screens with request code
                            // 100, which onActivityResult handles.
                            startActivityForResult(Intent(
                                this@CheckPhoneNewActivity,
                                RandomCheckActivity::class.java
                            ).putExtra(
                                "secret_code",
                                resBean.data?.secret_code ?: ""
                            )
                                .putExtra("cause", resBean.ret_msg), 100
                            )
                        }

                        "1230607" -> {
                            startActivityForResult(Intent(
                                this@CheckPhoneNewActivity,
                                CommonWebViewActivity::class.java
                            )
                                .putExtra(
                                    "url",
                                    "${Global.Common.BaseHostUrl}sdk_train/#/Verification12306?member_id=${UserManager.getUserId()}&login=1"
                                )
                                .putExtra("title", "登录12306账号")
                                .putExtra("androidToJsName", "nativeObject"), 100
                            )
                        }

                        "1230608" -> {
                            startActivityForResult(Intent(
                                this@CheckPhoneNewActivity,
                                CommonWebViewActivity::class.java
                            ).putExtra(
                                "url",
                                Global.Common.BaseHostUrl + "sdk_train/#/VerificationMeesage?member_id=" + UserManager.getUserId() +
                                      "&login=1" + "&secret_code=" + resBean.data?.let {
                                          resBean.data?.secret_code
                                      } + "&secret_msg=" + Uri.encode(resBean.ret_msg)
                            )
                                .putExtra("title", "账号信息核验")
                                .putExtra("androidToJsName", "nativeObject"), 100
                            )
                        }

                        else -> {
                            // All other codes only show the server message. The list and the
                            // buttons stay as they are.
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }
                }
            })
    }


    private fun initCheckPhoneList() {
        checkPhoneAdapter = CheckPhoneNewAdapter(mData)
        _binding.rvCheckphone.layoutManager = MyLinearLayoutManager(this)
        _binding.rvCheckphone.isNestedScrollingEnabled = false
        _binding.rvCheckphone.adapter = checkPhoneAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    fun checkedStatus() {
        var count = 0
        // Counts rows where both check_status and phone_check_status are "1".
        val list = checkPhoneAdapter?.data as ArrayList<AddOrUpdatePassengerInfo>
        for (i in list.indices) {
            if (list[i].check_status == "1" && list[i].phone_check_status == "1") {
                count++
            }
        }
        // An empty list also matches (0 == 0), so its buttons are switched too. Buttons are never
        // switched back here.
        if (count == list.size) {
            _binding.tvReshstatus.visibility = View.GONE
            _binding.tvContinue.visibility = View.GONE
            _binding.tvBlacktwo.visibility = View.VISIBLE
        }
    }

    private fun initDescTitle() {
        val spannableString =
            SpannableString("您可在核验码有效期 $mEffectiveTime 之内刷新核验状态，查看核验结果。若出行人长时间没有完成核验，您也可以通过其他方式提醒出行人完成核验。")
        val colorSpan = ForegroundColorSpan(Color.parseColor("#EF9133"))
        // Highlights the space before the remaining time together with the time itself
        spannableString.setSpan(
            CharacterStyle.wrap(AbsoluteSizeSpan(60)),
            6 + 3,
            6 + 3 + mEffectiveTime.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Uses the same range as the size span so that the color and the size stay aligned as the
        // text length changes.
        spannableString.setSpan(
            CharacterStyle.wrap(colorSpan),
            6 + 3,
            6 + 3 + mEffectiveTime.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Looks the TextView up by id rather than through _binding. It needs getContentView to
        // have run first.
        this.findViewById<TextView>(R.id.tv_desctitle).text = spannableString
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any of the three screens launched from onSuccess that returns OK ends this screen with
        // OK as well.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * Turns seconds into "MM:SS", or "HH:MM:SS" when above 3600. For example, 1499 gives
         * "24:59" and 3725 gives "01:02:05".
         */
        fun formatTimeS(time: Long): String {

            val res = StringBuffer()
            if (time > 3600) {
                var temp = time / 3600

                // Hours below 10 are zero-padded to two digits.
                res.append(if (temp < 10) "0" + temp.toInt() + ":" else temp.toInt().toString() + ":")

                // Minutes are taken after removing whole hours: 3725 % 3600 / 60 = 2.
                changeSeconds(time, (time % 3600 / 60).toInt(), res)
            } else {
                changeSeconds(time, (time % 3600 / 60).toInt(), res)
            }

            return res.toString()
        }

        /**
         * temp holds the minutes. Both fields are zero-padded, and a colon follows the minutes.
         */
        private fun changeSeconds(time: Long, temp: Int, res: StringBuffer) {
            res.append(if (temp < 10) "0" + temp + ":" else temp.toString() + ":")

            // Seconds within the minute: 3725 % 3600 % 60 = 5, written as "05".
            val secondTemp: Int = (time % 3600 % 60).toInt()

            res.append(if (secondTemp < 10) "0$secondTemp" else "" + secondTemp)
        }
    }

}
