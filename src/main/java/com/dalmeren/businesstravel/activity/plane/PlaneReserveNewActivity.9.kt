package com.dalmeren.businesstravel.activity.plane

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailOutInfo
import com.dalmeren.businesstravel.bean.request.PlaneOrderRequestBean
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse
import com.dalmeren.businesstravel.bean.respone.SendEmailInfo
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import java.text.SimpleDateFormat

class PlaneReserveNewActivity : NewBaseBindingActivity(), View.OnClickListener {

    private var homeSource = 0
    private var mExamineId = ""
    private var priceTv: TextView? = null
    private var personList: ArrayList<ContactsInfo>? = null
    private var messageEt: EditText? = null
    private var isPersonal = false
    private var selectInfo: AddressManageInfo? = null
    private var mailAddressDetail: String? = null
    private var mServicePrice: Double = 0.0
    private var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null

    private var allBottomDetailList: ArrayList<PlanBottomFeeDetailOutInfo>? = null
    private var mail_name: TextView? = null
    private var mail_phone: TextView? = null
    private var chooseMemberList = ArrayList<CommonPassengerBookInfo>()
    private var projectId = "-1"
    private var isGov = false
    private var mGovType = 0
    private var mGovCompany: String? = null
    private var mGovCard: String? = null
    private var orderBean: PlaneOrderDetailResponse? = null
    private var flightOrderType = 0   // 单程  0，  往返  1
    private var firstFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    private var secondFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    private var firstCabinBean: CabinInfosBean? = null
    private var secondCabinBean: CabinInfosBean? = null
    private var insuranceList: ArrayList<TripInsuranceInfo>? = null
    private var adultPriceBean: PlaneVerifyPriceResponse? = null
    private var childrenPriceBean: PlaneVerifyPriceResponse? = null
    private var infPriceBean: PlaneVerifyPriceResponse? = null
    private var serviceSelected = false
    private var serviceList = ArrayList<ServiceResponse>()
    private var reimbursementVoucher = "1"

    private var firstAgreement = false
    private var secondAgreement = false
    private var priceInfoBean2: PlaneOrderRequestBean.PriceInfoBean? = null
    private var insuranceInfoBean: PlaneOrderRequestBean.PassengerInfoBean.InsuranceInfoBean? = null

    private var low_price_reason: ArrayList<String>? = null

    private var flightInfoBeans = ArrayList<PlaneOrderRequestBean.FlightInfoBean>()

