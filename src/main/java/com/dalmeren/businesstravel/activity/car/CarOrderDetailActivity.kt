/*
 * Loads one ride-hailing order and fills its detail screen. The order id comes from the
 * "hotel_order_id" extra, and initView requests the order at once. The refresh text sends the same
 * request again. onNewIntent only swaps the id and does not fetch. The request runs on the IO
 * scheduler and the observer runs on the main thread, where initOrderDetail fills each section and
 * shows or hides the optional blocks. Click listeners added there copy the order id, open the
 * route screen and pass the whole response to CarPriceDetailActivity.
 */
package com.dalmeren.businesstravel.activity.car

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseActivity
import com.dalmeren.businesstravel.hotel.bean.BaseResponse
import com.dalmeren.businesstravel.hotel.bean.CarOrderDetailResponse
import com.dalmeren.businesstravel.hotel.http.HotelBaseResponseObserver
import com.dalmeren.businesstravel.hotel.http.HotelRetrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.StringUtils
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * 网约车订单详情
 */
class CarOrderDetailActivity : BaseActivity() {

    /**
     * Stays empty until an extra supplies it. While it is empty, getOrderDetail returns at once,
     * so no request is sent and no progress dialog appears.
     */
    private var mOrderId: String = ""

    /**
     * Only replaces the stored id and sends no request, so the screen keeps the previous order
     * until the refresh text is tapped. A null intent, or one without the extra, leaves the id
     * unchanged.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        if (intent.hasExtra("hotel_order_id")) {
            // An extra that is present but null becomes the empty string, which then blocks
            // requests.
            mOrderId = intent.getStringExtra("hotel_order_id") ?: ""
        }
    }

    override fun getContentResId(): Int = R.layout.car_activity_order_detail

    override fun initToolBar() {
        // The shared toolbar is hidden because this layout has its own back view, which is wired
        // in initView.
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {

        // Must run before the getOrderDetail call below, otherwise the empty-id guard would skip
        // the first request.
        if (intent.hasExtra("hotel_order_id")) {
            mOrderId = intent.getStringExtra("hotel_order_id") ?: ""
        }

        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.refresh_tv).setOnClickListener {
            getOrderDetail()
        }

        getOrderDetail()

        // Starts HomeCarActivity with no extras. initOrderDetail shows or hides this link from
        // show_travel_dynamics.
        findViewById<TextView>(R.id.show_route).setOnClickListener {
            startActivity(Intent(this, HomeCarActivity::class.java))
        }
    }

    /**
     * 获取订单详情
     */
    private fun getOrderDetail() {
        if (mOrderId.isEmpty()) return
        // Both onSuccess and onFailure dismiss this dialog, so it closes whichever way the request
        // ends.
        showProDialog()
        // Sends the order id together with the current user's id from UserManager.
        HotelRetrofit.retrofit!!.getCarOrderDetail(mOrderId, UserManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HotelBaseResponseObserver<CarOrderDetailResponse>() {
                override fun onSuccess(resBean: BaseResponse<CarOrderDetailResponse>?) {
                    dismissProDialog()
                    // Binding happens only when ret_code matches SUCCESS_RESPONSE. A success
                    // response with null data changes nothing and shows no toast. In every other
                    // case the server's ret_msg is toasted, and that message is null when resBean
                    // itself is null.
                    if (resBean != null && resBean.ret_code == SUCCESS_RESPONSE) {
                        resBean.data?.run {
                            initOrderDetail(this)
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    // The label sends the call to the activity's error handler rather than to a
                    // member of the observer.
                    this@CarOrderDetailActivity.error(e)
                }
            })
    }

    /**
     * 初始化页面
     */
    private fun initOrderDetail(response: CarOrderDetailResponse) {

        findViewById<TextView>(R.id.order_num_tv).text = "订单编号：${response.order_id}"
        // The raw order_id is copied, without the prefix shown in the label.
        findViewById<TextView>(R.id.order_num_tv).setOnClickListener {
            //复制订单号
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", response.order_id)
            clipboard.setPrimaryClip(clip)
            ToastUtil.showShort("订单号已复制到剪切板")
        }
        // The department follows a hyphen only when it is non-empty. For example, name "A" with
        // department "B" shows "A-B" after the prefix.
        findViewById<TextView>(R.id.order_person_tv).text = "约车人：" + response.book_name +
                if (response.book_department_name.isNullOrEmpty()) "" else "-${response.book_department_name}"
        findViewById<TextView>(R.id.order_time_tv).text = "约车时间：" + response.book_time
        // Codes "2" to "8" each pick their own image. Any other value, including null, falls to
        // the else image.
        val statusImgRes = when (response.order_status) {
            "2" -> {
                R.mipmap.img_status_daizhifu
            }
            "3" -> {
                R.mipmap.img_status_yuyuezhong
            }
            "4" -> {
                R.mipmap.img_status_yuyuechenggong
            }
            "5" -> {
                R.mipmap.img_status_yiquxiao
            }
            "6" -> {
                R.mipmap.img_status_yituiding
            }
            "7" -> {
                R.mipmap.img_status_tuidingshenqingzhong
            }
            "8" -> {
                R.mipmap.img_status_daituikuan
            }
            else -> {
                R.mipmap.car_order_status_yiwancheng
            }
        }
        findViewById<ImageView>(R.id.status_iv).setImageResource(statusImgRes)

        // Comparing with true treats null as false, so the route link stays hidden unless the
        // server sends true.
        if (response.show_travel_dynamics == true) {
            findViewById<TextView>(R.id.show_route).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.show_route).visibility = View.GONE
        }

        //订单类型和城市
        val orderTypeStr = when (response.order_service_type) {
            "1" -> "实时单"
            "2" -> "预约单"
            "3" -> "接机"
            "4" -> "送机"
            else -> ""
        }
        // Only codes "1" to "4" get a label; any other value blanks the text.
        findViewById<TextView>(R.id.order_type_tv).text = orderTypeStr
        findViewById<TextView>(R.id.city_tv).text = response.depart_city

        //供应商名称和车型
        val typeStr = when (response.car_type) {
            "1" -> "经济型"
            "2" -> "舒适型"
            "3" -> "豪华型"
            "4" -> "商务车"
            "5" -> "大巴（20人以下）"
            "6" -> "大巴（20人以上）"
            "7" -> "出租车"
            else -> ""
        }
        // The supplier name and the type label are joined by two spaces. An unknown car_type
        // leaves the name followed by those spaces.
        findViewById<TextView>(R.id.car_type_tv).text = response.cp_name+"  "+typeStr
        //时间
        findViewById<TextView>(R.id.time_tv).text = response.depart_time + "用车"
        //地点
        findViewById<TextView>(R.id.dpt_address_tv).text = response.depart_place
        findViewById<TextView>(R.id.arr_address_tv).text = response.arrive_place

        //全程公里数
        if (!response.total_mileage.isNullOrBlank() && response.total_mileage.toDouble() != 0.0) {
            // This branch runs only when the mileage string is non-blank and parses to a non-zero
            // number. For example, mileage "12.5" with total_time "30" gives 全程12.5公里，用时30分钟. An
            // empty time drops the duration part.
            val totalTime = response.total_time
            findViewById<Group>(R.id.kilometre_group).visibility = View.VISIBLE
            findViewById<TextView>(R.id.desc_tv).text = "全程" + response.total_mileage +
                    "公里" + if (totalTime.isNullOrEmpty()) "" else "，用时" + totalTime + "分钟"
        } else {
            findViewById<Group>(R.id.kilometre_group).visibility = View.GONE
        }

        //司机信息
        val carInfo = response.car_info_list
        if (!carInfo.isNullOrEmpty()) {
            // Only the first car entry is shown.
            val carInfoBean = carInfo[0]
            findViewById<LinearLayout>(R.id.driver_layout).visibility = View.VISIBLE
            // For example, supplier "X", driver "Y" and plate "Z" give "X-Y  Z". Without a
            // supplier name the hyphen is dropped too.
            findViewById<TextView>(R.id.driver_tv).text = (carInfoBean.cp_name ?: "") +
                    (if (carInfoBean.cp_name.isNullOrEmpty()) "" else "-") +
                            (carInfoBean.driver_name ?: "") + "  " + (carInfoBean.car_number ?: "")
            findViewById<TextView>(R.id.driver_phone_tv).text = "联系电话：" + (carInfoBean.driver_phone
                    ?: "")
        } else {
            findViewById<LinearLayout>(R.id.driver_layout).visibility = View.GONE
        }

        //乘车人
        val passengerList = response.passenger_list
        if (!passengerList.isNullOrEmpty()) {
            // Only the first passenger is shown. An empty or null list leaves the passenger views
            // as the layout defines them.
            val passenger = passengerList[0]
            findViewById<TextView>(R.id.passenger_name_tv).text = passenger.name
            findViewById<TextView>(R.id.passenger_depart_tv).text = passenger.department_name
            findViewById<TextView>(R.id.passenger_phone_tv).text = "手机号：" +
                    StringUtils.showPhoneNumber(passenger.phone ?: "", true)
            if (!passenger.costcent_name.isNullOrEmpty()) {
                findViewById<TextView>(R.id.passenger_cost_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.passenger_cost_tv).text = "成本中心：${passenger.costcent_name}"
            }
        }

        //项目名称
        if (!response.project_name.isNullOrEmpty()) {
            // Project, message and over-standard blocks are each made visible only when their text
            // is non-empty. This method never hides them again.
            findViewById<RelativeLayout>(R.id.project_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.project_tv).text = response.project_name
        }

        //留言
        if (!response.travel_remark.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.msg_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.msg_tv).text = response.travel_remark
        }

        //超标说明
        if (!response.exceed_msg.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.standard_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.standard_tv).text = response.exceed_msg
        }

