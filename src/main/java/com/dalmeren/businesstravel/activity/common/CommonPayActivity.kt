/*
 * Runs one checkout screen for car, hotel, international hotel, train, plane and international
 * plane orders, chosen by the "order_type" extra. initView fills the matching summary panel from
 * the "order_detail" extra, or fetches car details through the presenter. commonMethod then
 * decides whether the order is personal and requests the allowed payment methods, which
 * showPayAuth turns into visible radio options. The pay button disables itself and runs a per-type
 * check or an approval submission; the check callbacks call gotoPay to start month, bank card,
 * Alipay, WeChat or UnionPay payment. Success from any route ends in orderPaySucceed.
 */
package com.dalmeren.businesstravel.activity.common

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.dalmeren.businesstravel.databinding.ActivityCommonOrderPayLayoutBinding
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
import java.util.ArrayList

/**
 * Implements the pay screen's view contract. The presenter answers requests through the override
 * methods below, and getString is annotated to receive plain String events from the default
 * EventBus on the main thread.
 */
@BindEventBus
class CommonPayActivity : BaseMvpActivity<CommonPayContract.View, CommonPayPresenter>(), CommonPayContract.View {
    /**
     * Created and attached in initView. Every request goes through a safe call, so nothing is sent
     * while this is still null.
     */
    private var mPresenter: CommonPayPresenter? = null
    private lateinit var _binding: ActivityCommonOrderPayLayoutBinding
    /**
     * Only one of these five detail objects is filled for a given order type. Car details arrive
     * later in showOrderDetail; the others come from the "order_detail" extra in initView.
     */
    private var carResponse: CarOrderDetailResponse? = null
    private var hotelResponse: HotelOrderInfos? = null
    private var flightTrainInfo: FlightTrainPayInfo? = null
    private var internationalFlightPayInfo: InternationalPayInfo? = null
    private var internationalHotelResponse: InternationalPayShowDetailInfo? = null
    /**
     * Selected channel. It stays 0 until a radio is chosen; the radio listener then sets 1 for
     * month, 2 for bank card, 3 for Alipay and 4 for WeChat. gotoPay also handles 5. The pay
     * button refuses 0 unless the screen is in approval mode.
     */
    private var payChannel = 0
    /**
     * Nullable because getStringExtra may return null. Callers pass orderId ?: "", so a null id is
     * sent as an empty string.
     */
    private var orderId: String? = ""
    private var orderType: String? = ""
    /**
     * Starts true and is overwritten in commonMethod or showOrderDetail before the
     * payment-authority request goes out, because showPayAuth branches on it.
     */
    private var personal: Boolean? = true
    /**
     * Filled per order type in showPayAuth. Checks compare with == true, so null counts as not
     * allowed.
     */
    private var isMonth: Boolean? = false
    private var isPrivate: Boolean? = false
    /**
     * monthPayTitle is set in initView and monthPayPrice on the pay click; both are shown in the
     * month-pay dialog.
     */
    private var monthPayTitle = ""
    private var monthPayPrice = ""
    /**
     * Read from the "go_submit" extra. When true, the pay options card is hidden and the button
     * submits the order for approval instead of paying.
     */
    private var isExamine = false
    /**
     * For Alipay, "1" routes through ybAppPlaceOrder and "0" through payAli. For WeChat, "1" opens
     * the mini program and "0" uses payWx. Any other value makes gotoPay do nothing for that
     * channel. onResume also reads both flags to decide whether to poll the order status.
     */
    private var aliPay = "0"
    private var weChatPay = "0"
    /**
     * Blocks the order status query on the first onResume after creation. Later resumes, such as
     * coming back from the Alipay or WeChat app, can trigger it.
     */
    private var isFirstRequest = true
    /**
     * Set by the detail display methods and by showOrderDetail. It is only read for the price in
     * the WeChat mini program path.
     */
    private var orderPrice = ""

