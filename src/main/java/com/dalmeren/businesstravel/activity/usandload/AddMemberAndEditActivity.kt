/*
 * Lets a user add a new traveller or edit a saved one. When the intent carries a "data" extra, the
 * screen fills from that CommonPassengerBookInfo and saves through updateMember; otherwise it
 * starts empty in external mode and saves through addMember. The certificate rows live in
 * memberPapers, which UserPapersAdapter shows and which the adapter callbacks, the type dialog and
 * onActivityResult edit by position, so every change is followed by setNewData. Typing a name in
 * internal mode asks the presenter for matching colleagues, and the presenter answers through
 * addDate, showAddError, addSucceed, updateSucceed and removeSucceed. mType also acts as a guard
 * that stops text set by the code from starting another search.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CostCenterActivity
import com.dalmeren.businesstravel.adapter.AddMemberSearchAdapter
import com.dalmeren.businesstravel.adapter.UserPapersAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.UpdateMemberRequestInfo
import com.dalmeren.businesstravel.bean.request.AddMemberRequestResponse
import com.dalmeren.businesstravel.bean.request.MemberPaperInfo
import com.dalmeren.businesstravel.bean.request.SaveMemberBean
import com.dalmeren.businesstravel.bean.respone.AddMemberResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.SearchMemberInfosBean
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResponse
import com.dalmeren.businesstravel.databinding.ActivityAddMemberBinding
import com.dalmeren.businesstravel.fragment.ConfirmMemberInfoDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonBottomDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.UserCardTypeFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.IdCardUtils
import com.dalmeren.businesstravel.utils.StringUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.extractEnglish
import com.dalmeren.businesstravel.widget.MailBoxAssociateTokenizer
import com.jaychang.st.SimpleText
import com.jiangquan.pickerview.TimePickerView
import org.greenrobot.eventbus.EventBus
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Objects

/**
 * 添加/编辑常旅客
 */
class AddMemberAndEditActivity : BaseMvpActivity<AddMemberAndEditContract.View, AddMemberAndEditPresenter>(), AddMemberAndEditContract.View {

    companion object {
        /**
         * Request codes for startActivityForResult. onActivityResult tells the three pickers apart
         * only by these values, so they must stay distinct.
         */
        private const val COST_CENTER_REQUEST = 0
        private const val NATIONALITY_REQUEST = 1
        private const val PLACE_REQUEST = 2
    }

