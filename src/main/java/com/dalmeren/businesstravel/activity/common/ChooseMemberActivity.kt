/*
 * Lets the user pick travellers for a booking from two sources, their frequent-traveller list and
 * a company department tree, and returns the selection to the caller. initView reads the launch
 * extras, wires three list adapters and asks the presenter for the frequent list, whose results
 * come back through showFrequentDate, showCompanyDepartment and showConfirmData. memberBeans is
 * the one selection both lists write to, and each row's checked flag in oftenMemberList and
 * childrenList mirrors it, so every add or remove has to update the bean list, the row flags and
 * the label strip together. Search and add-member screens hand selections back through
 * onActivityResult, which re-applies them by member id through setCheckTrue. Confirming checks
 * names, then sends the chosen ids to the presenter before finishing with the result.
 */
package com.dalmeren.businesstravel.activity.common

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.usandload.AddMemberAndEditActivity
import com.dalmeren.businesstravel.adapter.common.AllDepartmentAdapter
import com.dalmeren.businesstravel.adapter.common.CompanyDepartmentAdapter
import com.dalmeren.businesstravel.adapter.common.OftenMemberNewListAdapter
import com.dalmeren.businesstravel.adapter.common.SimplenessCompanyAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.PaperInfo
import com.dalmeren.businesstravel.bean.common.CompanyDepartmentResponse
import com.dalmeren.businesstravel.bean.common.ShowCompanyDepartmentInfo
import com.dalmeren.businesstravel.bean.request.ChooseMemberRequestBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.bean.respone.TripDepartmentEmployeesInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityChooseMemberNewLayoutBinding
import com.dalmeren.businesstravel.databinding.ItemChooseMemberNewLayoutBinding
import com.dalmeren.businesstravel.databinding.SelectMemberFootViewLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.ShowLostNameFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.StringUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Carries the BindEventBus annotation, and getString below is its EventBus subscriber method; the
 * contract view callbacks are what the presenter calls with query results.
 */
