/*
 * Shows a filter panel for an order list: it reads the current filter from the launching Intent's
 * extras, lets the user change it, and returns it as extras with RESULT_OK. initView builds the
 * whole screen by restoring date mode, date range, belong status and ticket use status into the
 * controls, then wiring listeners that write back into the same private fields. Dates are picked
 * in two steps: the start picker's select callback builds the end picker from the chosen start and
 * shows it, so initPvTimeEnd needs startTime to already hold a yyyy-MM-dd date. Both pickers
 * derive their range bounds from currentTime or startTime and share calendarStart and calendarEnd.
 */
package com.dalmeren.businesstravel.activity.common

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.databinding.AcitivityOrderFiltrateBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.jiangquan.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Objects

/**
 * Transparent activity started for a result; closing it through the title bar or the outside area
 * finishes without calling setResult, so the caller gets RESULT_CANCELED and no filter extras.
 */
class OrderFiltrateActivity : NewBaseTransparentActivity() {
    /**
     * Start-date picker; initPvTimeStart replaces it on every date-mode change, so listeners
     * always reach it through this field.
     */
    private var pvTimeStart: TimePickerView? = null
    /**
     * End-date picker; it stays null until a first start date is chosen, hence the safe calls
     * wherever it is dismissed.
     */
    private var pvTimeEnd: TimePickerView? = null
    private var filtrateType: String = "1" //筛选的类型：按订单时间 1 ，按行程时间 2
    /**
     * Holds a yyyy-MM-dd date, "" or the placeholder string that reset writes; the placeholder is
     * turned into "" only when the result is returned.
     */
    private var startTime: String = ""
    private var endTime: String = ""
    /**
     * Belong filter as "0", "1" or "2", one per typeRg radio button.
     */
    private var belongStatus: String = "0"
    /**
     * Ticket use filter sent back as it stands: "" for the first radio button, otherwise the label
     * string set in the userStatusTypeRg listener.
     */
    private var ticketUseStatus: String = ""
    /**
     * Lower bound of whichever picker was built last; both picker builders overwrite it, sometimes
     * in place and sometimes with a new Calendar.
     */
    private var calendarStart: Calendar = Calendar.getInstance()
    /**
     * Upper bound shared by both pickers; it starts as the creation time, and initPvTimeEnd can
     * move it, which the next start picker then also uses as its maximum.
     */
    private var calendarEnd: Calendar = Calendar.getInstance()
    /**
     * Today as yyyy-MM-dd; the picker code splits it on '-' and takes substring(4), so it must
     * keep that exact shape.
     */
    private var currentTime: String = ""
    /**
     * Valid only after initView inflates it; every listener and picker callback touches it.
     */
    private lateinit var _binding: AcitivityOrderFiltrateBinding
    /**
     * Inflates the binding, restores state from the Intent, then wires listeners; the radio group
     * listeners are registered before the initial radio selection is applied, so that selection
     * passes through them.
     */
    override fun initView() {
        _binding = AcitivityOrderFiltrateBinding.inflate(layoutInflater)
        this.setContentView(_binding.root)
        val commonUtils = CommonSpUtil.getCommonBaseData()
        // When the shared config flag is "1", titleTv is removed and allLayout keeps its space
        // while hidden; any other value, or missing data, does the reverse.
        if ("1" == commonUtils?.personal_and_all_type){
            _binding.titleTv.visibility = View.GONE
            _binding.allLayout.visibility = View.INVISIBLE
        }else{
            _binding.titleTv.visibility = View.INVISIBLE
            _binding.allLayout.visibility = View.GONE
        }
        // A missing extra yields "", which matches neither "1" nor "2" below, so neither mode is
        // highlighted by code and "" is returned unless a mode is tapped.
        filtrateType = intent.getStringExtra("filtrateType") ?: ""
        startTime = intent.getStringExtra("startTime") ?: ""
        // Set before initPvTimeStart runs further down, because that method parses it for the
        // start picker's lower bound.
        currentTime = ExtendClass.timeDate("${System.currentTimeMillis()}", "yyyy-MM-dd") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""
        belongStatus = intent.getStringExtra("belongStatus") ?: ""
        ticketUseStatus = intent.getStringExtra("ticketUseStatus") ?: ""
        // Callers can relabel the two mode options; only the text changes, and the values sent
        // back stay "1" and "2".
        if (intent.hasExtra("hotel_filtrate_type")) {
            _binding.tripText.text = intent.getStringExtra("hotel_filtrate_type")
        }
        if (intent.hasExtra("use_car_filtrate_type")) {
            _binding.timeText.text = intent.getStringExtra("use_car_filtrate_type")
        }
        //行程时间和订单时间
        if (filtrateType == "1") {
            _binding.timeText.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
            _binding.orderTime.setImageResource(R.mipmap.check_true_round)
            _binding.tripText.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            _binding.tripTime.setImageResource(R.mipmap.check_false_round)
        } else if (filtrateType == "2") {
            _binding.timeText.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            _binding.orderTime.setImageResource(R.mipmap.check_false_round)
            _binding.tripText.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
            _binding.tripTime.setImageResource(R.mipmap.check_true_round)
        }
        // An empty or placeholder value from the extras is not shown, so the layout's own text
        // stays in that case.
        if (startTime.isNotEmpty() && startTime != "年/月/日") {
            _binding.startDate.text = startTime
        }
        if (endTime.isNotEmpty() && endTime != "年/月/日") {
            _binding.endDate.text = endTime
        }
        // Built now so that tapping either date row can show it at once; it reads the
        // filtrateType, startTime and currentTime set above.
        initPvTimeStart()
        // The four mode listeners come in pairs, a label and an image per mode; each one sets the
        // mode, resets both dates to today and rebuilds the start picker so its range follows the
        // new mode.
        _binding.timeText.setOnClickListener {
            _binding.timeText.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
            _binding.orderTime.setImageResource(R.mipmap.check_true_round)
            _binding.tripText.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            _binding.tripTime.setImageResource(R.mipmap.check_false_round)
            filtrateType = "1"
            // Both dates become today, so switching mode always discards a range picked earlier.
            startTime = currentTime
            endTime = startTime
            _binding.startDate.text = startTime
            _binding.endDate.text = endTime
            initPvTimeStart()
        }
        _binding.orderTime.setOnClickListener {
            _binding.timeText.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
            _binding.orderTime.setImageResource(R.mipmap.check_true_round)
            _binding.tripText.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            _binding.tripTime.setImageResource(R.mipmap.check_false_round)
            filtrateType = "1"
            startTime = currentTime
            endTime = startTime
            _binding.startDate.text = startTime
            _binding.endDate.text = endTime
            initPvTimeStart()
        }
        _binding.tripText.setOnClickListener {
            _binding.timeText.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            _binding.orderTime.setImageResource(R.mipmap.check_false_round)
            _binding.tripText.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
            _binding.tripTime.setImageResource(R.mipmap.check_true_round)
            filtrateType = "2"
            startTime = currentTime
            endTime = startTime
            _binding.startDate.text = startTime
            _binding.endDate.text = endTime
            initPvTimeStart()
        }
        _binding.tripTime.setOnClickListener {
            _binding.timeText.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            _binding.orderTime.setImageResource(R.mipmap.check_false_round)
            _binding.tripText.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
            _binding.tripTime.setImageResource(R.mipmap.check_true_round)
            filtrateType = "2"
            startTime = currentTime
            endTime = startTime
            _binding.startDate.text = startTime
            _binding.endDate.text = endTime
            initPvTimeStart()
        }
        //展示结果
        _binding.showResult.setOnClickListener {
            // Closes any open picker, then returns all five filter values; placeholder dates
            // become "" so the caller receives either a date or nothing. For example, after reset
            // with no picking, startTime and endTime both go back as "".
            pvTimeStart?.dismissImmediately()
            pvTimeEnd?.dismissImmediately()
            val intent = Intent()
            intent.putExtra("filtrateType", filtrateType)
            intent.putExtra("startTime", if (startTime == "年/月/日") "" else startTime)
            intent.putExtra("endTime", if (endTime == "年/月/日") "" else endTime)
            intent.putExtra("belongStatus", belongStatus)
            intent.putExtra("ticketUseStatus",ticketUseStatus)
            setResult(RESULT_OK, intent)
            finish()
        }
        // Restores the defaults: order-time mode, placeholder dates, belong "0" and ticket use "".
        // Checking type1 and userStatusType1 also runs the radio group listeners when the checked
        // button changes, and they store the same values again. The pickers are not rebuilt, so
        // the start picker keeps its last range and preselected date.
        _binding.reSet.setOnClickListener {
            _binding.timeText.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
            _binding.orderTime.setImageResource(R.mipmap.check_true_round)
            _binding.tripText.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            _binding.tripTime.setImageResource(R.mipmap.check_false_round)
            filtrateType = "1"
            startTime = "年/月/日"
            endTime = "年/月/日"
            _binding.startDate.text = startTime
            _binding.endDate.text = endTime
            belongStatus = "0"
            _binding.type1.isChecked = true
            _binding.type1.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
            _binding.type2.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            _binding.type3.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            // Only reset sets end-side drawables: type1 gets the check image and the other two are
            // cleared, while the typeRg listener changes text colours only.
            _binding.type1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                            this, R.mipmap.check_true_round
                    ),
                    null)
            _binding.type2.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    null,
                    null,
                    null)
            _binding.type3.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    null,
                    null,
                    null)
            ticketUseStatus = ""
            _binding.userStatusType1.isChecked = true
        }

        // Both date rows open the start picker; the end picker is reached only through the start
        // picker's select callback, so an end date cannot be chosen before a start date. The
        // isShowing check prevents showing it twice.
        _binding.startLayout.setOnClickListener {
            pvTimeEnd?.dismissImmediately()
            if ((pvTimeStart?.isShowing != true)) {
                pvTimeStart?.show()
            }
        }
        _binding.endLayout.setOnClickListener {
            pvTimeEnd?.dismissImmediately()
            if ((pvTimeStart?.isShowing != true)) {
                pvTimeStart?.show()
            }
        }
        // The title bar and the outside area close the screen without a result.
        _binding.titleLayout.setOnClickListener {
            finish()
        }
        _binding.outside1.setOnClickListener {
            finish()
        }
        //机票有状态筛选
        val commonBaseData = CommonSpUtil.getCommonBaseData()
        // The ticket use tab appears only when the config flag is "1" and the caller passed a
        // ticketUseStatus extra, even an empty one.
        if ("1" == commonBaseData?.ticket_use_status_conf && intent.hasExtra("ticketUseStatus")){
            _binding.userStatusFiltrate.visibility = View.VISIBLE
        }else{
            _binding.userStatusFiltrate.visibility = View.GONE
        }
        // The time tab starts selected; the other two tabs rely on the layout for their initial
        // look.
        _binding.timeFiltrate.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
        _binding.timeFiltrate.setBackgroundResource(R.color.white)
        _binding.timeFiltrateContext.visibility = View.VISIBLE
        // The three tab listeners each show their own content panel and hide the other two, so
        // exactly one panel is visible after any tap.
        _binding.timeFiltrate.setOnClickListener {
            _binding.timeFiltrate.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
            _binding.timeFiltrate.setBackgroundResource(R.color.white)
            _binding.timeFiltrateContext.visibility = View.VISIBLE

            _binding.orderFiltrate.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            _binding.orderFiltrate.setBackgroundResource(R.color.color_f2f2f2)
            _binding.orderFiltrateContext.visibility = View.GONE

            _binding.userStatusFiltrate.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            _binding.userStatusFiltrate.setBackgroundResource(R.color.color_f2f2f2)
            _binding.userStatusFiltrateContext.visibility = View.GONE
        }
        _binding.orderFiltrate.setOnClickListener {
            _binding.timeFiltrate.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            _binding.timeFiltrate.setBackgroundResource(R.color.color_f2f2f2)
            _binding.timeFiltrateContext.visibility = View.GONE

            _binding.orderFiltrate.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
            _binding.orderFiltrate.setBackgroundResource(R.color.white)
            _binding.orderFiltrateContext.visibility = View.VISIBLE

            _binding.userStatusFiltrate.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            _binding.userStatusFiltrate.setBackgroundResource(R.color.color_f2f2f2)
            _binding.userStatusFiltrateContext.visibility = View.GONE
        }
        _binding.userStatusFiltrate.setOnClickListener {
            _binding.timeFiltrate.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            _binding.timeFiltrate.setBackgroundResource(R.color.color_f2f2f2)
            _binding.timeFiltrateContext.visibility = View.GONE

            _binding.orderFiltrate.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            _binding.orderFiltrate.setBackgroundResource(R.color.color_f2f2f2)
            _binding.orderFiltrateContext.visibility = View.GONE

            _binding.userStatusFiltrate.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
            _binding.userStatusFiltrate.setBackgroundResource(R.color.white)
            _binding.userStatusFiltrateContext.visibility = View.VISIBLE
        }

        // Maps the checked button to belongStatus: type_1 gives "0", type_2 gives "1", type_3
        // gives "2".
        _binding.typeRg.setOnCheckedChangeListener { radioGroup, id ->
            when (id) {
                R.id.type_1 -> {
                    belongStatus = "0"
                    _binding.type1.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
                    _binding.type2.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                    _binding.type3.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                }
                R.id.type_2 -> {
                    belongStatus = "1"
                    _binding.type1.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                    _binding.type2.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
                    _binding.type3.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                }
                R.id.type_3 -> {
                    belongStatus = "2"
                    _binding.type1.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                    _binding.type2.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                    _binding.type3.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
                }
            }
        }
        // Applies the incoming belong status after the listener exists, so checking a button here
        // also runs it. Any other value, for example "" when the extra is absent, checks nothing
        // and is returned unchanged.
        belongStatus.let {
            when (it) {
                "0" -> {
                    _binding.type1.isChecked = true
                    _binding.type1.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
                    _binding.type2.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                    _binding.type3.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                }
                "1" -> {
                    _binding.type2.isChecked = true
                    _binding.type1.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                    _binding.type2.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
                    _binding.type3.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                }
                "2" -> {
                    _binding.type3.isChecked = true
                    _binding.type1.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                    _binding.type2.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                    _binding.type3.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
                }
            }
        }
        // The first option stores "" rather than a label, so the unrestricted choice is sent as an
        // empty string; the other three store their label strings.
        _binding.userStatusTypeRg.setOnCheckedChangeListener { group, id ->
            when (id) {
                R.id.user_status_type_1 -> {
                    ticketUseStatus = ""
                    _binding.userStatusType1.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
                    _binding.userStatusType2.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                    _binding.userStatusType3.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                    _binding.userStatusType4.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                }
                R.id.user_status_type_2 -> {
                    ticketUseStatus = "未使用"
                    _binding.userStatusType1.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                    _binding.userStatusType2.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
                    _binding.userStatusType3.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                    _binding.userStatusType4.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                }
                R.id.user_status_type_3 -> {
                    ticketUseStatus = "已使用"
                    _binding.userStatusType1.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                    _binding.userStatusType2.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                    _binding.userStatusType3.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
                    _binding.userStatusType4.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                }
                R.id.user_status_type_4 -> {
                    ticketUseStatus = "已挂起"
                    _binding.userStatusType1.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                    _binding.userStatusType2.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                    _binding.userStatusType3.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                    _binding.userStatusType4.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
                }
            }
        }
        // Restores the incoming ticket use status; "" and "不限" both check the first button, and if
        // that changes the checked button the listener above stores "" in ticketUseStatus. An
        // unknown value checks nothing and is returned unchanged.
        when(ticketUseStatus){
            "" ->{
                _binding.userStatusType1.isChecked = true
                _binding.userStatusType1.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
                _binding.userStatusType2.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                _binding.userStatusType3.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                _binding.userStatusType4.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            }
            "不限" ->{
                _binding.userStatusType1.isChecked = true
                _binding.userStatusType1.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
                _binding.userStatusType2.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                _binding.userStatusType3.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                _binding.userStatusType4.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            }
            "未使用"->{
                _binding.userStatusType2.isChecked = true
                _binding.userStatusType1.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                _binding.userStatusType2.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
                _binding.userStatusType3.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                _binding.userStatusType4.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            }
            "已使用" ->{
                _binding.userStatusType3.isChecked = true
                _binding.userStatusType1.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                _binding.userStatusType2.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                _binding.userStatusType3.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
                _binding.userStatusType4.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
            }
            "已挂起" ->{
                _binding.userStatusType4.isChecked = true
                _binding.userStatusType1.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                _binding.userStatusType2.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                _binding.userStatusType3.setTextColor(ContextCompat.getColor(this, R.color.color_202020))
                _binding.userStatusType4.setTextColor(ContextCompat.getColor(this, R.color.color_0068ff))
            }
        }

    }

    /**
     * Builds a new start-date picker whose range runs from five years before today up to
     * calendarEnd, and preselects startTime or today. Selecting a date stores it, closes this
     * picker, then builds and shows the end picker, which depends on the startTime just written.
     */
    private fun initPvTimeStart() {
        pvTimeStart = TimePickerView.Builder(
            mContext,
            TimePickerView.OnTimeSelectListener { date, v -> //选中事件回调
                _binding.startDate.text = DateUtils.getTime(date)
                // If DateUtils.getTime gives null, startTime becomes "" and initPvTimeEnd cannot
                // parse it.
                startTime = DateUtils.getTime(date) ?: ""
                pvTimeStart?.dismiss()
                // startTime is set first because initPvTimeEnd reads it for both its range and its
                // preselected date.
                initPvTimeEnd()
                pvTimeEnd?.show()
            })
            .apply {
                // Both branches set the lower bound to today minus five years by rewriting the
                // year of currentTime and keeping "-MM-dd" from substring(4): year N becomes N-5.
                // The "2" branch first takes a fresh Calendar instead of reusing the old one. On a
                // leap day the lenient default of SimpleDateFormat rolls the result to 1 March.
                if (filtrateType == "1") {
                    calendarStart.time = Objects.requireNonNull(
                        SimpleDateFormat("yyyy-MM-dd").parse(
                            "${(Integer.parseInt(
                                currentTime.split("-")[0]
                            ) - 5)}${currentTime.substring(4)}"
                        )
                    )
                } else {
                    calendarStart = Calendar.getInstance()
                    calendarStart.time = Objects.requireNonNull(
                        SimpleDateFormat("yyyy-MM-dd").parse(
                            "${(Integer.parseInt(
                                currentTime.split("-")[0]
                            ) - 5)}${currentTime.substring(4)}"
                        )
                    )
                }
                // The maximum is calendarEnd as last left: the creation time at first, or whatever
                // initPvTimeEnd computed for the previous start date.
                setRangDate(calendarStart, calendarEnd)
                setType(TimePickerView.Type.YEAR_MONTH_DAY)
                setCancelText("取消")
                setSubmitText("确定")
                setContentSize(16)
                setTitleSize(16)
                setTitleText("请选择开始日期")
                setOutSideCancelable(true)
                isCyclic(false)
                setTextColorCenter(Color.BLACK)
                setTitleColor(ContextCompat.getColor(mContext, R.color.color_202020))
                setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0068ff))
                setCancelColor(ContextCompat.getColor(mContext, R.color.color_202020))
                isCenterLabel(false)
            }.build()
        // Preselects startTime when it holds a real date, else today; a startTime that does not
        // match yyyy-MM-dd makes parse throw ParseException.
        val selectedDate = Calendar.getInstance() //系统当前时间
        if (startTime.isNotEmpty() && startTime != "年/月/日") {
            selectedDate.time = Objects.requireNonNull(
                SimpleDateFormat("yyyy-MM-dd").parse(startTime)
            )
        }
        pvTimeStart?.setDate(selectedDate)
    }

    /**
     * Builds the end-date picker from the already chosen startTime, which must be a yyyy-MM-dd
     * string; only the start picker's select callback calls it.
     */
    private fun initPvTimeEnd() {
        pvTimeEnd = TimePickerView.Builder(
            mContext,
            TimePickerView.OnTimeSelectListener { date, v -> //选中事件回调
                _binding.endDate.text = DateUtils.getTime(date)
                endTime = DateUtils.getTime(date) ?: ""
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY).apply {
            // In order-time mode the range runs from the start date to one year later, capped at
            // now. The cap compares yyyy-MM-dd strings, which sort like the dates because they are
            // fixed-width and zero-padded. For example, a start half a year ago gives a range
            // ending now, and a start two years ago gives start plus one year.
            if (filtrateType == "1") {
                calendarStart.time =
                    Objects.requireNonNull(SimpleDateFormat("yyyy-MM-dd").parse(startTime))
                //结束日期最晚为开始日期后一年，且不晚于当前日期
                if ("${Integer.parseInt(startTime.split("-")[0]) + 1}${startTime.substring(4)}" >
                    currentTime
                ) {
                    // Replaces the shared calendarEnd with the current time, and the next start
                    // picker uses it as its maximum as well.
                    calendarEnd = Calendar.getInstance()
                } else {
                    calendarEnd.time = Objects.requireNonNull(
                        SimpleDateFormat("yyyy-MM-dd").parse(
                            "${(Integer.parseInt(
                                startTime.split("-")[0]
                            ) + 1)}${startTime.substring(4)}"
                        )
                    )
                }
            } else {
                // In trip-time mode the range runs from the start to the start plus one year with
                // no cap at today, so future end dates are allowed; calendarEnd is changed in
                // place here.
                calendarStart = Calendar.getInstance()
                calendarStart.time =
                    Objects.requireNonNull(SimpleDateFormat("yyyy-MM-dd").parse(startTime))

                calendarEnd.time = Objects.requireNonNull(
                    SimpleDateFormat("yyyy-MM-dd").parse(
                        "${Integer.parseInt(
                            startTime.split("-")[0]
                        ) + 1}${startTime.substring(4)}"
                    )
                )
            }
            setRangDate(calendarStart, calendarEnd)
            setCancelText("取消")
            setSubmitText("确定")
            setContentSize(16)
            setTitleSize(16)
            setTitleText("请选择结束日期")
            setOutSideCancelable(true)
            isCyclic(false)
            setTextColorCenter(Color.BLACK)
            setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
            setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))
            isCenterLabel(false)
        }.build()
        // The end picker opens on the start date, the earliest value its range allows.
        val selectedDate = Calendar.getInstance()
        selectedDate.time = Objects.requireNonNull(SimpleDateFormat("yyyy-MM-dd").parse(startTime))
        pvTimeEnd?.setDate(selectedDate)
    }
}
