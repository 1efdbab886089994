package com.dalmeren.businesstravel.activity.hotel

import android.content.Intent
import com.dalmeren.businesstravel.activity.common.CostCenterActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.hotel.BookOrderResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCustomer
import com.dalmeren.businesstravel.bean.hotel.HotelReserveOrderInfo
import com.dalmeren.businesstravel.bean.hotel.HotelViolationResponse
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.hotel.RoomAndPeople
import com.dalmeren.businesstravel.databinding.HotelActivityReserveNewLayoutBinding
import com.dalmeren.businesstravel.fragment.hotel.HotelReserveOrderConfirmFragment

class HotelReserveNewActivity : BaseMvpActivity<HotelReserveNewContract.View, HotelReserveNewPresenter>(),
    HotelReserveNewContract.View {

    private lateinit var _binding: HotelActivityReserveNewLayoutBinding
    private var roomNumber = 1
    private var isPersonal=false

    private var mBookOrderResponse:BookOrderResponse?=null
    private var mHotelViolationResponse:HotelViolationResponse?=null
    private var mPresenter:HotelReserveNewPresenter?=null

    private var mList: ArrayList<RoomAddInfo>?= ArrayList()
    companion object{
    }

    private fun selectCost() {
        // Request code 102 identifies the cost center result when it comes back.
        startActivityForResult(Intent(this, CostCenterActivity::class.java), 102)
    }

    private fun showConfirmDialog() {
        val roomAndPeopleList = ArrayList<RoomAndPeople>()
        mList?.let {
            for (index in it.indices) {
                val roomAndPeople = RoomAndPeople()
                // Rooms are numbered from 1 in list order. If order_room is null, the room number
                // is silently not set.
                roomAndPeople.order_room?.room_no = "${index + 1}"
                val hotelCustomers = ArrayList<HotelCustomer>()
                it[index].listMemberData?.let {
                    for (member in it) {
                        val name = member.member_name
                        val phone = member.member_phone
                        val dept_name = member.department_name
                        var costName = member.cost_name
                        // A null or empty cost center name is shown as the default cost center
                        // label.
                        costName = if (costName.isNullOrEmpty()) "默认成本中心" else member.cost_name
                        // Only the first certificate of each member is passed to the confirmation.
                        hotelCustomers.add(
                            HotelCustomer(
                                name, phone, dept_name, costName,member.common_passenger_certificates?.get(0)?.certification_type,member.common_passenger_certificates?.get(0)?.certification_number,true, id_card = isPersonal
                            )
                        )
                    }
                }
                roomAndPeople.hotel_customer_infos = hotelCustomers
                roomAndPeopleList.add(roomAndPeople)
            }
        }
        // A missing service price type is treated as "1".
        val servicePriceType = mBookOrderResponse?.service_price_type?:"1"
        var totalpayPrice = ""
        var servicePrice = ""
        // Type "1" charges one service fee for the whole stay, shown as "x1单". Any other type
        // shows the per-night fee times room-nights, so night_num 3 gives "x3间夜". A missing price
        // leaves just "¥".
        if (servicePriceType=="1"){
            totalpayPrice = "¥${mBookOrderResponse?.nights_total_service_price?:""}"
            servicePrice = "x1单"
        }else{
            totalpayPrice = "¥${mBookOrderResponse?.single_service_price?:""}"
            servicePrice = "x${mBookOrderResponse?.night_num}间夜"
        }

        // Showing a fragment after the manager is destroyed throws, so the dialog is skipped then.
        // The tracking below still runs.
        if (!supportFragmentManager.isDestroyed){
            val dialog = HotelReserveOrderConfirmFragment.newInstance(HotelReserveOrderInfo(_binding.roomType.text.toString(),
                _binding.breakfastRoomDesc.text.toString(),
                _binding.hotelTime.text.toString(),
                _binding.cancelText.text.toString(),
                roomNumber.toString(),roomAndPeopleList,totalpayPrice,
                "¥${mBookOrderResponse?.total_price?:""}","¥${mBookOrderResponse?.total_price?:""}",mBookOrderResponse?.night_rates?: arrayListOf(),price_derate_count = servicePrice,
                srt_company_payment_price = mHotelViolationResponse?.company_payment_price,
                srt_personal_payment_price = mHotelViolationResponse?.personal_payment_price,
                order_payment_type = mHotelViolationResponse?.order_payment_type,
                over_standard_by_self_desc = mHotelViolationResponse?.over_standard_by_self_desc,
                coupon_price_detail = mBookOrderResponse?.coupon_price_detail,
                total_coupon_amount = mBookOrderResponse?.coupon_total_amount,
                personal_undertake_price = mHotelViolationResponse?.personal_undertake_price,
                company_undertake_price = mHotelViolationResponse?.company_undertake_price,
                over_standard_desc_is_show = mHotelViolationResponse?.over_standard_desc_is_show,
                all_night_count = mBookOrderResponse?.all_night_count?:"",
                cancel_type = mBookOrderResponse?.cancel_type?:""
                )

            ){
                // The order is placed only from the dialog's callback, not when the dialog opens.
                orderHandler()
            }
            dialog.show(supportFragmentManager,"confirm")
        }
        // This data point is pushed whether or not the dialog was shown.
        val proInfoList =  ArrayList<ProInfo>()
        proInfoList.add(ProInfo("order_price",mBookOrderResponse?.total_price))
        proInfoList.add(ProInfo("night_count",mBookOrderResponse?.night_num))
        // A missing track_id is sent as an empty string.
        mPresenter?.pushDataPoint(kv.decodeString("track_id")?:"","2","hotel_book_confirm",proInfoList)

    }

}
