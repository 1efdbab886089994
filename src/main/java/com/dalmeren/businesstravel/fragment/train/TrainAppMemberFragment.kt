/*
 * Lets the user pick passengers for a 12306 train booking from two lists: the user's frequent
 * passengers, shown in a collapsible list inside the header of the employee list, and
 * travel-department colleagues grouped by first letter. initView attaches the presenter and
 * requests the member list. The presenter answers through setMemberList, which stores the data,
 * binds both adapters and installs every click, letter-bar and scroll listener. Each pick or
 * unpick goes to the host Train12306MemberActivity through addMember or removeMember, is recorded
 * in the comma-separated mChooseIds string, and is copied onto the same member_id in the other
 * list so both lists show the same checked state. Results from the add-passenger and search
 * screens come back through onActivityResult.
 */
package com.dalmeren.businesstravel.fragment.train

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.SearchMemberActivity
import com.dalmeren.businesstravel.activity.train.member.Train12306MemberActivity
import com.dalmeren.businesstravel.activity.usandload.AddMemberAndEditActivity
import com.dalmeren.businesstravel.adapter.OftenMemberListAdapter
import com.dalmeren.businesstravel.adapter.TreeMemberListAdapter
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.bean.respone.TripDepartmentEmployeesInfo
import com.dalmeren.businesstravel.databinding.TrainFragmentAppMemberBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.StringUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.MyListView

/**
 * 12306购票的选择乘客fragment
 */
class TrainAppMemberFragment : BaseMvpFragment<TrainAppMemberContract.View, TrainAppMemberPresenter>(), TrainAppMemberContract.View {

    /**
     * Assigned in initView by casting the host activity, so the fragment must be hosted by
     * Train12306MemberActivity or the cast throws. Its mPersonalNum and maxPerson gate every new
     * pick, and its addMember and removeMember receive each choice.
     */
    private lateinit var mActivity: Train12306MemberActivity

    /**
     * Header view added to elv. It holds the frequent-passenger list (R.id.lv) and the empty-state
     * layout, and both are looked up by id each time they are used.
     */
    private var mView: View? = null
    private var lvAdapter: OftenMemberListAdapter? = null
    private var elvAdapter: TreeMemberListAdapter? = null
    /**
     * Replaced by each response and may become null. The checked flag on each item is the
     * selection state that the adapter draws.
     */
    private var oftenMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()//常用
    /**
     * Flattened from every letter group of the response, in group order. The colleague click
     * handler indexes this list with the position the tree adapter reports.
     */
    private var childrenList: ArrayList<TripDepartmentEmployeesInfo>? = ArrayList()//差旅部门人员列表
    /**
     * Letter groups from the response, index-aligned with mLetters. getScrollTo sums their sizes
     * to find where a letter starts in childrenList.
     */
    private var allList: ArrayList<ArrayList<TripDepartmentEmployeesInfo>>? = ArrayList()
    private var mLetters: ArrayList<String>? = ArrayList()
    /**
     * Chosen member ids, each followed by a comma: picking a and then b gives "a,b,". The string
     * is sent to the search screen as "ids" and is used to restore checked flags when the list is
     * reloaded.
     */
    private var mChooseIds: StringBuilder = StringBuilder()

    private var _binding: TrainFragmentAppMemberBinding? = null

    /**
     * Created and attached to this view in initView. The member list is requested through it at
     * start and again after a passenger is added.
     */
    var mPresenter: TrainAppMemberPresenter? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * Counts setMemberList calls. Only the first call (value 1) seeds the selection from
     * mActivity.mInitIds, so a reload after adding a passenger does not seed those members again.
     */
    private var initTimes: Int = 0//方便给常用和同事列表赋值数据
    /**
     * Tracks whether the frequent list is expanded. The header tap sets visibility and the arrow
     * from the old value and then flips it, and choosing a letter in the side bar resets it to
     * false.
     */
    private var isOftenShow: Boolean = false

