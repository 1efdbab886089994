/*
 * Lets the user pick the travellers for one booking, either from a frequent-traveller ListView in
 * a header or from an expandable department list, and shows the picks as a four-column grid with a
 * count against the cap personSize. The selection is the memberBeans list. Taps in either source
 * list change it through addMemberList or removeMemberList, which also refresh memberListInfo, the
 * grid and the count, and the checked flag of a member_id is mirrored between oftenMemberList and
 * childrenList. The search and add-member screens report back through onActivityResult, where
 * setCheckTrue rebuilds the checked flags from the returned ids. Confirm may first show a guardian
 * consent dialog, then setMemberListChoose checks for missing names and sends the ids to the
 * presenter, and showConfirmData returns the result and closes the screen.
 */
package com.dalmeren.businesstravel.activity.common

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.usandload.AddMemberAndEditActivity
import com.dalmeren.businesstravel.adapter.EditMemberListAdapter
import com.dalmeren.businesstravel.adapter.OftenMemberListAdapter
import com.dalmeren.businesstravel.adapter.TreeMemberListAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.PaperInfo
import com.dalmeren.businesstravel.bean.common.CompanyDepartmentResponse
import com.dalmeren.businesstravel.bean.request.ChooseMemberRequestBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.bean.respone.TripDepartmentEmployeesInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityChooseMember1Binding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.ShowLostNameFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.StringUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText

