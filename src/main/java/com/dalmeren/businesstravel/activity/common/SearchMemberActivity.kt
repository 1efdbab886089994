/*
 * Lets the user search company members by name, pick travellers or guests up to a size limit, and
 * return the selection to the caller as a MemberListInfo under the "search" extra. initView reads
 * the launch extras and wires the adapter, buttons and text listener. Each non-empty keystroke
 * calls searchMemberList, which fills beans and marks rows already in memberBeans. Row taps and
 * label taps go through addMemberList, removeMemberList and chooseRemove, which edit memberBeans
 * and rebuild the label strip with initLabelView. The back, close and confirm paths return
 * RESULT_OK, while the add button returns result code 2.
 */
package com.dalmeren.businesstravel.activity.common

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.SearchHistoryAdapter
import com.dalmeren.businesstravel.adapter.SearchMemberListAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.PassengerResultsInfo
import com.dalmeren.businesstravel.bean.respone.SearchMemberResultResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivitySearchMemberBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.SearchHistoryUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/*
搜索出行人/入住人
    from:
    1:机票预定
    2:机票改签
    3:酒店预定
    4:火车票预定
    5:火车票改签
    6:酒店修改
 */
class SearchMemberActivity : NewBaseBindingActivity() {

    /**
     * Assigned in getContentView, so every other member may only touch it after that call has run.
     */
    private lateinit var _binding: ActivitySearchMemberBinding
    /**
     * Entries are "name-department" strings read from the "history_member_search" store; the
     * history click handler indexes into this list by position.
     */
    private var historyList = arrayListOf<String>()

    private var searchAdapter: SearchMemberListAdapter? = null
    /**
     * Holds the latest search results; it is replaced on each successful response and passed back
     * to the adapter after every selection change so the checked flags show.
     */
    private var beans: ArrayList<PassengerResultsInfo>? = arrayListOf()
    /**
     * The current selection; after initView it is the same list object as
     * memberListInfo.memberBeans, so edits to one show in the other.
     */
    private var memberBeans: ArrayList<MemberListInfo.MemberBean?>? = arrayListOf()
    /**
     * Only tested for null before rows are preselected in searchMemberList; its contents are never
     * read.
     */
    private var ids: String? = ""

    private var personSize: Int = 0//可选人员的最大数量
    private var memberListInfo: MemberListInfo? = null
    private var from = ""
    private var chooseSource: String? = ""
    private var isPersonal: Boolean = false

    /**
     * Next insert position in peopleLabelFlex; reset to 0 together with removeAllViews, because
     * addView with an index past the child count throws.
     */
    var tagIndex = 0//标签的角标

