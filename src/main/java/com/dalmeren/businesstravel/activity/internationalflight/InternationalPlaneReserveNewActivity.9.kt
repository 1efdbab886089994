package com.dalmeren.businesstravel.activity.internationalflight

import android.content.Context
import android.content.Intent
import com.dalmeren.businesstravel.activity.common.CommonPayActivity
import com.dalmeren.businesstravel.activity.common.CostCenterActivity
import com.dalmeren.businesstravel.activity.usandload.AddMemberAndEditActivity
import com.dalmeren.businesstravel.adapter.internationalflight.InternationalPassengerAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.CreateInternationalFlightOrderParameter
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.OrderSucceedResponse
import com.dalmeren.businesstravel.bean.common.InternationalPayInfo
import com.dalmeren.businesstravel.bean.common.SegmentInfos
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.FaresInfo
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.bean.respone.NewBaggageRuleInfo
import com.dalmeren.businesstravel.bean.respone.NewRefundAndChange
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.SegmentsList
import com.dalmeren.businesstravel.databinding.ActivityInternationalPlaneReserveNewBinding
import com.dalmeren.businesstravel.fragment.common.ReservePhoneFragment
import com.dalmeren.businesstravel.utils.ToastUtil
import java.io.Serializable

class InternationalPlaneReserveNewActivity : BaseMvpActivity<InternationalPlaneReserveNewContract.View?, InternationalPlaneReserveNewPresenter?>(), InternationalPlaneReserveNewContract.View {
    private lateinit var _binding : ActivityInternationalPlaneReserveNewBinding
    private var isPersonal= false

    private var mPosition = 0

    private var mPresenter: InternationalPlaneReserveNewPresenter? = null

    private var memberListInfo: MemberListInfo? = null

    private var orderParameter: CreateInternationalFlightOrderParameter? = null

    private var passengerAdapter: InternationalPassengerAdapter? = null

    private var mExamineId: String? = ""
    private var isFirstClick=true

    private var segments: ArrayList<SegmentsList?>? = ArrayList<SegmentsList?>()

    override fun reserveGetMemberNewSucceed(it: MemberListResponse?) {
        passengerAdapter = InternationalPassengerAdapter(
            it?.common_passenger_book_infos, isPersonal,
            {tag->
                val phoneFragment = ReservePhoneFragment.newInstance {phoneNumber ->
                            if (passengerAdapter != null && passengerAdapter!!.data != null && passengerAdapter!!.data[tag] != null) {
                                // Writes the chosen phone into the row that opened the dialog. The
                                // adapter is refreshed even when nothing was written.
                                passengerAdapter!!.data[tag]!!.member_phone = phoneNumber
                            }
                            passengerAdapter?.notifyDataSetChanged()
                        }
                phoneFragment.show(supportFragmentManager, "")
            }
            , {position->
                startActivityForResult(Intent(
                    mContext,
                    CostCenterActivity::class.java
                ), 101)
                // Remembers which passenger row opened the request-code-101 screen.
                mPosition = position
            },
            {position ->
                passengerAdapter?.data?.removeAt(position)
                // memberBeans is built from the adapter data in the same order, so removing the
                // same index from both keeps the two lists aligned; the price is then recalculated
                // for the shorter list.
                memberListInfo?.memberBeans?.removeAt(position)
                passengerAdapter?.notifyDataSetChanged()
                calcPrice()
            },
            { position ->
                val intent = Intent(
                    mContext, AddMemberAndEditActivity::class.java
                )
                if (passengerAdapter != null && passengerAdapter!!.data != null && passengerAdapter!!.data[position] != null) {
                    // init_phone snapshots the current phone, or "" if there is none, before the
                    // row is handed to the edit screen.
                    passengerAdapter!!.data[position]!!.init_phone = passengerAdapter?.data?.get(position)?.member_phone ?: ""
                }
                intent.putExtra("data", (passengerAdapter?.data?.get(position)) as Serializable?)
                intent.putExtra("from", "reserve")
                startActivityForResult(intent, 102)

            })

        _binding.memberLv.setAdapter(passengerAdapter)
        if (passengerAdapter != null){
            passengerAdapter!!.examineId = mExamineId
        }
        // The member list is rebuilt from scratch each time members load, replacing any earlier
        // one.
        memberListInfo = MemberListInfo()
        val list: ArrayList<MemberListInfo.MemberBean> = ArrayList()
        passengerAdapter?.getData()?.forEach { info: CommonPassengerBookInfo ->
            val bean: MemberListInfo.MemberBean = MemberListInfo.MemberBean()
            bean.memberId = info.member_id
            bean.name = info.member_name
            // Only the first certificate's type is copied to the member bean.
            bean.certification_type = info.common_passenger_certificates?.get(0)?.certification_type
            bean.member_english_name = info.member_english_name
            bean.department = info.department_name
            // A null audit flag is treated as false.
            bean.audit = (info.audit ?: false)
            bean.audit_description = info.audit_description
            bean.out_reservation = info.out_reservation
            list.add(bean)
        }
        memberListInfo?.memberBeans = list
        // The price is recalculated once the passenger list is in place.
        calcPrice()

        selectInvoiceDefaultMail(passengerAdapter?.data ?: ArrayList(), isFirstClick, "")
    }

