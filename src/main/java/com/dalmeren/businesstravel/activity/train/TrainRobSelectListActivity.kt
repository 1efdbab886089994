/*
 * Shows the trains between two stations on a date so the user can pick several of them, then hands
 * the picks back to the calling screen. launcher starts it for a result, and initView reads the
 * extras, wires the list adapter and sort/filter buttons, and fires requestData. requestData fills
 * datas, allDatas and seatList and marks trains already picked, using the same
 * "train_code-run_time" keys that the adapter's selection callback rebuilds. The three sort
 * buttons share parity counters that each reset the others. The confirm button returns both
 * selection lists with RESULT_OK.
 */
package com.dalmeren.businesstravel.activity.train

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.DialogStopoverStationAdapter
import com.dalmeren.businesstravel.adapter.train.TrainRobSelectListAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.PassengerListBean
import com.dalmeren.businesstravel.bean.QueryStopStationResponse
import com.dalmeren.businesstravel.bean.TrainInfo
import com.dalmeren.businesstravel.bean.TrainListResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.TravelStandardResultBean
import com.dalmeren.businesstravel.databinding.ActivityTrainRobSelectListLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.train.TrainStandardNewFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.DialogTicketListCallBack
import com.dalmeren.businesstravel.widget.DialogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class TrainRobSelectListActivity : NewBaseBindingActivity() {

    /**
     * Assigned in getContentView, so every other member must run after the base class has called
     * it.
     */
    private lateinit var _binding: ActivityTrainRobSelectListLayoutBinding

    /**
     * Nullable only to allow the early-return checks in the sort handlers; it is set in initView
     * before any click can happen.
     */
    var mTicketRobSelectListAdapter: TrainRobSelectListAdapter? = null
    /**
     * The rows the adapter currently shows. Sorting reorders it in place, but requestData and the
     * filter dialog replace it with a new list, so each change is pushed to the adapter with
     * replaceData.
     */
    var datas = ArrayList<TrainInfo>()
    /**
     * Unfiltered result of the last load, handed to the advanced filter dialog. After a load it is
     * the same list object as datas, so a sort also reorders it until a filter swaps datas out.
     */
    private var allDatas = ArrayList<TrainInfo>()
    /**
     * Seat types from the last response, used only by the filter dialog.
     */
    var seatList = ArrayList<String>()
    /**
     * Keys of the picked trains, built as train_code + "-" + run_time; a train with code "G1" and
     * run time "4:28" becomes "G1-4:28". These keys re-mark rows as selected after each load.
     */
    private var selectStringTrainList: ArrayList<String>? = ArrayList()
    /**
     * The picked TrainInfo objects, kept in step with selectStringTrainList and returned together
     * with it.
     */
    private var selectTrainList: ArrayList<TrainInfo>? = ArrayList()
    private var mainTrainSting: String? = ""

    private lateinit var mSdfYMDHM: SimpleDateFormat
    private val passengerIdList = arrayListOf<String>()
    private var startCity: String? = ""
    private var arriveCity: String? = ""

    private var mExamineId: String? = ""
    /**
     * Flag text for the filter dialog; it is "GG" only while isG is set and the dialog has not yet
     * been opened.
     */
    private var GG: String = ""

    /**
     * Starts at 1, so the first tap on departure time makes it 2 (even) and sorts descending; the
     * other two counters start at 0 so their first tap is odd.
     */
    private var clickdeparture: Int = 1

    private var clickarrive: Int = 0

    private var clickdriving: Int = 0

    private var isG: Boolean = false
    private var isPersonal: Int = 0
    /**
     * Cleared by the first successful load.
     */
    private var isFirstRequest: Boolean = true
    /**
     * Inflates the binding and stores it in _binding before returning the root view.
     */
    override fun getContentView(): View {
        _binding = ActivityTrainRobSelectListLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mSdfYMDHM = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // With isG on, the filter button starts highlighted and requestData keeps only C, D and G
        // trains.
        isG = intent.getBooleanExtra("isG", false)
        if (isG) {
            GG = "GG"
            _binding.advancedFilterIv.setImageResource(R.mipmap.screem_true)
            _binding.advancedFilterTv.setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.color_ef8a3a))
        }

        startCity = intent.getStringExtra("startCity")
        arriveCity = intent.getStringExtra("arriveCity")

        if (intent.hasExtra("selectStringTrainList"))
            selectStringTrainList = intent.getStringArrayListExtra("selectStringTrainList")
        if (intent.hasExtra("selectTrainList"))
            // Unchecked cast: a missing extra leaves the field null, and a list of another element
            // type is not caught here.
            selectTrainList = intent.getSerializableExtra("selectTrainList") as ArrayList<TrainInfo>?

        _binding.selectNumber.text="已选" + selectStringTrainList?.size + "个"
        if (intent.hasExtra("MainTrainSting"))
            // Handed to the adapter's constructor below, so it must be read before the adapter is
            // built.
            mainTrainSting = intent.getStringExtra("MainTrainSting")
        val time = intent.getStringExtra("time")
        mExamineId = intent.getStringExtra("approval_detail_id")
        if (intent.hasExtra("member_list")) {
            // Only the memberId of each member is kept; it is sent as passenger_id_list by
            // requestData and by the travel-standards request.
            val memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
            memberListInfo?.let { it ->
                val memberBean = it.memberBeans
                if (memberBean != null && memberBean.isNotEmpty()) {
                    for (arrive in memberBean) {
                        passengerIdList.add(arrive.memberId)
                    }
                }
            }
        }
        // 0 means a business trip and 1 a personal one; requestData turns this into travel_type 1
        // or 0.
        isPersonal = intent.getIntExtra("personal", 0)
        // The travel-standards button is hidden when the common base data turns the feature off or
        // the trip is personal.
        if (CommonSpUtil.getCommonBaseData()?.is_show_travel_standards == "0"||isPersonal==1) {
            _binding.titleRight.visibility = View.GONE
        }else{
            _binding.titleRight.visibility = View.VISIBLE
        }


        _binding.recycle.layoutManager =
            LinearLayoutManager(this@TrainRobSelectListActivity)
        // The first callback gets a row position for the stop-station dialog. The second runs on
        // each selection change and rebuilds both selection lists from scratch, so unticked rows
        // drop out and the count label stays correct.
        mTicketRobSelectListAdapter = TrainRobSelectListAdapter(datas,
            { position ->
                showStopStation(position.toInt())
            },{
                selectTrainList = arrayListOf()
                selectStringTrainList = arrayListOf()
                mTicketRobSelectListAdapter?.data_2?.apply {
                    for (data in this) {
                        // isSelectItem is nullable, so only an explicit true counts as picked.
                        if (data.isSelectItem==true){
                            selectStringTrainList?.add(data.train_code + "-" + data.run_time)
                            selectTrainList?.add(data)
                        }
                    }
                }


                _binding.selectNumber.text="已选" + selectStringTrainList?.size + "个"
            }
        ,mainTrainSting)
        _binding.recycle.adapter = mTicketRobSelectListAdapter

        // Loads with the date, the cities and the passenger ids read above; the list stays empty
        // until the response arrives.
        requestData(time, startCity, arriveCity, passengerIdList)

        _binding.confirm.setOnClickListener {
            // Hands both lists back to the launcher's caller, which started this screen with
            // request code 182.
            setResult(Activity.RESULT_OK, Intent().putExtra("selectStringTrainList", selectStringTrainList).putExtra("selectTrainList", selectTrainList))
            finish()
        }

        _binding.titleLeft.setOnClickListener {
            finish()
        }

        _binding.departureTime.setOnClickListener {

            _binding.departureTimeTv.setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.color_ef8a3a))
            _binding.advancedFilterIv.setImageResource(R.mipmap.screen_false)
            _binding.advancedFilterTv.setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.white))
            _binding.arriveTimeIv.setImageResource(R.mipmap.sort_false)
            _binding.arriveTimeTv.setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.white))
            _binding.drivingTimeIv.setImageResource(R.mipmap.sort_false)
            _binding.drivingTimeTv.setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.white))

            clickarrive = 0
            clickdriving = 0

            // Other sort buttons set this counter to 0, so after switching the next tap here makes
            // it 1 (odd) and sorts ascending; a second tap makes it 2 and sorts descending.
            clickdeparture++

            if (clickdeparture % 2 == 0) {
                _binding.departureTimeIv.setImageResource(R.mipmap.icon_down)
                if (mTicketRobSelectListAdapter == null) {
                    return@setOnClickListener
                }
                // The arrow icon still flips when there are 0 or 1 rows, but no sort runs.
                if (datas.size<=1)
                    return@setOnClickListener

                // Sorts on from_time as a string; the order matches time order only when every
                // value has the same fixed-width format.
                datas.sortByDescending {
                    it.from_time
                }

                mTicketRobSelectListAdapter?.replaceData(datas)

            } else {

                _binding.departureTimeIv.setImageResource(R.mipmap.icon_up)
                if (mTicketRobSelectListAdapter == null) {
                    return@setOnClickListener
                }
                if (datas.size<=1)
                    return@setOnClickListener

                datas.sortBy {
                    it.from_time
                }
                mTicketRobSelectListAdapter?.replaceData(datas)

            }

        }

        _binding.arriveTime.setOnClickListener {

            _binding.departureTimeTv.setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.white))
            _binding.departureTimeIv.setImageResource(R.mipmap.icon_up_white)
            _binding.advancedFilterIv.setImageResource(R.mipmap.screen_false)
            _binding.advancedFilterTv.setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.white))
            _binding.arriveTimeTv.setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.color_ef8a3a))
            _binding.drivingTimeIv.setImageResource(R.mipmap.sort_false)
            _binding.drivingTimeTv.setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.white))

            clickdriving = 0
            clickdeparture = 0

            // The first tap after any reset makes this 1, so arrival time sorts descending first,
            // unlike departure time.
            clickarrive++
            if (clickarrive % 2 == 0) {

                _binding.arriveTimeIv.setImageResource(R.mipmap.sort_up)
                if (mTicketRobSelectListAdapter == null) {
                    return@setOnClickListener
                }

                if (datas.size<=1)
                    return@setOnClickListener

                // Sorted in place; allDatas points to the same list after a load, so the filter
                // dialog also sees the new order.
                datas.sortBy {
                    it.arrive_time
                }
                mTicketRobSelectListAdapter?.replaceData(datas)

            } else {
                _binding.arriveTimeIv.setImageResource(R.mipmap.sort_down)

                if (mTicketRobSelectListAdapter == null) {
                    return@setOnClickListener
                }

                if (datas.size<=1)
                    return@setOnClickListener

                datas.sortByDescending {
                    it.arrive_time
                }
                mTicketRobSelectListAdapter?.replaceData(datas)
            }

        }

        _binding.drivingTime.setOnClickListener {
            _binding.departureTimeTv.setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.white))
            _binding.departureTimeIv.setImageResource(R.mipmap.icon_up_white)
            _binding.advancedFilterIv.setImageResource(R.mipmap.screen_false)
            _binding.advancedFilterTv.setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.white))
            _binding.arriveTimeIv.setImageResource(R.mipmap.sort_false)
            _binding.arriveTimeTv.setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.white))
            _binding.drivingTimeTv.setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.color_ef8a3a))

            clickdeparture = 0
            clickarrive = 0

            // Same parity scheme as arrival: odd sorts descending by run_time and even sorts
            // ascending.
            clickdriving++
            if (clickdriving % 2 == 0) {
                _binding.drivingTimeIv.setImageResource(R.mipmap.sort_up)
                if (mTicketRobSelectListAdapter == null) {
                    return@setOnClickListener
                }

                if (datas.size<=1)
                    return@setOnClickListener

                // Sorts run_time as a string, so it compares text, not durations.
                datas.sortBy {
                    it.run_time
                }
                mTicketRobSelectListAdapter?.replaceData(datas)

            } else {
                _binding.drivingTimeIv.setImageResource(R.mipmap.sort_down)

                if (mTicketRobSelectListAdapter == null) {
                    return@setOnClickListener
                }

                if (datas.size<=1)
                    return@setOnClickListener

                datas.sortByDescending {
                    it.run_time
                }

                mTicketRobSelectListAdapter?.replaceData(datas)
            }

        }

        _binding.advancedFilter.setOnClickListener {

            _binding.departureTimeIv.setImageResource(R.mipmap.icon_up_white)
            _binding.departureTimeTv.setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.white))
            _binding.advancedFilterIv.setImageResource(R.mipmap.screem_true)
            _binding.advancedFilterTv.setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.color_ef8a3a))
            _binding.arriveTimeIv.setImageResource(R.mipmap.sort_false)
            _binding.arriveTimeTv.setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.white))
            _binding.drivingTimeIv.setImageResource(R.mipmap.sort_false)
            _binding.drivingTimeTv.setTextColor(ContextCompat.getColor(this@TrainRobSelectListActivity, R.color.white))


            // The departure counter is not reset here, so its next tap keeps the parity from
            // before the filter.
            clickarrive = 0
            clickdriving = 0
            // The dialog filters allDatas rather than datas, so each filter starts again from the
            // full load instead of narrowing the previous filter.
            DialogUtils.getInstance().showAdvanceFilteringDialog(
                this@TrainRobSelectListActivity.allDatas,
                this@TrainRobSelectListActivity.seatList,
                GG,
                this@TrainRobSelectListActivity,
                object : DialogTicketListCallBack {
                    override fun onCancel() {
                        return
                    }

                    override fun onDetermine(dateBeans: ArrayList<TrainInfo>?) {

                        // A null result becomes an empty list, so the adapter always gets a
                        // non-null list.
                        this@TrainRobSelectListActivity.datas = dateBeans ?: ArrayList()
                        this@TrainRobSelectListActivity.mTicketRobSelectListAdapter?.replaceData(
                            this@TrainRobSelectListActivity.datas
                        )

                        // The toast appears only for a non-null, empty result.
                        if (dateBeans != null&&dateBeans.isEmpty()){
                            ToastUtil.showLong("\u6682\u65e0\u7b26\u5408\u6761\u4ef6\u8f66\u6b21")
                        }

                    }

                })
            // Cleared after the first open, so later dialogs get an empty flag even when isG is
            // set.
            GG = ""
        }

        _binding.titleRight.setOnClickListener {
            // Sends the current user, the passenger ids and the approval id; the response opens
            // TrainStandardNewFragment.
            Retrofit.retrofit!!.getTicketTravelStandards("3", UserManager.getUserId(), passengerIdList, mExamineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<out Any>?) {
                        // A null or non-matching data payload shows nothing. The fragment opens
                        // only when a TravelStandardResultBean is present.
                        val travelStandardResponse = resBean?.data as TravelStandardResultBean?
                        travelStandardResponse?.let {
                            val newInstance = TrainStandardNewFragment.newInstance(travelStandardResponse)
                            newInstance.show(this@TrainRobSelectListActivity.supportFragmentManager, "")

                        }



                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }

                })
        }

    }

    /**
     * Builds the query map, shows the progress dialog and loads the trains. A success rebuilds
     * datas, allDatas and seatList, and other return codes show a blocking dialog or a toast.
     */
    private fun requestData(date: String?, departure: String?, arrive: String?, list: ArrayList<String>?) {
        val map: HashMap<String, Any?> = HashMap()
        // Missing inputs are sent as empty strings, never as null.
        map["from_station_name"] = departure ?: ""
        map["arrive_station_name"] = arrive ?: ""
        map["from_date"] = date ?: ""
        map["member_id"] = UserManager.getUserId()
        // The personal flag maps inverted: business (0) sends travel_type 1 and personal (1) sends
        // 0.
        if (isPersonal == 0) {
            map["travel_type"] = 1
        } else {
            map["travel_type"] = 0
        }

        map["approval_detail_id"] = mExamineId ?: ""
        // passenger_id_list goes into the map only when at least one id exists; the key is left
        // out for an empty list.
        list?.apply {
            if (this != null && this.size > 0) {
                map["passenger_id_list"] = this
            }
        }
        // Each result path first calls dismissProDialog in onSuccess.
        showProDialog()
        Retrofit.retrofit!!.getTicketList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        // Old rows are cleared before new ones are added, so a reload does not add
                        // duplicates.
                        datas.clear()
                        DialogUtils.getInstance().clearSP()
                        if (isFirstRequest) {
                            DialogUtils.getInstance().clearSP()
                            isFirstRequest = false
                        }
                        seatList.clear()
                        // seatList is cleared above even when the response has no seat list, so
                        // stale seat types never reach the filter dialog.
                        val seat_list = (resBean?.data as TrainListResponse?)?.seat_list
                        if (seat_list != null && seat_list.size > 0) {
                            seatList.addAll(seat_list)
                        }

                        val trainList = resBean?.data?.train_list
                        if (trainList != null && trainList.size > 0) {
                            // Copies the element references; the trainList.clear() below empties
                            // only the response's list, not datas.
                            datas.addAll(trainList)

                            // high-speed filter: keep only C, D and G trains
                            if (isG) {
                                // Replaces the unfiltered copy with only types C, D and G. A
                                // response with 5 trains of types G, K, D, Z, C leaves 3 rows.
                                datas = ArrayList()
                                for (trainListBean in trainList) {
                                    if (trainListBean.train_type != null && (trainListBean.train_type == "C" || trainListBean.train_type == "D" || trainListBean.train_type == "G")) {
                                        datas.add(trainListBean)
                                    }
                                }
                            }

                            trainList.clear()
                            _binding.recycle.scrollToPosition(0)
                        } else {
                            // Shown when the response has no trains; datas stays empty and the
                            // code below still pushes the empty list to the adapter.
                            ToastUtil.showLong("无查询结果")
                        }
                        val datas1: ArrayList<TrainInfo> = arrayListOf()
                        for (i in datas.indices) {
                            // Restores the selection mark from the saved keys, so trains picked on
                            // an earlier visit show as ticked after each reload.
                            datas[i].isSelectItem = selectStringTrainList?.contains(datas[i].train_code + "-" + datas[i].run_time)
                            // Every row gets the response-level robticket value.
                            datas[i].robticket= resBean?.data?.robticket
                            datas1.add(datas[i])
                        }
                        datas = datas1
                        // allDatas and datas are the same list here, so the filter dialog starts
                        // from the complete, marked result.
                        allDatas = datas
                        mTicketRobSelectListAdapter?.replaceData(datas)
                    } else if ("1230604" == resBean?.ret_code) {
                        val commonDialog: CommonDialogFragment = CommonDialogFragment.Builder().setCancelable(false)
                            .message(resBean?.ret_msg!!)
                            .setPositiveButton(getString(R.string.i_know)) {
                                finish()
                            }
                            .build()
                        commonDialog.show(supportFragmentManager, "")
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }

                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // Runs whenever the screen leaves the foreground, in addition to the calls made after each
        // successful load.
        DialogUtils.getInstance().clearSP()
    }


    /**
     * Loads the stops of the train at position in datas and shows them in a dialog, with the
     * rider's boarding and leaving stations marked. position must index datas as the adapter
     * currently shows it.
     */
    private fun showStopStation(position: Int) {
        val trainListBean = datas[position]
        showProDialog()
        Retrofit.retrofit!!.trainStopStation(
            trainListBean?.train_code ?: "",
            trainListBean?.from_time?.substring(0, 10) ?: "",
            trainListBean?.from_station_name ?: "",
            trainListBean?.arrive_station_name ?: "",
            trainListBean?.train_no ?: ""
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        val queryStopStationResponse = resBean?.data as QueryStopStationResponse?
                        var station_list = queryStopStationResponse?.station_list

                        // Both indexes stay 0 when the station name is not found; if a name
                        // appears twice, the last match wins.
                        var forindex = 0
                        var arriveindex = 0
                        if (station_list != null) {
                            for (i in station_list.indices) {
                                if (station_list[i].station_name == trainListBean?.from_station_name) {
                                    forindex = i
                                }
                                if (station_list[i].station_name == trainListBean?.arrive_station_name) {
                                    arriveindex = i
                                }

                            }
                        }

                        // Built with the full stop list plus the two indexes; an absent list
                        // becomes an empty one.
                        val dialogStopOverStationAdapter = DialogStopoverStationAdapter(
                            station_list ?: ArrayList(),
                            forindex,
                            arriveindex
                        )
                        dialogStopOverStationAdapter.notifyDataSetChanged()
                        // arriveindex is passed again on its own, separate from the adapter.
                        DialogUtils.getInstance().showStopOverStationDialog(
                            mContext as Activity?,
                            dialogStopOverStationAdapter, true,
                            arriveindex
                        )
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }

                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * Entry point that packs every input as an intent extra and starts this screen for a result.
     */
    companion object {
        @JvmStatic
        fun launcher(
            activity: Activity,
            isG: Boolean, startCity: String?,
            arriveCity: String?,
            time: String?,
            examineId: String?,
            arriverBeans: ArrayList<PassengerListBean>?, memberBean: ChooseMemberResponse?,
            memberListInfo: MemberListInfo?,
            selectStringTrainList: ArrayList<String>?,
            selectTrainList: ArrayList<TrainInfo>?,
            mainTrainSting: String?,
            isPersonal: Int
        ) {
            // Extra keys must match those read in initView; "MainTrainSting" and "personal" are
            // read under exactly these names.
            val intent = Intent(activity, TrainRobSelectListActivity::class.java)
                .apply {
                    putExtra("isG", isG)
                    putExtra("startCity", startCity)
                    putExtra("arriveCity", arriveCity)
                    putExtra("time", time)
                    putExtra("approval_detail_id", examineId)
                    putExtra("arrivers", arriverBeans)
                    putExtra("member", memberBean)
                    putExtra("member_list", memberListInfo)
                    putExtra("selectStringTrainList", selectStringTrainList)
                    putExtra("selectTrainList", selectTrainList)
                    putExtra("MainTrainSting", mainTrainSting)
                    putExtra("personal", isPersonal)
                }
            // The caller receives the picks in onActivityResult under request code 182 when
            // confirm is tapped.
            activity.startActivityForResult(
                intent,
                182
            )
        }
    }

}