    override fun getContentView(): View {
        _binding = ActivitySearchMemberBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // With "hotel" here, the limit toast speaks of guests instead of travellers.
        if (intent.hasExtra("hotel_choose_source")) {
            chooseSource = intent.getStringExtra("hotel_choose_source")
        }
        // A missing or empty "page_from" becomes "", which falls into the else branch of the label
        // switch at the end of initView.
        from = if (TextUtils.isEmpty(intent?.getStringExtra("page_from"))) {
            ""
        } else {
            intent?.getStringExtra("page_from")!!
        }

        // Selection limit, defaulting to 5 when the caller passes none.
        personSize = intent.getIntExtra("size", 5)
        isPersonal = intent.getBooleanExtra("personal", false)
        ids = intent.getStringExtra("ids")

        // A caller-provided selection is reused so members picked earlier start out as labels and
        // as checked rows.
        if (intent.hasExtra("member_choose")) {
            memberListInfo = intent.getSerializableExtra("member_choose") as MemberListInfo?
        }
        // Without an incoming selection, a fresh MemberListInfo is created that shares the empty
        // memberBeans list.
        if (memberListInfo == null) {
            memberListInfo = MemberListInfo()
            memberBeans = arrayListOf()
            memberListInfo!!.memberBeans = memberBeans!!
        }

        //页面赋值
        if (memberListInfo != null && memberListInfo!!.memberBeans != null) {
            memberBeans = memberListInfo!!.memberBeans
        }

        if (memberBeans == null) {
            memberBeans = ArrayList()
        }

        // A non-empty starting selection switches the confirm button to confirm text;
        // removeMemberList switches it to cancel when the selection empties.
        if ((memberBeans?.size ?: 0) > 0) {
            _binding.confirmTv.text = getString(R.string.confirm)
            _binding.confirmTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
        }

        // Builds one label per preselected member in list order, so indexes 0, 1, 2… match the
        // child positions.
        tagIndex = 0
        _binding.peopleLabelFlex.removeAllViews()
        memberBeans?.apply {
            for (bean in this) {
                initLabelView(_binding.peopleLabelFlex, bean, tagIndex ++)
            }
        }
        if (memberBeans?.isNotEmpty() == true) {
            _binding.peopleLabelFlex.visibility = View.VISIBLE
            _binding.chooseNumTv.text = memberBeans?.size.toString()
            _binding.selectPeopleNumber.visibility = View.VISIBLE
        } else {
            _binding.peopleLabelFlex.visibility = View.GONE
            tagIndex = 0
            _binding.peopleLabelFlex.removeAllViews()
            _binding.selectPeopleNumber.visibility = View.GONE
        }

        _binding.chooseNumTv.text = "${memberBeans?.size}"
        _binding.totalTv.text = "/${personSize}）"

        //延时300毫秒后让输入框获取焦点并弹出软键盘
        _binding.searchEt.postDelayed({
            _binding.searchEt.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(_binding.searchEt, 0)
        }, 300)

        _binding.searchRv.layoutManager = LinearLayoutManager(this@SearchMemberActivity)
        // Row tap handler: audited rows cannot be picked, unchecked rows are added when under the
        // limit, and checked rows are removed.
        searchAdapter = SearchMemberListAdapter(arrayListOf(), { item ->
            if (item?.audit == true) {
                // Chooses between the two refusal messages by audit_description.
                if ("1" == item.audit_description) {
                    ToastUtil.showLong(getString(R.string.member_need_examine))
                } else {
                    ToastUtil.showLong(getString(R.string.no_reserve_authority))
                }
                return@SearchMemberListAdapter
            } else {
                val b: Boolean = item?.checked ?: false
                if (!b) {
                    // With personSize 5 and 5 members selected, 5 >= 5 blocks the add and only
                    // shows the limit toast.
                    if ((memberBeans?.size ?: 0) >= personSize) {
                        if ("hotel" == chooseSource) {
                            ToastUtil.showShort("最多可以添加${personSize}个入住人")
                        } else {
                            ToastUtil.showLong("最多可以添加${personSize}个出行人")
                        }
                        return@SearchMemberListAdapter
                    }

                    //火车票选择非成人旅客时，确认是否购买儿童票
                    if ("4" == from && "ADT" != item?.member_type) {
                        CommonDialogFragment.Builder()
                            .header("确认购买儿童票？")
                            .message(getString(R.string.by_child_desc))
                            .setGravity(Gravity.START)
                            .setPositiveButton("购买儿童票") {
                                val memberBean = MemberListInfo.MemberBean()
                                memberBean.memberId = item?.member_id
                                memberBean.name = item?.member_name
                                memberBean.certification_type = item?.certification_type
                                memberBean.certification_number =
                                    item?.certification_number
                                memberBean.member_english_name = item?.member_english_name
                                memberBean.department = item?.trip_department_name
                                memberBean.out_reservation = item?.out_reservation
                                memberBean.audit_description = item?.audit_description
                                memberBean.cost_name = item?.cost_name
                                memberBean.cost_center_id = item?.cost_center_id
                                memberBean.common_passenger_uuid =
                                    item?.common_passenger_uuid
                                addMemberList(memberBean)
                                // The row's checked flag is set here because the early return
                                // below skips the shared toggle at the end of the handler.
                                item?.checked =
                                    true
                                searchAdapter?.setNewData(
                                    beans
                                )
                                searchAdapter?.showSearch(_binding.searchEt.text.toString())
                            }
                            .setNegativeButton("无需购票") {
                            }
                            .build()
                            .show(supportFragmentManager, "")
                        // Returns at once, so choosing "无需购票" leaves both the selection and the
                        // row unchanged.
                        return@SearchMemberListAdapter
                    }
                    // Copies the search row into a MemberBean, the type the caller receives back.
                    val memberBean = MemberListInfo.MemberBean()
                    memberBean.memberId = item?.member_id
                    memberBean.name = item?.member_name
                    memberBean.certification_type = item?.certification_type
                    memberBean.certification_number = item?.certification_number
                    memberBean.member_english_name = item?.member_english_name
                    memberBean.department = item?.trip_department_name
                    memberBean.out_reservation = item?.out_reservation
                    memberBean.audit_description = item?.audit_description
                    memberBean.cost_name = item?.cost_name
                    memberBean.cost_center_id = item?.cost_center_id
                    memberBean.common_passenger_uuid = item?.common_passenger_uuid
                    addMemberList(memberBean)
                } else {
                    removeMemberList(item?.member_id)
                }
                // Toggles the row's flag after the add or remove, so it matches memberBeans when
                // the list is redrawn.
                item?.checked = !b
            }
            // Redraws from beans, the latest response, and reapplies the current query text.
            searchAdapter?.setNewData(beans)
            searchAdapter?.showSearch(_binding.searchEt.text.toString())

        }, from)
        _binding.searchRv.adapter = searchAdapter

        //添加乘客
        _binding.addBtn.setOnClickListener {
            val baseConfigInfo = CommonSpUtil.getCommonBaseData()
            // A base config out_reservation of "1" blocks this button with a dialog whose phone
            // number text can be tapped to call service.
            if ("1" == baseConfigInfo?.out_reservation) {
                CommonDialogFragment.Builder()
                    .simpleTextMessage(SimpleText.from("您没有组外预订权限，若给外部人员预订请联系公司管理员。如有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}")
                        .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff))
                    .setTextOnclick {
                        AppUtil.callPhone(
                            mContext,
                            Global.Common.SERVICE_TEL_PHONE
                        )
                    }
                    .setPositiveButton(getString(R.string.i_know)) {
                    }
                    .build()
                    .show(supportFragmentManager, "dialog")
                return@setOnClickListener
            }

            // Under the limit, the selection goes back with result code 2 and the activity closes;
            // at or over the limit a notice is shown and the page stays open.
            if ((memberBeans?.size ?: 0) < personSize) {
                memberListInfo?.memberBeans = memberBeans
                setResult(2, Intent().putExtra("search", memberListInfo as Serializable))
                finish()
                return@setOnClickListener
            }
            CommonDialogFragment.Builder()
                .header("温馨提示")
                .message("一个订单最多只能添加${personSize}个出行人,当前人数已达上限，若要继续为其他人预订，请分开预订。")
                .setPositiveButton(getString(R.string.i_know)) {
                }
                .build()
                .show(supportFragmentManager, "dialog")
        }
        if ("12306" == from) {
            //如果是火车票这里不显示人员列表栏目
            _binding.peopleLabelFlex.visibility = View.GONE
            tagIndex = 0
            _binding.peopleLabelFlex.removeAllViews()
            _binding.selectPeopleNumber.visibility = View.GONE
            _binding.chooseNumTv.visibility = View.GONE
            _binding.chooseTv.visibility = View.GONE
            _binding.totalTv.visibility = View.GONE
        }
        initListener()
        //搜索历史
        initHistory()

