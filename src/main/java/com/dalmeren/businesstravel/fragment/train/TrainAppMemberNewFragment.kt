/*
 * Lets the user pick train passengers from two sources: a frequent-traveller list and a company
 * tree of departments and their employees. A presenter fetches both lists, and the results come
 * back through showFrequentDate and showCompanyDepartment. A selection is tracked in three places
 * that every toggle keeps in step. These are the checked flag on the list items, the comma-joined
 * id string mChooseIds, and the host activity's passenger list, changed through addMemberNew and
 * removeMember. When a member_id appears in both lists, its flag is copied to the other list as
 * well. The host must be Train12306MemberNewActivity. initTimes lets ids preset by that activity
 * be applied only on the first data response.
 */
package com.dalmeren.businesstravel.fragment.train

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.SearchMemberActivity
import com.dalmeren.businesstravel.activity.train.member.Train12306MemberNewActivity
import com.dalmeren.businesstravel.activity.usandload.AddMemberAndEditActivity
import com.dalmeren.businesstravel.adapter.common.AllDepartmentAdapter
import com.dalmeren.businesstravel.adapter.common.CompanyDepartmentAdapter
import com.dalmeren.businesstravel.adapter.common.OftenMemberNewListAdapter
import com.dalmeren.businesstravel.adapter.common.SimplenessCompanyAdapter
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.common.CompanyDepartmentResponse
import com.dalmeren.businesstravel.bean.common.CompanyDepartmentVoInfo
import com.dalmeren.businesstravel.bean.common.ShowCompanyDepartmentInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.bean.respone.TripDepartmentEmployeesInfo
import com.dalmeren.businesstravel.databinding.SelectMemberFootViewLayoutBinding
import com.dalmeren.businesstravel.databinding.TrainFragmentAppNewMemberBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.StringUtils
import com.dalmeren.businesstravel.utils.ToastUtil

/**
 * Acts as the contract's View and creates and attaches its own presenter in initView rather than
 * taking one from elsewhere; the data callbacks assume initView has already run, because they use
 * the lateinit mActivity and nullLayout.
 */
class TrainAppMemberNewFragment : BaseMvpFragment<TrainAppMemberNewContract.View, TrainAppMemberNewPresenter>(), TrainAppMemberNewContract.View {

    /**
     * Set in onCreateView; every later use goes through ?. so a callback arriving without a view
     * does nothing to the layout.
     */
    private var _binding: TrainFragmentAppNewMemberBinding? = null

    private var allDepartmentAdapter: AllDepartmentAdapter? = null
    private var footView: SelectMemberFootViewLayoutBinding? = null

    /**
     * Cleared on the first tap of the company tab, so the root department request is sent only
     * once, whether or not it succeeds.
     */
    private var isFirst: Boolean = true
    /**
     * Counts data responses of both kinds together, including reloads after adding a member, so
     * the preselection blocks run only in whichever callback arrives first.
     */
    private var initTimes = 0

    private var lvAdapter: OftenMemberNewListAdapter? = null

