/*
 * Tracks one car order on an AMap map and in a set of bottom panels, refreshing both from the
 * presenter. initView asks for the driver position at once, then every three seconds on a Timer,
 * and also asks for the car and driver details. The presenter answers through showMapInfo and
 * showDriverInfo. showMapInfo reads the order status, stores the start and target coordinates,
 * picks the map drawing and stops polling once the order has ended; showDriverInfo picks which
 * panel is visible. The fields orderStatus, distance, needTime, estimatePrice and awaitTime are
 * shared state that getInfoWindow reads when it builds the car marker's bubble. A destination
 * change runs as a chain: onActivityResult asks for a price, showNewDestinationEstimatePrice asks
 * for the change, and modifySucceed supplies the text that the next status-9 panel shows.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.os.PersistableBundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonPayActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.dalmeren.businesstravel.bean.car.CarMessageResponse
import com.dalmeren.businesstravel.bean.car.DestinationPriceResponse
import com.dalmeren.businesstravel.bean.car.DriverNewLocationResponse
import com.dalmeren.businesstravel.bean.car.HistoryRoutePathResponse
import com.dalmeren.businesstravel.bean.respone.ViolationOverproof
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityCarStatusLayoutBinding
import com.dalmeren.businesstravel.databinding.UserCarCustomInfoWindowBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.fragment.newcar.CarOrderCancelDialogFragment
import com.dalmeren.businesstravel.fragment.newcar.NewDestinationEstimateDialogFragment
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ImageUtil
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.jaychang.st.SimpleText
import com.jiangquan.gaodeindexscroll.utils.ScreenUtils
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

/**
 * Acts both as the View for CarStatusNewPresenter and as the map's info-window adapter, so the
 * presenter's callbacks and the marker bubble share the same fields. Touching the map and then
 * moving it pauses the polling timer for five seconds.
 */