        // Picks the prefix of the "selected (n/limit)" line from the page_from value; totalTv
        // supplies the closing part.
        when (from) {
            "1" -> {
                _binding.chooseTv.text = ("已选乘机人:（")
            }

            "2" -> {
                _binding.chooseTv.text = ("已选乘机人:（")
            }

            "3" -> {
                _binding.chooseTv.text = ("已选入住人:（")
            }

            "4" -> {
                _binding.chooseTv.text = ("已选乘车人:（")
            }

            "5" -> {
                _binding.chooseTv.text = ("已选乘车人:（")
            }

            "6" -> {
                _binding.chooseTv.text = ("已选入住人:（")
            }

            else -> {
                _binding.chooseTv.text = ("已选出行人:（")
            }
        }
    }

    /**
     * System back returns the current selection just as the back and confirm buttons do, so
     * leaving the page never drops what was picked.
     */
    override fun onBackPressed() {
        memberListInfo?.memberBeans = memberBeans
        setResult(RESULT_OK, Intent().putExtra("search", memberListInfo as Serializable))
        super.onBackPressed()
    }

    /**
     * Sets up the close and confirm buttons and the two search triggers.
     */
    private fun initListener() {
        _binding.backIv.setOnClickListener {
            memberListInfo?.memberBeans = memberBeans
            setResult(RESULT_OK, Intent().putExtra("search", memberListInfo as Serializable))
            finish()
        }

        _binding.confirmTv.setOnClickListener {
            memberListInfo?.memberBeans = memberBeans
            setResult(RESULT_OK, Intent().putExtra("search", memberListInfo as Serializable))
            finish()
        }

        _binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // An empty query shows history and hides both the result list and the "add" prompt;
            // any other text starts a request on every change.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    _binding.historyLayout.visibility = View.VISIBLE
                    _binding.searchRvLayout.visibility = View.GONE

                    _binding.addLayout.visibility = View.GONE

                    return
                }
                _binding.historyLayout.visibility = View.GONE
                _binding.searchRvLayout.visibility = View.VISIBLE
                searchMemberList(s.toString())
            }
        })
        _binding.searchEt.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // The search key repeats the current query. Returning false lets the system's
                // default handling run as well.
                EditorInfo.IME_ACTION_SEARCH -> {
                    _binding.historyLayout.visibility = View.GONE
                    if (!TextUtils.isEmpty(_binding.searchEt.text.toString())) {
                        searchMemberList(_binding.searchEt.text.toString())
                    }
                }
            }
            false
        }
    }


    /**
     * Loads saved history into a three-column grid.
     */
    private fun initHistory() {
        historyList = SearchHistoryUtils.getSearchHistory(
            "history_member_search"
        )
        val historyAdapter = SearchHistoryAdapter(historyList)
        _binding.historyRv.layoutManager = GridLayoutManager(this@SearchMemberActivity, 3)
        _binding.historyRv.adapter = historyAdapter

        // Puts only the part before the first "-" into the box, so "name-department" searches for
        // "name"; setText then starts the search through the text watcher.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            _binding.searchEt.setText(historyList[position].split("-")[0])
        }
    }

    /**
     * Asks the server for members matching name, with the personal flag and page source; the
     * network work runs on the io scheduler and the result is handled on the main thread.
     */
    private fun searchMemberList(name: String) {
        Retrofit.getRetrofit()!!.searchMemberList(UserManager.getUserId(), name, isPersonal, from)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    // Drops stale replies: if the box held "ab" when this request went out but now
                    // holds "abc", this response is ignored and the later one is used.
                    if (name != _binding.searchEt.text.toString()) return
                    resBean?.apply {
                        if (SUCCESS_RESPONSE == ret_code) {
                            beans = (data as SearchMemberResultResponse?)?.passenger_results
                            // No results clears the list and shows the add layout, unless the
                            // query was empty.
                            if (beans?.size == 0 || beans == null) {
                                searchAdapter?.setNewData(arrayListOf())
                                //如果是没有搜索内容
                                if (name.isEmpty()) {
                                    _binding.addLayout
                                        .setVisibility(
                                            View.GONE
                                        )
                                    return
                                }
                                _binding.addLayout.visibility = View.VISIBLE
                                return
                            }
                            _binding.addLayout.setVisibility(View.GONE)
                            if (beans != null) {
                                for (i in beans?.indices!!) {
                                    // A row counts as preselected when its member_id is in the
                                    // current selection. A null or empty member_id never matches.
                                    if (ids != null) {
                                        if (!beans!![i].member_id.isNullOrEmpty() && memberBeans?.any {
                                                it?.memberId == beans!![i].member_id } == true
                                        ) {
                                            beans!![i].checked = true
                                        }
                                    }
                                }
                            }
                            // Shows the marked results and reapplies the query text to the
                            // adapter.
                            searchAdapter?.setNewData(beans)
                            searchAdapter?.showSearch(_binding.searchEt.text.toString())
                        } else {
                            // A non-success ret_code shows ret_msg, and a null body shows a
                            // generic server error toast.
                            ToastUtil.showLong(ret_msg)
                        }
                    } ?: ToastUtil.showShort("服务端异常，请稍后再试")
                }

                override fun onFailure(e: Throwable?) {
                    // Network or parse failures go to the base activity's error handler.
                    this@SearchMemberActivity.error(e)
                }
            })
    }

    /**
     * Adds or replaces by memberId: any entry with the same id is removed first, then the new bean
     * goes to the end. The label strip and the count are then rebuilt.
     */
    private fun addMemberList(memberBean: MemberListInfo.MemberBean?) {
        // With [A, B] selected, adding B again gives [A, B] with the new B object, not [A, B, B].
        memberBeans?.retainAll {
            it?.memberId != memberBean?.memberId
        }
        memberBeans?.add(memberBean)
        memberListInfo?.memberBeans = memberBeans

        tagIndex = 0
        _binding.peopleLabelFlex.removeAllViews()
        memberBeans?.apply {
            for (bean in this) {
                initLabelView(_binding.peopleLabelFlex, bean, tagIndex ++)
            }
        }

        if (memberBeans?.isNotEmpty() == true) {
            _binding.peopleLabelFlex.visibility = View.VISIBLE
            _binding.selectPeopleNumber.visibility = View.VISIBLE
        } else {
            _binding.peopleLabelFlex.visibility = View.GONE
            tagIndex = 0
            _binding.peopleLabelFlex.removeAllViews()
            _binding.selectPeopleNumber.visibility = View.GONE
        }
        _binding.chooseNumTv.text = "${memberBeans?.size}"


        _binding.confirmTv.text = getString(R.string.confirm)
        _binding.confirmTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))

        // Saves every selected member to history, not only the new one, as "name-department", or
        // "name-组外" when the department is empty.
        memberBeans?.apply {
            for (bean in this) {
                if (TextUtils.isEmpty(bean?.department)) {
                    SearchHistoryUtils.saveSearchHistory(
                        "history_member_search",
                        "${bean?.name}-组外"
                    )
                } else {
                    SearchHistoryUtils.saveSearchHistory(
                        "history_member_search",
                        "${bean?.name}-${bean?.department}"
                    )
                }
            }
        }
    }

    /**
     * Removes every entry with this memberId; a null id matches only entries whose memberId is
     * also null.
     */
    private fun removeMemberList(memberId: String?) {
        memberBeans?.retainAll {
            it?.memberId != memberId
        }
        memberListInfo?.memberBeans = memberBeans

        tagIndex = 0
        _binding.peopleLabelFlex.removeAllViews()
        memberBeans?.apply {
            for (bean in this) {
                initLabelView(_binding.peopleLabelFlex, bean, tagIndex ++)
            }
        }
        if (memberBeans?.isNotEmpty() == true) {
            _binding.peopleLabelFlex.visibility = View.VISIBLE
            _binding.selectPeopleNumber.visibility = View.VISIBLE
        } else {
            _binding.peopleLabelFlex.visibility = View.GONE
            tagIndex = 0
            _binding.peopleLabelFlex.removeAllViews()
            _binding.selectPeopleNumber.visibility = View.GONE
        }
        _binding.chooseNumTv.text = "${memberBeans?.size}"

        // An empty selection turns the confirm button into a cancel button with the muted color.
        if (memberBeans?.isEmpty() == true) {
            _binding.confirmTv.text = getString(R.string.cancel)
            _binding.confirmTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_658ab1))
        }
    }

    /**
     * Called from a label tap: it removes the member, then unchecks the first result row with that
     * id so the list and the labels agree.
     */
    private fun chooseRemove(id: String) {
        removeMemberList(id)
        val data = searchAdapter?.data as ArrayList<PassengerResultsInfo>
        // When the adapter has no rows there is nothing to uncheck or redraw; the selection change
        // from removeMemberList still applies.
        if (data.size > 0) {
            for (i in data.indices) {
                if (id == data[i].member_id) {
                    data[i].checked = false
                    break
                }
            }
            searchAdapter?.setNewData(data)
            searchAdapter?.showSearch(_binding.searchEt.text.toString())
        }
    }

    /**
     * Inflates one tappable label for a selected member and inserts it at index in the flex
     * layout.
     */
    private fun initLabelView(labelView: FlexboxLayout, item: MemberListInfo.MemberBean?, index: Int) {
        val itemView = View.inflate(mContext, R.layout.item_choose_member_new_layout, null)
        // Members with a certification_type in this set show name. All others show
        // member_english_name first, then name, and "姓名缺失" when both are empty.
        if (listOf("00", "02", "09", "13", "14", "15").contains(item?.certification_type ?: "")) {
            if (item?.name?.isNotEmpty() != true) {
                itemView.findViewById<TextView>(R.id.name_tv).text = "姓名缺失"
            } else {
                itemView.findViewById<TextView>(R.id.name_tv).text = item.name ?: ""
            }
        } else {
            if (item?.member_english_name?.isNotEmpty() != true) {
                if (item?.name?.isNotEmpty() != true) {
                    itemView.findViewById<TextView>(R.id.name_tv).text = "姓名缺失"
                } else {
                    itemView.findViewById<TextView>(R.id.name_tv).text = item.name ?: ""
                }
            } else {
                itemView.findViewById<TextView>(R.id.name_tv).text = item.member_english_name ?: ""
            }
        }
        // Adds a suffix to the label: the department when out_reservation is "1", otherwise "组外".
        // For example "name - 组外".
        itemView.findViewById<TextView>(R.id.name_tv).text =
            itemView.findViewById<TextView>(R.id.name_tv).text.toString() +
                    (" - " + if  ("1" == item?.out_reservation)
                        item?.department
                    else
                        "组外"
                            )

        labelView.addView(itemView, index)

        // A null memberId is passed on as "", so the tap removes only selected entries whose
        // memberId is "".
        itemView.setOnClickListener {
            //删除
            chooseRemove(item?.memberId ?: "")
        }
    }
}
