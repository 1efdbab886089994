package com.dalmeren.businesstravel.activity.plane

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.plan.SimilarAndSameTripOrderResponse
import com.dalmeren.businesstravel.bean.request.PlaneStandardCheckRequestBean
import com.dalmeren.businesstravel.bean.request.SamePassengerInfo
import com.dalmeren.businesstravel.bean.request.SameTripOrderRequest
import com.dalmeren.businesstravel.bean.request.SameTripSegments
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.bean.respone.PlaneStandardCheckResponse
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse
import com.dalmeren.businesstravel.bean.respone.ViolationReasonsInfo
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneTripOrderFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractEnglish
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Booking activity that, before going to order confirmation, checks for similar or same-trip
 * orders and then, for non-personal trips, checks the travel standard.
 */
class PlaneReserveNewActivity : NewBaseBindingActivity(), View.OnClickListener {

    companion object

    private var startCity: String? = null
    private var returnCity: String? = null
    private var startCity1: String? = null
    private var returnCity1: String? = null

    private var adultPriceBean: PlaneVerifyPriceResponse? = null
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()
    private var mExamineId = ""
    private var firstCabinBean: CabinInfosBean? = null
    private var secondCabinBean: CabinInfosBean? = null
    private var firstFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    private var secondFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    private var flightOrderType = 0
    private var homeSource = 0
    private var isPersonal = false
    private var btn: TextView? = null

    private var segments: ArrayList<PlaneStandardCheckRequestBean.Segments>? = ArrayList()

    /**
     * Builds one segment per leg and one passenger entry per chosen member, then asks the server
     * for similar or same-trip orders. Personal trips go straight to confirmation afterwards;
     * other trips go through planeStandardCheck first.
     */
    private fun requestSimilar() {
        val request = SameTripOrderRequest()
        request.member_id = UserManager.userId
        // 0 maps to "01", 1 to "02" and 2 to "03". Any other value leaves flight_type unset.
        if (flightOrderType == 0)
            request.flight_type = "01"
        else if (flightOrderType == 1)
            request.flight_type = "02"
        else if (flightOrderType == 2)
            request.flight_type = "03"

        val list = ArrayList<SameTripSegments>()
        var segment = SameTripSegments()
        segment.dpt_city = extractEnglish(startCity)
        segment.arr_city = extractEnglish(returnCity)
        // Keeps only the text before the first space of dpt_time, which is the date part of a
        // "date time" value.
        segment.dpt_date = firstFlightBean!!.dpt_time.split(" ").dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]
        segment.flight_number = firstFlightBean!!.flight_no
        list.add(segment)

