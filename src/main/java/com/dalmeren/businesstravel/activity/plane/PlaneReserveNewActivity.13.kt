package com.dalmeren.businesstravel.activity.plane

import android.view.View
import android.widget.TextView
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailInfo
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailOutInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Booking screen that requests service fees for the verified fares and turns them into a
 * per-segment fee breakdown.
 */
class PlaneReserveNewActivity : NewBaseBindingActivity(), View.OnClickListener {

    /**
     * One entry per flight segment, rebuilt from scratch on every successful service-fee response.
     */
    private var allBottomDetailList: ArrayList<PlanBottomFeeDetailOutInfo>? =null
    private var bottomDetailList: ArrayList<PlanBottomFeeDetailInfo>? = ArrayList<PlanBottomFeeDetailInfo>()

    // 包含服务费信息
    private var servicePriceList: ArrayList<String>? = null
    private var servicePriceTv: TextView? = null
    private var serviceList: ArrayList<ServiceResponse>? = ArrayList<ServiceResponse>()

    /**
     * These flags decide whether infant and child fares are sent for service-fee pricing. The
     * passenger counts used for the breakdown do not depend on them.
     */
    private var isContainINF: Boolean = false
    private var isContainCHD: Boolean = false

    private var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()
    private var adultPriceBean: PlaneVerifyPriceResponse? = null
    private var childrenPriceBean: PlaneVerifyPriceResponse? = null
    private var infPriceBean: PlaneVerifyPriceResponse? = null

    var prices: ArrayList<String>? = ArrayList()

    private var serviceSelected: Boolean = false
    private var isPersonal: Boolean = false
    /**
     * A value of 1 labels two segments as outbound and return, and 2 labels them as first and
     * second leg. Any other value leaves routeType unset on multi-segment bookings.
     */
    private var flightOrderType: Int = 0
    var planBottomFeeDetailOutInfo: PlanBottomFeeDetailOutInfo? = null

