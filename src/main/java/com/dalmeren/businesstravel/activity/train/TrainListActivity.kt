/*
 * Shows the trains between two stations for one departure date. The user can sort them, filter
 * them, pick other dates and open the stop list for a train. launcher packs the booking context
 * into intent extras, and initView reads them back. initView then builds the horizontal date
 * strip, either a fixed window from today or a range limited by the approval rules, creates both
 * adapters and sends the first requestData. Every date change, from the strip or from the date
 * picker result, resets the sort headers and calls requestData again. requestData replaces datas
 * and hands it to mTicketListAdapter. The three click counters are shared state whose parity
 * decides each sort direction.
 */
package com.dalmeren.businesstravel.activity.train

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity
import com.dalmeren.businesstravel.adapter.DialogStopoverStationAdapter
import com.dalmeren.businesstravel.adapter.train.TrainListAdapter
import com.dalmeren.businesstravel.adapter.train.TrainListDateAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.Configer
import com.dalmeren.businesstravel.bean.DateInfo
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.PassengerListBean
import com.dalmeren.businesstravel.bean.QueryStopStationResponse
import com.dalmeren.businesstravel.bean.TrainInfo
import com.dalmeren.businesstravel.bean.TrainListResponse
import com.dalmeren.businesstravel.bean.address.MailAddressInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.OrderInvoice
import com.dalmeren.businesstravel.databinding.ActivityTrainListBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.DialogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