        // Only types 1 and 2 have a second leg, and secondFlightBean must be set for them. Type 1
        // reverses the first leg's cities. Type 2 uses the separate startCity1/returnCity1 pair.
        if (flightOrderType != 0) {
            segment = SameTripSegments()
            if (flightOrderType == 1) {
                segment.dpt_city = extractEnglish(returnCity)
                segment.arr_city = extractEnglish(startCity)
            } else if (flightOrderType == 2) {
                segment.dpt_city = extractEnglish(startCity1)
                segment.arr_city = extractEnglish(returnCity1)
            }
            segment.dpt_date =
                secondFlightBean!!.dpt_time.split(" ").dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0]
            segment.flight_number = secondFlightBean!!.flight_no
            list.add(segment)
        }
        request.same_trip_segments = list

        val passengerList = ArrayList<SamePassengerInfo>()
        // Only the first certificate of each passenger is read, so every chosen member needs at
        // least one.
        for (item in chooseMemberList!!) {
            val info = SamePassengerInfo()

            // These certificate types always use the Chinese name
            if (listOf(
                    "00",
                    "02",
                    "09",
                    "10",
                    "13",
                    "14",
                    "15"
                ).contains(item.common_passenger_certificates!![0].certification_type)
            ) {
                info.psg_name = item.member_name
            } else {
                // Other certificate types prefer the English name and fall back to the member name
                // when it is empty.
                info.psg_name =
                    if (TextUtils.isEmpty(item.member_english_name)) item.member_name
                    else item.member_english_name
            }

            info.id_no = item.common_passenger_certificates!![0].certification_number
            passengerList.add(info)
        }
        request.passenger_infos = passengerList

        showProDialog()
        Retrofit.retrofit!!
            .getSimilarAndSameTripOrder(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver() {
                override fun onSuccess(resBean: BaseResponse?) {
                    // Any code other than "10000" only shows the server message and stops the
                    // flow.
                    if ("10000" == resBean?.ret_code) {
                        // When the same-trip dialog is shown, its callback continues exactly as
                        // the branch without it does, so both paths must stay in step.
                        if (ExtendClass.showSameTrip(resBean.data as SimilarAndSameTripOrderResponse?)) {
                            PlaneTripOrderFragment.newInstance(resBean.data!! as SimilarAndSameTripOrderResponse) {
                                if (isPersonal) {
                                    jumpToOrderConfirmActivity(false, 0, null)
                                } else {
                                    planeStandardCheck()
                                }
                            }
                                .show(supportFragmentManager, "")
                        } else
                            if (isPersonal) {
                                jumpToOrderConfirmActivity(false, 0, null)
                            } else {
                                planeStandardCheck()
                            }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }

                    // Reached on every onSuccess path, so the progress dialog is closed whatever
                    // the result code.
                    dismissProDialog()
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }

            })
    }

    //航班标准校验
    private fun planeStandardCheck() {
        // type is always 1 here. Cabins and discounts get one entry per leg, first leg first.
        val bean = PlaneStandardCheckRequestBean()
        bean.type = 1
        val list = ArrayList<String>()
        list.add(firstCabinBean!!.base_cabin)
        if (flightOrderType != 0)
            list.add(secondCabinBean!!.base_cabin)
        bean.cabins = list

        val list1 = ArrayList<String>()
        list1.add(firstCabinBean!!.discount)
        if (flightOrderType != 0)
            list1.add(secondCabinBean!!.discount)
        bean.discounts = list1

        bean.member_id = UserManager.userId

        // Empty mileages are skipped, so this list can hold fewer entries than there are legs.
        val list2 = ArrayList<String>()
        if (!TextUtils.isEmpty(firstFlightBean!!.mileage))
            list2.add(firstFlightBean!!.mileage)
        if (flightOrderType != 0)
            if (!TextUtils.isEmpty(secondFlightBean!!.mileage))
                list2.add(secondFlightBean!!.mileage)


        bean.mileages = list2

        // Approval-sourced bookings send the approval id instead of the passenger member ids; only
        // one of the two is set.
        if (homeSource == 1) {//审批
            bean.apply_detail_id = mExamineId
        } else {//普通订单 按正常传入
            val list3 = ArrayList<String>()
            for (item in chooseMemberList!!) {
                list3.add(item.member_id)
            }
            bean.passenger_member_ids = list3
        }

        bean.price = adultPriceBean!!.price

        // Types 1 and 2 are both sent as 2, since the check only tells one leg from two.
        if (flightOrderType == 0)
            bean.flight_type = 1
        else
            bean.flight_type = 2

        // Replaced on every call, so a retry never appends to the previous legs. Unlike
        // requestSimilar, the full dpt_time is sent here.
        segments = ArrayList()
        var segment = PlaneStandardCheckRequestBean.Segments()
        segment.dep_date = firstFlightBean!!.dpt_time
        segment.dep_city_code = firstFlightBean!!.dpt_city
        segment.arr_city_code = firstFlightBean!!.arr_city
        segments!!.add(segment)
        if (flightOrderType != 0) {
            segment = PlaneStandardCheckRequestBean.Segments()
            segment.dep_date = secondFlightBean!!.dpt_time
            segment.dep_city_code = secondFlightBean!!.dpt_city
            segment.arr_city_code = secondFlightBean!!.arr_city
            segments!!.add(segment)
        }

        bean.segments = segments

        showProDialog()
        Retrofit.retrofit!!
            .planeStandardCheck(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver() {
                override fun onSuccess(resBean: BaseResponse?) {
                    if ("10000" == resBean?.ret_code) {//校验通过
                        // A null data or a false violation both count as within standard and go
                        // straight to confirmation without a reason.
                        if ((resBean.data as PlaneStandardCheckResponse?)?.violation == true) {//超标
                            if ((resBean.data as PlaneStandardCheckResponse).allow_booking) {
                                PopupWindowUtils.chooseOverStandardReason(
                                    mContext as Activity,
                                    btn,
                                    { position, reason ->
                                        when (position) {
                                            -1 -> jumpToOrderConfirmActivity(true, -2, reason)
                                            -2 -> jumpToOrderConfirmActivity(true, -2, reason)
                                            else -> jumpToOrderConfirmActivity(
                                                true,
                                                (resBean.data as PlaneStandardCheckResponse).violation_reasons!![position].id!!,
                                                ((resBean.data as PlaneStandardCheckResponse).violation_reasons!![position] as ViolationReasonsInfo).reason
                                            )
                                        }
                                    },
                                    (resBean.data as PlaneStandardCheckResponse).violation_reasons,
                                    (resBean.data as PlaneStandardCheckResponse).violation_reason
                                )
                            } else {//不可预订
                                CommonDialogFragment.Builder()
                                    .setCancelable(false)
                                    .header("超标提示")
                                    .message((resBean.data as PlaneStandardCheckResponse).violation_reminder)
                                    .setPositiveButton(
                                        getString(R.string.i_know),
                                        R.drawable.bg_208cff_6_shape,
                                        R.color.white
                                    ) {
                                        // Booking is not allowed, so confirming closes this
                                        // screen. Cancel only closes the dialog.
                                        finish()
                                    }
                                    .setNegativeButton(
                                        getString(R.string.cancel),
                                        R.drawable.bg_f5f5f5_7_shape,
                                        R.color.color_666666
                                    ) {}
                                    .build()
                                    .show(supportFragmentManager, "")
                            }
                        } else {//未超标
                            jumpToOrderConfirmActivity(false, 0, null)
                        }
                    } else if ("10003" == resBean?.ret_code) {
                        CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .message(resBean.ret_msg)
                            .setPositiveButton(
                                getString(R.string.i_know),
                                R.drawable.bg_208cff_6_shape,
                                R.color.white
                            ) { }
                            .build()
                            .show(supportFragmentManager, "")
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }

                    dismissProDialog()
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }

            })
    }
}
