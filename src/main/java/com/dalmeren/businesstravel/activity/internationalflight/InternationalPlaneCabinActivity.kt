/*
 * Shows the fare (cabin) options for one international voyage and hands the chosen fare on to a
 * booking screen. initView reads the voyage, search parameters and caller context from intent
 * extras. It builds a list whose header shows the voyage's segments, then sends one
 * MoreCabinPriceRequest to the presenter. showMoreCabinPrice fills the list with the returned
 * fares. Tapping a fare opens either the change-booking or the new-booking screen for a result,
 * and the rule button leads to showGuestRule, which opens the rule screen. An OK result from the
 * booking screen or the change request form closes this screen with OK as well.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.plane.PlaneNoticeActivity
import com.dalmeren.businesstravel.adapter.internationalflight.InternationCabinAdapter
import com.dalmeren.businesstravel.adapter.internationalflight.InternationPlanCabinOutAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.InternationListParameter
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.VoyageInfo
import com.dalmeren.businesstravel.bean.request.MoreCabinPriceRequest
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChangBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.FaresInfo
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse
import com.dalmeren.businesstravel.bean.respone.MoreCabinPriceResponse
import com.dalmeren.businesstravel.bean.respone.NewBaggageRuleInfo
import com.dalmeren.businesstravel.bean.respone.NewRefundAndChange
import com.dalmeren.businesstravel.bean.SegmentResInfo
import com.dalmeren.businesstravel.databinding.ActivityInternationalPlaneCabinLayoutBinding
import com.dalmeren.businesstravel.fragment.flight.FlightShowNoticeFragment
import com.dalmeren.businesstravel.manager.UserManager

class InternationalPlaneCabinActivity :
    BaseMvpActivity<InternationalPlaneCabinContract.View, InternationalPlaneCabinPresenter>(),
    InternationalPlaneCabinContract.View {

    private var mFlightDetail: VoyageInfo? = null
    private var mParameter: InternationListParameter? = null
    private var mPresenter: InternationalPlaneCabinPresenter? = null
    private var topLayout: View? = null
    private var mAdapter: InternationCabinAdapter? = null
    private var titleText = ""
    private var segmentIndexUuid = ""
    private var source = ""
    /**
     * Caller context read from the "set" extra: 1 means an approval is attached, 2 means chosen
     * members are attached, and the default 0 means neither.
     */
    private var homeSource = 0

    //==============审批相关
    private var mExamineId: String = ""
    private var mExamineBean: ApplyDetailsInfo? = null

    //改签相关
    private var isChange: Boolean = false
    private var changeBean: ChangBean? = null

    //set为2时传入的成员信息
    private var memberBean: ChooseMemberResponse? = null

    //成员信息，用于获取乘客id
    private var memberListInfo: MemberListInfo? = null
    private var mMoreCabinPriceRequest: MoreCabinPriceRequest? = null

    /**
     * _binding is lateinit and is assigned only here, so every later use of _binding depends on
     * this having run first.
     */
    override fun getContentViews(): View {
        _binding = ActivityInternationalPlaneCabinLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = InternationalPlaneCabinPresenter()
        mPresenter?.attachView(this)
        topLayout = View.inflate(this@InternationalPlaneCabinActivity, R.layout.top_list_layout_for_cabin_layout, null)

        _binding.backIv.setOnClickListener {
            finish()
        }

        if (intent.hasExtra("internation_plan_detail")) {
            mFlightDetail =
                intent.getSerializableExtra("internation_plan_detail") as VoyageInfo?
        }
        if (intent.hasExtra("internation_list_parameter")) {
            mParameter =
                intent.getSerializableExtra("internation_list_parameter") as InternationListParameter?
        }

        if (intent.hasExtra("title")) {
            titleText = intent.getStringExtra("title") ?: ""
        }
        _binding.titleTv.text = titleText
        if (intent.hasExtra("segment_index_uuid")) {
            segmentIndexUuid = intent.getStringExtra("segment_index_uuid") ?: ""
        }
        if (intent.hasExtra("internation_source")) {
            source = intent.getStringExtra("internation_source") ?: ""
        }
        homeSource = intent.getIntExtra("set", 0)
        // Only set values 1 and 2 read extra data; any other value leaves the approval and member
        // fields null or empty.
        when (homeSource) {
            1 -> {
                mExamineId = intent.getStringExtra("examineId") ?: ""
                mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
            }
            2 -> {
                memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
                memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
            }
        }
        // changeBean is read only when the isChange extra is present, so outside change mode it
        // stays null and the request below sends an empty order number and ticket list.
        if (intent.hasExtra("isChange")) {
            isChange = intent.getBooleanExtra("isChange", false)
            changeBean = intent.getSerializableExtra("changeBean") as ChangBean?
        }

        _binding.rv.layoutManager = LinearLayoutManager(this@InternationalPlaneCabinActivity)
        topLayout?.findViewById<RecyclerView>(R.id.flight_rv)?.layoutManager = LinearLayoutManager(this@InternationalPlaneCabinActivity)
        // The header list gets the voyage's segments, or an empty list when no voyage was passed,
        // plus the search's flight_type or "".
        topLayout?.findViewById<RecyclerView>(R.id.flight_rv)?.adapter =
            InternationPlanCabinOutAdapter(mFlightDetail?.segments ?: ArrayList<SegmentResInfo>(), mParameter?.flight_type ?: "")

        // On a fare tap, the voyage's minimum price, tax and total are overwritten with the chosen
        // fare's values and its segments are emptied before it is passed on. Reassigning the field
        // does not change the list already handed to the header adapter.
        mAdapter = InternationCabinAdapter(ArrayList(), onClick = {
            mFlightDetail?.min_price = it?.price?.price ?: ""
            mFlightDetail?.min_tax = it?.price?.tax ?: ""
            mFlightDetail?.min_total = it?.price?.total ?: ""
            mFlightDetail?.segments = ArrayList<SegmentResInfo>()

            val list =  it?.segments

            val refundAndChangeList:ArrayList<NewRefundAndChange> = ArrayList<NewRefundAndChange>()
            val baggageRuleInfoList:ArrayList<NewBaggageRuleInfo> = ArrayList<NewBaggageRuleInfo>()
            list?.forEach {
                // Flattens the fare's rules: one refund/change entry per segment and one baggage
                // entry per flight inside it. For example, 2 segments with 2 flights each give 2
                // refund entries and 4 baggage entries.
                val refundAndChange = NewRefundAndChange()
                refundAndChange.dpt_city_name = it.dpt_city_name
                refundAndChange.arr_city_name = it .arr_city_name
                refundAndChange.refund_rule = it.refund_rule
                refundAndChange.change_rule = it.change_rule
                refundAndChangeList.add(refundAndChange)

                it.flights?.forEach {
                    val baggageRuleInfo = NewBaggageRuleInfo()
                    baggageRuleInfo.dpt_city_name = it.dpt_city_name
                    baggageRuleInfo.arr_city_name = it.arr_city_name
                    baggageRuleInfo.baggage_rule = it.baggage_rule
                    baggageRuleInfoList.add(baggageRuleInfo)
                }

            }



            if (isChange) {
                // Change mode sends the change data and the flattened rule lists. It does not send
                // the approval or member extras that the new-booking branch adds.
                val intentReserve = Intent(this@InternationalPlaneCabinActivity, InternationalPlaneReserveChangeActivity::class.java)
                intentReserve.putExtra("changeBean", changeBean)
                intentReserve.putExtra("FaresInfo", it?.segments)
                intentReserve.putExtra("internation_plan_detail", mFlightDetail)
                intentReserve.putExtra("internation_list_parameter", mParameter)
                intentReserve.putExtra("title", _binding.titleTv.text.toString())
                // The chosen fare's fares_uuid is sent as the segment index, or "" when the fare
                // or its uuid is null.
                intentReserve.putExtra("segment_index_uuid", if (it == null || it.fares_uuid == null) "" else it!!.fares_uuid)
                intentReserve.putExtra("internation_source", source)
                intentReserve.putExtra("NewRefundAndChange", refundAndChangeList)
                intentReserve.putExtra("NewBaggageRuleInfo", baggageRuleInfoList)
                startActivityForResult(intentReserve, GOTOReserve)
            } else {
                val intentReserve = Intent(this@InternationalPlaneCabinActivity, InternationalPlaneReserveNewActivity::class.java)
                intentReserve.putExtra("FaresInfo", it?.segments)
                intentReserve.putExtra("internation_plan_detail", mFlightDetail)
                intentReserve.putExtra("internation_list_parameter", mParameter)
                intentReserve.putExtra("title", _binding.titleTv.text.toString())
                intentReserve.putExtra("segment_index_uuid", if (it == null || it.fares_uuid == null) "" else it!!.fares_uuid)
                intentReserve.putExtra("internation_source", source)
                when (homeSource) {
                    1 -> {
                        intentReserve.putExtra("examineId", mExamineId)
                        intentReserve.putExtra("examine", mExamineBean)
                    }
                    2 -> {
                        intentReserve.putExtra("set", 2)
                        intentReserve.putExtra("member", memberBean)
                        intentReserve.putExtra("member_list", memberListInfo)
                    }
                }
                // This writes "set" again with homeSource, so the booking screen always receives
                // the caller's original value even after the set-2 branch above.
                intentReserve.putExtra("set", homeSource)
                startActivityForResult(intentReserve, GOTOReserve)
            }


        }, refundAndLuggage = {
            mPresenter?.searchGuestRule(it ?: "")
        }, isChange = isChange)

        // The header is added before the adapter is attached. setHeaderAndEmpty(true) asks the
        // adapter to keep the header showing while the fare list is empty, for example before the
        // price reply arrives.
        mAdapter!!.addHeaderView(topLayout)
        mAdapter!!.setHeaderAndEmpty(true)
        _binding.rv.adapter = mAdapter
        _binding.topLayout.setOnClickListener {
            val intent = Intent(this, ChangeRequestFormActivity::class.java)
            intent.putExtra("internation_list_parameter", mParameter)
            intent.putExtra("changeBean", changeBean)
            // 108 equals GOTOForm, so an OK result from the form is handled in onActivityResult
            // like a finished booking.
            startActivityForResult(intent, 108)
        }

        // The change request bar is shown only in change mode.
        if (isChange) {
            _binding.topLayout.visibility = View.VISIBLE
        } else {
            _binding.topLayout.visibility = View.GONE
        }

        val memberIds = ArrayList<String>()
        // Passenger ids come from the chosen members when no approval id was passed, and from the
        // approval's persons otherwise; a null approval member id is sent as "".
        if (mExamineId.isEmpty()) {
            memberListInfo?.let {
                for (bean in it.memberBeans ?: ArrayList()) {
                    memberIds.add(bean.memberId)
                }
            }
        } else {
            mExamineBean?.let {
                for (review in it.approval_persons ?: ArrayList()) {
                    memberIds.add(review.memer_id ?: "")
                }
            }
        }

        //价格详情查询
        val request = MoreCabinPriceRequest()
        request.member_id = UserManager.getUserId()
        // With no search parameters, is_private defaults to 1 and the passenger counts and
        // segments are sent empty.
        request.is_private = mParameter?.is_private ?: 1
        request.adult_num = mParameter?.adult_num ?: ""
        request.child_num = mParameter?.child_num ?: ""
        request.infant_num = mParameter?.infant_num ?: ""
        request.segment_index_uuid = segmentIndexUuid
        request.approval_detail_id = mExamineId
        request.passenger_member_ids = memberIds
        request.segments = mParameter?.newSegments ?: ArrayList()
        request.order_no = changeBean?.orderId ?: ""
        request.ticket_nos = changeBean?.ticket_nos ?: ArrayList()
        mMoreCabinPriceRequest = request

        // Fares are requested once, during setup; the list only changes when showMoreCabinPrice
        // runs.
        mPresenter?.moreCabinPrice(request)

    }

    override fun showFlightNotice(list: ArrayList<FlightNoticeResponse>?) {
        //判断message_level为1的是高优先级
        if (list?.size ?: 0 > 0) {
            _binding.noticeTv.visibility = View.VISIBLE
            // Only the first notice sets the colour and the one-line text; later notices are seen
            // only in the dialog or the full notice screen.
            val isPriority = list?.get(0)?.message_level == 1
            if (isPriority) {
                _binding.noticeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            // Builds a single line from a bullet, the first notice's title and its text with the
            // <HL> and </HL> markers and line breaks removed.
            _binding.noticeTv.text = "• ${list?.get(0)?.message_title}：${
                list?.get(0)?.message_context.toString()
                    .replace("<HL>", "")
                    .replace("</HL>", "")
                    .replace("\n", "")
            }"
            // At most one dialog is shown, because the loop stops at the first level-1 notice. Any
            // exception while showing it is only printed, so the screen keeps working.
            try {
                //判断list中是否有级别为1的，有就直接弹窗
                list?.let {
                    for (i in 0 until it.size) {
                        if (it[i].message_level == 1) {
                            //需要直接弹窗
                            FlightShowNoticeFragment.newInstance(list).show(supportFragmentManager, "")
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Tapping the notice line opens the full notice list.
            _binding.noticeTv.setOnClickListener {
                val intent = Intent(this, PlaneNoticeActivity::class.java)
                intent.putExtra("data", list)
                startActivity(intent)
            }
        }
    }

    override fun showMoreCabinPrice(response: MoreCabinPriceResponse?) {
        // A null response or null fares replaces the list with an empty one, which clears any
        // fares shown before.
        mAdapter?.replaceData(response?.fares ?: ArrayList())
    }


    override fun showGuestRule(response: FaresInfo?) {
        val refundAndChangeList:ArrayList<NewRefundAndChange> = ArrayList<NewRefundAndChange>()
        val baggageRuleInfoList:ArrayList<NewBaggageRuleInfo> = ArrayList<NewBaggageRuleInfo>()

        // Flattens the rules the same way as the fare tap above: one refund/change entry per
        // segment and one baggage entry per flight.
        val list =  response?.segments
        list?.forEach {
            val refundAndChange = NewRefundAndChange()
            refundAndChange.dpt_city_name = it.dpt_city_name
            refundAndChange.arr_city_name = it .arr_city_name
            refundAndChange.refund_rule = it.refund_rule
            refundAndChange.change_rule = it.change_rule
            refundAndChangeList.add(refundAndChange)

            it.flights?.forEach {
                val baggageRuleInfo = NewBaggageRuleInfo()
                baggageRuleInfo.dpt_city_name = it.dpt_city_name
                baggageRuleInfo.arr_city_name = it.arr_city_name
                baggageRuleInfo.baggage_rule = it.baggage_rule
                baggageRuleInfoList.add(baggageRuleInfo)
            }

        }
        // The rule screen is opened without a result, so closing it returns here unchanged.
        val intent = Intent(this, InitPlaneRuleLuggageNewActivity::class.java)
        intent.putExtra("NewRefundAndChange", refundAndChangeList)
        intent.putExtra("NewBaggageRuleInfo", baggageRuleInfoList)
        startActivity(intent)
    }


    /**
     * Both request codes finish this screen with OK so that success carries back to the caller.
     * Cancelled or other results leave the fare list open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOTOReserve && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        } else if (requestCode == GOTOForm && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * GOTOReserve covers both booking screens; GOTOForm matches the literal 108 used when opening
     * the change request form.
     */
    companion object {
        const val GOTOReserve = 107
        const val GOTOForm = 108
    }

    private lateinit var _binding: ActivityInternationalPlaneCabinLayoutBinding

}
