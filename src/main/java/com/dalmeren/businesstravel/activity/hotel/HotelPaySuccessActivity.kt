/*
 * Confirmation screen after a hotel payment, filled from the HotelOrderInfos parcelable in the
 * "go_pay_detail" extra. initView reads that extra, writes hotel name, room type, room count,
 * breakfast and window text, cancel policy and stay dates into the layout, and wires two exits:
 * home just finishes, and the order button opens HotelOrderDetailsActivity with the order id. The
 * toolbar is hidden and the status bar made transparent with light mode.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity
import com.dalmeren.businesstravel.base.BaseActivity
import com.dalmeren.businesstravel.hotel.bean.HotelOrderInfos
import com.dalmeren.businesstravel.hotel.utils.ExtendClass.Companion.timeDate
import com.dalmeren.businesstravel.utils.UserConfigUtils
import com.jaeger.library.StatusBarUtil

class HotelPaySuccessActivity : BaseActivity() {

    /**
     * Stays null when the extra is missing, so each text below uses safe calls on it.
     */
    private var mHotelOrderInfo : HotelOrderInfos? = null

    override fun getContentResId(): Int {
        return R.layout.hotel_activity_pay_success
    }

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {
        if (intent.hasExtra("go_pay_detail"))
            mHotelOrderInfo = intent.getParcelableExtra("go_pay_detail")
        findViewById<View>(R.id.home_iv).setOnClickListener { finish() }
        findViewById<TextView>(R.id.hotel_name).text = mHotelOrderInfo?.hotel_name
        findViewById<TextView>(R.id.hotel_room_type).text = mHotelOrderInfo?.roomtype_name
        findViewById<TextView>(R.id.room_number).text = "*" + mHotelOrderInfo?.room_num
        // The window codes mean different things in the two branches: under isMeiTuan "0" is read
        // as having windows and a missing flag falls to the last case, while otherwise "0" is read
        // as no window, a null flag or unknown code adds nothing, and a null breakfast_desc leaves
        // the whole text null.
        findViewById<TextView>(R.id.hotel_room_explain).text = mHotelOrderInfo?.breakfast_desc?.plus(if (UserConfigUtils.isMeiTuan()) when (mHotelOrderInfo?.window_flag ?: "") {
            "0" -> " ｜ 有窗"
            "1" -> " ｜ 部分有窗"
            else -> " ｜ 无窗"
        } else mHotelOrderInfo?.window_flag?.let {
            when (it) {
                "0" -> " ｜ 无窗"
                "1" -> " ｜ 部分有窗"
                "2" -> " ｜ 有窗"
                "4" -> " ｜ 内窗"
                "5" -> " ｜ 天窗"
                "6" -> " ｜ 封闭窗"
                "7" -> " ｜ 飘窗"
                else -> {
                    ""
                }
            }
        }?:"")
        findViewById<TextView>(R.id.free_cancel).text = mHotelOrderInfo?.cancel_policy
        // The pattern's year is four digits plus one character, so substring(5) drops the year and
        // keeps the month and day before the weekday.
        findViewById<TextView>(R.id.in_out_time).text = ""+ (mHotelOrderInfo?.live_in_date?:"").timeDate("yyyy年MM月dd日")?.substring(5) + mHotelOrderInfo?.live_in_date_week + " 入住，" + (mHotelOrderInfo?.live_out_date?:"").timeDate("yyyy年MM月dd日")?.substring(5) + mHotelOrderInfo?.live_out_date_week + " 离店，共" + mHotelOrderInfo?.night_count + '晚'
        findViewById<View>(R.id.look_order).setOnClickListener {
            // Passes an empty id if there is no order, then finishes this screen so going back
            // skips it.
            startActivity(Intent(this, HotelOrderDetailsActivity::class.java).putExtra("hotel_order_id", (mHotelOrderInfo?.order_id?:"")))
            finish()
        }
    }
}