    /**
     * An order is created only after price verification succeeds, and nothing happens if no order
     * parameter has been set.
     */
    override fun intlPlaneVerifyPriceSucceed() {
        if (orderParameter != null) {
            mPresenter?.createOrder(orderParameter!!)
        }
    }

    override fun intlPlaneVerifyPriceFail() {
        ToastUtil.showShort("验价失败")
    }

    override fun orderCreateSucceed(it: OrderSucceedResponse?) {
        // If the response has no order number, an empty string is requested.
        mPresenter?.getOrderDetail(it?.order_no ?: "")

    }

    override fun orderCreateFail(msg: String?) {
        ToastUtil.showShort(msg)
    }

    override fun detailSucceed(mOrderDetail: PlaneOrderDetailResponse?) {
        // The list stays empty when the detail or its segment list is null, and the pay info is
        // still built and passed on.
        val segmentInfos: ArrayList<SegmentInfos?> = ArrayList()
        if (mOrderDetail != null) {
            if (mOrderDetail.segment_list != null) {
                for (segment in mOrderDetail.segment_list!!) {
                    segmentInfos.add(SegmentInfos(
                        segment.dpt_time,
                        segment.arr_time,
                        segment.dpt_city_name,
                        segment.arr_city_name,
                        segment.airline_name,
                        segment.flight_no,
                        segment.dpt_airport_name,
                        segment.arr_airport_name,
                        segment.route_type
                    ) )
                }
            }
        }


        val info = InternationalPayInfo(
            mOrderDetail?.air_ticket_order_info?.order_no,
            mOrderDetail?.air_ticket_order_info?.order_price,
            mOrderDetail?.air_ticket_order_info?.order_time ?: "",
            mOrderDetail?.air_ticket_order_info?.is_private,
            segmentInfos,
            mOrderDetail?.air_ticket_order_info?.apply_id ?: ""
        )

        // The result is set before finishing so the screen that opened this one receives RESULT_OK
        // once the order exists.
        setResult(RESULT_OK)
        val intent = Intent(
            mContext as Context?,
            CommonPayActivity::class.java
        )
        intent.putExtra(
            "order_id",
            mOrderDetail?.air_ticket_order_info?.order_no ?: ""
        )
        intent.putExtra(
            "order_type",
            "international_plane_type"
        )
        intent.putExtra(
            "order_detail",
            info as Serializable?
        )
        // go_submit is true only when the order status equals "00", and false when the status is
        // missing.
        intent.putExtra(
            "go_submit",
            "00" == mOrderDetail?.air_ticket_order_info?.order_status
        )
        startActivity(intent)
        // This screen closes after the payment screen is launched, so going back does not return
        // to the booking form.
        finish()
    }

    override fun detailFail(msg: String?) {
        ToastUtil.showShort(msg)
    }

    override fun showGuestRule(response: FaresInfo?) {
        // Each fare segment adds one refund/change entry, and each flight inside it adds one
        // baggage entry. For example, 2 segments with 2 flights each give 2 refund entries and 4
        // baggage entries.
        val refundAndChanges: ArrayList<NewRefundAndChange> = ArrayList()
        val baggageRuleInfos: ArrayList<NewBaggageRuleInfo> = ArrayList()
        if (response?.segments != null) {
            for (info in response.segments!!) {
                val refundAndChange = NewRefundAndChange()
                refundAndChange.dpt_city_name = info?.dpt_city_name
                refundAndChange.arr_city_name = info?.arr_city_name
                refundAndChange.refund_rule = info?.refund_rule
                refundAndChange.change_rule = info?.change_rule
                refundAndChanges.add(refundAndChange)

                if (info?.flights != null) {
                    for (flightsInfo in info.flights!!) {
                        val baggageRuleInfo = NewBaggageRuleInfo()
                        baggageRuleInfo.dpt_city_name = flightsInfo?.dpt_city_name
                        baggageRuleInfo.arr_city_name = flightsInfo?.arr_city_name
                        baggageRuleInfo.baggage_rule = flightsInfo?.baggage_rule
                        baggageRuleInfos.add(baggageRuleInfo)
                    }
                }
            }
        }

        val intent = Intent(
            this,
            InitPlaneRuleLuggageNewActivity::class.java
        )
        intent.putExtra(
            "NewRefundAndChange", refundAndChanges as Serializable?
        )
        intent.putExtra(
            "NewBaggageRuleInfo", baggageRuleInfos as Serializable?
        )
        startActivity(intent)
    }

    companion object
}
