package com.dalmeren.businesstravel.activity.plane

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.respone.AirTicketOrderInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse

class PlaneReserveNewActivity : NewBaseBindingActivity(), View.OnClickListener {

    private lateinit var projectTv: TextView

    private var chooseMemberList = ArrayList<CommonPassengerBookInfo>()

    private lateinit var messageEt: EditText


    private var projectId = "-1"



    private lateinit var personList: ArrayList<ContactsInfo>

    private var mGovType = 0

    private var mGovCompany: String? = null
    private var mGovCard: String? = null

    private var isPersonal = false
    private var flightOrderType = 0

    private lateinit var orderBean: PlaneOrderDetailResponse

    private var isGov = false

    private fun jumpToOrderConfirmActivity(isExceed: Boolean, id: Int, str: String?) {

        val airTicketOrderInfo = AirTicketOrderInfo()
        airTicketOrderInfo.is_private = isPersonal
        airTicketOrderInfo.flight_type = "1"
        // flightOrderType 0 maps to "1", 2 maps to "3", and any other non-zero value maps to "2".
        if (flightOrderType != 0) {
            if (flightOrderType == 2) {
                airTicketOrderInfo.flight_type = "3"
            } else {
                airTicketOrderInfo.flight_type = "2"
            }
        }

        val passengerLists = java.util.ArrayList<PassengerListInfo2>()

        chooseMemberList.forEach {

            // If no certificate is selected, id_type, id_no and psg_name stay unset. A null
            // certificate list or cost_name throws.
            val passengerListInfo2 = PassengerListInfo2()

            // Only the first certificate selected for a Chinese or English name is used
            for (certificates in it.common_passenger_certificates!!) {
                if (true == certificates.isSelectChinese || true == certificates.isSelectEnglish) {
                    passengerListInfo2.id_type = certificates.certification_type
                    passengerListInfo2.id_no = certificates.certification_number

                    if (true == certificates.isSelectChinese) {
                        passengerListInfo2.psg_name = it.member_name//姓名
                    } else {
                        passengerListInfo2.psg_name = it.member_english_name//英文姓名
                    }
                    break
                }
            }

            passengerListInfo2.out_reservation = it.out_reservation

            passengerListInfo2.telephone = it.member_phone //电话

            passengerListInfo2.department_name = it.department_name //部门名称
            passengerListInfo2.passenger_type = it.passenger_type //乘机人类型

            passengerListInfo2.cost_center_name =
                if (it.cost_name!!.isEmpty()) {
                    "未选择"
                } else {
                    it.cost_name //成本中心
                }
            passengerLists.add(passengerListInfo2)

        }
        //项目信息
        if (projectId != "-1") {
            airTicketOrderInfo.project_name = projectTv.text.toString()
        }

        if (!TextUtils.isEmpty(messageEt.text.toString())) {
            airTicketOrderInfo.delivery_remark = messageEt.text.toString()
        }

        // When not exceeding, the raw str, possibly null, is still passed on; only an exceeding
        // order turns null or empty into "无".
        var exceedRemark = str
        if (isExceed) {
            exceedRemark = if (TextUtils.isEmpty(str)) {
                "无"
            } else {
                str
            }
            airTicketOrderInfo.exceed_remark = exceedRemark
        }


        val contacts = StringBuilder()
        val contactsPhone = StringBuilder()
        // Contacts are read in order and the loop stops at the first entry missing a name or
        // phone, so later filled entries are dropped. For [A/1, B/2] this gives contact "A,B" and
        // phone "1,2"; an empty first entry gives "" for both.
        for (i in personList.indices) {
            if (TextUtils.isEmpty(personList[i].name)) {
                break
            } else if (TextUtils.isEmpty(personList[i].phone)) {
                break
            } else {
                if (i == 0) {
                    contacts.append(personList[i].name)
                    contactsPhone.append(personList[i].phone)
                } else {
                    contacts.append(",").append(personList[i].name)
                    contactsPhone.append(",").append(personList[i].phone)
                }
            }

        }
        airTicketOrderInfo.contact = contacts.toString()
        airTicketOrderInfo.contact_phone = contactsPhone.toString()

        airTicketOrderInfo.is_procurement = if (isGov) "1" else "0"
        if (isGov) {
            // Any mGovType other than 0 is treated as a card.
            if (mGovType == 0) {//单位
                airTicketOrderInfo.budget_unit = mGovCompany
                airTicketOrderInfo.is_unit_or_card = "1"
            } else {
                airTicketOrderInfo.official_card = mGovCard
                airTicketOrderInfo.is_unit_or_card = "2"
            }
        }

        // A new list is assigned on every call, so an earlier passenger list is replaced rather
        // than added to.
        orderBean.air_ticket_order_info = airTicketOrderInfo
        orderBean.passenger_list2 = passengerLists

        orderRequest(isExceed, id, exceedRemark)


    }

}