    /**
     * Assigned in getContentViews. Because it is lateinit, any read before that call throws.
     */
    private lateinit var _binding: ActivityAddMemberBinding
    /**
     * Besides 0 and 1, searchMember sets -1 while a colleague search is pending. afterTextChanged
     * and the Delete-key handler act only when it is 0. The popup's dismiss listener, addDate with
     * no hits and showAddError all set it back to 0.
     */
    private var mType = 0 //0:公司内部出行人  1: 公司外部出行人
    private var mPresenter: AddMemberAndEditPresenter? = null
    /**
     * Replaced by each search response in addDate. The popup adapter and its click handler index
     * into this list by position.
     */
    private var searchMembers: ArrayList<SearchMemberInfosBean>? = ArrayList()
    private var adapter: UserPapersAdapter? = null
    /**
     * Non-null means edit mode. initView, initListener and the save button all branch on it.
     */
    private var memberBean: CommonPassengerBookInfo? = null
    /**
     * Holds the latest search popup. showMemberPop creates a new one for each non-empty result.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Backing list of the certificate rows. Several methods assign a new list to this field, so
     * each of them must pass the new list to adapter.setNewData.
     */
    private var memberPapers = ArrayList<MemberPaperInfo>()
    /**
     * Read from the "personal" extra and passed unchanged to the presenter's search call.
     */
    private var isPersonal = false
    /**
     * Defaults to 0 when the caller passes no "left_num", and then the first "continue adding" in
     * addSucceed already shows the limit dialog.
     */
    private var leftNum = 0 //限制的剩余人数
    /**
     * Counts successful adds on this screen. addSucceed compares it with leftNum when the user
     * chooses to keep adding.
     */
    private var addNum = 0
    /**
     * Only its apply_id is used, and only updateMember attaches it to the request.
     */
    private var mExamineBean: ApplyDetailsInfo? = null
    override fun getContentViews(): View {
        _binding = ActivityAddMemberBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Set from the edit bean or from the passenger-type dialog, and empty until one of them runs.
     * It goes into both the add and update requests as it stands.
     */
    private var passengerType = "" //ADT-成人，CHD-儿童，INF-婴儿

    /**
     * Reads the intent extras, sets up edit or add mode, builds the certificate adapter and wires
     * the name hint, the phone field and the passenger-type picker. memberBean is settled before
     * initListener runs, because initListener registers different listeners for the two modes.
     */
    override fun initView() {
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }
        // The presenter is created and attached here, so its view callbacks can only arrive after
        // initView.
        mPresenter = AddMemberAndEditPresenter()
        mPresenter?.attachView(this)

        // Edit mode starts only when the "data" extra is present. A missing extra leaves
        // memberBean null and the screen in add mode.
        if (intent.hasExtra("data"))
            memberBean = intent.getSerializableExtra("data") as CommonPassengerBookInfo?
        if (intent.hasExtra("examine"))
            mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
        val from = intent.getStringExtra("from")
        isPersonal = intent.getBooleanExtra("personal", false)
        leftNum = intent.getIntExtra("left_num", 0)

        // The name labels, group choices and Chinese name are greyed here because initListener
        // disables those controls in edit mode.
        if (memberBean != null) {   //编辑
            _binding.commonToolbar.setCenterTitle("编辑出行人")
            _binding.btn.text = "保存"
            _binding.tv1.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            _binding.tv2.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            _binding.groupRb1.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            _binding.groupRb2.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            _binding.chineseNameEt.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            _binding.emailEt.setText(memberBean?.email ?: "")
            // 邮箱推荐
            val mailBoxList =
                resources.getStringArray(R.array.recommend_mail_box)
            // The email field suggests the domains from recommend_mail_box; the same adapter and
            // tokenizer are set up in add mode and again in initMember.
            val mailBoxAdapter = ArrayAdapter<String>(
                this,
                android.R.layout.simple_list_item_1,
                mailBoxList
            )
            _binding.emailEt.setAdapter(mailBoxAdapter)
            _binding.emailEt.tokenizer = MailBoxAssociateTokenizer()
            // Coming from "reserve" always hides delete. Otherwise the button is shown only for a
            // traveller other than the logged-in user; in the remaining case its visibility stays
            // as the layout sets it.
            if (!TextUtils.isEmpty(from) && from == "reserve") {
                _binding.deleteBtn.visibility = View.GONE
            } else if (memberBean?.member_id != UserManager.getUserId()) {
                _binding.deleteBtn.visibility = View.VISIBLE
                _binding.deleteBtn.setOnClickListener {
                    CommonDialogFragment.Builder()
                        .header("确认删除该常旅客")
                        .message("此操作不可撤销")
                        .setPositiveButton("确认") {
                            // deleteOftenMember sends a null id as an empty string.
                            deleteOftenMember(memberBean?.common_passenger_id)
                        }
                        .setNegativeButton("取消") {
                        }
                        .build().show(supportFragmentManager, "")
                }
            }
            // The name-help link is shown only when adding.
            _binding.addMemberLayout.visibility = View.GONE
            passengerType = memberBean?.passenger_type ?: ""
            // Codes other than ADT, CHD and INF leave goingOut empty, and the save then stops at
            // the passenger-type check.
            when (memberBean?.passenger_type) {
                "ADT" -> {
                    _binding.goingOut.text = "成人"
                }
                "CHD" -> {
                    _binding.goingOut.text = "儿童"
                }
                "INF" -> {
                    _binding.goingOut.text = "婴儿"
                }
            }
        } else {
            // Add mode starts with an external traveller: mType is 1 and the department row is
            // hidden until the group radio switches to internal.
            _binding.commonToolbar.setCenterTitle("添加公司外部出行人")
            val mailBoxList =
                resources.getStringArray(R.array.recommend_mail_box)
            val mailBoxAdapter = ArrayAdapter<String>(
                this,
                android.R.layout.simple_list_item_1,
                mailBoxList
            )
            _binding.emailEt.setAdapter(mailBoxAdapter)
            _binding.emailEt.tokenizer = MailBoxAssociateTokenizer()
            _binding.addMemberLayout.visibility = View.VISIBLE
            mType = 1
            _binding.departmentLayout.visibility = View.GONE
        }

        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        // Adapter callbacks, in order: pick a type for a row, delete a row, set a row's deadline,
        // pick a row's place of issue, and enter a row's number. Row positions arrive as values
        // that are turned into list indices with toInt.
        adapter = UserPapersAdapter(arrayListOf(), {
            Log.e("a1", it.toString())
            showPaperTypeDialog(it.toInt())
        }, {
            // Removes the row at the reported position, then hands the same list to the adapter
            // again so it redraws.
            memberPapers.removeAt(it.toInt())
            adapter?.setNewData(memberPapers)
        }, { a, it ->
            memberPapers[a].certification_deadline = it
        }, {
            // The row position goes out in the "position" extra and comes back with the result, so
            // onActivityResult knows which row receives the place of issue.
            val intent = Intent(mContext, NationCityPickActivity::class.java)
            intent.putExtra("position", it.toInt())
            startActivityForResult(intent, PLACE_REQUEST)
        }, { a, it ->
            saveIdCarNumberClick(a, it)
        })
        _binding.recycleView.adapter = adapter
        // A new traveller starts with one ID card row of type "00". In edit mode the rows come
        // from initUpdateMember instead.
        if (memberBean == null) {
            val item = MemberPaperInfo()
            item.certification_name = "身份证"
            item.certification_type = "00"
            memberPapers = ArrayList()
            memberPapers.add(item)
            adapter?.setNewData(memberPapers)
        }
        initListener()
        // Runs after initListener, so the gender listener is already attached. Checking a gender
        // button while filling the form therefore also sets mGender.
        if (memberBean != null)
            initUpdateMember(memberBean!!)
        // Sets the English-name stars from the rows present now: the single ID row in add mode, or
        // the saved rows in edit mode, which initUpdateMember has already refreshed once.
        refreshEnglishStars()
        _binding.addMemberLayout.setOnClickListener {
            CommonBottomDialogFragment.newInstance(
                "姓名填写说明", SimpleText.from(getString(R.string.add_member_hint))
                    .all("·若持护照乘机，必须确认护照上有中文姓名。")
                    .textColor(R.color.color_999999)
                    .all("·生僻字可用拼音代替，拼音之后不可再输入汉字，需用拼音代替。例如：王军”可输入为“王jun”。")
                    .textColor(R.color.color_999999)
                    .all("·姓名中有特殊符号“.”“_”等，可不用输入，例如：“汉祖然·买卖提”可输入为“汉祖然买卖提”。")
                    .textColor(R.color.color_999999)
                    .all("·香港、台湾、澳门的护照不支持国内航班，请改用其它证件。")
                    .textColor(R.color.color_999999)
            ).show(supportFragmentManager, "")
        }
        // Focusing a masked phone number clears it so the user types a full number. A number left
        // masked is replaced with a stored one at save time.
        _binding.phoneEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) if (_binding.phoneEt.text.toString().contains("*")) _binding.phoneEt.setText("")
        }
        // The list index picks both the label and the code: 0 gives ADT, 1 gives CHD and 2 gives
        // INF.
        _binding.goingOutLayout.setOnClickListener {
            val mDatas: MutableList<String> = ArrayList()
            mDatas.add("成人")
            mDatas.add("儿童")
            mDatas.add("婴儿")
            val adapter: ArrayAdapter<*> =
                ArrayAdapter<Any?>(mContext,  android.R.layout.simple_list_item_1, mDatas as List<Any?>?)
            val builder = AlertDialog.Builder(mContext)
            builder.setAdapter(adapter) { _, trafficId ->
                _binding.goingOut.text = mDatas[trafficId]
                when (trafficId) {
                    0 ->  passengerType = "ADT"
                    1 ->   passengerType = "CHD"
                    2 ->   passengerType = "INF"
                }
            }
            builder.show()
        }
    }

    /**
     * 判断是否要展示英文名字
     */
    private fun refreshEnglishStars() {
        // The loop stops at the first row whose type is 01, 03, 04, 05, 06, 07 or 12: it shows the
        // English-name stars and removes tv2's star. Rows before that one set the opposite state,
        // which the later row then overwrites. The result is shown stars if any row has such a
        // type, hidden stars with tv2 starred if none does, and no change for an empty list. For
        // rows "00" then "01", the first pass hides the stars, and the second shows them and
        // stops.
        for (member in memberPapers)
            if (!TextUtils.equals(member.certification_type, "01") &&
                !TextUtils.equals(member.certification_type, "03") &&
                !TextUtils.equals(member.certification_type, "04") &&
                !TextUtils.equals(member.certification_type, "05") &&
                !TextUtils.equals(member.certification_type, "06") &&
                !TextUtils.equals(member.certification_type, "07") &&
                !TextUtils.equals(member.certification_type, "12")) {
                _binding.englishNameStar.visibility = View.GONE
                _binding.englishStar.visibility = View.GONE
                _binding.tv2.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.red_star_img),
                    null
                )
            } else {
                _binding.englishNameStar.visibility = View.VISIBLE
                _binding.englishStar.visibility = View.VISIBLE
                _binding.tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                break
            }
    }

    /**
     * Form state that lives between events: ids from the picked colleague or edit bean,
     * nationality from the picker, and the field text copied at save time.
     */
    private var mMemberId: String? = ""
    private var mChineseName = ""
    private var mEnglishName = ""
    private var mEnglishNameName = ""
    /**
     * The gender radio listener keeps this in step: "1" goes with genderRb1 and "0" with
     * genderRb2. The default matches the genderRb1 check that clearMember restores.
     */
    private var mGender = "1"
    /**
     * These defaults match the values clearMember writes back.
     */
    private var mNationality: String? = "中国"
    private var mNationalityCode: String? = "CN"
    private var mBirthDay = ""
    private var mPhone = ""
    /**
     * addMember sends this number instead of the field text when the field still contains a "*".
     */
    private var mMemberPhone: String? = "" //所选同事的手机号
    private var mDepartment = ""
    private var mDepartmentId: String? = ""
    private var mCost = ""
    private var mCostId: String? = ""

    /**
     * Wires the pickers, the add-row link and the save button. Depending on the mode, it then
     * either locks the group, gender and name controls (edit) or attaches the group reset and the
     * name-search listeners (add).
     */
    private fun initListener() {
        _binding.nationalityTv.setOnClickListener {
            startActivityForResult(
                Intent(mContext, NationCityPickActivity::class.java),
                NATIONALITY_REQUEST
            )
        }
        _binding.birthdayTv.setOnClickListener {
            val startDate = Calendar.getInstance()
            var endDate = Calendar.getInstance()
            // 设置时间范围
            val yearNum = endDate[Calendar.YEAR]
            // Calendar.MONTH is zero-based, hence monthNum + 1 in the string below. The range
            // starts on the same day one hundred years back: for a current date of Y-M-D, the
            // picker allows Y-100-M-D up to today.
            val monthNum = endDate[Calendar.MONTH]
            val dayNum = endDate[Calendar.DAY_OF_MONTH]
            try {
                startDate.time = Objects.requireNonNull<Date>(
                    SimpleDateFormat("yyyy-MM-dd")
                        .parse("${(yearNum - 100)}-" + (monthNum + 1) + "-$dayNum")
                )
            } catch (e: ParseException) {
                // A parse failure only prints the trace and leaves startDate at the current time.
                e.printStackTrace()
            }

            val pvTime: TimePickerView =
                TimePickerView.Builder(mContext,
                    object : TimePickerView.OnTimeSelectListener {

                        override fun onTimeSelect(date: Date?, v: View?) { //选中事件回调
                            // DateUtils.getTime writes the picked date into birthdayTv, and the
                            // save methods read the birthday back from that view.
                            _binding.birthdayTv.text = DateUtils.getTime(date)
                        }
                    })
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(
                        TimePickerView.Type.YEAR_MONTH_DAY
                    )
                    .setRangDate(startDate, endDate)
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentSize(16)
                    .setTitleSize(16)
                    .setTitleText("请选择出生日期")
                    .setOutSideCancelable(true)
                    .isCyclic(false) //循环显示
                    .setTextColorCenter(Color.BLACK)
                    .setTitleColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_333333
                        )
                    )
                    .setSubmitColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_208cff
                        )
                    )
                    .setCancelColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_333333
                        )
                    )
                    .isCenterLabel(false)
                    .setDate(endDate)
                    .build()
            pvTime.show()
        }
        _binding.costCenterTv.setOnClickListener {
            startActivityForResult(
                Intent(mContext, CostCenterActivity::class.java),
                COST_CENTER_REQUEST
            )
        }
        _binding.addPaperLayout.setOnClickListener {
            // Allows at most ten rows, and a row is appended only when at least one already
            // exists. The new row has no type, so until a type is chosen the save checks treat it
            // like a type that needs name, deadline, number, place and both English name parts.
            if (memberPapers.size < 10) {
                if (memberPapers.size > 0) {
                    val item = MemberPaperInfo()
                    memberPapers.add(item)
                    adapter?.setNewData(memberPapers)
                }
            }
        }
        // The same button saves in both modes; memberBean decides which request is built.
        _binding.btn.setOnClickListener {
            if (memberBean != null)
                updateMember()
            else
                addMember()
        }

        // In edit mode the traveller group and gender are locked. In add mode, switching group
        // resets the form.
        if (memberBean != null) {
            _binding.genderRg.isEnabled = false
            _binding.groupRb1.isEnabled = false
            _binding.groupRb2.isEnabled = false
        } else {
            _binding.groupRg.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.group_rb1 -> {
                        mType = 0
                        _binding.departmentLayout.visibility = View.VISIBLE
                    }
                    R.id.group_rb2 -> {
                        _binding.departmentLayout.visibility = View.GONE
                        // The popup must be dismissed first. Its dismiss listener sets mType to 0,
                        // and the assignment of 1 below has to come after that to take effect.
                        if (popupWindow != null && popupWindow?.isShowing == true)
                            popupWindow?.dismiss()
                        mType = 1
                    }
                }
                // Runs for both choices. Clearing the name fires the text watcher with empty text,
                // which at most dismisses the popup.
                clearMember()
            }
        }
        // This is the only place, besides the field defaults, where mGender follows the radio
        // buttons, so code that checks a button also updates mGender.
        _binding.genderRg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.gender_rb1 -> {
                    mGender = "1"
                }
                R.id.gender_rb2 -> {
                    mGender = "0"
                }
            }
        }
        if (memberBean != null) {
            // In edit mode the name is fixed, so no search listeners are attached.
            _binding.chineseNameEt.isEnabled = false
        } else {
            _binding.chineseNameEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence, i: Int, i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    // Searches only in internal mode with no search pending. initMember sets the
                    // picked colleague's name while mType is still -1, so that text does not start
                    // a new search.
                    if (mType == 0) {  //配置回填功能
                        if (!TextUtils.isEmpty(editable.toString()))
                            searchMember(editable.toString())
                        else if (popupWindow != null)
                            popupWindow?.dismiss()
                    }
                }
            })
            // In internal mode, Delete wipes the whole form rather than one character and closes
            // the popup. Returning false lets the key still reach the field.
            _binding.chineseNameEt.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && mType == 0) {
                    clearMember()
                    popupWindow?.dismiss()
                }
                false
            }
        }
    }

    /**
     * Shows searchMembers below the given view in a new focusable popup. Picking a row fills the
     * form through initMember before dismissing. Any dismissal resets mType to 0, so later typing
     * searches again.
     */
    private fun showMemberPop(layout: View) {
        val view = View.inflate(mContext, R.layout.popup_add_member, null)
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow?.isOutsideTouchable = false
        popupWindow?.isFocusable = true
        popupWindow?.showAsDropDown(layout)
        popupWindow?.setOnDismissListener {
            mType = 0
        }
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        val addMemberAdapter = AddMemberSearchAdapter(searchMembers)
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = addMemberAdapter
        addMemberAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = searchMembers?.get(position)
            if (bean != null)
                initMember(bean)
            popupWindow?.dismiss()
        }
    }

    /**
     * Lets the user choose a certificate type for the row at position. A type already used by any
     * row, this row included, is refused with a toast. On success the row's number, deadline and
     * place are cleared, because they belonged to the old type, and the required-field stars are
     * recomputed from all rows.
     */
    private fun showPaperTypeDialog(position: Int) {
        UserCardTypeFragment.newInstance("") {
            val title = it?.name ?: ""
            val type = it?.id ?: ""
            for (index in memberPapers.indices) {
                if (!TextUtils.isEmpty(memberPapers[index].certification_type) &&
                    memberPapers[index].certification_type == type
                ) {
                    ToastUtil.showLong("已存在$title")
                    return@newInstance
                }
            }
            memberPapers[position].certification_name = title
            memberPapers[position].certification_type = type
            memberPapers[position].certification_number = ""
            memberPapers[position].certification_deadline = ""
            memberPapers[position].place_issue = ""
            memberPapers[position].place_issue_name = ""
            adapter?.setNewData(memberPapers)

            // Types are joined as "a,b," and searched with contains. For rows "00" and "03" the
            // string is "00,03,", which shows the English-name stars and also puts the star on
            // tv2.
            val typeStr = java.lang.StringBuilder()
            for (index in memberPapers.indices) {
                typeStr.append(memberPapers[index].certification_type)
                typeStr.append(",")
            }

            //判断英文姓名必填标识展示性
            if (typeStr.toString().contains("01") ||
                typeStr.toString().contains("03") ||
                typeStr.toString().contains("04") ||
                typeStr.toString().contains("05") ||
                typeStr.toString().contains("06") ||
                typeStr.toString().contains("07") ||
                typeStr.toString().contains("12")
            ) {
                _binding.englishNameStar.visibility = View.VISIBLE
                _binding.englishStar.visibility = View.VISIBLE
            } else {
                _binding.englishNameStar.visibility = View.GONE
                _binding.englishStar.visibility = View.GONE
            }

            //判断性别展示性
            if (typeStr.toString().contains("00") ||
                typeStr.toString().contains("13") ||
                typeStr.toString().contains("14") ||
                typeStr.toString().contains("15") ||
                typeStr.toString().contains("02") ||
                typeStr.toString().contains("10")
            ) {
                _binding.tv2.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.red_star_img),
                    null
                )
            } else {
                _binding.tv2.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
        }.show(supportFragmentManager, "")
    }

    /**
     * Stores the typed number in the row first, whatever its type, then returns if the row has no
     * type. For types 00, 13 and 15, an 18-character number fills the birthday from characters 6
     * to 13 and the gender from character 16. Characters 6 to 13 reading yyyyMMdd become
     * "yyyy-MM-dd"; a "3" at index 16 is odd and gives gender "1" with genderRb1 checked, while an
     * even digit gives "0".
     */
    private fun saveIdCarNumberClick(it: Int, it2: String) {
        memberPapers[it].certification_number = it2
        memberPapers[it].certification_type ?: return
        if (memberPapers[it].certification_type == "00" || (memberPapers[it].certification_type == "13" || memberPapers[it].certification_type == "15")) {
            try {
                //解析身份证号码
                if (it2.length == 18) {
                    _binding.birthdayTv.text =
                        it2.substring(6, 10) + "-" + it2.substring(10, 12) + "-" + it2.substring(
                            12,
                            14
                        )
                    // A non-digit at index 16 throws NumberFormatException. The catch below only
                    // logs it, so the birthday already written stays.
                    val gender = it2.substring(16, 17).toInt()
                    if (gender % 2 != 0) {
                        mGender = "1"
                        _binding.genderRb1.isChecked = true
                    } else {
                        mGender = "0"
                        _binding.genderRb2.isChecked = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets mType to -1 before the request, so no second search starts while this one is pending.
     * addDate or showAddError ends that state.
     */
    private fun searchMember(name: String) {
        _binding.chineseNameEt.clearFocus()
        mType = -1
        mPresenter?.addMemberSearch(UserManager.getUserId(), name, isPersonal)
    }

    /**
     * Fills the form from a picked colleague and keeps the member, department and cost ids that
     * the internal-traveller request needs. memberPapers becomes the bean's own certificate list,
     * or a new empty one, so row edits change that list directly.
     */
    private fun initMember(bean: SearchMemberInfosBean) {
        mMemberId = bean.member_id
        mDepartmentId = bean.department_id
        mCostId = bean.cost_center_id
        _binding.chineseNameEt.setText(bean.member_name)
        _binding.emailEt.setText(bean.email)
        val mailBoxList = resources.getStringArray(R.array.recommend_mail_box)
        val mailBoxAdapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mailBoxList)
        _binding.emailEt.setAdapter(mailBoxAdapter)
        _binding.emailEt.tokenizer = MailBoxAssociateTokenizer()

        // Splits only when a "/" exists and is not the first character. "AB/CD" fills surname AB
        // and given name CD. With more than one slash, only the first two parts are used.
        if (!TextUtils.isEmpty(bean.member_english_name) &&
            bean.member_english_name?.contains("/") == true &&
            bean.member_english_name?.indexOf("/") ?: 0 != 0 &&
            bean.member_english_name?.indexOf("/") ?: 0 != bean.member_english_name?.length
        ) {
            _binding.englishNameEt.setText(bean.member_english_name?.split("/")?.get(0))
            _binding.englishNameEtName.setText(bean.member_english_name?.split("/")?.get(1))
        }
        if (TextUtils.equals(bean.sex, "1")) {
            _binding.genderRb1.isChecked = true
            _binding.genderRb2.isChecked = false
        } else {
            _binding.genderRb1.isChecked = false
            _binding.genderRb2.isChecked = true
        }
        _binding.birthdayTv.text = bean.birth_day
        mMemberPhone = bean.member_phone
        // The field shows StringUtils.showPhoneNum's form of the number. If that text contains "*"
        // at save time, addMember sends mMemberPhone instead.
        _binding.phoneEt.setText(StringUtils.showPhoneNum(bean.member_phone, true))
        _binding.departmentTv.text = bean.department_name
        _binding.costCenterTv.text = bean.cost_name

        mNationality = bean.country_cnname
        mNationalityCode = bean.country_code
        _binding.nationalityTv.text = mNationality
        memberPapers = bean.member_certificates ?: ArrayList()
        adapter?.setNewData(memberPapers)
    }

    //编辑出行人回填方式
    private fun initUpdateMember(bean: CommonPassengerBookInfo) {
        // out_reservation "1" marks an internal traveller: rb1 is checked and the department row
        // stays visible. Any other value checks rb2 and hides the department row. mType is not
        // changed here; updateMember reads out_reservation from memberBean instead.
        if (TextUtils.equals(bean.out_reservation, "1")) {
            _binding.groupRb1.isChecked = true
            _binding.groupRb2.isChecked = false
        } else {
            _binding.departmentLayout.visibility = View.GONE
            _binding.groupRb1.isChecked = false
            _binding.groupRb2.isChecked = true
        }
        mMemberId = bean.member_id
        mDepartmentId = bean.department_id
        mCostId = bean.cost_center_id
        _binding.chineseNameEt.setText(bean.member_name)
        if (!TextUtils.isEmpty(bean.member_english_name) &&
            bean.member_english_name?.contains("/") == true &&
            bean.member_english_name?.indexOf("/") ?: 0 != 0 &&
            bean.member_english_name?.indexOf("/") ?: 0 != bean.member_english_name?.length
        ) {
            _binding.englishNameEt.setText(bean.member_english_name?.split("/")?.get(0))
            _binding.englishNameEtName.setText(bean.member_english_name?.split("/")?.get(1))
        }
        if (TextUtils.equals(bean.sex, "1")) {
            _binding.genderRb1.isChecked = true
            _binding.genderRb2.isChecked = false
        } else {
            _binding.genderRb1.isChecked = false
            _binding.genderRb2.isChecked = true
        }
        _binding.birthdayTv.text = bean.birth_day
        // Shows init_phone, but a masked text at save time is replaced with member_phone, which is
        // a different field.
        _binding.phoneEt.setText(StringUtils.showPhoneNum(bean.init_phone, true))
        _binding.departmentTv.text = bean.department_name
        _binding.costCenterTv.text = bean.cost_name

        mNationality = bean.country_cnname
        mNationalityCode = bean.country_code
        _binding.nationalityTv.text = mNationality
        // Rows are rebuilt as new MemberPaperInfo objects, so editing them leaves the bean's
        // certificate list untouched.
        memberPapers = ArrayList()
        if (bean.common_passenger_certificates != null)
            for (index in bean.common_passenger_certificates?.indices!!) {
                val item = MemberPaperInfo()
                item.certification_type = bean.common_passenger_certificates?.get(index)?.certification_type
                item.certification_name = bean.common_passenger_certificates?.get(index)?.certification_name
                item.certification_number = bean.common_passenger_certificates?.get(index)?.certification_number
                item.certification_deadline = bean.common_passenger_certificates?.get(index)?.certification_deadline
                item.place_issue = bean.common_passenger_certificates?.get(index)?.place_issue
                item.place_issue_name = bean.common_passenger_certificates?.get(index)?.place_issue_name
                item.uuid = bean.common_passenger_certificates?.get(index)?.uuid
                memberPapers.add(item)
            }
        // Runs before setNewData so the stars match the saved rows when they appear.
        refreshEnglishStars()
        adapter?.setNewData(memberPapers)
    }

    private fun clearMember() {
        // Clearing the name fires the text watcher; with empty text it at most dismisses the
        // popup. mType, passengerType, goingOut and the email are not reset here.
        _binding.chineseNameEt.setText("")
        _binding.englishNameEt.setText("")
        _binding.englishNameEtName.setText("")
        val item = MemberPaperInfo()
        item.certification_name = "身份证"
        item.certification_type = "00"
        memberPapers = ArrayList()
        memberPapers.add(item)
        adapter?.setNewData(memberPapers)
        _binding.genderRb1.isChecked = true
        _binding.genderRb2.isChecked = false
        _binding.nationalityTv.text = "中国"
        mNationality = "中国"
        mNationalityCode = "CN"
        _binding.birthdayTv.text = ""
        _binding.phoneEt.setText("")
        _binding.departmentTv.text = ""
        _binding.costCenterTv.text = ""
        mMemberId = ""
        mDepartmentId = ""
        mCostId = ""
    }

    /**
     * 添加出行人
     */
    private fun addMember() {
        // Spaces are stripped for the checks below. The request's en_name is built from the
        // unstripped field text further down.
        mChineseName = _binding.chineseNameEt.text.toString().trim().replace(" ", "")
        mEnglishName = _binding.englishNameEt.text.toString().trim().replace(" ", "")
        mEnglishNameName = _binding.englishNameEtName.text.toString().trim().replace(" ", "")
        // Rows are checked in order, and the first failing row stops the save with a toast. A row
        // whose type is outside 01, 03, 04, 05, 06, 07 and 12 requires a Chinese name. An empty
        // list skips all row checks.
        if (memberPapers.size > 0)
            for (member in memberPapers) {
                if (!TextUtils.equals(member.certification_type, "01") &&
                    !TextUtils.equals(member.certification_type, "03") &&
                    !TextUtils.equals(member.certification_type, "04") &&
                    !TextUtils.equals(member.certification_type, "05") &&
                    !TextUtils.equals(member.certification_type, "06") &&
                    !TextUtils.equals(member.certification_type, "07") &&
                    !TextUtils.equals(member.certification_type, "12")
                ) {
                    if (TextUtils.isEmpty(mChineseName)) {
                        ToastUtil.showShort("请输入中文姓名")
                        return
                    }
                }
                // Type 14 needs a name and number. Types 02, 09 and 10 need name, deadline, number
                // and place of issue. Types 00, 13 and 15 need a name, a number and a zero result
                // from IdCardUtils.isCorrect. Any other type, including an unset one, needs name,
                // deadline, number, place of issue and both English name parts.
                if (TextUtils.equals(member.certification_type, "14")) {
                    if (TextUtils.isEmpty(member.certification_name) ||
                        TextUtils.isEmpty(member.certification_number)
                    ) {
                        ToastUtil.showLong("请完善证件信息")
                        return
                    }
                } else if (!TextUtils.equals(member.certification_type, "00") &&
                    !TextUtils.equals(member.certification_type, "02") &&
                    !TextUtils.equals(member.certification_type, "10") &&
                    !TextUtils.equals(member.certification_type, "09") &&
                    !TextUtils.equals(member.certification_type, "13") &&
                    !TextUtils.equals(member.certification_type, "15")
                ) {
                    if (TextUtils.isEmpty(member.certification_name) ||
                        TextUtils.isEmpty(member.certification_deadline) ||
                        TextUtils.isEmpty(member.certification_number) ||
                        TextUtils.isEmpty(member.place_issue_name)
                    ) {
                        ToastUtil.showLong("请完善证件信息")
                        return
                    } else if (TextUtils.isEmpty(mEnglishName)) {
                        ToastUtil.showLong("请输入英文姓")
                        return
                    } else if (TextUtils.isEmpty(mEnglishNameName)) {
                        ToastUtil.showLong("请输入英文名")
                        return
                    }
                } else if (!TextUtils.equals(member.certification_type, "00") &&
                    !TextUtils.equals(member.certification_type, "13") &&
                    !TextUtils.equals(member.certification_type, "15")
                ) {
                    if (TextUtils.isEmpty(member.certification_name) ||
                        TextUtils.isEmpty(member.certification_deadline) ||
                        TextUtils.isEmpty(member.certification_number) ||
                        TextUtils.isEmpty(member.place_issue_name)
                    ) {
                        ToastUtil.showLong("请完善证件信息")
                        return
                    }
                } else {
                    if (TextUtils.isEmpty(member.certification_name) ||
                        TextUtils.isEmpty(member.certification_number)
                    ) {
                        ToastUtil.showLong("请完善证件信息")
                        return
                    }
                    val idCardUtils = IdCardUtils(member.certification_number)
                    if (idCardUtils.isCorrect() != 0) {
                        ToastUtil.showLong("证件号码不符合，请输入正确的证件号码")
                        return
                    }
                }
            }
        // A still-masked number falls back to the stored one: memberBean.member_phone when
        // editing, the picked colleague's phone when adding.
        mPhone = if (_binding.phoneEt.text.toString().contains("*")) {
            memberBean?.member_phone ?: mMemberPhone ?: ""
        } else {
            _binding.phoneEt.text.toString()
        }
        // These checks run only after every row passes, in the order birthday, phone, passenger
        // type.
        if (TextUtils.isEmpty(_binding.birthdayTv.text.toString())) {
            ToastUtil.showLong("请选择出生日期")
            return
        }
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtil.showLong("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(_binding.goingOut.text.toString())) {
            ToastUtil.showLong("请选择出行人类型")
            return
        }
        mCost = _binding.costCenterTv.text.toString()
        mBirthDay = _binding.birthdayTv.text.toString()
        mDepartment = _binding.departmentTv.text.toString()
        val reserve = AddMemberRequestResponse()
        val contact = SaveMemberBean()
        // Only an internal traveller carries the member id and department. The external request
        // sends out_reservation "0" without them, and both send the cost centre.
        if (mType == 0) {
            contact.out_reservation = "1"
            contact.member_id = mMemberId
            contact.department_name = mDepartment
            contact.department_id = mDepartmentId
        } else {
            contact.out_reservation = "0"
        }
        contact.passenger_type = passengerType
        contact.contact_member_id = UserManager.getUserId()
        contact.cn_name = mChineseName
        // en_name is "surname/given" only when both raw fields are non-empty; otherwise it is
        // empty.
        if (!TextUtils.isEmpty(_binding.englishNameEt.text.toString())) {
            if (!TextUtils.isEmpty(_binding.englishNameEtName.text.toString())) {
                contact.en_name =
                    _binding.englishNameEt.text.toString() + "/" + _binding.englishNameEtName.text.toString()
            } else {
                contact.en_name = ""
            }
        } else {
            contact.en_name = ""
        }
        contact.sex = mGender
        contact.country_cnname = mNationality
        contact.country_code = mNationalityCode
        contact.birthday = mBirthDay
        contact.telephone = mPhone
        contact.cost_center_name = mCost
        contact.cost_center_id = mCostId
        contact.email = _binding.emailEt.text.toString()
        // Only type, number, deadline, place code and uuid are copied into the request. The
        // display names stay in memberPapers.
        val papers = ArrayList<MemberPaperInfo>()
        for (index in memberPapers.indices) {
            val item = MemberPaperInfo()
            item.certification_type = memberPapers[index].certification_type
            item.certification_number = memberPapers[index].certification_number
            item.certification_deadline = memberPapers[index].certification_deadline
            item.place_issue = memberPapers[index].place_issue
            item.uuid = memberPapers[index].uuid
            papers.add(item)
        }
        contact.common_passenger_certificates = papers
        reserve.save_common_passenger = contact

        // The request is sent only after the user confirms in this summary dialog, which receives
        // the live rows rather than the copies.
        ConfirmMemberInfoDialogFragment.newInstance(mChineseName, _binding.englishNameEt.text.toString() + "/" + _binding.englishNameEtName.text.toString(), memberPapers) {
            addMemberRequest(reserve)
        }.show(supportFragmentManager, "")
    }

    private fun addMemberRequest(info: AddMemberRequestResponse) {
        mPresenter?.addMember(info)
    }

    /**
     * Applies the same certificate checks as addMember, without the Chinese-name rule. It then
     * builds an update request tied to the edited record by common_passenger_id and sends it with
     * no confirmation dialog.
     */
    private fun updateMember() {
        mChineseName = _binding.chineseNameEt.text.toString().trim().replace(" ", "")
        mEnglishName = _binding.englishNameEt.text.toString().trim().replace(" ", "")
        mEnglishNameName = _binding.englishNameEtName.text.toString().trim().replace(" ", "")
        for (member in memberPapers)
            if (TextUtils.equals(member.certification_type, "14")) {
                if (TextUtils.isEmpty(member.certification_name) || TextUtils.isEmpty(member.certification_number)) {
                    ToastUtil.showLong("请完善证件信息")
                    return
                }
            } else if (!TextUtils.equals(member.certification_type, "00") &&
                !TextUtils.equals(member.certification_type, "02") &&
                !TextUtils.equals(member.certification_type, "10") &&
                !TextUtils.equals(member.certification_type, "09") &&
                !TextUtils.equals(member.certification_type, "13") &&
                !TextUtils.equals(member.certification_type, "15")
            ) {
                if (TextUtils.isEmpty(member.certification_name) ||
                    TextUtils.isEmpty(member.certification_deadline) ||
                    TextUtils.isEmpty(member.certification_number) ||
                    TextUtils.isEmpty(member.place_issue_name)
                ) {
                    ToastUtil.showLong("请完善证件信息")
                    return
                } else if (TextUtils.isEmpty(mEnglishName)) {
                    ToastUtil.showLong("请输入英文姓")
                    return
                } else if (TextUtils.isEmpty(mEnglishNameName)) {
                    ToastUtil.showLong("请输入英文名")
                    return
                }
            } else if (!TextUtils.equals(member.certification_type, "00") &&
                !TextUtils.equals(member.certification_type, "13") &&
                !TextUtils.equals(member.certification_type, "15")
            ) {
                if (TextUtils.isEmpty(member.certification_name) ||
                    TextUtils.isEmpty(member.certification_deadline) ||
                    TextUtils.isEmpty(member.certification_number) ||
                    TextUtils.isEmpty(member.place_issue_name)
                ) {
                    ToastUtil.showLong("请完善证件信息")
                    return
                }
            } else {
                if (TextUtils.isEmpty(member.certification_name) ||
                    TextUtils.isEmpty(member.certification_number)
                ) {
                    ToastUtil.showLong("请完善证件信息")
                    return
                }
                val idCardUtils = IdCardUtils(member.certification_number)
                if (idCardUtils.isCorrect() != 0) {
                    ToastUtil.showLong("证件号码不符合，请输入正确的证件号码")
                    return
                }
            }
        // A masked phone falls back to memberBean.member_phone. An empty result then fails the
        // phone check below.
        mPhone = if (_binding.phoneEt.text.toString().contains("*")) {
            memberBean?.member_phone ?: ""
        } else {
            _binding.phoneEt.text.toString()
        }
        if (TextUtils.isEmpty(_binding.birthdayTv.text.toString())) {
            ToastUtil.showShort("请选择出生日期")
            return
        }
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtil.showLong("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(_binding.goingOut.text.toString())) {
            ToastUtil.showShort("请选择出行人类型")
            return
        }
        mCost = _binding.costCenterTv.text.toString()
        mBirthDay = _binding.birthdayTv.text.toString()
        mDepartment = _binding.departmentTv.text.toString()
        val contact = UpdateMemberRequestInfo()
        contact.uuid = memberBean?.common_passenger_id
        // The traveller group comes from the saved record, not from mType, which stays at its
        // initial value in edit mode.
        if ("1" == memberBean?.out_reservation) {
            contact.out_reservation = memberBean?.out_reservation
            contact.member_id = mMemberId
            contact.department_name = mDepartment
            contact.department_id = mDepartmentId
        } else {
            contact.out_reservation = memberBean?.out_reservation
        }
        contact.passenger_type = passengerType
        contact.contact_member_id = UserManager.getUserId()
        contact.cn_name = mChineseName
        if (!TextUtils.isEmpty(_binding.englishNameEt.text.toString())) {
            if (!TextUtils.isEmpty(_binding.englishNameEtName.text.toString())) {
                contact.en_name =
                    _binding.englishNameEt.text.toString() + "/" + _binding.englishNameEtName.text.toString()
            } else {
                contact.en_name = ""
            }
        } else {
            contact.en_name = ""
        }
        contact.sex = mGender
        contact.country_cnname = mNationality
        contact.country_code = mNationalityCode
        contact.birthday = mBirthDay
        contact.telephone = mPhone
        contact.cost_center_name = mCost
        contact.cost_center_id = mCostId
        val papers = ArrayList<MemberPaperInfo>()
        for (index in memberPapers.indices) {
            val item = MemberPaperInfo()
            item.certification_type = memberPapers[index].certification_type
            item.certification_number = memberPapers[index].certification_number
            item.certification_deadline = memberPapers[index].certification_deadline
            item.place_issue = memberPapers[index].place_issue
            item.uuid = memberPapers[index].uuid
            // Every row is tagged with the record's common_passenger_id.
            item.common_passenger_id = memberBean?.common_passenger_id
            papers.add(item)
        }
        contact.common_passenger_certificates = papers
        // apply_id is added only when the caller passed an "examine" extra.
        if (mExamineBean != null)
            contact.apply_id = mExamineBean?.apply_id
        contact.email = _binding.emailEt.text.toString()
        mPresenter?.updateMember(contact)
    }

    private fun deleteOftenMember(id: String?) {
        // A null id is sent as an empty string; removeSucceed handles the answer.
        mPresenter?.removeMember(id ?: "")
    }

    /**
     * Search result callback. Hits open the popup under the name field. No hits set mType back to
     * 0, wipe the form, close any open popup and show a toast.
     */
    override fun addDate(response: ArrayList<SearchMemberInfosBean>?) {
        searchMembers = response
        if (response?.size ?: 0 > 0) {
            showMemberPop(_binding.chineseNameEt)
        } else {
            mType = 0
            clearMember()
            if (popupWindow != null && popupWindow?.isShowing == true)
                popupWindow?.dismiss()
            ToastUtil.showLong("未查询到相关人员")
        }
    }

    /**
     * Resets mType to 0 so the next change to the name searches again, then shows the message.
     */
    override fun showAddError(msg: String) {
        mType = 0
        ToastUtil.showShort(msg)
    }

    /**
     * Counts the add, posts the new id on the default EventBus and asks whether to continue. With
     * leftNum 2, the first success makes addNum 1 and "continue" clears the form; the second makes
     * it 2, and "continue" shows the limit dialog, whose button closes with RESULT_OK. The other
     * button always closes with RESULT_OK.
     */
    override fun addSucceed(response: AddMemberResponse?) {
        addNum++
        EventBus.getDefault().post(response?.common_passenger_id)
        CommonDialogFragment.Builder()
            .header("添加成功")
            .headerLeftImage(R.mipmap.icon_outpeople_right)
            .message("是否继续添加其他外部出行人")
            .setCancelable(false)
            .setNegativeButton(
                "继续添加",
                R.drawable.bg_white_6_208cff_1_shape,
                R.color.color_208cff
            ) {
                if (addNum < leftNum) {
                    clearMember()
                } else {
                    CommonDialogFragment.Builder()
                        .header("温馨提示")
                        .message("当前人数已达上限，若要继续为其他人预订，请分开预订。")
                        .setPositiveButton(
                            getString(R.string.i_know)
                        ) {
                            setResult(RESULT_OK)
                            finish()
                        }
                        .build()
                        .show(supportFragmentManager, "dialog")
                }
            }
            .setPositiveButton(
                "返回订票",
                R.drawable.bg_208cff_6_shape,
                R.color.white
            ) {
                setResult(RESULT_OK)
                finish()
            }
            .build()
            .show(supportFragmentManager, "dialog")
    }

    override fun updateSucceed(response: UpdateMemberResponse?) {
        ToastUtil.showLong("修改成功")
        // The caller receives the presenter's response in the "data" extra, cast to Serializable.
        setResult(RESULT_OK, Intent().putExtra("data", response as Serializable?))
        finish()
    }

    override fun removeSucceed() {
        // Closing with RESULT_OK lets the caller refresh its list after the deletion.
        ToastUtil.showLong("删除成功")
        setResult(RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any code other than RESULT_OK, or without data, are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                COST_CENTER_REQUEST -> {
                    if (data != null) {
                        _binding.costCenterTv.text = data.getStringExtra("cost_name")
                        mCostId = data.getStringExtra("cost_id")
                    }
                }
                NATIONALITY_REQUEST -> {
                    if (data != null) {
                        // extractChinese gives the name shown and kept in mNationality, and
                        // extractEnglish gives the code sent as country_code.
                        val nationality = data.getStringExtra("city")
                        _binding.nationalityTv.text = nationality?.extractChinese()
                        mNationality = nationality?.extractChinese()
                        mNationalityCode = nationality?.extractEnglish()
                    }
                }
                PLACE_REQUEST -> {
                    if (data != null) {
                        // -1 is the default when no position came back, and such a result is
                        // dropped. Otherwise the row that launched the picker gets the place name
                        // and code.
                        val position = data.getIntExtra("position", -1)
                        if (position != -1) {
                            val place = data.getStringExtra("city")
                            memberPapers[position].place_issue_name = place?.extractChinese()
                            memberPapers[position].place_issue = place?.extractEnglish()
                            adapter?.setNewData(memberPapers)
                        }
                    }
                }
            }
        }
    }
}
