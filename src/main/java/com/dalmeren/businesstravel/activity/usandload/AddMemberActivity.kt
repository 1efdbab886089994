/*
 * Lets the user add an external traveller or edit a saved one. A non-null memberBean from the
 * "data" extra puts the screen in edit mode; otherwise it adds a new traveller. In add mode,
 * checking group_rb1 turns on name search, and a pick from the result popup fills the form, while
 * group_rb2 leaves the form for manual entry; mType gates the name watcher between these states.
 * Certificate rows live in memberPapers and are drawn by UserPapersAdapter, whose callbacks edit
 * that list by row position. On submit, addMember or updateMember checks each row and the form,
 * copies everything into a request bean and sends it; pickers for nationality, issuing place and
 * cost centre report back through onActivityResult.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CostCenterActivity
import com.dalmeren.businesstravel.adapter.AddMemberSearchAdapter
import com.dalmeren.businesstravel.adapter.UserPapersAdapter
import com.dalmeren.businesstravel.base.BaseActivity
import com.dalmeren.businesstravel.bean.UpdateMemberRequestInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.request.AddMemberRequestResponse
import com.dalmeren.businesstravel.bean.request.BasicRequestBean
import com.dalmeren.businesstravel.bean.request.MemberPaperInfo
import com.dalmeren.businesstravel.bean.request.SaveMemberBean
import com.dalmeren.businesstravel.bean.respone.AddMemberResponse
import com.dalmeren.businesstravel.bean.respone.AddMemberSearchResultBean
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.SearchMemberInfosBean
import com.dalmeren.businesstravel.fragment.ConfirmMemberInfoDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonBottomDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.IdCardUtils
import com.dalmeren.businesstravel.utils.StringUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.MaxRecyclerView
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText
import com.jiangquan.pickerview.TimePickerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Objects
import org.greenrobot.eventbus.EventBus
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE
import com.dalmeren.businesstravel.config.Global.Common.Companion.TOKEN_RESPONSE

/**
 * Form state sits partly in the fields below and partly in the views. Views are looked up with
 * findViewById every time, so each id used here must exist in the layout returned by
 * getContentResId.
 */
class AddMemberActivity : BaseActivity() {


    /**
     * 成员id
     */
    private var mMemberId: String? = ""
    /**
     * Read from department_tv only when a request is built. It is sent only for travellers linked
     * to a member (mType 0 when adding, out_reservation "1" when editing).
     */
    private var mDepartment: String? = ""//部门名
    /**
     * Set from a picked search result or the edited record and reset by clearMember; no view on
     * this screen edits it directly.
     */
    private var mDepartmentId: String? = ""//部门id
    /**
     * Set by the cost centre picker, a search result or the edited record. It is sent as
     * cost_center_id next to the name read back from cost_center_tv.
     */
    private var mCostId: String? = ""//成本中心id

    /**
     * These three names are filled at submit with surrounding whitespace trimmed and every space
     * removed. Validation uses these cleaned values, while en_name in the request is built from
     * the raw field text.
     */
    private var mChineseName: String? = ""//中文名
    private var mEnglishName: String? = ""//英文姓
    private var mEnglishNameName: String? = ""//英文名
    /**
     * "1" for gender_rb1 and "0" for gender_rb2. genderCheck keeps it in step whenever a gender
     * radio becomes checked, including checks made by code in initMember, initUpdateMember,
     * clearMember and saveIdCarNumberClick.
     */
    private var mGender: String? = "1"//性别
    private var mNationality: String? = "中国"//国籍


    /**
     * Changes together with mNationality: both are set from the same picker result or record. The
     * defaults here are the same pair that clearMember restores.
     */
    private var mNationalityCode: String? = "CN"
    /**
     * Filled from birthday_tv only at submit; the date picker and the ID number handler write to
     * the view, not to this field.
     */
    private var mBirthDay: String? = ""//生日
    private var mPhone: String? = ""//电话
    private var mCost: String? = ""//成本中心
    /**
     * A new window is built for each search with results. Its dismiss listener is what returns
     * mType to 0 after a pick or a dismissal.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Replaced by each successful search response and may become null if the response carries no
     * list. The popup adapter and its item click both read it.
     */
    private var searchMembers: ArrayList<SearchMemberInfosBean>? = java.util.ArrayList()//查询到所有用户列表

    /**
     * Backing list for the certificate rows. Adapter callbacks index into it by row position, so
     * after every structural change it is pushed back with setNewData to keep the positions the
     * adapter reports aligned with this list.
     */
    private var memberPapers: ArrayList<MemberPaperInfo>? = ArrayList()//证件列表

    /**
     * Set from the traveller type dialog or from the edited record, and sent unchanged as
     * passenger_type. clearMember leaves it as it is.
     */
    private var passengerType: String? = ""//成员类型：成人/儿童/婴儿  ADT 成人 INF 婴儿 CHD 儿童
    /**
     * Starts at 1 in add mode and stays 0 in edit mode. searchMember sets -1 so that text written
     * while results are pending or being picked does not search again; popup dismissal, an empty
     * result, a token or error reply, and a failure all return it to 0. addMember links the
     * traveller to a member only when it is 0.
     */
    private var mType: Int = 0 //0:输入姓名时搜索成员;1:不搜索;-1:搜索请求中
    /**
     * Parallel to paperTypeNum: a dialog index picks the display name here and the code there, so
     * both resource arrays must have the same order and length.
     */
    private lateinit var paperType: Array<String>
    private lateinit var paperTypeNum: Array<String>
    /**
     * Non-null means edit mode. It is read once in initView and later supplies the stored phone,
     * ids and out_reservation for updateMember.
     */
    internal var memberBean: CommonPassengerBookInfo? = null
    private lateinit var paperTypeAdapter: ArrayAdapter<String>
    /**
     * Counts successful adds made on this screen; only addMemberRequest increments it.
     */
    internal var addNum = 0
    /**
     * Read from the "left_num" extra, defaulting to 0.
     */
    internal var leftNum = 0
    private var adapter: UserPapersAdapter? = null
    /**
     * Read from the "personal" extra and passed unchanged to the member search request.
     */
    private var isPersonal = false
    /**
     * Present only when launched with an "examine" extra; its apply_id is then added to the update
     * request.
     */
    private var mExamineBean: ApplyDetailsInfo? = null