    /**
     * adultPriceBean must be non-null. Its segment list drives both the request and the breakdown
     * loop.
     */
    private fun getService() {
        showProDialog()
        // Recreated on each call so repeated requests do not append to the previous fare list.
        prices = ArrayList()
        for (i in adultPriceBean!!.verify_price_infos.indices) {
            prices!!.add(adultPriceBean!!.verify_price_infos[i].price)
        }
        if (infPriceBean != null && isContainINF) {
            for (i in infPriceBean!!.verify_price_infos.indices) {
                prices!!.add(infPriceBean!!.verify_price_infos[i].price)
            }
        }
        if (childrenPriceBean != null && isContainCHD) {
            for (i in childrenPriceBean!!.verify_price_infos.indices) {
                prices!!.add(childrenPriceBean!!.verify_price_infos[i].price)
            }
        }
        // The fares are sent in this order: adult, then infant, then child, one per segment. Fees
        // in the response are looked up by position in this list.
        Retrofit.getRetrofit()!!.getServicePrice("1", isPersonal, prices, "1", "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseResponseObserver<ArrayList<ServiceResponse>>() {
                override fun onSuccess(resBean: BaseResponse<ArrayList<ServiceResponse>>?) {
                    // Any other code shows the server message and closes the screen.
                    if (resBean?.ret_code == "10000") {
                        // 获取服务费展示
                        serviceList = resBean.data
                        servicePriceList = ArrayList()
                        for (i in serviceList!!.indices) {
                            servicePriceList!!.add(serviceList!![i].show_service_price)
                        }

                        // 重置服务费以便重算
                        allBottomDetailList = ArrayList()
                        var servicePrice = 0.0
                        adultSumPrice = 0.0
                        CHDSumPrice = 0.0
                        INFSumPrice = 0.0
                        adultServiceSumPrice = 0.0
                        CHDServiceSumPrice = 0.0
                        INFServiceSumPrice = 0.0

                        var adultCount = 0
                        var chdCount = 0
                        var infCount = 0
                        // Members whose passenger_type is not ADT, CHD or INF are not counted in
                        // any row.
                        for (i in chooseMemberList!!.indices) {
                            if (chooseMemberList!![i]!!.passenger_type == "ADT") {
                                adultCount++
                            }
                            if (chooseMemberList!![i]!!.passenger_type == "CHD") {
                                chdCount++
                            }
                            if (chooseMemberList!![i]!!.passenger_type == "INF") {
                                infCount++
                            }
                        }

                        // 按航段生成费用明细
                        for (flight in adultPriceBean!!.verify_price_infos.indices) {
                            bottomDetailList = ArrayList()
                            if (adultCount > 0) {
                                val info = PlanBottomFeeDetailInfo()
                                info.passengerType = "ADT"
                                info.number = adultCount.toString() + ""
                                info.ticketRates = adultPriceBean!!.verify_price_infos[flight].price
                                // Each segment adds (fare + fuel_tax + airport_tax) × count. For
                                // example, 2 adults with fare 800, fuel 0 and airport 50 give
                                // 1700.0.
                                adultSumPrice = adultSumPrice!! + adultPriceBean!!.verify_price_infos[flight].price!!.toDouble() * adultCount
                                var index: Int = 0
                                // indexOf returns the first match, so segments or passenger types
                                // with equal fares share one fee entry. A fare not found in the
                                // list falls back to index 0.
                                if (prices!!.indexOf(adultPriceBean!!.verify_price_infos[flight].price) != -1) {
                                    index = prices!!.indexOf(adultPriceBean!!.verify_price_infos[flight].price)
                                }
                                // 服务费收取方式为 "2" 且非因私、未选服务时不收服务费
                                if (CommonSpUtil.getCommonBaseData()!!.flight_service_collect_type == "2") {
                                    if (!isPersonal && !serviceSelected) {
                                        // If servicePriceList has an entry at index, that fee
                                        // replaces this zero.
                                        info.serviceFee = "0"
                                    }
                                }
                                if (servicePriceList != null && servicePriceList!!.size > index) {
                                    info.serviceFee = servicePriceList!![index]
                                }
                                // serviceFee must have been set by one of the two branches above,
                                // or the !! throws here.
                                adultServiceSumPrice = adultServiceSumPrice!! + info.serviceFee!!.toDouble() * adultCount
                                if (servicePriceList != null && servicePriceList!!.size > index) {
                                    // This adds up the adult per-person fee across segments, so
                                    // fees of 20 and 30 show "¥ 50.0/人".
                                    servicePrice += servicePriceList!![index].toDouble()
                                    servicePriceTv!!.text = "¥ $servicePrice" + "/人"
                                }
                                // Stored as the string form of a Double, so taxes of 50 and 0 give
                                // "50.0".
                                info.capitalConstruction = ("" + (adultPriceBean!!.verify_price_infos[flight].fuel_tax!!.toDouble() + adultPriceBean!!.verify_price_infos[flight].airport_tax!!.toDouble()))
                                info.airport_tax = adultPriceBean!!.verify_price_infos[flight].airport_tax
                                info.fuel_tax = adultPriceBean!!.verify_price_infos[flight].fuel_tax
                                adultSumPrice = adultSumPrice!! + (adultPriceBean!!.verify_price_infos[flight].fuel_tax!!.toDouble() + adultPriceBean!!.verify_price_infos[flight].airport_tax!!.toDouble()) * adultCount
                                bottomDetailList!!.add(info)
                            }
                            if (chdCount > 0) {
                                val info = PlanBottomFeeDetailInfo()
                                info.passengerType = "CHD"
                                info.number = chdCount.toString() + ""
                                // Without childrenPriceBean the row still shows the child count
                                // but adds no fare, tax or service fee.
                                if (childrenPriceBean != null) {
                                    info.ticketRates = childrenPriceBean!!.verify_price_infos[flight].price
                                    CHDSumPrice = CHDSumPrice!! + childrenPriceBean!!.verify_price_infos[flight].price!!.toDouble() * chdCount
                                    info.capitalConstruction = ("" + (childrenPriceBean!!.verify_price_infos[flight].fuel_tax!!.toDouble() + childrenPriceBean!!.verify_price_infos[flight].airport_tax!!.toDouble()))
                                    info.airport_tax = childrenPriceBean!!.verify_price_infos[flight].airport_tax
                                    info.fuel_tax = childrenPriceBean!!.verify_price_infos[flight].fuel_tax
                                    CHDSumPrice = CHDSumPrice!! + (childrenPriceBean!!.verify_price_infos[flight].fuel_tax!!.toDouble() + childrenPriceBean!!.verify_price_infos[flight].airport_tax!!.toDouble()) * chdCount
                                    var index: Int = 0
                                    if (prices!!.indexOf(childrenPriceBean!!.verify_price_infos[flight].price) != -1) {
                                        index = prices!!.indexOf(childrenPriceBean!!.verify_price_infos[flight].price)
                                    }
                                    if (CommonSpUtil.getCommonBaseData()!!.flight_service_collect_type == "2") {
                                        if (!isPersonal && !serviceSelected) {
                                            info.serviceFee = "0"
                                        }
                                    }
                                    if (servicePriceList != null && servicePriceList!!.size > index) {
                                        info.serviceFee = servicePriceList!![index]
                                    }
                                    CHDServiceSumPrice = CHDServiceSumPrice!! + info.serviceFee!!.toDouble() * chdCount
                                }
                                bottomDetailList!!.add(info)
                            }
                            if (infCount > 0) {
                                val info = PlanBottomFeeDetailInfo()
                                info.passengerType = "INF"
                                info.number = infCount.toString() + ""

                                // As with children, a missing infPriceBean leaves only the count
                                // in the row.
                                if (infPriceBean != null) {
                                    info.ticketRates = infPriceBean!!.verify_price_infos[flight].price
                                    INFSumPrice = INFSumPrice!! + infPriceBean!!.verify_price_infos[flight].price!!.toDouble() * infCount
                                    info.capitalConstruction = ("" + (infPriceBean!!.verify_price_infos[flight].fuel_tax!!.toDouble() + infPriceBean!!.verify_price_infos[flight].airport_tax!!.toDouble()))
                                    info.airport_tax = infPriceBean!!.verify_price_infos[flight].airport_tax
                                    info.fuel_tax = infPriceBean!!.verify_price_infos[flight].fuel_tax
                                    INFSumPrice = INFSumPrice!! + (infPriceBean!!.verify_price_infos[flight].fuel_tax!!.toDouble() + infPriceBean!!.verify_price_infos[flight].airport_tax!!.toDouble()) * infCount
                                    var index: Int = 0
                                    if (prices!!.indexOf(infPriceBean!!.verify_price_infos[flight].price) != -1) {
                                        index = prices!!.indexOf(infPriceBean!!.verify_price_infos[flight].price)
                                    }
                                    if (CommonSpUtil.getCommonBaseData()!!.flight_service_collect_type == "2") {
                                        if (!isPersonal && !serviceSelected) {
                                            info.serviceFee = "0"
                                        }
                                    }
                                    if (servicePriceList != null && servicePriceList!!.size > index) {
                                        info.serviceFee = servicePriceList!![index]
                                    }
                                    INFServiceSumPrice = INFServiceSumPrice!! + info.serviceFee!!.toDouble() * infCount
                                }
                                bottomDetailList!!.add(info)
                            }
                            planBottomFeeDetailOutInfo = PlanBottomFeeDetailOutInfo()
                            planBottomFeeDetailOutInfo!!.list = bottomDetailList
                            // A single-segment booking gets an empty label. With more segments,
                            // every segment after the first gets the second label.
                            if (adultPriceBean!!.verify_price_infos.size == 1) {
                                planBottomFeeDetailOutInfo!!.routeType = ""
                            } else {
                                if (flightOrderType == 1) {
                                    if (flight == 0) {
                                        planBottomFeeDetailOutInfo!!.routeType = "去程"
                                    } else {
                                        planBottomFeeDetailOutInfo!!.routeType = "返程"
                                    }
                                }
                                if (flightOrderType == 2) {
                                    if (flight == 0) {
                                        planBottomFeeDetailOutInfo!!.routeType = "第一程"
                                    } else {
                                        planBottomFeeDetailOutInfo!!.routeType = "第二程"
                                    }
                                }
                            }
                            allBottomDetailList!!.add(planBottomFeeDetailOutInfo!!)
                        }
                        // All fare and service-fee totals are rebuilt above before calcPrice() is
                        // called.
                        mServicePrice = adultServiceSumPrice!! + CHDServiceSumPrice!! + INFServiceSumPrice!!
                        calcPrice()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                        finish()
                    }
                    // The progress dialog is dismissed after both success and error result codes.
                    dismissProDialog()
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                    finish()
                }
            })


    }

    companion object
}