    // 组装下单请求并跳转到订单确认页
    private fun orderRequest(is_exceed: Boolean, id: Int, exceedReason: String?) {
        val planOrderRequestBean = PlaneOrderRequestBean()
        planOrderRequestBean.company_type = Global.Common.COMPANY_CODE

        planOrderRequestBean.let {
            // Values other than 0, 1 and 2 leave flight_type unset.
            if (flightOrderType == 0) {
                it.flight_type = "01"
            } else if (flightOrderType == 1) {
                it.flight_type = "02"
            } else if (flightOrderType == 2) {
                it.flight_type = "03"
            }

            // The return leaves orderRequest itself, since let is inline, so nothing is built or
            // started when there are no contacts. personList must already be non-null here.
            if (personList!!.isEmpty()) {
                ToastUtil.showShort("请填写联系人")
                return
            }
            val name = StringBuilder()
            val phone = StringBuilder()
            // Contacts are read in order and the loop stops at the first one missing a name or a
            // phone, so later contacts are dropped. For complete contacts A and B the result is
            // contact "A,B" with the phones joined the same way.
            for (i in personList!!.indices) {
                if (TextUtils.isEmpty(personList!![i].name)) {
                    break
                } else {
                    if (TextUtils.isEmpty(personList!![i].phone)) {
                        break
                    }
                    if (i == 0) {
                        name.append(personList!![i].name)
                        phone.append(personList!![i].phone)
                    } else {
                        name.append(",")
                        name.append(personList!![i].name)
                        phone.append(",")
                        phone.append(personList!![i].phone)
                    }
                }
            }
            it.contact = name.toString()
            it.contact_phone = phone.toString()
            it.get_type = "6"
            it.receipt_type = "0"
            it.member_id = UserManager.getUserId()
            it.channel = "12"
            if (projectId != "-1") {
                it.project_id = projectId
            }
            if (!TextUtils.isEmpty(messageEt!!.text.toString())) {
                it.travel_matter = messageEt!!.text.toString()
            }
            it.is_exceed = is_exceed
            if (is_exceed) {
                // An id of -2 is sent as exceed_id "0". Exceed fields are only filled when
                // is_exceed is true.
                if (id != -2) {
                    it.exceed_id = "" + id
                } else {
                    it.exceed_id = "0"
                }
                it.exceed_reason = exceedReason
            }
            if (homeSource == 1) {
                it.apply_detail_id = mExamineId
            }
            it.is_substitute = false
            it.is_private = isPersonal

            val list = java.util.ArrayList<PlaneOrderRequestBean.PassengerInfoBean>()
            for (info in chooseMemberList) {
                val passengerInfoBean = PlaneOrderRequestBean.PassengerInfoBean()
                // Only the first certificate flagged Chinese or English is used, because the loop
                // breaks after it. A passenger with no flagged certificate is sent without id_type
                // or id_no.
                for (infoParent in info.common_passenger_certificates!!) {
                    if (infoParent.isSelectChinese == true || infoParent.isSelectEnglish == true) {
                        passengerInfoBean.id_type = infoParent.certification_type
                        passengerInfoBean.id_no = infoParent.certification_number
                        if (infoParent.isSelectChinese == true) {
                            // For types "00", "02", "13", "14" and "15" only the Chinese name is
                            // sent. Other types also split the English name on "/", so "DOE/JOHN"
                            // gives surname "DOE" and given name "JOHN".
                            if (infoParent.certification_type == "00" || infoParent.certification_type == "02" || infoParent.certification_type == "13" || infoParent.certification_type == "14" || infoParent.certification_type == "15") {
                                passengerInfoBean.psg_name = info.member_name
                            }else{
                                passengerInfoBean.psg_name = info.member_name
                                try {
                                    passengerInfoBean.surname = info.member_english_name!!.split("/").dropLastWhile { it.isEmpty() }[0]
                                    passengerInfoBean.given_name = info.member_english_name!!.split("/").dropLastWhile { it.isEmpty() }[1]
                                } catch (e: Exception) {
                                    passengerInfoBean.surname = ""
                                    passengerInfoBean.given_name = ""
                                }
                            }
                        } else {
                            passengerInfoBean.psg_name = info.member_english_name
                            try {
                                passengerInfoBean.surname = info.member_english_name!!.split("/").dropLastWhile { it.isEmpty() }[0]
                                passengerInfoBean.given_name = info.member_english_name!!.split("/").dropLastWhile { it.isEmpty() }[1]
                            } catch (e: Exception) {
                                passengerInfoBean.surname = ""
                                passengerInfoBean.given_name = ""
                            }
                        }
                        // For the five listed types, psg_name is reset to the Chinese name even
                        // when the English certificate was chosen. Only type "14" carries a
                        // birthday. Every other type also sends issue place and expiry.
                        if (infoParent.certification_type == "00" || infoParent.certification_type == "02" || infoParent.certification_type == "13" || infoParent.certification_type == "14" || infoParent.certification_type == "15") {
                            if(infoParent.certification_type == "14"){
                                passengerInfoBean.birthday = info.birth_day
                            }
                            passengerInfoBean.psg_name = info.member_name
                        } else {
                            passengerInfoBean.birthday = info.birth_day
                            passengerInfoBean.id_issue_place = infoParent.place_issue
                            passengerInfoBean.id_expired = infoParent.certification_deadline
                        }
                        break
                    }
                }
                passengerInfoBean.country_code = info.country_code
                passengerInfoBean.telephone = info.member_phone
                passengerInfoBean.psg_type = info.passenger_type
                passengerInfoBean.sex = info.sex
                // This overwrites the birthday set above for every passenger, whatever the
                // certificate type.
                passengerInfoBean.birthday = info.birth_day
                passengerInfoBean.member_id = info.member_id
                passengerInfoBean.cost_center_id = info.cost_center_id
                // is_organization is true only when out_reservation is exactly "1".
                passengerInfoBean.is_organization = "1" == info.out_reservation
                // Every passenger gets the same checked insurances, all on flight index "00". A
                // checked item with a null count throws here.
                if (insuranceList != null && insuranceList!!.isNotEmpty()) {
                    val insuranceInfoBeanList = java.util.ArrayList<PlaneOrderRequestBean.PassengerInfoBean.InsuranceInfoBean>()
                    for (i in insuranceList!!.indices) {
                        if (insuranceList!![i].isChecked == true) {
                            insuranceInfoBean = PlaneOrderRequestBean.PassengerInfoBean.InsuranceInfoBean()
                            insuranceInfoBean!!.count = insuranceList!![i].count!!
                            insuranceInfoBean!!.flight_indexs = "00"
                            insuranceInfoBean!!.insurance_code = insuranceList!![i].insurance_code
                            insuranceInfoBean!!.price = insuranceList!![i].price
                            insuranceInfoBean!!.type = insuranceList!![i].type
                            insuranceInfoBeanList.add(insuranceInfoBean!!)
                        }
                    }
                    passengerInfoBean.insurance_infos = insuranceInfoBeanList
                } else {
                    passengerInfoBean.insurance_infos = ArrayList()
                }
                list.add(passengerInfoBean)
            }
            it.passenger_infos = list


            // The list is rebuilt on each call, so booking again does not keep legs from an
            // earlier attempt.
            flightInfoBeans = ArrayList<PlaneOrderRequestBean.FlightInfoBean>()
            val flightInfoBean = PlaneOrderRequestBean.FlightInfoBean()
            flightInfoBean.is_agreement = firstAgreement
            flightInfoBean.is_procurement = firstCabinBean!!.is_procurement
            flightInfoBean.flight_index = "00"
            flightInfoBean.cabin_info_uuid = firstCabinBean!!.cabin_info_uuid
            flightInfoBeans.add(flightInfoBean)

            // Any type other than one-way needs secondCabinBean. The second leg is indexed "10"
            // for type 1 and "01" otherwise.
            if (flightOrderType != 0) {
                val flightInfoBean2 = PlaneOrderRequestBean.FlightInfoBean()
                flightInfoBean2.is_agreement = secondAgreement
                flightInfoBean2.is_procurement = secondCabinBean!!.is_procurement
                if (flightOrderType == 1) {
                    flightInfoBean2.flight_index = "10"
                } else {
                    flightInfoBean2.flight_index = "01"
                }
                flightInfoBean2.cabin_info_uuid = secondCabinBean!!.cabin_info_uuid
                flightInfoBeans.add(flightInfoBean2)
            }
            it.flight_infos = flightInfoBeans

            val list2 = java.util.ArrayList<PlaneOrderRequestBean.PriceInfoBean>()
            val priceInfoBean = PlaneOrderRequestBean.PriceInfoBean()
            // The adult verify result must hold at least one entry. Child and infant prices are
            // filled only when their results exist and are non-empty.
            priceInfoBean.price = adultPriceBean!!.verify_price_infos[0].price
            if (childrenPriceBean != null) {
                if (childrenPriceBean!!.verify_price_infos.isNotEmpty()) {
                    priceInfoBean.chd_price = childrenPriceBean!!.verify_price_infos[0].price
                    priceInfoBean.chd_fuel_tax = childrenPriceBean!!.verify_price_infos[0].fuel_tax
                    priceInfoBean.chd_airport_tax = childrenPriceBean!!.verify_price_infos[0].airport_tax
                }
            }
            if (infPriceBean != null) {
                if (infPriceBean!!.verify_price_infos.isNotEmpty()) {
                    priceInfoBean.inf_price = infPriceBean!!.verify_price_infos[0].price
                    priceInfoBean.inf_fuel_tax = infPriceBean!!.verify_price_infos[0].fuel_tax
                    priceInfoBean.inf_airport_tax = infPriceBean!!.verify_price_infos[0].airport_tax
                }
            }


            // With a single verify entry for a non-one-way trip, one price entry covers both legs.
            // Its original price is the two cabin prices added as numbers. With more entries, each
            // leg keeps its own cabin price.
            if (adultPriceBean!!.verify_price_infos.size == 1) {
                if (flightOrderType == 0) {  //单程
                    priceInfoBean.original_price = firstCabinBean!!.original_price
                } else { //往返
                    priceInfoBean.original_price = "" + (parseSafeDouble(firstCabinBean!!.original_price) + parseSafeDouble(secondCabinBean!!.original_price))
                }
            } else {
                priceInfoBean.original_price = firstCabinBean!!.original_price
            }
            priceInfoBean.fuel_tax = adultPriceBean!!.verify_price_infos[0].fuel_tax
            priceInfoBean.airport_tax = adultPriceBean!!.verify_price_infos[0].airport_tax
            priceInfoBean.verify_price_uuid = adultPriceBean!!.verify_price_infos[0].verify_price_uuid
            priceInfoBean.flight_nos = adultPriceBean!!.verify_price_infos[0].flight_nos
            list2.add(priceInfoBean)

            // A second verify entry adds a second price entry for the return leg. Child and infant
            // prices for it need a second entry in their own results.
            if (adultPriceBean!!.verify_price_infos.size > 1) { //只判断返程
                priceInfoBean2 = PlaneOrderRequestBean.PriceInfoBean()
                priceInfoBean2!!.price = adultPriceBean!!.verify_price_infos[1].price
                if (childrenPriceBean != null) {
                    if (childrenPriceBean!!.verify_price_infos.size > 1) {
                        priceInfoBean2!!.chd_price = childrenPriceBean!!.verify_price_infos[1].price
                        priceInfoBean2!!.chd_fuel_tax = childrenPriceBean!!.verify_price_infos[1].fuel_tax
                        priceInfoBean2!!.chd_airport_tax = childrenPriceBean!!.verify_price_infos[1].airport_tax
                    }
                }
                if (infPriceBean != null) {
                    if (infPriceBean!!.verify_price_infos.size > 1) {
                        priceInfoBean2!!.inf_price = infPriceBean!!.verify_price_infos[1].price
                        priceInfoBean2!!.inf_fuel_tax = infPriceBean!!.verify_price_infos[1].fuel_tax
                        priceInfoBean2!!.inf_airport_tax = infPriceBean!!.verify_price_infos[1].airport_tax
                    }
                }
                priceInfoBean2!!.original_price = secondCabinBean!!.original_price
                priceInfoBean2!!.fuel_tax = adultPriceBean!!.verify_price_infos[1].fuel_tax
                priceInfoBean2!!.airport_tax = adultPriceBean!!.verify_price_infos[1].airport_tax
                priceInfoBean2!!.verify_price_uuid = adultPriceBean!!.verify_price_infos[1].verify_price_uuid
                priceInfoBean2!!.flight_nos = adultPriceBean!!.verify_price_infos[1].flight_nos
                list2.add(priceInfoBean2!!)
            }

            it.adt_price_infos = list2

            //发票
            val invoiceInfoBean = PlaneOrderRequestBean.InvoiceInfoBean()
            invoiceInfoBean.invoice_title = ""
            invoiceInfoBean.invoice_type = 1
            invoiceInfoBean.taxpayer_id = ""
            it.invoice_info = invoiceInfoBean

            // select_service_type is sent only for collect type "2" on non-private trips. The
            // common base data must be loaded, or this throws.
            if ("2" == CommonSpUtil.getCommonBaseData()!!.flight_service_collect_type && !isPersonal) {
                it.select_service_type = "" + serviceSelected
            }

            it.is_procurement = isGov
            // Only one of budget_unit and official_card is sent, chosen by mGovType.
            if (mGovType == 0) {
                it.budget_unit = mGovCompany
            } else {
                it.official_card = mGovCard
            }

            it.company_service_info_list = serviceList

            //纸质发票
            it.reimbursement_voucher = reimbursementVoucher
            // Voucher "3" sends blank mailing fields. Every other voucher reads the name and phone
            // views, which must be non-null.
            if ("3" == reimbursementVoucher) {   //无需纸质发票
                it.addressee = ""
                it.addressee_phone = ""
                it.detailed_address = ""
            } else {
                it.addressee = mail_name!!.text.toString()
                it.addressee_phone = mail_phone!!.text.toString()
                it.detailed_address = mailAddressDetail
            }
            //发票抬头及发送邮箱
            if ("4" == reimbursementVoucher) {
                it.invoice_header_id = selectInvoiceRiseInfo!!.id

                val sendEmailList = java.util.ArrayList<SendEmailInfo>()
                for (i in mInvoiceMailSendAdapter!!.data_2) {
                    if (i.isShow == true) {
                        val sendEmailInfo = SendEmailInfo()
                        if(i.type == "其它邮箱"){
                            sendEmailInfo.name = i.type
                        }else{
                            sendEmailInfo.name =
                                i.type + "-" + i.memberName
                        }
                        sendEmailInfo.address = i.memberMail
                        sendEmailInfo.member_id = i.memberId
                        sendEmailList.add(sendEmailInfo)
                    }

                }
                it.send_email_list = sendEmailList
            }


            // An empty list is sent instead of null when there are no low-price reasons.
            if (low_price_reason != null && low_price_reason!!.isNotEmpty()) {
                it.low_price_reason = low_price_reason
            } else {
                it.low_price_reason = java.util.ArrayList()
            }


            // The request is serialized here, after all fields are set, and the confirm page
            // receives it as the "create" string. Later changes to the bean are not included.
            val create = Gson().toJson(it)
            val orderConfirm = Intent(mContext, PlaneOrderConfirmActivity::class.java)
            orderConfirm.putExtra("firFBean", firstFlightBean)
            orderConfirm.putExtra("secFBean", secondFlightBean)
            orderConfirm.putExtra("firCBean", firstCabinBean)
            orderConfirm.putExtra("secondCBean", secondCabinBean)
            orderConfirm.putExtra("orderBean", orderBean)
            orderConfirm.putExtra("price", priceTv!!.text.toString())
            orderConfirm.putExtra("type", flightOrderType)
            orderConfirm.putExtra("passengerNum", chooseMemberList.size)
            orderConfirm.putExtra("insurance", insuranceList)
            orderConfirm.putExtra("priceBean", adultPriceBean)
            orderConfirm.putExtra("service", mServicePrice)
            orderConfirm.putExtra("create", create)
            orderConfirm.putExtra("is_gov", isGov)
            orderConfirm.putExtra("plan_fee_bottom_detail", allBottomDetailList)
            orderConfirm.putExtra("plan_fee_bottom_detail_type", "1")
            orderConfirm.putExtra("plan_fee_select_service", serviceSelected)
            orderConfirm.putExtra("plan_fee_is_personal", isPersonal)
            orderConfirm.putExtra("plan_fee_bottom_number", "" + chooseMemberList.size)
            orderConfirm.putExtra("reimbursement_voucher", reimbursementVoucher)
            if (null != selectInfo) {
                orderConfirm.putExtra("select_info", selectInfo)
            }
            if (null != selectInvoiceRiseInfo) {
                orderConfirm.putExtra("selectInvoiceRiseInfo", selectInvoiceRiseInfo)
            }
            // This uses the same isShow filter as send_email_list, so the confirm page shows
            // exactly the addresses that were sent.
            if ("4" == reimbursementVoucher) {
                val list = java.util.ArrayList<InvoiceMailSendInfo>()
                for (i in mInvoiceMailSendAdapter!!.data_2) {
                    if (i.isShow == true) {
                        list.add(i)
                    }
                }
                orderConfirm.putExtra("InvoiceMailSend", list)
            }

            // Only checked insurances are passed. The extra is absent when there are no
            // insurances.
            if (insuranceList != null && insuranceList!!.isNotEmpty()) {
                val list = java.util.ArrayList<TripInsuranceInfo>()
                for (i in insuranceList!!.indices) {
                    if (insuranceList!![i].isChecked == true) {
                        list.add(insuranceList!![i])
                    }
                }
                orderConfirm.putExtra("plan_fee_bottom_detail_type_for_insurance", list)
            }

            // The first segment must exist. dpt_time and arr_time are expected as "yyyy-MM-dd
            // HH:mm", and substring(5) keeps "MM-dd".
            val seg1 = orderBean!!.segment_list!![0]
            var selectInfoString = StringBuilder()
            selectInfoString.append(seg1.dpt_time!!.split(" ").dropLastWhile { it.isEmpty() }[0].substring(5)).append(" ")

            selectInfoString.append("（")
            // If parsing fails, the weekday is skipped and the parentheses stay empty.
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                val date = simpleDateFormat.parse(seg1.dpt_time)
                selectInfoString.append(DateUtils.formatDate("E", date))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Parts are separated by "\r": time range, then city pair.
            selectInfoString.append("）")
                .append("\r").append(seg1.dpt_time!!.split(" ").dropLastWhile { it.isEmpty() }[1]).append("-").append(seg1.arr_time!!.split(" ").dropLastWhile { it.isEmpty() }[1])
                .append("\r").append(seg1.dpt_city_name).append("-").append(seg1.arr_city_name)
            orderConfirm.putExtra("s1", selectInfoString.toString())


            selectInfoString = StringBuilder()
            selectInfoString.append(seg1.airline_name).append("\r").append(seg1.flight_no).append("\r").append(seg1.dpt_airport_name).append("-").append(seg1.arr_airport_name)
            orderConfirm.putExtra("s2", selectInfoString.toString())

            // s3 and s4 are set only when a second segment exists, so the confirm page must cope
            // without them.
            if (orderBean!!.segment_list!!.size > 1) {
                val seg2 = orderBean!!.segment_list!![1]
                selectInfoString = StringBuilder()
                selectInfoString.append(seg2.dpt_time!!.split(" ").dropLastWhile { it.isEmpty() }[0].substring(5)).append(" ")

                selectInfoString.append("（")
                try {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                    val date = simpleDateFormat.parse(seg2.dpt_time)
                    selectInfoString.append(DateUtils.formatDate("E", date))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                selectInfoString.append("）")
                    .append("\r").append(seg2.dpt_time!!.split(" ").dropLastWhile { it.isEmpty() }[1]).append("-").append(seg2.arr_time!!.split(" ").dropLastWhile { it.isEmpty() }[1])
                    .append("\r").append(seg2.dpt_city_name).append("-").append(seg2.arr_city_name)
                orderConfirm.putExtra("s3", selectInfoString.toString())


                selectInfoString = StringBuilder()
                selectInfoString.append(seg2.airline_name).append("\r").append(seg2.flight_no).append("\r").append(seg2.dpt_airport_name).append("-").append(seg2.arr_airport_name)
                orderConfirm.putExtra("s4", selectInfoString.toString())
            }
            startActivity(orderConfirm)
        }
    }

}