@BindEventBus
class ChooseMemberActivity : BaseMvpActivity<ChooseMemberNewContract.View, ChooseMemberNewPresenter>(),
        ChooseMemberNewContract.View {
    /**
     * Request codes for startActivityForResult; onActivityResult tells the add-member and search
     * returns apart by them.
     */
    companion object {
        const val ADD_MEMBER_REQ = 2
        const val SEARCH_MEMBER_REQ = 0
    }

    /**
     * Assigned in getContentViews; every other method reads views through it, so that must run
     * before initView or any listener fires.
     */
    private lateinit var _binding: ActivityChooseMemberNewLayoutBinding

    /**
     * Created and attached in initView; all server queries go through it, and their results come
     * back through the overridden show callbacks.
     */
    private var mPresenter: ChooseMemberNewPresenter? = null
    /**
     * Rows of the frequent-traveller list. Each row's checked flag mirrors whether a bean with its
     * member id is in memberBeans.
     */
    private var oftenMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()
    private var lvAdapter: OftenMemberNewListAdapter? = null
    /**
     * Employees of the department currently shown, with checked flags mirroring memberBeans in the
     * same way as oftenMemberList.
     */
    private var childrenList: ArrayList<TripDepartmentEmployeesInfo>? = ArrayList()
    private var mCompanyDepartmentAdapter: CompanyDepartmentAdapter? = null
    /**
     * Current selection. addMemberList keeps at most one bean per memberId, and its size is
     * compared with personSize before any add.
     */
    private var memberBeans: ArrayList<MemberListInfo.MemberBean?>? = ArrayList()
    /**
     * Launch extras forwarded to every presenter query and, for from, to both row adapters; from
     * also picks the label text, limit messages and result contents.
     */
    private var isPersonal = false
    private var from = ""
    /**
     * Selection wrapper read from the member_choose extra or a search result; showFrequentDate
     * restores memberBeans from it and showConfirmData returns it.
     */
    private var memberListInfo: MemberListInfo? = null
    /**
     * Scratch bean reused by setCheckTrue for each matched row.
     */
    private var item: MemberListInfo.MemberBean? = null
    /**
     * Upper bound on the selection, taken from the size extra; the values 9 and 18 get their own
     * limit messages.
     */
    private var personSize = 9
    /**
     * Member ids already given a room, comma-joined. A member counts as matched when their
     * non-empty id is one of them.
     */
    private var hotelRoomedMembers = ""
    /**
     * Lets the company tab load the root department only on its first click.
     */
    private var isFirst = true
    /**
     * Breadcrumb path of departments shown in the horizontal list; showCompanyDepartment pushes
     * onto it or truncates it.
     */
    private var listForShow: ArrayList<ShowCompanyDepartmentInfo>? = ArrayList()
    private var mSimplenessCompanyAdapter: SimplenessCompanyAdapter? = null
    private var allDepartmentAdapter: AllDepartmentAdapter? = null
    /**
     * Footer under the department list that holds the employee list of the current department.
     */
    private var footView: SelectMemberFootViewLayoutBinding? = null
    /**
     * Scratch bean built by the two row click handlers before addMemberList.
     */
    private var memberBean: MemberListInfo.MemberBean? = null
    /**
     * View inside an inflated header layout; initMemberList shows it only when the frequent list
     * is empty.
     */
    private lateinit var nullLayout: LinearLayout
    /**
     * When false, rows flagged audit can be selected; when true, tapping them only shows the toast
     * for their audit_description. Also passed to both row adapters.
     */
    private var isUserSceneRestrict = true

    override fun getContentViews(): View {
        _binding = ActivityChooseMemberNewLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // The presenter must be attached before the query at the end of initView; initListener
        // only wires click handlers and sends no query itself.
        mPresenter = ChooseMemberNewPresenter()
        mPresenter!!.attachView(this)
        initListener()
        // Inflated here because the employee adapter is later bound to the list inside this
        // footer.
        footView = SelectMemberFootViewLayoutBinding.inflate(layoutInflater)


        // A missing extra leaves each field at its default: no prior selection, not personal,
        // empty from, restriction on.
        if (intent.hasExtra("member_choose")) {
            memberListInfo = intent.getSerializableExtra("member_choose") as MemberListInfo?
        }

        if (intent.hasExtra("personal")) {
            isPersonal = intent.getBooleanExtra("personal", false)
        }

        if (intent.hasExtra("page_from")) {
            from = intent.getStringExtra("page_from") ?: ""
        }

        if (intent.hasExtra("isUserSceneRestrict")) {
            isUserSceneRestrict = intent.getBooleanExtra("isUserSceneRestrict", true)
        }


        // Picks the selected-people label by from: 1/2, 3/6 and 4/5 each get their own wording,
        // anything else a general traveller label. chooseTv opens a bracket that chooseNumTv and
        // totalTv complete, so 3 of 9 reads as (3/9).
        when (from) {
            "1", "2" -> {
                _binding.chooseTv.text = "已选乘机人:（"
            }

            "3", "6" -> {
                _binding.chooseTv.text = "已选入住人:（"
            }

            "4", "5" -> {
                _binding.chooseTv.text = "已选乘车人:（"
            }

            else -> {
                _binding.chooseTv.text = "已选出行人:（"
            }
        }

        // An absent size keeps the default of 9.
        if (intent.hasExtra("size")) {
            personSize = intent.getIntExtra("size", 9)
        }
        // Comma-joined ids; initMemberList marks the matching rows as already roomed.
        if (intent.hasExtra("member_roomed")) {
            hotelRoomedMembers = intent.getStringExtra("member_roomed") ?: ""
        }

        // Breadcrumb tap: reloads the tapped department with isClick true, so
        // showCompanyDepartment cuts the path back to it. A null entry queries with an empty id
        // and name.
        mSimplenessCompanyAdapter = SimplenessCompanyAdapter(arrayListOf()) {
            mPresenter?.queryCompanyDepartment(
                    UserManager.getUserId(), isPersonal, from ?: "",
                    it?.depart_id ?: "", it?.depart_name ?: "", true
            )
        }

        _binding.simplenessCompanyRecyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        _binding.simplenessCompanyRecyclerView.adapter = mSimplenessCompanyAdapter

        // Frequent-list row tap, where it is the tapped row index. A blocked, certificate-less or
        // over-limit row is left unchanged; otherwise the row is toggled into or out of
        // memberBeans and the first employee row with the same member id is synced.
        lvAdapter = OftenMemberNewListAdapter(
                arrayListOf(),
                from,
                {
                    if (memberBeans == null)
                        memberBeans = ArrayList()

                    // The index must be non-null; the row is read straight from oftenMemberList by
                    // it.
                    val dataBean = oftenMemberList?.get(it!!)

                    // Audit-flagged rows stop here while the restriction is on. Description 3 is
                    // also what initMemberList sets for already-roomed members, so those rows show
                    // its toast.
                    if (dataBean?.audit == true && isUserSceneRestrict) {
                        //审批提示
                        when (dataBean.audit_description) {
                            "1" -> {
                                ToastUtil.showShort(this@ChooseMemberActivity, "此人需要审批，需提交申请单才能为其进行预订")
                            }
                            "2" -> {
                                ToastUtil.showShort(this@ChooseMemberActivity, "您没有此人的预订权限")
                            }
                            "3" -> {
                                //已分配房间
                                ToastUtil.showShort(this@ChooseMemberActivity, "已分配房间")
                            }
                        }
                        return@OftenMemberNewListAdapter
                    }

                    // A row with no certificates can't be selected and the tap is ignored without
                    // a message; it also can't be deselected by tapping, since this return comes
                    // before the checked test.
                    if (dataBean?.common_passenger_certificates.isNullOrEmpty()) {
                        return@OftenMemberNewListAdapter
                    }
                    val checked = dataBean?.checked == true
                    if (!checked) {//没有选中
                        // Only adding is capped. Example: personSize 9 with 9 selected and from 4
                        // shows the 12306 message, other from values the airline message;
                        // personSize 18 shows the guest-count message; from examine has its own
                        // wording for any size.
                        if (memberBeans?.size ?: 0 >= personSize) {
                            if ("examine" != from) {
                                if (personSize == 9) {
                                    if ("4" == from) {
                                        ToastUtil.showShort("根据12306规定，一次只能同时预订" + personSize + "位乘客")
                                    } else {
                                        ToastUtil.showShort("根据航司规定，一次只能同时预订" + personSize + "位乘客")
                                    }
                                } else if (personSize == 18) {
                                    ToastUtil.showShort("您选择的入住人数过多，最大允许预订人数不能超过" + personSize + "人")
                                } else {
                                    ToastUtil.showShort("最多可以选择" + personSize + "个人")
                                }
                            } else {
                                ToastUtil.showShort("最多只能添加" + personSize + "个出行人")
                            }
                            return@OftenMemberNewListAdapter
                        }

                        // When from is 4 and _passenger_type isn't ADT, selection waits for the
                        // child-ticket dialog. Its positive button does the whole add itself,
                        // since the return below skips the shared toggle at the end of the
                        // handler; the negative button selects nothing.
                        if ("4" == from && dataBean!!._passenger_type != "ADT") {
                            CommonDialogFragment.Builder()
                                    .header("确认购买儿童票？")
                                    .message(getString(R.string.by_child_desc))
                                    .setGravity(Gravity.START)
                                    .setPositiveButton("购买儿童票") {
                                        // Builds the bean from the row and its first certificate;
                                        // that certificate's uuid later makes setMemberListChoose
                                        // send this member by certificate id.
                                        memberBean = MemberListInfo.MemberBean()
                                        memberBean?.setMemberId(dataBean!!.member_id)
                                        memberBean?.setName(dataBean.member_name)
                                        memberBean?.setMember_english_name(dataBean.member_english_name)
                                        // The certificate list is non-empty here, since the check
                                        // above returned for null or empty; only the first entry
                                        // is used.
                                        memberBean?.setCertification_type(dataBean.common_passenger_certificates?.get(0)?.certification_type ?: "")
                                        memberBean?.setCertification_number(dataBean.common_passenger_certificates?.get(0)?.certification_number)
                                        memberBean?.setUuid(dataBean.common_passenger_certificates?.get(0)?.uuid)
                                        memberBean?.setDepartment(dataBean.department_name)
                                        memberBean?.setOut_reservation(dataBean.out_reservation)
                                        memberBean?.setAudit_description(dataBean.audit_description)
                                        memberBean?.setType(0)
                                        // Records the row index so the bean points back at its
                                        // frequent-list row.
                                        memberBean?.setOftenPosition(it!!)
                                        memberBean?.setCost_name(dataBean.cost_name)
                                        memberBean?.setCost_center_id(dataBean.cost_center_id)
                                        memberBean?.setCommon_passenger_uuid(dataBean.common_passenger_id)
                                        memberBean?.setMember_phone(dataBean.member_phone)
                                        memberBean?.setPassenger_type(dataBean.passenger_type)
                                        memberBean?.setAudit(dataBean.audit ?: false)

                                        addMemberList(memberBean)
                                        dataBean.checked = true
                                        updateViewLv()
                                        // Marks the first employee row with the same member id, if
                                        // the current department holds one.
                                        if (!childrenList.isNullOrEmpty()) {
                                            for (i in childrenList!!.indices)
                                                if (childrenList!![i].member_id == dataBean.member_id) {
                                                    childrenList!![i].checked = true
                                                    break
                                                }
                                            mCompanyDepartmentAdapter?.setNewData(childrenList)
                                        }
                                    }
                                    .setNegativeButton("无需购票") {}
                                    .build()
                                    .show(supportFragmentManager, "")
                            return@OftenMemberNewListAdapter
                        } else {
                            // Same bean as in the dialog branch, except that a null certificate
                            // type is passed as is rather than as an empty string.
                            memberBean = MemberListInfo.MemberBean()
                            memberBean?.setMemberId(dataBean!!.member_id)
                            memberBean?.setName(dataBean!!.member_name)
                            memberBean?.setMember_english_name(dataBean!!.member_english_name)
                            memberBean?.setCertification_type(dataBean!!.common_passenger_certificates?.get(0)?.certification_type)
                            memberBean?.setCertification_number(dataBean!!.common_passenger_certificates?.get(0)?.certification_number)
                            memberBean?.setUuid(dataBean!!.common_passenger_certificates?.get(0)?.uuid)
                            memberBean?.setDepartment(dataBean!!.department_name)
                            memberBean?.setOut_reservation(dataBean!!.out_reservation)
                            memberBean?.setAudit_description(dataBean!!.audit_description)
                            memberBean?.setType(0)
                            memberBean?.setOftenPosition(it!!)
                            memberBean?.setCost_name(dataBean!!.cost_name)
                            memberBean?.setCost_center_id(dataBean!!.cost_center_id)
                            memberBean?.setCommon_passenger_uuid(dataBean!!.common_passenger_id)
                            memberBean?.setMember_phone(dataBean!!.member_phone)
                            memberBean?.setPassenger_type(dataBean!!.passenger_type)
                            memberBean?.setAudit(dataBean!!.audit ?: false)

                            // Replaces any bean already holding this member id, then redraws the
                            // labels and count.
                            addMemberList(memberBean)
                        }
                    } else {
                        // Deselect: drops every bean with this member id.
                        removeMemberList(dataBean?.member_id)
                    }

                    // Flips the row flag after either branch; the loop below gives the first
                    // matching employee row the same value.
                    dataBean!!.checked = !checked
                    updateViewLv()
                    if (!childrenList.isNullOrEmpty()) {
                        for (i in childrenList!!.indices)
                            if (childrenList!![i].member_id == dataBean.member_id) {
                                childrenList!![i].checked = !checked
                                break
                            }
                        mCompanyDepartmentAdapter?.setNewData(childrenList)
                    }
                    if (memberBeans?.size ?: 0 > 0) {
                        _binding.selectPeopleNumber.visibility = View.VISIBLE
                    } else {
                        _binding.selectPeopleNumber.visibility = View.GONE
                    }
                    lvAdapter?.setNewData(oftenMemberList)

                }, isUserSceneRestrict)

        nullLayout = View.inflate(this, R.layout.choose_member_header_layout, null)
                .findViewById(R.id.null_layout)

        _binding.frequentTravellerRecyclerView.layoutManager = LinearLayoutManager(this)
        _binding.frequentTravellerRecyclerView.adapter = lvAdapter

        _binding.allDepartmentAndPeopleRecyclerView.layoutManager = LinearLayoutManager(this)
        footView?.allPeopleRecyclerView?.layoutManager = LinearLayoutManager(this)



        // Department tap: loads that department with isClick false, so its name is pushed onto the
        // breadcrumb path.
        allDepartmentAdapter = AllDepartmentAdapter(arrayListOf()) { departmentId, departName ->
            mPresenter?.queryCompanyDepartment(
                    UserManager.getUserId(), isPersonal, from ?: "",
                    departmentId, departName, false
            )
        }
        _binding.allDepartmentAndPeopleRecyclerView.adapter = allDepartmentAdapter
        // The employees of the current department appear as the footer beneath its
        // sub-departments.
        allDepartmentAdapter?.addFooterView(footView?.root)


        // Employee row tap, where it is the row index in childrenList. Unlike the frequent list
        // there is no certificate check and no child-ticket dialog; after toggling, the first
        // frequent row with the same member id gets the same flag.
        mCompanyDepartmentAdapter = CompanyDepartmentAdapter(
                arrayListOf(),
                from,
                {
                    if (memberBeans == null)
                        memberBeans = ArrayList()

                    // The index must be non-null and valid for childrenList.
                    val dataBean = childrenList?.get(it!!)
                    if (dataBean?.audit == true && isUserSceneRestrict) {
                        //审批提示
                        when (dataBean.audit_description) {
                            "1" -> {
                                ToastUtil.showShort(this@ChooseMemberActivity, "此人需要审批，需提交申请单才能为其进行预订")
                            }
                            "2" -> {
                                ToastUtil.showShort(this@ChooseMemberActivity, "您没有此人的预订权限")
                            }
                            "3" -> {
                                //已分配房间
                                ToastUtil.showShort(this@ChooseMemberActivity, "已分配房间")
                            }
                        }
                        return@CompanyDepartmentAdapter
                    }
                    val checked = dataBean?.checked
                    // Only a row whose flag is explicitly false is added; a null row or a null
                    // flag takes the removal branch.
                    if (dataBean != null && checked == false) {//没有选中

                        // Same cap and the same messages as the frequent-list handler.
                        if (memberBeans?.size ?: 0 >= personSize) {
                            if (from != "examine") {
                                if (personSize == 9) {
                                    if ("4" == from) {
                                        ToastUtil.showShort("根据12306规定，一次只能同时预订" + personSize + "位乘客")
                                    } else {
                                        ToastUtil.showShort("根据航司规定，一次只能同时预订" + personSize + "位乘客")
                                    }
                                } else if (personSize == 18) {
                                    ToastUtil.showShort("您选择的入住人数过多，最大允许预订人数不能超过" + personSize + "人")
                                } else {
                                    ToastUtil.showShort("最多可以选择" + personSize + "个人")
                                }
                            } else {
                                ToastUtil.showShort("最多只能添加" + personSize + "个出行人")
                            }
                            return@CompanyDepartmentAdapter
                        }
                        memberBean = MemberListInfo.MemberBean()
                        memberBean?.setMemberId(dataBean.member_id)
                        memberBean?.setName(dataBean.member_name)
                        memberBean?.setMember_english_name(dataBean.member_english_name)
                        memberBean?.setCertification_type(dataBean.certification_type)
                        // Reads the same row as dataBean, using an empty department when the name
                        // is null.
                        memberBean?.setDepartment(childrenList?.get(it!!)?.trip_department_name ?: "")
                        memberBean?.setOut_reservation(dataBean.out_reservation)
                        memberBean?.setAudit_description(dataBean.audit_description)
                        memberBean?.setType(1)
                        // Both positions are set to the row index in the flat employee list.
                        memberBean?.setGroupPosition(it)
                        memberBean?.setChildPosition(it)
                        memberBean?.setUser_id(dataBean.user_id)
                        memberBean?.setCommon_passenger_uuid(dataBean.common_passenger_uuid)
                        memberBean?.setMember_english_name(dataBean.member_english_name)
                        memberBean?.setMember_sex(dataBean.member_sex)
                        memberBean?.setMember_phone(dataBean.member_phone)
                        memberBean?.setCertification_type(dataBean.certification_type)
                        memberBean?.setCertification_name(dataBean.certification_name)
                        memberBean?.setCertification_number(dataBean.certification_number)
                        memberBean?.setMember_type(dataBean.member_type)
                        memberBean?.setNationalitycode(dataBean.nationalitycode)
                        memberBean?.setPlaceissue(dataBean.placeissue)
                        memberBean?.setTrip_department_id(dataBean.trip_department_id)
                        memberBean?.setTrain_verification_status(dataBean.train_verification_status)
                        memberBean?.setCost_center_id(dataBean.cost_center_id)
                        memberBean?.setCost_name(dataBean.cost_name)
                        // check and audit must be non-null for the tapped row, or the !! throws
                        // before the bean is added.
                        memberBean?.setCheck(dataBean.check!!)
                        memberBean?.setAudit(dataBean.audit!!)
                        memberBean?.setApproval_id(dataBean.approval_id)
                        memberBean?.setPolicy_id(dataBean.policy_id)
                        memberBean?.setCommon_passenger_uuid(dataBean.common_passenger_uuid)
                        memberBean?.setMember_phone(dataBean.member_phone)
                        memberBean?.setPassenger_type(dataBean.passenger_type)
                        memberBean?.setAudit(dataBean.audit ?: false)
                        addMemberList(memberBean)
                    } else {
                        removeMemberList(dataBean?.member_id)
                    }
                    // checked != true turns an unchecked row on and a checked row off.
                    dataBean?.checked = checked != true
                    mCompanyDepartmentAdapter?.setNewData(childrenList)

                    // Only a matching frequent row triggers a redraw of that list.
                    if (!oftenMemberList.isNullOrEmpty()) {
                        for (i in oftenMemberList!!.indices)
                            if (oftenMemberList!![i].member_id == dataBean?.member_id) {
                                oftenMemberList!![i].checked = checked != true
                                updateViewLv()
                                break
                            }
                    }
                }, isUserSceneRestrict
        )
        footView?.allPeopleRecyclerView?.adapter = mCompanyDepartmentAdapter
        // Asks for the frequent list with no extra id; the response goes to showFrequentDate,
        // which applies the member_choose selection.
        getMemberList("")

        if (memberBeans == null) {
            memberBeans = ArrayList()
        }

        // Labels are rebuilt from scratch: tagIndex restarts at 0 so each label is inserted at its
        // own position. The same pattern repeats after every change to memberBeans.
        tagIndex = 0
        _binding.peopleLabelFlex.removeAllViews()
        memberBeans?.forEach {
            initLabelView(_binding.peopleLabelFlex, it, tagIndex++)
        }

        if (memberBeans != null && memberBeans!!.isNotEmpty()) {
            //当前已选出行人人数
            _binding.peopleLabelFlex.visibility = View.VISIBLE
            _binding.chooseNumTv.text = memberBeans?.size?.toString() ?: "null"
            _binding.selectPeopleNumber.visibility = View.VISIBLE
        } else {
            _binding.peopleLabelFlex.visibility = View.GONE
            tagIndex = 0
            _binding.peopleLabelFlex.removeAllViews()
            _binding.selectPeopleNumber.visibility = View.GONE
        }
        // Completes the count text; personSize 9 gives /9 and the closing bracket.
        _binding.totalTv.text = "/" + personSize + "）"
        // Frequent tab: highlights it, hides both company lists, and shows the empty-state layout
        // when the adapter holds no rows.
        _binding.oftenMemberTv.setOnClickListener {
            _binding.oftenMemberTv.setTextColor(ContextCompat.getColor(this, R.color.color_208cff))
            _binding.companyPeopleTv.setTextColor(ContextCompat.getColor(this, R.color.color_3e3e3e))
            _binding.frequentTravellerRecyclerView.visibility = View.VISIBLE
            _binding.allDepartmentAndPeopleRecyclerView.visibility = View.GONE
            _binding.simplenessCompanyRecyclerView.visibility = View.GONE
            if ((lvAdapter?.data?.size ?: 0) > 0) {
                _binding.commonNoRecordLayout.noRecordLayout.visibility = View.GONE
            } else {
                _binding.commonNoRecordLayout.nullTv.text = "暂无我的常旅客"
                _binding.commonNoRecordLayout.noRecordLayout.visibility = View.VISIBLE
            }
        }

        _binding.companyPeopleTv.setOnClickListener {
            _binding.oftenMemberTv.setTextColor(ContextCompat.getColor(this, R.color.color_3e3e3e))
            _binding.companyPeopleTv.setTextColor(ContextCompat.getColor(this, R.color.color_208cff))
            _binding.frequentTravellerRecyclerView.visibility = View.GONE
            _binding.allDepartmentAndPeopleRecyclerView.visibility = View.VISIBLE
            // The first visit loads the root department, with empty id and name and isClick false,
            // so showCompanyDepartment pushes the company name as the first breadcrumb.
            if (isFirst) {
                mPresenter?.queryCompanyDepartment(
                        UserManager.getUserId(), isPersonal, from ?: "",
                        "", "", false
                )
                isFirst = false
            }
            _binding.simplenessCompanyRecyclerView.visibility = View.VISIBLE
            // The empty state shows only when both the sub-department list and the employee list
            // are empty.
            if (allDepartmentAdapter?.data.isNullOrEmpty() && mCompanyDepartmentAdapter?.data.isNullOrEmpty()) {
                _binding.commonNoRecordLayout.noRecordLayout.visibility = View.VISIBLE
                _binding.commonNoRecordLayout.nullTv.text = "暂无公司同事"
            } else {
                _binding.commonNoRecordLayout.noRecordLayout.visibility = View.GONE
            }

        }
    }

    private fun initListener() {
        _binding.backIv.setOnClickListener {
            finish()
        }

        // Add member: blocked by a dialog when the stored base data has out_reservation 1; tapping
        // the highlighted service number in that dialog calls it.
        _binding.addMemberTv.setOnClickListener {
            val baseData = CommonSpUtil.getCommonBaseData()
            val out_reservation = baseData?.out_reservation
            if ("1" == out_reservation) {
                CommonDialogFragment.Builder()
                        .simpleTextMessage(
                                SimpleText.from("您没有组外预订权限，若给外部人员预订请联系公司管理员。如有疑问请联系客服：" + Global.Common.SERVICE_TEL_PHONE)
                                        .all(Global.Common.SERVICE_TEL_PHONE)
                                        .textColor(R.color.color_208cff)
                        )
                        .setTextOnclick { AppUtil.callPhone(this, Global.Common.SERVICE_TEL_PHONE) }
                        .setPositiveButton(getString(R.string.i_know)) {}
                        .build()
                        .show(supportFragmentManager, "dialog")
            } else {
                if (memberBeans == null) memberBeans = ArrayList()
                // Opens the add screen only while slots remain; left_num is what's left, so
                // personSize 9 with 3 chosen sends 6. onActivityResult handles its return under
                // ADD_MEMBER_REQ.
                if ((memberBeans?.size ?: 0) < personSize) {
                    val intent = Intent(this, AddMemberAndEditActivity::class.java)
                    intent.putExtra("personal", isPersonal)
                    intent.putExtra("left_num", personSize - (memberBeans?.size ?: 0))
                    startActivityForResult(intent, ADD_MEMBER_REQ)
                } else {
                    CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .message("一个订单最多只能添加" + personSize + "个出行人,当前人数已达上限，若要继续为其他人预订，请分开预订。")
                            .setPositiveButton(getString(R.string.i_know)) {}
                            .build()
                            .show(supportFragmentManager, "dialog")
                }
            }
        }

        // Search: hands over the limit, the flags and a fresh MemberListInfo wrapping the current
        // selection, plus the member ids joined with a trailing comma, such as a,b,. The chosen
        // set returns under the search extra.
        _binding.searchTv.setOnClickListener {
            val intent = Intent(this, SearchMemberActivity::class.java)
            if (memberBeans == null) memberBeans = ArrayList()
            intent.putExtra("size", personSize)
            intent.putExtra("personal", isPersonal)
            intent.putExtra("page_from", from)
            memberListInfo = MemberListInfo()
            memberListInfo?.setMemberBeans(memberBeans)
            intent.putExtra("member_choose", memberListInfo)
            val builder = StringBuilder()
            for (i in 0 until (memberBeans?.size ?: 0)) {
                builder.append(memberBeans?.get(i)?.memberId).append(",")
            }
            intent.putExtra("ids", builder.toString())
            startActivityForResult(intent, SEARCH_MEMBER_REQ)
        }

        // Confirm: if any chosen bean's passenger_type is not ADT, null included, one guardian
        // consent dialog is shown and the listener returns; agreeing runs setMemberListChoose.
        // forEach is inline, so return@setOnClickListener leaves the whole listener and at most
        // one dialog appears.
        _binding.confirmTv.setOnClickListener {
            if (memberBeans.isNullOrEmpty().not()) {
                memberBeans?.forEach {
                    if (it?.passenger_type != "ADT") {
                        CommonDialogFragment.Builder()
                                .header("儿童监护人确认")
                                .message("本人是订单中未成年人的监护人或已征得其监护人同意，允许平台以提供产品或服务为目的，处理未成年人信息。")
                                .setGravity(Gravity.START)
                                .setPositiveButton("同意并继续") {
                                    setMemberListChoose()
                                }
                                .setNegativeButton("再想想") {

                                }
                                .build()
                                .show(supportFragmentManager, "")
                        return@setOnClickListener
                    }
                }
            }
            // Reached with no non-adult in the selection or with nothing selected;
            // setMemberListChoose handles both.
            setMemberListChoose()
        }

    }


    /**
     * Queries the frequent list for the current user; the id goes to the presenter, and
     * showFrequentDate later appends the id it receives to the selection.
     */
    private fun getMemberList(id: String) {
        mPresenter?.queryFrequentFlyerList(
                UserManager.getUserId(), isPersonal, from
                ?: "", id
        )
    }


    /**
     * Shows the list or its empty view, then flags members already given a room. Example:
     * hotelRoomedMembers a,b marks rows a and b audit with description 3, so with the restriction
     * on their taps only show the roomed toast.
     */
    private fun initMemberList() {

        if (!oftenMemberList.isNullOrEmpty()) {
            nullLayout.visibility = View.GONE
            lvAdapter?.setNewData(oftenMemberList)
        } else {
            nullLayout.visibility = View.VISIBLE
        }
        // An empty roomed string marks nothing.
        if (hotelRoomedMembers.isNotEmpty()) {
            if (!oftenMemberList.isNullOrEmpty()) {
                for (i in oftenMemberList!!.indices) {
                    if (StringUtils.isListedId(hotelRoomedMembers, oftenMemberList?.get(i)?.member_id)) {
                        oftenMemberList!![i].audit = true
                        oftenMemberList!![i].audit_description = "3"
                    }
                }
                // notifyDataSetChanged redraws the rows after their flags changed.
                lvAdapter?.notifyDataSetChanged()
            }
            if (!childrenList.isNullOrEmpty()) {
                for (i in childrenList!!.indices) {
                    if (StringUtils.isListedId(hotelRoomedMembers, childrenList?.get(i)?.member_id)) {
                        childrenList!![i].audit = true
                        childrenList!![i].audit_description = "3"
                    }
                }
                mCompanyDepartmentAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Adds by member id: retainAll first drops every bean with the same id, so re-adding a member
     * moves them to the end instead of duplicating them. Example: [a,b] plus a new b gives [a,b];
     * plus a gives [b,a]. Beans with a null id replace each other the same way.
     */
    private fun addMemberList(memberBean: MemberListInfo.MemberBean?) {
        memberBeans?.retainAll { it?.memberId != memberBean?.memberId }
        memberBeans?.add(memberBean)
        // Points the wrapper that showConfirmData returns at the current list.
        memberListInfo?.setMemberBeans(memberBeans)

        tagIndex = 0
        _binding.peopleLabelFlex.removeAllViews()
        memberBeans?.forEach {
            initLabelView(_binding.peopleLabelFlex, it, tagIndex++)
        }
        _binding.chooseNumTv.text = memberBeans?.size?.toString() ?: "null"
        _binding.totalTv.text = "/" + personSize + "）"
        if (memberBeans != null && memberBeans!!.isNotEmpty()) {
            //当前已选出行人人数
            _binding.peopleLabelFlex.visibility = View.VISIBLE
            _binding.selectPeopleNumber.visibility = View.VISIBLE
        } else {
            _binding.peopleLabelFlex.visibility = View.GONE
            tagIndex = 0
            _binding.peopleLabelFlex.removeAllViews()
            _binding.selectPeopleNumber.visibility = View.GONE
        }
    }

    /**
     * Removes every bean with this id and redraws the labels and count; row checked flags are left
     * to the caller.
     */
    private fun removeMemberList(memberId: String?) {
        memberBeans?.retainAll { it?.memberId != memberId }
        memberListInfo?.setMemberBeans(memberBeans)

        tagIndex = 0
        _binding.peopleLabelFlex.removeAllViews()
        memberBeans?.forEach {
            initLabelView(_binding.peopleLabelFlex, it, tagIndex++)
        }
        _binding.chooseNumTv.text = memberBeans?.size?.toString() ?: "null"
        _binding.totalTv.text = "/" + personSize + "）"
        if (memberBeans != null && memberBeans!!.isNotEmpty()) {
            //当前已选出行人人数
            _binding.peopleLabelFlex.visibility = View.VISIBLE
            _binding.selectPeopleNumber.visibility = View.VISIBLE
        } else {
            _binding.peopleLabelFlex.visibility = View.GONE
            tagIndex = 0
            _binding.peopleLabelFlex.removeAllViews()
            _binding.selectPeopleNumber.visibility = View.GONE
        }
    }

    /**
     * Rebuilds beans from list data for every row whose (non-empty) member_id is one of the
     * comma-joined ids in builder, or, for a row with no member_id, whose common_passenger_id a
     * chosen bean carries, and unchecks all other rows. Entries in memberBeans that match no row
     * are kept.
     */
    private fun setCheckTrue(builder: StringBuilder) {
        if (!oftenMemberList.isNullOrEmpty()) {
            for (a in 0 until oftenMemberList!!.size) {
                // passengerId is used only for rows with no member_id; such rows match through a
                // chosen bean's common_passenger_uuid instead of the id string. Example: builder
                // a,b, with rows a, c and an id-less row whose passenger id a bean carries: row a
                // and the id-less row are rebuilt and checked, c is unchecked.
                val passengerId = oftenMemberList!![a].common_passenger_id.takeIf { oftenMemberList!![a].member_id.isNullOrEmpty() }
                if (if (passengerId.isNullOrEmpty()) StringUtils.isListedId(builder, oftenMemberList!![a].member_id)
                        else memberBeans?.any { it?.common_passenger_uuid == passengerId } == true) {
                    // The rebuilt bean replaces the existing one through addMemberList's id match,
                    // refreshing it from list data; oftenPosition is set to 0 here rather than to
                    // a.
                    item = MemberListInfo.MemberBean()
                    item?.setMemberId(oftenMemberList!![a].member_id)
                    item?.setName(oftenMemberList!![a].member_name)
                    item?.setMember_english_name(oftenMemberList!![a].member_english_name)
                    item?.setCertification_type(oftenMemberList!![a].common_passenger_certificates?.firstOrNull()?.certification_type)
                    item?.setCertification_number(oftenMemberList!![a].common_passenger_certificates?.firstOrNull()?.certification_number)
                    item?.setUuid(oftenMemberList!![a].common_passenger_certificates?.firstOrNull()?.uuid)
                    item?.setDepartment(oftenMemberList!![a].department_name)
                    item?.setOut_reservation(oftenMemberList!![a].out_reservation)
                    item?.setAudit_description(oftenMemberList!![a].audit_description)
                    item?.setType(0)
                    item?.setOftenPosition(0)
                    item?.setCost_name(oftenMemberList!![a].cost_name)
                    item?.setCost_center_id(oftenMemberList!![a].cost_center_id)
                    item?.setCommon_passenger_uuid(oftenMemberList!![a].common_passenger_id)
                    item?.setMember_phone(oftenMemberList!![a].member_phone)
                    item?.setPassenger_type(oftenMemberList!![a].passenger_type)
                    item?.setAudit(oftenMemberList!![a].audit ?: false)

                    addMemberList(item)
                    oftenMemberList!![a].checked = true
                } else {
                    oftenMemberList!![a].checked = false
                }
            }
            lvAdapter?.setNewData(oftenMemberList)
        }
        // Employee rows match by member id only.
        if (!childrenList.isNullOrEmpty()) {
            for (a in 0 until childrenList!!.size) {
                if (StringUtils.isListedId(builder, childrenList!![a].member_id)) {
                    item = MemberListInfo.MemberBean()
                    item?.setMemberId(childrenList!![a].member_id)
                    item?.setName(childrenList!![a].member_name)
                    item?.setMember_english_name(childrenList!![a].member_english_name)
                    item?.setCertification_type(childrenList!![a].certification_type)
                    item?.setDepartment(childrenList!![a].trip_department_name)
                    item?.setOut_reservation(childrenList!![a].out_reservation)
                    item?.setAudit_description(childrenList!![a].audit_description)
                    item?.setType(1)
                    // Group and child positions are 0 for beans rebuilt here.
                    item?.setGroupPosition(0)
                    item?.setChildPosition(0)
                    item?.setUser_id(childrenList!![a].user_id)
                    item?.setCommon_passenger_uuid(childrenList!![a].common_passenger_uuid)
                    item?.setMember_english_name(childrenList!![a].member_english_name)
                    item?.setMember_sex(childrenList!![a].member_sex)
                    item?.setMember_phone(childrenList!![a].member_phone)
                    item?.setCertification_type(childrenList!![a].certification_type)
                    item?.setCertification_name(childrenList!![a].certification_name)
                    item?.setCertification_number(childrenList!![a].certification_number)
                    item?.setMember_type(childrenList!![a].member_type)
                    item?.setNationalitycode(childrenList!![a].nationalitycode)
                    item?.setPlaceissue(childrenList!![a].placeissue)
                    item?.setTrip_department_id(childrenList!![a].trip_department_id)
                    item?.setTrain_verification_status(childrenList!![a].train_verification_status)
                    item?.setCost_center_id(childrenList!![a].cost_center_id)
                    item?.setCost_name(childrenList!![a].cost_name)
                    // check and audit must be non-null for every matched row.
                    item?.setCheck(childrenList!![a].check!!)
                    item?.setAudit(childrenList!![a].audit!!)
                    item?.setApproval_id(childrenList!![a].approval_id)
                    item?.setPolicy_id(childrenList!![a].policy_id)
                    item?.setCommon_passenger_uuid(childrenList!![a].common_passenger_uuid)
                    item?.setMember_phone(childrenList!![a].member_phone)
                    item?.setPassenger_type(childrenList!![a].passenger_type)
                    item?.setAudit(childrenList!![a].audit ?: false)

                    addMemberList(item)
                    childrenList!![a].checked = true
                } else {
                    childrenList!![a].checked = false
                }
            }
            mCompanyDepartmentAdapter?.setNewData(childrenList)
        }


    }

    /**
     * Label tap: drops the member and unchecks only the first row with that id in each list.
     */
    private fun chooseRemove(id: String) {
        removeMemberList(id)
        if (!oftenMemberList.isNullOrEmpty()) {
            for (i in 0 until oftenMemberList!!.size) {
                if (oftenMemberList!![i].member_id == id) {
                    oftenMemberList!![i].checked = false
                    break
                }
            }
            lvAdapter?.setNewData(oftenMemberList)
        }
        if (!childrenList.isNullOrEmpty()) {
            for (i in 0 until childrenList!!.size) {
                if (childrenList!![i].member_id == id) {
                    childrenList!![i].checked = false
                    break
                }
            }
            mCompanyDepartmentAdapter?.setNewData(childrenList)
        }
    }

    /**
     * Sends the selection to the server unless a name is missing. Each bean contributes either its
     * certificate uuid, when it has one, or its member id. Example: a frequent-list bean with uuid
     * u1 and an employee bean m2 without one give certificate ids [u1] and member ids [m2].
     */
    private fun setMemberListChoose() {
        if (memberBeans.isNullOrEmpty().not()) {
            val bean = ChooseMemberRequestBean()
            val certificationUuids = arrayListOf<String>()
            val memberIds = arrayListOf<String>()
            val list = ArrayList<PaperInfo>()
            // map is used only for its side effects; the mapped list is discarded.
            memberBeans?.map {
                //如果存在常旅客uuid，优先使用常旅客
                if (it?.uuid.isNullOrEmpty().not()) {
                    certificationUuids.add(it?.uuid ?: "")
                } else {
                    memberIds.add(it?.memberId ?: "")
                }

                // Same six certificate types that initLabelView treats as needing the name field,
                // so the two lists must stay in step. Other types pass with either
                // member_english_name or name.
                val zjEnList = arrayListOf("00", "02", "09", "13", "14", "15")
                //证件类型在列表中时只校验 name，否则 member_english_name 与 name 都为空时才提示
                if (it?.certification_type in zjEnList) {
                    if (it?.name.isNullOrEmpty().not()) {
                        //不为空不提示
                    } else {
                        val paperInfo = PaperInfo()
                        paperInfo.type = it?.certification_type
                        paperInfo.no = it?.certification_number
                        list.add(paperInfo)
                    }
                } else {
                    if (it?.member_english_name.isNullOrEmpty().not()) {
                    } else if (it?.name.isNullOrEmpty().not()) {
                    } else {
                        val paperInfo = PaperInfo()
                        paperInfo.type = it?.certification_type
                        paperInfo.no = it?.certification_number
                        list.add(paperInfo)
                    }
                }
            }

            // Any bean lacking a name stops the confirm and lists its certificate type and number
            // in ShowLostNameFragment; nothing is sent.
            if (list.isNotEmpty()) {
                val newInstance = ShowLostNameFragment.newInstance(list)
                newInstance.show(supportFragmentManager, "")
            } else {
                // The request carries the logged-in user's id; showConfirmData receives the
                // response.
                bean.setMember_id(UserManager.getUserId())
                bean.setConfirm_certificate_ids(certificationUuids)
                bean.setConfirm_member_ids(memberIds)
                mPresenter?.chooseMemberConfirm(bean)
            }
        } else {
            // Empty selection: from 5 requires a choice and shows the needed count; any other from
            // returns RESULT_OK with no data.
            if ("5" == from)
                ToastUtil.showShort("请选择" + personSize + "个乘车人")
            else {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Insertion index shared by every label rebuild; reset to 0 before each one.
     */
    var tagIndex = 0

    /**
     * Resubmits the frequent list so changed checked flags redraw.
     */
    private fun updateViewLv() {
        lvAdapter?.setNewData(oftenMemberList)
    }

    /**
     * Handles three returns: a search result, an add-member return, and result code 2, which
     * re-applies a returned selection and then opens the add screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SEARCH_MEMBER_REQ && data != null) {
                // The returned wrapper replaces the selection; it must carry non-null memberBeans,
                // since the id loop below uses !!.
                memberListInfo = data.getSerializableExtra("search") as MemberListInfo?
                memberBeans = memberListInfo?.memberBeans
                tagIndex = 0
                _binding.peopleLabelFlex.removeAllViews()
                memberBeans?.forEach {
                    initLabelView(_binding.peopleLabelFlex, it, tagIndex++)
                }
                _binding.chooseNumTv.text = memberBeans?.size?.toString() ?: "null"
                if (memberBeans != null && memberBeans!!.isNotEmpty()) {
                    //当前已选出行人人数
                    _binding.peopleLabelFlex.visibility = View.VISIBLE
                    _binding.selectPeopleNumber.visibility = View.VISIBLE
                } else {
                    _binding.peopleLabelFlex.visibility = View.GONE
                    tagIndex = 0
                    _binding.peopleLabelFlex.removeAllViews()
                    _binding.selectPeopleNumber.visibility = View.GONE
                }

                // Joins the ids with trailing commas, a null id becoming empty, so setCheckTrue
                // can test rows against them.
                val builder = StringBuilder()
                for (i in 0 until memberBeans!!.size) {
                    builder.append(memberBeans?.get(i)?.memberId?:"").append(",")
                }

                setCheckTrue(builder)
            }

            // After adding a member the selection is cleared and the frequent list reloaded;
            // showFrequentDate rebuilds memberBeans from memberListInfo when it is set.
            if (requestCode == ADD_MEMBER_REQ) {
                memberBeans = ArrayList()
                getMemberList("")
            }
        }


        // Tests the result code whatever the request code was; RESULT_OK is -1, so this never
        // overlaps the branches above.
        if (resultCode == 2 && data != null) {
            memberListInfo = data.getSerializableExtra("search") as MemberListInfo?
            memberBeans = memberListInfo?.memberBeans
            tagIndex = 0
            _binding.peopleLabelFlex.removeAllViews()
            memberBeans?.forEach {
                initLabelView(_binding.peopleLabelFlex, it, tagIndex++)
            }
            if (memberBeans != null && memberBeans!!.isNotEmpty()) {
                //当前已选出行人人数
                _binding.peopleLabelFlex.visibility = View.VISIBLE
                _binding.selectPeopleNumber.visibility = View.VISIBLE
            } else {
                _binding.peopleLabelFlex.visibility = View.GONE
                tagIndex = 0
                _binding.peopleLabelFlex.removeAllViews()
                _binding.selectPeopleNumber.visibility = View.GONE
            }

            val builder = StringBuilder()

            for (i in 0 until memberBeans!!.size) {
                builder.append(memberBeans?.get(i)?.memberId?:"").append(",")
            }

            setCheckTrue(builder)
            // Opens the add screen again with the remaining slot count, so 9 minus 4 returned
            // members gives 6.
            val intent = Intent(this, AddMemberAndEditActivity::class.java)
            intent.putExtra("personal", isPersonal)
            intent.putExtra("left_num", personSize - (memberBeans?.size ?: 0))
            startActivityForResult(intent, ADD_MEMBER_REQ)
        }

    }

    /**
     * Runs on the main thread for any String posted to EventBus and reloads the frequent list with
     * it as the extra id. It overloads the Int-taking getString, and calls such as
     * getString(R.string.i_know) still resolve to that one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(id: String) {
        getMemberList(id)
    }

    /**
     * A null response yields an empty list. The saved selection is then re-applied by id, and the
     * empty state shows if the adapter has no rows.
     */
    override fun showFrequentDate(response: MemberListResponse?, id: String) {
        oftenMemberList = response?.common_passenger_book_infos ?: ArrayList()
        initMemberList()

        val builder = StringBuilder()
        if (memberListInfo != null) {
            memberBeans = memberListInfo?.memberBeans
            // With an empty selection the event id is not applied, since the append sits inside
            // this branch.
            if (!memberBeans.isNullOrEmpty()) {
                for (i in 0 until memberBeans!!.size) {
                    builder.append(memberBeans!![i]?.memberId ?: "").append(",")
                }
                // The event id is appended only when it is non-empty and the count is below
                // personSize.
                if (id.isNotEmpty() && (memberBeans?.size ?: 0) < personSize)
                    // Example: selected a,b with personSize 9 and id c gives a,b,c, so row c is
                    // also checked and added.
                    builder.append(id)
                setCheckTrue(builder)
            }
        } else {
            // First load without a member_choose extra: starts a fresh wrapper and an empty
            // selection.
            memberListInfo = MemberListInfo()
            memberBeans = ArrayList()
        }

        if ((lvAdapter?.data?.size ?: 0) > 0) {
            _binding.commonNoRecordLayout.noRecordLayout.visibility = View.GONE
        } else {
            _binding.commonNoRecordLayout.nullTv.text = "暂无我的常旅客"
            _binding.commonNoRecordLayout.noRecordLayout.visibility = View.VISIBLE
        }

    }

    /**
     * Shows one department level. isClick true, from a breadcrumb tap, cuts the path back to the
     * tapped entry; false, from the first load or drilling down, appends the department. Employees
     * whose id is already selected are pre-checked.
     */
    override fun showCompanyDepartment(
            response: CompanyDepartmentResponse?,
            department_id: String,
            depart_name: String,
            isClick: Boolean
    ) {
        childrenList = ArrayList()
        val list = ArrayList<ShowCompanyDepartmentInfo>()
        if (isClick) {
            // indexOf relies on ShowCompanyDepartmentInfo's equals. Example: path [company, A, B]
            // and a tap on A gives index 1, keeping [company, A]. An entry not found gives -1 and
            // keeps nothing.
            val indexOf = listForShow?.indexOf(
                    ShowCompanyDepartmentInfo(
                            depart_name,
                            department_id
                    )
            ) ?: 0
            listForShow?.forEachIndexed { index, showCompanyDepartmentInfo ->
                if (index <= indexOf) {
                    list.add(showCompanyDepartmentInfo)
                }
            }
            listForShow = list
            mSimplenessCompanyAdapter?.setNewData(listForShow)
            // Scrolls to the last crumb so the current department stays visible.
            _binding.simplenessCompanyRecyclerView.scrollToPosition(list.size - 1)
        } else {
            // An empty id means the root, so the crumb takes the response's company_name with an
            // empty id.
            if (department_id.isEmpty()) {
                listForShow?.add(
                        ShowCompanyDepartmentInfo(
                                response?.company_name, ""))
            } else {
                listForShow?.add(
                        ShowCompanyDepartmentInfo(
                                depart_name,
                                department_id
                        )
                )
            }
            mSimplenessCompanyAdapter?.setNewData(listForShow)
            _binding.simplenessCompanyRecyclerView.scrollToPosition((listForShow?.size ?: 0) - 1)
        }
        _binding.allDepartmentAndPeopleRecyclerView.visibility = View.VISIBLE
        allDepartmentAdapter?.setNewData(
                response?.company_department_vo_list ?: arrayListOf()
        )


        //标记已选中的出行人
        val memberIds = arrayListOf<String>()
        // Pre-checks employees whose non-empty id is one of the selected member ids.
        memberBeans?.forEach {
            // Null ids become empty strings, which the check below never matches.
            memberIds.add(it?.memberId ?: "")
        }
        response?.trip_department_employees?.forEach {
            if (!it.member_id.isNullOrEmpty() && memberIds.contains(it.member_id)) {
                it.checked = true
            }
        }

        // childrenList must hold the rows the adapter shows, since the employee click handler
        // reads childrenList by row position.
        childrenList = response?.trip_department_employees ?: arrayListOf()
        mCompanyDepartmentAdapter?.setNewData(
                response?.trip_department_employees ?: arrayListOf()
        )

        if ((allDepartmentAdapter?.data.isNullOrEmpty() && mCompanyDepartmentAdapter?.data.isNullOrEmpty())) {
            _binding.commonNoRecordLayout.noRecordLayout.visibility = View.VISIBLE
            _binding.commonNoRecordLayout.nullTv.text = "暂无公司同事"
        } else {
            _binding.commonNoRecordLayout.noRecordLayout.visibility = View.GONE
        }
    }

    /**
     * from examine returns only the selection wrapper; other callers also get the server response
     * under member.
     */
    override fun showConfirmData(response: ChooseMemberResponse?) {
        if (from == "examine") {
            val intent = Intent()
            intent.putExtra("member_choose", memberListInfo)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            val intent = Intent()
            intent.putExtra("member", response)
            intent.putExtra("member_choose", memberListInfo)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Called after a frequent traveller is deleted; position must be that row's index in
     * oftenMemberList. If the row was selected, its bean is removed too.
     */
    override fun removeSucceed(memberId: String, position: Int, checked: Boolean) {
        ToastUtil.showShort("删除成功")
        oftenMemberList?.removeAt(position)
        lvAdapter?.setNewData(oftenMemberList)
        if (checked) {
            removeMemberList(memberId)
        }
    }

    /**
     * Adds one removable label at index. Certificate types 00, 02, 09, 13, 14 and 15 show name;
     * others prefer member_english_name, then name; if neither is set, the missing-name text
     * shows. A department suffix follows.
     */
    private fun initLabelView(
            labelView: FlexboxLayout,
            item: MemberListInfo.MemberBean?,
            index: Int
    ) {
        val labelViewLayout = ItemChooseMemberNewLayoutBinding.inflate(layoutInflater)

        when (item?.certification_type) {
            "00",
            "02",
            "09",
            "13",
            "14",
            "15" -> {
                if (item?.name?.isNotEmpty() == true) {
                    labelViewLayout.nameTv.text = item.name ?: ""
                } else {
                    labelViewLayout.nameTv.text = "姓名缺失"
                }
            }
            else -> {
                if (item?.member_english_name?.isNotEmpty() == true) {
                    labelViewLayout.nameTv.text = item.member_english_name ?: ""
                } else if (item?.name?.isNotEmpty() == true) {
                    labelViewLayout.nameTv.text = item.name ?: ""
                } else {
                    labelViewLayout.nameTv.text = "姓名缺失"
                }
            }
        }
        // The department is appended only when out_reservation is 1; otherwise the fixed
        // out-of-group label is used.
        labelViewLayout.nameTv.text =
                labelViewLayout.nameTv.text.toString() +
                        " - " +
                        if (item?.out_reservation == "1") {
                            item.department
                        } else {
                            "组外"
                        }

        labelView.addView(labelViewLayout.root, index)
        // Tapping the label removes that member everywhere through chooseRemove; a null id becomes
        // an empty string.
        labelViewLayout.root.setOnClickListener {
            chooseRemove(item?.memberId ?: "")
        }
    }
}
