/*
 * Runs the payment screen for hotel, international hotel, train, domestic flight, international
 * flight and car orders, chosen by the "order_type" extra. initView shows the matching summary
 * layout and fills it from the serialized "order_detail" extra; a car order is fetched through the
 * presenter instead. commonMethod then works out whether the order is personal and asks for
 * payment authority, and showPayAuth uses the reply to show the allowed channels. The radio group
 * sets payChannel, and the pay button runs a per-type check whose success callbacks reach gotoPay,
 * which starts the chosen channel. Payment results come back through presenter callbacks,
 * onActivityResult, EventBus strings and a status query in onResume, and every success ends in
 * orderPaySucceed.
 */
package com.dalmeren.businesstravel.activity.common

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity
import com.dalmeren.businesstravel.activity.hotel.paysafetycheck.PayCheckActivity
import com.dalmeren.businesstravel.activity.internationalflight.InternationalFlightOrderDetailActivity
import com.dalmeren.businesstravel.activity.internationalflight.InternationalFlightOrderListActivity
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelOrderDetailActivity
import com.dalmeren.businesstravel.activity.main.NewMainActivity
import com.dalmeren.businesstravel.activity.newcar.CarOrderDetailActivity
import com.dalmeren.businesstravel.activity.plane.PlaneNewOrderListActivity
import com.dalmeren.businesstravel.activity.plane.PlaneOrderDetailActivity
import com.dalmeren.businesstravel.activity.train.TrainOrderDetailActivity
import com.dalmeren.businesstravel.activity.train.TrainOrderListActivity
import com.dalmeren.businesstravel.adapter.common.PayDescAdapter
import com.dalmeren.businesstravel.adapter.internationalflight.InternationalPayDescOutAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.GoUnionPayResponse
import com.dalmeren.businesstravel.bean.common.FlightTrainPayInfo
import com.dalmeren.businesstravel.bean.common.InternationalPayInfo
import com.dalmeren.businesstravel.bean.common.SegmentInfos
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.CarOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderInfos
import com.dalmeren.businesstravel.bean.hotel.PaymentAuthorityResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalPayShowDetailInfo
import com.dalmeren.businesstravel.bean.respone.WxPayResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityCommonOrderPayNewLayoutBinding
import com.dalmeren.businesstravel.fragment.MonthPayDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonBottomDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.ShowPayFinishNoticeFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AliPayUtil
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.MapUtil
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.WXPayUtils
import com.dalmeren.businesstravel.widget.TimeRunTextView
import com.jaychang.st.SimpleText
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.unionpay.UPPayAssistEx
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

@BindEventBus
class CommonPayNewActivity : BaseMvpActivity<CommonPayNewContract.View, CommonPayNewPresenter>(), CommonPayNewContract.View {
    /**
     * Assigned in getContentViews. Every view access in this class goes through it, so using it
     * before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityCommonOrderPayNewLayoutBinding
    /**
     * Created and attached in initView. Every later call uses ?., so calls made before initView
     * are silently skipped.
     */
    private var mPresenter: CommonPayNewPresenter? = null

    /**
     * Read from the "order_id" extra. The presenter calls pass orderId ?: "", so a missing id is
     * sent as an empty string.
     */
    private var orderId: String? = ""
    /**
     * Every when in this class branches on this value. An unknown or null type matches no branch,
     * so no layout is shown and the pay button does nothing.
     */
    private var orderType: String? = ""
    /**
     * Set in commonMethod, or in showOrderDetail for car orders, before showPayAuth reads it. Only
     * true counts as personal: null and false both take the company branch in showPayAuth.
     */
    private var personal: Boolean? = true
    /**
     * Filled by showPayAuth from the permission that matches orderType. These fields are compared
     * with == true, so null hides the channels they control.
     */
    private var isMonth: Boolean? = false
    private var isPrivate: Boolean? = false
    /**
     * monthPayTitle is set per type in initView and monthPayPrice is set on each pay click, before
     * gotoPay passes both to MonthPayDialogFragment.
     */
    private var monthPayTitle = ""
    private var monthPayPrice = ""

    // 0 表示尚未选择支付方式
    private var payChannel = 0
    /**
     * From showPayAuth. In gotoPay, "1" sends Alipay through ybAppPlaceOrder and "0" through
     * payAli; any other value starts nothing. In onResume, "1" turns on the status query after
     * returning to the app.
     */
    private var aliPay = "0"
    /**
     * From showPayAuth. "0" uses payWx and the in-app WeChat SDK; any other value starts nothing
     * in gotoPay.
     */
    private var weChatPay = "0"// 1--小程序

    /**
     * Cleared at the end of every onResume, so only the resume that follows creation skips the
     * order status query.
     */
    private var isFirstRequest = true // 第一次请求不走支付状态查询 (支付宝 微信)
    /**
     * Assigned only in showHotelDetail, showInternationalHotelDetail, showFlightTrain,
     * showInternationalFlight and showOrderDetail. It goes into the WeChat mini program path.
     */
    private var orderPrice = ""
    /**
     * Read from the "go_submit" extra. When true, the payment card is hidden and the pay button
     * proceeds with payChannel still 0, sending the order for review instead of paying.
     */
    private var isExamine: Boolean = false //是否是送审状态
    /**
     * Only the field that matches orderType is filled. That same field is later handed to
     * AliPayUtil and to the success screen.
     */
    private var hotelResponse: HotelOrderInfos? = null
    private var internationalFlightPayInfo: InternationalPayInfo? = null
    private var internationalHotelResponse: InternationalPayShowDetailInfo? = null
    private var flightTrainInfo: FlightTrainPayInfo? = null
    private var carResponse: CarOrderDetailResponse? = null