    /**
     * Every picker result is a string whose last two characters are a code and whose rest is a
     * display name: "中国CN" gives name "中国" and code "CN". Results other than RESULT_OK, and null
     * data, change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                COST_CENTER_REQUEST -> if (null != data) {
                    findViewById<TextView>(R.id.cost_center_tv).text =
                        data.getStringExtra("cost_name")
                    // Only the id is kept in a field. The name stays in cost_center_tv and is read
                    // back from there as mCost at submit.
                    mCostId = data.getStringExtra("cost_id")
                }
                NATIONALITY_REQUEST -> if (null != data) {
                    // The view and mNationality get the name part and mNationalityCode the
                    // two-character tail, so all three stay consistent.
                    var city = data.getStringExtra("city")
                    findViewById<TextView>(R.id.nationality_tv).text =
                        city?.substring(0, city.length - 2)
                    mNationalityCode = city?.substring(city.length - 2)
                    mNationality = city?.substring(0, city.length - 2)
                }
                PLACE_REQUEST -> if (null != data) {
                    // The row position is read back from the result so the right certificate row
                    // is updated. With -1, meaning the extra is absent, the result is dropped.
                    val position = data.getIntExtra("position", -1)
                    if (position == -1) return
                    var city = data.getStringExtra("city")
                    // Only the row's issuing place code and name change. setNewData then redraws
                    // the list so the row shows the new name.
                    memberPapers?.get(position)?.place_issue = city?.substring(city.length - 2)
                    memberPapers?.get(position)?.place_issue_name =
                        city?.substring(0, city.length - 2)
                    adapter?.setNewData(memberPapers)
                }
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.activity_add_member
    }

    override fun initToolBar() {
        // Title for add mode; initView replaces it when an existing traveller is edited.
        mCommonToolbar!!.setCenterTitle("添加公司外部出行人")
        mCommonToolbar!!.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        mCommonToolbar!!.setBgColor(ContextCompat.getColor(this, R.color.white))
        mCommonToolbar!!.setLeftImageView(R.mipmap.left_arr_black)
        // mContext is cast to Activity for the status bar helper, which makes the status bar
        // transparent and switches it to light mode.
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    /**
     * Reads the launch extras, sets up edit or add mode, attaches the certificate adapter, wires
     * listeners through initListener, and only then fills an edited record. That order lets the
     * gender listener already see the radio changes made by initUpdateMember, so mGender matches
     * the record.
     */
    override fun initView() {

        if (intent.hasExtra("data")) {
            // A traveller passed in under "data" switches the whole screen to edit mode.
            memberBean = intent.getSerializableExtra("data") as CommonPassengerBookInfo?
        }
        if (intent.hasExtra("examine")) {
            mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
        }
        val from = intent.getStringExtra("from")
        // The "personal" extra defaults to false and the "left_num" extra defaults to 0 when
        // absent.
        isPersonal = intent.getBooleanExtra("personal", false)
        leftNum = intent.getIntExtra("left_num", 0)
        if (null != memberBean) {
            mCommonToolbar!!.setCenterTitle("编辑出行人")

            // In edit mode the submit button is relabelled, and the name and group labels and
            // inputs are greyed, because initListener also disables those inputs.
            findViewById<Button>(R.id.btn).text = "保存"
            findViewById<TextView>(R.id.tv1).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_999999
                )
            )
            findViewById<TextView>(R.id.tv2).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_999999
                )
            )
            findViewById<RadioButton>(R.id.group_rb1).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_999999
                )
            )
            findViewById<RadioButton>(R.id.group_rb2).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_999999
                )
            )
            findViewById<EditText>(R.id.chinese_name_et).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_999999
                )
            )
            //非预订入口进入时提供删除入口，可以主动删除出行人
            if (TextUtils.isEmpty(from) || !from.equals("reserve")) {
                // The delete button is only made visible when the record's member_id differs from
                // the current user's id. Opening from "reserve" hides it instead.
                if (memberBean?.member_id != UserManager.getUserId()) {
                    findViewById<Button>(R.id.delete_btn).visibility = View.VISIBLE
                    findViewById<Button>(R.id.delete_btn).setOnClickListener {
                        // Deletion waits for the user to confirm in this dialog; the positive
                        // button passes the record's common_passenger_id to deleteOftenMember.
                        val dialog = CommonDialogFragment.Builder()
                            .header("确认删除该常旅客")
                            .message("此操作不可撤销")
                            .setPositiveButton("确认") { deleteOftenMember(memberBean?.common_passenger_id) }
                            .setNegativeButton("取消") {}
                            .build()
                        dialog.show(supportFragmentManager, "")
                    }
                }
            } else {
                findViewById<Button>(R.id.delete_btn).visibility = View.GONE
            }

            // The row that opens the name-entry guide is hidden when editing.
            findViewById<LinearLayout>(R.id.add_member_layout).visibility = View.GONE
            // Seeded from the record so that saving without opening the type dialog keeps the
            // stored passenger type.
            passengerType = memberBean?.passenger_type ?: ""

            // Maps the codes ADT, CHD and INF to their labels. Any other value leaves going_out as
            // laid out.
            when (memberBean?.passenger_type) {
                "ADT" -> findViewById<TextView>(R.id.going_out).text = "成人"
                "CHD" -> findViewById<TextView>(R.id.going_out).text = "儿童"
                "INF" -> findViewById<TextView>(R.id.going_out).text = "婴儿"
            }
        } else {
            // In add mode mType starts at 1, so typing a name does not search until group_rb1 is
            // checked; the department row stays hidden until then.
            findViewById<LinearLayout>(R.id.add_member_layout).visibility = View.VISIBLE
            mType = 1
            findViewById<RelativeLayout>(R.id.department_layout).visibility = View.GONE
        }


        findViewById<MaxRecyclerView>(R.id.recycle_view).layoutManager =
            LinearLayoutManager(this)

        // The callbacks, in order, open the type picker, remove a row, store a deadline, open the
        // issuing place picker and handle an ID number entry. Each receives the row position the
        // adapter reports.
        adapter = UserPapersAdapter(ArrayList(),
            { position ->
                showPaperTypeDialog(position)
            }, { position ->
                memberPapers?.removeAt(position)
                adapter?.setNewData(memberPapers)
            }, { position, date ->
                memberPapers?.get(position)?.certification_deadline = date
            }, { position ->
                val intent = Intent(mContext!!, NationCityPickActivity::class.java)
                // The row position rides along in the picker intent so that onActivityResult can
                // find the row again under PLACE_REQUEST.
                intent.putExtra("position", position)
                startActivityForResult(intent, PLACE_REQUEST)
            }, { position, id ->
                saveIdCarNumberClick(position, id)
            })
        findViewById<MaxRecyclerView>(R.id.recycle_view).adapter = adapter

        if (null == memberBean) {
            // A new traveller starts with one row of type "00", named 身份证. The list field is
            // replaced, not added to.
            val papers = MemberPaperInfo()
            papers.certification_name = "身份证"
            papers.certification_type = "00"
            memberPapers = java.util.ArrayList()
            memberPapers!!.add(papers)
            adapter?.setNewData(memberPapers)

        }
        // Both arrays and the dialog adapter are built before initListener and before any row can
        // open the type dialog.
        paperType = resources.getStringArray(R.array.paper_type)
        paperTypeNum = resources.getStringArray(R.array.paper_type_num)

        paperTypeAdapter = ArrayAdapter(mContext!!, android.R.layout.simple_list_item_1, paperType)

        initListener()

        if (null != memberBean) {
            // Runs after initListener, so gender radio checks made while filling the record go
            // through genderCheck.
            initUpdateMember(memberBean!!)
        }

        memberPapers?.let {
            // Walks the rows until one has type 01, 03–07 or 12. That row shows both English-name
            // stars, removes the tv2 star and stops the loop. Every row outside the set writes the
            // opposite state, so when no row matches, the last row decides. With types ["00","01"]
            // the second row wins and the English stars show. An empty list leaves the views as
            // laid out.
            for (i in it.indices) {
                val info = it[i]
                if (TextUtils.equals(info.certification_type, "01") ||
                    TextUtils.equals(info.certification_type, "03") ||
                    TextUtils.equals(info.certification_type, "04") ||
                    TextUtils.equals(info.certification_type, "05") ||
                    TextUtils.equals(info.certification_type, "06") ||
                    TextUtils.equals(info.certification_type, "07") ||
                    TextUtils.equals(info.certification_type, "12")
                ) {
                    findViewById<ImageView>(R.id.english_name_star).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.english_star).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv2).setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                    break
                } else {
                    findViewById<ImageView>(R.id.english_name_star).visibility = View.GONE
                    findViewById<ImageView>(R.id.english_star).visibility = View.GONE
                    findViewById<TextView>(R.id.tv2).setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mContext!!, R.mipmap.red_star_img),
                        null
                    )
                }
            }
        }
        findViewById<LinearLayout>(R.id.add_member_layout).setOnClickListener {
            // Builds the name-entry guide from the hint string and greys each listed paragraph.
            // all() styles every occurrence of the given text.
            var spannable = SimpleText.from(getString(R.string.add_member_hint))
                .all("·若持护照乘机，必须确认护照上有中文姓名。")
                .textColor(R.color.color_999999)
                .all("·生僻字可用拼音代替，拼音之后不可再输入汉字，需用拼音代替。例如：王军”可输入为“王 jun”。")
                .textColor(R.color.color_999999)
                .all("·姓名中有特殊符号“.”“_”等，可不用输入，例如：“汉祖然 · 买卖提”可输入为“汉祖然买卖提”。")
                .textColor(R.color.color_999999)
                .all("·香港、台湾、澳门的护照不支持国内航班，请改用其它证件。")
                .textColor(R.color.color_999999)
            CommonBottomDialogFragment.newInstance("姓名填写说明", spannable)
                .show(supportFragmentManager, "")
        }

        // When the phone field gains focus and holds a "*", it is emptied so the user types a
        // whole new number. Submit then sends the typed text.
        findViewById<EditText>(R.id.phone_et).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (findViewById<EditText>(R.id.phone_et).text.toString().contains("*")) {
                    findViewById<EditText>(R.id.phone_et).setText("")
                }
            }
        }

        findViewById<RelativeLayout>(R.id.going_out_layout).setOnClickListener {
            val mList = ArrayList<String>()
            mList.add("成人")
            mList.add("儿童")
            mList.add("婴儿")
            // The list is cast to List<Nothing?> only to satisfy the adapter's type; the labels
            // are passed through as they are.
            val xiaBiaoAdapter = ArrayAdapter(
                mContext!!,
                android.R.layout.simple_list_item_1,
                mList as List<Nothing?>
            )
            val builder: AlertDialog.Builder = AlertDialog.Builder(mContext!!)
            builder.setAdapter(
                xiaBiaoAdapter
            ) { dialog, which ->
                findViewById<TextView>(R.id.going_out).text = mList[which]
                // Dialog indices 0, 1 and 2 map to ADT, CHD and INF, matching the label order in
                // mList.
                when (which) {
                    0 -> passengerType = "ADT"
                    1 -> passengerType = "CHD"
                    2 -> passengerType = "INF"
                    else -> null
                }
            }
            builder.show()
        }
    }

    /**
     * Wires the pickers, the add-row button and the submit button. In add mode it also wires name
     * search and the group radios; in edit mode it disables the group, gender and name inputs
     * instead.
     */
    private fun initListener() {

        findViewById<TextView>(R.id.nationality_tv).setOnClickListener {
            startActivityForResult(
                Intent(mContext!!, NationCityPickActivity::class.java),
                NATIONALITY_REQUEST
            )
        }
        // The birthday picker allows dates from the same day one hundred years ago up to today,
        // and opens on today.
        findViewById<TextView>(R.id.birthday_tv).setOnClickListener {
            val startCalendar = Calendar.getInstance()
            val endCalendar = Calendar.getInstance()
            val year = endCalendar[Calendar.YEAR]
            val month = endCalendar[Calendar.MONTH]
            val date = endCalendar[Calendar.DATE]
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                // Calendar.MONTH is zero-based, hence month + 1. The parts are not zero-padded, so
                // a month index of 2 is written as 3, which the numeric fields of SimpleDateFormat
                // still parse.
                val s = simpleDateFormat.parse((year - 100).toString() + "-" + (month + 1) + "-" + date)
                // If parsing fails, startCalendar keeps today's time and the picker range shrinks
                // to today alone.
                startCalendar.time = Objects.requireNonNull(s)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            //弹出时间对话框
            val mTimePickerView = TimePickerView.Builder(
                mContext!!
            ) { date: Date, _: View ->
                //选中事件回调
                findViewById<TextView>(R.id.birthday_tv).text = DateUtils.getTime(date)
            }
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setRangDate(startCalendar, endCalendar)
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确定") //确认按钮文字
                .setContentSize(16)
                .setTitleSize(16)
                .setTitleText("请选择出生日期")
                .setOutSideCancelable(true) //点击控件外部范围时可取消
                .isCyclic(false) //是否循环滚动
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(ContextCompat.getColor(mContext!!, R.color.color_333333))
                .setSubmitColor(ContextCompat.getColor(mContext!!, R.color.color_208cff))
                .setCancelColor(ContextCompat.getColor(mContext!!, R.color.color_333333))
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDate(endCalendar)
                .build()
            // The chosen date goes only to birthday_tv, formatted by DateUtils.getTime; submit
            // reads it back from the view into mBirthDay.
            mTimePickerView.show()
        }
        findViewById<TextView>(R.id.cost_center_tv).setOnClickListener {
            startActivityForResult(
                Intent(mContext!!, CostCenterActivity::class.java),
                COST_CENTER_REQUEST
            )
        }
        findViewById<LinearLayout>(R.id.add_paper_layout).setOnClickListener {
            // A blank row is added only while there are between 1 and 9 rows, which caps the list
            // at 10. With 10 rows, or with none, the click does nothing.
            if ((memberPapers?.size ?: 0) < 10 && (memberPapers?.size ?: 0) > 0) {
                memberPapers?.add(MemberPaperInfo())
                adapter?.setNewData(memberPapers)
            }
        }
        findViewById<Button>(R.id.btn).setOnClickListener { //添加或修改成员
            // The mode chosen in initView also picks the request: a non-null memberBean updates
            // the record, otherwise a new traveller is added.
            if (null != memberBean) {
                updateMember()
            } else {
                addMember()
            }
        }
        if (null != memberBean) {
            // Gender cannot change while editing, and the group radios get no listener, so checks
            // made by initUpdateMember do not clear the form.
            findViewById<RadioGroup>(R.id.gender_rg).isEnabled = false
            findViewById<RadioButton>(R.id.group_rb1).isEnabled = false
            findViewById<RadioButton>(R.id.group_rb2).isEnabled = false
        } else {
            findViewById<RadioGroup>(R.id.group_rg).setOnCheckedChangeListener(getTypeCheck())
        }
        // The gender listener is set in both modes, so every gender check, including ones made by
        // code, updates mGender.
        findViewById<RadioGroup>(R.id.gender_rg).setOnCheckedChangeListener(genderCheck())
        if (null != memberBean) {
            findViewById<EditText>(R.id.chinese_name_et).isEnabled = false
        } else {
            // Name search is wired only when adding; in edit mode the name field is disabled and
            // has no watcher.
            findViewById<EditText>(R.id.chinese_name_et).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Only mType 0 searches. Every non-empty edit sends a new request, while an
                    // emptied field just closes any open popup.
                    if (mType == 0) {
                        if (!TextUtils.isEmpty(s.toString())) {
                            searchMember(s.toString())
                        } else {
                            if (popupWindow != null) {
                                popupWindow!!.dismiss()
                            }
                        }
                    }
                }
            })
            // On the delete key while search is on, the whole form is reset by clearMember,
            // including the name field. Returning false lets the EditText still handle the key.
            findViewById<EditText>(R.id.chinese_name_et).setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (mType == 0) {
                        clearMember()
                        if (popupWindow != null) {
                            popupWindow!!.dismiss()
                        }
                    }
                }
                false
            }
        }
    }


    /**
     * group_rb1 turns search on and shows the department row. group_rb2 hides the row, closes the
     * popup and turns search off. Either way clearMember then resets the form. Because mType is
     * set first, the name cleared by clearMember meets mType 0 or 1 and never starts a search.
     */
    private fun getTypeCheck(): RadioGroup.OnCheckedChangeListener {
        return RadioGroup.OnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.group_rb1 -> {
                    mType = 0
                    findViewById<RelativeLayout>(R.id.department_layout).visibility =
                        View.VISIBLE
                }
                R.id.group_rb2 -> {
                    findViewById<RelativeLayout>(R.id.department_layout).visibility =
                        View.GONE
                    if (popupWindow != null && popupWindow!!.isShowing) {
                        popupWindow!!.dismiss()
                    }
                    mType = 1
                }
            }
            clearMember()
        }
    }

    /**
     * Only the two gender ids change mGender; any other checked id leaves it unchanged.
     */
    private fun genderCheck(): RadioGroup.OnCheckedChangeListener {
        return RadioGroup.OnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.gender_rb1 -> mGender = "1"
                R.id.gender_rb2 -> mGender = "0"
            }
        }
    }

    private fun showMemberPop(layout: View) {
        // A new focusable window is anchored under the name field for each result set. Outside
        // touches do not dismiss it, and on dismissal mType returns to 0.
        val popupView = View.inflate(mContext!!, R.layout.popup_add_member, null)
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow!!.isOutsideTouchable = false
        popupWindow!!.isFocusable = true
        popupWindow!!.showAsDropDown(layout)
        popupWindow!!.setOnDismissListener { mType = 0 }
        val mRv = popupView.findViewById<RecyclerView>(R.id.rv)
        val addMemberSearchAdapter = AddMemberSearchAdapter(
            searchMembers
        )
        mRv.layoutManager = LinearLayoutManager(mContext!!)
        mRv.adapter = addMemberSearchAdapter
        // initMember runs before dismiss, while mType is still -1 from searchMember, so writing
        // the name into the field does not start another search. The dismiss that follows restores
        // mType to 0.
        addMemberSearchAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            if (null != searchMembers && null != searchMembers!![position]) {
                initMember(searchMembers!![position])
            }
            popupWindow?.dismiss()
        }
    }

    /**
     * Lets the user change a row's certificate type. A type already held by any row is refused;
     * otherwise the row is reset for the new type and the English-name and tv2 stars are
     * recomputed.
     */
    private fun showPaperTypeDialog(position: Int) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext!!)
        //使用adapter装载证件类型列表
        builder.setAdapter(
            paperTypeAdapter
        ) { _, which ->
            val paperName = paperType[which]
            val paperNum = paperTypeNum[which]
            var isExist = false
            //1.判断证件类型是否存在,存在toast提示
            memberPapers?.let {
                // Every row is checked, including the one being changed, so picking a row's own
                // current type also shows the "already exists" toast and leaves the row as it was.
                for (i in it.indices) {
                    if (!TextUtils.isEmpty(it[i].certification_type)) {
                        if (it[i].certification_type == paperTypeNum[which]) {
                            isExist = true
                            ToastUtil.showLong("已存在" + paperType[which])
                            break
                        }
                    }
                }
            }
            if (isExist) {
                return@setAdapter
            }
            // The row's number, deadline and issuing place are cleared because they belonged to
            // the old type.
            memberPapers?.get(position)?.certification_name = paperName
            memberPapers?.get(position)?.certification_type = paperNum
            memberPapers?.get(position)?.certification_number = ""
            memberPapers?.get(position)?.certification_deadline = ""
            memberPapers?.get(position)?.place_issue = ""
            memberPapers?.get(position)?.place_issue_name = ""

            adapter?.setNewData(memberPapers)

            // The codes are joined with commas, for example "00,01,", and tested by substring. The
            // two tests are independent, so a mix such as ["00","01"] shows both the English-name
            // stars and the tv2 star.
            val cardStr = StringBuilder()
            if (memberPapers != null) {
                for (i in memberPapers!!.indices) {
                    cardStr.append(memberPapers!![i].certification_type)
                    cardStr.append(",")
                }
                if (cardStr.toString().contains("01")
                    || cardStr.toString().contains("03")
                    || cardStr.toString().contains("04")
                    || cardStr.toString().contains("05")
                    || cardStr.toString().contains("06")
                    || cardStr.toString().contains("07")
                    || cardStr.toString().contains("12")
                ) {
                    findViewById<ImageView>(R.id.english_name_star).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.english_star).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.english_name_star).visibility = View.GONE
                    findViewById<ImageView>(R.id.english_star).visibility = View.GONE
                }
                if (cardStr.toString().contains("00")
                    || cardStr.toString().contains("13")
                    || cardStr.toString().contains("14")
                    || cardStr.toString().contains("15")
                    || cardStr.toString().contains("02")
                    || cardStr.toString().contains("10")
                ) {
                    findViewById<TextView>(R.id.tv2).setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mContext!!, R.mipmap.red_star_img),
                        null
                    )
                } else {
                    findViewById<TextView>(R.id.tv2).setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }
            }
        }
        builder.show()
    }

    /**
     * 输入身份证号码，自动提取年月日和性别
     */
    fun saveIdCarNumberClick(position: Int, str: String) {
        // The number is always stored on the row. Only for types 00, 13 and 15 with exactly 18
        // characters are birthday and gender filled from it.
        memberPapers?.get(position)?.certification_number = str
        if (memberPapers?.get(position)?.certification_type == "00" || memberPapers?.get(position)?.certification_type == "13" || memberPapers?.get(
                position
            )?.certification_type == "15"
        ) {
            try {
                if (str.length == 18) {
                    // Characters 6–9, 10–11 and 12–13 become year, month and day: a number whose
                    // characters 6–13 read 19900515 fills "1990-05-15".
                    findViewById<TextView>(R.id.birthday_tv).text =
                        str.substring(6, 10) + "-" + str.substring(10, 12) + "-" + str.substring(
                            12,
                            14
                        )
                    // The digit at index 16 sets gender: an odd digit such as 3 checks gender_rb1
                    // ("1"), an even digit such as 4 checks gender_rb2 ("0").
                    val gender = Integer.valueOf(str.substring(16, 17))
                    if (gender % 2 != 0) {
                        mGender = "1"
                        findViewById<RadioButton>(R.id.gender_rb1).isChecked = true
                    } else {
                        mGender = "0"
                        findViewById<RadioButton>(R.id.gender_rb2).isChecked = true
                    }
                }
            } catch (e: Exception) {
                // A non-digit at index 16 throws here and is only logged; the birthday written
                // just before stays in place.
                e.printStackTrace()
            }
        }
    }

    private fun searchMember(memberName: String) {
        // Focus is cleared and mType set to -1 before the request, so edits made while it runs do
        // not search again. The call runs on the io scheduler and replies on the main thread.
        findViewById<EditText>(R.id.chinese_name_et).clearFocus()
        mType = -1
        showProDialog()
        Retrofit.getRetrofit()!!.addMemberSearch(
            UserManager.getUserId()!!,
            memberName,
            isPersonal
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (null != resBean) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            // The payload is cast to AddMemberSearchResultBean; its list replaces
                            // searchMembers even when it is null.
                            searchMembers = (resBean.data as AddMemberSearchResultBean?)?.search_member_infos
                            if (null != searchMembers && searchMembers!!.size > 0) {
                                // With results, mType stays -1 until the popup is dismissed, which
                                // covers the text that initMember writes on a pick.
                                showMemberPop(findViewById<EditText>(R.id.chinese_name_et))
                            } else {
                                // No results: search is turned back on, the form is reset and any
                                // popup is closed.
                                mType = 0//无数据
                                clearMember()
                                if (popupWindow != null && popupWindow!!.isShowing) {
                                    popupWindow!!.dismiss()
                                }
                                ToastUtil.showLong("未查询到相关人员")
                            }
                        } else if (TOKEN_RESPONSE == resBean.ret_code) {
                            mType = 0
                            // A token reply resets mType and hands over to login().
                            login()
                        } else {
                            mType = 0
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        mType = 0
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    // A failed request also turns search back on so the next edit can try again.
                    mType = 0
                    error(e)
                }
            })
    }

    /**
     * Fills the form from a picked search result, stores its member, department and cost centre
     * ids, and replaces the certificate rows with the result's list.
     */
    private fun initMember(searchMember: SearchMemberInfosBean) {
        mMemberId = searchMember.member_id
        mDepartmentId = searchMember.department_id
        mCostId = searchMember.cost_center_id
        findViewById<EditText>(R.id.chinese_name_et).setText(searchMember.member_name)
        if (!TextUtils.isEmpty(searchMember.member_english_name)) {
            // The English name is split only when it holds a "/" that is neither first nor last:
            // "SMITH/JOHN" puts "SMITH" in the surname field and "JOHN" in the given-name field.
            // Otherwise both fields keep their text.
            if (searchMember.member_english_name != null && searchMember.member_english_name!!.contains(
                    "/"
                )
                && searchMember.member_english_name!!.indexOf("/") != 0
                && searchMember.member_english_name!!.indexOf("/") != searchMember.member_english_name!!.length - 1
            ) {
                findViewById<EditText>(R.id.english_name_et).setText(
                    searchMember.member_english_name!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                )
                findViewById<EditText>(R.id.english_name_et_name).setText(
                    searchMember.member_english_name!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                )
            }
        }

        // sex "1" checks gender_rb1; any other value, null included, checks gender_rb2.
        if (TextUtils.equals(searchMember.sex, "1")) {
            findViewById<RadioButton>(R.id.gender_rb1).isChecked = true
            findViewById<RadioButton>(R.id.gender_rb2).isChecked = false
        } else {
            findViewById<RadioButton>(R.id.gender_rb1).isChecked = false
            findViewById<RadioButton>(R.id.gender_rb2).isChecked = true
        }

        findViewById<TextView>(R.id.birthday_tv).text = searchMember.birth_day
        // The field shows StringUtils.showPhoneNum of the number, while mPhone keeps the number as
        // received.
        findViewById<EditText>(R.id.phone_et).setText(
            StringUtils.showPhoneNum(
                searchMember.member_phone,
                true
            )
        )
        mPhone = searchMember.member_phone

        findViewById<TextView>(R.id.department_tv).text = searchMember.department_name
        findViewById<TextView>(R.id.cost_center_tv).text = searchMember.cost_name

        mNationality = searchMember.country_cnname
        mNationalityCode = searchMember.country_code
        findViewById<TextView>(R.id.nationality_tv).text = mNationality


        // The rows now come straight from the search result's member_certificates and are redrawn.
        memberPapers = searchMember.member_certificates
        adapter?.setNewData(memberPapers)
    }

    /**
     * Fills the form from the record being edited. It works like initMember but also sets the
     * group radios from out_reservation, takes the phone from init_phone and copies the
     * certificates into new row objects.
     */
    private fun initUpdateMember(searchMember: CommonPassengerBookInfo) {
        // out_reservation "1" checks group_rb1; anything else checks group_rb2 and hides the
        // department row.
        if (TextUtils.equals(searchMember.out_reservation, "1")) {
            findViewById<RadioButton>(R.id.group_rb1).isChecked = true
            findViewById<RadioButton>(R.id.group_rb2).isChecked = false
        } else {
            findViewById<RelativeLayout>(R.id.department_layout).visibility = View.GONE
            findViewById<RadioButton>(R.id.group_rb1).isChecked = false
            findViewById<RadioButton>(R.id.group_rb2).isChecked = true
        }
        mMemberId = searchMember.member_id
        mDepartmentId = searchMember.department_id
        mCostId = searchMember.cost_center_id
        findViewById<EditText>(R.id.chinese_name_et).setText(searchMember.member_name)
        if (!TextUtils.isEmpty(searchMember.member_english_name)) {
            if (searchMember.member_english_name?.contains("/") == true
                && searchMember.member_english_name?.indexOf("/") != 0
                && searchMember.member_english_name?.indexOf("/") != searchMember.member_english_name?.length?.minus(1)
            ) {
                findViewById<EditText>(R.id.english_name_et).setText(
                    searchMember.member_english_name?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.get(0)
                )
                findViewById<EditText>(R.id.english_name_et_name).setText(
                    searchMember.member_english_name?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.get(1)
                )
            }
        }
        if (TextUtils.equals(searchMember.sex, "1")) {
            findViewById<RadioButton>(R.id.gender_rb1).isChecked = true
            findViewById<RadioButton>(R.id.gender_rb2).isChecked = false
        } else {
            findViewById<RadioButton>(R.id.gender_rb1).isChecked = false
            findViewById<RadioButton>(R.id.gender_rb2).isChecked = true
        }
        findViewById<TextView>(R.id.birthday_tv).text = searchMember.birth_day
        // The phone is shown from init_phone, and mPhone is not set here. On save, a field still
        // holding "*" sends the record's member_phone.
        findViewById<EditText>(R.id.phone_et).setText(
            StringUtils.showPhoneNum(
                searchMember.init_phone,
                true
            )
        )

        findViewById<TextView>(R.id.department_tv).text = searchMember.department_name
        findViewById<TextView>(R.id.cost_center_tv).text = searchMember.cost_name

        mNationality = searchMember.country_cnname
        mNationalityCode = searchMember.country_code
        findViewById<TextView>(R.id.nationality_tv).text = mNationality
        // Each stored certificate is copied field by field into a new MemberPaperInfo. A null
        // certificate list leaves the rows empty.
        memberPapers = ArrayList()
        val certificates = searchMember.common_passenger_certificates
        if (certificates != null) {
            for (i in certificates.indices) {
                val info = MemberPaperInfo()
                info.certification_type = certificates[i].certification_type
                info.certification_name = certificates[i].certification_name
                info.certification_number = certificates[i].certification_number
                info.certification_deadline = certificates[i].certification_deadline
                info.place_issue = certificates[i].place_issue
                info.place_issue_name = certificates[i].place_issue_name
                memberPapers?.add(info)
            }
        }

        memberPapers?.let {
            // Same star rule as in initView, applied to the copied rows: the first row with type
            // 01, 03–07 or 12 shows the English stars and stops the loop.
            for (i in it.indices) {
                val info = it[i]
                if (TextUtils.equals(info.certification_type, "01") ||
                    TextUtils.equals(info.certification_type, "03") ||
                    TextUtils.equals(info.certification_type, "04") ||
                    TextUtils.equals(info.certification_type, "05") ||
                    TextUtils.equals(info.certification_type, "06") ||
                    TextUtils.equals(info.certification_type, "07") ||
                    TextUtils.equals(info.certification_type, "12")
                ) {
                    findViewById<ImageView>(R.id.english_name_star).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.english_star).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv2).setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                    break
                } else {
                    findViewById<ImageView>(R.id.english_name_star).visibility = View.GONE
                    findViewById<ImageView>(R.id.english_star).visibility = View.GONE
                    findViewById<TextView>(R.id.tv2).setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mContext!!, R.mipmap.red_star_img),
                        null
                    )
                }
            }
        }
        adapter?.setNewData(memberPapers)
    }

    /**
     * Resets the form to the state of a new traveller: empty names, one 身份证 row of type "00",
     * gender_rb1, default nationality, and no birthday, phone, department, cost centre or member
     * ids. It is called on search state changes, on empty results and after a successful add.
     */
    internal fun clearMember() {

        // Emptying the name fires the watcher, which with mType 0 only closes the popup.
        findViewById<EditText>(R.id.chinese_name_et).setText("")
        findViewById<EditText>(R.id.english_name_et).setText("")
        findViewById<EditText>(R.id.english_name_et_name).setText("")
        val papers = MemberPaperInfo()
        papers.certification_name = "身份证"
        papers.certification_type = "00"
        memberPapers = java.util.ArrayList()
        memberPapers!!.add(papers)
        adapter?.setNewData(memberPapers)
        // Checking gender_rb1 here goes through genderCheck, so mGender returns to "1".
        findViewById<RadioButton>(R.id.gender_rb1).isChecked = true
        findViewById<RadioButton>(R.id.gender_rb2).isChecked = false

        findViewById<TextView>(R.id.nationality_tv).text = "中国"
        findViewById<TextView>(R.id.birthday_tv).text = ""
        findViewById<EditText>(R.id.phone_et).setText("")
        findViewById<TextView>(R.id.department_tv).text = ""
        findViewById<TextView>(R.id.cost_center_tv).text = ""
        mMemberId = ""
        mDepartmentId = ""
        mCostId = ""
        mNationality = "中国"
        mNationalityCode = "CN"
    }


    /**
     * Validates the rows and form top-down and stops at the first failure with a toast. It then
     * builds the add request and shows a confirm dialog; the request is sent only from that
     * dialog's callback.
     */
    private fun addMember() {
        // Trimming and then removing every space turns " Wang Jun " into "WangJun"; these cleaned
        // values are what the checks below test.
        mChineseName = findViewById<EditText>(R.id.chinese_name_et).text.toString().trim { it <= ' ' }
            .replace(" ", "")
        mEnglishName = findViewById<EditText>(R.id.english_name_et).text.toString().trim { it <= ' ' }
            .replace(" ", "")
        mEnglishNameName =
            findViewById<EditText>(R.id.english_name_et_name).text.toString().trim { it <= ' ' }.replace(" ", "")

        //逐项校验证件信息
        memberPapers?.let {
            // With an empty list no row checks run, and validation goes straight on to the form
            // fields.
            for (i in it.indices) {
                val memberPaper = it[i]
                // A Chinese name is required as soon as any row has a type outside 01, 03–07 and
                // 12. For example, a single "00" row with an empty name stops here.
                if (!(TextUtils.equals(memberPaper.certification_type, "01")
                            || TextUtils.equals(memberPaper.certification_type, "03")
                            || TextUtils.equals(memberPaper.certification_type, "04")
                            || TextUtils.equals(memberPaper.certification_type, "05")
                            || TextUtils.equals(memberPaper.certification_type, "06")
                            || TextUtils.equals(memberPaper.certification_type, "07")
                            || TextUtils.equals(memberPaper.certification_type, "12")) && TextUtils.isEmpty(
                        mChineseName
                    )
                ) {
                    ToastUtil.showShort("请输入中文姓名")
                    return
                }
                // Type 14 needs only a name and a number.
                if (TextUtils.equals(memberPaper.certification_type, "14")) {
                    if (TextUtils.isEmpty(memberPaper.certification_name) || TextUtils.isEmpty(
                            memberPaper.certification_number
                        )
                    ) {
                        ToastUtil.showLong("请完善证件信息")
                        return
                    }
                } else if (!(TextUtils.equals(memberPaper.certification_type, "00") ||
                            TextUtils.equals(memberPaper.certification_type, "02") ||
                            TextUtils.equals(memberPaper.certification_type, "10") ||
                            TextUtils.equals(memberPaper.certification_type, "09") ||
                            TextUtils.equals(memberPaper.certification_type, "13") ||
                            TextUtils.equals(memberPaper.certification_type, "15"))
                ) {
                    // Types outside 00, 02, 09, 10, 13, 14 and 15 need name, deadline, number and
                    // issuing place, and also both English name parts.
                    if (TextUtils.isEmpty(memberPaper.certification_name) ||
                        TextUtils.isEmpty(memberPaper.certification_deadline) ||
                        TextUtils.isEmpty(memberPaper.certification_number) ||
                        TextUtils.isEmpty(memberPaper.place_issue_name)
                    ) {
                        ToastUtil.showLong("请完善证件信息")
                        return
                    }
                    //这些证件英文姓、英文名必填
                    if (TextUtils.isEmpty(mEnglishName)) {
                        ToastUtil.showLong("请输入英文姓")
                        return
                    }
                    if (TextUtils.isEmpty(mEnglishNameName)) {
                        ToastUtil.showLong("请输入英文名")
                        return
                    }
                } else if (!(TextUtils.equals(memberPaper.certification_type, "00") ||
                            TextUtils.equals(memberPaper.certification_type, "13") ||
                            TextUtils.equals(memberPaper.certification_type, "15"))
                ) {
                    // Only 02, 09 and 10 reach this branch: the same four fields are required, but
                    // no English name.
                    if (TextUtils.isEmpty(memberPaper.certification_name) ||
                        TextUtils.isEmpty(memberPaper.certification_deadline) ||
                        TextUtils.isEmpty(memberPaper.certification_number) ||
                        TextUtils.isEmpty(memberPaper.place_issue_name)
                    ) {
                        ToastUtil.showLong("请完善证件信息")
                        return
                    }
                } else {
                    // The rest, 00, 13 and 15, need a name and a number, and the number must pass
                    // IdCardUtils, where isCorrect 0 counts as valid.
                    if (TextUtils.isEmpty(memberPaper.certification_name) || TextUtils.isEmpty(memberPaper.certification_number)) {
                        ToastUtil.showLong("请完善证件信息")
                        return
                    }
                    //校验身份证号码格式
                    val idCardUtils = IdCardUtils(memberPaper.certification_number)
                    if (idCardUtils.isCorrect != 0) {
                        ToastUtil.showLong("证件号码不符合，请输入正确的证件号码")
                        return
                    }
                }

            }
        }

        // Any "*" in the field is taken as the masked number shown from the stored record, so the
        // stored number of the edited or picked member is sent instead of the text.
        mPhone = if (findViewById<EditText>(R.id.phone_et).text.toString().contains("*")) {
            memberBean?.member_phone ?: mPhone
        } else {
            findViewById<EditText>(R.id.phone_et).text.toString()
        }
        // Birthday, phone and traveller type are checked only after every row has passed.
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.birthday_tv).text.toString())) {
            ToastUtil.showLong("请选择出生日期")
            return
        }
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtil.showLong("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.going_out).text.toString())) {
            ToastUtil.showLong("请选择出行人类型")
            return
        }
        // Cost centre name, birthday and department are read from their views at this point, not
        // from earlier fields.
        mCost = findViewById<TextView>(R.id.cost_center_tv).text.toString()
        mBirthDay = findViewById<TextView>(R.id.birthday_tv).text.toString()
        mDepartment = findViewById<TextView>(R.id.department_tv).text.toString()
        val bean = AddMemberRequestResponse()
        val member = SaveMemberBean()
        // When mType is 0 the traveller is sent with out_reservation "1" and the picked member's
        // id and department; otherwise it is sent as "0" without them.
        if (mType == 0) {

            member.out_reservation = "1"
            member.member_id = (mMemberId)
            member.department_name = (mDepartment)
            member.department_id = (mDepartmentId)
        } else {
            member.out_reservation = ("0")
        }
        member.passenger_type = passengerType
        member.contact_member_id = (UserManager.getUserId())
        member.cn_name = (mChineseName)
        // en_name is joined as "surname/given" from the raw field text, and only when both fields
        // are non-empty; otherwise it is sent as an empty string.
        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.english_name_et).text.toString()) && !TextUtils.isEmpty(
                findViewById<EditText>(R.id.english_name_et_name).text.toString()
            )
        ) {
            member.en_name =
                (findViewById<EditText>(R.id.english_name_et).text.toString() + "/" + findViewById<EditText>(
                    R.id.english_name_et_name
                ).text.toString())
        } else {
            member.en_name = ("")
        }
        member.sex = (mGender)
        member.country_cnname = (mNationality)
        member.country_code = (mNationalityCode)
        member.birthday = (mBirthDay)
        member.telephone = (mPhone)
        member.cost_center_name = (mCost)
        member.cost_center_id = (mCostId)
        // This local list shadows the field. Only type, number, deadline and place_issue are
        // copied into the request, so the name and place_issue_name are not sent.
        val memberPapers: ArrayList<MemberPaperInfo> = java.util.ArrayList()
        this.memberPapers?.let {
            for (i in it.indices) {
                val memPapers = MemberPaperInfo()
                memPapers.certification_type = it[i].certification_type
                memPapers.certification_number = it[i].certification_number
                memPapers.certification_deadline = it[i].certification_deadline
                memPapers.place_issue = it[i].place_issue
                memberPapers.add(memPapers)
            }
        }
        member.common_passenger_certificates = (memberPapers)
        bean.save_common_passenger = member
        // The dialog receives the cleaned Chinese name, the raw English parts joined with "/" even
        // when blank (two empty fields give "/"), and the field's full rows with names.
        // addMemberRequest runs only from its callback.
        ConfirmMemberInfoDialogFragment.newInstance(mChineseName ?: "",
            findViewById<EditText>(R.id.english_name_et).text.toString() + "/" + findViewById<EditText>(
                R.id.english_name_et_name
            ).text.toString(),
            this.memberPapers) { addMemberRequest(bean) }
            .show(supportFragmentManager, "")
    }

    /**
     * Sends the prepared add request, and on success offers to add another traveller or to leave
     * the screen.
     */
    private fun addMemberRequest(bean: AddMemberRequestResponse) {
        showProDialog()
        Retrofit.getRetrofit()!!.addMember(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (null != resBean) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            addNum++
                            EventBus.getDefault()
                                .post((resBean.data as AddMemberResponse?)?.common_passenger_id)
                            // The dialog cannot be cancelled, so the user must choose to add
                            // another traveller or to go back.
                            val dialog: CommonDialogFragment = CommonDialogFragment.Builder()
                                .header("添加成功")
                                .headerLeftImage(R.mipmap.icon_outpeople_right)
                                .message("是否继续添加其他外部出行人")
                                .setCancelable(false)
                                .setNegativeButton(
                                    "继续添加",
                                    R.drawable.bg_white_6_208cff_1_shape,
                                    R.color.color_208cff
                                ) {
                                    // Continuing empties the name and resets the rest of the form
                                    // through clearMember, ready for the next traveller.
                                    findViewById<EditText>(R.id.chinese_name_et).setText("")
                                    clearMember()
                                }
                                .setPositiveButton(
                                    "返回订票",
                                    R.drawable.bg_208cff_6_shape,
                                    R.color.white
                                ) {
                                    finish()
                                }
                                .build()
                            dialog.show(supportFragmentManager, "dialog")


                        } else if (TOKEN_RESPONSE == resBean.ret_code) {
                            login()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Repeats the row checks of addMember, except the first Chinese-name check, then sends the
     * update directly without a confirm dialog. On success it returns the saved data as the
     * activity result.
     */
    private fun updateMember() {
        mChineseName = findViewById<EditText>(R.id.chinese_name_et).text.toString().trim { it <= ' ' }
            .replace(" ", "")
        mEnglishName = findViewById<EditText>(R.id.english_name_et).text.toString().trim { it <= ' ' }
            .replace(" ", "")
        mEnglishNameName =
            findViewById<EditText>(R.id.english_name_et_name).text.toString().trim { it <= ' ' }.replace(" ", "")
        memberPapers?.let {
            for (i in it.indices) {
                val memberPaper = it[i]
                if (TextUtils.equals(memberPaper.certification_type, "14")) {
                    if (TextUtils.isEmpty(memberPaper.certification_name) || TextUtils.isEmpty(
                            memberPaper.certification_number
                        )
                    ) {
                        ToastUtil.showLong("请完善证件信息")
                        return
                    }
                } else if (!(TextUtils.equals(memberPaper.certification_type, "00") ||
                            TextUtils.equals(memberPaper.certification_type, "02") ||
                            TextUtils.equals(memberPaper.certification_type, "10") ||
                            TextUtils.equals(memberPaper.certification_type, "09") ||
                            TextUtils.equals(memberPaper.certification_type, "13") ||
                            TextUtils.equals(memberPaper.certification_type, "15"))
                ) {
                    if (TextUtils.isEmpty(memberPaper.certification_name) ||
                        TextUtils.isEmpty(memberPaper.certification_deadline) ||
                        TextUtils.isEmpty(memberPaper.certification_number) ||
                        TextUtils.isEmpty(memberPaper.place_issue_name)
                    ) {
                        ToastUtil.showLong("请完善证件信息")
                        return
                    }
                    if (TextUtils.isEmpty(mEnglishName)) {
                        ToastUtil.showLong("请输入英文姓")
                        return
                    }
                    if (TextUtils.isEmpty(mEnglishNameName)) {
                        ToastUtil.showLong("请输入英文名")
                        return
                    }
                } else if (!(TextUtils.equals(memberPaper.certification_type, "00") ||
                            TextUtils.equals(memberPaper.certification_type, "13") ||
                            TextUtils.equals(memberPaper.certification_type, "15"))
                ) {
                    if (TextUtils.isEmpty(memberPaper.certification_name) ||
                        TextUtils.isEmpty(memberPaper.certification_deadline) ||
                        TextUtils.isEmpty(memberPaper.certification_number) ||
                        TextUtils.isEmpty(memberPaper.place_issue_name)
                    ) {
                        ToastUtil.showLong("请完善证件信息")
                        return
                    }
                } else {
                    if (TextUtils.isEmpty(memberPaper.certification_name) || TextUtils.isEmpty(memberPaper.certification_number)) {
                        ToastUtil.showLong("请完善证件信息")
                        return
                    }
                    //校验身份证号码格式
                    val idCardUtils = IdCardUtils(memberPaper.certification_number)
                    if (idCardUtils.isCorrect != 0) {
                        ToastUtil.showLong("证件号码不符合，请输入正确的证件号码")
                        return
                    }
                }
            }
        }
        // A "*" in the field sends the record's member_phone with no other fallback. If that is
        // null or empty, the phone check below stops the save.
        mPhone = if (findViewById<EditText>(R.id.phone_et).text.toString().contains("*")) {
            memberBean?.member_phone
        } else {
            findViewById<EditText>(R.id.phone_et).text.toString()
        }
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.birthday_tv).text.toString())) {
            ToastUtil.showShort("请选择出生日期")
            return
        }
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtil.showLong("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.going_out).text.toString())) {
            ToastUtil.showShort("请选择出行人类型")
            return
        }
        mCost = findViewById<TextView>(R.id.cost_center_tv).text.toString()
        mBirthDay = findViewById<TextView>(R.id.birthday_tv).text.toString()
        mDepartment = findViewById<TextView>(R.id.department_tv).text.toString()
        val bean = UpdateMemberRequestInfo()
        // The record's common_passenger_id identifies the traveller to update.
        bean.uuid = memberBean?.common_passenger_id
        // out_reservation is copied from the record. Only a "1" record also sends member id and
        // department, matching how initUpdateMember set the group radios.
        if ("1" == memberBean?.out_reservation) {

            bean.out_reservation = (memberBean?.out_reservation)
            bean.member_id = (mMemberId)
            bean.department_name = (mDepartment)
            bean.department_id = (mDepartmentId)
        } else {
            bean.out_reservation = (memberBean?.out_reservation)
        }
        bean.passenger_type = passengerType
        bean.contact_member_id = (UserManager.getUserId())
        bean.cn_name = (mChineseName)
        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.english_name_et).text.toString()) && !TextUtils.isEmpty(
                findViewById<EditText>(R.id.english_name_et_name).text.toString()
            )
        ) {
            bean.en_name =
                (findViewById<EditText>(R.id.english_name_et).text.toString() + "/" + findViewById<EditText>(
                    R.id.english_name_et_name
                ).text.toString())
        } else {
            bean.en_name = ("")
        }
        bean.sex = (mGender)
        bean.country_cnname = (mNationality)
        bean.country_code = (mNationalityCode)
        bean.birthday = (mBirthDay)
        bean.telephone = (mPhone)
        bean.cost_center_name = (mCost)
        bean.cost_center_id = (mCostId)

        val memberPapers: ArrayList<MemberPaperInfo> = java.util.ArrayList()
        this.memberPapers?.let {
            for (i in it.indices) {
                val memPapers = MemberPaperInfo()
                memPapers.certification_type = it[i].certification_type
                memPapers.certification_number = it[i].certification_number
                memPapers.certification_deadline = it[i].certification_deadline
                memPapers.place_issue = it[i].place_issue
                // Each certificate is tagged with the record's common_passenger_id. As in
                // addMember, only type, number, deadline and issuing place code are copied.
                memPapers.common_passenger_id = memberBean?.common_passenger_id
                memberPapers.add(memPapers)
            }
        }
        bean.common_passenger_certificates = (memberPapers)

        // apply_id is attached only when the screen was opened with an "examine" extra.
        if (mExamineBean != null) {
            bean.apply_id = mExamineBean?.apply_id
        }

        showProDialog()
        Retrofit.getRetrofit()!!.updateMember(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (null != resBean) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            ToastUtil.showLong("修改成功")
                            val intent = Intent()
                            // The reply data is returned under "data" with RESULT_OK so the caller
                            // can refresh the edited traveller.
                            intent.putExtra("data", resBean.data as Serializable?)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else if (TOKEN_RESPONSE == resBean.ret_code) {
                            login()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }

            })
    }

    /**
     * 删除出行人
     */
    internal fun deleteOftenMember(id: String?) {
        val bean = BasicRequestBean()
        bean.common_passenger_id = id
        showProDialog()
        // The id is passed to removeMember directly; a null id is sent as an empty string.
        Retrofit.getRetrofit()!!.removeMember(id ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (null != resBean) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            ToastUtil.showLong("删除成功")
                            // Success returns RESULT_OK with no data, then closes the screen.
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else if (TOKEN_RESPONSE == resBean.ret_code) {
                            login()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Request codes that onActivityResult uses to tell the cost centre, nationality and issuing
     * place pickers apart; the three values must stay distinct.
     */
    companion object {
        //成本中心
        private const val COST_CENTER_REQUEST = 0
        //国籍
        private const val NATIONALITY_REQUEST = 1
        //证件签发地
        private const val PLACE_REQUEST = 2
    }
}