        //联系人信息
        findViewById<TextView>(R.id.contact_name_tv).text = response.link_name
        findViewById<TextView>(R.id.contact_phone_tv).text = StringUtils.showPhoneNumber(response.link_phone ?: "")

        // Several codes share one label: "4" and "28", "5" and "29", "10" and "26", and also "1"
        // and "27". A null pay_type falls to else, but the block below blanks this text for both
        // null and blank values.
        val payTypeStr = when (response.pay_type) {
            "" -> "待支付"
            "1" -> "支付宝"
            "4", "28" -> "微信"
            "5", "29" -> "月结"
            "10", "26" -> "在线支付"
            "27" -> "支付宝"
            else -> "其他"
        }
        findViewById<TextView>(R.id.pay_status_tv).text = payTypeStr

        // An unpaid order hides the divider and the paid-amount row and clears the payment label
        // set above.
        if (response.pay_type.isNullOrBlank()) {
            findViewById<View>(R.id.line1).visibility = View.GONE
            findViewById<TextView>(R.id.reality_pay).visibility = View.GONE
            findViewById<TextView>(R.id.pay_amount_tv).visibility = View.GONE
            findViewById<TextView>(R.id.pay_status_tv).text = ""
        }
        // This text is set even when the block above has hidden it.
        findViewById<TextView>(R.id.pay_amount_tv).text = "¥" + response.actual_pay_price
        // A null or blank order price shows "0.00".
        findViewById<TextView>(R.id.bottom_price_tv).text = if (response.order_price.isNullOrBlank()) "0.00" else response.order_price

        findViewById<TextView>(R.id.btn).setOnClickListener {
            //价格明细
            val intent = Intent(this, CarPriceDetailActivity::class.java).apply {
                // The whole response is passed as one extra, so the price detail screen reads it
                // back under "car_order_detail" and gets no separate request.
                putExtra("car_order_detail", response)
            }
            startActivity(intent)
        }

    }
}