    override fun getContentViews(): View {
        // Inflates the layout and keeps the binding that the rest of the class reads.
        _binding = ActivityCommonOrderPayNewLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Attaches the presenter, reads the extras, shows the summary for the order type, then runs
     * commonMethod and sets the button for pay or review mode. The order matters, because
     * commonMethod reads the detail objects loaded by the when block.
     */
    override fun initView() {
        mPresenter = CommonPayNewPresenter()
        // mPresenter was assigned on the line above, so the !! cannot fail here.
        mPresenter!!.attachView(this)


        // Each extra is read only when present, so missing extras keep the "" and false defaults.
        if (intent.hasExtra("order_id")) {
            orderId = intent.getStringExtra("order_id")
        }
        if (intent.hasExtra("order_type")) {
            orderType = intent.getStringExtra("order_type")
        }

        if (intent.hasExtra("go_submit")) {
            isExamine = intent.getBooleanExtra("go_submit", false)
        }

        // Each branch shows one summary layout, sets the month-pay dialog title, posts an EventBus
        // string and loads the order detail. The domestic and international flight and train
        // branches post "hotel_order_success" as well.
        when (orderType) {
            "hotel_pay_type" -> {
                _binding.hotelPay.hotelPayNewLayout.visibility = View.VISIBLE
                monthPayTitle = "酒店订单支付"
                EventBus.getDefault().post("hotel_order_success")
                if (intent.hasExtra("order_detail")) {
                    // The hotel summary is filled only when the extra exists; otherwise its views
                    // keep their layout defaults.
                    hotelResponse =
                            intent.getSerializableExtra("order_detail") as HotelOrderInfos?
                    showHotelDetail()
                }
            }

            "international_hotel_pay_type" -> {
                _binding.hotelPay.hotelPayNewLayout.visibility = View.VISIBLE
                monthPayTitle = "国际酒店订单支付"
                EventBus.getDefault().post("international_hotel_order_success")
                if (intent.hasExtra("order_detail")) {
                    internationalHotelResponse =
                            intent.getSerializableExtra("order_detail") as InternationalPayShowDetailInfo
                    // Wrapped so that an exception while filling the international hotel views is
                    // only printed and leaves the screen partly filled instead of crashing
                    // initView.
                    try {
                        showInternationalHotelDetail()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            "international_plane_type" -> {
                EventBus.getDefault().post("hotel_order_success")
                _binding.flightTrainPay.flightTrainPayLayout.visibility = View.VISIBLE
                monthPayTitle = "国际机票订单支付"
                if (intent.hasExtra("order_detail")) {
                    internationalFlightPayInfo =
                            intent.getSerializableExtra("order_detail") as InternationalPayInfo?
                }
                // Called even without the extra. Every field then falls back to "" or an empty
                // segment list.
                showInternationalFlight()
            }

            "train_pay_type", "plan_pay_type" -> {
                EventBus.getDefault().post("hotel_order_success")
                _binding.flightTrainPay.flightTrainPayLayout.visibility = View.VISIBLE
                monthPayTitle = if (orderType == "plan_pay_type") "机票订单支付" else "火车票订单支付"
                if (intent.hasExtra("order_detail")) {
                    flightTrainInfo = intent.getSerializableExtra("order_detail") as FlightTrainPayInfo?
                }
                showFlightTrain()
            }

            "car_pay_type" -> {
                //打车订单支付
                _binding.carPay.carPayDetailLayout.visibility = View.VISIBLE
                monthPayTitle = "打车订单支付"
                // Car orders carry no detail extra. The presenter loads the detail,
                // showOrderDetail receives it, and that method also requests payment authority,
                // which is why commonMethod skips car orders.
                mPresenter?.getCarOrderDetail(orderId ?: "", UserManager.getUserId())
            }


        }
        // Runs after the when block so that commonMethod can read the detail objects to decide the
        // personal flag.
        commonMethod()
        // In review mode the payment method card is hidden and the button label changes, and the
        // click handler then ignores payChannel being 0.
        if (isExamine) {
            _binding.payCv.visibility = View.GONE
            _binding.goPay.text = "立即送审"
        } else {
            _binding.payCv.visibility = View.VISIBLE
            _binding.goPay.text = "立即支付"
        }


        // Shows the bank card agreement text in a bottom dialog. It does not change check1, whose
        // state is sent with payYeePay.
        _binding.bank.setOnClickListener {
            CommonBottomDialogFragment.newInstance(
                    getString(R.string.bank_card_remember),
                    SimpleText.from(getString(R.string.bank_pay_agreement))
            ).show(supportFragmentManager, "bank_pay")
        }
    }

    /**
     * Fills the shared hotel layout from internationalHotelResponse and hides the room message
     * view. It then starts the countdown, builds the room, bed, window and cancel texts, and
     * chooses between the split company and personal price block and the plain one.
     */
    private fun showInternationalHotelDetail() {
        _binding.hotelPay.hotelRoomMessage.visibility = View.GONE
        _binding.hotelPay.hotelPayPrice.text = "¥" + (internationalHotelResponse?.total_order_price ?: "")
        // Kept for the WeChat mini program path, which puts it into the page query.
        orderPrice = internationalHotelResponse?.total_order_price ?: ""

        //当前时间
        val currentTime = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        // The countdown value comes from calcOrderTimeDown(booking_date, now, 600) and is computed
        // again on the next line. A result of 0L posts "pay_success_refresh_status" at once and
        // keeps the screen open; any other result sets a listener that posts the same event and
        // finishes when the timer ends.
        _binding.hotelPay.hotelTimeTv.startTime(
                DateUtils.calcOrderTimeDown(
                        internationalHotelResponse?.booking_date,
                        currentTime,
                        600
                )
        )
        if (DateUtils.calcOrderTimeDown(internationalHotelResponse?.booking_date, currentTime, 600) == 0L) {
            EventBus.getDefault().post("pay_success_refresh_status")
        } else {
            _binding.hotelPay.hotelTimeTv.setTimeViewListener(object : TimeRunTextView.OnTimeViewListener {
                override fun onTimeStart() {
                }

                override fun onTimeEnd() {
                    EventBus.getDefault().post("pay_success_refresh_status")
                    finish()
                }
            })
        }

        _binding.hotelPay.hotelName.text = internationalHotelResponse?.hotel_name_cn ?: ""
        _binding.hotelPay.hotelRoomType.text =
                "${internationalHotelResponse?.room_name_cn  ?: ""} | ${internationalHotelResponse?.room_num  ?: ""}间"

        // Appends each bed description followed by one space. Beds "A" and "B" give "A B ".
        var bad = ""
        internationalHotelResponse?.bed_type_list?.let {
            for (beds in it) {
                bad += "${beds.desc} "
            }
        }

        // Joins breakfast text, bed text and window text with no separator. For example,
        // breakfast_type "3" with breakfast_num "2" and window_flag "2" gives the breakfast count
        // plus 早, then the beds, then 有窗. Unknown codes add nothing.
        _binding.hotelPay.hotelRoomExplain.text = "${
            when (internationalHotelResponse?.breakfast_type) {
                "0" -> ""
                "1" -> "无早"
                "2" -> "多早"
                "3" -> "${internationalHotelResponse?.breakfast_num  ?: ""}早"
                else -> ""
            }
        }${bad}${
            when (internationalHotelResponse?.window_flag) {
                "0" -> "无窗"
                "1" -> "部分有窗"
                "2" -> "有窗"
                "4" -> "内窗"
                "5" -> "天窗"
                "6" -> "封闭窗"
                "7" -> "飘窗"
                else -> ""
            }
        }"

        // Cancel descriptions are joined with no separator, and a null description adds nothing.
        var cancelStr = ""
        internationalHotelResponse?.cancel_policy_list?.let {
            for (cancel in it) {
                cancelStr += "${cancel.cancel_desc ?: ""}"
            }
        }

        _binding.hotelPay.hotelFreeCancel.text = cancelStr

        val liveInDate = internationalHotelResponse?.live_in_date
        // substring(5) drops the first five characters, so "yyyy-MM-dd" is shown as "MM-dd". A
        // non-empty value shorter than five characters throws, and initView's try catches it.
        val inDateStr = if (liveInDate != null && liveInDate.isNotEmpty()) liveInDate.substring(5) else ""
        val liveInDay = ExtendClass.getDay(liveInDate ?: "", true)

        val hotelOutDate = internationalHotelResponse?.live_out_date
        val outDateStr = if (hotelOutDate != null && hotelOutDate.isNotEmpty()) hotelOutDate.substring(5) else ""
        val liveOutDay = ExtendClass.getDay(hotelOutDate ?: "", true)

        _binding.hotelPay.hotelInOutTime.text =
                "$inDateStr $liveInDay - $outDateStr $liveOutDay ｜${internationalHotelResponse?.night_num}晚"

        // The split block is shown only when order_status is "01", order_payment_type is "2" and
        // person_payment_price is non-empty and does not parse to 0.0. "0.00" parses to 0.0 and
        // keeps the plain block, while a non-numeric price parses to null and passes the test.
        if (internationalHotelResponse?.order_status == "01" && internationalHotelResponse?.order_payment_type == "2" && internationalHotelResponse?.person_payment_price
                        .isNullOrEmpty() == false && internationalHotelResponse?.person_payment_price?.toDoubleOrNull() != 0.0
        ) {
            _binding.hotelPay.hotelOverproofPay.visibility = View.VISIBLE
            _binding.hotelPay.hotelNoOverproof.visibility = View.GONE
            _binding.hotelPay.hotelOrderPrice.text = "¥" + (internationalHotelResponse?.total_order_price ?: "")
            _binding.hotelPay.hotelCompanyPay.text = "¥" + (internationalHotelResponse?.company_payment_price ?: "")
            _binding.hotelPay.hotelPersonPay.text = "¥" + (internationalHotelResponse?.person_payment_price ?: "0.00")
        } else {
            _binding.hotelPay.hotelOverproofPay.visibility = View.GONE
            _binding.hotelPay.hotelNoOverproof.visibility = View.VISIBLE
        }

        // Started for result with GOTO_International_HOTEL, and onActivityResult closes this
        // screen when the detail returns RESULT_OK.
        _binding.hotelPay.hotelLookOrderDetail.setOnClickListener {
            startActivityForResult(
                    Intent(this, InternationalHotelOrderDetailActivity::class.java).putExtra(
                            "hotel_order_id", internationalHotelResponse?.order_id  ?: ""
                    ), GOTO_International_HOTEL
            )
        }

    }


    /**
     * Fills the hotel layout from hotelResponse: the image, name, address, room, bed and window
     * texts, the cancel policy and the dates. It then starts the countdown with 1800 and chooses
     * the price block by the same rules as the international hotel.
     */
    private fun showHotelDetail() {
        _binding.hotelPay.hotelPayPrice.text = "¥" + (hotelResponse?.getOrder_price() ?: "")
        orderPrice = hotelResponse?.getOrder_price() ?: ""

        Glide.with(this)
                .load(hotelResponse?.getHotel_view_image()  ?: "")
                .placeholder(R.mipmap.hotel_image_defult_loading)// 占位图
                .error(R.mipmap.hotel_pay_error_icon) // 错误图
                .into(_binding.hotelPay.smartImage)


        _binding.hotelPay.hotelName.text = hotelResponse?.getHotel_name() ?: ""

        _binding.hotelPay.hotelAddress.text = hotelResponse?.getHotel_address() ?: ""
        _binding.hotelPay.hotelRoomType.text =
                "${hotelResponse?.getRoomtype_name()  ?: ""} | ${hotelResponse?.getRoom_num()  ?: ""}间"


        // Puts " | " between breakfast and bed. The window text carries its own " | " prefix, so
        // an unknown window_flag leaves no trailing separator.
        _binding.hotelPay.hotelRoomExplain.text =
                "${hotelResponse?.getBreakfast_desc() ?: ""} | ${hotelResponse?.getBed_type_name()  ?: ""}${
                    when (hotelResponse?.getWindow_flag()) {
                        "0" -> " | 无窗"
                        "1" -> " | 部分有窗"
                        "2" -> " | 有窗"
                        "4" -> " | 内窗"
                        "5" -> " | 天窗"
                        "6" -> " | 封闭窗"
                        "7" -> " | 飘窗"
                        else -> ""
                    }
                }"


        _binding.hotelPay.hotelFreeCancel.text = hotelResponse?.getCancel_policy()  ?: ""

        // timeDate formats the dates as "yyyy年MM月dd日". substring(5) then removes the four-digit
        // year and 年, leaving "MM月dd日".
        val inDate = ExtendClass.timeDate(hotelResponse?.getLive_in_date()  ?: "", "yyyy年MM月dd日")
        val outDate = ExtendClass.timeDate(hotelResponse?.getLive_out_date()  ?: "", "yyyy年MM月dd日")
        _binding.hotelPay.hotelInOutTime.text =
                "${if (inDate != null && inDate.isNotEmpty()) inDate.substring(5) else ""} ${hotelResponse?.getLive_in_date_week()}" +
                        " - ${if (outDate != null && outDate.isNotEmpty()) outDate.substring(5) else ""} ${hotelResponse?.getLive_out_date_week()}" +
                        " | ${hotelResponse?.getNight_count()}晚"

        //当前时间
        val currentTime = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        // The booking date is reformatted to "yyyy-MM-dd HH:mm:ss" before the countdown, matching
        // the format of currentTime. Expiry is handled as in the international hotel method.
        _binding.hotelPay.hotelTimeTv.startTime(
                DateUtils.calcOrderTimeDown(
                        ExtendClass.timeDate(hotelResponse?.getBooking_date()  ?: "", "yyyy-MM-dd HH:mm:ss"),
                        currentTime,
                        1800
                )
        )
        if (DateUtils.calcOrderTimeDown(
                        ExtendClass.timeDate(hotelResponse?.getBooking_date() ?: "", "yyyy-MM-dd HH:mm:ss"),
                        currentTime,
                        1800
                ) == 0L
        ) {
            EventBus.getDefault().post("pay_success_refresh_status")
        } else {
            _binding.hotelPay.hotelTimeTv.setTimeViewListener(object : TimeRunTextView.OnTimeViewListener {
                override fun onTimeStart() {
                }

                override fun onTimeEnd() {
                    EventBus.getDefault().post("pay_success_refresh_status")
                    finish()
                }
            })
        }


        // Same rule as the international hotel, but it uses isNotBlank, so a price of only spaces
        // keeps the plain block.
        if (hotelResponse?.getOrder_status() == "01" && hotelResponse?.getOrder_payment_type() == "2" && hotelResponse
                        ?.getPersonal_payment_price() != null && hotelResponse?.getPersonal_payment_price()?.isNotBlank() == true &&
                hotelResponse?.getPersonal_payment_price()?.toDoubleOrNull() != 0.0
        ) {
            _binding.hotelPay.hotelOverproofPay.visibility = View.VISIBLE
            _binding.hotelPay.hotelNoOverproof.visibility = View.GONE
            _binding.hotelPay.hotelOrderPrice.text = "¥" + (hotelResponse?.getOrder_price() ?: "")
            _binding.hotelPay.hotelCompanyPay.text = "¥" + (hotelResponse?.getCompany_payment_price() ?: "")
            _binding.hotelPay.hotelPersonPay.text = "¥" + (hotelResponse?.getPersonal_payment_price() ?: "0.00")
        } else {
            _binding.hotelPay.hotelOverproofPay.visibility = View.GONE
            _binding.hotelPay.hotelNoOverproof.visibility = View.VISIBLE
        }

        // Uses orderId from the intent, not the response's id. A RESULT_OK from GOTO_HOTEL
        // finishes this screen.
        _binding.hotelPay.hotelLookOrderDetail.setOnClickListener {
            startActivityForResult(
                    Intent(this, HotelOrderDetailsActivity::class.java).putExtra(
                            "hotel_order_id",
                            orderId
                    ), GOTO_HOTEL
            )
        }

    }

    /**
     * Fills the domestic flight or train layout. The price is shown as sent, with no "¥" added.
     * The countdown uses 600 for train orders and 1800 for plane orders. Segments are listed with
     * PayDescAdapter, and the order link opens the plane or train detail and then finishes this
     * screen.
     */
    private fun showFlightTrain() {

        _binding.flightTrainPay.flightPrice.text = flightTrainInfo?.orderPrice ?: ""
        orderPrice = flightTrainInfo?.orderPrice ?: ""
        //当前时间
        val currentTime = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        _binding.flightTrainPay.flightTime.startTime(
                DateUtils.calcOrderTimeDown(
                        flightTrainInfo?.orderTime,
                        currentTime, if (orderType == "train_pay_type") 600 else 1800
                )
        )
        // Recomputes the countdown with the same inputs to decide expiry. 0L posts the refresh
        // event at once; otherwise the timer's end posts it and closes the screen.
        if (DateUtils.calcOrderTimeDown(
                        flightTrainInfo?.orderTime,
                        currentTime,
                        if (orderType == "train_pay_type") 600 else 1800
                ) == 0L
        ) {
            EventBus.getDefault().post("pay_success_refresh_status")
        } else {
            _binding.flightTrainPay.flightTime.setTimeViewListener(object : TimeRunTextView.OnTimeViewListener {
                override fun onTimeStart() {
                }

                override fun onTimeEnd() {
                    EventBus.getDefault().post("pay_success_refresh_status")
                    finish()
                }
            })
        }

        // The domestic list is shown and the international list is hidden in the shared layout,
        // the reverse of showInternationalFlight.
        _binding.flightTrainPay.flightRv.visibility = View.VISIBLE
        _binding.flightTrainPay.internationalFlightRv.visibility = View.GONE
        _binding.flightTrainPay.flightRv.layoutManager = LinearLayoutManager(this)
        val adapter = PayDescAdapter(flightTrainInfo?.orderDetail ?: arrayListOf())
        _binding.flightTrainPay.flightRv.adapter = adapter

        _binding.flightTrainPay.flightOrder.setOnClickListener {
            if (orderType == "plan_pay_type") {
                val intent = Intent(this, PlaneOrderDetailActivity::class.java)
                intent.putExtra("order_no", flightTrainInfo?.orderId)
                startActivity(intent)
            } else {
                val intent = Intent(this, TrainOrderDetailActivity::class.java)
                intent.putExtra("order_no", flightTrainInfo?.orderId)
                startActivity(intent)
            }
            finish()
        }
    }


    /**
     * Fills the shared flight layout for an international order: price, a countdown with 1800, and
     * a nested segment list. The order link opens the international flight detail and finishes
     * this screen.
     */
    private fun showInternationalFlight() {
        _binding.flightTrainPay.flightPrice.text = internationalFlightPayInfo?.orderPrice ?: ""
        orderPrice = internationalFlightPayInfo?.orderPrice ?: ""
        //当前时间
        val currentTime = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        _binding.flightTrainPay.flightTime.startTime(
                DateUtils.calcOrderTimeDown(
                        internationalFlightPayInfo?.orderTime,
                        currentTime,
                        1800
                )
        )
        if (DateUtils.calcOrderTimeDown(
                        internationalFlightPayInfo?.orderTime,
                        currentTime,
                        1800
                ) == 0L
        ) {
            EventBus.getDefault().post("pay_success_refresh_status")
        } else {
            _binding.flightTrainPay.flightTime.setTimeViewListener(object : TimeRunTextView.OnTimeViewListener {
                override fun onTimeStart() {
                }

                override fun onTimeEnd() {
                    EventBus.getDefault().post("pay_success_refresh_status")
                    finish()
                }
            })
        }


        _binding.flightTrainPay.flightRv.visibility = View.GONE
        _binding.flightTrainPay.internationalFlightRv.visibility = View.VISIBLE
        _binding.flightTrainPay.internationalFlightRv.layoutManager = LinearLayoutManager(this)

        // Builds at most two groups, route_type "1" first and then "2". Route types [1,1,2] give
        // [[s1,s2],[s3]], only "2" segments give a single group, and segments of any other route
        // type are left out.
        val allList = arrayListOf<ArrayList<SegmentInfos>>()

        internationalFlightPayInfo?.segmentList?.let {
            if (it.any { list -> list.route_type == "1" }) {
                allList.add(ArrayList<SegmentInfos>(it.filter { list -> list.route_type == "1" }))
            }
        }

        internationalFlightPayInfo?.segmentList?.let {
            if (it.any { list -> list.route_type == "2" }) {
                allList.add(ArrayList<SegmentInfos>(it.filter { list -> list.route_type == "2" }))
            }
        }
        val adapter = InternationalPayDescOutAdapter(allList)
        _binding.flightTrainPay.internationalFlightRv.adapter = adapter


        // This method is only called for "international_plane_type", so the check holds whenever
        // this listener runs.
        _binding.flightTrainPay.flightOrder.setOnClickListener {
            if (orderType == "international_plane_type") {
                startActivityForResult(
                        Intent(this, InternationalFlightOrderDetailActivity::class.java)
                                .putExtra(
                                        "hotel_order_id",
                                        internationalFlightPayInfo?.orderId ?: ""
                                ), GOTO_International_Flight
                )
            }
            finish()
        }
    }

    /**
     * Stores the Alipay and WeChat mode flags, picks the month and private permissions for
     * orderType, then sets channel visibility. Personal orders hide month pay and show each
     * private channel only when its config flag is true. Company orders show month pay by isMonth
     * and the private channels only when isPrivate and their config flag are both true. Example:
     * company, isMonth true, isPrivate false leaves only month pay visible.
     */
    override fun showPayAuth(info: PaymentAuthorityResponse?) {
        aliPay = info?.ali_pay ?: "0"
        weChatPay = info?.we_chat_pay ?: "0"
        when (orderType) {
            "car_pay_type" -> {
                isMonth = info?.car_month_pay
                isPrivate = info?.car_personal_pay

            }

            "hotel_pay_type" -> {
                isMonth = info?.hotel_month_pay
                isPrivate = info?.hotel_personal_pay
            }

            "international_hotel_pay_type" -> {
                isMonth = info?.intl_hotel_month_pay
                isPrivate = info?.intl_hotel_personal_pay
            }

            "train_pay_type" -> {
                isMonth = info?.train_month_pay
                isPrivate = info?.train_personal_pay

            }

            "plan_pay_type" -> {
                isMonth = info?.flight_month_pay
                isPrivate = info?.flight_personal_pay
            }

            "international_plane_type" -> {
                // Only this branch maps null permissions to false. The other branches can store
                // null, which the == true checks below treat as false.
                isMonth = info?.flight_intl_month_pay ?: false
                isPrivate = info?.flight_intl_personal_pay ?: false
            }
        }


        // Base visibility from the permissions. The branches below override it for both personal
        // and company orders.
        _binding.monthPay.visibility = if (isMonth == true) View.VISIBLE else View.GONE
        _binding.monthPayLine.visibility = if (isMonth == true) View.VISIBLE else View.GONE
        _binding.bankPay.visibility = if (isPrivate == true) View.VISIBLE else View.GONE
        _binding.aliPay.visibility = if (isPrivate == true) View.VISIBLE else View.GONE
        _binding.aliPayLine.visibility = if (isPrivate == true) View.VISIBLE else View.GONE
        _binding.wxPay.visibility = if (isPrivate == true) View.VISIBLE else View.GONE
        _binding.wxPayLine.visibility = if (isPrivate == true) View.VISIBLE else View.GONE
        // For personal orders the permission flags are ignored; only the config flags decide
        // Alipay, WeChat and bank card.
        if (personal == true) {
            //私
            _binding.monthPay.visibility = View.GONE
            _binding.monthPayLine.visibility = View.GONE
            _binding.bankPay.visibility = View.VISIBLE
            _binding.aliPay.visibility = View.VISIBLE
            _binding.aliPayLine.visibility = View.VISIBLE
            _binding.wxPay.visibility = View.VISIBLE
            _binding.wxPayLine.visibility = View.VISIBLE
            if (info?.ali_pay_config == true) {
                _binding.aliPay.visibility = View.VISIBLE
                _binding.aliPayLine.visibility = View.VISIBLE
            } else {
                _binding.aliPay.visibility = View.GONE
                _binding.aliPayLine.visibility = View.GONE
            }
            if (info?.we_chat_config == true) {
                _binding.wxPay.visibility = View.VISIBLE
                _binding.wxPayLine.visibility = View.VISIBLE
            } else {
                _binding.wxPay.visibility = View.GONE
                _binding.wxPayLine.visibility = View.GONE
            }

            if (info?.bank_card_config == true) {
                _binding.bankPay.visibility = View.VISIBLE
            } else {
                _binding.bankPay.visibility = View.GONE
            }


        } else {

            //公
            if (isPrivate == true) {
                if (info?.ali_pay_config == true) {
                    _binding.aliPay.visibility = View.VISIBLE
                    _binding.aliPayLine.visibility = View.VISIBLE
                } else {
                    _binding.aliPay.visibility = View.GONE
                    _binding.aliPayLine.visibility = View.GONE
                }

                if (info?.we_chat_config == true) {
                    _binding.wxPay.visibility = View.VISIBLE
                    _binding.wxPayLine.visibility = View.VISIBLE
                } else {
                    _binding.wxPay.visibility = View.GONE
                    _binding.wxPayLine.visibility = View.GONE
                }

                if (info?.bank_card_config == true) {
                    _binding.bankPay.visibility = View.VISIBLE
                } else {
                    _binding.bankPay.visibility = View.GONE
                }

            } else {
                _binding.aliPay.visibility = View.GONE
                _binding.aliPayLine.visibility = View.GONE
                _binding.wxPay.visibility = View.GONE
                _binding.wxPayLine.visibility = View.GONE
                _binding.bankPay.visibility = View.GONE
            }

        }

    }

    override fun paySucceed() {
        orderPaySucceed()
    }

    override fun logins() {
        login()
    }

    /**
     * The try keeps a failure to show the dialog from crashing the screen; the exception is only
     * printed.
     */
    override fun showError(msg: String) {
        try {
            CommonDialogFragment.Builder()
                    .message(msg)
                    .setPositiveButton(
                            getString(R.string.i_know)
                    ) {
                    }.build()
                    .show(supportFragmentManager, "error")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * msg is loaded as a URL in CommonWebViewActivity. The title differs for international hotel
     * and international flight orders.
     */
    override fun bankPay(msg: String) {

        val intent = Intent(this, CommonWebViewActivity::class.java)

        if (orderType == "international_hotel_pay_type")
            intent.putExtra("title", "银行卡支付-国际酒店")
        else if (orderType == "international_plane_type")
            intent.putExtra("title", "银行卡支付-国际机票")
        else
            intent.putExtra("title", "银行卡支付")

        intent.putExtra("url", msg)
        startActivity(intent)

    }

    /**
     * A message starting with the fixed prefix gets agree and disagree buttons. Each button sets
     * check1 and calls payYeePay again with "1" or "0", so the bank payment is retried with the
     * user's choice. Any other message only gets an acknowledge button.
     */
    override fun bankHint(msg: String) {
        var builder = CommonDialogFragment.Builder()
        builder.message(msg)
        if (msg.startsWith("您正在使用")) {
            builder.setPositiveButton("同意") {
                _binding.check1.isChecked = true
                mPresenter?.payYeePay(orderId ?: "", if (_binding.check1.isChecked) "1" else "0")
            }
            builder.setNegativeButton("不同意") {
                _binding.check1.isChecked = false
                mPresenter?.payYeePay(orderId ?: "", if (_binding.check1.isChecked) "1" else "0")
            }

        } else {
            builder.setPositiveButton(
                    getString(R.string.i_know)
            ) {
            }
        }
        builder.build().show(supportFragmentManager, "pay")

    }

    /**
     * Receives the order string for the Alipay SDK path (aliPay "0"). Empty data returns with no
     * action. The string is cut from its first "alipay_sdk"; if that marker is absent, indexOf
     * gives -1 and substring throws, and the catch shows ret_msg instead.
     */
    override fun payAliShow(info: BaseResponse<String>?) {

        try {

            val ali = info?.data ?: ""
            if (ali.isEmpty()) {
                return
            }
            val data = ali.substring(ali.indexOf("alipay_sdk", 0))
            when (orderType) {
                "car_pay_type" -> {
                    // Each branch passes the one detail object for its order type in its own
                    // argument position and null in the others: car fourth, hotel fifth, train and
                    // plane sixth, international flight seventh, international hotel eighth.
                    AliPayUtil.commonPayCarV2(
                            this,
                            orderType!!,
                            data,
                            carResponse,
                            null,
                            null,
                            null,
                            null
                    )
                }

                "hotel_pay_type" -> {
                    AliPayUtil.commonPayCarV2(
                            this,
                            orderType!!,
                            data,
                            null,
                            hotelResponse,
                            null,
                            null,
                            null
                    )
                }

                "international_hotel_pay_type" -> {
                    AliPayUtil.commonPayCarV2(
                            this,
                            orderType!!,
                            data,
                            null,
                            null,
                            null,
                            null,
                            internationalHotelResponse
                    )
                }

                "train_pay_type", "plan_pay_type" -> {
                    AliPayUtil.commonPayCarV2(
                            this,
                            orderType!!,
                            data,
                            null,
                            null,
                            flightTrainInfo,
                            null,
                            null
                    )
                }

                "international_plane_type" -> {
                    AliPayUtil.commonPayCarV2(
                            this,
                            orderType!!,
                            data,
                            null,
                            null,
                            null,
                            internationalFlightPayInfo,
                            null
                    )
                }
            }
        } catch (e: Exception) {
            CommonDialogFragment.Builder()
                    .message(info?.ret_msg ?: "")
                    .setPositiveButton(
                            getString(R.string.i_know)
                    ) {
                    }.build()
                    .show(supportFragmentManager, "error")
        }
    }

    override fun wxShow(info: WxPayResponse?) {
        // Builds the in-app WeChat payment request from the presenter's response, with the fixed
        // package value. Success is then handled by the "WX_PAY_SUCCESS" EventBus string in
        // getString.
        WXPayUtils.WXPayBuilder()
                .setAppId(info?.getAppid())
                .setPartnerId(info?.getMch_id())
                .setPrepayId(info?.getPrepay_id())
                .setPackageValue("Sign=WXPay")
                .setNonceStr(info?.getNonce_str())
                .setTimeStamp(info?.getTimestamp().toString() + "")
                .setSign(info?.getSign())
                .build().toWXPayNotSign(this)
    }

    /**
     * Car-only callback. It stores the detail, sets personal when is_because is "2", and fills the
     * car summary. Only after that does it request payment authority, so personal is set before
     * showPayAuth reads it.
     */
    override fun showOrderDetail(info: CarOrderDetailResponse?) {
        carResponse = info
        personal = "2" == info?.is_because
        _binding.carPay.carPayPrice.text = "¥" + (carResponse?.order_price ?: "")
        orderPrice = carResponse?.order_price ?: ""
        // Maps the service type codes "1" to "4" to labels; any other code shows an empty label.
        _binding.carPay.orderTypeTv.text = when (carResponse?.order_service_type) {
            "1" -> "实时单"
            "2" -> "预约单"
            "3" -> "接机"
            "4" -> "送机"
            else -> ""
        }
        _binding.carPay.cityTv.text = carResponse?.depart_city
        _binding.carPay.carTypeTv.text = "${carResponse?.cp_name ?: ""}  ${carResponse?.car_type_name ?: ""}"
        _binding.carPay.timeTv.text = "${carResponse?.depart_time}用车"
        _binding.carPay.dptAddressTv.text = carResponse?.depart_place
        _binding.carPay.arrAddressTv.text = carResponse?.arrive_place
        mPresenter?.getPaymentAuthority(UserManager.getUserId(), orderId ?: "")

        // Opens the car order detail by order_id and closes this screen.
        _binding.carPay.carOrder.setOnClickListener {
            startActivity(
                Intent(this, CarOrderDetailActivity::class.java)
                    .putExtra("order_id", carResponse?.order_id ?: "")
            )
            finish()
        }
    }

    /**
     * The order checks for hotel, international hotel and flight end here. gotoPay then uses the
     * payChannel picked before the click.
     */
    override fun orderCheckSucceed() {
        gotoPay()
    }

    override fun internationalHotelOrderCheckSucceed() {
        gotoPay()
    }

    override fun flightVerifySucceed() {
        gotoPay()
    }

    /**
     * Posts the failure and refresh events, then shows a dialog that cannot be dismissed. Its
     * button opens the plane or international flight detail, matching orderType, and then
     * finishes; other types only finish.
     */
    override fun flightVerifyFiled(msg: String) {
        EventBus.getDefault().post("ORDER_PAY_FAILED")
        EventBus.getDefault().post("pay_success_refresh_status")
        CommonDialogFragment.Builder()
                .setCancelable(false)
                .message(msg)
                .setPositiveButton(
                        getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white
                ) {
                    if (orderType == "plan_pay_type") {
                        val intent = Intent(this, PlaneOrderDetailActivity::class.java)
                        intent.putExtra("order_no", flightTrainInfo?.orderId ?: "")
                        startActivity(intent)
                    } else if ("international_plane_type" == orderType) {
                        val intent = Intent(this, InternationalFlightOrderDetailActivity::class.java)
                        intent.putExtra("hotel_order_id", internationalFlightPayInfo?.orderId ?: "")
                        startActivity(intent)
                    }
                    finish()
                }.build()
                .show(supportFragmentManager, "flight_verify")
    }

    /**
     * Runs after a review submission. It opens the order detail that matches orderType and
     * finishes; car orders have no branch and only finish.
     */
    override fun examineSucceed() {
        ToastUtil.showShort("送审成功")
        when (orderType) {
            "hotel_pay_type" -> {
                startActivity(
                    Intent(this, HotelOrderDetailsActivity::class.java).putExtra(
                        "hotel_order_id",
                        hotelResponse?.getOrder_id() ?: ""
                    )
                )
            }

            "international_hotel_pay_type" -> {
                startActivity(
                    Intent(this, InternationalHotelOrderDetailActivity::class.java).putExtra(
                        "hotel_order_id",
                        internationalHotelResponse?.order_id ?: ""
                    )
                )
            }

            "train_pay_type" -> {
                startActivity(
                    Intent(this, TrainOrderDetailActivity::class.java).putExtra(
                        "order_no",
                        flightTrainInfo?.orderId
                    )
                )
            }

            "plan_pay_type" -> {
                startActivity(
                    Intent(this, PlaneOrderDetailActivity::class.java).putExtra(
                        "order_no",
                        flightTrainInfo?.orderId
                    )
                )
            }

            "international_plane_type" -> {
                startActivity(
                    Intent(this, InternationalFlightOrderDetailActivity::class.java).putExtra(
                        "hotel_order_id",
                        internationalFlightPayInfo?.orderId
                    )
                )
            }

        }

        finish()
    }

    /**
     * Code "10001" shows a dialog whose service phone number is highlighted and dials when tapped,
     * with buttons to call or rebook. "10002" and "10004" offer only rebooking, which returns to
     * the main screen. Any other code is only shown as a toast.
     */
    override fun orderCheckFailure(code: String, msg: String) {

        when (code) {
            "10001" -> {
                CommonDialogFragment.Builder()
                        .setCancelable(false)
                        .simpleTextMessage(
                                SimpleText.from(msg).all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff)
                        )
                        .setTextOnclick {
                            AppUtil.callPhone(this, Global.Common.SERVICE_TEL_PHONE)
                        }
                        .setNegativeButton("联系客服") {
                            AppUtil.callPhone(this, Global.Common.SERVICE_TEL_PHONE)
                        }
                        .setPositiveButton("重新预订") {
                            startActivity(Intent(this, NewMainActivity::class.java))
                            finish()
                        }.build().show(supportFragmentManager, "price")
            }

            "10002", "10004" -> {
                CommonDialogFragment.Builder()
                        .setCancelable(false)
                        .message(msg)
                        .setPositiveButton("重新预订") {
                            startActivity(Intent(this, NewMainActivity::class.java))
                            finish()
                        }.build().show(supportFragmentManager, "price")
            }

            else -> {
                ToastUtil.showShort(msg)
            }

        }

    }

    /**
     * payChannel 3 sends the response's app pay request to UnifyPayPlugin with channel "02", and
     * its listener treats result code "0000" as success and toasts anything else. payChannel 5
     * reads "tn" from the same JSON and starts the UnionPay assist SDK; a parse failure passes a
     * fixed fallback string. Other channels do nothing.
     */
    override fun showUnionPayData(infoUnion: GoUnionPayResponse?) {
        when (payChannel) {
            3 -> {
                var oriRequest = UnifyPayRequest();
                UnifyPayPlugin.getInstance(this).let {
                    oriRequest.payChannel = "02";
                    oriRequest.payData = infoUnion?.getAppPayRequest()
                    UnifyPayPlugin.getInstance(this).sendPayRequest(oriRequest)
                    it.setListener { resultCode, resultInfo ->
                        if ("0000" == resultCode) {
                            orderPaySucceed()
                        } else {
                            ToastUtil.showShort(resultInfo)
                        }
                    }
                }

            }

            5 -> {
                var tn: String = try {
                    JSONObject(infoUnion?.getAppPayRequest() ?: "").getString("tn")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    "空"
                }
                // 接入unionpay sdk
                UPPayAssistEx.startPay(this, null, null, tn, "00");
            }
            else -> {

            }
        }
    }

    override fun showUnionPaySucceed() {
        ToastUtil.showShort("支付成功")
        orderPaySucceed()
    }

    /**
     * Guarded by isFinishing and isDestroyed so the dialog is not shown on a closing screen. "未支付"
     * re-enables the pay button, while "已支付" asks the presenter for the order status.
     */
    override fun showUnionPayFail() {
        try {
            if (!isFinishing && !isDestroyed) {
                CommonDialogFragment.Builder()
                        .message("是否已经支付？")
                        .setCancelable(false)
                        .setNegativeButton("未支付") {
                            _binding.goPay.isEnabled = true;
                            _binding.goPay.isClickable = true;
                            _binding.goPay.setBackgroundResource(R.drawable.bg_208cff_0068ff_26_shape)
                        }
                        .setPositiveButton("已支付") {
                            mPresenter?.checkOrderStatus("orderQuery", orderId ?: "", Global.Common.COMPANY_CODE)
                        }.build()
                        .show(supportFragmentManager, "no_pay_fail")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * payChannel 3 only: loads the returned URL in the embedded WebView, with JavaScript and DOM
     * storage on and file access off. Each navigation is intercepted, and any other channel does
     * nothing.
     */
    override fun showYBPaySucceed(str: String) {
        when (payChannel) {
            3 -> {
                _binding.webView.loadUrl(str)
                // 启用webview的JavaScript支持
                _binding.webView.settings.domStorageEnabled = true
                _binding.webView.settings.allowFileAccess = false
                _binding.webView.settings.javaScriptEnabled = true
                _binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
                _binding.webView.settings.useWideViewPort = true
                _binding.webView.settings.loadWithOverviewMode = true
                _binding.webView.webViewClient = object : WebViewClient() {

                    // The progress dialog covers each page load, from start to finish.
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        showProDialog()
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        dismissProDialog()
                    }

                    //API<24
                    @Deprecated("Deprecated in Java")
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        // Older-API callback. A URL containing "platformapi/startapp" opens the
                        // Alipay app; anything else is reloaded in this WebView. It returns true
                        // in every case, so the WebView never navigates by itself.
                        if (url != null && url.contains("platformapi/startapp")) {
                            startAlipayActivity(url)
                        } else {
                            if (Build.VERSION.SDK_INT > 23 && url != null && url.contains("platformapi") && url.contains("startapp")) {
                                startAlipayActivity(url)
                            } else {
                                _binding.webView.loadUrl(url ?: "")
                            }
                        }
                        return true
                    }

                    //API>=24
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        // API 24 and later use the same rules as the legacy overload. A null
                        // request gives "", which is loaded as an empty URL.
                        val url = request?.url?.toString() ?: ""
                        if (url.contains("platformapi/startapp")) {
                            startAlipayActivity(url)
                            return true
                        } else {
                            if (Build.VERSION.SDK_INT > 23 && request != null && url.contains("platformapi") && url.contains("startapp")) {
                                startAlipayActivity(url)
                                return true
                            } else {
                                _binding.webView.loadUrl(url)
                                return true
                            }
                        }
                    }
                }

            }
            else -> {

            }
        }


    }

    /**
     * Re-enables the pay button and restores its blue background 4000 ms later. runOnUiThread lets
     * callers on other threads use it.
     */
    override fun showPayButtonClick() {
        runOnUiThread {
            _binding.goPay.postDelayed({
                _binding.goPay.isEnabled = true
                _binding.goPay.isClickable = true
                _binding.goPay.setBackgroundResource(R.drawable.bg_208cff_0068ff_26_shape)
            }, 4000)
        }
    }

    /**
     * When the Alipay package is installed, parses the URL as an intent URI, adds the browsable
     * category and clears the component and selector, so the system resolves it from its data and
     * action; errors are only printed. Otherwise a dialog offers to install the app or cancel, and
     * both buttons re-enable the pay button.
     */
    private fun startAlipayActivity(url: String) {
        showProDialog()
        if (MapUtil.isInstallPackage(this, "com.eg.android.AlipayGphone")) {
            try {
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            CommonDialogFragment.Builder()
                    .header("温馨提示")
                    .message("未检测到支付宝客户端，请安装后重试。")
                    .setPositiveButton("立即安装") { // 跳转到支付宝下载页面
                        _binding.goPay.isEnabled = true;
                        _binding.goPay.isClickable = true;
                        _binding.goPay.setBackgroundResource(R.drawable.bg_208cff_0068ff_26_shape)
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://d.alipay.com")))
                    }
                    .setNegativeButton(
                            getString(R.string.cancel)
                    ) {
                        _binding.goPay.isEnabled = true;
                        _binding.goPay.isClickable = true;
                        _binding.goPay.setBackgroundResource(R.drawable.bg_208cff_0068ff_26_shape)
                    }.build()
                    .show(supportFragmentManager, "no_pay_ali")
        }
        // Runs right after the intent or dialog is started, so the progress dialog only spans this
        // method.
        dismissProDialog()
    }


    /**
     * Sets the personal flag and requests payment authority for non-car orders. It then wires the
     * back button, the channel radio group, the pay button and the home button. initView calls it
     * after the detail objects are loaded.
     */
    private fun commonMethod() {

        // 打车订单在 showOrderDetail 中查询支付权限
        if (orderType != "car_pay_type") {
            when (orderType) {
                "international_hotel_pay_type" -> {
                    // "1" in the order's public or private field marks it personal; any other
                    // value, null included, marks it company.
                    personal = "1" == internationalHotelResponse?.pub_or_pvt
                }

                "hotel_pay_type" -> {
                    personal = "1" == hotelResponse?.getBissiness_type()
                }

                "train_pay_type", "plan_pay_type" -> {
                    // Flight and train take isPersonal as sent, and null is treated as company in
                    // showPayAuth.
                    personal = flightTrainInfo?.isPersonal
                }

                "international_plane_type" -> {
                    personal = internationalFlightPayInfo?.isPersonal
                }
            }
            //酒店和机票车票 查询是公帐还是私帐
            mPresenter?.getPaymentAuthority(UserManager.getUserId(), orderId ?: "")
        }

        // The toolbar back asks for confirmation on every type except car, which just finishes.
        // Hotel types return RESULT_OK and open the order detail. Plane closes any open order list
        // and restarts it, and international flight opens its list. A type with no branch does
        // nothing.
        _binding.back.setOnClickListener {
            when (orderType) {
                "hotel_pay_type" -> {
                    CommonDialogFragment.Builder()
                            .message("确定退出?")
                            .setNegativeButton("取消") { }
                            .setPositiveButton("确定") {
                                setResult(RESULT_OK)
                                startActivity(
                                        Intent(this, HotelOrderDetailsActivity::class.java).putExtra(
                                                "hotel_order_id",
                                                hotelResponse?.getOrder_id()
                                        )
                                )
                                finish()
                            }.build()
                            .show(supportFragmentManager, "hint")
                }

                "international_hotel_pay_type" -> {
                    CommonDialogFragment.Builder()
                            .message("确定退出?")
                            .setNegativeButton("取消") { }
                            .setPositiveButton("确定") {
                                setResult(RESULT_OK)
                                startActivity(
                                        Intent(this, InternationalHotelOrderDetailActivity::class.java).putExtra(
                                                "hotel_order_id",
                                                internationalHotelResponse?.order_id
                                        )
                                )
                                finish()
                            }.build()
                            .show(supportFragmentManager, "hint")
                }

                "car_pay_type" -> {
                    finish()
                }

                "train_pay_type" -> {
                    // Confirming closes the existing train list, then starts the train list with
                    // model 2.
                    CommonDialogFragment.Builder()
                            .message("确定退出?")
                            .setNegativeButton("取消") { }
                            .setPositiveButton("确定") {
                                MainApplication.finishActivity(
                                        TrainOrderListActivity::class.java
                                )
                                startActivity(
                                        Intent(this, TrainOrderListActivity::class.java)
                                                .putExtra("model", 2)
                                )
                                finish()
                            }.build()
                            .show(supportFragmentManager, "hint")
                }

                "plan_pay_type" -> {
                    CommonDialogFragment.Builder()
                            .message("确定退出?")
                            .setNegativeButton("取消") { }
                            .setPositiveButton("确定") {
                                MainApplication.finishActivity(
                                        PlaneNewOrderListActivity::class.java
                                )
                                startActivity(Intent(this, PlaneNewOrderListActivity::class.java))
                                finish()
                            }.build()
                            .show(supportFragmentManager, "hint")
                }

                "international_plane_type" -> {
                    CommonDialogFragment.Builder()
                            .message("确定退出?")
                            .setNegativeButton("取消") { }
                            .setPositiveButton("确定") {
                                startActivity(
                                        Intent(
                                                this,
                                                InternationalFlightOrderListActivity::class.java
                                        )
                                )
                                finish()
                            }.build()
                            .show(supportFragmentManager, "hint")
                }
            }

        }


        // Maps each radio button to payChannel: month 1, bank 2, Alipay 3, WeChat 4. This listener
        // assigns only these four values. The bank message block is shown only for bank card.
        _binding.rg.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.month_pay -> {

                    payChannel = 1
                    _binding.bankMessageLayout.visibility = View.GONE
                }

                R.id.bank_pay -> {

                    payChannel = 2
                    _binding.bankMessageLayout.visibility = View.VISIBLE
                }

                R.id.ali_pay -> {

                    payChannel = 3
                    _binding.bankMessageLayout.visibility = View.GONE
                }

                R.id.wx_pay -> {
                    payChannel = 4
                    _binding.bankMessageLayout.visibility = View.GONE
                }
            }
        }

        // isFastClick filters out repeated taps. Without review mode a channel must be picked
        // first. The button is then disabled and greyed before any async work, and it is enabled
        // again only by showPayButtonClick, the unpaid answer in showUnionPayFail, a missing
        // WeChat app or the Alipay install dialog.
        _binding.goPay.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                if (!isExamine && payChannel == 0) {
                    ToastUtil.showShort("请选择支付方式")
                } else {
                    _binding.goPay.isEnabled = false;
                    _binding.goPay.isClickable = false;
                    _binding.goPay.setBackgroundResource(R.drawable.bg_979696_26_shape)
                    when (orderType) {

                        "car_pay_type" -> {
                            // Car and train orders skip the presenter check and go straight to
                            // gotoPay. A car order in review mode with payChannel 0 therefore
                            // starts nothing.
                            monthPayPrice = carResponse?.order_price ?: ""
                            gotoPay()
                        }

                        "hotel_pay_type" -> {
                            monthPayPrice = hotelResponse?.getOrder_price() ?: ""
                            if (isExamine) {
                                // Review mode sends the order and the applicant id for review;
                                // examineSucceed then opens the detail.
                                mPresenter?.createExamineOrder(orderId ?: "", hotelResponse?.getApply_id() ?: "")
                            } else {
                                mPresenter?.orderCheck(orderId ?: "")
                            }
                        }

                        "international_hotel_pay_type" -> {
                            monthPayPrice = internationalHotelResponse?.total_order_price ?: ""
                            if (isExamine) {
                                // The international hotel review is sent with an empty apply id.
                                mPresenter?.createExamineOrder(orderId ?: "", "")
                            } else {
                                mPresenter?.getIntlHotelOrderCheck(orderId ?: "")
                            }
                        }

                        "train_pay_type" -> {
                            monthPayPrice = flightTrainInfo?.orderPrice ?: ""
                            if (isExamine) {
                                mPresenter?.createExamineOrder(orderId ?: "", flightTrainInfo?.applyId ?: "")
                            } else {
                                gotoPay()
                            }
                        }

                        "plan_pay_type" -> {
                            monthPayPrice = flightTrainInfo?.orderPrice ?: ""
                            if (isExamine) {
                                mPresenter?.createExamineOrder(orderId ?: "", flightTrainInfo?.applyId ?: "")
                            } else {
                                // The flight check replies through flightVerifySucceed or
                                // flightVerifyFiled.
                                mPresenter?.flightPayVerify(UserManager.getUserId(), flightTrainInfo?.orderId ?: "")
                            }
                        }

                        "international_plane_type" -> {
                            monthPayPrice = internationalFlightPayInfo?.orderPrice ?: ""
                            if (isExamine) {
                                mPresenter?.createExamineOrder(orderId ?: "", internationalFlightPayInfo?.applyId ?: "")
                            } else {
                                mPresenter?.intlPlanePayVerify(
                                        UserManager.getUserId(),
                                        internationalFlightPayInfo?.orderId ?: ""
                                )
                            }
                        }

                    }
                }
            }


        }

        // Car orders get a confirm dialog whose "确认离开" button returns to the main screen. The
        // other types show the pay-finish notice fragment instead.
        _binding.homeIv.setOnClickListener {
            when (orderType) {
                "car_pay_type" -> {
                    CommonDialogFragment.Builder()
                            .message("确认要回到首页？")
                            .setPositiveButton("继续支付") {

                            }
                            .setNegativeButton("确认离开") {
                                startActivity(Intent(this, NewMainActivity::class.java))
                                finish()
                            }
                            .build().show(supportFragmentManager, "")
                }

                "train_pay_type", "plan_pay_type", "international_hotel_pay_type", "hotel_pay_type", "international_plane_type" -> {
                    ShowPayFinishNoticeFragment.newInstance().show(supportFragmentManager, "go_home")
                }
            }
        }
    }