    /**
     * Taken from a separately inflated header layout; showFrequentDate shows it for an empty
     * frequent list and hides it otherwise.
     */
    private lateinit var nullLayout: LinearLayout
    private lateinit var mActivity: Train12306MemberNewActivity
    /**
     * Replaced wholesale by each frequent-list response; click positions from lvAdapter index into
     * it, so it must be the same list last handed to that adapter.
     */
    private var oftenMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()
    /**
     * Employees of the department currently shown, replaced on every showCompanyDepartment; click
     * positions from mCompanyDepartmentAdapter index into it.
     */
    private var childrenList: ArrayList<TripDepartmentEmployeesInfo>? = ArrayList()
    private var mCompanyDepartmentAdapter: CompanyDepartmentAdapter? = null
    var mPresenter: TrainAppMemberNewPresenter? = null
    /**
     * Breadcrumb path of departments visited, with the root entry holding the company name and an
     * empty id; showCompanyDepartment appends to it or trims it.
     */
    private var listForShow: ArrayList<ShowCompanyDepartmentInfo>? = ArrayList()
    private var mSimplenessCompanyAdapter: SimplenessCompanyAdapter? = null
    /**
     * Holds the chosen member ids, each followed by a comma, for example "a1,b2,". Membership is
     * tested on whole ids, and removal takes out the whole entry with its comma.
     */
    private var mChooseIds: StringBuilder = StringBuilder("")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = TrainFragmentAppNewMemberBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun initView() {
        // Throws ClassCastException if the fragment is hosted by any other activity, since the
        // activity's count, limit and add and remove methods are needed throughout.
        mActivity = getActivity() as Train12306MemberNewActivity
        mPresenter = TrainAppMemberNewPresenter()
        mPresenter!!.attachView(this)
        footView = SelectMemberFootViewLayoutBinding.inflate(layoutInflater)
        // Tapping a breadcrumb re-queries that department with isClick true, so
        // showCompanyDepartment cuts the path back to that crumb instead of appending.
        mSimplenessCompanyAdapter = SimplenessCompanyAdapter(ArrayList<ShowCompanyDepartmentInfo>()) { item ->
            mPresenter?.queryCompanyDepartment(UserManager.getUserId(), mActivity.isPersonal, "4", item?.depart_id ?: "", item?.depart_name ?: "", true);
        }
        _binding?.simplenessCompanyRecyclerView?.layoutManager = LinearLayoutManager(getActivity() as Context, LinearLayoutManager.HORIZONTAL, false)
        _binding?.simplenessCompanyRecyclerView?.adapter = mSimplenessCompanyAdapter

        // Handles a tap on frequent traveller i, in order: audit block, missing-certificate block,
        // then deselect or select, then flip the flag and mirror it into the company list.
        lvAdapter = OftenMemberNewListAdapter(ArrayList<CommonPassengerBookInfo>(), "4", { i ->
            if (oftenMemberList?.get(i.toInt())?.audit == true) {
                when (oftenMemberList?.get(i.toInt())?.audit_description ?: "") {
                    "1" -> {
                        ToastUtil.showLong(getString(R.string.member_need_examine))
                    }
                    "2" -> {
                        ToastUtil.showLong(getString(R.string.no_reserve_authority))
                    }

                }
                return@OftenMemberNewListAdapter
            }
            // members without any certificate cannot be selected
            if (oftenMemberList?.get(i.toInt())?.common_passenger_certificates?.size == 0) {
                return@OftenMemberNewListAdapter
            }

            // Deselecting is never blocked by the passenger limit; the id leaves mChooseIds first,
            // then the activity drops the passenger.
            if (oftenMemberList?.get(i.toInt())?.checked == true) {
                if (oftenMemberList?.get(i.toInt())?.member_id != null) {
                    mChooseIds.replace(0, mChooseIds.length, StringUtils.withoutId(mChooseIds, oftenMemberList?.get(i.toInt())?.member_id!!))
                }
                mActivity.removeMember("app", oftenMemberList?.get(i.toInt())?.member_id)
            } else {

                // Checked only when adding, for example with maxPerson 5 and mPersonalNum already
                // 5 the tap is refused with a toast naming the limit.
                if (mActivity.mPersonalNum >= mActivity.maxPerson) {
                    ToastUtil.showLong("根据12306规定，一次只能同时预订" + mActivity.maxPerson + "位乘客")
                    return@OftenMemberNewListAdapter
                }

                // Any passenger_type other than "ADT" needs confirmation; the dialog's positive
                // action does the whole selection itself, and the negative action leaves the
                // member unselected.
                if (oftenMemberList?.get(i.toInt())?.passenger_type != "ADT") {
                    val member = oftenMemberList?.get(i.toInt())
                    CommonDialogFragment.Builder()
                        .header("确认购买儿童票？")
                        .message(getString(R.string.by_child_desc))
                        .setGravity(Gravity.START)
                        .setPositiveButton("购买儿童票") {
                            member?.member_id?.let {
                                mChooseIds.append(it).append(",")
                            }

                            // The listed certificate type codes always send member_name; any other
                            // code sends member_english_name when it is non-empty, for example
                            // "00" with English name "LI" sends member_name, while another code
                            // with an empty English name also falls back to member_name.
                            mActivity.addMemberNew(
                                mActivity.COMMON_PASSENGER,
                                member?.member_id,
                                member?.common_passenger_certificates?.get(0)?.uuid,
                                when (member?.common_passenger_certificates?.get(0)?.certification_type) {
                                    "00", "02", "09", "10", "13", "14", "15" -> member?.member_name
                                    else -> if ((member?.member_english_name?.length ?: 0) > 0) member?.member_english_name else member?.member_name
                                }, member?.common_passenger_certificates?.get(0)?.certification_number, passenger_type = member?.passenger_type
                            )
                            // Set directly rather than flipped, because the generic flip below is
                            // skipped for this path.
                            member?.checked = true
                            lvAdapter?.setNewData(oftenMemberList)

                            // Marks the same member in the company list, stopping at the first
                            // matching id.
                            childrenList?.let {
                                for (index in 0 until it.size) {
                                    if (it[index].member_id == member?.member_id) {
                                        it[index].checked = true
                                        break
                                    }
                                }
                                mCompanyDepartmentAdapter?.setNewData(it)
                            }
                        }.setNegativeButton("无需购票") {
                        }.build().show((mActivity as AppCompatActivity).supportFragmentManager, "")
                    // Returning here keeps the generic flip below from checking the member before
                    // the dialog is answered.
                    return@OftenMemberNewListAdapter
                } else {
                    if (oftenMemberList?.get(i.toInt())?.member_id != null) {
                        mChooseIds.append(oftenMemberList?.get(i.toInt())!!.member_id!!).append(",")
                    }
                    val member = oftenMemberList?.get(i.toInt())
                    mActivity.addMemberNew(
                        mActivity.COMMON_PASSENGER,
                        member?.member_id,
                        member?.common_passenger_certificates?.get(0)?.uuid,
                        when (member?.common_passenger_certificates?.get(0)?.certification_type) {
                            "00", "02", "09", "10", "13", "14", "15" -> member?.member_name
                            else -> if ((member?.member_english_name?.length ?: 0) > 0) member?.member_english_name else member?.member_name
                        }, member?.common_passenger_certificates?.get(0)?.certification_number, passenger_type = member?.passenger_type
                    )
                }

            }
            // Flips the flag after the add or remove above, so a member that was checked becomes
            // unchecked and the reverse.
            oftenMemberList?.get(i.toInt())?.checked = oftenMemberList?.get(i.toInt())?.checked != true
            lvAdapter?.setNewData(oftenMemberList)
            // Copies the new flag to the first company employee with the same member_id, so both
            // tabs show the same state.
            childrenList?.let {
                for (index in 0 until it.size) {
                    if (it[index].member_id == oftenMemberList?.get(i.toInt())?.member_id) {
                        it[index].checked = oftenMemberList?.get(i.toInt())?.checked ?: false
                        break
                    }
                }
                mCompanyDepartmentAdapter?.setNewData(it)
            }

        }, true)
        nullLayout = View.inflate(getActivity() as Context, R.layout.choose_member_header_layout, null).findViewById(R.id.null_layout)
        _binding?.frequentTravellerRecyclerView?.layoutManager = LinearLayoutManager(getActivity() as Context)
        _binding?.frequentTravellerRecyclerView?.adapter = lvAdapter

        _binding?.allDepartmentAndPeopleRecyclerView?.layoutManager = LinearLayoutManager(getActivity() as Context)
        footView?.allPeopleRecyclerView?.layoutManager = LinearLayoutManager(getActivity() as Context)

        // Tapping a sub-department drills down with isClick false, so showCompanyDepartment
        // appends a breadcrumb for it.
        allDepartmentAdapter = AllDepartmentAdapter(ArrayList<CompanyDepartmentVoInfo>(), { departmentId, departmentName ->
            mPresenter?.queryCompanyDepartment(UserManager.getUserId(), mActivity.isPersonal, "4", departmentId, departmentName, false)
        })
        _binding?.allDepartmentAndPeopleRecyclerView?.adapter = allDepartmentAdapter
        // The employee list lives in this adapter's footer, so sub-departments appear above the
        // employees of the same department in one scrolling list.
        allDepartmentAdapter?.addFooterView(footView?.root)
        // Handles a tap on employee i with the same audit and limit rules as the frequent list,
        // but with no certificate check and no child-ticket dialog; it adds the member as
        // COMPANY_PASSENGER with a null uuid and with certificate type and number taken from the
        // employee.
        mCompanyDepartmentAdapter = CompanyDepartmentAdapter(ArrayList<TripDepartmentEmployeesInfo>(), "4", { i ->
            if (childrenList?.get(i.toInt())?.audit == true) {
                when (childrenList?.get(i.toInt())?.audit_description ?: "") {
                    "1" -> {
                        ToastUtil.showLong(getString(R.string.member_need_examine))
                    }
                    "2" -> {
                        ToastUtil.showLong(getString(R.string.no_reserve_authority))
                    }

                }
                return@CompanyDepartmentAdapter
            }


            if (childrenList?.get(i.toInt())?.checked == true) {
                if (childrenList?.get(i.toInt())?.member_id != null) {
                    mChooseIds.replace(0, mChooseIds.length,
                        StringUtils.withoutId(mChooseIds, childrenList?.get(i.toInt())?.member_id!!))
                }
                mActivity.removeMember("app", childrenList?.get(i.toInt())?.member_id)
            } else {

                if (mActivity.mPersonalNum >= mActivity.maxPerson) {
                    ToastUtil.showLong("根据12306规定，一次只能同时预订" + mActivity.maxPerson + "位乘客")
                    return@CompanyDepartmentAdapter
                }

                if (childrenList?.get(i.toInt())?.member_id != null) {
                    mChooseIds.append(childrenList?.get(i.toInt())!!.member_id!!).append(",")
                }
                val member = childrenList?.get(i.toInt())
                mActivity.addMemberNew(
                    mActivity.COMPANY_PASSENGER,
                    member?.member_id,
                    null,
                    when (member?.certification_type) {
                        "00", "02", "09", "10", "13", "14", "15" -> member?.member_name
                        else -> if ((member?.member_english_name?.length ?: 0) > 0) member?.member_english_name else member?.member_name
                    }, member?.certification_number, passenger_type = member?.passenger_type
                )


            }
            // Flips the employee's flag after the add or remove, then copies it to the first
            // frequent traveller with the same member_id.
            childrenList?.get(i.toInt())?.checked = childrenList?.get(i.toInt())?.checked != true
            mCompanyDepartmentAdapter?.setNewData(childrenList)
            oftenMemberList?.let {
                for (index in 0 until it.size) {
                    if (it[index].member_id == childrenList?.get(i.toInt())?.member_id) {
                        it[index].checked = childrenList?.get(i.toInt())?.checked ?: false
                        break
                    }
                }
                lvAdapter?.setNewData(it)
            }
        }, true)

        footView?.allPeopleRecyclerView?.adapter = mCompanyDepartmentAdapter


        _binding?.addMemberTv?.setOnClickListener {
            val addIntent = Intent(mContext as Context, AddMemberAndEditActivity::class.java)
            addIntent.putExtra("personal", mActivity.isPersonal)
            // A RESULT_OK return reloads the frequent list in onActivityResult.
            startActivityForResult(addIntent, ADD_MEMBER_REQ);
        }

        _binding?.searchTv?.setOnClickListener {
            var searchIntent = Intent(mContext as Context, SearchMemberActivity::class.java)
            // Passes the current passenger count, the limit, the personal flag and the mChooseIds
            // string to the search screen.
            searchIntent.putExtra("i", mActivity.mPersonalNum)
            searchIntent.putExtra("size", mActivity.maxPerson)
            searchIntent.putExtra("personal", mActivity.isPersonal)
            searchIntent.putExtra("page_from", "12306")
            searchIntent.putExtra("ids", mChooseIds.toString())
            startActivityForResult(searchIntent, SEARCH_MEMBER_REQ);
        }

        // The frequent list is requested at once, while the company tree waits for the first tap
        // on its tab.
        mPresenter?.queryFrequentFlyerList(UserManager.getUserId(), mActivity.isPersonal, "4", "")
        _binding?.oftenMemberTv?.setOnClickListener {
            _binding?.oftenMemberTv?.setTextColor(ContextCompat.getColor(getActivity() as Train12306MemberNewActivity, R.color.color_208cff))
            _binding?.companyPeopleTv?.setTextColor(ContextCompat.getColor(mActivity as Context, R.color.color_3e3e3e))
            _binding?.frequentTravellerRecyclerView?.visibility = View.VISIBLE
            _binding?.allDepartmentAndPeopleRecyclerView?.visibility = View.GONE
            _binding?.simplenessCompanyRecyclerView?.visibility = View.GONE
            // The empty-state view is shared by both tabs, so each tab switch recomputes it from
            // that tab's adapter data.
            if ((lvAdapter?.data?.size ?: 0) > 0) {
                _binding?.commonNoRecordLayout?.noRecordLayout?.visibility = View.GONE
            } else {
                _binding?.commonNoRecordLayout?.nullTv?.text = "暂无我的常旅客"
                _binding?.commonNoRecordLayout?.noRecordLayout?.visibility = View.VISIBLE
            }
        }
        _binding?.companyPeopleTv?.setOnClickListener {
            _binding?.oftenMemberTv?.setTextColor(ContextCompat.getColor(mContext as Context, R.color.color_3e3e3e))
            _binding?.companyPeopleTv?.setTextColor(ContextCompat.getColor(mContext as Context, R.color.color_208cff))
            _binding?.frequentTravellerRecyclerView?.visibility = View.GONE
            _binding?.allDepartmentAndPeopleRecyclerView?.visibility = View.VISIBLE
            //只有第一次去请求
            if (isFirst) {
                // The empty ids request the company root; showCompanyDepartment then starts the
                // breadcrumb path with the company name.
                mPresenter?.queryCompanyDepartment(UserManager.getUserId(), mActivity.isPersonal, "4", "", "", false);
                isFirst = false
            }
            _binding?.simplenessCompanyRecyclerView?.visibility = View.VISIBLE
            // The empty state needs both sub-departments and employees to be empty; on the first
            // tap the adapters may not be filled yet, and showCompanyDepartment recomputes the
            // state when data arrives.
            if ((allDepartmentAdapter?.data.isNullOrEmpty()) && (mCompanyDepartmentAdapter?.data.isNullOrEmpty())) {
                _binding?.commonNoRecordLayout?.noRecordLayout?.visibility = View.VISIBLE
                _binding?.commonNoRecordLayout?.nullTv?.text = "暂无公司同事"
            } else {
                _binding?.commonNoRecordLayout?.noRecordLayout?.visibility = View.GONE
            }

        }
    }

