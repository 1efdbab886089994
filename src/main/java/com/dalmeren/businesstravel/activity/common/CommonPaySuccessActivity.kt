/*
 * Shows the payment success screen for a train, flight, international flight, hotel, international
 * hotel or car order, chosen by the "order_type" extra. initView reads the serialized
 * "order_detail" extra, makes the matching section visible and calls one show* method, which fills
 * the total price, the order details and an order-detail button that finishes this screen. For
 * train and flight orders, the arrival city and date also fill a hotel search shortcut. That
 * shortcut saves its city and date choices to kv and opens the hotel list. The city is matched
 * against a hotel city list that comes from the presenter or, if none has arrived, from a bundled
 * asset file.
 */
package com.dalmeren.businesstravel.activity.common

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity
import com.dalmeren.businesstravel.activity.hotel.hotellist.HotelListActivity
import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity
import com.dalmeren.businesstravel.activity.internationalflight.InternationalFlightOrderDetailActivity
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelOrderDetailActivity
import com.dalmeren.businesstravel.activity.main.NewMainActivity
import com.dalmeren.businesstravel.activity.newcar.CarOrderDetailActivity
import com.dalmeren.businesstravel.activity.plane.PlaneOrderDetailActivity
import com.dalmeren.businesstravel.activity.train.TrainOrderDetailActivity
import com.dalmeren.businesstravel.adapter.common.PayDescAdapter
import com.dalmeren.businesstravel.adapter.internationalflight.InternationalPayDescOutAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.common.FlightTrainPayInfo
import com.dalmeren.businesstravel.bean.common.InternationalPayInfo
import com.dalmeren.businesstravel.bean.common.SegmentInfos
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.CarOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderInfos
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalPayShowDetailInfo
import com.dalmeren.businesstravel.databinding.ActivityCommonPaySuccessLayoutBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ExtendClass.Companion.getDay
import com.dalmeren.businesstravel.utils.GsonUtil
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ReadAssetsFileUtil
import com.jaychang.st.SimpleText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class CommonPaySuccessActivity : BaseMvpActivity<CommonPaySuccessContract.View, CommonPaySuccessPresenter>(), CommonPaySuccessContract.View {

    /*
    * orderType
    * car_pay_type:约车支付成功页面
    * hotel_pay_type:酒店支付成功页面
    * international_hotel_pay_type:国际酒店支付成功页面
    * train_pay_type:火车支付成功页面
    * plan_pay_type:飞机支付成功页面
    * international_plane_type:国际机票支付成功页面
    * */
    private var mCommonPaySuccessPresenter: CommonPaySuccessPresenter? = null
    /**
     * Stays "" when the intent carries no "order_type", so no when branch matches and no detail
     * section is shown.
     */
    private var orderType: String? = ""
    /**
     * Set only by the train and plane branch; its arrival city, date and isPersonal also feed the
     * hotel search block, which is hidden when this stays null.
     */
    private var flightTrainResponse: FlightTrainPayInfo? = null
    private var hotelResponse: HotelOrderInfos? = null
    private var carResponse: CarOrderDetailResponse? = null
    /**
     * Filled by showHotelCityListData when the presenter answers; initView reads the bundled asset
     * instead if this is still null when the search block runs.
     */
    private var mHotelCityResponse: HotelCityResponse? = null
    private var mArrivalCity: String? = ""
    private var mArrivalDate: String? = ""
    private var internationalPayInfo: InternationalPayInfo? = null

    private var internationalHotelResponse: InternationalPayShowDetailInfo? = null

    /**
     * A null value is treated like false when "hotel_travel" is written on search.
     */
    private var isPersonal: Boolean? = false  //true表示因私 false表示因公

    /**
     * City name joined directly to its city_id, e.g. "Foo" with id "12" gives "Foo12"; stays ""
     * when no listed city matches the arrival city.
     */
    private var mHotelCity: String? = ""
    /**
     * Check-in and check-out as "yyyy-MM-dd" strings; these are sent to the date picker and saved
     * to kv on search, and the picker result replaces them.
     */
    private var inDate: String? = ""
    private var outDate: String? = ""

    /**
     * Assigned in getContentViews; every other member reads it, so getContentViews must run before
     * any of them.
     */
    private lateinit var _binding: ActivityCommonPaySuccessLayoutBinding

    override fun getContentViews(): View {
        _binding = ActivityCommonPaySuccessLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // The view is attached before the city list request so the response can reach
        // showHotelCityListData.
        mCommonPaySuccessPresenter = CommonPaySuccessPresenter()
        mCommonPaySuccessPresenter!!.attachView(this)
        mCommonPaySuccessPresenter?.getHotelCityList()

        if (intent.hasExtra("order_type")) {
            orderType = intent.getStringExtra("order_type")
        }
        // Posted on every open, whatever the order type and whether or not a detail extra is
        // present.
        EventBus.getDefault().post("pay_success_refresh_status")
        // Without "order_detail" no section is made visible and no price is shown, but the home
        // button and hotel search block are still set up.
        if (intent.hasExtra("order_detail")) {
            when (orderType) {
                "train_pay_type", "plan_pay_type" -> {
                    _binding.flightPaySucceed.flightTrainPaySuccessLayout.visibility = View.VISIBLE
                    flightTrainResponse = intent.getSerializableExtra("order_detail") as FlightTrainPayInfo?
                    showFlightDetail()
                }
                "international_plane_type" -> {
                    _binding.flightPaySucceed.flightTrainPaySuccessLayout.visibility = View.VISIBLE
                    _binding.hotelCity.visibility=View.GONE
                    _binding.searchHotelLayout.visibility=View.GONE

                    // This branch hides the hotel search views, but the try block below runs
                    // afterwards and sets visibility again.
                    internationalPayInfo = intent.getSerializableExtra("order_detail") as InternationalPayInfo?
                    showInternationalFlight()
                }
                "hotel_pay_type" -> {
                    _binding.hotelPaySucceed.hotelPaySucceedLayout.visibility = View.VISIBLE
                    // Besides showing the order, the hotel branch sends a "pay_success" data point
                    // with the stored "track_id" (or "" if none); both success and failure are
                    // ignored.
                    hotelResponse = intent.getSerializableExtra("order_detail") as HotelOrderInfos?
                    Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "pay_success").subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>() {
                            override fun onFailure(e: Throwable) {}
                            override fun onSuccess(resBean: BaseResponse<Any>?) {
                            }

                        })
                    showHotelDetail()
                }
                "car_pay_type" -> {
                    _binding.carPaySucceed.carPaySucceedLayout.visibility = View.VISIBLE
                    carResponse = intent.getSerializableExtra("order_detail") as CarOrderDetailResponse?
                    showCarDetail()
                }
                "international_hotel_pay_type" -> {
                    _binding.hotelPaySucceed.hotelPaySucceedLayout.visibility = View.VISIBLE
                    // Unlike the other branches, this cast is to a non-null type, so a missing or
                    // wrong value throws here instead of leaving the field null.
                    internationalHotelResponse =
                        intent.getSerializableExtra("order_detail") as InternationalPayShowDetailInfo
                    // Any exception while filling the international hotel view is only printed, so
                    // the section may be left partly filled.
                    try {
                        showInternationalHotelDetail()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        _binding.homeIv.setOnClickListener {
            startActivity(Intent(mContext, NewMainActivity::class.java))
            this.finish()
        }

        // Any failure in this block hides the hotel search views. An empty mArrivalDate makes
        // substring(0, 10) throw, so hotel, car and international hotel orders, which leave
        // flightTrainResponse null, end up without the search block.
        try {
            mArrivalCity = flightTrainResponse?.arrCity ?: ""
            mArrivalDate = flightTrainResponse?.arrDate ?: ""
            isPersonal = flightTrainResponse?.isPersonal

            _binding.searchHotelLayout.visibility = View.VISIBLE
            _binding.hotelCity.visibility = View.VISIBLE
            _binding.hotelCity.text=mArrivalCity?.plus("酒店")
            // Keeps the first ten characters, the "yyyy-MM-dd" part of a value such as "yyyy-MM-dd
            // HH:mm"; getDayAfter then gives the next day as the default check-out.
            inDate = mArrivalDate?.substring(0, 10)
            outDate = DateUtils.getDayAfter(inDate)

            // Characters 5 to 10 of "yyyy-MM-dd" are "MM-dd", the short form shown on screen.
            _binding.inDate.text = inDate?.substring(5, 10)
            _binding.outDate.text = outDate?.substring(5, 10)
            _binding.inWeek.text = getDay(inDate ?: "")
            _binding.outWeek.text = getDay(outDate ?: "")

            // The presenter request is asynchronous, so the asset copy is normally used here; a
            // list that arrives later only replaces the field and mHotelCity is not recomputed.
            if (mHotelCityResponse == null) {
                mHotelCityResponse = GsonUtil.getBean(
                    ReadAssetsFileUtil.getJson(this, "hotel_city_for_xiecheng.json"),
                    HotelCityResponse::class.java
                )
            }

            // Every city is compared and each match overwrites mHotelCity, so the last matching
            // entry wins. A match can be exact, or can come after one "市" or "县" suffix is
            // removed, e.g. "Foo市" matches "Foo".
            mHotelCityResponse?.city_list?.forEach {
                it.lists?.forEach { subit ->
                    if (mArrivalCity == subit.city_name || mArrivalCity?.replace(
                            "市", ""
                        ) == subit.city_name || (mArrivalCity ?: "").replace("县", "") == subit.city_name
                    ) {
                        mHotelCity = if (mArrivalCity == subit.city_name) {
                            mArrivalCity + subit.city_id
                        } else {
                            subit.city_name + subit.city_id
                        }
                    }
                }
            }
        } catch (e: Exception) {
            _binding.searchHotelLayout.visibility = View.GONE
            _binding.hotelCity.visibility = View.GONE
        }
        // Search stores city, dates and travel type in kv before starting the hotel list
        // ("hotel_travel" is "1" only when isPersonal is true). It then posts "refresh_hotel_home"
        // and finishes this screen.
        _binding.searchHotel.setOnClickListener {
            kv.encode("hotel_city", mHotelCity)
            kv.encode("hotel_start_date", inDate)
            kv.encode("hotel_return_date", outDate)
            if (isPersonal == true) {
                kv.encode("hotel_travel", "1")
            } else {
                kv.encode("hotel_travel", "0")
            }
            startActivity(
                Intent(
                    this, HotelListActivity::class.java
                ).putExtra("pay_success_go_hotel_activity", "pay_success")
            )
            EventBus.getDefault().post(
                "refresh_hotel_home"
            )

            this.finish()
        }

        _binding.centerLayout.setOnClickListener {
            hotelChooseDate()
        }
    }

    /**
     * The fast-click check drops repeated taps so only one picker opens. Request code 100 is the
     * one onActivityResult checks. The picker also gets 60 under "selectDayNumber" and the
     * check-in and check-out labels.
     */
    private fun hotelChooseDate() {
        if (!QuickClickUtils.isFastClick()) {
            val intent = Intent(mContext, DateSelectRangeActivity::class.java)
            intent.putExtra("selectDate1", inDate)
            intent.putExtra("selectDate2", outDate)
            intent.putExtra("selectDayNumber", 60)
            intent.putExtra("showStartText", "入住")
            intent.putExtra("showEndText", "离店")
            startActivityForResult(intent, 100)
        }
    }

    /**
     * Only a RESULT_OK answer to request 100 is handled. The picker's "date1" and "date2" replace
     * inDate and outDate (or "" if absent), and its "text1" and "text2" are shown as they are.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            inDate = data?.getStringExtra("date1") ?: ""
            outDate = data?.getStringExtra("date2") ?: ""
            _binding.inWeek.text = getDay(inDate ?: "")
            _binding.outWeek.text = getDay(outDate ?: "")
            _binding.inDate?.text = data?.getStringExtra("text1")
            _binding.outDate?.text = data?.getStringExtra("text2")
            // The night count is the distance between both dates parsed as "yyyy-MM-dd"; if either
            // fails to parse, the exception is printed and the old count text stays.
            try {
                _binding.days?.text = "${
                    DateUtils.getTimeDistance(
                        SimpleDateFormat("yyyy-MM-dd").parse(inDate ?: ""),
                        SimpleDateFormat("yyyy-MM-dd").parse(outDate ?: "")
                    )
                }" + "晚"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The ParseException declaration tells callers this may throw; initView wraps its only call in
     * try/catch.
     */
    @Throws(ParseException::class)
    private fun showInternationalHotelDetail() {
        _binding.paySuccessMoneyTv.setText(
            SimpleText.from("¥${internationalHotelResponse?.total_order_price ?: ""}").all("¥")
                .size(26)
        )
        _binding.hotelPaySucceed.hotelRoomMessage?.visibility = View.GONE
        _binding.hotelPaySucceed.hotelName?.text = internationalHotelResponse?.hotel_name_cn ?: ""
        _binding.hotelPaySucceed.hotelRoomType?.text = "${
            (internationalHotelResponse?.room_name_cn ?: "")
        }" + " | ${
            internationalHotelResponse?.room_num ?: ""
        }间"
        // Each bed description is followed by a space, e.g. descs "A" and "B" give "A B ".
        var bedType = ""
        internationalHotelResponse?.bed_type_list?.forEach {
            bedType += "${it.desc} "
        }
        var breakFastType = ""
        // Type "0" and any unlisted value leave the breakfast text empty; "3" uses breakfast_num,
        // e.g. 2 gives "2早".
        when (internationalHotelResponse?.breakfast_type) {
            "0" -> {}
            "1" -> {
                breakFastType = "无早"
            }
            "2" -> {
                breakFastType = "多早"
            }
            "3" -> {
                breakFastType = "${internationalHotelResponse?.breakfast_num ?: ""}早"
            }
        }
        var windowType = ""
        // The window codes used here are 0, 1, 2, 4, 5, 6 and 7; any other value, including "3" or
        // null, leaves the text empty.
        when (internationalHotelResponse?.window_flag) {
            "0" -> {
                windowType = "无窗"
            }
            "1" -> {
                windowType = "部分有窗"
            }
            "2" -> {
                windowType = "有窗"
            }
            "4" -> {
                windowType = "内窗"
            }
            "5" -> {
                windowType = "天窗"
            }
            "6" -> {
                windowType = "封闭窗"
            }
            "7" -> {
                windowType = "飘窗"
            }
        }
        // The three parts are joined with no separator, e.g. "2早" + "A B " + "有窗" gives "2早A B
        // 有窗".
        _binding.hotelPaySucceed.hotelRoomExplain?.text = "$breakFastType" + bedType + "$windowType"

        var freeType = ""
        // All cancel descriptions are joined end to end with no separator; a null entry adds
        // nothing.
        internationalHotelResponse?.cancel_policy_list?.forEach {
            freeType += it.cancel_desc ?: ""
        }

        _binding.hotelPaySucceed.hotelFreeCancel?.text = freeType

        // substring(5) drops the first five characters of each stay date, e.g. "yyyy-MM-dd"
        // becomes "MM-dd"; an empty or null date shows nothing before its weekday.
        _binding.hotelPaySucceed.hotelInOutTime?.text =
            "${if (internationalHotelResponse?.live_in_date.isNullOrEmpty()) "" else internationalHotelResponse?.live_in_date?.substring(5)} ${
                getDay(internationalHotelResponse?.live_in_date ?: "",
                    true
                )
            }" + " - ${if (internationalHotelResponse?.live_out_date.isNullOrEmpty()) "" else internationalHotelResponse?.live_out_date?.substring(5)} ${
                getDay(internationalHotelResponse?.live_out_date ?: "",
                    true
                )
            }" + " ｜" + "${internationalHotelResponse?.night_num}晚"


        // Opens the international hotel order detail with order_id ("" if null) and finishes this
        // screen.
        _binding.hotelPaySucceed.hotelLookOrder?.setOnClickListener {
            startActivity(
                Intent(
                    this@CommonPaySuccessActivity,
                    InternationalHotelOrderDetailActivity::class.java
                ).putExtra(
                    "hotel_order_id", internationalHotelResponse?.order_id ?: ""
                )
            )
            this@CommonPaySuccessActivity.finish()
        }
    }

    /**
     * Fills the hotel section from HotelOrderInfos. Unlike the international version, the weekday
     * strings come from the response instead of getDay.
     */
    private fun showHotelDetail() {
        _binding.paySuccessMoneyTv.setText(
            SimpleText.from("¥${hotelResponse?.order_price ?: ""}").all("¥").size(
                26
            )
        )
        _binding.hotelPaySucceed.hotelName?.text = hotelResponse?.hotel_name ?: ""
        _binding.hotelPaySucceed.hotelRoomType?.text = "${
            hotelResponse?.roomtype_name ?: ""
        }" + " | ${
            hotelResponse?.room_num ?: ""
        }间"
        // 早餐信息 | 床型 | 窗户信息
        var windowFlag = hotelResponse?.window_flag ?: ""
        // Each known window code carries its own " | " prefix, so an unknown or empty code adds
        // nothing and leaves no trailing separator.
        when (windowFlag) {
            "0" -> windowFlag = " | 无窗"
            "1" -> windowFlag = " | 部分有窗"
            "2" -> windowFlag = " | 有窗"
            "4" -> windowFlag = " | 内窗"
            "5" -> windowFlag = " | 天窗"
            "6" -> windowFlag = " | 封闭窗"
            "7" -> windowFlag = " | 飘窗"
            else -> windowFlag = ""
        }
        _binding.hotelPaySucceed.hotelRoomExplain?.text =
            "${hotelResponse?.breakfast_desc ?: ""}" + " | " + "${hotelResponse?.bed_type_name ?: ""}" + windowFlag

        _binding.hotelPaySucceed.hotelFreeCancel?.text = hotelResponse?.cancel_policy ?: ""

        // Both stay dates are reformatted with ExtendClass.timeDate; below, the first five
        // characters of each result are dropped, and an empty or null result shows as "".
        val dayTime = ExtendClass.timeDate(hotelResponse?.live_in_date ?: "", "yyyy年MM月dd日")
        val day_st = ExtendClass.timeDate(hotelResponse?.live_out_date ?: "", "yyyy年MM月dd日")

        _binding.hotelPaySucceed.hotelInOutTime?.text =
            "${dayTime?.let { if (it.isNotEmpty()) it.substring(5) else "" } ?: ""} ${
                hotelResponse?.live_in_date_week
            }" + " - ${day_st?.let { if (it.isNotEmpty()) it.substring(5) else "" } ?: ""} ${
                hotelResponse?.live_out_date_week
            }" + " | ${hotelResponse?.night_count}晚"

        _binding.hotelPaySucceed.hotelLookOrder?.setOnClickListener {
            startActivity(
                Intent(
                    this@CommonPaySuccessActivity,
                    HotelOrderDetailsActivity::class.java
                ).putExtra(
                    "hotel_order_id", hotelResponse?.order_id ?: ""
                )
            )
            this@CommonPaySuccessActivity.finish()
        }
    }

    /**
     * Fills the car section and posts "refresh_car_home" as soon as the details are shown.
     */
    private fun showCarDetail() {
        _binding.paySuccessMoneyTv.setText(
            SimpleText.from("¥${carResponse?.order_price ?: ""}").all("¥").size(
                26
            )
        )

        EventBus.getDefault().post("refresh_car_home")

        // Service type "1" to "4" picks the label; any other value, including null, shows an empty
        // string.
        _binding.carPaySucceed.orderTypeTv.text = when (carResponse?.order_service_type) {
            "1" -> "实时单"
            "2" -> "预约单"
            "3" -> "接机"
            "4" -> "送机"
            else -> ""
        }

        _binding.carPaySucceed.cityTv.text = carResponse?.depart_city ?: ""
        // Joins cp_name and car_type_name with two spaces.
        _binding.carPaySucceed.carTypeTv.text =
            "${carResponse?.cp_name ?: ""}" + "  ${carResponse?.car_type_name ?: ""}"
        _binding.carPaySucceed.timeTv.text =
            "${
                carResponse?.depart_time ?: ""
            }" + "用车"
        _binding.carPaySucceed.dptAddressTv.text = carResponse?.depart_place ?: ""
        _binding.carPaySucceed.arrAddressTv.text = carResponse?.arrive_place ?: ""

        _binding.carPaySucceed.carLookOrder.setOnClickListener {
            startActivity(
                Intent(
                    this@CommonPaySuccessActivity, CarOrderDetailActivity::class.java
                ).putExtra(
                    "order_id", carResponse?.order_id ?: ""
                )
            )
            this@CommonPaySuccessActivity.finish()
        }
    }

    /**
     * Serves both train and plane orders; the rows come from orderDetail, or an empty list when it
     * is null.
     */
    private fun showFlightDetail() {
        //支付成功页面合计订单金额
        _binding.paySuccessMoneyTv.setText(
            SimpleText.from(
                "¥${flightTrainResponse?.orderPrice ?: ""}"
            ).all("¥").size(26)
        )

        //航班出行人，列表展示 乘机人、航班号等详细信息
        _binding.flightPaySucceed.flightRv.layoutManager = LinearLayoutManager(mContext)
        val payDescAdapter = PayDescAdapter(flightTrainResponse?.orderDetail ?: arrayListOf())
        _binding.flightPaySucceed.flightRv.adapter = payDescAdapter

        _binding.flightPaySucceed.flightOrder.setOnClickListener {
            // The button only separates the two types sharing this method: "plan_pay_type" opens
            // the plane order detail and anything else opens the train one, both with orderId
            // under "order_no".
            val isTrain_plan = orderType == "plan_pay_type"
            if (isTrain_plan) {
                startActivity(
                    Intent(mContext, PlaneOrderDetailActivity::class.java).putExtra(
                        "order_no", flightTrainResponse?.orderId
                    )
                )
            } else {
                startActivity(
                    Intent(mContext, TrainOrderDetailActivity::class.java).putExtra(
                        "order_no", flightTrainResponse?.orderId
                    )
                )
            }
            this.finish()
        }


    }

    /**
     * Groups segments into an outbound list (route_type "1") and a return list (route_type "2"); a
     * group is added only when it has a segment, so the adapter gets zero, one or two groups,
     * outbound first.
     */
    private fun showInternationalFlight() {
        //支付成功页面合计订单金额
        _binding.paySuccessMoneyTv.setText(
            SimpleText.from(
                "¥${internationalPayInfo?.orderPrice ?: ""}"
            ).all("¥").size(26)
        )

        val mFlightSegmentsList = arrayListOf<ArrayList<SegmentInfos>>()

        // 去程航段（route_type 为 1）
        if (internationalPayInfo?.segmentList?.any { it.route_type == "1" } == true) {
            // Kotlin's filter builds its result in an ArrayList, which is what this cast expects.
            mFlightSegmentsList.add(internationalPayInfo?.segmentList?.filter { it.route_type == "1" } as ArrayList<SegmentInfos>)
        }
        // 返程航段（route_type 为 2）
        if (internationalPayInfo?.segmentList?.any { it.route_type == "2" } == true) {
            mFlightSegmentsList.add(internationalPayInfo?.segmentList?.filter { it.route_type == "2" } as ArrayList<SegmentInfos>)
        }


        //航班出行人，列表展示 乘机人、航班号等详细信息
        _binding.flightPaySucceed.flightRv.layoutManager = LinearLayoutManager(mContext)
        val payDescAdapter = InternationalPayDescOutAdapter(mFlightSegmentsList)
        _binding.flightPaySucceed.flightRv.adapter = payDescAdapter

        _binding.flightPaySucceed.flightOrder.setOnClickListener {
            // This method is called only from the "international_plane_type" branch, so the check
            // passes and the detail opens with orderId under "hotel_order_id"; the screen finishes
            // either way.
            val isTrain_plan = orderType == "international_plane_type"
            if (isTrain_plan) {
                startActivity(
                    Intent(
                        mContext, InternationalFlightOrderDetailActivity::class.java
                    ).putExtra(
                        "hotel_order_id", internationalPayInfo?.orderId ?: ""
                    )
                )
            }
            this.finish()
        }
    }

    /**
     * Presenter callback with the hotel city list; it only stores the list, which initView reads
     * as long as it arrives before the search block runs.
     */
    override fun showHotelCityListData(response: HotelCityResponse) {
        mHotelCityResponse = response
    }
}