@BindEventBus
class TrainListActivity : NewBaseBindingActivity() {
    /**
     * START_DATE_REQ is the request code onActivityResult checks before it accepts a date from
     * DateSelectSingleActivity; launcher is how other screens open this one.
     */
    companion object{
        const val START_DATE_REQ = 11
        /**
         * Every argument becomes one intent extra, and the keys must match the ones initView reads
         * exactly, or the value quietly falls back to its default there. Nullable values are
         * stored as possibly-null extras; is12306 is the exception and is collapsed to a plain
         * Boolean.
         */
        fun launcher(
            activity: Activity,
            orderId: String?,
            isChangeOrder: Boolean,
            isGD: Boolean,
            startCity: String?,
            arriveCity: String?,
            time: String?,
            examineId: String?,
            isPersonal: Int,
            arriverBeans: ArrayList<PassengerListBean>?,
            mExamineBean: ApplyDetailsInfo?,
            memberBean: ChooseMemberResponse?,
            passengersBeans: ArrayList<CommonPassengerBookInfo>?,
            memberListInfo: MemberListInfo?,
            info: MailAddressInfo?,
            is12306: Boolean?,
            orderInvoice: OrderInvoice?,
            reimbursement_voucher_type: String?
        ) {
            val intent = Intent(activity, TrainListActivity::class.java).apply {
                putExtra("order_Id", orderId)
                putExtra("isChangeOrder", isChangeOrder)
                putExtra("isGD", isGD)
                putExtra("startCity", startCity)
                putExtra("arriveCity", arriveCity)
                putExtra("time", time)
                putExtra("approval_detail_id", examineId)
                putExtra("personal", isPersonal)
                putExtra("arrivers", arriverBeans)
                putExtra("examine", mExamineBean)
                putExtra("member", memberBean)
                putExtra("member_list", memberListInfo)
                putExtra("change_passenger", passengersBeans)
                putExtra("mail_info", info)
                // A null is12306 is stored as false, so the extra under this key is always a real
                // Boolean.
                putExtra("is12306", is12306 == true)
                putExtra("order_invoice", orderInvoice)
                putExtra("reimbursement_voucher_type", reimbursement_voucher_type)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned in getContentView; initView dereferences it throughout, so getContentView has to
     * run before initView.
     */
    lateinit var _binding: ActivityTrainListBinding
    /**
     * The current train rows. requestData reassigns this list, the sort headers reorder it in
     * place, and both then push it to mTicketListAdapter with replaceData; the advanced filter
     * dialog also receives it.
     */
    var datas: ArrayList<TrainInfo> = arrayListOf()
    /**
     * Seat types from the last successful response, handed to the advanced filter dialog.
     */
    var seatList: ArrayList<String> = arrayListOf()
    var mTicketListAdapter: TrainListAdapter? = null
    /**
     * clickarrive, clickdriving and clickdeparture count clicks on their own sort header; each
     * click increments one counter and its parity picks ascending or descending. Choosing another
     * header resets the other counters. After a reset, the first click on arrival or run time
     * therefore always sorts descending.
     */
    private var clickarrive = 0
    private var clickdriving = 0
    private var startCity:String? = ""
    private var arriveCity:String? = ""
    private var isChangeOrder = false
    private var mExamineId:String? = ""
    private var isPersonal = 0
    /**
     * Member ids sent as passenger_id_list with each train request and with the travel-standard
     * query; filled in initView.
     */
    private var passengerIdList: ArrayList<String> =  arrayListOf()

    private var mExamineBean: ApplyDetailsInfo? = null
    private var memberBean: ChooseMemberResponse?=null
    private var memberListInfo: MemberListInfo? = null
    private var startDate: String? = ""
    private var isGD = false
    /**
     * Holds "GG" only after a launch with isGD and until the advanced filter dialog is first
     * opened; the filter click passes it once and then clears it.
     */
    private var GG = ""
    private var orderId:String? = ""
    /**
     * Cleared by the first successful requestData.
     */
    private var isFirstRequest = true
    private var passengersBeans: ArrayList<CommonPassengerBookInfo>? = arrayListOf()
    private var mSdfYMDHM:SimpleDateFormat? = null
    /**
     * Adapter of the horizontal date strip; its click callback changes startDate and reloads.
     */
    private var mDateAdapter: TrainListDateAdapter? = null;
    /**
     * Today as a zero-padded year-month-day string, set by initCalendar; examineCalendar may move
     * it forward to minDate.
     */
    private var toDateStr: String? = ""
    /**
     * minDate and maxDate bound the date strip in approval mode; examineCalendar parses both with
     * the yyyy-MM-dd pattern.
     */
    private var minDate: String? = ""
    private var maxDate: String? = ""
    /**
     * Cursor holding the last day appended to beanList; addDate and examineCalendar each advance
     * it one day per entry.
     */
    private var cDate: String? = ""
    /**
     * Entries of the horizontal date strip, in day order; mDateAdapter is built on this list after
     * it is filled.
     */
    private var beanList: ArrayList<DateInfo>? = arrayListOf()

    private var mailInfo: MailAddressInfo? = null
    private var orderInvoice: OrderInvoice? = null
    private var reimbursement_voucher_type: String? = ""

    /**
     * Starts at 1, so the first departure-header click makes it 2, an even value, which sorts
     * descending.
     */
    private var clickdeparture = 1

    override fun getContentView(): View {
            _binding = ActivityTrainListBinding.inflate(layoutInflater)
            return _binding.root
        }

    private var arrivers: ArrayList<PassengerListBean>? = arrayListOf()
    private var is12306: Boolean? = false

    /**
     * Order matters here. Extras are read first, then initCalendar seeds today, then one of the
     * three strip builders runs. Only after that are the date adapter, the list adapter and the
     * first request created, because each step reads fields set by the step before it.
     */
    override fun initView() {
        mSdfYMDHM= SimpleDateFormat("yyyy-MM-dd HH:mm")
        if (intent.hasExtra("examine")) {
            mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
        }
        if (intent.hasExtra("member")) {
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
        }
        if (intent.hasExtra("member_list")) {
            memberListInfo =  intent.getSerializableExtra("member_list") as MemberListInfo?
        }
        if (intent.hasExtra("order_Id")) {
            orderId = intent.getStringExtra("order_Id")
        }
        if (intent.hasExtra("arrivers")){
            arrivers = intent.getSerializableExtra("arrivers") as ArrayList<PassengerListBean>?
        }
        if (intent.hasExtra("isChangeOrder")) {
            isChangeOrder = intent.getBooleanExtra("isChangeOrder", false)
        }
        if (intent.hasExtra("mail_info")) {
            mailInfo = intent.getSerializableExtra("mail_info") as MailAddressInfo?
        }
        if (intent.hasExtra("order_invoice")) {
            orderInvoice = intent.getSerializableExtra("order_invoice") as OrderInvoice?
        }
        if (intent.hasExtra("reimbursement_voucher_type")) {
            reimbursement_voucher_type = intent.getStringExtra("reimbursement_voucher_type")
        }
        if (intent.hasExtra("is12306")) {
            is12306 = intent.getBooleanExtra("is12306", false)
        }

        // With isGD the filter header starts highlighted and GG is primed for the first filter
        // dialog; requestData also keeps only G, D and C trains while this flag is set.
        isGD = intent.getBooleanExtra("isGD", false)
        if (isGD) {
            GG = "GG"
            _binding.advancedFilterIv.setImageResource(R.mipmap.screem_true)
            _binding.advancedFilterTv.setTextColor(ContextCompat.getColor(this,R.color.color_ef8a3a))
        }
        startCity = intent.getStringExtra("startCity")
        arriveCity = intent.getStringExtra("arriveCity")
        startDate = intent.getStringExtra("time")
        mExamineId = intent.getStringExtra("approval_detail_id")
        isPersonal = intent.getIntExtra("personal", 0)
        // Ids of the members chosen for the trip, collected before the change-order branch below
        // adds more.
        memberListInfo?.memberBeans?.let {
            for  (bean in it ){
                passengerIdList?.add(bean.memberId)
            }
        }
         // Missing or empty cities fall back to fixed defaults, so the title and the first query
         // always have both names.
         if (startCity.isNullOrEmpty()){
            startCity = "北京"
        }
        if (arriveCity.isNullOrEmpty()){
            arriveCity = "上海"
        }
        // A change order adds the original passengers' member ids (null ids become empty strings)
        // and hides the right title button.
        if (isChangeOrder){
            passengersBeans = intent.getSerializableExtra("change_passenger")as ArrayList<CommonPassengerBookInfo>?
            _binding.titleName?.text = "$startCity-$arriveCity（改签）"
            _binding.titleRight?.visibility = View.GONE
            passengersBeans?.let {
                for ( member in it){
                    passengerIdList?.add(member.member_id?:"")
                }
            }
        }else{
            _binding.titleName?.setText("$startCity-$arriveCity")
        }
        // This runs after the change-order branch, which keeps titleRight hidden.
        if (CommonSpUtil.getCommonBaseData()?.is_show_travel_standards != "0"&& isPersonal!= 1) {
            if (!isChangeOrder) _binding.titleRight.visibility = View.VISIBLE
        } else {
            _binding.titleRight.visibility = View.GONE
        }
        // Must run before the strip builders below: it sets toDateStr and cDate, which addDate and
        // examineCalendar start from, and it adds today's entry.
        initCalendar()
        _binding.date.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)

        // Approval mode "1": the strip runs from the approval start to its end, but no later than
        // 14 days after today. The end values are compared as strings, which matches date order
        // only while both use the same zero-padded year-month-day form.
        if (mExamineBean != null && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
            minDate = mExamineBean?.s_time
            val endDate = with(mExamineBean){mExamineBean?.e_time}?:""
            val date =  ExtendClass.timeDate(System.currentTimeMillis().toString())
            val rangeEndDate = DateUtils.getDayAfterN(date,14);
            maxDate = if(endDate > rangeEndDate) {DateUtils.getDayAfterN(date, 14) } else { mExamineBean?.e_time}
            examineCalendar();
        } else if (mExamineBean != null && "3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
            val limitDateMin = CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
            minDate = DateUtils.getDayBeforeN(mExamineBean?.s_time, limitDateMin)
            val endDate =  mExamineBean?.e_time?: ""
            val limitDateMax = CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
            val endDate1 = DateUtils.getDayAfterN(endDate,limitDateMax)
            val date =  ExtendClass.timeDate(System.currentTimeMillis().toString())
            val rangeEndDate = DateUtils.getDayAfterN(date,14);
            maxDate = if(endDate1 > rangeEndDate) {DateUtils.getDayAfterN(date, 14) } else {
                val endDate3 = mExamineBean?.e_time?: ""
                val limitDateMax = CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
                DateUtils.getDayAfterN(endDate3,limitDateMax)
            }

            examineCalendar();
        } else {
            // Without an approval limit the strip is today (from initCalendar) plus the 14
            // following days, 15 entries in all.
            for (i in 0..13) {
                addDate(cDate, i)
            }
        }
        // Runs with the tapped date's string. It restores the default header look (departure
        // highlighted with the up icon), resets the counters and reloads. Because clickdeparture
        // goes back to 1, the next departure click sorts descending.
        mDateAdapter = TrainListDateAdapter(beanList?:arrayListOf()){
            _binding.departureTimeTv.setTextColor(ContextCompat.getColor(this,R.color.color_ef8a3a))
            _binding.departureTimeIv.setImageResource(R.mipmap.icon_up)
            _binding.advancedFilterIv.setImageResource(R.mipmap.screen_false)
            _binding.advancedFilterTv.setTextColor(ContextCompat.getColor(this,R.color.white))
            _binding.arriveTimeIv.setImageResource(R.mipmap.sort_false)
            _binding.arriveTimeTv.setTextColor(ContextCompat.getColor(this,R.color.white))
            _binding.drivingTimeIv.setImageResource(R.mipmap.sort_false)
            _binding.drivingTimeTv.setTextColor(ContextCompat.getColor(this,R.color.white))
            clickarrive = 0
            clickdriving = 0
            clickdeparture = 1
            startDate = it
            requestData(startDate, startCity, arriveCity, mExamineId, passengerIdList?:arrayListOf())
        }
        _binding.date.adapter = mDateAdapter
        // Scrolls the strip so that startDate is in view.
        setSelectDate()

        _binding.recycle.layoutManager = LinearLayoutManager(this)

        // The adapter gets the booking context as it stands now; later row changes reach it only
        // through replaceData and setRequestMap.
        mTicketListAdapter = TrainListAdapter(
            datas,
            isPersonal,
            mExamineId,
            isChangeOrder,
            mExamineBean,
            passengersBeans,
            mailInfo,
            arrivers,
            orderId,
            isGD,
            startCity,
            arriveCity,
            mExamineId,
            is12306,
            { showStopStation(it) },
            startDate,
            orderInvoice,
            reimbursement_voucher_type,
        )
        // These members may later be replaced through the EDIT_MEMBER event handled in getString.
        mTicketListAdapter?.setMember(memberBean,memberListInfo)
        mTicketListAdapter?.let {
            _binding.recycle.adapter = it
        }
        // First load, for the date and stations passed in at launch.
        requestData(startDate, startCity, arriveCity, mExamineId,passengerIdList)

        with(_binding){
            notice.isMarqueeEnable=true

            // A non-empty closing message shows both the scrolling notice bar and a dialog with
            // the same text; an empty message hides the bar.
            val trainCloseMsg = DateUtils.trainCloseMessage()
            if(trainCloseMsg.isNotEmpty()){
                noticeLinearlayout.visibility = View.VISIBLE
                notice.text = trainCloseMsg
                CommonDialogFragment.Builder().header("服务时间提醒").message(DateUtils.trainCloseMessage()).setPositiveButton(this@TrainListActivity.getString(R.string.i_know)){}.build().show(supportFragmentManager, "")
            }else{
                noticeLinearlayout.visibility = View.GONE
            }

            titleLeft.setOnClickListener {
                finish()
            }

            // Departure sort on from_time. Example: clickdeparture is 1 after a load, so the first
            // click makes it 2 (even) and sorts descending with icon_down; the next click makes 3
            // and sorts ascending. After the arrival or run-time header was used it is 0, so the
            // first click here gives 1 and sorts ascending. Lists with fewer than two rows only
            // change the icon.
            departureTime.setOnClickListener {
                _binding.departureTimeTv.setTextColor(ContextCompat.getColor(this@TrainListActivity,R.color.color_ef8a3a))
                _binding.advancedFilterIv.setImageResource(R.mipmap.screen_false)
                _binding.advancedFilterTv.setTextColor(ContextCompat.getColor(this@TrainListActivity,R.color.white))
                _binding.arriveTimeIv.setImageResource(R.mipmap.sort_false)
                _binding.arriveTimeTv.setTextColor(ContextCompat.getColor(this@TrainListActivity,R.color.white))
                _binding.drivingTimeIv.setImageResource(R.mipmap.sort_false)
                _binding.drivingTimeTv.setTextColor(ContextCompat.getColor(this@TrainListActivity,R.color.white))
                clickarrive = 0
                clickdriving = 0
                if (++clickdeparture % 2 == 0) {
                    _binding.departureTimeIv.setImageResource(R.mipmap.icon_down)
                    if (mTicketListAdapter != null && datas.size > 1) {
                        datas?.let {
                            if (it.size > 1) {
                                it.sortByDescending { train -> train.from_time }
                            }

                        }
                        mTicketListAdapter?.let {
                            it.replaceData(datas?: arrayListOf())
                        }
                    }

                } else{
                    _binding.departureTimeIv.setImageResource(R.mipmap.icon_up)
                    if (mTicketListAdapter != null && datas.size>1) {
                        datas.let {
                            if (it!=null &&it.size>1){
                                it.sortBy { train -> train.from_time }
                            }
                        }
                        mTicketListAdapter?.let {
                            it.replaceData(datas?: arrayListOf())
                        }
                    }
                }
            }

            // Arrival sort on arrive_time: odd counts sort descending and even counts ascending,
            // so the first click after a reset (0 to 1) puts the latest arrivals first.
            arriveTime.setOnClickListener {
                _binding.departureTimeTv.setTextColor(ContextCompat.getColor(this@TrainListActivity,R.color.white))
                _binding.departureTimeIv.setImageResource(R.mipmap.icon_up_white)
                _binding.advancedFilterIv.setImageResource(R.mipmap.screen_false)
                _binding.advancedFilterTv.setTextColor(ContextCompat.getColor(this@TrainListActivity,R.color.white))
                _binding.arriveTimeTv.setTextColor(ContextCompat.getColor(this@TrainListActivity,R.color.color_ef8a3a))
                _binding.drivingTimeIv.setImageResource(R.mipmap.sort_false)
                _binding.drivingTimeTv.setTextColor(ContextCompat.getColor(this@TrainListActivity,R.color.white))
                clickdriving = 0
                clickdeparture = 0
                if (++clickarrive % 2 == 0) {
                    _binding.arriveTimeIv.setImageResource(R.mipmap.sort_up)
                    if (mTicketListAdapter != null && datas.size>1) {
                        datas.let {
                            if(it!=null&&it.size>1){
                                it.sortBy { train -> train.arrive_time }
                            }
                        }
                        mTicketListAdapter?.let {
                            it.replaceData(datas?: arrayListOf())
                        }
                    }
                } else{
                    _binding.arriveTimeIv.setImageResource(R.mipmap.sort_down)
                    if (mTicketListAdapter != null && datas.size > 1) {
                        datas.let {
                            if(it!=null&&it.size>1){
                                it.sortByDescending { train -> train.arrive_time }
                            }
                        }
                        mTicketListAdapter?.let {
                            it.replaceData(datas?: arrayListOf())
                        }
                    }
                }

            }

            // Run-time sort on run_time, with the same parity rule as the arrival header: odd is
            // descending, even is ascending.
            drivingTime.setOnClickListener {
                _binding.departureTimeTv.setTextColor(ContextCompat.getColor(this@TrainListActivity,R.color.white))
                _binding.departureTimeIv.setImageResource(R.mipmap.icon_up_white)
                _binding.advancedFilterIv.setImageResource(R.mipmap.screen_false)
                _binding.advancedFilterTv.setTextColor(ContextCompat.getColor(this@TrainListActivity,R.color.white))
                _binding.arriveTimeIv.setImageResource(R.mipmap.sort_false)
                _binding.arriveTimeTv.setTextColor(ContextCompat.getColor(this@TrainListActivity,R.color.white))
                _binding.drivingTimeTv.setTextColor(ContextCompat.getColor(this@TrainListActivity,R.color.color_ef8a3a))
                clickdeparture = 0
                clickarrive = 0
                if (++clickdriving % 2 == 0) {
                    _binding.drivingTimeIv.setImageResource(R.mipmap.sort_up)
                    if (mTicketListAdapter != null && datas.size > 1) {
                        datas.let {
                            if(it!=null&&it.size>1){
                                it.sortBy { train -> train.run_time }
                            }
                        }
                        mTicketListAdapter?.let {
                            it.replaceData(datas?: arrayListOf())
                        }
                    }
                } else{
                    _binding.drivingTimeIv.setImageResource(R.mipmap.sort_down)
                    if (mTicketListAdapter != null && datas.size>1) {
                        datas.let {
                            if(it!=null&&it.size>1){
                                it.sortByDescending { train -> train.run_time }
                            }
                        }
                        mTicketListAdapter?.let {
                            it.replaceData(datas?: arrayListOf())
                        }
                    }
                }


            }

            // Highlights the filter header and opens the DialogUtils advanced filter dialog with
            // the current rows, the seat types and GG; TrainListActivityTicketCallback is passed
            // as the callback. Unlike the sort headers, it leaves clickdeparture unchanged.
            advancedFilter.setOnClickListener {
                _binding.departureTimeIv.setImageResource(R.mipmap.icon_up_white)
                _binding.departureTimeTv.setTextColor(ContextCompat.getColor(this@TrainListActivity,R.color.white))
                _binding.advancedFilterIv.setImageResource(R.mipmap.screem_true)
                _binding.advancedFilterTv.setTextColor(ContextCompat.getColor(this@TrainListActivity,R.color.color_ef8a3a))
                _binding.arriveTimeIv.setImageResource(R.mipmap.sort_false)
                _binding.arriveTimeTv.setTextColor(ContextCompat.getColor(this@TrainListActivity,R.color.white))
                _binding.drivingTimeIv.setImageResource(R.mipmap.sort_false)
                _binding.drivingTimeTv.setTextColor(ContextCompat.getColor(this@TrainListActivity,R.color.white))
                clickarrive = 0
                clickdriving = 0
                DialogUtils.getInstance().showAdvanceFilteringDialog(datas, seatList,GG,this@TrainListActivity,TrainListActivityTicketCallback(this@TrainListActivity))
                // Clearing GG here means the "GG" preset reaches the dialog at most once per
                // screen.
                GG = ""
            }

            // Queries the travel standards with type "3" for the current user, passenger ids and
            // approval; TrainListActivityStandardObserver receives the result.
            titleRight.setOnClickListener {
                Retrofit.getRetrofit()!!.getTicketTravelStandards(
                    "3",
                    UserManager.getUserId(),
                    passengerIdList,
                    mExamineId
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TrainListActivityStandardObserver(this@TrainListActivity))
            }

            // Opens the full date picker, and the chosen date comes back in onActivityResult under
            // START_DATE_REQ. Without an approval the picker gets selectDayNumber 14. Mode "1"
            // passes the approval's own start and end. Mode "3" passes that window widened by
            // approval_limit_date days on each side.
            dateRight.setOnClickListener {
                val startDateIntent = Intent(mContext, DateSelectSingleActivity::class.java)
                startDateIntent.putExtra("selectDate", startDate)
                if (mExamineBean == null) {
                    startDateIntent.putExtra("selectDayNumber", 14)
                }
                if (mExamineBean != null && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                    startDateIntent.putExtra("min",mExamineBean?.s_time)
                    startDateIntent.putExtra("max",mExamineBean?.e_time)

                }
                if (mExamineBean != null && "3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                    val limitDateMin = CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
                    startDateIntent.putExtra("min",DateUtils.getDayBeforeN(mExamineBean?.s_time, limitDateMin))
                    val limitDateMax = CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
                    startDateIntent.putExtra("max",DateUtils.getDayAfterN(mExamineBean?.e_time, limitDateMax))
                }

                startActivityForResult(startDateIntent, START_DATE_REQ)
            }

        }
    }

    /**
     * Appends the day after day to beanList and moves cDate to it, so repeated calls from today
     * give consecutive days. The weekday label comes from pattern "E", but the first call (i == 0)
     * replaces it with the tomorrow label. A parse failure leaves the label empty and still adds
     * the entry. An entry is selected when its date equals startDate.
     */
    private fun addDate(day: String?, i: Int) {
        val dayAfter = DateUtils.getDayAfter(day)
        var dayOfWeek = ""
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            val date = sdf.parse(dayAfter)
            dayOfWeek = DateUtils.formatDate("E", date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (i == 0) {
            dayOfWeek = "明天"
        }
        val info = DateInfo(dayAfter, dayOfWeek, dayAfter == startDate)
        beanList?.add(info)
        cDate = dayAfter
    }
    /**
     * Rebuilds beanList for approval mode and drops the today entry from initCalendar. The strip
     * starts at the later of today and minDate: if today is earlier, toDateStr moves up to
     * minDate, otherwise minDate is raised to today. Example: today the 5th and minDate the 8th
     * start it on the 8th; today the 9th starts it on the 9th. That start becomes cDate and the
     * first entry.
     */
    private fun examineCalendar() {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        var dayOfWeek = ""
        beanList = arrayListOf()
        try {
            val date = if (toDateStr != null) sdf.parse(toDateStr) else null
            val minNextDate: Date? = if (minDate != null) sdf.parse(minDate) else null
            if (date != null && date.before(minNextDate)) {
                toDateStr = minDate
            } else {
                minDate = toDateStr
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cDate = toDateStr
        try {
            val date = if (minDate != null) sdf.parse(minDate) else null
            dayOfWeek = DateUtils.formatDate("E", date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var info = DateInfo(minDate, dayOfWeek, minDate.equals(startDate))
        beanList?.add(info)
        // Walks day by day until maxDate. An end date before the start also yields a single entry.
        // If maxDate is never reached, the loop stops after 365 extra days.
        val endBeforeStart = try { sdf.parse(maxDate).before(sdf.parse(minDate)) } catch (e: Exception) { false }
        if (minDate != maxDate && !endBeforeStart) {
            for (i in 0..364) {
                val dayAfter = DateUtils.getDayAfter(cDate)
                var week = ""
                try {
                    val date = sdf.parse(dayAfter)
                    week = DateUtils.formatDate("E", date)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                info = DateInfo(dayAfter, week, dayAfter == startDate)
                beanList?.add(info)
                cDate = dayAfter
                // The check runs after the day is appended, so maxDate itself is the last entry.
                if (TextUtils.equals(maxDate, dayAfter)) {
                    break
                }
            }
        }

    }

    /**
     * Builds the train-list query from the arguments and the screen's state and gives the same map
     * to the adapter. It then loads on the io scheduler and handles the result on the main thread.
     * The progress dialog shown first is dismissed at the end of onSuccess, whatever ret_code
     * comes back.
     */
    private fun requestData(date: String?, from_station_name: String?, arrive_station_name: String?, approval_detail_id: String?,passenger_id_list: ArrayList<String>?) {
        showProDialog()
        val params: HashMap<String, Any?> = hashMapOf()
        params["from_station_name"] = from_station_name?:""
        params["arrive_station_name"] = arrive_station_name?:""
        params["from_date"] = date?:""
        params["member_id"] = UserManager.getUserId()
        // isPersonal 0 maps to travel_type 1, and any other value maps to 0.
        if(this.isPersonal==0){
            params["travel_type"] = 1
        }else{
            params["travel_type"] = 0
        }
        // order_id and passenger_id_list are added only when non-empty; approval_detail_id is
        // always sent, as an empty string when null.
        if(this.orderId!=null&& orderId!!.length>0){
            params["order_id"] = orderId?:""
        }
        params["approval_detail_id"] = approval_detail_id ?:""
        if (passenger_id_list!=null&&passenger_id_list.size>0){
            params["passenger_id_list"] = passenger_id_list
        }
        // The adapter gets the map before the response arrives, so it holds the parameters of the
        // latest request even if that request fails.
        mTicketListAdapter?.setRequestMap(params)
        Retrofit.getRetrofit()!!.getTicketList(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseResponseObserver<TrainListResponse>() {
                override fun onSuccess(resBean: BaseResponse<TrainListResponse>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {

                        // datas is emptied before the response is read, so a success with no
                        // trains leaves an empty list on screen.
                        datas?.clear()
                        // clearSP runs on every success; the isFirstRequest branch only adds a
                        // second call and clears the flag.
                        DialogUtils.getInstance().clearSP()
                        if (isFirstRequest) {
                            DialogUtils.getInstance().clearSP()
                            isFirstRequest = false
                        }
                        seatList.clear()
                        // seat_list fills seatList only when it is non-empty; otherwise seatList
                        // stays empty after the clear above.
                        if (resBean.data?.seat_list != null && resBean.data?.seat_list?.size!! > 0)
                            seatList.addAll(resBean.data?.seat_list?: arrayListOf())

                        val trains = resBean.data?.train_list
                        if (trains != null && trains.size > 0) {
                            datas?.addAll(trains)
                            // With isGD, datas is replaced by a new list, so the unfiltered copy
                            // added just above is dropped.
                            if (isGD) {
                                // keep only G, D and C trains
                                datas = arrayListOf()
                                for (train in trains) {
                                    if (train.train_type == "G" || train.train_type == "D" ||train.train_type== "C") {
                                        datas?.add(train)
                                    }
                                }
                            }
                            // datas holds its own references to the rows, so clearing the
                            // response's list does not empty what is shown.
                            trains.clear()
                            _binding.titleCount.text = "共" + datas?.size.toString() + "个车次"
                            _binding.recycle.scrollToPosition(0)
                        } else {
                            _binding.titleCount.text = "共0个车次"
                            ToastUtil.showLong("无查询结果")
                        }

                        // Copies every row into a new list after setting robticket and the from
                        // and arrive station lists from the response on each row; datas then
                        // points at this new list.
                        val realData =ArrayList<TrainInfo>()
                        datas?.forEachIndexed { index, trainInfo ->
                            trainInfo.robticket = resBean.data?.robticket
                            trainInfo.from_station_list = resBean.data?.from_station_list
                            trainInfo.arrive_station_list = resBean.data?.arrive_station_list
                            realData.add(datas!![index])
                        }

                        datas = realData
                        mTicketListAdapter?.replaceData(datas?: arrayListOf())
                    }else  if ("1230604" == resBean?.ret_code) {
                        CommonDialogFragment.Builder().setCancelable(false).header("温馨提示").message(resBean.ret_msg).setPositiveButton(this@TrainListActivity.getString(R.string.i_know)){
                            finish()
                        }.build().show(supportFragmentManager, "")
                    }
                    else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                    dismissProDialog()
                }

                // Network or parsing failures are passed to error(e).
                override fun onFailure(e: Throwable?) {
                        error(e)
                }

            })
    }

    /**
     * Clears the DialogUtils state whenever the screen leaves the foreground, as each successful
     * load also does.
     */
    override fun onPause() {
        super.onPause()
        DialogUtils.getInstance().clearSP()
    }

    /**
     * Called by the list adapter with a row index, and out-of-range indexes are ignored. It loads
     * the stops of that train for the date taken from the first ten characters of from_time, then
     * opens the stop-station dialog.
     */
    private fun showStopStation(position: Int){
        if (position >= datas!!.size) {
            return
        }
        var trainListBean: TrainInfo?  = if(datas!=null) datas!![position] else null

        showProDialog()
        Retrofit.getRetrofit()!!
            .trainStopStation(trainListBean?.train_code?:"",if(trainListBean!=null) trainListBean?.from_time?.substring(0,10)?:""  else "",
            trainListBean?.from_station_name?:"",trainListBean?.arrive_station_name?:"",trainListBean?.train_no?:"")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: BaseResponseObserver<QueryStopStationResponse>(){
                override fun onSuccess(resBean: BaseResponse<QueryStopStationResponse>?) {
                    dismissProDialog()
                    if(SUCCESS_RESPONSE == resBean?.ret_code) {
                        val data = resBean.data
                        var startIndex = 0
                        var endIndex = 0
                        val station_list = data?.station_list
                        if (data != null && station_list != null) {
                            // Scans every stop, so a name that appears twice keeps its last index;
                            // a name that is not found leaves its index at 0.
                            for (i in station_list.indices) {
                                if (station_list[i].station_name == trainListBean?.from_station_name) {
                                    startIndex = i
                                }
                                if (station_list[i].station_name == trainListBean?.arrive_station_name) {
                                    endIndex = i
                                }
                            }
                        }
                        // The adapter gets the full stop list with the boarding and leaving
                        // indexes found above, and the dialog also receives endIndex.
                        val adapter = DialogStopoverStationAdapter(resBean.data?.station_list?:arrayListOf(), startIndex, endIndex)
                        adapter.notifyDataSetChanged()
                        DialogUtils.getInstance().showStopOverStationDialog(mContext as Activity, adapter, true, endIndex)
                    }else{
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                    error(e)
                }

            })
    }

    /**
     * Formats today as year-month-day with a two-digit month and day: month 3 and day 7 give
     * -03-07, and month 11 and day 7 give -11-07. Clearing the time fields does not change the
     * string, which uses only the date fields. Adds today's strip entry, selected when it equals
     * startDate.
     */
    private  fun initCalendar() {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        if (month < 10 && day < 10) {
            toDateStr = "$year-0$month-0$day"
        } else if (month < 10) {
            toDateStr = "$year-0$month-$day"
        } else if (day < 10) {
            toDateStr = "$year-$month-0$day"
        } else {
            toDateStr = "$year-$month-$day"
        }
        cDate = toDateStr
        val info = DateInfo(toDateStr, "今天", toDateStr.equals(startDate))
        beanList?.add(info)
    }

    /**
     * Accepts only a successful result for START_DATE_REQ; a cancelled picker leaves the date and
     * the list unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == START_DATE_REQ && resultCode == Activity.RESULT_OK) {
            // The picker returns its choice under "date". The strip entry with the same string is
            // selected and all others are cleared, so a date outside the strip leaves nothing
            // selected.
            startDate = data?.getStringExtra("date")
            mDateAdapter?.let {
                for (item in (it.data?: arrayListOf())){
                    item.isSelected = startDate == item.date;
                }
            }
            mDateAdapter?.notifyDataSetChanged();

            _binding.departureTimeTv.setTextColor(ContextCompat.getColor(this,R.color.color_ef8a3a))
            _binding.departureTimeIv.setImageResource(R.mipmap.icon_up)
            _binding.advancedFilterIv.setImageResource(R.mipmap.screen_false)
            _binding.advancedFilterTv.setTextColor(ContextCompat.getColor(this,R.color.white))
            _binding.arriveTimeIv.setImageResource(R.mipmap.sort_false)
            _binding.arriveTimeTv.setTextColor(ContextCompat.getColor(this,R.color.white))
            _binding.drivingTimeIv.setImageResource(R.mipmap.sort_false)
            _binding.drivingTimeTv.setTextColor(ContextCompat.getColor(this,R.color.white))
            clickarrive = 0
            clickdriving = 0
            clickdeparture = 1


            // Scrolls the strip to the new date, then reloads with the same header reset the strip
            // callback performs.
            setSelectDate()
            requestData(startDate, startCity, arriveCity, mExamineId,passengerIdList)
        }
    }

    /**
     * Scrolls the strip to the index that DateUtils.getTimeDistance returns for toDateStr versus
     * startDate. Parse failures are caught and leave the strip where it is.
     */
    private fun setSelectDate() {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            val date = if (toDateStr != null) sdf.parse(toDateStr) else null
            val minNextDate = if (startDate != null) sdf.parse(startDate) else null
            val positon = DateUtils.getTimeDistance(date, minNextDate)
            _binding.date.smoothScrollToPosition(positon.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * EventBus delivers String events here on the main thread. Only EDIT_MEMBER is handled: it
     * re-sends the member data held in Configer to the list adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String){
        if (str == "EDIT_MEMBER"){
            mTicketListAdapter?.setMember(Configer.trainMemberResultBean,Configer.trainMemberListInfo)
        }
    }

}