    /**
     * Starts payment for payChannel, reading the monthPayPrice, aliPay, weChatPay and orderPrice
     * stored earlier. Channel 0 and any value outside 1 to 5 start nothing.
     */
    private fun gotoPay() {

        when (payChannel) {
            1 -> {
                // The month-pay dialog shows the title and "¥" plus the price. On confirm,
                // month_pay_sms "1" first opens PayCheckActivity with request 100, and
                // onActivityResult pays on RESULT_OK; otherwise payMonth runs directly.
                MonthPayDialogFragment.newInstance(
                        monthPayTitle,
                        "¥${monthPayPrice}"
                ) {
                    if ("1" == CommonSpUtil.getCommonBaseData()?.month_pay_sms) {
                        startActivityForResult(
                                Intent(this, PayCheckActivity::class.java), 100
                        )
                    } else {
                        mPresenter?.payMonth(orderId ?: "")
                    }
                }.show(supportFragmentManager, "month_pay")
                // Runs right after the dialog is shown, so the button is re-enabled after 4000 ms
                // whether or not the user confirms.
                showPayButtonClick()
            }

            2 -> {
                // check1 is sent as "1" or "0". The presenter answers with bankPay (a page URL) or
                // bankHint (a dialog that may resend this call).
                mPresenter?.payYeePay(orderId ?: "", if (_binding.check1.isChecked) "1" else "0")
            }

            3 -> {
                if (aliPay == "1") {
                    // aliPay "1" places the order with ybAppPlaceOrder and AliPayType.
                    // showUnionPayData and showYBPaySucceed both have payChannel 3 branches for
                    // that flow, and onResume checks the status after the user returns.
                    mPresenter?.ybAppPlaceOrder(UserManager.getUserId(), orderId ?: "", AliPayType)
                } else if (aliPay == "0") {
                    mPresenter?.payAli(orderId ?: "")
                }
            }

            4 -> {
                // Without WeChat installed, the button is re-enabled so the user can choose again.
                if (!MapUtil.isWeiXinInstalled(this)) {
                    ToastUtil.showShort("手机没有安装微信,请下载安装后，再次支付")
                    _binding.goPay.isEnabled = true;
                    _binding.goPay.isClickable = true;
                    _binding.goPay.setBackgroundResource(R.drawable.bg_208cff_0068ff_26_shape)
                } else {
                    if (weChatPay == "1") {
                        // Launches the release WeChat mini program. Its path carries orderId, the
                        // user id and orderPrice, which is "" if no show method set it. No result
                        // comes back to this screen; onResume queries the order status when the
                        // user returns.
                        var api = WXAPIFactory.createWXAPI(this, Global.Common.WX_APP_ID);
                        var req = WXLaunchMiniProgram.Req()
                        req.userName = Global.Common.WX_USER_NAME  // 填小程序原始id
                        req.path = "/pages/pay/index?from=app&order_id=$orderId&member_id=${UserManager.getUserId()}&supplier_code=yeepay&price=$orderPrice"  // 拉起小程序页面的可带参路径
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 打开正式版
                        api.sendReq(req)
                    } else if (weChatPay == "0") {
                        // payWx replies through wxShow.
                        mPresenter?.payWx(orderId ?: "")
                    }
                }
            }

            5 -> {
                // Requests a cloudPay order for showUnionPayData's channel 5 branch.
                mPresenter?.getUnionPay(CloudPayType, orderId ?: "")
            }
        }
    }