    /**
     * Stores a new frequent list, puts back checks for ids already in mChooseIds because the new
     * objects carry no flags, updates the empty state, and applies the activity's preset ids if
     * this is the first response.
     */
    override fun showFrequentDate(response: MemberListResponse?, id: String) {
        initTimes += 1
        oftenMemberList = response?.common_passenger_book_infos
        // With a null response, oftenMemberList becomes null, the comparison is false, and the
        // else branch hides nullLayout and passes null to the adapter.
        if (oftenMemberList?.isEmpty() == true) {
            nullLayout.visibility = View.VISIBLE
        } else {
            nullLayout.visibility = View.GONE
            lvAdapter?.setNewData(oftenMemberList)
        }

        //select member 逻辑
        if (mChooseIds.toString().isNotEmpty()) {
            oftenMemberList?.let {
                for (index in 0 until it.size) {

                    if (StringUtils.isListedId(mChooseIds, it[index].member_id)) {
                        it[index].checked = true
                    }

                }

                lvAdapter?.setNewData(it)

            }

        }
        if ((lvAdapter?.data?.size ?: 0) > 0) {
            _binding?.commonNoRecordLayout?.noRecordLayout?.visibility = View.GONE
        } else {
            _binding?.commonNoRecordLayout?.nullTv?.text = "暂无我的常旅客"
            _binding?.commonNoRecordLayout?.noRecordLayout?.visibility = View.VISIBLE
        }

        // First response only: mChooseIds is replaced with the preset ids, and each matching
        // traveller is checked and added to the activity; firstOrNull gives null certificate
        // fields for a member without certificates instead of throwing.
        if (initTimes == 1) {
            if ((mActivity.mInitIds != null) && (mActivity.mInitIds?.length ?: 0) > 0) {
                mChooseIds = StringBuilder(mActivity.mInitIds.toString())

                oftenMemberList?.let {
                    for (index in 0 until it.size) {

                        if (StringUtils.isListedId(mActivity.mInitIds, it[index].member_id)) {
                            it[index].checked = true
                            val member = it[index]
                            mActivity.addMemberNew(
                                mActivity.COMMON_PASSENGER,
                                member?.member_id,
                                member?.common_passenger_certificates?.firstOrNull()?.uuid,
                                when (member?.common_passenger_certificates?.firstOrNull()?.certification_type) {
                                    "00", "02", "09", "10", "13", "14", "15" -> member?.member_name
                                    else -> if ((member?.member_english_name?.length ?: 0) > 0) member?.member_english_name else member?.member_name
                                }, member?.common_passenger_certificates?.firstOrNull()?.certification_number, passenger_type = member?.passenger_type
                            )
                        }

                    }

                    lvAdapter?.setNewData(it)
                }
            }
        }
    }