    /**
     * The binding is created here, and every other method reads _binding, so none of them may run
     * before this.
     */
    override fun getContentViews(): View {
        _binding = ActivityCommonOrderPayLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Reads the id, type and approval extras, shows the panel for the type and then calls
     * commonMethod. That call relies on the detail fields set here to compute personal.
     */
    override fun initView() {
        mPresenter = CommonPayPresenter()
        mPresenter?.attachView(this)

        // Each extra is read only when present, so the empty-string defaults survive a missing
        // key.
        if (intent.hasExtra("order_id")) {
            orderId = intent.getStringExtra("order_id")
        }
        if (intent.hasExtra("order_type")) {
            orderType = intent.getStringExtra("order_type")
        }
        if (intent.hasExtra("go_submit")) {
            isExamine = intent.getBooleanExtra("go_submit", false)
        }
        // Each type turns on its own included layout and sets a month-pay title. Plane and
        // international plane share flightPay; domestic and international hotel share hotelPay. An
        // unknown type shows no panel but still runs commonMethod.
        when (orderType) {
            "international_plane_type" -> {
                // A plain string event is posted on the default bus as soon as this screen opens
                // for these types. Car orders post nothing here.
                EventBus.getDefault().post("hotel_order_success")
                _binding.flightPay.flightPayLayout.visibility = View.VISIBLE
                monthPayTitle = "国际机票订单支付"
                if (intent.hasExtra("order_detail")) {
                    internationalFlightPayInfo = intent.getSerializableExtra("order_detail") as InternationalPayInfo?
                }
                showInternationalFlight()
            }
            "international_hotel_pay_type" -> {
                _binding.hotelPay.hotelPayLayout.visibility = View.VISIBLE
                monthPayTitle = "国际酒店订单支付"
                EventBus.getDefault().post("international_hotel_order_success")
                if (intent.hasExtra("order_detail")) {
                    internationalHotelResponse = intent.getSerializableExtra("order_detail") as InternationalPayShowDetailInfo
                    // Any exception while filling the international hotel panel is printed and
                    // swallowed, so the rest of initView still runs.
                    try {
                        showInternationalHotelDetail()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            "hotel_pay_type" -> {
                _binding.hotelPay.hotelPayLayout.visibility = View.VISIBLE
                monthPayTitle = "酒店订单支付"
                EventBus.getDefault().post("hotel_order_success")
                if (intent.hasExtra("order_detail")) {
                    hotelResponse = intent.getSerializableExtra("order_detail") as HotelOrderInfos?
                    showHotelDetail()
                }
            }
            "car_pay_type" -> {
                _binding.carPay.carPayDetailLayout.visibility = View.VISIBLE
                monthPayTitle = "打车订单支付"
                // Car details are not passed in. The presenter fetches them and answers in
                // showOrderDetail, which also sends the payment-authority request.
                mPresenter?.getCarOrderDetail(orderId ?: "", UserManager.getUserId())
            }
            "train_pay_type" -> {
                EventBus.getDefault().post("hotel_order_success")
                _binding.flightTrainPay.flightTrainPayLayout.visibility = View.VISIBLE
                monthPayTitle = "火车票订单支付"
                if (intent.hasExtra("order_detail")) {
                    flightTrainInfo = intent.getSerializableExtra("order_detail") as FlightTrainPayInfo?
                }
                // Train orders use the flightTrainPay panel; plane orders below use flightPay.
                showFlightTrain()
            }
            "plan_pay_type" -> {
                EventBus.getDefault().post("hotel_order_success")
                _binding.flightPay.flightPayLayout.visibility = View.VISIBLE
                monthPayTitle = "机票订单支付"
                if (intent.hasExtra("order_detail")) {
                    flightTrainInfo = intent.getSerializableExtra("order_detail") as FlightTrainPayInfo?
                }
                showFlight()
            }
            else -> {
            }
        }
        // Must follow the when block, because it reads the detail objects just set to decide
        // personal.
        commonMethod()
        // In approval mode the pay options card is hidden and the pay click skips the channel
        // check.
        if (isExamine) {
            _binding.payCv.visibility = View.GONE
            _binding.goPay.text = "立即送审"
        } else {
            _binding.payCv.visibility = View.VISIBLE
            _binding.goPay.text = "立即支付"
        }

        // Shows the bank-card agreement text in a bottom sheet tagged "bank_pay".
        _binding.bank.setOnClickListener {
            CommonBottomDialogFragment.newInstance(getString(R.string.bank_card_remember), SimpleText.from(getString(R.string.bank_pay_agreement))
            ).show(supportFragmentManager, "bank_pay")
        }
    }

    /**
     * Fills the shared hotel panel from internationalHotelResponse. The room-message row is hidden
     * for this type only, and calcOrderTimeDown gets 600 as its third argument, against 1800 for
     * domestic hotels.
     */
    private fun showInternationalHotelDetail() {
        _binding.hotelPay.hotelRoomMessage.visibility = View.GONE
        _binding.hotelPay.hotelPayPrice.text = "¥${internationalHotelResponse?.total_order_price ?: ""}"
        val nowTime = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        // The same countdown value is tested below. A result of 0 posts the refresh event at once
        // and sets no end listener, so the screen stays open.
        _binding.hotelPay.hotelTimeTv.startTime(DateUtils.calcOrderTimeDown(internationalHotelResponse?.booking_date, nowTime, 600))
        if (DateUtils.calcOrderTimeDown(internationalHotelResponse?.booking_date, nowTime, 600) == 0L) {
            EventBus.getDefault().post("pay_success_refresh_status")
        } else {
            // If the countdown ends while the screen is open, the refresh event is posted and the
            // activity closes.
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
        _binding.hotelPay.hotelRoomType.text = internationalHotelResponse?.room_name_cn ?: ""
        _binding.hotelPay.hotelRoomNumber.text = internationalHotelResponse?.room_num ?: ""
        // Each bed description is appended with a trailing space, so two beds give "A B ", and
        // that space separates them from the window text.
        var bedType = ""
        internationalHotelResponse?.bed_type_list?.forEach {
            bedType += (it.desc + " ")
        }
        // Maps breakfast_type to a short label. "3" uses breakfast_num, so a count of 2 gives
        // "2早". "0" and unknown codes give an empty label.
        var containsBreakfast = when (internationalHotelResponse?.breakfast_type) {
            "0" -> {
                ""
            }
            "1" -> {
                "无早"
            }
            "2" -> {
                "多早"
            }
            "3" -> {
                "${internationalHotelResponse?.breakfast_num ?: ""}早"
            }
            else -> {
                ""
            }
        }
        // Code "3" has no window label and falls to the empty default, like any unknown code.
        var windowFlag = when (internationalHotelResponse?.window_flag) {
            "0" -> {
                "无窗"
            }
            "1" -> {
                "部分有窗"
            }
            "2" -> {
                "有窗"
            }
            "4" -> {
                "内窗"
            }
            "5" -> {
                "天窗"
            }
            "6" -> {
                "封闭窗"
            }
            "7" -> {
                "飘窗"
            }
            else -> {
                ""
            }
        }
        // The three parts are joined with no separator. For example, "2早", a bed "King " and "有窗"
        // give "2早King 有窗".
        _binding.hotelPay.hotelRoomExplain.text = containsBreakfast + bedType + windowFlag
        var cancelPolicy = ""
        // All cancellation descriptions are joined end to end with no separator; null entries add
        // nothing.
        internationalHotelResponse?.cancel_policy_list?.forEach {
            cancelPolicy += (it.cancel_desc ?: "")
        }
        _binding.hotelPay.hotelFreeCancel.text = cancelPolicy
        // substring(5) drops the first five characters, so a "yyyy-MM-dd" value shows as "MM-dd".
        // A null or empty date shows nothing. A non-empty value shorter than five characters
        // throws, and initView's try catches it.
        val liveDate = if (internationalHotelResponse?.live_in_date != null && (internationalHotelResponse?.live_in_date?.length
                        ?: 0) > 0) {
            internationalHotelResponse?.live_in_date?.substring(5) ?: ""
        } else {
            ""
        }
        val liveDateWeek = ExtendClass.getWeek(internationalHotelResponse?.live_in_date ?: "", true)
        val outDate = if (internationalHotelResponse?.live_out_date != null && (internationalHotelResponse?.live_out_date?.length
                        ?: 0) > 0) {
            internationalHotelResponse?.live_out_date?.substring(5) ?: ""
        } else {
            ""
        }
        val outDateWeek = ExtendClass.getWeek(internationalHotelResponse?.live_out_date ?: "", true)
        // night_num is inserted as is, so a null value shows the text "null".
        _binding.hotelPay.hotelInOutTime.text = "${liveDate}$liveDateWeek 入住，$outDate${outDateWeek} 离店，共${internationalHotelResponse?.night_num}晚"
        // The company/personal breakdown shows only for status "01", payment type "2" and a
        // non-blank personal share that is not numerically zero. "0.00" parses to 0.0 and fails; a
        // value that does not parse gives null, which is not 0.0, so it passes. In every other
        // case the plain price row shows.
        if (internationalHotelResponse?.order_status == "01"
                && internationalHotelResponse?.order_payment_type == "2" && internationalHotelResponse?.person_payment_price?.isNotBlank() == true
                && (internationalHotelResponse?.person_payment_price ?: "0.00").toDoubleOrNull() != 0.0
        ) {
            _binding.hotelPay.hotelOverproofPay.visibility = View.VISIBLE
            _binding.hotelPay.hotelNoOverproof.visibility = View.GONE
            _binding.hotelPay.hotelOrderPrice.text = "¥${internationalHotelResponse?.total_order_price ?: ""}"
            _binding.hotelPay.hotelCompanyPay.text = "¥${internationalHotelResponse?.company_payment_price ?: ""}"
            _binding.hotelPay.hotelPersonPay.text = "¥${internationalHotelResponse?.person_payment_price ?: "0.00"}"
        } else {
            _binding.hotelPay.hotelOverproofPay.visibility = View.GONE
            _binding.hotelPay.hotelNoOverproof.visibility = View.VISIBLE
        }

        // Opens the international hotel detail for a result. onActivityResult closes this screen
        // when that screen returns RESULT_OK.
        _binding.hotelPay.hotelLookOrderDetail.setOnClickListener {
            startActivityForResult(Intent(this, InternationalHotelOrderDetailActivity::class.java).putExtra("hotel_order_id", internationalHotelResponse?.order_id
                    ?: ""), GOTO_International_HOTEL)
        }
    }

    /**
     * Domestic counterpart of showInternationalHotelDetail. It also stores orderPrice, takes the
     * breakfast text straight from breakfast_desc, reformats dates through ExtendClass.timeDate
     * and passes 1800 to the countdown.
     */
    private fun showHotelDetail() {
        _binding.hotelPay.hotelPayPrice.text = "¥${hotelResponse?.order_price ?: ""}"
        orderPrice = hotelResponse?.order_price ?: ""
        _binding.hotelPay.hotelName.text = hotelResponse?.hotel_name ?: ""
        _binding.hotelPay.hotelRoomType.text = hotelResponse?.roomtype_name ?: ""
        _binding.hotelPay.hotelRoomNumber.text = hotelResponse?.room_num ?: ""
        val floor = hotelResponse?.breakfast_desc ?: ""
        // Each window label carries its own " ｜ " prefix, so a separator after breakfast_desc
        // appears only when the window code is known.
        val windowFloor = when (hotelResponse?.window_flag ?: "") {
            "0" -> {
                " ｜ 无窗"
            }
            "1" -> {
                " ｜ 部分有窗"
            }
            "2" -> {
                " ｜ 有窗"
            }
            "4" -> {
                " ｜ 内窗"
            }
            "5" -> {
                " ｜ 天窗"
            }
            "6" -> {
                " ｜ 封闭窗"
            }
            "7" -> {
                " ｜ 飘窗"
            }
            else -> {
                ""
            }
        }
        _binding.hotelPay.hotelRoomExplain.text = "${floor}${windowFloor}"
        _binding.hotelPay.hotelFreeCancel.text = hotelResponse?.cancel_policy ?: ""
        val hotelDate = ExtendClass.timeDate(hotelResponse?.live_in_date ?: "", "yyyy年MM月dd日")
        val outDate = ExtendClass.timeDate(hotelResponse?.live_out_date ?: "", "yyyy年MM月dd日")
        // Both dates are reformatted to "yyyy年MM月dd日" and cut with substring(5), which removes the
        // year and its marker and leaves "MM月dd日". The weekday strings come from the response and
        // show "null" when absent.
        _binding.hotelPay.hotelInOutTime.text = "${if (hotelDate?.length ?: 0 > 0) hotelDate?.substring(5) else ""}" + "${hotelResponse?.live_in_date_week} 入住，" + "${if (outDate?.length ?: 0 > 0) outDate?.substring(5) else ""}" + "${hotelResponse?.live_out_date_week} 离店，共${hotelResponse?.night_count}晚"
        val nowTime = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        // booking_date is first normalised to "yyyy-MM-dd HH:mm:ss", the same format as the
        // nowTime passed beside it.
        _binding.hotelPay.hotelTimeTv.startTime(DateUtils.calcOrderTimeDown(ExtendClass.timeDate((hotelResponse?.booking_date
                ?: ""), "yyyy-MM-dd HH:mm:ss"), nowTime, 1800))
        if (DateUtils.calcOrderTimeDown(ExtendClass.timeDate((hotelResponse?.booking_date
                        ?: ""), "yyyy-MM-dd HH:mm:ss"), nowTime, 1800) == 0L) {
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
        // Same visibility rule as the international panel, but on personal_payment_price and
        // order_price.
        if (hotelResponse?.order_status == "01"
                && hotelResponse?.order_payment_type == "2" && hotelResponse?.personal_payment_price?.isNotBlank() == true
                && (hotelResponse?.personal_payment_price ?: "0.00").toDoubleOrNull() != 0.0
        ) {
            _binding.hotelPay.hotelOverproofPay.visibility = View.VISIBLE
            _binding.hotelPay.hotelNoOverproof.visibility = View.GONE
            _binding.hotelPay.hotelOrderPrice.text = "¥${hotelResponse?.order_price ?: ""}"
            _binding.hotelPay.hotelCompanyPay.text = "¥${hotelResponse?.company_payment_price ?: ""}"
            _binding.hotelPay.hotelPersonPay.text = "¥${hotelResponse?.personal_payment_price ?: "0.00"}"
        } else {
            _binding.hotelPay.hotelOverproofPay.visibility = View.GONE
            _binding.hotelPay.hotelNoOverproof.visibility = View.VISIBLE
        }

        _binding.hotelPay.hotelLookOrderDetail.setOnClickListener {
            // Uses the orderId extra. The back button and approval paths use
            // hotelResponse.order_id instead.
            startActivityForResult(Intent(this, HotelOrderDetailsActivity::class.java).putExtra("hotel_order_id", orderId), GOTO_HOTEL)
        }
    }

    /**
     * Fills the train panel with the price, a countdown and a PayDescAdapter over orderDetail,
     * using an empty list when orderDetail is missing. The countdown argument is 600 for train
     * orders and 1800 otherwise.
     */
    private fun showFlightTrain() {
        _binding.flightTrainPay.flightPrice.text = flightTrainInfo?.orderPrice ?: ""
        orderPrice = flightTrainInfo?.orderPrice ?: ""
        val nowTime = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        _binding.flightTrainPay.flightTime.startTime(DateUtils.calcOrderTimeDown(flightTrainInfo?.orderTime, nowTime, if ("train_pay_type" == orderType) 600 else 1800))
        if (DateUtils.calcOrderTimeDown(flightTrainInfo?.orderTime, nowTime, if ("train_pay_type" == orderType) 600 else 1800) == 0L) {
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
        // This panel shows only the domestic list; the international list view inside it is
        // hidden.
        _binding.flightTrainPay.flightRv.visibility = View.VISIBLE
        _binding.flightTrainPay.internationalFlightRv.visibility = View.GONE
        _binding.flightTrainPay.flightRv.layoutManager = LinearLayoutManager(this)
        val adapter = PayDescAdapter(flightTrainInfo?.orderDetail ?: arrayListOf())
        _binding.flightTrainPay.flightRv.adapter = adapter

        // Opens plane detail for "plan_pay_type" and train detail otherwise, keyed by "order_no".
        // It then closes the pay screen without waiting for a result.
        _binding.flightTrainPay.flightOrder.setOnClickListener {
            if ("plan_pay_type" == orderType) {
                val intent = Intent(this@CommonPayActivity, PlaneOrderDetailActivity::class.java)
                intent.putExtra("order_no", flightTrainInfo?.orderId)
                startActivity(intent)
            } else {
                val intent = Intent(this@CommonPayActivity, TrainOrderDetailActivity::class.java)
                intent.putExtra("order_no", flightTrainInfo?.orderId)
                startActivity(intent)
            }
            finish()
        }
    }

    /**
     * Same steps as showFlightTrain, but on the flightPay panel, which international flights also
     * use. The countdown argument still depends on orderType.
     */
    private fun showFlight() {
        _binding.flightPay.flightPrice.text = flightTrainInfo?.orderPrice ?: ""
        orderPrice = flightTrainInfo?.orderPrice ?: ""
        val nowTime = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        _binding.flightPay.flightTime.startTime(DateUtils.calcOrderTimeDown(flightTrainInfo?.orderTime, nowTime, if ("train_pay_type" == orderType) 600 else 1800))
        if (DateUtils.calcOrderTimeDown(flightTrainInfo?.orderTime, nowTime, if ("train_pay_type" == orderType) 600 else 1800) == 0L) {
            EventBus.getDefault().post("pay_success_refresh_status")
        } else {
            _binding.flightPay.flightTime.setTimeViewListener(object : TimeRunTextView.OnTimeViewListener {
                override fun onTimeStart() {
                }

                override fun onTimeEnd() {
                    EventBus.getDefault().post("pay_success_refresh_status")
                    finish()
                }
            })
        }
        _binding.flightPay.flightRv.visibility = View.VISIBLE
        _binding.flightPay.internationalFlightRv.visibility = View.GONE
        _binding.flightPay.flightRv.layoutManager = LinearLayoutManager(this)
        val adapter = PayDescAdapter(flightTrainInfo?.orderDetail ?: arrayListOf())
        _binding.flightPay.flightRv.adapter = adapter

        _binding.flightPay.flightOrder.setOnClickListener {
            if ("plan_pay_type" == orderType) {
                val intent = Intent(this@CommonPayActivity, PlaneOrderDetailActivity::class.java)
                intent.putExtra("order_no", flightTrainInfo?.orderId)
                startActivity(intent)
            } else {
                val intent = Intent(this@CommonPayActivity, TrainOrderDetailActivity::class.java)
                intent.putExtra("order_no", flightTrainInfo?.orderId)
                startActivity(intent)
            }
            finish()
        }
    }

    /**
     * Fills flightPay for international flights. It uses a fixed 1800 countdown argument and shows
     * the segment groups in the international list instead of PayDescAdapter.
     */
    private fun showInternationalFlight() {
        _binding.flightPay.flightPrice.text = internationalFlightPayInfo?.orderPrice ?: ""
        orderPrice = internationalFlightPayInfo?.orderPrice ?: ""
        val nowTime = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        _binding.flightPay.flightTime.startTime(DateUtils.calcOrderTimeDown(internationalFlightPayInfo?.orderTime, nowTime, 1800))
        if (DateUtils.calcOrderTimeDown(internationalFlightPayInfo?.orderTime, nowTime, 1800) == 0L) {
            EventBus.getDefault().post("pay_success_refresh_status")
        } else {
            _binding.flightPay.flightTime.setTimeViewListener(object : TimeRunTextView.OnTimeViewListener {
                override fun onTimeStart() {
                }

                override fun onTimeEnd() {
                    EventBus.getDefault().post("pay_success_refresh_status")
                    finish()
                }
            })
        }
        _binding.flightPay.flightRv.visibility = View.GONE
        _binding.flightPay.internationalFlightRv.visibility = View.VISIBLE
        _binding.flightPay.internationalFlightRv.layoutManager = LinearLayoutManager(this)
        // Builds one group per route type, "1" first and then "2", and skips a type that has no
        // segments. Segments typed 1, 1, 2 give [[s1, s2], [s3]]; segments of type 2 only give a
        // single group. Segments of any other type are left out.
        val otaList = arrayListOf<ArrayList<SegmentInfos>>()
        internationalFlightPayInfo?.segmentList?.let {
            if (it.any { it.route_type == "1" }) {
                otaList.add(internationalFlightPayInfo?.segmentList?.filter { it.route_type == "1" }?.toCollection(arrayListOf())
                        ?: arrayListOf())
            }
        }
        internationalFlightPayInfo?.segmentList?.let {
            if (it.any { it.route_type == "2" }) {
                otaList.add(internationalFlightPayInfo?.segmentList?.filter { it.route_type == "2" }?.toCollection(arrayListOf())
                        ?: arrayListOf())
            }
        }
        val adapter = InternationalPayDescOutAdapter(otaList)
        _binding.flightPay.internationalFlightRv.adapter = adapter

        // The detail page opens only for "international_plane_type", but finish runs at once for
        // any type.
        _binding.flightPay.flightOrder.setOnClickListener {
            if ("international_plane_type" == orderType) {
                val intent = Intent(this@CommonPayActivity, InternationalFlightOrderDetailActivity::class.java)
                intent.putExtra("hotel_order_id", internationalFlightPayInfo?.orderId
                        ?: "")
                startActivityForResult(intent, GOTO_International_Flight)
            }
            finish()
        }
    }

    /**
     * 用户可用的支付方式
     */
    override fun showPayAuth(info: PaymentAuthorityResponse?) {
        // Missing flags default to "0", which selects the payAli and payWx routes in gotoPay.
        aliPay = info?.ali_pay ?: "0"
        weChatPay = info?.we_chat_pay ?: "0"
        // Picks the month and private permissions for the current type. Only international plane
        // turns nulls into false; the other types keep null. An unknown type leaves the earlier
        // values in place.
        when (orderType) {
            "car_pay_type" -> {
                isMonth = info?.car_month_pay
                isPrivate = info?.car_personal_pay
            }
            "hotel_pay_type" -> {
                isMonth = info?.hotel_month_pay
                isPrivate = info?.hotel_personal_pay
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
                isMonth = info?.flight_intl_month_pay ?: false
                isPrivate = info?.flight_intl_personal_pay ?: false
            }
            "international_hotel_pay_type" -> {
                isMonth = info?.intl_hotel_month_pay
                isPrivate = info?.intl_hotel_personal_pay
            }
        }
        // This first pass sets visibility from the permissions alone. The personal branch below
        // then overrides every row.
        _binding.monthPay.visibility = if (isMonth == true) View.VISIBLE else View.GONE
        _binding.monthPayLine.visibility = if (isMonth == true) View.VISIBLE else View.GONE
        _binding.bankPay.visibility = if (isPrivate == true) View.VISIBLE else View.GONE
        _binding.aliPay.visibility = if (isPrivate == true) View.VISIBLE else View.GONE
        _binding.aliPayLine.visibility = if (isPrivate == true) View.VISIBLE else View.GONE
        _binding.wxPay.visibility = if (isPrivate == true) View.VISIBLE else View.GONE
        _binding.wxPayLine.visibility = if (isPrivate == true) View.VISIBLE else View.GONE
        // Personal orders never offer month payment. Alipay, WeChat and bank card each appear only
        // when their config flag is true; these checks replace the unconditional VISIBLE settings
        // just above.
        if (personal == true) {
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
            // Company orders need both the private permission and the config flag for each
            // personal method. Month pay keeps the visibility set from isMonth above.
            if (isPrivate == true && info?.ali_pay_config == true) {
                _binding.aliPay.visibility = View.VISIBLE
                _binding.aliPayLine.visibility = View.VISIBLE
            } else {
                _binding.aliPay.visibility = View.GONE
                _binding.aliPayLine.visibility = View.GONE
            }
            if (isPrivate == true && info?.we_chat_config == true) {
                _binding.wxPay.visibility = View.VISIBLE
                _binding.wxPayLine.visibility = View.VISIBLE
            } else {
                _binding.wxPay.visibility = View.GONE
                _binding.wxPayLine.visibility = View.GONE
            }
            if (isPrivate == true && info?.bank_card_config == true) {
                _binding.bankPay.visibility = View.VISIBLE
            } else {
                _binding.bankPay.visibility = View.GONE
            }
        }

    }

    /**
     * The presenter reports a completed payment, which finishes this screen through
     * orderPaySucceed.
     */
    override fun paySucceed() {
        orderPaySucceed()
    }

    /**
     * Called by the presenter and forwarded to the inherited login method.
     */
    override fun logins() {
        login()
    }

    /**
     * Any exception while building or showing the dialog is printed and swallowed.
     */
    override fun showError(msg: String) {
        try {
            CommonDialogFragment.Builder()
                    .message(msg)
                    .setPositiveButton(getString(R.string.i_know), onClick = {
                    })
                    .build().show(this.supportFragmentManager, "error")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 银行卡提示
     */
    override fun bankHint(msg: String) {
        // A message starting with "您正在使用" becomes a consent prompt. Agree ticks check1 and resends
        // payYeePay with "1"; disagree unticks it and resends with "0". Any other message is only
        // acknowledged.
        val builder = CommonDialogFragment.Builder().message(msg)
        if (!msg.startsWith("您正在使用", false)) {
            builder.setPositiveButton(getString(R.string.i_know), onClick = {
            })
        } else {
            builder.setPositiveButton("同意", onClick = {
                _binding.check1.isChecked = true
                mPresenter?.payYeePay(orderId ?: "", if (_binding.check1.isChecked) "1" else "0")
            }).setNegativeButton("不同意", onClick = {
                _binding.check1.isChecked = false
                mPresenter?.payYeePay(orderId ?: "", if (_binding.check1.isChecked) "1" else "0")
            })
        }
        builder.build().show(this.supportFragmentManager, "pay")
    }

    /**
     * Opens the page address returned by the presenter in CommonWebViewActivity, with a title
     * chosen by order type. This screen stays open underneath.
     */
    override fun bankPay(msg: String) {
        val intent = Intent(this, CommonWebViewActivity::class.java)
        when (orderType) {
            "international_hotel_pay_type" -> {
                intent.putExtra("title", "银行卡支付-国际酒店")
            }
            "international_plane_type" -> {
                intent.putExtra("title", "银行卡支付-国际机票")
            }
            else -> {
                intent.putExtra("title", "银行卡支付")
            }
        }
        intent.putExtra("url", msg)
        startActivity(intent)
    }

    /**
     * 支付宝支付
     */
    override fun payAliShow(info: BaseResponse<String>?) {
        try {
            // Null data or an empty payload ends here with no dialog.
            val mResultT = info?.data ?: ""
            if (mResultT.isEmpty()) {
                return
            }
            // Keeps the text from "alipay_sdk" onward. If that marker is missing, indexOf gives
            // -1, substring throws, and the catch shows ret_msg in a dialog.
            val result = mResultT.substring(mResultT.indexOf("alipay_sdk"))
            // Each type passes its own detail object under a different named argument; car uses
            // carResponse loaded in showOrderDetail. orderType!! is reached only after a type
            // matched, so it is non-null there.
            when (orderType) {
                "car_pay_type" -> AliPayUtil.commonPayCarV2(this, orderType!!, result, carResponse = carResponse)
                "hotel_pay_type" -> AliPayUtil.commonPayCarV2(this, orderType!!, result, hotelResponse = hotelResponse)
                "train_pay_type" -> AliPayUtil.commonPayCarV2(this, orderType!!, result, flightTrain = flightTrainInfo)
                "plan_pay_type" -> AliPayUtil.commonPayCarV2(this, orderType!!, result, flightTrain = flightTrainInfo)
                "international_plane_type" -> AliPayUtil.commonPayCarV2(this, orderType!!, result, internationalPayInfo = internationalFlightPayInfo)
                "international_hotel_pay_type" -> AliPayUtil.commonPayCarV2(this, orderType!!, result, internationalHotelPayInfo = internationalHotelResponse)
            }
        } catch (e: Exception) {
            CommonDialogFragment.Builder()
                    .message(info?.ret_msg ?: "")
                    .setPositiveButton(getString(R.string.i_know), onClick = {
                    })
                    .build().show(this.supportFragmentManager, "error")
        }
    }

    /**
     * 微信支付
     */
    override fun wxShow(info: WxPayResponse?) {
        // Builds a WeChat app payment from the server fields with the fixed package value
        // "Sign=WXPay". A null timestamp becomes the text "null".
        WXPayUtils.WXPayBuilder().setAppId(info?.appid)
                .setPartnerId(info?.mch_id)
                .setPrepayId(info?.prepay_id)
                .setPackageValue("Sign=WXPay")
                .setNonceStr(info?.nonce_str)
                .setTimeStamp(info?.timestamp.toString())
                .setSign(info?.sign)
                .build().toWXPayNotSign(this)
    }

    /**
     * 获取打车信息
     */
    override fun showOrderDetail(info: CarOrderDetailResponse?) {
        // Stores the car detail for later steps, then decides personal. is_because equal to "2"
        // means personal; anything else, including null, means not.
        carResponse = info
        personal = "2" == info?.is_because
        _binding.carPay.carPayPrice.text = "¥${info?.order_price ?: ""}"
        orderPrice = info?.order_price ?: ""
        // Service types "1" to "4" map to fixed labels; other codes show nothing.
        _binding.carPay.orderTypeTv.text = when (info?.order_service_type) {
            "1" -> {
                "实时单"
            }
            "2" -> {
                "预约单"
            }
            "3" -> {
                "接机"
            }
            "4" -> {
                "送机"
            }
            else -> {
                ""
            }
        }
        _binding.carPay.cityTv.text = info?.depart_city
        _binding.carPay.carTypeTv.text = "${info?.cp_name ?: ""}  ${info?.car_type_name ?: ""}"
        // depart_time is inserted as is, so a null value shows "null用车".
        _binding.carPay.timeTv.text = "${info?.depart_time}用车"
        _binding.carPay.dptAddressTv.text = info?.depart_place
        _binding.carPay.arrAddressTv.text = info?.arrive_place
        // The car's authority request is sent here, after personal is set, because commonMethod
        // skips it for this type.
        mPresenter?.getPaymentAuthority(UserManager.getUserId(), orderId ?: "")
        // Opens the car order detail with the id from the response and closes the pay screen.
        _binding.carPay.carOrder.setOnClickListener {
            startActivity(Intent(this, CarOrderDetailActivity::class.java).putExtra("order_id", carResponse?.order_id
                    ?: ""))
            finish()
        }
    }

    /**
     * 酒店订单检验成功
     */
    override fun orderCheckSucceed() {
        // The hotel check started by the pay click passed, so payment continues with the channel
        // chosen then.
        gotoPay()
    }

    /**
     * 国际酒店检验成功
     */
    override fun internationalHotelOrderCheckSucceed() {
        // Same continuation for the international hotel check started by getIntlHotelOrderCheck.
        gotoPay()
    }

    /**
     * 机票检验
     */
    override fun flightVerifySucceed() {
        // The flight check passed, so payment continues in gotoPay.
        gotoPay()
    }

    /**
     * Posts the failure and refresh events, then shows a non-cancelable dialog. Acknowledging it
     * opens the plane or international flight detail and closes the screen; other types only
     * close.
     */
    override fun flightVerifyFiled(msg: String) {
        EventBus.getDefault().post("ORDER_PAY_FAILED")
        EventBus.getDefault().post("pay_success_refresh_status")
        CommonDialogFragment
                .Builder().setCancelable(false)
                .message(msg)
                .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, onClick = {
                    if ("plan_pay_type" == orderType) {
                        val intent = Intent(this@CommonPayActivity, PlaneOrderDetailActivity::class.java)
                        intent.putExtra("order_no", flightTrainInfo?.orderId ?: "")
                        startActivity(intent)
                    } else if ("international_plane_type" == orderType) {
                        val intent = Intent(this@CommonPayActivity, InternationalFlightOrderDetailActivity::class.java)
                        intent.putExtra("hotel_order_id", internationalFlightPayInfo?.orderId
                                ?: "")
                        startActivity(intent)
                    }
                    finish()
                }).build().show(this.supportFragmentManager, "flight_verify")
    }

    /**
     * 送审
     */
    override fun examineSucceed() {
        // Toasts, opens the detail screen for the type and finishes. Car orders have no branch and
        // just close.
        ToastUtil.showShort("送审成功")
        when (orderType) {
            "hotel_pay_type" -> {
                startActivity(Intent(this, HotelOrderDetailsActivity::class.java).putExtra("hotel_order_id", hotelResponse?.order_id
                        ?: ""))
            }
            "train_pay_type" -> {
                startActivity(Intent(this, TrainOrderDetailActivity::class.java).putExtra("order_no", flightTrainInfo?.orderId))
            }
            "plan_pay_type" -> {
                startActivity(Intent(this, PlaneOrderDetailActivity::class.java).putExtra("order_no", flightTrainInfo?.orderId))
            }
            "international_hotel_pay_type" -> {
                startActivity(Intent(this, InternationalHotelOrderDetailActivity::class.java).putExtra("hotel_order_id", internationalHotelResponse?.order_id
                        ?: ""))
            }
            "international_plane_type" -> {
                startActivity(Intent(this, InternationalFlightOrderDetailActivity::class.java).putExtra("hotel_order_id", internationalFlightPayInfo?.orderId))
            }
        }
        finish()
    }

    /**
     * 酒店订单检验失败
     */
    override fun orderCheckFailure(code: String, msg: String) {
        // Code "10001" shows a non-cancelable dialog with the service number highlighted and
        // tappable, plus call and rebook buttons. "10004" and "10002" offer rebook only. Other
        // codes only toast. Rebook opens NewMainActivity and closes this screen.
        when (code) {
            "10001" -> {
                CommonDialogFragment.Builder()
                        .setCancelable(false)
                        .simpleTextMessage(SimpleText.from(msg).all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff) as SpannableString)
                        .setTextOnclick {
                            AppUtil.callPhone(this, Global.Common.SERVICE_TEL_PHONE)
                        }
                        .setNegativeButton("联系客服", onClick = {
                            AppUtil.callPhone(this, Global.Common.SERVICE_TEL_PHONE)
                        })
                        .setPositiveButton("重新预订", onClick = {
                            startActivity(Intent(this@CommonPayActivity, NewMainActivity::class.java))
                            finish()
                        })
                        .build().show(supportFragmentManager, "price")
            }
            "10004", "10002" -> {
                CommonDialogFragment.Builder()
                        .setCancelable(false)
                        .message(msg)
                        .setPositiveButton("重新预订", onClick = {
                            startActivity(Intent(this@CommonPayActivity, NewMainActivity::class.java))
                            finish()
                        })
                        .build().show(supportFragmentManager, "price")
            }
            else -> ToastUtil.showShort(msg)
        }
    }

    /**
     * 银联支付
     */
    override fun showUnionPayData(infoUnion: GoUnionPayResponse?) {
        // Acts on payChannel as it stands when the presenter answers. Channel 3 sends
        // appPayRequest through the unified plugin; channel 5 reads "tn" from the same payload as
        // JSON and starts the UnionPay assistant. Other channels ignore the response.
        when (payChannel) {
            3 -> {
                val request = UnifyPayRequest()
                val instance = UnifyPayPlugin.getInstance(this)
                request.payChannel = "02"
                request.payData = infoUnion?.appPayRequest
                UnifyPayPlugin.getInstance(this).sendPayRequest(request)
                // The listener is attached after the request is sent. Result code "0000" counts as
                // success; anything else toasts resultInfo.
                instance.setListener { resultCode, resultInfo ->
                    if ("0000" == resultCode) {
                        orderPaySucceed()
                    } else {
                        ToastUtil.showShort(resultInfo)
                    }
                }
            }
            5 -> {
                val json: JSONObject?
                var tn = "空"
                try {
                    json = JSONObject(infoUnion?.appPayRequest ?: "")
                    tn = json.getString("tn")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // onActivityResult later reads a "pay_result" extra and reports it as a cloud-pay
                // outcome.
                UPPayAssistEx.startPay(this, null, null, tn, "00")
            }
        }
    }

    /**
     * Toasts and goes to the success screen.
     */
    override fun showUnionPaySucceed() {
        ToastUtil.showShort("支付成功")
        orderPaySucceed()
    }

    /**
     * Does nothing once the activity is finishing or destroyed. "未支付" re-enables the pay button;
     * "已支付" asks the presenter to query the order status with COMPANY_CODE.
     */
    override fun showUnionPayFail() {
        try {
            if (!isFinishing && !isDestroyed) {
                CommonDialogFragment.Builder()
                        .message("是否已经支付？")
                        .setCancelable(false)
                        .setNegativeButton("未支付", onClick = {
                            _binding.goPay.isEnabled = true
                            _binding.goPay.isClickable = true
                            _binding.goPay.setBackgroundResource(R.drawable.bg_fe8f00_7_shape)
                        })
                        .setPositiveButton("已支付", onClick = {
                            mPresenter?.checkOrderStatus("orderQuery", orderId ?: "", Global.Common.COMPANY_CODE)
                        })
                        .build().show(supportFragmentManager, "no_pay_fail")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only when Alipay, channel 3, is selected. It loads the returned page into the embedded
     * WebView and hands Alipay launch links to the Alipay app.
     */
    override fun showYBPaySucceed(str: String) {
        if (payChannel == 3) {
            _binding.webView.loadUrl(str)
            // 支持App内部JavaScript交互
            _binding.webView.settings.domStorageEnabled = true
            _binding.webView.settings.allowFileAccess = true
            _binding.webView.settings.javaScriptEnabled = true
            _binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
            //设置webview推荐使用的窗口，使html界面自适应屏幕
            _binding.webView.settings.useWideViewPort = true
            _binding.webView.settings.loadWithOverviewMode = true
            // 拦截支付宝跳转链接，其余链接在当前WebView中打开
            _binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    showProDialog()
                }

                // For the string overload, links containing "platformapi/startapp" always go to
                // Alipay. Above API 23, links containing both "platformapi" and "startapp"
                // anywhere also go there. All other links reload in this WebView. Returning true
                // stops the WebView from navigating by itself.
                @Suppress("DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url?.contains("platformapi/startapp") == true) {
                        startAlipayActivity(url)
                    } else if (Build.VERSION.SDK_INT > 23
                            && (url?.contains("platformapi", false) == true && url.contains("startapp", false))) {
                        startAlipayActivity(url)
                    } else {
                        _binding.webView.loadUrl(url ?: "")
                    }
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    dismissProDialog()
                }

                // Same routing for the WebResourceRequest overload.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    if (request?.url?.toString()?.contains("platformapi/startapp") == true) {
                        startAlipayActivity(request.url?.toString() ?: "")
                        return true
                    }
                    if (Build.VERSION.SDK_INT > 23 && request?.url?.toString()?.contains("platformapi") == true
                            && request.url?.toString()?.contains("startapp") == true) {
                        startAlipayActivity(request.url?.toString() ?: "")
                        return true
                    }
                    _binding.webView.loadUrl(request?.url?.toString() ?: "")
                    return true
                }


            }
        }
    }

    /**
     * Re-enables the pay button and restores its active background 4000 ms later, posted from the
     * UI thread.
     */
    override fun showPayButtonClick() {
        runOnUiThread {
            _binding.goPay.postDelayed({
                _binding.goPay.isEnabled = true
                _binding.goPay.isClickable = true
                _binding.goPay.setBackgroundResource(R.drawable.bg_fe8f00_7_shape)
            }, 4000)
        }
    }

    /**
     * Shows the progress dialog and dismisses it again once the launch attempt returns. With the
     * Alipay app installed, the link opens as an intent aimed at that app. Without it, a dialog
     * offers an install page, and either button re-enables the pay button.
     */
    private fun startAlipayActivity(url: String) {
        showProDialog()
        if (MapUtil.isInstallPackage(this, "com.eg.android.AlipayGphone")) {
            try {
                val intent: Intent?
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                intent.addCategory("android.intent.category.BROWSABLE")
                intent.component = null
                intent.selector = null
                intent.`package` = "com.eg.android.AlipayGphone"
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            CommonDialogFragment.Builder()
                    .header("温馨提示")
                    .message("未检测到支付宝客户端，请安装后重试。")
                    .setPositiveButton("立即安装", onClick = {
                        _binding.goPay.isEnabled = true
                        _binding.goPay.isClickable = true
                        _binding.goPay.setBackgroundResource(R.drawable.bg_fe8f00_7_shape)
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://d.alipay.com")))
                    })
                    .setNegativeButton(getString(R.string.cancel), onClick = {
                        _binding.goPay.isEnabled = true
                        _binding.goPay.isClickable = true
                        _binding.goPay.setBackgroundResource(R.drawable.bg_fe8f00_7_shape)
                    })
                    .build().show(supportFragmentManager, "no_pay_ali")
        }
        dismissProDialog()
    }

    /**
     * Called once from initView. It derives personal, requests payment permissions, and wires the
     * back, radio, pay and home buttons.
     */
    private fun commonMethod() {
        // 打车订单在获取订单详情后再请求支付权限
        if (orderType != "car_pay_type") {
            when (orderType) {
                "hotel_pay_type" -> {
                    // Hotel orders are personal when bissiness_type is "1" and international
                    // hotels when pub_or_pvt is "1". Trains and flights take isPersonal directly;
                    // a null value counts as not personal in showPayAuth.
                    personal = "1" == hotelResponse?.bissiness_type
                }
                "train_pay_type" -> {
                    personal = flightTrainInfo?.isPersonal
                }
                "plan_pay_type" -> {
                    personal = flightTrainInfo?.isPersonal
                }
                "international_hotel_pay_type" -> {
                    personal = "1" == internationalHotelResponse?.pub_or_pvt
                }
                "international_plane_type" -> {
                    personal = internationalFlightPayInfo?.isPersonal
                }
            }
            // The answer arrives in showPayAuth.
            mPresenter?.getPaymentAuthority(UserManager.getUserId(), orderId ?: "")
        }
        // Car orders close at once; other types confirm first. Hotel types set RESULT_OK and open
        // their detail; train, plane and international plane open their order lists. Unknown types
        // do nothing.
        _binding.backIv.setOnClickListener {
            when (orderType) {
                "car_pay_type" -> {
                    finish()
                }
                "hotel_pay_type" -> {
                    CommonDialogFragment.Builder()
                            .message("确定退出?")
                            .setNegativeButton("取消", onClick = {
                            })
                            .setPositiveButton("确定", onClick = {
                                setResult(Activity.RESULT_OK)
                                startActivity(Intent(this, HotelOrderDetailsActivity::class.java).putExtra("hotel_order_id", hotelResponse?.order_id))
                                finish()
                            }).build().show(this.supportFragmentManager, "hint")
                }
                "train_pay_type" -> {
                    // Runs before the dialog, so the train order list is closed even when the user
                    // cancels.
                    MainApplication.finishActivity(TrainOrderListActivity::class.java)
                    CommonDialogFragment.Builder()
                            .message("确定退出?")
                            .setNegativeButton("取消", onClick = {
                            })
                            .setPositiveButton("确定", onClick = {
                                startActivity(Intent(this, TrainOrderListActivity::class.java).putExtra("model", 2))
                                finish()
                            })
                            .build().show(this.supportFragmentManager, "hint")
                }
                "plan_pay_type" -> {
                    CommonDialogFragment.Builder()
                            .message("确定退出?")
                            .setNegativeButton("取消", onClick = {
                            })
                            .setPositiveButton("确定", onClick = {
                                MainApplication.finishActivity(PlaneNewOrderListActivity::class.java)
                                startActivity(Intent(this, PlaneNewOrderListActivity::class.java))
                                finish()
                            })
                            .build().show(this.supportFragmentManager, "hint")
                }
                "international_hotel_pay_type" -> {
                    CommonDialogFragment.Builder()
                            .message("确定退出?")
                            .setNegativeButton("取消", onClick = {
                            })
                            .setPositiveButton("确定", onClick = {
                                setResult(Activity.RESULT_OK)
                                startActivity(Intent(this, InternationalHotelOrderDetailActivity::class.java).putExtra("hotel_order_id", internationalHotelResponse?.order_id))
                                finish()
                            })
                            .build().show(this.supportFragmentManager, "hint")
                }
                "international_plane_type" -> {
                    CommonDialogFragment.Builder()
                            .message("确定退出?")
                            .setNegativeButton("取消", onClick = {
                            })
                            .setPositiveButton("确定", onClick = {
                                startActivity(Intent(this, InternationalFlightOrderListActivity::class.java))
                                finish()
                            })
                            .build().show(this.supportFragmentManager, "hint")
                }
            }

        }
        // Maps radio ids to channels. The bank-card notice block shows only for bank card.
        _binding.rg.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.ali_pay -> {
                    payChannel = 3
                    _binding.bankMessageLayout.visibility = View.GONE
                }
                R.id.bank_pay -> {
                    payChannel = 2
                    _binding.bankMessageLayout.visibility = View.VISIBLE
                }
                R.id.month_pay -> {
                    payChannel = 1
                    _binding.bankMessageLayout.visibility = View.GONE
                }
                R.id.wx_pay -> {
                    payChannel = 4
                    _binding.bankMessageLayout.visibility = View.GONE
                }
            }
        }
        // Repeated fast clicks are ignored. With no channel the button stays enabled; otherwise it
        // is disabled and greyed until a callback or a failure path re-enables it.
        _binding.goPay.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                if (!isExamine && payChannel == 0) {
                    ToastUtil.showShort("请选择支付方式")
                    return@setOnClickListener
                }
                _binding.goPay.isEnabled = false
                _binding.goPay.isClickable = false
                _binding.goPay.setBackgroundResource(R.drawable.bg_979696_7_shape)
                // Records the amount for the month-pay dialog, then either submits for approval or
                // runs the type's check, whose success callbacks above call gotoPay. Car and train
                // pay directly.
                when (orderType) {
                    "car_pay_type" -> {
                        // Car orders have no approval branch and always go to gotoPay.
                        monthPayPrice = carResponse?.order_price ?: ""
                        gotoPay()
                    }
                    "hotel_pay_type" -> {
                        monthPayPrice = hotelResponse?.order_price ?: ""
                        if (isExamine) {
                            mPresenter?.createExamineOrder(orderId ?: "", hotelResponse?.apply_id ?: "")
                        } else {
                            mPresenter?.orderCheck(orderId ?: "")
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
                            mPresenter?.flightPayVerify(UserManager.getUserId(), flightTrainInfo?.orderId
                                    ?: "")
                        }
                    }
                    "international_hotel_pay_type" -> {
                        monthPayPrice = internationalHotelResponse?.total_order_price ?: ""
                        // The international hotel's pay detail carries no application id.
                        if (isExamine) {
                            mPresenter?.createExamineOrder(orderId ?: "", "")
                        } else {
                            mPresenter?.getIntlHotelOrderCheck(orderId ?: "")
                        }
                    }
                    "international_plane_type" -> {
                        monthPayPrice = internationalFlightPayInfo?.orderPrice ?: ""
                        if (isExamine) {
                            mPresenter?.createExamineOrder(orderId ?: "", internationalFlightPayInfo?.applyId
                                    ?: "")
                        } else {
                            mPresenter?.intlPlanePayVerify(UserManager.getUserId(), internationalFlightPayInfo?.orderId
                                    ?: "")
                        }
                    }
                }
            }


        }
        // For car orders, the positive button keeps the user on this screen and the negative one
        // goes home. The other listed types show the pay-finish notice sheet.
        _binding.homeIv.setOnClickListener {
            when (orderType) {
                "car_pay_type" -> {
                    CommonDialogFragment.Builder()
                            .message("确认要回到首页？")
                            .setPositiveButton("继续支付", onClick = {
                            })
                            .setNegativeButton("确认离开", onClick = {
                                startActivity(Intent(this, NewMainActivity::class.java))
                                finish()
                            }).build().show(this.supportFragmentManager, "")
                }
                "hotel_pay_type", "train_pay_type", "plan_pay_type", "international_plane_type", "international_hotel_pay_type" -> ShowPayFinishNoticeFragment
                        .newInstance().show(supportFragmentManager, "go_home")
            }
        }
    }

    /**
     * Starts payment for payChannel. Every value read here, such as monthPayTitle, monthPayPrice,
     * aliPay, weChatPay and orderPrice, must already be set by initView, showPayAuth and the pay
     * click.
     */
    private fun gotoPay() {
        when (payChannel) {
            1 -> {//月结
                // On confirm, a "month_pay_sms" setting of "1" sends the user to PayCheckActivity
                // with request code 100, handled in onActivityResult. Otherwise payMonth runs at
                // once.
                MonthPayDialogFragment.newInstance(monthPayTitle, "¥$monthPayPrice") {
                    if ("1" == CommonSpUtil.getCommonBaseData()?.month_pay_sms) {//选中短信验证
                        startActivityForResult(Intent(this, PayCheckActivity::class.java), 100)
                    } else {
                        mPresenter?.payMonth(orderId ?: "")
                    }
                }.show(supportFragmentManager, "month_pay")
                // Called right after showing the dialog, so the pay button comes back after the
                // delay whatever the user does.
                showPayButtonClick()
            }
            2 -> {//银行卡
                // The check1 state is sent as "1" or "0"; bankHint may ask again and resend.
                mPresenter?.payYeePay(orderId ?: "", if (_binding.check1.isChecked) "1" else "0")
            }
            3 -> {//支付宝
                // "1" goes through ybAppPlaceOrder with AliPayType; "0" goes through payAli. Any
                // other value sends nothing.
                if ("1" == aliPay) {
                    mPresenter?.ybAppPlaceOrder(UserManager.getUserId(), orderId
                            ?: "", AliPayType)
                } else if ("0" == aliPay) {
                    mPresenter?.payAli(orderId ?: "")
                }
            }
            4 -> {//微信
                // Without WeChat installed, the button is re-enabled and nothing is sent.
                if (!MapUtil.isWeiXinInstalled(this)) {
                    ToastUtil.showShort("手机没有安装微信,请下载安装后，再次支付")
                    _binding.goPay.isEnabled = true
                    _binding.goPay.isClickable = true
                    _binding.goPay.setBackgroundResource(R.drawable.bg_fe8f00_7_shape)
                    return
                }
                // "1" opens the mini program with the order id, member id and orderPrice in its
                // path; a null orderId appears there as "null". "0" asks the presenter for app
                // payment data.
                if ("1" == weChatPay) {
                    val api = WXAPIFactory.createWXAPI(this, Global.Common.WX_APP_ID)
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = Global.Common.WX_USER_NAME
                    req.path = "/pages/pay/index?from=app&order_id=$orderId&member_id=" + UserManager.getUserId() + "&supplier_code=yeepay&price=$orderPrice"
                    req.miniprogramType = 0
                    api.sendReq(req)
                } else if ("0" == weChatPay) {
                    mPresenter?.payWx(orderId ?: "")
                }
            }
            // Sends CloudPayType; the answer arrives in showUnionPayData.
            5 -> {//银联支付
                mPresenter?.getUnionPay(CloudPayType, orderId ?: "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Polls only while an app route flag is "1" and Alipay or WeChat is selected. Every resume
        // after the first then queries the order status, catching returns from the external app.
        if ("1" == aliPay || "1" == weChatPay) {
            if ((payChannel == 3 || payChannel == 4) && !isFirstRequest) {
                mPresenter?.checkOrderStatus("orderQuery", orderId
                        ?: "", Global.Common.COMPANY_CODE)
            }
        }
        // Cleared on every resume, so only the very first resume skips the query.
        isFirstRequest = false
    }

    /**
     * 支付返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 100 is the SMS check from gotoPay and completes month payment on success. The
        // three GOTO codes close this screen on RESULT_OK. Any other result with data is read as a
        // cloud-pay outcome.
        var msg = ""
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mPresenter?.payMonth(orderId ?: "")
        } else if ((requestCode == GOTO_HOTEL || requestCode == GOTO_International_HOTEL || requestCode == GOTO_International_Flight) && resultCode == Activity.RESULT_OK) {
            finish()
        } else if (data != null) {
            // "success" also calls orderPaySucceed, which starts the success screen and finishes
            // before the toast. An unknown or missing value leaves msg empty.
            val pay_result = data.extras?.getString("pay_result")
            when {
                pay_result.equals("success", true) -> {
                    orderPaySucceed()
                    msg = "云闪付支付成功"
                }
                pay_result.equals("fail", true) -> {
                    msg = "云闪付支付失败"
                }
                pay_result.equals("cancel", true) -> {
                    msg = "取消了云闪付支付"
                }
            }
            ToastUtil.showShort(msg)
        }
    }

    /**
     * Reacts to only two strings. "WX_PAY_SUCCESS" completes the payment and
     * "unionpay_refresh_pay_status" triggers a status query; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if ("WX_PAY_SUCCESS" == str) {
            orderPaySucceed()
        }
        if ("unionpay_refresh_pay_status" == str) {
            mPresenter?.checkOrderStatus("orderQuery", orderId ?: "", Global.Common.COMPANY_CODE)
        }
    }

    /**
     * Passes the type and its detail object to CommonPaySuccessActivity under the same
     * "order_detail" key initView reads, then closes. An unknown type sends only the type.
     */
    private fun orderPaySucceed() {
        val intent = Intent(this, CommonPaySuccessActivity::class.java)
        intent.putExtra("order_type", orderType)
        when (orderType) {
            "car_pay_type" -> {
                intent.putExtra("order_detail", carResponse as Serializable?)
            }
            "international_hotel_pay_type" -> {
                intent.putExtra("order_detail", internationalHotelResponse as Serializable?)
            }
            "hotel_pay_type" -> {
                intent.putExtra("order_detail", hotelResponse as Serializable?)
            }
            "train_pay_type" -> {
                intent.putExtra("order_detail", flightTrainInfo as Serializable?)
            }
            "plan_pay_type" -> {
                intent.putExtra("order_detail", flightTrainInfo as Serializable?)
            }
            "international_plane_type" -> {
                intent.putExtra("order_detail", internationalFlightPayInfo as Serializable?)
            }
        }
        startActivity(intent)
        finish()
    }

    /**
     * System back posts the failure and refresh events before leaving. The on-screen back button
     * instead shows its own dialogs.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        EventBus.getDefault().post("ORDER_PAY_FAILED")
        EventBus.getDefault().post("pay_success_refresh_status")
        super.onBackPressed()
    }

    /**
     * AliPayType is sent by ybAppPlaceOrder and CloudPayType by getUnionPay. The GOTO codes are
     * request codes for detail screens matched in onActivityResult, so they must stay distinct
     * from 100.
     */
    companion object {
        const val AliPayType = "ALIPAY"
        const val WxPayType = "WECHAT"
        const val CloudPayType = "cloudPay"

        const val GOTO_HOTEL = 101
        const val GOTO_International_Flight = 102
        const val GOTO_International_HOTEL = 103
    }
}