    /**
     * When either mode flag is "1" and payChannel is 3 or 4, every resume after the first queries
     * the order status. Example: the first resume after creation skips the query and clears the
     * flag; coming back from WeChat on payChannel 4 then queries.
     */
    override fun onResume() {
        super.onResume()
        if (aliPay == "1" || weChatPay == "1") {
            if ((payChannel == 3 || payChannel == 4) && !isFirstRequest)
                mPresenter?.checkOrderStatus("orderQuery", orderId ?: "", Global.Common.COMPANY_CODE)
        }
        isFirstRequest = false
    }

    /**
     * Request 100 with RESULT_OK completes month pay. The three detail request codes with
     * RESULT_OK close this screen. Any other result that carries data is read as a UnionPay result
     * from its "pay_result" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mPresenter?.payMonth(orderId ?: "")
        } else if (requestCode == GOTO_HOTEL && resultCode == RESULT_OK) {
            finish()
        } else if (requestCode == GOTO_International_HOTEL && resultCode == RESULT_OK) {
            finish()
        } else if (requestCode == GOTO_International_Flight && resultCode == RESULT_OK) {
            finish()
        } else if (data != null) {
            //支付页面返回处理
            val pay_result: String? = data.extras?.getString("pay_result")

            var result = "";
            // equals with ignoreCase accepts null, so a missing "pay_result" matches no branch and
            // an empty toast is shown. Success opens the success screen before the toast.
            if (pay_result.equals("success", true)) {
                //成功状态处理逻辑
                orderPaySucceed()
                result = "云闪付支付成功"
            } else if (pay_result.equals("fail", true)) {
                //失败状态处理逻辑
                result = "云闪付支付失败"

            } else if (pay_result.equals("cancel", true)) {
                //取消状态处理逻辑
                result = "取消了云闪付支付"
            }
            ToastUtil.showShort(result)
        }
    }


    /**
     * EventBus subscriber called on the main thread for posted strings. "WX_PAY_SUCCESS" completes
     * the order, and "unionpay_refresh_pay_status" triggers a status query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "WX_PAY_SUCCESS")
            orderPaySucceed()

        if (str == "unionpay_refresh_pay_status") {
            mPresenter?.checkOrderStatus("orderQuery", orderId ?: "", Global.Common.COMPANY_CODE)
        }


    }

    /**
     * Every successful payment path ends here. It opens CommonPaySuccessActivity with the order
     * type and the detail object that matches it, then finishes this screen. A type with no branch
     * sends only order_type.
     */
    private fun orderPaySucceed() {

        val intent = Intent(this, CommonPaySuccessActivity::class.java)
        intent.putExtra("order_type", orderType)
        when (orderType) {
            "car_pay_type" -> {
                intent.putExtra("order_detail", carResponse as Serializable?)
            }

            "train_pay_type", "plan_pay_type" -> {
                intent.putExtra("order_detail", flightTrainInfo as Serializable?)

            }

            "international_plane_type" -> {
                intent.putExtra("order_detail", internationalFlightPayInfo as Serializable?)
            }

            "international_hotel_pay_type" -> {
                intent.putExtra("order_detail", internationalHotelResponse as Serializable?)
            }

            "hotel_pay_type" -> {
                intent.putExtra("order_detail", hotelResponse as Serializable?)
            }
        }

        startActivity(intent)
        finish()
    }

    companion object {

        /**
         * AliPayType goes to ybAppPlaceOrder and CloudPayType to getUnionPay.
         */
        const val AliPayType = "ALIPAY"

        const val WxPayType = "WECHAT"

        const val CloudPayType = "cloudPay"

        /**
         * Request codes for the order detail screens. They differ from 100, the PayCheckActivity
         * code, so onActivityResult can tell the results apart.
         */
        const val GOTO_HOTEL = 101

        const val GOTO_International_Flight = 102

        const val GOTO_International_HOTEL = 103
    }

    /**
     * System back posts the failure and refresh events and leaves without the confirmation the
     * toolbar back shows.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        EventBus.getDefault().post("ORDER_PAY_FAILED")
        EventBus.getDefault().post("pay_success_refresh_status")
        super.onBackPressed()
    }

}