    /**
     * Updates the breadcrumb path, shows the department's sub-departments and employees, checks
     * employees already in mChooseIds, updates the shared empty state, and applies preset ids if
     * this is the first response.
     */
    override fun showCompanyDepartment(response: CompanyDepartmentResponse?, department_id: String, depart_name: String, isClick: Boolean) {
        initTimes += 1
        childrenList = ArrayList()
        var list = ArrayList<ShowCompanyDepartmentInfo>()
        if (isClick) {
            // Finds the tapped crumb and keeps crumbs 0 through i, for example path [Company, A,
            // B] with A tapped gives i = 1 and [Company, A]; if indexOf finds nothing, i is -1 and
            // the path becomes empty.
            val i = listForShow?.indexOf(ShowCompanyDepartmentInfo(depart_name, department_id))
            listForShow?.forEachIndexed { index, showCompanyDepartmentInfo ->
                if (index <= (i ?: 0)) {
                    list.add(showCompanyDepartmentInfo)
                }
            }
            listForShow = list
            mSimplenessCompanyAdapter?.setNewData(list)
            // Scrolls to the last crumb; with an empty list this passes -1.
            _binding?.simplenessCompanyRecyclerView?.scrollToPosition(list.size - 1)
        } else {

            // An empty department_id means the root request, so the crumb takes the company name
            // from the response and keeps an empty id.
            if (department_id.isEmpty()) {
                listForShow?.add(ShowCompanyDepartmentInfo(response?.company_name, ""))
            } else {
                listForShow?.add(ShowCompanyDepartmentInfo(depart_name, department_id))
            }
            mSimplenessCompanyAdapter?.setNewData(listForShow)
            _binding?.simplenessCompanyRecyclerView?.scrollToPosition((listForShow?.size ?: 0) - 1)
        }

        _binding?.allDepartmentAndPeopleRecyclerView?.visibility = View.VISIBLE

        // A null response or list clears the sub-departments rather than keeping the previous
        // department's.
        allDepartmentAdapter?.setNewData(response?.company_department_vo_list ?: ArrayList())

        //select member 逻辑
        response?.trip_department_employees?.forEach {
            if (StringUtils.isListedId(mChooseIds, it.member_id)) {
                it.checked = true
            }
        }

        // childrenList and the adapter get the same list object, so later flag changes on
        // childrenList match the adapter's rows.
        childrenList = response?.trip_department_employees ?: ArrayList()
        mCompanyDepartmentAdapter?.setNewData(response?.trip_department_employees ?: ArrayList())

        if (mChooseIds.toString().isNotEmpty()) {
            childrenList?.let {
                for (index in 0 until it.size) {
                    if (StringUtils.isListedId(mChooseIds, it[index].member_id)) {
                        it[index].checked = true
                    }

                }
                mCompanyDepartmentAdapter?.setNewData(it)
            }
        }

        if ((allDepartmentAdapter?.data.isNullOrEmpty()) && (mCompanyDepartmentAdapter?.data.isNullOrEmpty())) {
            _binding?.commonNoRecordLayout?.noRecordLayout?.visibility = View.VISIBLE
            _binding?.commonNoRecordLayout?.nullTv?.text = "暂无公司同事"
        } else {
            _binding?.commonNoRecordLayout?.noRecordLayout?.visibility = View.GONE
        }
        // Runs only if this department response came before any frequent-list response; it
        // replaces mChooseIds with the preset ids and adds each matching employee as
        // COMPANY_PASSENGER.
        if (initTimes == 1) {
            if ((mActivity.mInitIds != null) && (mActivity.mInitIds?.length ?: 0) > 0) {
                mChooseIds = StringBuilder(mActivity.mInitIds.toString())

                childrenList?.let {
                    for (index in 0 until it.size) {

                        if (StringUtils.isListedId(mActivity.mInitIds, it[index].member_id)) {
                            it[index].checked = true
                            mActivity.addMemberNew(
                                mActivity.COMPANY_PASSENGER,
                                it[index].member_id,
                                null,
                                when (it[index].certification_type) {
                                    "00", "02", "09", "10", "13", "14", "15" -> it[index]?.member_name
                                    else -> if ((it[index]?.member_english_name?.length ?: 0) > 0) it[index]?.member_english_name else it[index]?.member_name
                                }, it[index].certification_number, passenger_type = it[index].passenger_type
                            )
                        }

                    }

                    mCompanyDepartmentAdapter?.setNewData(it)
                }
            }
        }
    }