import java.util.Objects

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class ChooseMember1Activity :
    BaseMvpActivity<ChooseMemberNewContract.View, ChooseMemberNewPresenter>(),
    ChooseMemberNewContract.View {

    /**
     * Adapter of the expandable list. It holds either the full childrenList or the one-row
     * placeholder that closeTreeMember installs.
     */
    private var elvAdapter: TreeMemberListAdapter? = null
    /**
     * Created and attached in initView. Confirm and delete requests go through it.
     */
    private var mPresenter: ChooseMemberNewPresenter? = null

    private lateinit var lv: ListView
    private var lvAdapter: OftenMemberListAdapter? = null
    /**
     * True while the frequent-traveller ListView is expanded. It is toggled by oftenMemberTv and
     * reset to false by initMemberList and by picking an index letter.
     */
    private var isOftenShow: Boolean = false
    /**
     * Serializable wrapper around the selection. It is passed to the search screen and put in the
     * result, and its member list is set again after each change.
     */
    private var memberListInfo: MemberListInfo? = null
    /**
     * Rows of the frequent-traveller list. Their indices are the positions used by lvAdapter,
     * updateViewLv and removeSucceed.
     */
    private var oftenMemberList: ArrayList<CommonPassengerBookInfo>? = null
    private var isPersonal: Boolean = false
    /**
     * Most travellers allowed in one order. It defaults to 9 when the caller passes no "size"
     * extra, and the tap handlers pick their limit messages by comparing it with 9 and 18.
     */
    private var personSize: Int = 0

    /**
     * Flat list of employee rows behind the expandable list. Its checked flags mirror the
     * selection by member_id.
     */
    private var childrenList = arrayListOf<TripDepartmentEmployeesInfo>()
    /**
     * Letters and allList run in parallel: allList[j] holds the rows filed under Letters[j], and
     * getScrollTo adds up their sizes to find a letter's first row.
     */
    private var Letters = arrayListOf<String>()
    private var allList = arrayListOf<ArrayList<TripDepartmentEmployeesInfo>>()

    /**
     * Shown in the header instead of the frequent list when oftenMemberList is null or empty.
     */
    private lateinit var nullLayout: LinearLayout
    /**
     * The current selection, in the order members were added. It may hold null elements, so every
     * read goes through safe calls.
     */
    private var memberBeans: ArrayList<MemberListInfo.MemberBean?>? = arrayListOf()

    private var chooseAdapter: EditMemberListAdapter? = null

    private lateinit var _binding: ActivityChooseMember1Binding

    /**
     * Name of the calling flow. Behaviour branches on "examine", "4" and "5".
     */
    private var from: String = ""
    /**
     * Comma-joined member ids that initMemberList marks as not selectable.
     */
    private var hotelRoomedMembers: String? = ""

    /**
     * Assigns _binding, which initView and every listener use, so it is needed before initView
     * runs.
     */
    override fun getContentViews(): View {
        _binding = ActivityChooseMember1Binding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Reads the extras, builds the header with the frequent list, attaches both adapters and the
     * scroll listener, and seeds the selection grid from the incoming MemberListInfo.
     */
    override fun initView() {
        mPresenter = ChooseMemberNewPresenter()
        mPresenter!!.attachView(this)
        val addHeaderL: View =
            View.inflate(this, R.layout.choose_member_header_layout, null)

        // Null when the caller passed no "member_choose" extra. memberBeans is then null and is
        // replaced by an empty list further down.
        memberListInfo = this.intent.getSerializableExtra("member_choose") as MemberListInfo?
        memberBeans = memberListInfo?.getMemberBeans()
        isPersonal = this.intent.getBooleanExtra("personal", false)
        from = this.intent.getStringExtra("page_from") ?: ""
        personSize = this.intent.getIntExtra("size", 9)
        hotelRoomedMembers = this.intent.getStringExtra("member_roomed")

        lv = addHeaderL.findViewById(R.id.lv)
        lvAdapter = OftenMemberListAdapter(mContext, from)
        // In the examine flow the frequent-list adapter is switched by setFrom before it is
        // attached.
        if (from == "examine") {
            lvAdapter?.setFrom()
        }
        nullLayout = addHeaderL.findViewById(R.id.null_layout)
        lv.adapter = lvAdapter
        // The header is not selectable and takes position 0 of the expandable list, so its own
        // rows start at position 1.
        _binding.elv.addHeaderView(addHeaderL, null, false)

        elvAdapter = TreeMemberListAdapter(mContext)
        _binding.elv.setAdapter(elvAdapter)

        initListener()

        // Swaps the inline header title for the pinned topListLayout once the header has scrolled
        // off the screen.
        _binding.elv.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {

            }

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // With firstVisibleItem 0 the header is still on screen and its own title stays.
                // With 1 or more, only the pinned bar shows.
                if (firstVisibleItem >= 1) {
                    _binding.oftenMemberTv.visibility = View.GONE
                    _binding.view1.visibility = View.GONE
                    _binding.topListLayout.visibility = View.VISIBLE
                } else {
                    _binding.oftenMemberTv.visibility = View.VISIBLE
                    _binding.view1.visibility = View.VISIBLE
                    _binding.topListLayout.visibility = View.GONE
                }
            }

        })

        _binding.chooseRv.layoutManager = GridLayoutManager(mContext, 4)
        // The null check has to come before the cast on the next line, which would fail on null.
        if (memberBeans == null) {
            memberBeans = arrayListOf()
        }
        // The cast does not copy, so the grid adapter starts on the same list object as
        // memberBeans.
        chooseAdapter = EditMemberListAdapter(memberBeans as ArrayList<MemberListInfo.MemberBean>)
        _binding.chooseRv.adapter = chooseAdapter
        if (!memberBeans.isNullOrEmpty()) {
            _binding.chooseRv.visibility = View.VISIBLE
            _binding.chooseNumTv.text = "" + memberBeans!!.size
        } else {
            _binding.chooseRv.visibility = View.GONE
        }
        // The total label always shows the cap, whether or not anything is selected yet.
        _binding.totalTv.text = "/${personSize}\uff09"
        // Tapping a chip removes it by grid position. chooseRemove then unchecks the rows with
        // that memberId in both source lists.
        chooseAdapter!!.setOnItemClickListener { adapter, view, position ->
            val memberId = chooseAdapter!!.getItem(position)!!.memberId
            chooseRemove(position, memberId)

        }

    }

    private fun initListener() {
        _binding.backIv.setOnClickListener {
            finish()
        }

        // Expands or collapses the frequent-traveller ListView and swaps the arrow drawable to
        // match, then flips isOftenShow.
        _binding.oftenMemberTv.setOnClickListener {
            if (isOftenShow) {
                lv.visibility = View.GONE
                _binding.oftenMemberTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.member_arr_right),
                    null
                )
            } else {
                lv.visibility = View.VISIBLE
                _binding.oftenMemberTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.member_arr_down),
                    null
                )
            }
            isOftenShow = !isOftenShow
        }

        _binding.addMemberTv.setOnClickListener {
            // out_reservation "1" means booking for people outside the company is not allowed
            val userConfigResponse = CommonSpUtil.getCommonBaseData()
            if ("1" == userConfigResponse?.out_reservation) {
                // The dialog's service number is tappable and dials it through AppUtil.callPhone.
                // The handler returns without opening the add screen.
                CommonDialogFragment.Builder()
                    .simpleTextMessage(
                        SimpleText.from("\u60a8\u6ca1\u6709\u7ec4\u5916\u9884\u8ba2\u6743\u9650\uff0c\u82e5\u7ed9\u5916\u90e8\u4eba\u5458\u9884\u8ba2\u8bf7\u8054\u7cfb\u516c\u53f8\u7ba1\u7406\u5458\u3002\u5982\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u5ba2\u670d\uff1a${Global.Common.SERVICE_TEL_PHONE}")
                            .all(Global.Common.SERVICE_TEL_PHONE)
                            .textColor(R.color.color_208cff)
                    )
                    .setTextOnclick {
                        AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                    }
                    .setPositiveButton(getString(R.string.i_know)) {
                    }
                    .build()
                    .show(supportFragmentManager, "dialog")
                return@setOnClickListener
            }
            if (memberBeans == null) {
                memberBeans = arrayListOf()
            }
            // Only opens the add screen while there is room. For example, with personSize 9 and 7
            // selected it passes left_num 2, and with 9 selected it shows the limit dialog
            // instead.
            if (memberBeans!!.size < personSize) {
                val pIntent =
                    Intent(mContext, AddMemberAndEditActivity::class.java)
                pIntent.putExtra("personal", isPersonal)
                pIntent.putExtra("left_num", personSize - memberBeans!!.size)

                startActivityForResult(pIntent, ADD_MEMBER_REQ)
            } else {
                CommonDialogFragment.Builder()
                    .header("\u6e29\u99a8\u63d0\u793a")
                    .message("\u4e00\u4e2a\u8ba2\u5355\u6700\u591a\u53ea\u80fd\u6dfb\u52a0${personSize}\u4e2a\u51fa\u884c\u4eba,\u5f53\u524d\u4eba\u6570\u5df2\u8fbe\u4e0a\u9650\uff0c\u82e5\u8981\u7ee7\u7eed\u4e3a\u5176\u4ed6\u4eba\u9884\u8ba2\uff0c\u8bf7\u5206\u5f00\u9884\u8ba2\u3002")
                    .setPositiveButton(getString(R.string.i_know)) {
                    }
                    .build()
                    .show(supportFragmentManager, "dialog")
            }
        }

        // Opens the search screen with the cap, the flow name and the selection, sent both as a
        // MemberListInfo and as ids joined with a trailing comma, for example "a,b,".
        _binding.searchTv.setOnClickListener {
            val intent =
                Intent(mContext, SearchMemberActivity::class.java)
            if (memberBeans == null) {
                memberBeans = arrayListOf()
            }
            intent.putExtra("size", personSize)
            intent.putExtra("personal", isPersonal)
            intent.putExtra("page_from", from)
            // memberListInfo is replaced by a fresh wrapper around the current memberBeans before
            // it is serialized.
            memberListInfo = MemberListInfo()
            memberListInfo!!.setMemberBeans(memberBeans!!)
            intent.putExtra("member_choose", memberListInfo)

            val builder = StringBuilder()
            for (i in memberBeans!!.indices) {
                val bean: MemberListInfo.MemberBean? = memberBeans!![i]
                builder.append(bean?.memberId)
                builder.append(",")
            }
            intent.putExtra("ids", builder.toString())
            startActivityForResult(intent, SEARCH_MEMBER_REQ)
        }

        _binding.confirmTv.setOnClickListener {

            // The first selected bean whose passenger_type is not "ADT" opens the consent dialog
            // and ends the handler, so at most one dialog shows. A null bean or a null type also
            // counts as not "ADT".
            if (memberBeans?.isNotEmpty() == true) {
                for (bean in memberBeans!!) {
                    if (bean?.passenger_type != "ADT") {
                        CommonDialogFragment.Builder()
                            .header("\u513f\u7ae5\u76d1\u62a4\u4eba\u786e\u8ba4")
                            .message(
                                "\u672c\u4eba\u662f\u8ba2\u5355\u4e2d\u672a\u6210\u5e74\u4eba\u7684\u76d1\u62a4\u4eba\u6216\u5df2\u5f81\u5f97\u5176\u76d1\u62a4\u4eba\u540c\u610f\uff0c\u5141\u8bb8\u5e73\u53f0\u4ee5\u63d0\u4f9b\u4ea7\u54c1\u6216\u670d\u52a1\u4e3a\u76ee\u7684\uff0c\u5904\u7406\u672a\u6210\u5e74\u4eba\u4fe1\u606f\u3002"
                            )
                            .setGravity(Gravity.START)
                            .setPositiveButton(
                                "\u540c\u610f\u5e76\u7ee7\u7eed"
                            ) {
                                // Only the positive button goes on to submit. The negative button
                                // closes the dialog and keeps the selection.
                                setMemberListChoose()
                            }
                            .setNegativeButton("\u518d\u60f3\u60f3") { }
                            .build()
                            .show(supportFragmentManager, "")
                        return@setOnClickListener
                    }
                }
            }
            // Reached when the selection is empty or every bean is "ADT".
            setMemberListChoose()
        }
    }

    private fun getMemberList(id: String) {
    }

    /**
     * Binds the tap handlers of both source lists, collapses the frequent list, and marks the
     * members named in member_roomed. The handlers read the lists at tap time, and their indices
     * are the adapter positions.
     */
    private fun initMemberList() {
        if (oftenMemberList != null && oftenMemberList?.isNotEmpty() == true) {
            nullLayout.visibility = View.GONE
            lvAdapter?.setData(oftenMemberList)
            // A tap on a frequent row with audit true shows a toast chosen by audit_description
            // and stops. Other rows can be toggled only if they have at least one certificate.
            lvAdapter?.setOnItemClickListener {
                if (memberBeans == null) {
                    memberBeans = arrayListOf()
                }
                val item = oftenMemberList?.get(it)
                if (item != null) {
                    if (item.audit == true) {
                        // The when has no else branch, so an audited row with any other
                        // description neither shows a toast nor changes the selection.
                        when (Objects.requireNonNull<String>(item.audit_description)) {
                            "1" -> {
                                ToastUtil.showShort(mContext, "\u6b64\u4eba\u9700\u8981\u5ba1\u6279\uff0c\u9700\u63d0\u4ea4\u7533\u8bf7\u5355\u624d\u80fd\u4e3a\u5176\u8fdb\u884c\u9884\u8ba2")
                                return@setOnItemClickListener
                            }
                            "2" -> {
                                ToastUtil.showShort(mContext, "\u60a8\u6ca1\u6709\u6b64\u4eba\u7684\u9884\u8ba2\u6743\u9650")
                                return@setOnItemClickListener
                            }
                            "3" -> {
                                ToastUtil.showShort(mContext, "\u5df2\u5206\u914d\u623f\u95f4")
                                return@setOnItemClickListener
                            }
                        }
                    } else {
                        // Rows without certificates ignore the tap. The bean takes its certificate
                        // fields from the first certificate.
                        if (item.common_passenger_certificates != null && item.common_passenger_certificates!!.isNotEmpty()) {
                            val isChecked = item.checked == true
                            if (!isChecked) {
                                // At the cap, the toast depends on the flow and on the cap:
                                // "examine" has its own text, otherwise 9 is split by whether from
                                // is "4", then 18, then a generic text.
                                if (memberBeans!!.size >= personSize) {
                                    if (TextUtils.equals(from, "examine")) {
                                        ToastUtil.showShort("\u6700\u591a\u53ea\u80fd\u6dfb\u52a0${personSize}\u4e2a\u51fa\u884c\u4eba")
                                    } else {
                                        if (personSize == 9) {
                                            if (TextUtils.equals(from, "4")) {
                                                ToastUtil.showShort("\u6839\u636e12306\u89c4\u5b9a\uff0c\u4e00\u6b21\u53ea\u80fd\u540c\u65f6\u9884\u8ba2${personSize}\u4f4d\u4e58\u5ba2")
                                            } else {
                                                ToastUtil.showShort("\u6839\u636e\u822a\u53f8\u89c4\u5b9a\uff0c\u4e00\u6b21\u53ea\u80fd\u540c\u65f6\u9884\u8ba2${personSize}\u4f4d\u4e58\u5ba2")
                                            }
                                        } else if (personSize == 18) {
                                            ToastUtil.showShort("\u60a8\u9009\u62e9\u7684\u5165\u4f4f\u4eba\u6570\u8fc7\u591a\uff0c\u6700\u5927\u5141\u8bb8\u9884\u8ba2\u4eba\u6570\u4e0d\u80fd\u8d85\u8fc7${personSize}\u4eba")
                                        } else {
                                            ToastUtil.showShort("\u6700\u591a\u53ef\u4ee5\u9009\u62e9${personSize}\u4e2a\u4eba")
                                        }
                                    }
                                    return@setOnItemClickListener
                                } else if (from == "4" && item._passenger_type != "ADT") {
                                    CommonDialogFragment.Builder()
                                        .header("\u786e\u8ba4\u8d2d\u4e70\u513f\u7ae5\u7968\uff1f")
                                        .message(getString(R.string.by_child_desc))
                                        .setGravity(Gravity.START)
                                        .setPositiveButton(
                                            "\u8d2d\u4e70\u513f\u7ae5\u7968"
                                        ) {

                                            memberBean = MemberListInfo.MemberBean()
                                            memberBean?.memberId = item.member_id
                                            memberBean?.name = item.member_name
                                            memberBean?.member_english_name =
                                                item.member_english_name
                                            memberBean?.certification_type =
                                                item.common_passenger_certificates!![0].certification_type
                                            memberBean?.certification_number =
                                                item.common_passenger_certificates!![0].certification_number
                                            memberBean?.uuid =
                                                item.common_passenger_certificates!![0].uuid
                                            memberBean?.department =
                                                item.department_name
                                            memberBean?.out_reservation =
                                                item.out_reservation
                                            memberBean?.audit_description =
                                                item.audit_description

                                            memberBean?.type = 0
                                            // Row index in oftenMemberList at the time of the tap.
                                            memberBean?.oftenPosition = it
                                            memberBean?.cost_name = item.cost_name
                                            memberBean?.cost_center_id =
                                                item.cost_center_id
                                            memberBean?.common_passenger_uuid =
                                                item.common_passenger_id
                                            memberBean?.member_phone =
                                                item.member_phone
                                            memberBean?.passenger_type =
                                                item.passenger_type
                                            // Replaces any bean already selected with the same
                                            // memberId rather than adding a second one.
                                            addMemberList(memberBean)

                                            item.checked = true
                                            updateViewLv(it)

                                            // Mirrors the new check onto the first tree row with
                                            // the same member_id and redraws the tree.
                                            if (childrenList.isNotEmpty()) {
                                                for (i in childrenList.indices) {
                                                    if (childrenList[i].member_id == item.member_id) {
                                                        childrenList[i].checked = true
                                                        break
                                                    }
                                                }
                                                elvAdapter?.setData(childrenList)
                                            }
                                        }
                                        .setNegativeButton("\u65e0\u9700\u8d2d\u7968") { }
                                        .build()
                                        .show(supportFragmentManager, "")
                                    return@setOnItemClickListener
                                } else {
                                    memberBean = MemberListInfo.MemberBean()
                                    memberBean?.memberId = item.member_id
                                    memberBean?.name = item.member_name
                                    memberBean?.member_english_name =
                                        item.member_english_name
                                    memberBean?.certification_type =
                                        item.common_passenger_certificates!![0].certification_type
                                    memberBean?.certification_number =
                                        item.common_passenger_certificates!![0].certification_number
                                    memberBean?.uuid =
                                        item.common_passenger_certificates!![0].uuid
                                    memberBean?.department =
                                        item.department_name
                                    memberBean?.out_reservation =
                                        item.out_reservation
                                    memberBean?.audit_description =
                                        item.audit_description
                                    // 0: picked from the frequent-traveller list
                                    memberBean?.type = 0
                                    memberBean?.oftenPosition = it
                                    memberBean?.cost_name = item.cost_name
                                    memberBean?.cost_center_id =
                                        item.cost_center_id
                                    memberBean?.common_passenger_uuid =
                                        item.common_passenger_id
                                    memberBean?.member_phone = item.member_phone
                                    memberBean?.passenger_type =
                                        item.passenger_type
                                    addMemberList(memberBean)

                                }
                            } else {
                                // Unchecking removes the first selected bean whose memberId
                                // matches, whichever list it was added from.
                                removeMemberList(item.member_id)

                            }
                            // Flips after either branch. A row that was unchecked becomes checked
                            // and added; a checked row becomes unchecked and removed.
                            item.checked = !isChecked
                            updateViewLv(it)

                            // Copies the same flag onto the first matching tree row so both lists
                            // agree.
                            if (childrenList.isNotEmpty()) {
                                for (i in childrenList.indices) {
                                    if (childrenList[i].member_id == item.member_id) {
                                        childrenList[i].checked = !isChecked
                                        break
                                    }
                                }
                                elvAdapter?.setData(childrenList)
                            }
                        }
                    }

                }
            }
            // Type 0 opens the row in the add/edit screen. Any other type asks before deleting,
            // and passes the row's checked flag so that removeSucceed can also drop it from the
            // selection.
            lvAdapter!!.setOnEditDeleteClickListener { position, type ->
                val info = oftenMemberList!![position]
                if (type == 0) {

                    val intent = Intent(mContext, AddMemberAndEditActivity::class.java)
                    intent.putExtra("personal", isPersonal)
                    intent.putExtra("data", info)
                    startActivityForResult(intent, ADD_MEMBER_REQ)
                } else {

                    CommonDialogFragment.Builder()
                        .message("\u786e\u8ba4\u5220\u9664\u6b64\u5e38\u65c5\u5ba2\uff1f")
                        .setPositiveButton("\u786e\u8ba4") {
                            deleteOftenMember(
                                info.common_passenger_id!!,
                                info.member_id,
                                position,
                                info.checked!!
                            )
                        }
                        .setNegativeButton("\u53d6\u6d88") { }
                        .build()
                        .show(supportFragmentManager, "")
                }
            }

        } else {
            // With no frequent travellers only the empty-state layout shows in the header.
            nullLayout.visibility = View.VISIBLE
        }
        // The frequent list always starts collapsed with the right-arrow drawable, whether it has
        // rows or not.
        isOftenShow = false
        lv.visibility = View.GONE
        _binding.oftenMemberTv.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.member_arr_right), null
        )
        if (childrenList.isNotEmpty()) {
            // Starts the tree in its collapsed placeholder state and shows the letter bar.
            closeTreeMember()
            _binding.sideLetterBar.visibility = View.VISIBLE
            // A tree tap follows the same audit and cap rules as a frequent-row tap, except that
            // there is no certificate check and no child-ticket dialog.
            elvAdapter?.setOnItemClickListener {
                if (memberBeans == null) {
                    memberBeans = arrayListOf()
                }
                val info = childrenList[it]
                if (info.audit == true) {
                    when (info.audit_description) {
                        "1" -> {
                            ToastUtil.showShort(mContext, "\u6b64\u4eba\u9700\u8981\u5ba1\u6279\uff0c\u9700\u63d0\u4ea4\u7533\u8bf7\u5355\u624d\u80fd\u4e3a\u5176\u8fdb\u884c\u9884\u8ba2")
                            return@setOnItemClickListener
                        }
                        "2" -> {
                            ToastUtil.showShort(mContext, "\u60a8\u6ca1\u6709\u6b64\u4eba\u7684\u9884\u8ba2\u6743\u9650")
                            return@setOnItemClickListener
                        }
                        "3" -> {
                            ToastUtil.showShort(mContext, "\u5df2\u5206\u914d\u623f\u95f4")
                            return@setOnItemClickListener
                        }
                    }
                } else {
                    val isChecked = info.checked
                    if (!isChecked) {
                        if (memberBeans!!.size >= personSize) {
                            if (TextUtils.equals(from, "examine")) {
                                ToastUtil.showShort("\u6700\u591a\u53ea\u80fd\u6dfb\u52a0${personSize}\u4e2a\u51fa\u884c\u4eba")
                            } else {
                                if (personSize == 9) {
                                    if (TextUtils.equals(from, "4")) {
                                        ToastUtil.showShort("\u6839\u636e12306\u89c4\u5b9a\uff0c\u4e00\u6b21\u53ea\u80fd\u540c\u65f6\u9884\u8ba2${personSize}\u4f4d\u4e58\u5ba2")
                                    } else {
                                        ToastUtil.showShort("\u6839\u636e\u822a\u53f8\u89c4\u5b9a\uff0c\u4e00\u6b21\u53ea\u80fd\u540c\u65f6\u9884\u8ba2${personSize}\u4f4d\u4e58\u5ba2")
                                    }
                                } else if (personSize == 18) {
                                    ToastUtil.showShort("\u60a8\u9009\u62e9\u7684\u5165\u4f4f\u4eba\u6570\u8fc7\u591a\uff0c\u6700\u5927\u5141\u8bb8\u9884\u8ba2\u4eba\u6570\u4e0d\u80fd\u8d85\u8fc7${personSize}\u4eba")
                                } else {
                                    ToastUtil.showShort("\u6700\u591a\u53ef\u4ee5\u9009\u62e9${personSize}\u4e2a\u4eba")
                                }
                            }
                            return@setOnItemClickListener
                        } else {
                            memberBean = MemberListInfo.MemberBean()
                            memberBean?.memberId = info.member_id
                            memberBean?.name = info.member_name
                            memberBean?.member_english_name =
                                info.member_english_name
                            memberBean?.certification_type = info.certification_type
                            memberBean?.department = childrenList[it].trip_department_name
                            memberBean?.out_reservation = info.out_reservation
                            memberBean?.audit_description = info.audit_description

                            // Type 1 marks a pick from the tree. Both position fields hold the
                            // same index into childrenList.
                            memberBean?.type = 1
                            memberBean?.groupPosition = it
                            memberBean?.childPosition = it

                            memberBean?.user_id = info.user_id
                            memberBean?.common_passenger_uuid =
                                info.common_passenger_uuid
                            memberBean?.member_english_name =
                                info.member_english_name
                            memberBean?.member_sex = info.member_sex
                            memberBean?.member_phone = info.member_phone
                            memberBean?.certification_type = info.certification_type
                            memberBean?.certification_name = info.certification_name
                            memberBean?.certification_number =
                                info.certification_number
                            memberBean?.member_type = info.member_type
                            memberBean?.nationalitycode = info.nationalitycode
                            memberBean?.placeissue = info.placeissue
                            memberBean?.trip_department_id =
                                info.trip_department_id
                            memberBean?.train_verification_status =
                                info.train_verification_status
                            memberBean?.cost_center_id = info.cost_center_id
                            memberBean?.cost_name = info.cost_name
                            memberBean?.isCheck = info.check!!
                            memberBean?.isAudit = info.audit!!
                            memberBean?.approval_id = info.approval_id
                            memberBean?.policy_id = info.policy_id

                            memberBean?.common_passenger_uuid = info.common_passenger_uuid
                            memberBean?.member_phone = info.member_phone
                            memberBean?.passenger_type = info.passenger_type
                            // The memberId match inside addMemberList keeps a member picked from
                            // both lists from being selected twice.
                            addMemberList(memberBean!!)
                        }
                    } else {
                        removeMemberList(info.member_id)

                    }
                    // Flips the tree row, redraws the tree, then mirrors the flag onto the first
                    // frequent row with that member_id and refreshes only that row.
                    info.checked = !isChecked

                    elvAdapter!!.setData(childrenList)

                    if (oftenMemberList != null && oftenMemberList!!.isNotEmpty()) {
                        for (i in oftenMemberList!!.indices) {
                            if (oftenMemberList!![i].member_id == info.member_id) {
                                oftenMemberList!![i].checked = !isChecked
                                updateViewLv(i)
                                break
                            }
                        }
                    }
                }
            }
            // The adapter's top and close callbacks switch between the placeholder and the full
            // list.
            elvAdapter?.setOnTopClickListener {
                closeTreeMember()
            }
            // Shows the full list and hides the inline title. The scroll to position 1, the first
            // row after the header, is posted so that it runs after the new data is laid out.
            elvAdapter?.setOnCloseClickListener {
                _binding.oftenMemberTv.visibility = View.GONE
                _binding.view1.visibility = View.GONE
                elvAdapter?.setData(childrenList)

                _binding.elv.post {
                    _binding.elv.setSelection(1)
                }

            }

            // Tapping the pinned bar collapses the tree back to its placeholder.
            _binding.topListLayout.setOnClickListener { closeTreeMember() }

            val letterOverlayView: TextView = findViewById(R.id.tv_letter_overlay)
            _binding.sideLetterBar.setOverlay(letterOverlayView)
            _binding.sideLetterBar.setOnLetterChangedListener {

                // One fixed index entry scrolls back to position 0, the header. Any other letter
                // collapses the frequent list, restores the full tree and jumps to that letter.
                if (it == "\u5e38") {
                    _binding.elv.setSelection(0)
                } else {
                    isOftenShow = false
                    lv.visibility = View.GONE
                    _binding.elv.visibility = View.VISIBLE
                    elvAdapter!!.setData(childrenList)

                    // A result of -1 means a letter that wasn't found, and then there is no scroll.
                    val scrollTo = getScrollTo(it)
                    if (scrollTo >= 0) {
                        // For example, with Letters [A, B, C] and allList sizes [3, 2, 4], the
                        // letter C gives 5 and the selection goes to position 4.
                        _binding.elv.setSelection(maxOf(scrollTo - 1, 0))
                    }
                }
            }
        }
        // Members whose member_id appears in member_roomed are given audit = true and
        // audit_description "3". A tap on them then shows the "3" toast and never selects them.
        // The match compares whole ids of the comma-joined extra.
        if (!TextUtils.isEmpty(hotelRoomedMembers)) {
            if (oftenMemberList != null && oftenMemberList!!.isNotEmpty()) {
                for (info in oftenMemberList!!) {
                    if (StringUtils.isListedId(hotelRoomedMembers, info.member_id)) {
                        info.audit = true

                        info.audit_description = "3"
                    }
                }
                // The flags were changed in place, so notifyDataSetChanged is enough to redraw the
                // rows.
                lvAdapter?.notifyDataSetChanged()
            }
            if (childrenList.isNotEmpty()) {
                for (info in childrenList) {
                    if (StringUtils.isListedId(hotelRoomedMembers, info.member_id)) {
                        info.audit = true
                        info.audit_description = "3"
                    }
                }
                elvAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Appends a bean after removing the first one with the same memberId, so re-adding a member
     * moves it to the end. TextUtils.equals treats two null ids as equal.
     */
    private fun addMemberList(memberBean: MemberListInfo.MemberBean?) {

        for (bean in memberBeans!!) {
            if (TextUtils.equals(bean?.memberId, memberBean?.memberId)) {
                memberBeans!!.remove(bean)
                // Breaking right after the remove ends the for-each before its iterator advances
                // again, which would otherwise throw ConcurrentModificationException.
                break
            }
        }

        memberBeans!!.add(memberBean)

        // Keeps the wrapper, the grid, the count and the grid visibility in step with memberBeans
        // after each add.
        memberListInfo!!.setMemberBeans(memberBeans)
        chooseAdapter!!.setNewData(memberBeans)

        _binding.chooseNumTv.text = "" + memberBeans!!.size
        _binding.totalTv.text = "/${personSize}\uff09"
        if (memberBeans!!.isNotEmpty()) {
            _binding.chooseRv.visibility = View.VISIBLE
        } else {
            _binding.chooseRv.visibility = View.GONE
        }
    }

    /**
     * Removes only the first bean whose memberId matches. If none matches, the list stays the same
     * and the views are still refreshed.
     */
    private fun removeMemberList(memberId: String?) {

        for (bean in memberBeans!!) {
            if (TextUtils.equals(memberId, bean?.memberId)) {
                memberBeans!!.remove(bean)
                break
            }
        }

        memberListInfo!!.setMemberBeans(memberBeans)
        chooseAdapter!!.setNewData(memberBeans)
        _binding.chooseNumTv.text = "" + memberBeans!!.size
        _binding.totalTv.text = "/${personSize}\uff09"
        if (memberBeans!!.isNotEmpty()) {
            _binding.chooseRv.visibility = View.VISIBLE
        } else {
            _binding.chooseRv.visibility = View.GONE
        }
    }

    /**
     * Removes by index. The grid adapter is fed memberBeans, so a chip position equals the index
     * in memberBeans.
     */
    private fun removeMemberList(position: Int) {

        memberBeans!!.removeAt(position)

        memberListInfo!!.setMemberBeans(memberBeans)
        chooseAdapter!!.setNewData(memberBeans)
        _binding.chooseNumTv.text = "" + memberBeans!!.size
        _binding.totalTv.text = "/${personSize}\uff09"
        if (memberBeans!!.isNotEmpty()) {
            _binding.chooseRv.visibility = View.VISIBLE
        } else {
            _binding.chooseRv.visibility = View.GONE
        }
    }

    /**
     * Scratch bean reused by setCheckTrue for each matched row.
     */
    private var item: MemberListInfo.MemberBean? = null
    /**
     * Rebuilds the checked flags of both lists from a comma-joined id string. A row counts as
     * matched when its member_id equals one of the joined ids. Each matched row is passed through
     * addMemberList, so members already selected are
     * replaced rather than duplicated. Every row that doesn't match is unchecked.
     */
    private fun setCheckTrue(member_ids: StringBuilder) {
        if (oftenMemberList != null && oftenMemberList?.isNotEmpty() == true) {
            for (i in oftenMemberList!!.indices) {
                if (StringUtils.isListedId(member_ids, oftenMemberList!![i].member_id)) {

                    item = MemberListInfo.MemberBean()
                    item!!.memberId = oftenMemberList!![i].member_id
                    item!!.name = oftenMemberList!![i].member_name
                    item!!.member_english_name =
                        oftenMemberList!![i].member_english_name
                    item!!.certification_type =
                        oftenMemberList!![i].common_passenger_certificates?.firstOrNull()?.certification_type
                    item!!.certification_number =
                        oftenMemberList!![i].common_passenger_certificates?.firstOrNull()?.certification_number
                    item!!.uuid = oftenMemberList!![i].common_passenger_certificates?.firstOrNull()?.uuid
                    item!!.department = oftenMemberList!![i].department_name
                    item!!.out_reservation = oftenMemberList!![i].out_reservation
                    item!!.audit_description =
                        oftenMemberList!![i].audit_description
                    // 0: picked from the frequent-traveller list
                    item!!.type = 0
                    // Unlike the tap path, a rebuilt frequent pick stores 0 rather than the row
                    // index.
                    item!!.oftenPosition = 0
                    item!!.cost_name = oftenMemberList!![i].cost_name
                    item!!.cost_center_id = oftenMemberList!![i].cost_center_id
                    item!!.common_passenger_uuid =
                        oftenMemberList!![i].common_passenger_id
                    item!!.member_phone = oftenMemberList!![i].member_phone
                    item!!.passenger_type = oftenMemberList!![i].passenger_type
                    // addMemberList swaps out the bean that came back from the search for this
                    // rebuilt one with the same memberId.
                    addMemberList(item!!)
                    oftenMemberList!![i].checked = true
                } else {
                    oftenMemberList!![i].checked = false
                }
            }
            lvAdapter!!.setData(oftenMemberList)
        }
        if (childrenList.isNotEmpty()) {
            for (i in childrenList.indices) {
                if (StringUtils.isListedId(member_ids, childrenList[i].member_id)) {

                    item = MemberListInfo.MemberBean()
                    item!!.memberId = childrenList[i].member_id
                    item!!.name = childrenList[i].member_name
                    item!!.member_english_name = childrenList[i].member_english_name
                    item!!.certification_type = childrenList[i].certification_type
                    item!!.department = childrenList[i].trip_department_name
                    item!!.out_reservation = childrenList[i].out_reservation
                    item!!.audit_description = childrenList[i].audit_description

                    item!!.type = 1
                    // Unlike the tap path, both tree positions are stored as 0.
                    item!!.groupPosition = 0
                    item!!.childPosition = 0

                    item!!.user_id = childrenList[i].user_id
                    item!!.common_passenger_uuid = childrenList[i].common_passenger_uuid
                    item!!.member_english_name = childrenList[i].member_english_name
                    item!!.member_sex = childrenList[i].member_sex
                    item!!.member_phone = childrenList[i].member_phone
                    item!!.certification_type = childrenList[i].certification_type
                    item!!.certification_name = childrenList[i].certification_name
                    item!!.certification_number = childrenList[i].certification_number
                    item!!.member_type = childrenList[i].member_type
                    item!!.nationalitycode = childrenList[i].nationalitycode
                    item!!.placeissue = childrenList[i].placeissue
                    item!!.trip_department_id = childrenList[i].trip_department_id
                    item!!.train_verification_status =
                        childrenList[i].train_verification_status
                    item!!.cost_center_id = childrenList[i].cost_center_id
                    item!!.cost_name = childrenList[i].cost_name
                    item!!.isCheck = childrenList[i].check!!
                    item!!.isAudit = childrenList[i].audit!!
                    item!!.approval_id = childrenList[i].approval_id
                    item!!.policy_id = childrenList[i].policy_id

                    item!!.common_passenger_uuid = childrenList[i].common_passenger_uuid
                    item!!.member_phone = childrenList[i].member_phone
                    item!!.passenger_type = childrenList[i].passenger_type
                    addMemberList(item!!)
                    childrenList[i].checked = true
                } else {

                    childrenList[i].checked = false

                }
            }
            // Each list is redrawn once, after all of its flags are set.
            elvAdapter!!.setData(childrenList)
        }
    }

    /**
     * Removes the grid chip first, then clears the check on the first row with the same id in each
     * source list and redraws both lists.
     */
    private fun chooseRemove(position: Int, id: String) {
        removeMemberList(position)
        if (oftenMemberList != null && oftenMemberList?.isNotEmpty() == true) {
            for (i in oftenMemberList!!.indices) {
                if (oftenMemberList!![i].member_id == id) {
                    oftenMemberList!![i].checked = false
                    break
                }
            }
            lvAdapter!!.setData(oftenMemberList)
        }
        if (childrenList.isNotEmpty()) {
            for (i in childrenList.indices) {
                if (childrenList[i].member_id == id) {
                    childrenList[i].checked = false
                    break
                }
            }
            elvAdapter!!.setData(childrenList)
        }
    }

    /**
     * Scratch bean that the tap handlers fill before passing it to addMemberList. The child-ticket
     * dialog fills it only when its positive button is pressed.
     */
    private var memberBean: MemberListInfo.MemberBean? = null

    /**
     * Submits the selection. A bean with a certificate uuid goes into confirm_certificate_ids,
     * otherwise its memberId goes into confirm_member_ids. An empty selection returns RESULT_OK
     * with no data, except in flow "5", which shows a toast and stays.
     */
    private fun setMemberListChoose() {
        if (!memberBeans.isNullOrEmpty()) {
            val bean =
                ChooseMemberRequestBean()
            val uuid = arrayListOf<String>()
            val member_ids = arrayListOf<String>()
            val numbers = arrayListOf<PaperInfo>()

            for (bean1 in memberBeans!!) {
                if (TextUtils.isEmpty(bean1?.uuid)) {
                    member_ids.add(bean1?.memberId ?: "")
                } else {
                    uuid.add(bean1?.uuid ?: "")
                }

                // For the listed certificate types a non-empty name is required. For any other
                // type either name is enough. For example, type "00" with an empty name but an
                // English name is still reported.
                when (bean1?.certification_type) {
                    "00", "02", "09", "13", "14", "15" -> {
                        if (TextUtils.isEmpty(bean1?.name)) {
                            val lostName =
                                PaperInfo()
                            lostName.type = bean1?.certification_type
                            lostName.no = bean1?.certification_number
                            numbers.add(lostName)
                        }
                    }
                    else -> {
                        if (TextUtils.isEmpty(bean1?.member_english_name) && TextUtils.isEmpty(bean1?.name)) {
                            val lostName =
                                PaperInfo()
                            lostName.type = bean1?.certification_type
                            lostName.no = bean1?.certification_number
                            numbers.add(lostName)
                        }
                    }
                }
            }

            // Any bean with a missing name blocks the request. The fragment lists those
            // certificates and nothing is sent.
            if (numbers.isNotEmpty()) {
                val dialog = ShowLostNameFragment.newInstance(numbers)
                dialog.show(supportFragmentManager, "")

                return
            }

            // The request is made for the logged-in user, with the two id lists built above.
            bean.member_id = UserManager.getUserId()
            bean.confirm_certificate_ids = uuid
            bean.confirm_member_ids = member_ids
            mPresenter?.chooseMemberConfirm(bean)

        } else {
            if ("5" == from) {
                ToastUtil.showShort("\u6700\u5c11\u9009\u62e9${personSize}\u4e2a\u7528\u8f66\u4eba")
            } else {

                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Shows a progress dialog and asks the presenter to delete the row. The presenter's
     * removeSucceed callback updates the lists.
     */
    private fun deleteOftenMember(
        commonId: String,
        memberId: String?,
        position: Int,
        checked: Boolean
    ) {
        showProDialog()
        mPresenter?.removeMember(
            commonId, memberId ?: "",
            position, checked
        )
    }

    /**
     * Position of the first entry under the given index letter, or -1 when the letter is not found.
     */
    private fun getScrollTo(str: String): Int {
        // Adds up the group sizes before the matching letter, so the result is the flat index of
        // that letter's first row, or -1 if no letter matches.
        var scrollToP = 0
        for (j in Letters.indices)
            if (str == Letters[j])
                return scrollToP
            else
                scrollToP += allList[j].size

        return -1
    }

    /**
     * Refreshes a single row of the frequent-traveller list without redrawing the whole list.
     */
    private fun updateViewLv(itemIndex: Int) {
        // ListView keeps child views only for visible rows, so the child index is the row index
        // minus firstVisiblePosition. A row above the viewport is skipped.
        val visibleIndex = itemIndex - lv.firstVisiblePosition
        if (visibleIndex >= 0) {
            val view = lv.getChildAt(visibleIndex)
            lvAdapter?.updateView(view, itemIndex)
        }
    }

    /**
     * Shows the inline title again and replaces the tree data with one placeholder row, built from
     * the fixed values below. Tapping the close or index controls later restores childrenList.
     */
    private fun closeTreeMember() {
        _binding.oftenMemberTv.visibility = View.VISIBLE
        _binding.view1.visibility = View.VISIBLE

        val members = arrayListOf<TripDepartmentEmployeesInfo>()
        val memberBean = TripDepartmentEmployeesInfo()
        memberBean.certification_type = "A"
        memberBean.member_name = ""
        memberBean.approval_id = "1"
        members.add(memberBean)

        elvAdapter?.setData(members)
    }

    /**
     * EventBus delivers String events here on the main thread, and the id is passed on to
     * getMemberList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(id: String) {
        getMemberList(id)
    }

    override fun showFrequentDate(response: MemberListResponse?, id: String) {
        TODO("Not yet implemented")
    }

    override fun showCompanyDepartment(
        response: CompanyDepartmentResponse?,
        department_id: String,
        depart_name: String,
        isClick: Boolean
    ) {
        TODO("Not yet implemented")
    }

    /**
     * The examine flow returns only the selection wrapper. Every other flow also returns the
     * presenter's response under "member".
     */
    override fun showConfirmData(response: ChooseMemberResponse?) {
        if ("examine" == from) {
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
     * Drops the deleted row at the position captured when the dialog opened. If that row was
     * selected, it also drops it from the selection by memberId.
     */
    override fun removeSucceed(memberId: String, position: Int, checked: Boolean) {
        ToastUtil.showShort("\u5220\u9664\u6210\u529f")
        if (oftenMemberList != null) oftenMemberList!!.removeAt(position)
        lvAdapter?.setData(oftenMemberList)
        if (checked) removeMemberList(memberId)
    }

    /**
     * Handles the search and add screens, both when they return RESULT_OK and when they return
     * result code 2.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            // The search result replaces the whole selection. setCheckTrue then rechecks the rows
            // in both lists whose ids appear in the returned ids.
            if (requestCode == SEARCH_MEMBER_REQ && data != null) {
                memberListInfo = data.getSerializableExtra("search") as MemberListInfo?
                memberBeans = memberListInfo!!.getMemberBeans()
                chooseAdapter!!.setNewData(memberBeans)
                _binding.chooseNumTv.text = "" + memberBeans?.size
                if (!memberBeans.isNullOrEmpty()) {
                    _binding.chooseRv.visibility = View.VISIBLE
                } else {
                    _binding.chooseRv.visibility = View.GONE
                }
                val builder = StringBuilder()
                var i = 0
                while (i < memberBeans!!.size) {
                    val bean = memberBeans!![i]
                    builder.append(bean?.memberId)
                    builder.append(",")
                    i++
                }
                setCheckTrue(builder)
            }


            // Coming back from the add/edit screen clears the selection and empties the grid
            // before getMemberList is called.
            if (requestCode == ADD_MEMBER_REQ) {
                memberBeans = ArrayList()
                memberListInfo?.setMemberBeans(memberBeans)
                chooseAdapter!!.setNewData(memberBeans)
                _binding.chooseNumTv.text = "" + memberBeans!!.size
                _binding.chooseRv.visibility = View.GONE
                getMemberList("")
            }
        }
        // Result code 2 from any request applies the returned selection like a search result, then
        // opens the add screen with the slots left. For example, personSize 9 with 3 returned
        // gives left_num 6.
        if (resultCode == 2) {
            if (data != null) {
                memberListInfo = data.getSerializableExtra("search") as MemberListInfo?
                memberBeans = memberListInfo!!.getMemberBeans()
                chooseAdapter!!.setNewData(memberBeans)
                if (!memberBeans.isNullOrEmpty()) {
                    _binding.chooseRv.visibility = View.VISIBLE
                } else {
                    _binding.chooseRv.visibility = View.GONE
                }
                val builder = StringBuilder()
                var i = 0
                while (i < memberBeans!!.size) {
                    val bean = memberBeans?.get(i)
                    builder.append(bean?.memberId)
                    builder.append(",")
                    i++
                }
                setCheckTrue(builder)
                val pIntent =
                    Intent(mContext, AddMemberAndEditActivity::class.java)
                pIntent.putExtra("personal", isPersonal)
                pIntent.putExtra("left_num", personSize - (memberBeans?.size ?: 0))
                startActivityForResult(pIntent, ADD_MEMBER_REQ)
            }
        }
    }

    /**
     * Request codes for the search and add/edit screens that onActivityResult compares against.
     */
    companion object {
        const val SEARCH_MEMBER_REQ = 0
        const val ADD_MEMBER_REQ = 2
    }

}