    companion object {
        /**
         * Request codes that onActivityResult uses to tell the add-passenger screen apart from the
         * search screen.
         */
        const val ADD_MEMBER_REQ = 100
        const val SEARCH_MEMBER_REQ = 101
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in _binding, and every later access goes through ?. on it.
        _binding = TrainFragmentAppMemberBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    /**
     * The order matters: the presenter is attached before getMemberList runs, and the header is
     * added to elv before elv gets its adapter. The header therefore sits at list position 0,
     * ahead of every employee row.
     */
    override fun initView() {
        mActivity = activity as Train12306MemberActivity
        mPresenter = TrainAppMemberPresenter()
        mPresenter?.attachView(this)
        mView = View.inflate(mContext, R.layout.choose_member_header_layout, null)
        // The false argument makes the header row not selectable.
        _binding?.elv?.addHeaderView(mView, null, false)

        // The frequent-passenger adapter lives in the header's lv, while the tree adapter fills
        // elv itself.
        lvAdapter = OftenMemberListAdapter(mContext, "4")
        mView?.findViewById<MyListView>(R.id.lv)?.adapter = lvAdapter
        elvAdapter = TreeMemberListAdapter(mContext)
        _binding?.elv?.adapter = elvAdapter


        // The response arrives in setMemberList. isPersonal and the same "4" argument given to the
        // adapter are passed through unchanged.
        mPresenter?.getMemberList(UserManager.getUserId(), mActivity.isPersonal, "4")
    }

    /**
     * 返回人员列表
     */
    override fun setMemberList(response: MemberListResponse?) {
        // Runs once per response, so each call rebinds every listener and rebuilds list state from
        // the new data. The counter lets the final block apply mInitIds only on the first
        // response.
        initTimes += 1
        _binding?.addMemberTv?.setOnClickListener {
            //增加乘客
            val intent = Intent(mContext, AddMemberAndEditActivity::class.java)
            intent.putExtra("personal", mActivity.isPersonal)
            startActivityForResult(intent, ADD_MEMBER_REQ)
        }
        _binding?.searchTv?.setOnClickListener {
            //搜索页面
            val intent = Intent(mContext, SearchMemberActivity::class.java)
            // The search screen is given the current pick count, the limit and the chosen ids,
            // together with the source tag "12306".
            intent.putExtra("i", mActivity.mPersonalNum)
            intent.putExtra("size", mActivity.maxPerson)
            intent.putExtra("personal", mActivity.isPersonal)
            intent.putExtra("page_from", "12306")
            intent.putExtra("ids", mChooseIds.toString())
            startActivityForResult(intent, SEARCH_MEMBER_REQ)
        }
        // data
        mLetters = response?.first_py
        // Taken as-is from the response, so it may become null. A null list skips the empty layout
        // below and binds the adapter with null.
        oftenMemberList = response?.common_passenger_book_infos
        // childrenList is rebuilt only when the response has at least one group; otherwise the
        // previous employees stay. For example, groups [[a,b],[c]] flatten to [a,b,c].
        if (response != null) {
            if (response.trip_department_employees != null && response.trip_department_employees.isNotEmpty()) {
                allList = response.trip_department_employees
                childrenList?.clear()
                for (i in 0 until (response.trip_department_employees.size)) {
                    childrenList?.addAll(response.trip_department_employees[i])
                }
            }
        }
        elvAdapter?.setData(childrenList)
        // The empty-state layout shows only for a non-null empty list.
        if (oftenMemberList != null && oftenMemberList!!.isEmpty()) {
            mView?.findViewById<LinearLayout>(R.id.null_layout)?.visibility = View.VISIBLE
        } else {
            mView?.findViewById<LinearLayout>(R.id.null_layout)?.visibility = View.GONE
            // Tapping the header toggles lv and swaps the arrow. While collapsed (isOftenShow
            // false), a tap shows the list with the down arrow and then sets the flag.
            _binding?.oftenMemberTv?.setOnClickListener {
                mView?.findViewById<MyListView>(R.id.lv)?.visibility =
                    if (isOftenShow) View.GONE else View.VISIBLE
                _binding?.oftenMemberTv?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    if (isOftenShow) ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.member_arr_right
                    ) else ContextCompat.getDrawable(mContext, R.mipmap.member_arr_down),
                    null
                )
                isOftenShow = !isOftenShow
            }
            lvAdapter?.setData(oftenMemberList)
            // Click handler for frequent passengers. The position it indexes oftenMemberList.
            lvAdapter?.setOnItemClickListener {
                val item = oftenMemberList?.get(it)
                // Audited entries are never toggled. Description "1" or "2" shows its toast and
                // returns, and any other description falls through with no change.
                if (item?.audit == true) {
                    val value = item.audit_description ?: run {
                        ""
                    }
                    if (value == "1") {
                        ToastUtil.showLong(getString(R.string.member_need_examine))
                        return@setOnItemClickListener
                    }
                    if (value == "2") {
                        ToastUtil.showLong(getString(R.string.no_reserve_authority))
                        return@setOnItemClickListener
                    }
                } else {
                    //没有证件的乘客不可选
                    if (item?.common_passenger_certificates?.size == 0) {
                        return@setOnItemClickListener
                    }
                    val checked = item?.checked ?: false
                    if (!checked) {
                        // The cap applies only when adding. With maxPerson 5 and mPersonalNum
                        // already 5, the pick is refused with a toast.
                        if (mActivity.mPersonalNum >= mActivity.maxPerson) {
                            ToastUtil.showLong("根据12306规定，一次只能同时预订${mActivity.maxPerson}位乘客")
                            return@setOnItemClickListener
                        }
                        // A null item or any passenger_type other than "ADT" goes through the
                        // child-ticket dialog, and the pick happens only if the positive button is
                        // pressed. The return after show skips the shared toggle below, so the
                        // dialog callback sets checked and refreshes both lists itself.
                        if (item == null || item.passenger_type != "ADT") {//儿童票
                            val builder = CommonDialogFragment.Builder()
                                .header("确认购买儿童票？")
                                .message(
                                    getString(R.string.by_child_desc)
                                )
                                .setGravity(Gravity.START)
                                .setPositiveButton("购买儿童票") {
                                    item?.member_id?.let { id -> mChooseIds.append(id).append(",") }
                                    // Display name rule, repeated in every addMember call here:
                                    // for the listed certificate types member_name is used;
                                    // otherwise member_english_name is used when non-empty, else
                                    // member_name. Only the first certificate is read.
                                    mActivity.addMember(
                                        mActivity.COMMON_PASSENGER,
                                        item?.member_id,
                                        item?.common_passenger_certificates?.get(0)?.uuid,
                                        when (item?.common_passenger_certificates?.get(0)?.certification_type) {
                                            "00", "02", "09", "10", "13", "14", "15" -> item?.member_name
                                            else ->
                                                if (item?.member_english_name?.isNotEmpty() == true) {
                                                    item.member_english_name
                                                } else
                                                    item?.member_name
                                        },
                                        item?.common_passenger_certificates?.get(0)?.certification_number,
                                        null,
                                        null,
                                        null,
                                        item?.passenger_type
                                    )
                                    item?.checked = true
                                    lvAdapter?.setData(oftenMemberList)
                                    // Copies the pick onto the first colleague row with the same
                                    // member_id, so both lists agree.
                                    val children = childrenList
                                    if (children != null) {
                                        for (i in children.indices) {
                                            if (children[i].member_id == item?.member_id) {
                                                children[i].checked = true
                                                break
                                            }
                                        }
                                        elvAdapter?.setData(children)
                                    }
                                }
                                .setNegativeButton("无需购票") {

                                }
                                .build()
                            // The dialog is shown on the host activity's fragment manager with an
                            // empty tag.
                            mActivity.let { activity ->
                                builder.show(
                                    activity.supportFragmentManager,
                                    ""
                                )
                            }
                            return@setOnItemClickListener
                        } else {
                            // Adult case: records the id and hands the member to the host at once,
                            // then falls through to the shared toggle below.
                            item.member_id?.let { id -> mChooseIds.append(id).append(",") }
                            mActivity.addMember(
                                mActivity.COMMON_PASSENGER,
                                item.member_id,
                                item.common_passenger_certificates?.get(0)?.uuid,
                                when (item.common_passenger_certificates?.get(0)?.certification_type) {
                                    "00", "02", "09", "10", "13", "14", "15" -> item.member_name
                                    else ->
                                        if (item.member_english_name?.isNotEmpty() == true)
                                            item.member_english_name
                                        else
                                            item.member_name
                                },
                                item.common_passenger_certificates?.get(0)?.certification_number,
                                null,
                                null,
                                null,
                                item.passenger_type
                            )
                        }
                    } else {
                        // Removes the whole id entry from mChooseIds. Removing "a" from "a,b,"
                        // gives "b,".
                        item?.member_id?.let { id ->
                            mChooseIds = StringBuilder(StringUtils.withoutId(mChooseIds, id))
                        }
                        // Unpicking tells the host first, passing "app" unchanged, and the shared
                        // toggle below then clears checked.
                        mActivity.removeMember("app", item?.member_id)
                    }
                    // checked was read before any change, so this inverts it: false becomes true
                    // after an add, and true becomes false after a removal.
                    item?.checked = !checked
                    lvAdapter?.setData(oftenMemberList)

                    // Copies the new state to the first colleague row whose member_id matches,
                    // then redraws.
                    val children = childrenList
                    if (children != null) {
                        for (i in children.indices) {
                            if (children[i].member_id == item?.member_id) {
                                children[i].checked = !checked
                                break
                            }
                        }
                        elvAdapter?.setData(children)
                    }
                }
            }
        }
        // Sets the collapsed arrow on every response, while isOftenShow and lv visibility are left
        // as they were.
        _binding?.oftenMemberTv?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(mContext, R.mipmap.member_arr_right),
            null
        )//收起状态

        //同事列表
        if (childrenList != null && childrenList!!.isNotEmpty()) {//同事列表
            // The colleague list starts collapsed to a single placeholder row. Everything in this
            // block, including restoring chosen ids and applying mInitIds, runs only when there is
            // at least one colleague.
            closeTreeMember()
            _binding?.sideLetterBar?.visibility = View.VISIBLE
            // Click handler for colleagues. It works like the frequent-passenger handler but has
            // no certificate check and no child dialog, and it passes COMPANY_PASSENGER, no
            // certificate uuid, and the row's own certification fields to the host.
            elvAdapter?.setOnItemClickListener {
                val item = childrenList?.get(it)
                if (item?.audit == true) {
                    val value = item.audit_description ?: run {
                        ""
                    }
                    if (value == "1") {
                        ToastUtil.showLong(getString(R.string.member_need_examine))
                        return@setOnItemClickListener
                    }
                    if (value == "2") {
                        ToastUtil.showLong(getString(R.string.no_reserve_authority))
                        return@setOnItemClickListener
                    }
                } else {
                    val checked = item?.checked ?: false
                    if (!checked) {
                        if (mActivity.mPersonalNum >= mActivity.maxPerson) {
                            ToastUtil.showLong("根据12306规定，一次只能同时预订${mActivity.maxPerson}位乘客")
                            return@setOnItemClickListener
                        }
                        // The id is appended before addMember, as in the frequent-passenger
                        // handler, so mChooseIds stays in step with what the host was given.
                        item?.member_id?.let { id -> mChooseIds.append(id).append(",") }
                        mActivity.addMember(
                            mActivity.COMPANY_PASSENGER,
                            item?.member_id,
                            null,
                            when (item?.certification_type) {
                                "00", "02", "09", "10", "13", "14", "15" -> item?.member_name
                                else ->
                                    if (item?.member_english_name?.isNotEmpty() == true) {
                                        item.member_english_name
                                    } else
                                        item?.member_name
                            },
                            item?.certification_number,
                            null,
                            null,
                            null,
                            item?.passenger_type
                        )
                    } else {
                        item?.member_id?.let { id ->
                            mChooseIds = StringBuilder(StringUtils.withoutId(mChooseIds, id))
                        }
                        mActivity.removeMember("app", item?.member_id)
                    }
                    // Toggled after the add or remove, then copied to the first frequent entry
                    // with the same member_id.
                    item?.checked = !checked
                    elvAdapter?.setData(childrenList)

                    val oftenList = oftenMemberList
                    if (oftenList != null) {
                        for (i in oftenList.indices) {
                            if (oftenList[i].member_id == item?.member_id) {
                                oftenList[i].checked = !checked
                                break
                            }
                        }
                        lvAdapter?.setData(oftenList)
                    }
                }
            }

            // Taps on the top row or on topListLayout collapse the colleague list to the
            // placeholder. The close listener restores the full list and jumps to position 1, the
            // first row after the header.
            elvAdapter?.setOnTopClickListener {
                closeTreeMember()
            }
            //收起部门
            elvAdapter?.setOnCloseClickListener {
                elvAdapter?.setData(childrenList)
                _binding?.elv?.setSelection(1)
            }
            //关闭人员列表
            _binding?.topListLayout?.setOnClickListener {
                closeTreeMember()
            }

            // Letter bar: "常" scrolls to the header at position 0. Any other letter collapses the
            // frequent list, shows the full colleague list and jumps to where that letter's group
            // starts.
            _binding?.sideLetterBar?.setOverlay(_binding?.tvLetterOverlay)
            _binding?.sideLetterBar?.setOnLetterChangedListener { letter ->
                if (letter == "常") {
                    _binding?.elv?.setSelection(0)
                } else {
                    isOftenShow = false
                    mView?.findViewById<MyListView>(R.id.lv)?.visibility = View.GONE
                    _binding?.elv?.visibility = View.VISIBLE
                    elvAdapter!!.setData(childrenList)
                    // getScrollTo returns 0 for the first letter and for unknown letters, so
                    // neither scrolls. For example, letters [A,B,C] with group sizes [3,2,4] give
                    // 5 for C, so the selection is 4.
                    if (getScrollTo(letter!!) != 0)
                        _binding?.elv?.setSelection(getScrollTo(letter) - 1);
                }
            }

            _binding?.elv?.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                }

                override fun onScroll(
                    view: AbsListView,
                    firstVisibleItem: Int,
                    visibleItemCount: Int,
                    totalItemCount: Int
                ) {
                    // topListLayout shows only once the header at position 0 has scrolled out of
                    // view.
                    if (firstVisibleItem >= 1) {
                        _binding?.topListLayout?.visibility = View.VISIBLE
                    } else {
                        _binding?.topListLayout?.visibility = View.GONE
                    }
                }
            })

            //根据已选id改变选中状态
            if (mChooseIds.toString().isNotEmpty()) {
                if (oftenMemberList != null) {
                    for (i in oftenMemberList!!.indices) {
                        if (StringUtils.isListedId(mChooseIds, oftenMemberList!![i].member_id)) {
                            oftenMemberList!![i].checked = true
                        }
                    }
                    lvAdapter?.setData(oftenMemberList)
                }

                if (childrenList != null) {
                    for (i in childrenList!!.indices) {
                        if (StringUtils.isListedId(mChooseIds, childrenList!![i].member_id)) {
                            childrenList!![i].checked = true
                        }
                    }
                    elvAdapter?.setData(childrenList)
                }
            }

            // First response only: mInitIds replaces mChooseIds, and every matching entry in
            // either list is checked and passed to the host. The cap and audit checks used by
            // clicks are not applied here.
            if (initTimes == 1) {//进入页面第一次赋初始值
                if (mActivity.mInitIds != null && mActivity.mInitIds!!.isNotEmpty()) {
                    mChooseIds = StringBuilder(mActivity.mInitIds.toString())
                    if (oftenMemberList != null) {
                        for (i in oftenMemberList!!.indices) {
                            if (StringUtils.isListedId(mActivity.mInitIds,
                                    oftenMemberList!![i].member_id)
                            ) {
                                oftenMemberList!![i].checked = true
                                // Uses the same first-certificate and display-name rule as the
                                // click handlers.
                                mActivity.addMember(
                                    mActivity.COMMON_PASSENGER,
                                    oftenMemberList!![i].member_id,
                                    oftenMemberList!![i].common_passenger_certificates?.get(0)?.uuid,
                                    when (oftenMemberList!![i].common_passenger_certificates?.get(0)?.certification_type) {
                                        "00", "02", "09", "10", "13", "14", "15" -> oftenMemberList!![i].member_name
                                        else ->
                                            if (oftenMemberList!![i].member_english_name?.isNotEmpty() == true) {
                                                oftenMemberList!![i].member_english_name
                                            } else
                                                oftenMemberList!![i].member_name
                                    },
                                    oftenMemberList!![i].common_passenger_certificates?.get(0)?.certification_number,
                                    null,
                                    null,
                                    null,
                                    oftenMemberList!![i].passenger_type
                                )
                            }
                        }
                        lvAdapter?.setData(oftenMemberList)
                    }

                    if (childrenList != null) {
                        for (i in childrenList!!.indices) {
                            if (StringUtils.isListedId(mActivity.mInitIds,
                                    childrenList!![i].member_id)
                            ) {
                                childrenList!![i].checked = true
                                mActivity.addMember(
                                    mActivity.COMPANY_PASSENGER,
                                    childrenList!![i].member_id,
                                    null,
                                    when (childrenList!![i].certification_type) {
                                        "00", "02", "09", "10", "13", "14", "15" -> childrenList!![i].member_name
                                        else ->
                                            if (childrenList!![i].member_english_name?.isNotEmpty() == true) {
                                                childrenList!![i].member_english_name
                                            } else
                                                childrenList!![i].member_name
                                    },
                                    childrenList!![i].certification_number,
                                    null,
                                    null,
                                    null,
                                    childrenList!![i].passenger_type
                                )
                            }
                        }
                        elvAdapter?.setData(childrenList)
                    }
                }
            }
        }
    }

    /**
     * 关闭差旅列表
     */
    private fun closeTreeMember() {
        // Replaces the tree adapter's data with one synthetic row (certification_type "A", empty
        // name, approval_id "1") instead of employees. childrenList itself is untouched, so
        // setData(childrenList) brings the full list back.
        val topList: ArrayList<TripDepartmentEmployeesInfo> = ArrayList()
        topList.add(TripDepartmentEmployeesInfo().apply {
            this.certification_type = "A"
            this.member_name = ""
            this.approval_id = "1"
        })

        elvAdapter?.setData(topList)
    }

    private fun getScrollTo(letter: String): Int {
        // Counts rows before the matching letter by summing the sizes of earlier groups in
        // allList, which depends on mLetters and allList sharing indices. mLetters must be
        // non-null, and allList must have a group for each letter before the match.
        var count = 0
        //遍历首字母列表
        for (i in mLetters?.indices!!) {
            //获取该首字母所对应的联系人数量
            if (letter == mLetters?.get(i)) {
                return count
            } else {
                count += allList!![i].size
            }
        }

        // No match returns 0, the same value as for the first letter.
        return 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled; a cancelled screen changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A newly added passenger reloads the whole list. The next setMemberList keeps
                // checked state through mChooseIds, and since initTimes is past 1, mInitIds is not
                // applied again.
                ADD_MEMBER_REQ -> {
                    //刷新数据
                    mPresenter?.getMemberList(UserManager.getUserId(), mActivity.isPersonal, "4")
                }
                SEARCH_MEMBER_REQ -> {
                    // For each member returned by the search, the first matching entry in each
                    // list is checked and sent to the host, using the same name rule as the click
                    // handlers. The cap is not checked here.
                    val searchMember =
                        data?.getSerializableExtra("search") as MemberListInfo?
                    searchMember?.memberBeans?.forEach { itBean ->
                        if (oftenMemberList != null) {
                            for (i in oftenMemberList!!.indices) {
                                if (oftenMemberList!![i].member_id == itBean?.memberId) {
                                    oftenMemberList!![i].checked = true
                                    mActivity.addMember(
                                        mActivity.COMMON_PASSENGER,
                                        oftenMemberList!![i].member_id,
                                        oftenMemberList!![i].common_passenger_certificates?.get(0)?.uuid,
                                        when (oftenMemberList!![i].common_passenger_certificates?.get(
                                            0
                                        )?.certification_type) {
                                            "00", "02", "09", "10", "13", "14", "15" -> oftenMemberList!![i].member_name
                                            else ->
                                                if (oftenMemberList!![i].member_english_name?.isNotEmpty() == true) {
                                                    oftenMemberList!![i].member_english_name
                                                } else
                                                    oftenMemberList!![i].member_name
                                        },
                                        oftenMemberList!![i].common_passenger_certificates?.get(0)?.certification_number,
                                        null,
                                        null,
                                        null,
                                        oftenMemberList!![i].passenger_type
                                    )
                                    break
                                }
                            }
                            lvAdapter?.setData(oftenMemberList)
                        }

                        if (childrenList != null) {
                            for (i in childrenList!!.indices) {
                                if (childrenList!![i].member_id == itBean?.memberId) {
                                    childrenList!![i].checked = true
                                    mActivity.addMember(
                                        mActivity.COMPANY_PASSENGER,
                                        childrenList!![i].member_id,
                                        null,
                                        when (childrenList!![i].certification_type) {
                                            "00", "02", "09", "10", "13", "14", "15" -> childrenList!![i].member_name
                                            else ->
                                                if (childrenList!![i].member_english_name?.isNotEmpty() == true) {
                                                    childrenList!![i].member_english_name
                                                } else
                                                    childrenList!![i].member_name
                                        },
                                        childrenList!![i].certification_number,
                                        null,
                                        null,
                                        null,
                                        childrenList!![i].passenger_type
                                    )
                                    break
                                }
                            }
                            elvAdapter?.setData(childrenList)
                        }
                    }
                }//点击搜索后显示该人员并且选中
            }
        }
    }

    /**
     * 删除一个成员
     */
    fun removeMember(member_id: String) {
        // Unchecks the member in both lists without calling mActivity.removeMember, unlike the
        // click paths. Removes the whole id entry as those paths do.
        mChooseIds = StringBuilder(StringUtils.withoutId(mChooseIds, member_id))
        // Only the first entry with that id in each list is cleared, and each adapter is redrawn
        // even when nothing matched.
        if (oftenMemberList != null) {
            for (i in oftenMemberList!!.indices) {
                if (member_id == oftenMemberList!![i].member_id) {
                    oftenMemberList!![i].checked = false
                    break
                }
            }
            lvAdapter?.setData(oftenMemberList)
        }

        if (childrenList != null) {
            for (i in childrenList!!.indices) {
                if (member_id == childrenList!![i].member_id) {
                    childrenList!![i].checked = false
                    break
                }
            }
            elvAdapter?.setData(childrenList)
        }
    }

    /**
     * Returns false and does no handling of its own.
     */
    override fun onBackPressed(): Boolean {
        return false

    }
}
