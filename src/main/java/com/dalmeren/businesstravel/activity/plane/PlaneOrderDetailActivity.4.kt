package com.dalmeren.businesstravel.activity.plane

import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailInfo
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailOutInfo
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean
import com.dalmeren.businesstravel.bean.respone.PlaneLuggageResponse
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse
import com.dalmeren.businesstravel.bean.respone.SegmentListInfo
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

@BindEventBus
class PlaneOrderDetailActivity : NewBaseBindingActivity() {
    //订单号
    private var orderNo: String? = ""

    //订单详情
    private var bean: PlaneOrderDetailResponse? = null

    companion object

    /**
     * 获取规则
     */
    private fun getPlaneRule(flightBean: SegmentListInfo?, pos: Int) {
        // pos must be a valid index into bean.segment_list when that list is non-null, or get(pos)
        // throws. Rule text stored on the order detail is used as-is, and the network call happens
        // only when it is null or empty.
        val structureRuleText: String? = bean?.segment_list?.get(pos)?.structure_rule_text
        if (TextUtils.isEmpty(structureRuleText)) {
            val requestBean = PlaneRuleRequestBean()
            requestBean.member_id = UserManager.getUserId()
            requestBean.airline = flightBean?.airline
            requestBean.cabin = flightBean?.cabin
            requestBean.language_type = "CHS"
            requestBean.dpt_time = flightBean?.dpt_time
            requestBean.flight_no = flightBean?.flight_no
            requestBean.dpt_airport = flightBean?.dpt_airport
            requestBean.arr_airport = flightBean?.arr_airport
            requestBean.source = flightBean?.source
            // A discount that is missing or not numeric is sent as 0.0, e.g. "8.5" becomes 8.5 and
            // "" becomes 0.0.
            val discount: Double = flightBean?.discount?.toDoubleOrNull()?:0.0
            requestBean.discount = discount
            requestBean.search_type = "1"
            showProDialog()
            Retrofit.getRetrofit()!!.planeRule(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()

                        // "10000" is the success code. The literal is compared first, so a null
                        // response falls through to the toast branch instead of throwing.
                        if ("10000" == resBean?.ret_code) {
                            // Both paths lead to getLuggage, so the luggage screen opens only
                            // after the rules have been resolved.
                            getLuggage(resBean.data as PlaneRuleResponse?, flightBean, pos)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
        } else {
            val gson = Gson()
            val ruleBean = gson.fromJson(structureRuleText, PlaneRuleResponse::class.java)
            getLuggage(ruleBean, flightBean, pos)
        }
    }

    /**
     * 获取行李额
     */
    private fun getLuggage(ruleBean: PlaneRuleResponse?, flightBean: SegmentListInfo?, pos: Int) {
        // Same cache rule as for rules: luggage text already on the order detail skips the
        // request.
        val structureLuggageText: String? = bean?.segment_list?.get(pos)?.structure_luggage_text
        if (TextUtils.isEmpty(structureLuggageText)) {
            showProDialog()
            Retrofit.getRetrofit()!!.planeLuggage(
                UserManager.getUserId(),
                flightBean?.airline ?: "",
                flightBean?.cabin ?: "",
                flightBean?.base_cabin ?: "",
                "",
                flightBean?.is_agreement ?: false
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()

                        if ("10000" == resBean?.ret_code) {
                            val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
                            // The rule extra is put even when ruleBean is null.
                            intent.putExtra("rule", ruleBean as java.io.Serializable?)
                            // The luggage extra is added only when the response carries data.
                            resBean.data?.let {
                                intent.putExtra("luggage", it as java.io.Serializable)

                            }
                            intent.putExtra("cabin", flightBean?.optimization_list_label)
                            startActivity(intent)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
        } else {
            val gson = Gson()
            val luggageBean =
                gson.fromJson(structureLuggageText, PlaneLuggageResponse::class.java)
            val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
            intent.putExtra("rule", ruleBean as java.io.Serializable?)
            // The luggage extra is omitted when the stored JSON parses to null.
            luggageBean?.run {
                intent.putExtra("luggage", luggageBean as java.io.Serializable)
            }
            intent.putExtra("cabin", flightBean?.optimization_list_label)
            startActivity(intent)
        }
    }

    private fun orderCancel() {
        showProDialog()

        val userId = UserManager.getUserId()
        Retrofit.getRetrofit()!!.planeOrderCancel(userId, orderNo ?: "").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()

                    if (resBean != null) {
                        if ("10000" == resBean.ret_code) {
                            ToastUtil.showLong("取消成功")

                            // Other screens subscribed to this string event refresh their order
                            // status before this screen closes.
                            EventBus.getDefault().post("pay_success_refresh_status")

                            getOrderDetail()

                            // Closes these flight list screens, then this one.
                            MainApplication.finishActivity(
                                PlaneSingleListActivity::class.java,
                                PlaneDoubleListActivity::class.java,
                                PlaneLowPriceActivity::class.java
                            )

                            finish()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * 创建审核订单
     */
    fun createExamineOrder() {
        showProDialog()

        // A missing order number or apply_id is sent as an empty string.
        Retrofit.getRetrofit()!!.createExamineOrder(orderNo ?: "", bean?.air_ticket_order_info?.apply_id ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()

                    if (resBean != null) {
                        if ("10000" == resBean.ret_code) {
                            ToastUtil.showLong("送审成功")
                            // The detail is reloaded here before other screens are told to refresh
                            // their order status.
                            getOrderDetail()
                            EventBus.getDefault().post("plane_order_status_refresh")
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }


    /**
     * 价格明细
     */
    private fun goPriceDetailActivity() {
        // Without order detail there is nothing to price, so nothing is opened.
        if(bean == null){
            return
        }
        val list1: MutableList<TripInsuranceInfo> = ArrayList()
        val insurance_info_list = bean?.price_info?.insurance_info_list
        if (insurance_info_list != null) {
            if (insurance_info_list.size > 0) {
                for (i in insurance_info_list.indices) {
                    val bean = insurance_info_list[i]
                    val info = TripInsuranceInfo()
                    info.isChecked = true
                    info.insurance_name = bean.insurance_name
                    info.count = bean.insurance_num
                    // Strips a trailing ".00", so "120.00" becomes "120".
                    info.price = bean.insurance_price.replace(".00", "")
                    list1.add(info)
                }
            }
        }

        val list = ArrayList<PlanBottomFeeDetailOutInfo>()
        var adultCount = 0
        var childCount = 0
        var babyCount = 0
        // Only ADT, CHD and INF are counted. Passengers of any other type add to none of the
        // counts, but they are still included in the total sent as plan_fee_bottom_number.
        bean?.passenger_list2?.forEach {
            if (it.psg_type == "ADT"){
                adultCount++
            }
            if (it.psg_type == "CHD"){
                childCount++
            }
            if (it.psg_type == "INF"){
                babyCount++
            }
        }
        val hcBeanList = bean?.price_info?.hc_info_list
        if (hcBeanList != null) {
            // Each hc entry gives one outer item holding at most three rows, one for each
            // passenger type whose count is above zero. For example, 2 adults, 1 infant and two hc
            // entries give two items, each with an ADT row numbered "2" and an INF row numbered
            // "1".
            for (s in hcBeanList.indices) {
                val list2: MutableList<PlanBottomFeeDetailInfo> = ArrayList()
                if (adultCount > 0) {
                    val info = PlanBottomFeeDetailInfo()
                    info.passengerType = "ADT"
                    info.routeType = hcBeanList[s].hc_description
                    // A non-empty parent_order_no switches to change and upgrade fees. In that
                    // case airport_tax and fuel_tax are left unset on the row. The same test picks
                    // detail type "2" below.
                    if(!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)){
                        info.ticketRates = hcBeanList[s].change_fee
                        info.capitalConstruction = hcBeanList[s].upgrade_fee
                    }else{
                        info.ticketRates = hcBeanList[s].ticket_price
                        info.capitalConstruction = hcBeanList[s].other_price
                        info.airport_tax = hcBeanList[s].airport_tax
                        info.fuel_tax = hcBeanList[s].fuel_surcharge
                    }

                    info.serviceFee = hcBeanList[s].adt_service_price
                    info.number = adultCount.toString()
                    list2.add(info)
                }
                if (childCount > 0) {
                    val info = PlanBottomFeeDetailInfo()
                    info.passengerType = "CHD"
                    info.routeType = hcBeanList[s].hc_description
                    // Same parent_order_no switch as the adult row, using the chd_ fields.
                    if(!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)){
                        info.ticketRates = hcBeanList[s].chd_change_fee
                        info.capitalConstruction = hcBeanList[s].chd_upgrade_fee
                    }else{
                        info.ticketRates = hcBeanList[s].chd_ticket_price
                        info.capitalConstruction = hcBeanList[s].chd_other_price
                        info.airport_tax = hcBeanList[s].chd_airport_tax
                        info.fuel_tax = hcBeanList[s].chd_fuel_surcharge
                    }
                    info.serviceFee = hcBeanList[s].chd_service_price
                    info.number = childCount.toString()
                    list2.add(info)
                }
                if (babyCount > 0) {
                    val info = PlanBottomFeeDetailInfo()
                    info.passengerType = "INF"
                    info.routeType = hcBeanList[s].hc_description
                    // Same parent_order_no switch as the adult row, using the inf_ fields.
                    if(!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)){
                        info.ticketRates = hcBeanList[s].inf_change_fee
                        info.capitalConstruction = hcBeanList[s].inf_upgrade_fee
                    }else{
                        info.ticketRates = hcBeanList[s].inf_ticket_price
                        info.capitalConstruction = hcBeanList[s].inf_other_price
                        info.airport_tax = hcBeanList[s].inf_airport_tax
                        info.fuel_tax = hcBeanList[s].inf_fuel_surcharge
                    }
                    info.serviceFee = hcBeanList[s].inf_service_price
                    info.number = babyCount.toString()
                    list2.add(info)
                }
                val info = PlanBottomFeeDetailOutInfo()
                info.list = list2
                list.add(info)
            }
        }
        val intent = Intent(mContext, PlaneBottomPriceDetailActivity::class.java)
        intent.putExtra("plan_fee_bottom_detail", list as Serializable)

        // "2" marks the fee layout built from change and upgrade fees, and "1" the layout built
        // from ticket price and taxes.
        if(!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)){
            intent.putExtra("plan_fee_bottom_detail_type", "2")
        }else{
            intent.putExtra("plan_fee_bottom_detail_type", "1")
        }
        intent.putExtra("plan_fee_select_service", true)
        intent.putExtra("plan_fee_is_personal", false)
        intent.putExtra("plan_fee_bottom_number", bean?.passenger_list2?.size.toString())
        intent.putExtra("plan_fee_bottom_detail_type_for_insurance", list1 as Serializable)
        intent.putExtra("plan_fee_detail_for_insurance_show_pdf", bean?.price_info?.passenger_insurance_info_list as Serializable)
        startActivity(intent)
    }

}
