/*
 * Fills in and submits a change request for a booked international flight ticket. initView reads
 * the existing order, the new segments and the search parameters from intent extras. It then fills
 * three lists (new segments, passengers and contacts) and wires the submit button to a
 * confirmation dialog that builds an IntlFlightChangeApplySubmitRequest for the presenter. The
 * presenter answers through intlFlightChangeApplySubmitSucceed, which closes the screen, or
 * through showGuestRule, which opens the fare-rule screen. Contact edits are written into
 * personList, and submission reads the first contact back from the adapter's data.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter
import com.dalmeren.businesstravel.adapter.internationalflight.InternationPlanLegReserveOutAdapter
import com.dalmeren.businesstravel.adapter.internationalflight.InternationalChangePassengerAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.CreateInternationalFlightOrderParameter
import com.dalmeren.businesstravel.bean.InternationListParameter
import com.dalmeren.businesstravel.bean.VoyageInfo
import com.dalmeren.businesstravel.bean.request.IntlFlightChangeApplySubmitRequest
import com.dalmeren.businesstravel.bean.respone.ChangBean
import com.dalmeren.businesstravel.bean.respone.FaresInfo
import com.dalmeren.businesstravel.bean.respone.NewBaggageRuleInfo
import com.dalmeren.businesstravel.bean.respone.NewRefundAndChange
import com.dalmeren.businesstravel.bean.respone.SegmentsList
import com.dalmeren.businesstravel.databinding.ActivityInternationalPlaneReserveChangeBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import java.util.ArrayList

class InternationalPlaneReserveChangeActivity :
    BaseMvpActivity<InternationalPlaneReserveChangeContract.View, InternationalPlaneReserveChangePresenter>(),
    InternationalPlaneReserveChangeContract.View {
    private lateinit var _binding: ActivityInternationalPlaneReserveChangeBinding
    private lateinit var orderParameter: CreateInternationalFlightOrderParameter
    /**
     * Search parameters: is_private decides the title, and flight_type is passed to the segment
     * adapter.
     */
    private var mParameter: InternationListParameter? = null
    private var changeBean: ChangBean? = null
    /**
     * Starts as an empty list, so the segment adapter still gets a list when the extra is missing.
     */
    private var segments:ArrayList<SegmentsList>? = ArrayList()
    private var mFlightDetail: VoyageInfo? = null
    private var isPersonal: Boolean = false
    /**
     * Fare identifier used both for the rule lookup and for the submitted request; it stays empty
     * if the extra is absent.
     */
    private var segmentIndexUuid: String = ""
    private var mPresenter: InternationalPlaneReserveChangePresenter? = null

    private var contactAdapter: CommonReserveContactListAdapter? = null


    /**
     * Contact rows shown in contactLv; initView adds one prefilled entry, and only index 0 is
     * validated and submitted.
     */
    private var personList = ArrayList<ContactsInfo>()


    override fun getContentViews(): View {
        _binding = ActivityInternationalPlaneReserveChangeBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // The presenter is created and attached before any listener that calls it is set up below.
        mPresenter = InternationalPlaneReserveChangePresenter()
        mPresenter?.attachView(this)

        // Each extra is read only when present, so a missing extra keeps the field's default.
        if (intent.hasExtra("changeBean")){
            changeBean = intent.getSerializableExtra("changeBean") as ChangBean?
        }
        if (intent.hasExtra("FaresInfo")){
            segments = intent.getSerializableExtra("FaresInfo") as ArrayList<SegmentsList>?
        }

        if (intent.hasExtra("segment_index_uuid")) segmentIndexUuid = intent.getStringExtra(
            "segment_index_uuid")?:""
        if (intent.hasExtra("internation_plan_detail")) mFlightDetail = intent.getSerializableExtra("internation_plan_detail") as VoyageInfo?
        if (intent.hasExtra("internation_list_parameter")) mParameter =
            intent.getSerializableExtra("internation_list_parameter") as (InternationListParameter?)

        orderParameter = CreateInternationalFlightOrderParameter()
        // isPersonal is true only when is_private is exactly 0, so a null mParameter gives false
        // and the business title.
        isPersonal = mParameter?.is_private == 0
        if (isPersonal){
            _binding.commonToolbar.setCenterTitle("订单填写-因私（改签）")
        }else {
            _binding.commonToolbar.setCenterTitle("订单填写-因公（改签）")
        }

        _binding.commonToolbar.setLeftOnClickListener {
            // The toolbar back button also returns RESULT_OK, even when nothing was submitted.
            setResult(RESULT_OK)
            finish()
        }

        _binding.flightRv.layoutManager = LinearLayoutManager(mContext)

        // The tap callback ignores which segment was tapped and always looks up rules for
        // segmentIndexUuid; the answer arrives in showGuestRule.
        _binding.flightRv.adapter = InternationPlanLegReserveOutAdapter(segments?:ArrayList(),mParameter?.flight_type?:"") {
            mPresenter?.searchGuestRule(segmentIndexUuid)
        }



        _binding.memberLv.layoutManager = LinearLayoutManager(this)
        _binding.memberLv.adapter = InternationalChangePassengerAdapter(changeBean?.passengerList)

        _binding.reimbursementType.text = if(changeBean?.reimbursement_voucher.isNullOrEmpty()){
            "统一邮寄"
        }else{
            changeBean?.reimbursement_voucher?:""
        }

        //联系人
        _binding.contactLv.layoutManager = LinearLayoutManager(this)
        // The default contact is prefilled from the cached member name and the logged-in user's
        // phone.
        val contactsInfo = ContactsInfo()
        val baseData = CommonSpUtil.getCommonBaseData()
        contactsInfo.name = baseData?.member_name?:""
        contactsInfo.phone = UserManager.getUserPhone()
        personList.add(contactsInfo)
        // The delete callback removes the row and refreshes the adapter, while name and phone
        // edits only overwrite fields of personList at that position, without a refresh.
        contactAdapter =
            CommonReserveContactListAdapter(personList, {
            personList.removeAt(it)
            contactAdapter?.replaceData(personList) }, { position, content ->
                personList[position].name = content
            }, { position, content ->
                personList[position].phone = content
            } ,"plan")
        _binding.contactLv.adapter = contactAdapter


        // The project row is shown only when the order carries a non-empty project name; the
        // remark row below follows the same rule.
        if (!changeBean?.project_name.isNullOrEmpty()){
            _binding.projectLayout.visibility = View.VISIBLE
            _binding.projectTv.text = changeBean?.project_name?:""
        }else{
            _binding.projectLayout.visibility = View.GONE
        }

        if (!changeBean?.delivery_remark.isNullOrEmpty()){
            _binding.msgLayout.visibility = View.VISIBLE
            _binding.messageTv.text = changeBean?.delivery_remark?:""
        }else{
            _binding.msgLayout.visibility = View.GONE
        }

        _binding.btn.setOnClickListener {

            // Only the first contact's name and phone are checked, and the first failing check
            // shows a toast and stops the click.
            if (contactAdapter?.data?.get(0)?.name.isNullOrEmpty()){
                ToastUtil.showLong("请输入联系人姓名")
                return@setOnClickListener
            }
            if (contactAdapter?.data?.get(0)?.phone.isNullOrEmpty()){
                ToastUtil.showLong("请输入联系人手机号")
                return@setOnClickListener
            }

            // The request is built and sent only when the dialog's positive button is pressed;
            // cancel does nothing.
            CommonDialogFragment.Builder()
                .message("您确定提交申请改签吗？")
                .setPositiveButton("确定"){
                    mPresenter?.let {
                        val request =IntlFlightChangeApplySubmitRequest()
                        request.member_id = UserManager.getUserId()
                        request.order_no = changeBean?.orderId?:""
                        request.segment_index_uuid = segmentIndexUuid
                        request.ticket_nos = changeBean?.ticket_nos?:ArrayList()
                        request.contact = contactAdapter?.data?.get(0)?.name?:""
                        request.contact_phone = contactAdapter?.data?.get(0)?.phone?:""
                        request.change_reason = changeBean?.change_reason?:""
                        // The remark is always sent empty; only the reason carried over from the
                        // order is submitted.
                        request.change_reason_remark = ""
                        it.intlFlightChangeApplySubmit(request)
                    }
                }
                .setNegativeButton("取消"){  }
                .build()
                .show(supportFragmentManager,"")

        }

        // Runs after all other setup, so the reimbursement row stays hidden whatever text was set
        // earlier.
        _binding.reimbursementLayout.visibility = View.GONE

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }




    /**
     * Presenter callback after a successful submit: shows a toast, then returns RESULT_OK to the
     * caller and closes.
     */
    override fun intlFlightChangeApplySubmitSucceed() {
        ToastUtil.showLong("改签申请提交成功")
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Flattens the fare into one refund/change entry per segment and one baggage entry per flight.
     * For example, two segments holding one and two flights give 2 rule entries and 3 baggage
     * entries. A null response still opens the rule screen, with both lists empty.
     */
    override fun showGuestRule(response: FaresInfo?) {
        var newRule = ArrayList<NewRefundAndChange>()
        var newLuggage = ArrayList<NewBaggageRuleInfo>()

        response?.segments?.forEach {
            var newRefundAndChange =  NewRefundAndChange().apply {
                dpt_city_name = it.dpt_city_name
                arr_city_name = it.arr_city_name
                refund_rule = it.refund_rule
                change_rule = it.change_rule
            }
            newRule.add(newRefundAndChange)
            // The inner it shadows the segment, so the city names here come from each flight
            // rather than from the segment.
            it.flights?.forEach {
                var  newBaggageRuleInfo = NewBaggageRuleInfo().apply {
                    dpt_city_name = it.dpt_city_name
                    arr_city_name = it.arr_city_name
                    baggage_rule = it.baggage_rule
                }
                newLuggage.add(newBaggageRuleInfo)
            }
        }

        startActivity(Intent(this,InitPlaneRuleLuggageNewActivity::class.java).putExtra(
            "NewRefundAndChange",newRule).putExtra(
            "NewBaggageRuleInfo",newLuggage
        ))
    }
}