@SuppressLint("SetTextI18n")
class CarStatusNewActivity : BaseMvpActivity<CarStatusNewContract.View, CarStatusNewPresenter>(),
    CarStatusNewContract.View, AMap.InfoWindowAdapter {

    /**
     * Set only in getContentViews; every later use of the views depends on that call having run
     * first.
     */
    private lateinit var _binding: ActivityCarStatusLayoutBinding

    /**
     * Created and attached in initView and detached in onDestroy; every request goes through this
     * reference.
     */
    var mPresenter: CarStatusNewPresenter? = null

    /**
     * Set true on each ACTION_DOWN on the map. It stays true until the resume countdown finishes
     * or refresh is tapped, and while it is true every camera change restarts the five-second
     * pause.
     */
    var press = false

    /**
     * Five-second countdown started by map gestures; when it finishes it recreates the polling
     * timer.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Polls getDriverGeo every 3000 ms after a 1000 ms delay; it is cancelled while the user drags
     * the map and once the order reaches an ended status.
     */
    var timer: Timer? = null
    /**
     * One-second ticker that counts up the driver's waiting time shown in the info window while
     * the status is "8".
     */
    private var timerForForward: Timer? = null

    /**
     * Order id read from the intent in initView and sent with every presenter request.
     */
    var orderId = ""

    /**
     * Inflated once in initView and returned by getInfoWindow; the waiting-time ticker writes into
     * its timeText directly.
     */
    private lateinit var mView: UserCarCustomInfoWindowBinding

    private var fLat = "0.0"
    private var fLng = "0.0"
    private var tLat = "0.0"
    private var tLng = "0.0"

    /**
     * Last amap_order_status received. It starts empty, so the first response always counts as a
     * status change.
     */
    private var orderStatus = ""
    /**
     * Shown in the info window with a yuan suffix; it falls back to "0.00" when the response has
     * no estimate.
     */
    private var estimatePrice = ""
    /**
     * Keeps the status-"4" start and end dots from being redrawn on every poll; only the location
     * text button redraws them after that.
     */
    private var isFirstAwaitDriver = true

    /**
     * Formatted text such as "850米" or "2.3公里", built in drawRouteing and read by getInfoWindow.
     */
    private var distance = "0"

    /**
     * One-shot flags: the first poll in statuses 7/8 and the first in status 9 each zoom the
     * camera to 17 once, and later polls only re-centre it.
     */
    private var isFirst78 = true
    private var isFirst9 = true

    /**
     * Sent with each getDriverGeo call. It is "1" for the first request and after refresh, and
     * showMapInfo sets it to "0" so later polls send "0".
     */
    var firstRequest = "1"

    /**
     * Passed in the intent; "1" means the order is already finished, so initView skips polling and
     * showDriverInfo forces the paid-finished panel.
     */
    private var orderStatusTemp = ""

    /**
     * Cache of the last car and driver details. showMapInfo reuses it instead of asking again
     * while the status stays the same.
     */
    private var carMessageInfo: CarMessageResponse? = null
    /**
     * Seconds the driver has waited, taken from the latest response; getInfoWindow only shows the
     * clock when this is non-empty.
     */
    private var awaitTime = ""

    /**
     * Only "1" shows the modify-destination control in the in-trip panel.
     */
    private var modifyDestinationFlag = ""

    /**
     * Set by modifySucceed; once non-empty, the status-9 panel shows the new end point instead of
     * its default text.
     */
    private var newEndName = ""

    companion object {
        /**
         * Request code used to start the destination picker and matched again in onActivityResult.
         */
        const val ChooseEndAddress = 102
    }

    /**
     * Creates the view binding and returns its root as the content view; _binding must be assigned
     * here before onCreate forwards to the map view.
     */
    override fun getContentViews(): View {
        _binding = ActivityCarStatusLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Taken from the MapView in initView; stays null until then, which is why most calls on it use
     * safe calls.
     */
    var mAMap: AMap? = null

    /**
     * Created lazily on the first showMarker call at the current fLat/fLng. The !! means mAMap
     * must already be set, so this cannot be touched before initView.
     */
    private val carMarker: Marker by lazy {
        mAMap?.addMarker(
            MarkerOptions()
                .position(LatLng(fLat.toDoubleOrNull() ?: 0.0,fLng.toDoubleOrNull() ?: 0.0))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_car_new_icon))
        )!!
    }

    /**
     * Holds the traffic-coloured route segments added by drawTextureLine so drawRouteing can
     * remove them before drawing a new route.
     */
    private var mPolylineList = ArrayList<Polyline>()

    /**
     * Last response that had a non-zero distance and duration; the distance and time text are read
     * from it, so a response without them keeps the previous values.
     */
    private var mInfo: DriverNewLocationResponse? = null

    /**
     * Moves the car marker to fLat/fLng, turns it, shows its info window, or hides it. The angle
     * defaults to "0.0", and text that does not parse is treated as 0.
     */
    private fun showMarker(isVisible: Boolean, angle: String? = "0.0") {
        if (isVisible) {
            carMarker.isVisible = true
            carMarker.position = LatLng(fLat.toDoubleOrNull() ?: 0.0,fLng.toDoubleOrNull() ?: 0.0)
            // The marker angle is 360 minus the reported angle, so a reported 90 becomes 270 and 0
            // becomes 360.
            carMarker.rotateAngle = 360 - (angle?.toFloatOrNull() ?: 0f)
            // Opening the info window makes the map ask this adapter's getInfoWindow for the
            // bubble view.
            carMarker.showInfoWindow()
        } else {
            carMarker.isVisible = false
        }
    }

    /**
     * Remaining trip time in seconds from mInfo; getInfoWindow divides it by 60 to show minutes.
     */
    private var needTime = 0f

    /**
     * Start and end markers added by drawDot; drawRouteing removes them before it draws the moving
     * car.
     */
    private var carNoArriveStart: Marker? = null
    private var carNoArriveEnd: Marker? = null

    /**
     * Presenter callback with the recorded path of a finished trip. Each point becomes a LatLng,
     * and a missing coordinate becomes 0.0.
     */
    override fun showDriverRealityLine(info: HistoryRoutePathResponse?) {
        val realityList = ArrayList<LatLng>()
        info?.point_list?.forEach {
            realityList.add(
                LatLng(
                    it.current_dlat?.toDoubleOrNull() ?: 0.0,
                    it.current_dlng?.toDoubleOrNull() ?: 0.0
                )
            )
        }
        // Here the list is non-empty, so point_list is non-empty and the second argument is false,
        // which means the markers and the line are drawn. An empty path just clears the map.
        if (realityList.isNotEmpty()) {
            drawRouteEnd(realityList, info?.point_list?.isEmpty() == true)
        } else {
            mAMap?.clear()
        }
    }

    /**
     * True when the latest response's status differs from the previous one; it controls whether
     * car details are fetched again and whether route lines are redrawn.
     */
    private var isStatusChang = true

    /**
     * Handles each driver-position response. The status comparison must happen before orderStatus
     * is overwritten. Position strings are split as "lng,lat", so index 1 is latitude and index 0
     * is longitude; for example "116.40,39.90" gives fLng "116.40" and fLat "39.90".
     */
    override fun showMapInfo(info: DriverNewLocationResponse?) {
        firstRequest = "0"
        // A null info gives a null status, which differs from any stored status, including the
        // initial empty one.
        isStatusChang = orderStatus != info?.amap_order_status
        orderStatus = info?.amap_order_status ?: ""
        awaitTime = info?.driver_wait_seconds ?: ""

        // Each poll in status "8" cancels the previous ticker and starts a new one from the
        // server's wait seconds, so the clock is corrected every three seconds rather than
        // drifting.
        if (orderStatus == "8") {
            var internalAwaitTime = awaitTime.toIntOrNull() ?: 0

            // Cancel first so two tickers never count into the same text view.
            timerForForward?.cancel()
            timerForForward = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            // The count is increased before it is formatted, so the first tick,
                            // one second after scheduling, shows the server value plus one.
                            internalAwaitTime++

                            // 计算小时，分钟和秒
                            val hours = internalAwaitTime / 3600
                            // Example: 3725 seconds ticks to 3726, which gives 1 hour, (3726 %
                            // 3600) / 60 = 2 minutes and 6 seconds, shown as "01:02:06"; 59 ticks
                            // to 60, which shows "01:00".
                            val minutes = (internalAwaitTime % 3600) / 60
                            val seconds = internalAwaitTime % 60

                            // The hours field is only shown once the wait reaches an hour, so
                            // short waits stay in the mm:ss form.
                            mView.timeText.text = if(hours > 0) {
                                // 格式化时间
                                String.format("%02d:%02d:%02d", hours, minutes, seconds)
                            } else {
                                String.format("%02d:%02d", minutes, seconds)
                            }
                        }
                    }
                }, 1000, 1000)
            }
        }

        // Same status with cached details: redraw the panels locally. Otherwise fetch the details
        // again, which ends in showDriverInfo.
        if (!isStatusChang && carMessageInfo != null) {
            showDriverInfo(carMessageInfo)
        } else {
            mPresenter?.getCarMessage(orderId)
        }

        // Read by getInfoWindow for the price line; a missing estimate shows as "0.00".
        estimatePrice = info?.estimate_price ?: "0.00"

        when (orderStatus) {
            "1", "5" -> {          // 订单完成，待支付或已支付
                // Ended or payable orders show the whole recorded trip, so the polling timer and
                // any pending resume countdown are both stopped.
                fLat = info?.real_origin?.split(",")?.get(1) ?: "0.0"
                fLng = info?.real_origin?.split(",")?.get(0) ?: "0.0"
                tLat = info?.real_destination?.split(",")?.get(1) ?: "0.0"
                tLng = info?.real_destination?.split(",")?.get(0) ?: "0.0"
                mPresenter?.getHistoryRoutePath(orderId)
                timer?.cancel()
                mCountDownTimer?.cancel()
            }
            "4" -> {              // 等待接驾
                // In status "4" the points are the requested pickup and destination, drawn once as
                // static dots.
                if (isFirstAwaitDriver) {
                    fLat = info?.real_origin?.split(",")?.get(1) ?: "0.0"
                    fLng = info?.real_origin?.split(",")?.get(0) ?: "0.0"
                    tLat = info?.real_destination?.split(",")?.get(1) ?: "0.0"
                    tLng = info?.real_destination?.split(",")?.get(0) ?: "0.0"
                    drawDot()
                    isFirstAwaitDriver = false
                }
            }
            "7", "8", "9" -> {     // 派单状态 ， 行程开始
                // The start point becomes the driver's live position. The target is the pickup
                // point while the driver is coming or waiting, and the destination once the trip
                // has started.
                fLat = info?.current_dlat ?: "0.0"
                fLng = info?.current_dlng ?: "0.0"
                tLat = info?.real_origin?.split(",")?.get(1) ?: "0.0"
                tLng = info?.real_origin?.split(",")?.get(0) ?: "0.0"
                // Overrides the pickup target just set, so status "9" routes to the destination.
                if (orderStatus == "9") {
                    tLat = info?.real_destination?.split(",")?.get(1) ?: "0.0"
                    tLng = info?.real_destination?.split(",")?.get(0) ?: "0.0"
                }
                drawRouteing(info)
            }
            "6", "13", "14" -> {   // 订单关闭、被退回或已取消
                // Closed, returned or cancelled orders draw both dots with the full-colour start
                // icon and stop polling for good.
                fLat = info?.real_origin?.split(",")?.get(1) ?: "0.0"
                fLng = info?.real_origin?.split(",")?.get(0) ?: "0.0"
                tLat = info?.real_destination?.split(",")?.get(1) ?: "0.0"
                tLng = info?.real_destination?.split(",")?.get(0) ?: "0.0"
                drawDot(true)
                timer?.cancel()
                mCountDownTimer?.cancel()
            }
        }
    }

    /**
     * Presenter callback with car and driver details. It caches them and then switches the panel
     * layout on the orderStatus set by showMapInfo, so it reflects whatever status was received
     * last. Date strings are cut by position: characters 5–6 are the month, 8–9 the day, and 11–15
     * the hours and minutes.
     */
    override fun showDriverInfo(info: CarMessageResponse?) {
        carMessageInfo = info
        awaitTime = info?.driver_wait_seconds ?: ""
        modifyDestinationFlag = info?.modify_destination_flag ?: ""

        // Each branch sets every bottom panel's visibility, so whatever an earlier status showed
        // is hidden.
        when (orderStatus) {       // 4 等待接驾，7派单，8到达上车点，9开始行程，1支付完成，5等待支付，6订单关闭，14订单取消
            "4" -> {               // 等待接驾
                // order_service_type "1" shows the plain waiting panel; any other type shows the
                // booked-order panel with its deadline and use time.
                if (carMessageInfo?.order_service_type == "1") {
                    _binding.userCarAwaitSendLayout.userCarAwaitSendLayout.visibility = View.VISIBLE
                    _binding.userCarMakeAwaitSend.userCarMakeAwaitSend.visibility = View.GONE
                } else {
                    _binding.userCarAwaitSendLayout.userCarAwaitSendLayout.visibility = View.GONE
                    _binding.userCarMakeAwaitSend.userCarMakeAwaitSend.visibility = View.VISIBLE
                    var sendCarTime = ""
                    // The time part of the cancel deadline is only appended when the string is
                    // longer than the date alone; otherwise only month and day are shown.
                    if (!info?.depart_cancel_time.isNullOrEmpty()) {
                        sendCarTime = info?.depart_cancel_time?.substring(5, 7)!! + "月" +
                                info.depart_cancel_time?.substring(8, 10)!! + "日" + " " +
                                if (info.depart_cancel_time!!.length > 10) {
                                    info.depart_cancel_time?.substring(11, 16)!!
                                } else {
                                    ""
                                }
                    }
                    _binding.userCarMakeAwaitSend.makeSendCar.text =
                        "正在预约车辆，$sendCarTime" + "前，告知预约结果"
                    var departTime = ""
                    // The use time is built from month, day, the ExtendClass.getDays result for
                    // the yyyy-MM-dd part, and then the time.
                    if (!info?.depart_time.isNullOrEmpty()) {
                        departTime = info?.depart_time?.substring(5, 7)!! + "月" +
                                info.depart_time?.substring(8, 10)!! + "日" + " " +
                                ExtendClass.getDays(info.depart_time?.substring(0, 10)!!) +
                                info.depart_time?.substring(11, 16)!! + "用车"
                    }
                    _binding.userCarMakeAwaitSend.makeSendCar1.text = departTime
                }
                // The other panels are hidden here; the two waiting panels were set just above.
                _binding.userCarOrderLayout.userCarOrderLayout.visibility = View.GONE
                _binding.userCarRouteingLayout.userCarRouteingLayout.visibility = View.GONE
                _binding.userCarRouteFinishLayout.userCarRouteFinishLayout.visibility = View.GONE
                _binding.userCarFinishedLayout.userCarFinishedLayout.visibility = View.GONE
                _binding.titleTv.text = "等待司机接单"
                _binding.locationText.visibility = View.VISIBLE
            }
            "7", "8", "13" -> {                  // 派单，到达上车点中，被退回
                _binding.userCarAwaitSendLayout.userCarAwaitSendLayout.visibility = View.GONE
                _binding.userCarOrderLayout.userCarOrderLayout.visibility = View.VISIBLE
                _binding.userCarRouteingLayout.userCarRouteingLayout.visibility = View.GONE
                _binding.userCarRouteFinishLayout.userCarRouteFinishLayout.visibility = View.GONE
                _binding.userCarFinishedLayout.userCarFinishedLayout.visibility = View.GONE
                _binding.userCarMakeAwaitSend.userCarMakeAwaitSend.visibility = View.GONE
                // Statuses 7 and 8 share the driver panel and differ only in title and guidance
                // text; SimpleText colours the station name inside the sentence.
                when (orderStatus) {
                    "7" -> {
                        _binding.titleTv.text = "等待司机到达"
                        _binding.userCarOrderLayout.orderSendCar.text =
                            "司机即将到达，请避开人群等待"
                        _binding.userCarOrderLayout.orderSendCar1.text =
                            SimpleText.from("请前往${info?.departure_station}上车，请提前到路边等候。")
                                .all(info?.departure_station).textColor(R.color.color_ef8a3a)
                    }
                    "8" -> {
                        _binding.titleTv.text = "司机已到达"
                        _binding.userCarOrderLayout.orderSendCar.text =
                            "司机已到达上车点，请尽快上车"
                        _binding.userCarOrderLayout.orderSendCar1.text =
                            SimpleText.from("请前往${info?.departure_station}上车，准备出发。")
                                .all(info?.departure_station).textColor(R.color.color_ef8a3a)
                    }
                    else -> {
                        _binding.titleTv.text = "司机已接单"
                        // The remaining status in this group, "13", shows the departure as "MM-dd
                        // HH:mm出发", or nothing when depart_time is empty.
                        val departTime = info?.depart_time ?: ""
                        _binding.userCarOrderLayout.orderSendCar.text = if (departTime.isNotEmpty()) {
                            departTime.substring(5, 7) + "-" +
                                    info?.depart_time?.substring(8, 10) + " " +
                                    info?.depart_time?.substring(
                                        11,
                                        16
                                    ) + "出发"
                        } else ""
                        _binding.userCarOrderLayout.orderSendCar1.text =
                            "出发前10分钟可看到司机位置，若您取消订单，可能需要付费补偿司机，请提前到上车点等候。"
                    }
                }
                _binding.locationText.visibility = View.GONE

                // The car and driver fields below are filled the same way for statuses 7, 8 and
                // 13.
                _binding.userCarOrderLayout.orderCarNumber.text = info?.car_number
                _binding.userCarOrderLayout.orderCarNameAndColor.text = info?.car_info ?: ""
                _binding.userCarOrderLayout.orderDriverName.text = info?.name
                _binding.userCarOrderLayout.orderGradeQuantity.text =
                    info?.driver_level ?: "0"
                if (info != null && !info.car_model_image.isNullOrEmpty()) {
                    _binding.userCarOrderLayout.orderFinishCarImg.visibility = View.VISIBLE
                    ImageUtil.displayCarImage(
                        _binding.userCarOrderLayout.orderFinishCarImg,
                        info.car_model_image,
                        0
                    )
                } else {
                    _binding.userCarOrderLayout.orderFinishCarImg.visibility =
                        View.VISIBLE
                }

                if (info != null && !info.driver_avatar.isNullOrEmpty()) {
                    _binding.userCarOrderLayout.orderFinishDriverImg.visibility = View.VISIBLE
                    _binding.userCarOrderLayout.orderFinishDriverImgLayout.visibility =
                        View.VISIBLE
                    ImageUtil.displayCarImage(
                        _binding.userCarOrderLayout.orderFinishDriverImg,
                        info.driver_avatar,
                        18
                    )
                } else {
                    _binding.userCarOrderLayout.orderFinishDriverImg.visibility =
                        View.GONE
                    _binding.userCarOrderLayout.orderFinishDriverImgLayout.visibility =
                        View.GONE
                }
                // The cancel-rules row is only shown when tips exist; its "view all" opens them in
                // a dialog.
                val cancelTips = info?.cancel_tips ?: ""
                if (cancelTips.isNotEmpty()) {
                    _binding.userCarOrderLayout.orderCancelGroup.visibility = View.VISIBLE
                    _binding.userCarOrderLayout.orderCancelDesc.text = info?.cancel_tips ?: ""
                    // The listener is set again on each call, so the dialog always shows the tips
                    // from the latest call.
                    _binding.userCarOrderLayout.orderLookAll.setOnClickListener {
                        CommonDialogNewNewFragment.Builder().header("取消规则")
                            .message(info?.cancel_tips ?: "")
                            .setPositiveButton(getString(R.string.i_know)) {

                            }.build().show(supportFragmentManager, "")
                    }
                } else {
                    _binding.userCarOrderLayout.orderCancelGroup.visibility = View.GONE
                }
            }
            "9" -> {               // 开始行程
                _binding.userCarAwaitSendLayout.userCarAwaitSendLayout.visibility = View.GONE
                _binding.userCarOrderLayout.userCarOrderLayout.visibility = View.GONE
                _binding.userCarRouteingLayout.userCarRouteingLayout.visibility = View.VISIBLE
                _binding.userCarRouteFinishLayout.userCarRouteFinishLayout.visibility =
                    View.GONE
                _binding.userCarFinishedLayout.userCarFinishedLayout.visibility = View.GONE
                _binding.userCarMakeAwaitSend.userCarMakeAwaitSend.visibility = View.GONE
                _binding.titleTv.text = "行程中"
                _binding.locationText.visibility = View.GONE
                _binding.userCarRouteingLayout.routeingCarNumber.text =
                    info?.car_number ?: ""
                _binding.userCarRouteingLayout.routeingCarNameAndColor.text =
                    info?.car_info ?: ""
                _binding.userCarRouteingLayout.routeingDriverName.text = info?.name ?: ""
                _binding.userCarRouteingLayout.routeingGradeQuantity.text =
                    info?.driver_level ?: "0"
                if (info != null && !info.car_model_image.isNullOrEmpty()) {
                    _binding.userCarRouteingLayout.routeingFinishCarImg.visibility =
                        View.VISIBLE
                    ImageUtil.displayCarImage(
                        _binding.userCarRouteingLayout.routeingFinishCarImg,
                        info.car_model_image,
                        0
                    )
                } else {
                    _binding.userCarRouteingLayout.routeingFinishCarImg.visibility =
                        View.VISIBLE
                }

                if (info != null && !info.driver_avatar.isNullOrEmpty()) {
                    _binding.userCarRouteingLayout.routeingFinishDriverImg.visibility =
                        View.VISIBLE
                    _binding.userCarRouteingLayout.routeingFinishDriverImgLayout.visibility =
                        View.VISIBLE
                    ImageUtil.displayCarImage(
                        _binding.userCarRouteingLayout.routeingFinishDriverImg,
                        info.driver_avatar,
                        18
                    )
                } else {
                    _binding.userCarRouteingLayout.routeingFinishDriverImg.visibility =
                        View.GONE
                    _binding.userCarRouteingLayout.routeingFinishDriverImgLayout.visibility =
                        View.GONE
                }

                // Starts the destination change chain: after the warning, the picker is opened for
                // a result, and onActivityResult continues with a price request.
                _binding.userCarRouteingLayout.updateDestination.setOnClickListener {
                    CommonDialogNewNewFragment.Builder().message("如您需要在行程中修改目的地，请提前与司机师傅确认。因“顺路接单”及“一口价”模式下的订单规则限制，目的地可能无法修改，以免给您带来不便。感谢您的理解与配合！")
                        .setPositiveButton("继续修改") {
                            // The picker gets empty city limits, so no particular city is passed
                            // to it.
                            val intent = Intent(this, BoardingPositionActivity::class.java)
                            intent.putExtra("user_car_title", getString(R.string.choose_destination_point))
                            intent.putExtra("user_car_edittext_hint", getString(R.string.where_you_go))
                            intent.putExtra("arrive_city", "")
                            intent.putExtra("usable_city", "")
                            startActivityForResult(intent, ChooseEndAddress)
                        }.setNegativeButton("取消修改") {

                        }.build().show(supportFragmentManager, "")

                }

                // The view3 row and the modify button are shown or hidden together.
                if (modifyDestinationFlag == "1") {
                    _binding.userCarRouteingLayout.view3.visibility = View.VISIBLE
                    _binding.userCarRouteingLayout.updateDestination.visibility = View.VISIBLE
                } else {
                    _binding.userCarRouteingLayout.view3.visibility = View.GONE
                    _binding.userCarRouteingLayout.updateDestination.visibility = View.GONE
                }

                // Only after modifySucceed has stored a name; until then the routeing text is left
                // as it was.
                if (newEndName.isNotEmpty()) {
                    _binding.userCarRouteingLayout.routeingSendCar.text =
                        SimpleText.from("成功修改终点为$newEndName").all(newEndName)
                            .textColor(R.color.color_ff9712)
                    _binding.userCarRouteingLayout.routeingSendCar1.text =
                        "已重新规划路线，请注意行程变化"
                }
            }
            "1" -> {               // 订单完成，已支付
                _binding.userCarAwaitSendLayout.userCarAwaitSendLayout.visibility = View.GONE
                _binding.userCarOrderLayout.userCarOrderLayout.visibility = View.GONE
                _binding.userCarRouteingLayout.userCarRouteingLayout.visibility = View.GONE
                _binding.userCarRouteFinishLayout.userCarRouteFinishLayout.visibility =
                    View.VISIBLE
                _binding.userCarFinishedLayout.userCarFinishedLayout.visibility = View.GONE
                _binding.userCarMakeAwaitSend.userCarMakeAwaitSend.visibility = View.GONE
                _binding.titleTv.text = "订单完成，已支付"
                _binding.locationText.visibility = View.GONE

                _binding.userCarRouteFinishLayout.finishCarNumber.text =
                    info?.car_number ?: ""
                _binding.userCarRouteFinishLayout.finishCarNameAndColor.text =
                    info?.car_info ?: ""
                _binding.userCarRouteFinishLayout.finishDriverName.text = info?.name
                _binding.userCarRouteFinishLayout.finishGradeQuantity.text =
                    info?.driver_level ?: "0"
                // Paid orders hide both pay controls; the "5" branch below shows them instead.
                _binding.userCarRouteFinishLayout.finishPay.visibility = View.GONE
                _binding.userCarRouteFinishLayout.finishPayImage.visibility = View.GONE
                _binding.userCarRouteFinishLayout.finishSendCar1.text =
                    "您的行程已结束，欢迎下次预订"

                if (info != null && !info.car_model_image.isNullOrEmpty()) {
                    _binding.userCarRouteFinishLayout.finishCarImg.visibility = View.VISIBLE
                    ImageUtil.displayCarImage(
                        _binding.userCarRouteFinishLayout.finishCarImg,
                        info.car_model_image,
                        0
                    )
                } else {
                    _binding.userCarRouteFinishLayout.finishCarImg.visibility =
                        View.VISIBLE
                }

                if (info != null && !info.driver_avatar.isNullOrEmpty()) {
                    _binding.userCarRouteFinishLayout.finishDriverImg.visibility = View.VISIBLE
                    _binding.userCarRouteFinishLayout.finishDriverImgLayout.visibility =
                        View.VISIBLE
                    ImageUtil.displayCarImage(
                        _binding.userCarRouteFinishLayout.finishDriverImg,
                        info.driver_avatar,
                        18
                    )
                } else {
                    _binding.userCarRouteFinishLayout.finishDriverImg.visibility =
                        View.GONE
                    _binding.userCarRouteFinishLayout.finishDriverImgLayout.visibility =
                        View.GONE
                }
            }
            "5" -> {               // 计费结束，等待支付
                _binding.userCarAwaitSendLayout.userCarAwaitSendLayout.visibility = View.GONE
                _binding.userCarOrderLayout.userCarOrderLayout.visibility = View.GONE
                _binding.userCarRouteingLayout.userCarRouteingLayout.visibility = View.GONE
                _binding.userCarRouteFinishLayout.userCarRouteFinishLayout.visibility =
                    View.VISIBLE
                _binding.userCarFinishedLayout.userCarFinishedLayout.visibility = View.GONE
                _binding.userCarMakeAwaitSend.userCarMakeAwaitSend.visibility = View.GONE
                _binding.titleTv.text = "服务结束，待支付"
                _binding.locationText.visibility = View.GONE

                _binding.userCarRouteFinishLayout.finishCarNumber.text =
                    info?.car_number ?: ""
                _binding.userCarRouteFinishLayout.finishCarNameAndColor.text =
                    info?.car_info ?: ""
                _binding.userCarRouteFinishLayout.finishDriverName.text = info?.name
                _binding.userCarRouteFinishLayout.finishGradeQuantity.text =
                    info?.driver_level ?: "0"
                // Unpaid orders show the pay text and image, and both open the payment screen
                // through the listeners set at the end of this method.
                _binding.userCarRouteFinishLayout.finishPay.visibility = View.VISIBLE
                _binding.userCarRouteFinishLayout.finishPayImage.visibility = View.VISIBLE
                _binding.userCarRouteFinishLayout.finishSendCar1.text =
                    "您的行程已结束，欢迎下次预订，若订单未支付，请尽快支付，避免下次用车。"

                if (info != null && !info.car_model_image.isNullOrEmpty()) {
                    _binding.userCarRouteFinishLayout.finishCarImg.visibility = View.VISIBLE
                    ImageUtil.displayCarImage(
                        _binding.userCarRouteFinishLayout.finishCarImg,
                        info.car_model_image,
                        0
                    )
                } else {
                    _binding.userCarRouteFinishLayout.finishCarImg.visibility =
                        View.VISIBLE
                }

                if (info != null && !info.driver_avatar.isNullOrEmpty()) {
                    _binding.userCarRouteFinishLayout.finishDriverImg.visibility = View.VISIBLE
                    _binding.userCarRouteFinishLayout.finishDriverImgLayout.visibility =
                        View.VISIBLE
                    ImageUtil.displayCarImage(
                        _binding.userCarRouteFinishLayout.finishDriverImg,
                        info.driver_avatar,
                        18
                    )
                } else {
                    _binding.userCarRouteFinishLayout.finishDriverImg.visibility =
                        View.GONE
                    _binding.userCarRouteFinishLayout.finishDriverImgLayout.visibility =
                        View.GONE
                }
            }
            "6", "14" -> {         // 订单关闭，/订单取消
                _binding.userCarAwaitSendLayout.userCarAwaitSendLayout.visibility = View.GONE
                _binding.userCarOrderLayout.userCarOrderLayout.visibility = View.GONE
                _binding.userCarRouteingLayout.userCarRouteingLayout.visibility = View.GONE
                _binding.userCarRouteFinishLayout.userCarRouteFinishLayout.visibility = View.GONE
                _binding.userCarMakeAwaitSend.userCarMakeAwaitSend.visibility = View.GONE
                _binding.userCarFinishedLayout.userCarFinishedLayout.visibility = View.VISIBLE
                // Status "14" is treated as cancelled; any other status in this branch, i.e. "6",
                // is treated as closed.
                if (orderStatus == "14") {
                    _binding.titleTv.text = "订单已取消"
                } else {
                    _binding.titleTv.text = "订单已关闭"
                }

                if (orderStatus == "14") {
                    _binding.userCarFinishedLayout.finishedSendCar.text = "订单已取消，\n若需用车，请重新预订"
                } else {
                    _binding.userCarFinishedLayout.finishedSendCar.text = "订单已关闭，\n很抱歉，暂无司机接单"
                }
                // Same month, day and getDays layout as the status-4 use time; empty when no
                // depart_time was sent.
                _binding.userCarFinishedLayout.finishedSendCar1.text = if (!info?.depart_time.isNullOrEmpty()) {
                    info?.depart_time?.substring(5, 7)!! + "月" +
                            info?.depart_time?.substring(8, 10)!! + "日" + " " +
                            ExtendClass.getDays(info?.depart_time?.substring(0, 10)!!) +
                            info?.depart_time?.substring(11, 16)!! + "用车"
                } else ""

                _binding.locationText.visibility = View.GONE
            }
        }

        // Runs after the status switch, so a screen opened for a finished order always ends on the
        // paid panel whatever status the server reports.
        if ("1" == orderStatusTemp) {
            _binding.userCarAwaitSendLayout.userCarAwaitSendLayout.visibility = View.GONE
            _binding.userCarOrderLayout.userCarOrderLayout.visibility = View.GONE
            _binding.userCarRouteingLayout.userCarRouteingLayout.visibility = View.GONE
            _binding.userCarRouteFinishLayout.userCarRouteFinishLayout.visibility = View.VISIBLE
            _binding.userCarFinishedLayout.userCarFinishedLayout.visibility = View.GONE
            _binding.userCarMakeAwaitSend.userCarMakeAwaitSend.visibility = View.GONE
            _binding.titleTv.text = "订单完成，已支付"
            _binding.locationText.visibility = View.GONE

            _binding.userCarRouteFinishLayout.finishCarNumber.text =
                info?.car_number ?: ""
            _binding.userCarRouteFinishLayout.finishCarNameAndColor.text = info?.car_info
                ?: ""
            _binding.userCarRouteFinishLayout.finishDriverName.text = info?.name
            _binding.userCarRouteFinishLayout.finishGradeQuantity.text =
                info?.driver_level ?: "0"
            _binding.userCarRouteFinishLayout.finishPay.visibility = View.GONE
            _binding.userCarRouteFinishLayout.finishPayImage.visibility = View.GONE
            _binding.userCarRouteFinishLayout.finishSendCar1.text =
                "您的行程已结束，欢迎下次预订"

            if (info != null && !info.car_model_image.isNullOrEmpty()) {
                _binding.userCarRouteFinishLayout.finishCarImg.visibility = View.VISIBLE
                ImageUtil.displayCarImage(
                    _binding.userCarRouteFinishLayout.finishCarImg, info.car_model_image, 0
                )
            } else {
                _binding.userCarRouteFinishLayout.finishCarImg.visibility =
                    View.VISIBLE
            }

            if (info != null && !info.driver_avatar.isNullOrEmpty()) {
                _binding.userCarRouteFinishLayout.finishDriverImg.visibility = View.VISIBLE
                _binding.userCarRouteFinishLayout.finishDriverImgLayout.visibility =
                    View.VISIBLE
                ImageUtil.displayCarImage(
                    _binding.userCarRouteFinishLayout.finishDriverImg,
                    info.driver_avatar,
                    18
                )
            } else {
                _binding.userCarRouteFinishLayout.finishDriverImg.visibility =
                    View.GONE
                _binding.userCarRouteFinishLayout.finishDriverImgLayout.visibility =
                    View.GONE
            }
        }

        // The call and pay listeners are replaced on every call, so they use the phone number and
        // order from the latest details.
        _binding.userCarOrderLayout.orderPhone.setOnClickListener {
            AppUtil.callPhone(this@CarStatusNewActivity, info?.link_phone ?: "")
        }

        // Both pay controls open CommonPayActivity with the order id and "car_pay_type".
        _binding.userCarRouteFinishLayout.finishPay.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    CommonPayActivity::class.java
                ).putExtra("order_id", orderId)
                    .putExtra("order_type", "car_pay_type")
            )
            // Returns OK to the caller and closes this screen once the payment screen has started.
            setResult(Activity.RESULT_OK)
            finish()
        }
        _binding.userCarRouteFinishLayout.finishPayImage.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    CommonPayActivity::class.java
                ).putExtra("order_id", orderId)
                    .putExtra("order_type", "car_pay_type")
            )
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Called after carOrderCancel succeeds; reports OK to the caller and closes.
     */
    override fun cancelSucceed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Second step of changing the destination: shows the new price with the chosen address.
     * Confirming it sends the change with the car's current position as the origin.
     */
    override fun showNewDestinationEstimatePrice(info: DestinationPriceResponse?) {
        val wantAddress = mAddressEndMapInfo?.simple_address ?: ""
        NewDestinationEstimateDialogFragment.newInstance(info, wantAddress) {
            // When the dialog passes back no item, the id is -1 and the description is empty.
            val overproof = ViolationOverproof().apply {
                id = it?.id ?: -1
                description = it?.description ?: ""
            }
            // Sends the new destination with the picked point, the current fLng/fLat, the address
            // text, the chosen item and the estimate id; an empty string is passed in the middle
            // slot.
            mPresenter?.modifyOrderDestination(
                orderId,
                mAddressEndMapInfo?.longitude ?: "",
                mAddressEndMapInfo?.latitude ?: "",
                fLng,fLat,
                "",
                mAddressEndMapInfo?.simple_address ?: "",
                overproof, info?.estimate_price_id ?: ""
            )
        }.show(supportFragmentManager, "")
    }

    /**
     * Only stores the name; the status-9 panel shows it on the next showDriverInfo call.
     */
    override fun modifySucceed(newEndName: String) {
        this.newEndName = newEndName
    }

    /**
     * Clears every overlay and draws start and end markers at the f and t points, then centres on
     * the start at zoom 16.5. By default the start marker gets a nine-frame icon list; isFullColor
     * uses the single full-colour start icon instead.
     */
    private fun drawDot(isFullColor: Boolean = false) {
        // Clearing removes old route lines and markers so repeated calls don't stack up dots.
        mAMap?.clear()
        // Frame icons added in order from _0 to _32 and set together with MarkerOptions.icons.
        val icons: ArrayList<BitmapDescriptor> = ArrayList()
        icons.add(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_start_0))
        icons.add(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_start_4))
        icons.add(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_start_8))
        icons.add(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_start_12))
        icons.add(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_start_16))
        icons.add(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_start_20))
        icons.add(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_start_24))
        icons.add(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_start_28))
        icons.add(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_start_32))
        carNoArriveStart = mAMap?.addMarker(
            MarkerOptions().apply {
                if (isFullColor) {
                    icon(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_start_icon))
                } else {
                    icons(icons)
                }
                position(LatLng(fLat.toDoubleOrNull() ?: 0.0,fLng.toDoubleOrNull() ?: 0.0))
            }
        )
        carNoArriveEnd = mAMap?.addMarker(
            MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_end_icon))
                .position(LatLng(tLat.toDoubleOrNull() ?: 0.0,tLng.toDoubleOrNull() ?: 0.0))
        )

        // The camera is moved to the start point first and then zoomed, as two separate updates.
        val cu =
            CameraUpdateFactory.changeLatLng(
                LatLng(
                    fLat.toDoubleOrNull() ?: 0.0,
                    fLng.toDoubleOrNull() ?: 0.0
                )
            )
        mAMap?.moveCamera(cu)
        mAMap?.moveCamera(CameraUpdateFactory.zoomTo(16.5f))
    }

    /**
     * Draws the live leg: the car at fLat/fLng, a target marker at tLat/tLng, and the route
     * coloured by traffic. It then updates the distance and time text used by the info window.
     */
    private fun drawRouteing(info: DriverNewLocationResponse?) {
        // 调整中心点坐标
        mAMap?.setPointToCenter(
            ScreenUtils.getScreenWidth(this) / 2,
            (ScreenUtils.getScreenHeight(this) - _binding.bottomLayout.measuredHeight -
                    _binding.titleTv.measuredHeight) / 2
        )

        // The target marker uses the end icon for status 9, and the start icon for 7/8, where the
        // target is the pickup point.
        var flag: Int = R.mipmap.user_car_end_icon
        // The static dots from drawDot are removed once the car is being tracked.
        carNoArriveStart?.remove()
        carNoArriveEnd?.remove()

        // Both live cases re-centre on the car on every poll but zoom only on their first poll, so
        // a zoom the user chose later is kept.
        when (orderStatus) {
            "9" -> {
                showMarker(true, info?.angle ?: "0.0")

                val cu =
                    CameraUpdateFactory.changeLatLng(
                        LatLng(
                            fLat.toDoubleOrNull() ?: 0.0,
                            fLng.toDoubleOrNull() ?: 0.0
                        )
                    )
                mAMap?.moveCamera(cu)

                // isFirst9 is separate from isFirst78, so starting the trip zooms in once more
                // even after the pickup phase did.
                if (isFirst9) {
                    mAMap?.moveCamera(CameraUpdateFactory.zoomTo(17f))
                    isFirst9 = false
                }
            }
            "7", "8" -> {
                showMarker(true, info?.angle ?: "0.0")

                val cu =
                    CameraUpdateFactory.changeLatLng(
                        LatLng(
                            fLat.toDoubleOrNull() ?: 0.0,
                            fLng.toDoubleOrNull() ?: 0.0
                        )
                    )
                mAMap?.moveCamera(cu)

                if (isFirst78) {
                    mAMap?.moveCamera(CameraUpdateFactory.zoomTo(17f))
                    isFirst78 = false
                }
                // While the driver heads to the pickup, the target marker uses the start icon.
                flag = R.mipmap.user_car_start_icon
            }
            else -> {
                // Any other status hides the car and drops the route segments.
                showMarker(false, info?.angle ?: "0.0")

                for (mPolyline in mPolylineList) {
                    mPolyline.remove()
                }
            }
        }

        // This marker is added again on every call and is not kept in a field.
        mAMap?.addMarker(
            MarkerOptions().icon(BitmapDescriptorFactory.fromResource(flag))
                .position(LatLng(tLat.toDoubleOrNull() ?: 0.0,tLng.toDoubleOrNull() ?: 0.0))
        )

        // Old segments are removed and new ones drawn when the status changed or the response
        // carries a route.
        if (isStatusChang || info?.route_path != null) {
            try {
                for (mPolyline in mPolylineList) {
                    mPolyline.remove()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Each route_status_list entry becomes one segment; its points are "lng,lat" strings,
            // so index 1 gives latitude.
            info?.route_path?.route_status_list?.forEach {
                val latLngList = ArrayList<LatLng>()
                it.tmc_polyline?.forEach {
                    latLngList.add(
                        LatLng(
                            it.split(",")[1].toDoubleOrNull() ?: 0.0,
                            it.split(",")[0].toDoubleOrNull() ?: 0.0
                        )
                    )
                }
                // tmc_status "1", "2" and "3" pick the green, yellow and red textures; any other
                // value, including null, uses green.
                when (it.tmc_status) {
                    "1" -> {
                        //绘制绿色线路
                        drawTextureLine(
                            latLngList,
                            BitmapDescriptorFactory.fromResource(R.mipmap.user_car_texture_green_image)
                        )
                    }
                    "2" -> {
                        //绘制黄色线路
                        drawTextureLine(
                            latLngList,
                            BitmapDescriptorFactory.fromResource(R.mipmap.user_car_texture_yellow_image)
                        )
                    }
                    "3" -> {
                        //绘制红色线路
                        drawTextureLine(
                            latLngList,
                            BitmapDescriptorFactory.fromResource(R.mipmap.user_car_texture_red_image)
                        )
                    }
                    else -> {
                        drawTextureLine(
                            latLngList,
                            BitmapDescriptorFactory.fromResource(R.mipmap.user_car_texture_green_image)
                        )
                    }
                }
            }
        }
        // Only responses with both a non-zero distance and a non-zero duration replace mInfo, so a
        // response without them keeps the previous numbers.
        if ((info?.distance?.toIntOrNull() ?: 0) != 0 &&
            (info?.duration?.toIntOrNull() ?: 0) != 0) {
            mInfo = info   //异常情况下防止出现无距离时间
        }

        // Distances are in metres: 850 shows as "850米" and 2345 as "2.3公里". With no mInfo yet the
        // text is just "米".
        distance = if ((mInfo?.distance?.toFloatOrNull() ?: 0F) < 1000f) {
            (mInfo?.distance ?: "") + "米"
        } else {
            val dis = mInfo?.distance ?: "0.0"
            String.format("%.1f", ((dis.toFloatOrNull() ?: 0F) / 1000)) + "公里"
        }

        // Duration in seconds; for example 530 becomes "9分钟" in getInfoWindow.
        needTime = (mInfo?.duration ?: "0.0").toFloatOrNull() ?: 0F

    }

    /**
     * Adds one 80-pixel textured polyline and records it in mPolylineList so later redraws can
     * remove it; nothing is recorded if the map is null.
     */
    private fun drawTextureLine(
        latLngList: ArrayList<LatLng>,
        bitmapDescriptorFactory: BitmapDescriptor
    ) {
        val width = 80f //路线宽度

        mAMap?.addPolyline(
            PolylineOptions().addAll(latLngList)
                .setCustomTexture(bitmapDescriptorFactory) //设置纹理
                .visible(true).setUseTexture(true).width(width)
        )?.let { mPolylineList.add(it) }
    }

    /**
     * Draws a finished trip from its recorded points: start icon at the first point, end icon at
     * the last, and a green textured line between them. It then fits the camera to the path.
     * Callers must pass a non-empty list, since the first and last elements and the bounds are
     * read from it.
     */
    private fun drawRouteEnd(
        latLngList: ArrayList<LatLng>,
        isRemove: Boolean
    ) {
        // Clearing first removes the live car, the route segments and the dots left by earlier
        // statuses.
        mAMap?.clear()
        // With isRemove true the map is left empty and only the camera is fitted.
        if (!isRemove) {

            mAMap?.addMarker(
                MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_start_icon))
                    .position(LatLng(latLngList[0].latitude, latLngList[0].longitude))
            )

            mAMap?.addMarker(
                MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_end_icon))
                    .position(
                        LatLng(
                            latLngList[latLngList.size - 1].latitude,
                            latLngList[latLngList.size - 1].longitude
                        )
                    )
            )

            val width = 80f //路线宽度
            val bitmapDescriptorFactory =
                BitmapDescriptorFactory.fromResource(R.mipmap.user_car_texture_green_image)
            mAMap?.addPolyline(
                PolylineOptions().addAll(latLngList)
                    .setCustomTexture(bitmapDescriptorFactory) //设置纹理
                    .visible(true).setUseTexture(true).width(width)
            )
        }

        // 延迟调整视野，使整条轨迹显示在底部面板之上
        _binding.backIv.postDelayed({
            // Every recorded point is included, so the camera covers the whole path.
            val builder = LatLngBounds.Builder()
            for (latLng in latLngList) {
                builder.include(latLng)
            }
            // Padding is 90 left, 90 right, 210 top, and the bottom panel's height plus 40 at the
            // bottom, which keeps the path clear of the title and the panel.
            mAMap?.moveCamera(
                CameraUpdateFactory.newLatLngBoundsRect(
                    builder.build(), 90, 90, 210,
                    _binding.bottomLayout.measuredHeight + 40
                )
            )
        }, 300L)
    }

    /**
     * Forwards creation to the MapView; this relies on _binding already having been assigned by
     * getContentViews during super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //以下方法需放在super.onCreate之后
        _binding.mapShow.onCreate(savedInstanceState)
    }

    /**
     * The map view has no lifecycle of its own, so resume and pause are forwarded from the
     * activity.
     */
    override fun onResume() {
        super.onResume()
        _binding.mapShow.onResume()
    }

    override fun onPause() {
        super.onPause()
        _binding.mapShow.onPause()
    }

    /**
     * All three timers are stopped before the presenter is detached, so no poll or tick runs
     * against a detached view; the map is destroyed last.
     */
    override fun onDestroy() {
        timer?.cancel()
        mCountDownTimer?.cancel()
        timerForForward?.cancel()

        mPresenter?.detachView()

        // A failure while destroying the map is only printed, so super.onDestroy still runs.
        try {
            _binding.mapShow.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Both save overloads pass the same outState to the map view so its state is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        _binding.mapShow.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        _binding.mapShow.onSaveInstanceState(outState)
    }

    /**
     * Sets up the screen in order: the presenter first because every request needs it, then the
     * measurements, the info-window view, the intent extras, the requests, the map style and the
     * click handlers.
     */
    override fun initView() {
        mPresenter = CarStatusNewPresenter().apply { attachView(this@CarStatusNewActivity) }
        // Measuring with an unspecified size gives these views a measuredHeight before layout,
        // which setPointToCenter uses below.
        _binding.titleTv.measure(0,0)
        _binding.bottomLayout.measure(0,0)
        // Result is set to OK up front, so even leaving with back reports OK to the caller.
        setResult(Activity.RESULT_OK)

        // Posts the plain string "user_car_order_succeed" to the default EventBus.
        EventBus.getDefault().post("user_car_order_succeed")

        // Must be ready before any marker asks getInfoWindow for a view.
        mView = UserCarCustomInfoWindowBinding.inflate(layoutInflater)

        if (intent.hasExtra("order_id")) {
            orderId = intent.getStringExtra("order_id") ?: ""
        }

        if (intent.hasExtra("orderStatusTemp")) {
            orderStatusTemp = intent.getStringExtra("orderStatusTemp") ?: ""
        }

        // A finished order only needs its recorded path; no polling timer is created.
        if ("1" == orderStatusTemp) {      //  订单完成，查看行程轨迹
            mPresenter?.getHistoryRoutePath(orderId)
        } else {
            // One request right away, then the timer repeats it every three seconds after a
            // one-second delay.
            mPresenter?.getDriverGeo(orderId, firstRequest)
            timer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        mPresenter?.getDriverGeo(orderId, firstRequest)
                    }
                }, 1000L, 3000L)
            }
        }

        // Details are asked for once here; showMapInfo asks again on each status change.
        mPresenter?.getCarMessage(orderId)

        // The map is read after the first requests are sent; carMarker and the draw methods need
        // this before a response is handled.
        mAMap = _binding.mapShow.map

        // 定位蓝点样式
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(5)
        myLocationStyle.strokeColor(ContextCompat.getColor(this, R.color.color_1a3596fe))
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this, R.color.color_1a3596fe))
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources, R.mipmap.user_car_location_image
                )
            )
        )
        // Applies the style built above to the map's own location dot, which uses the location
        // image and the listed stroke and fill colours.
        mAMap?.myLocationStyle = myLocationStyle //设置定位蓝点的Style
        mAMap?.isMyLocationEnabled = true // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        // Routes marker info-window requests to getInfoWindow in this activity.
        mAMap?.setInfoWindowAdapter(this)

        mAMap?.uiSettings?.let {
            it.setLogoBottomMargin(-50)//隐藏logo
            it.isZoomControlsEnabled = false
            it.isRotateGesturesEnabled = false     //设置不可以进行旋转
        }

        mAMap?.mapType = 5
        mAMap?.isTrafficEnabled = true

        _binding.backIv.setOnClickListener {
            finish()
        }

        // The cancel buttons in the waiting, driver and booked panels all run the same flow: skip
        // when QuickClickUtils.isFastClick reports true, ask in CarOrderCancelDialogFragment, and
        // pass its result to carOrderCancel.
        _binding.userCarAwaitSendLayout.awaitCancelOrder.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                CarOrderCancelDialogFragment.newInstance(mContext) {
                    mPresenter?.carOrderCancel(orderId, it)
                }.show(supportFragmentManager, "")
            }
        }
        _binding.userCarOrderLayout.orderCancelOrder.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                CarOrderCancelDialogFragment.newInstance(mContext) {
                    mPresenter?.carOrderCancel(orderId, it)
                }.show(supportFragmentManager, "")
            }
        }

        _binding.userCarMakeAwaitSend.makeAwaitCancelOrder.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                CarOrderCancelDialogFragment.newInstance(mContext) {
                    mPresenter?.carOrderCancel(orderId, it)
                }.show(supportFragmentManager, "")
            }

        }

        // Explains what to do if the trip shows as started before boarding; tapping the coloured
        // number calls the service line.
        _binding.userCarRouteingLayout.noDriver.setOnClickListener {
            val text = SimpleText.from("若系统显示行程已开始，但您还没有上车。请致电客服热线：${Global.Common.SERVICE_TEL_PHONE}")
                .all(Global.Common.SERVICE_TEL_PHONE)
                .textColor(R.color.color_fe8f00)
            CommonDialogNewNewFragment.Builder().simpleTextMessage(text)
                .setTextOnclick {
                    AppUtil.callPhone(this, Global.Common.SERVICE_TEL_PHONE)
                }.setPositiveButton(getString(R.string.i_know)) {

                }.build().show(supportFragmentManager, "")
        }

        _binding.userCarRouteingLayout.phone110.setOnClickListener {
            AppUtil.callPhone(this@CarStatusNewActivity, "110")
        }

        _binding.userCarRouteingLayout.contactPhone.setOnClickListener {
            AppUtil.callPhone(this@CarStatusNewActivity, Global.Common.SERVICE_TEL_PHONE)
        }

        // Manual refresh: clears the drag pause, marks the next request as a first request,
        // fetches both details and position (with an extra true argument that the timed calls
        // leave out), and zooms to 15.5.
        _binding.refresh.setOnClickListener {
            press = false
            firstRequest = "1"
            mPresenter?.getCarMessage(orderId)
            mPresenter?.getDriverGeo(orderId, firstRequest, true)
            // Calling onFinish directly runs its body now, which restarts polling unless the order
            // has ended; cancel then stops the countdown from firing a second time. With no
            // countdown yet, the existing timer keeps running.
            mCountDownTimer?.onFinish()
            mCountDownTimer?.cancel()
            mAMap?.moveCamera(CameraUpdateFactory.zoomTo(15.5f))
        }

        // Re-centres on the start and end dots only while waiting for a driver; in other statuses
        // the tap does nothing.
        _binding.locationText.setOnClickListener {
            if (orderStatus == "4") {
                drawDot()
            }
        }

        // Moves the map's centre point to the middle of the strip between the title and the bottom
        // panel; for example a 1080×2000 screen with an 800 panel and a 100 title gives (540,
        // 550).
        mAMap?.setPointToCenter(
            ScreenUtils.getScreenWidth(this) / 2,
            (ScreenUtils.getScreenHeight(this) - _binding.bottomLayout.measuredHeight -
                    _binding.titleTv.measuredHeight) / 2
        )

        // Camera changes only pause polling while press is set, so camera moves made by the code
        // alone don't stop polling.
        mAMap?.addOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {

            }

            override fun onCameraChange(cameraPosition: CameraPosition?) {
                if (press) {
                    // Both the polling timer and any earlier countdown are cancelled, so each
                    // further camera change during the drag restarts the full five seconds.
                    timer?.cancel()
                    mCountDownTimer?.cancel()
                    // 用户拖动地图时暂停轮询，倒计时结束后恢复
                    mCountDownTimer = object : CountDownTimer(5000L, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        // Polling resumes only for orders that can still change; a finished-order
                        // view or the statuses 1, 5, 6, 13 and 14 stay stopped.
                        override fun onFinish() {
                            press = false
                            timer?.cancel()
                            if ("1" == orderStatusTemp ||
                                orderStatus in arrayOf("1", "5", "6", "13", "14")) return
                            timer = Timer().apply {
                                schedule(object : TimerTask() {
                                    override fun run() {
                                        mPresenter?.getDriverGeo(orderId, firstRequest)
                                    }
                                }, 1000L, 3000L)
                            }
                        }
                    }
                    mCountDownTimer?.start()
                }
            }
        })

        // Only the first touch is recorded; the pause itself starts from the camera listener
        // above.
        mAMap?.addOnMapTouchListener { event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                press = true
            }
        }
    }

    /**
     * Builds the car marker's bubble from the shared fields. Status "8" shows the waiting layout,
     * with the clock only when awaitTime is non-empty; every other status shows distance, time and
     * price. The same view object is returned on every call.
     */
    override fun getInfoWindow(marker: Marker?): View {
        if (orderStatus == "8") {
            mView.view11.visibility = View.GONE
            mView.status8Layout.visibility = View.VISIBLE
            mView.status7Or9Layout.visibility = View.GONE
            if (awaitTime.isNotEmpty()) {
                mView.timeText.visibility = View.VISIBLE
                mView.view2.visibility = View.VISIBLE
            } else {
                mView.timeText.visibility = View.GONE
                mView.view2.visibility = View.GONE
            }
        } else {
            mView.view11.visibility = View.VISIBLE
            mView.status8Layout.visibility = View.GONE
            mView.status7Or9Layout.visibility = View.VISIBLE

            // Status "8" never reaches this branch, so only "7" gets the distance-to-you label and
            // the others measure to the end point.
            if (orderStatus == "7" || orderStatus == "8") {
                mView.routeDistanceText.text = "距离您"
            } else {
                mView.routeDistanceText.text = "距离终点"
            }

            mView.routeDistance.text = distance
            mView.routeTimeText.text = "预计还需"
            // Seconds turned into whole minutes with rounding, for example 530 / 60 = 8.83 shown
            // as "9分钟".
            mView.routeTime.text = String.format("%.0f", (needTime / 60)) + "分钟"
            mView.price.visibility = View.VISIBLE
            mView.priceText.visibility = View.VISIBLE
            mView.price.text = estimatePrice + "元"
        }

        return mView.root
    }

    /**
     * Returns no content view; the whole bubble comes from getInfoWindow.
     */
    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    /**
     * Second step of changing the destination: takes the picked address and asks the presenter for
     * a new price, which comes back through showNewDestinationEstimatePrice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored.
        if (requestCode == ChooseEndAddress && resultCode == Activity.RESULT_OK){
            // The picked address is stored in a field because showNewDestinationEstimatePrice
            // reads it again for its dialog and its modify request.
            mAddressEndMapInfo = data?.getSerializableExtra("address_info") as AddressMapInfo?
            mPresenter?.getNewDestinationEstimatePrice(orderId,
                mAddressEndMapInfo?.longitude ?: "",
                mAddressEndMapInfo?.latitude ?: "",
                fLng,fLat,
                "",
                mAddressEndMapInfo?.simple_address ?: "",
                mAddressEndMapInfo?.city_name ?: "",
                mAddressEndMapInfo?.city_area_num ?: ""
            )
        }
    }

    /**
     * Address from the destination picker, shared by onActivityResult and
     * showNewDestinationEstimatePrice; it is null until a pick succeeds, and its fields then fall
     * back to empty strings.
     */
    private var mAddressEndMapInfo: AddressMapInfo? = null

}