    /**
     * Clears a member from mChooseIds and unchecks the first match in each list, without calling
     * back into the activity's removeMember.
     */
    fun removeMember(member_id: String) {

        // Deletes the whole id entry from the chosen ids.
        mChooseIds.replace(0, mChooseIds.length, StringUtils.withoutId(mChooseIds, member_id))
        oftenMemberList?.let {
            for (index in 0 until it.size) {
                if (member_id == it[index].member_id) {
                    it[index].checked = false
                    break
                }
            }
            lvAdapter?.setNewData(it)
        }

        childrenList?.let {
            for (index in 0 until it.size) {
                if (member_id == it[index].member_id) {
                    it[index].checked = false
                    break
                }
            }
            mCompanyDepartmentAdapter?.setNewData(it)
        }
    }

    companion object {
        /**
         * Request codes that onActivityResult uses to tell the add screen from the search screen.
         */
        const val ADD_MEMBER_REQ = 100
        const val SEARCH_MEMBER_REQ = 101
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled screen, change nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ADD_MEMBER_REQ -> {
                    // The reload goes through showFrequentDate, which keeps existing checks
                    // through mChooseIds; it also raises initTimes, so the preset ids aren't
                    // applied again.
                    mPresenter?.queryFrequentFlyerList(UserManager.getUserId(), mActivity.isPersonal, "4", "")

                }
                SEARCH_MEMBER_REQ -> {
                    if (data != null) {
                        // Each member returned by search is checked in both lists, first match
                        // only, and added to the activity as COMMON_PASSENGER with the fields the
                        // search bean carries; mChooseIds isn't appended to here.
                        var member = data.getSerializableExtra("search") as MemberListInfo?
                        member?.memberBeans?.forEach { bean ->
                            oftenMemberList?.let {
                                for (j in 0 until it.size) {
                                    if (it[j].member_id == bean?.memberId) {
                                        it[j].checked = true
                                        break
                                    }
                                }
                                // Uses replaceData here, while the rest of the fragment uses
                                // setNewData, to refresh the frequent rows.
                                lvAdapter?.replaceData(it)
                            }

                            childrenList?.let {
                                for (j in 0 until it.size) {
                                    if (it[j].member_id == bean?.memberId) {
                                        it[j].checked = true
                                        break

                                    }
                                }
                                mCompanyDepartmentAdapter?.setNewData(it)
                            }
                            // Called for every returned bean, whether or not it was found in
                            // either list.
                            mActivity.addMemberNew(
                                mActivity.COMMON_PASSENGER,
                                bean.memberId,
                                bean.uuid,
                                bean.name,
                                bean.certification_number,
                                passenger_type = bean.passenger_type
                            )

                        }
                    }
                }
                else -> {
                }
            }
        }
    }
    override fun onBackPressed(): Boolean {
        return false
    }
}
