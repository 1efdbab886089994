package com.dalmeren.businesstravel.activity.hotel

import android.annotation.SuppressLint
import android.content.Intent
import com.dalmeren.businesstravel.activity.common.CostCenterActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.hotel.BookOrderResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCustomer
import com.dalmeren.businesstravel.bean.hotel.HotelReserveOrderInfo
import com.dalmeren.businesstravel.bean.hotel.HotelViolationResponse
import com.dalmeren.businesstravel.bean.hotel.ParameterInfo
import com.dalmeren.businesstravel.bean.hotel.RatePlanInfo
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.hotel.RoomAndPeople
import com.dalmeren.businesstravel.fragment.hotel.HotelReserveOrderConfirmFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil

class HotelReserveActivity : BaseMvpActivity<HotelReserveContract.View, HotelReservePresenter>(), HotelReserveContract.View {

    private var mRatePlanInfo: RatePlanInfo? = null
    private var isPersonal: Boolean = false
    private var mPresenter: HotelReservePresenter? = null
    private var mHotelViolationResponse: HotelViolationResponse? = null
    private var mList = ArrayList<RoomAddInfo>()
    private var mBookOrderResponse: BookOrderResponse? = null
    private var roomNumber = 1
    private var inTime = ""
    private var outTime = ""
    private var mParameterInfo: ParameterInfo? = null

    companion object

    /**
     *
     *
     *      成本中心选择
     *
     *
     */
    private fun selectCost() {
       // Request code 102 identifies this selection when its result returns.
       startActivityForResult(Intent(this, CostCenterActivity::class.java), 102)
    }

    /**
     * 下单弹窗
     */
    @SuppressLint("ResourceType")
    private fun showConfirmDialog() {
        val roomAndPeopleList = ArrayList<RoomAndPeople>()
        mList?.let {
            for (index in it.indices) {
                val roomAndPeople = RoomAndPeople()
                // Rooms are numbered from 1 in list order; nothing is set when order_room is null.
                roomAndPeople.order_room?.room_no = (index + 1).toString()
                val personList = ArrayList<HotelCustomer>()
                // A room with no member list gets an empty guest list.
                for (person in it[index].listMemberData ?: arrayListOf()) {
                    val itemData = HotelCustomer(
                        name = person.member_name,
                        phone = person.member_phone,
                        department = person.department_name,
                        cost_center_name = if (person.cost_name.isNullOrEmpty()) {
                            "默认成本中心"
                        } else {
                            person.cost_name
                        },
                        id_card_type = person.common_passenger_certificates?.get(0)?.certification_type,
                        id_card = person.common_passenger_certificates?.get(0)?.certification_number,
                        true,
                            isPersonal = isPersonal
                    )
                    personList.add(itemData)
                }
                roomAndPeople.hotel_customer_infos = personList
                roomAndPeopleList.add(roomAndPeople)
            }
        }
        var price = ""
        var priceRes  = ""

        // Elvis binds tighter than ==, so a null service_price_type counts as "1" and shows the
        // whole-order service price.
        if (mBookOrderResponse?.service_price_type ?: "1" == "1"){
            //1 : 订单总价  2：单晚
            val servicePrice =  mBookOrderResponse?.nights_total_service_price ?: ""
            price = "¥$servicePrice"
            // Whole-order pricing is charged once per order.
            priceRes = "x1单"
        }else{
            val servicePrice =  mBookOrderResponse?.single_service_price ?: ""
            price = "¥$servicePrice"
            // Per-night pricing shows the single price times night_num, e.g. night_num 3 gives
            // "x3间夜".
            priceRes = "x" + mBookOrderResponse?.night_num + "间夜"
        }
        // A local val snapshot of mBookOrderResponse, read by every argument below.
        val bookOrderResponse = mBookOrderResponse
        // The dialog is skipped once the fragment manager is destroyed, but the tracking point
        // below is still sent.
        if(!supportFragmentManager.isDestroyed){
            HotelReserveOrderConfirmFragment.newInstance(
                HotelReserveOrderInfo(
                    mParameterInfo?.hotel_name,
                    mRatePlanInfo?.rate_plan_name?.run {
                        // Window codes depend on hotel_core_version: under "2", "0" means a window
                        // and any other value, null included, shows no window; otherwise unknown
                        // codes add nothing.
                        this+ "｜ " +(bookOrderResponse?.breakfast_desc ?: "") + if(CommonSpUtil.getCommonBaseData()?.hotel_core_version == "2"){
                            when(bookOrderResponse?.window_flag){
                                "0" -> "  ｜ 有窗"
                                "1" -> "  ｜ 部分有窗"
                                else -> "  ｜ 无窗"
                            }
                        }else{
                            when(bookOrderResponse?.window_flag ?: ""){
                                "1" -> " ｜ 部分有窗"
                                "2" -> " ｜ 有窗"
                                "0" -> " ｜ 无窗"
                                "4" -> " ｜ 内窗"
                                "5" -> " ｜ 天窗"
                                "6" -> " ｜ 封闭窗"
                                "7" -> " ｜ 飘窗"
                                else -> ""
                            }
                        }
                    },
                    "${inTime.substring(5)}(${bookOrderResponse?.in_week_txt}入住)-${outTime.substring(5)}(${bookOrderResponse?.out_week_txt}离店) 共${bookOrderResponse?.all_night_count}晚",
                    bookOrderResponse?.cancel_rule,
                    roomNumber.toString(),
                    roomAndPeopleList,
                    price,
                    "¥${bookOrderResponse?.total_price ?: ""}",
                    "¥${bookOrderResponse?.total_price ?: ""}",
                    bookOrderResponse?.night_rates ?: arrayListOf(),
                    null,
                    priceRes,
                    mHotelViolationResponse?.company_payment_price,
                    mHotelViolationResponse?.personal_payment_price,
                    mHotelViolationResponse?.order_payment_type,
                    mHotelViolationResponse?.over_standard_by_self_desc,
                    bookOrderResponse?.coupon_price_detail,
                    bookOrderResponse?.coupon_total_amount,
                    mHotelViolationResponse?.personal_undertake_price,
                    mHotelViolationResponse?.company_undertake_price,
                    mHotelViolationResponse?.over_standard_desc_is_show

                )
            ) {
                // Confirming in the dialog places the order.
                orderHandler()

            }.show(supportFragmentManager, "confirm")
        }
        val list = arrayListOf<ProInfo>()
        list.add(ProInfo("order_price",mBookOrderResponse?.total_price))
        list.add(ProInfo("night_count",mBookOrderResponse?.night_num))
        // A missing track_id is sent as an empty string.
        mPresenter?.pushDataPoint(getKv().decodeString("track_id") ?: "","2","hotel_book_confirm", list)
    }
}
