/*
 * A booking screen for a scheduled car ride. It collects a departure time, a start address and a
 * destination into one EstimatePriceParameter received by Intent, then checks them against the
 * optional approval form in mSelectBean. It then asks the presenter for a pre-trip violation
 * check. showAboveProof is the presenter's callback; depending on the result it opens
 * CarNewHailingPriceListActivity with the same parameter object. Address pickers and the price
 * list report back through onActivityResult, which writes into that shared parameter, so every
 * path mutates one object that is finally forwarded.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeResponse
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeUseCarParameter
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.databinding.ActivityCarBookedUserCarLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.fragment.newcar.CarPassengerPhoneDialogFragment
import com.dalmeren.businesstravel.fragment.newcar.time.OrderUserCarNewSelectTimeTwoFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CarBookedUserCarActivity : BaseMvpActivity<CarBookedUserCarContract.View, CarBookedUserCarPresenter>(),
    CarBookedUserCarContract.View {
    /**
     * Presenter created and attached in initView; every query in this screen goes through it, so
     * initView must run before any click handler fires.
     */
    private var mPresenter: CarBookedUserCarPresenter? = null
    /**
     * Shared request object: address pickers fill its coordinates, the query button adds the time
     * and phone, and the whole object is passed on to the price list. It stays null if the
     * launching Intent lacks "car_list_parameter", and then every `?.` write here silently does
     * nothing.
     */
    private var mEstimatePriceParameter: EstimatePriceParameter? = null
    private var startAddressCity = ""
    private var memberListInfo: MemberListInfo? = null
    private var mAddressStartMapInfo: AddressMapInfo? = null
    private var mAddressEndMapInfo: AddressMapInfo? = null
    private var isPersonal = false
    /**
     * Passed through unchanged to the price list screen.
     */
    private var ids: ArrayList<String>? = null
    /**
     * Approval form the booking is made under; when non-null, the time and city limits in the
     * query handler apply.
     */
    private var mSelectBean: ApplyDetailsInfo? = null
    /**
     * Comma-joined city names allowed by the approval form, e.g. departure "Shanghai" plus
     * alternative "Hangzhou" gives "Shanghai,Hangzhou"; used both as a picker filter and as a
     * substring test on the start city.
     */
    private var selectCities: String = ""

    /**
     * Request codes for startActivityForResult, dispatched in onActivityResult; GoToHailing marks
     * a return from the price list screen.
     */
    companion object {
        const val ChooseStartAddress = 101
        const val ChooseEndAddress = 102
        const val GoToHailing = 103
    }
    private lateinit var _binding: ActivityCarBookedUserCarLayoutBinding
    override fun getContentViews(): View {
        _binding = ActivityCarBookedUserCarLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Kept so onPause can dismiss the time picker if it is still showing.
     */
    private var mOrderUserCarNewSelectTimeTwoFragment: OrderUserCarNewSelectTimeTwoFragment? = null

    override fun onResume() {
        super.onResume()

        // An already selected time that is now less than five minutes away, or that fails to parse
        // (parsed as 0), is replaced with the fourth slot from generateTimeList, about 30 to 34
        // minutes ahead. This keeps a stale selection from surviving a return to this screen.
        if (selectTime.isEmpty()) selectTime = ""
        else{
            if (System.currentTimeMillis() + 5 * 60 * 1000  > parseToTimestamp(selectTime)?:0){
                val timeParts = generateTimeList(System.currentTimeMillis())[3].split(" ")
                // The slot has the form "yyyy-MM-dd HH:mm"; seconds ":00" are appended so
                // selectTime matches the "yyyy-MM-dd HH:mm:ss" form that parseToTimestamp and the
                // string range checks expect.
                selectTime = timeParts[0] + " " + timeParts[1].split(":")[0] +":" +timeParts[1].split(":")[1]+":00"
                _binding.orderTime.text = selectTime
            }
        }
    }

    /**
     * Selected departure time as "yyyy-MM-dd HH:mm:ss"; empty until the user picks one. Because
     * the format is fixed-width, plain string comparison orders these values chronologically,
     * which the approval-time checks rely on.
     */
    private var selectTime = ""
    /**
     * Returns the epoch milliseconds for a "yyyy-MM-dd HH:mm:ss" string. A parse failure is
     * printed and returns 0, so callers treat unparsable input as a time far in the past.
     */
    fun parseToTimestamp(dateStr: String): Long?{
        return try {
            // 定义时间格式
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            format.parse(dateStr)?.time // 转为毫秒时间戳
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
    override fun initView() {
        mPresenter = CarBookedUserCarPresenter()
        mPresenter?.attachView(this)
        // Each extra is read only when present, so missing ones keep the defaults declared on the
        // fields.
        if(intent.hasExtra("car_list_parameter")){
            mEstimatePriceParameter = intent.getSerializableExtra("car_list_parameter") as EstimatePriceParameter?
        }
        if (intent.hasExtra("arrive_city")){
            startAddressCity = intent.getStringExtra("arrive_city")?:""
        }
        if (intent.hasExtra("user_car_type")){
            isPersonal = intent.getBooleanExtra("user_car_type", false)
        }
        if (intent.hasExtra("user_car_ids")){
            ids = intent.getStringArrayListExtra("user_car_ids")
        }
        if (intent.hasExtra("user_car_member_list")){
            // A null value stored under this key becomes an empty MemberListInfo, so it is never
            // null when the key exists.
            memberListInfo = intent.getSerializableExtra("user_car_member_list") as MemberListInfo? ?: MemberListInfo()
        }

        if (intent.hasExtra("user_car_apply_data")){
            if (intent.getSerializableExtra("user_car_apply_data") != null){
                mSelectBean = intent.getSerializableExtra("user_car_apply_data") as ApplyDetailsInfo?
                selectCities = if (mSelectBean?.alternative_city_name?.isNotEmpty() == true){
                    (mSelectBean?.departure_city_name ?: "") + "," + (mSelectBean?.alternative_city_name ?: "")
                }else{
                    mSelectBean?.departure_city_name ?: ""
                }
            }
        }
        mEstimatePriceParameter?.apply {
            // Forced to "2" on entry and again after each time selection, so the value forwarded
            // to the check and the price list is always "2" from this screen.
            service_type = "2"
        }
        _binding?.apply {
            orderTime.setOnClickListener {
                // Same stale-time refresh as in onResume, run before the picker opens so it starts
                // from a still-valid time.
                if (selectTime.isEmpty()) selectTime = ""
                else{
                    if (System.currentTimeMillis() + 5 * 60 * 1000  > (parseToTimestamp(selectTime)?:0)){
                        val timeParts = generateTimeList(System.currentTimeMillis())[3].split(" ")
                        selectTime = timeParts[0] + " " + timeParts[1].split(":")[0] +":" +timeParts[1].split(":")[1]+":00"
                        _binding.orderTime.text = selectTime
                    }
                }
                // The picker receives the current selectTime as its initial value; its callback
                // updates both the label and selectTime, so the two stay in sync.
                mOrderUserCarNewSelectTimeTwoFragment =
                    OrderUserCarNewSelectTimeTwoFragment.newInstance({ time ->
                        _binding.orderTime.text = time
                        selectTime = time
                        mEstimatePriceParameter?.apply {
                            service_type = "2"
                        }
                    }, selectTime)
                mOrderUserCarNewSelectTimeTwoFragment?.show(supportFragmentManager, "")

            }

            // Shows any start address already carried in the incoming parameter.
            myStartAddress.text = mEstimatePriceParameter?.from_address ?: ""
            // This view, form and fragmentUserCar all open the same boarding-point picker with
            // identical extras. A change to one start-picker launch must be repeated in the other
            // two.
            myStartAddress.setOnClickListener {

                startActivityForResult(Intent(this@CarBookedUserCarActivity, BoardingPositionActivity::class.java).apply {
                    putExtra("user_car_title",getString(R.string.choose_boarding_point))
                    putExtra("user_car_edittext_hint",getString(R.string.where_you_go_on))
                    putExtra("arrive_city", startAddressCity)
                    putExtra("user_car_search_recommend",true)
                    // With an approval form and the "1" dep limit from the cached base data, the
                    // picker receives the allowed cities to restrict choices.
                    if (mSelectBean != null){
                        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                            putExtra("usable_city",selectCities)
                        }
                    }
                },ChooseStartAddress)
            }

            form.setOnClickListener {

                startActivityForResult(Intent(this@CarBookedUserCarActivity, BoardingPositionActivity::class.java).apply {
                    putExtra("user_car_title",getString(R.string.choose_boarding_point))
                    putExtra("user_car_edittext_hint",getString(R.string.where_you_go_on))
                    putExtra("arrive_city", startAddressCity)
                    putExtra("user_car_search_recommend",true)
                    if (mSelectBean != null){
                        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                            putExtra("usable_city",selectCities)
                        }
                    }
                },ChooseStartAddress)
            }

            fragmentUserCar.setOnClickListener {
                startActivityForResult(Intent(this@CarBookedUserCarActivity, BoardingPositionActivity::class.java).apply {
                    putExtra("user_car_title",getString(R.string.choose_boarding_point))
                    putExtra("user_car_edittext_hint",getString(R.string.where_you_go_on))
                    putExtra("arrive_city", startAddressCity)
                    putExtra("user_car_search_recommend",true)
                    if (mSelectBean != null){
                        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                            putExtra("usable_city",selectCities)
                        }
                    }
                },ChooseStartAddress)
            }

            // The destination picker gets an empty "usable_city" under the same condition, so only
            // the start city is limited by the approval form here; the query handler also tests
            // only the start city.
            myEndDestination.setOnClickListener {
                startActivityForResult(Intent(this@CarBookedUserCarActivity, BoardingPositionActivity::class.java).apply {
                    putExtra("user_car_title",getString(R.string.choose_destination_point))
                    putExtra("user_car_edittext_hint",getString(R.string.where_you_go))
                    putExtra("arrive_city", startAddressCity)
                    if (mSelectBean != null){
                        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                            putExtra("usable_city","")
                        }
                    }
                },
                    ChooseEndAddress)
            }

            query.setOnClickListener {
                // Validation order: time present, approval time window, start coordinates,
                // destination coordinates, approval city, and then the passenger phone. The first
                // failure shows a message and stops.
                if (orderTime.text.toString()
                        .isEmpty()
                ) {
                    ToastUtil.showShort("请选择预约时间")
                    return@setOnClickListener
                }

                if (mSelectBean != null) {
                    // approval_limit_time "1" allows only s_time 00:00:00 through e_time 23:59:59.
                    // "3" widens that window by approval_limit_date days through isDateOutOfRange.
                    // Any other value has no time limit. For example, under "1" with s_time
                    // "2024-05-01" a selection of "2024-04-30 09:00:00" sorts below "2024-05-01
                    // 00:00:00" and is rejected.
                    val bl = when (CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                        "1" -> {
                            selectTime < mSelectBean?.s_time + " 00:00:00" || selectTime > mSelectBean?.e_time + " 23:59:59"
                        }
                        "3" -> {
                            isDateOutOfRange(
                                selectTime,
                                mSelectBean?.s_time,
                                mSelectBean?.e_time,
                                CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
                            )
                        }
                        else -> {
                            false
                        }
                    }
                    if (bl) {
                        CommonDialogFragment
                            .Builder()
                            .message("受申请单限制，当前时间段不可用车")
                            .setCancelable(false)
                            .setPositiveButton(getResources().getString(R.string.i_know)
                            ) {}
                            .build().show(supportFragmentManager,"")
                        return@setOnClickListener
                    }
                }

                // Only an empty string triggers these messages; a null coordinate, or a null
                // parameter object, makes the `== true` test false and lets the flow continue.
                if (mEstimatePriceParameter?.flng?.isEmpty() == true || mEstimatePriceParameter?.flat?.isEmpty() == true) {
                    ToastUtil.showShort("请选择上车地点")
                    return@setOnClickListener
                }
                if (mEstimatePriceParameter?.tlng?.isEmpty() == true || mEstimatePriceParameter?.tlat?.isEmpty() == true) {
                    ToastUtil.showShort("请输入您的目的地")
                    return@setOnClickListener
                }

                if (mSelectBean != null) {

                    if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                        // The start city name has "市" removed before a substring search in
                        // selectCities. If no start address was picked on this screen,
                        // mAddressStartMapInfo is null, the search string is empty, and
                        // contains("") is true, so the check passes.
                        if (!selectCities.contains(mAddressStartMapInfo?.city_name?.replace("市", "") ?: "")){
                            CommonDialogNewNewFragment.Builder()
                                .message("受申请单限制，当前城市不可作为出发地和目的地使用")
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.i_know)) {

                                }
                                .build()
                                .show(supportFragmentManager, "")
                            return@setOnClickListener
                        }
                    }
                }

                mEstimatePriceParameter?.apply {
                    // The departure time is taken from the label text rather than selectTime; both
                    // are set together by the picker and the stale-time refresh.
                    departure_time = orderTime.text.toString()
                }
                // An empty passenger phone opens a dialog first and runs the check only from its
                // callback. A non-empty or null phone runs the check at once, with the same
                // parameter mapping in both branches.
                if (mEstimatePriceParameter?.passenger_phone?.isEmpty() == true){
                    val carPassengerPhoneDialogFragment =
                        CarPassengerPhoneDialogFragment.newInstance({
                            mEstimatePriceParameter?.passenger_phone = it
                            mEstimatePriceParameter?.let { it1 ->
                                mPresenter?.queryUseCarAboveProof(
                                    CarCoreViolationBeforeUseCarParameter().apply {
                                        // Each nullable field is copied with "" as the fallback,
                                        // so the check request never carries null strings;
                                        // public_or_private is copied as is.
                                        passenger_member_id = it1.passenger_member_id ?: ""
                                        apply_detail_id = it1.apply_detail_id ?: ""
                                        flat = it1.flat ?: ""
                                        flng = it1.flng ?: ""
                                        tlat = it1.tlat ?: ""
                                        tlng = it1.tlng ?: ""
                                        dpt_city_id = it1.dpt_city_id ?: ""
                                        arr_city_id = it1.arr_city_id ?: ""
                                        sence_type = it1.sence_type ?: ""
                                        service_type = it1.service_type ?: ""
                                        departure_time = it1.departure_time ?: ""
                                        public_or_private = it1.public_or_private
                                    }
                                )
                            }
                        })
                    carPassengerPhoneDialogFragment.show(supportFragmentManager, "")
                }else{
                    mEstimatePriceParameter?.let { it1 ->
                        mPresenter?.queryUseCarAboveProof(
                            CarCoreViolationBeforeUseCarParameter().apply {
                                passenger_member_id = it1.passenger_member_id ?: ""
                                apply_detail_id = it1.apply_detail_id ?: ""
                                flat = it1.flat ?: ""
                                flng = it1.flng ?: ""
                                tlat = it1.tlat ?: ""
                                tlng = it1.tlng ?: ""
                                dpt_city_id = it1.dpt_city_id ?: ""
                                arr_city_id = it1.arr_city_id ?: ""
                                sence_type = it1.sence_type ?: ""
                                service_type = it1.service_type ?: ""
                                departure_time = it1.departure_time ?: ""
                                public_or_private = it1.public_or_private
                            }
                        )
                    }
                }

            }

            backIv.setOnClickListener {
                finish()
            }


        }
    }

    /**
     * Returns true when date falls outside the approval window widened by nums days. The bounds
     * are the DateUtils results for startTime and endTime extended with " 00:00:00" and "
     * 23:59:59", compared as strings. A null start or end time is passed to DateUtils as "".
     */
    private fun isDateOutOfRange(date: String, startTime: String?, endTime: String?, nums: Int): Boolean {
        val compare1 = DateUtils.getDayBeforeN(startTime?:"",nums) + " 00:00:00"
        val compare2 = DateUtils.getDayAfterN(endTime?:"",nums) + " 23:59:59"

        return date < compare1 || date > compare2
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the previous addresses stay in place.
        if (resultCode == Activity.RESULT_OK){
            when(requestCode){
                ChooseStartAddress ->{
                    // Start pick: coordinates, address, city id and city name are copied into the
                    // shared parameter; the city name fills both travel_city_name and
                    // start_city_name.
                    mAddressStartMapInfo = data?.getSerializableExtra("address_info")as AddressMapInfo?
                    mEstimatePriceParameter?.flat = mAddressStartMapInfo?.latitude ?: ""
                    mEstimatePriceParameter?.flng = mAddressStartMapInfo?.longitude ?: ""
                    mEstimatePriceParameter?.from_address = mAddressStartMapInfo?.simple_address ?: ""
                    mEstimatePriceParameter?.dpt_city_id = mAddressStartMapInfo?.city_area_num ?: ""
                    mEstimatePriceParameter?.travel_city_name = mAddressStartMapInfo?.city_name ?: ""
                    mEstimatePriceParameter?.start_city_name = mAddressStartMapInfo?.city_name ?: ""
                    _binding.myStartAddress.text = mAddressStartMapInfo?.simple_address ?: ""
                }
                ChooseEndAddress ->{
                    mAddressEndMapInfo = data?.getSerializableExtra("address_info") as AddressMapInfo?
                    mEstimatePriceParameter?.tlat = mAddressEndMapInfo?.latitude ?: ""
                    mEstimatePriceParameter?.tlng = mAddressEndMapInfo?.longitude ?: ""
                    mEstimatePriceParameter?.to_address = mAddressEndMapInfo?.simple_address ?: ""
                    mEstimatePriceParameter?.arr_city_id = mAddressEndMapInfo?.city_area_num ?: ""
                    mEstimatePriceParameter?.end_city_name = mAddressEndMapInfo?.city_name ?: ""
                    _binding.myEndDestination.text = mEstimatePriceParameter?.to_address
                }
                GoToHailing ->{
                    // 从叫车页返回后清空目的地
                    mEstimatePriceParameter?.tlat = ""
                    mEstimatePriceParameter?.tlng = ""
                    mEstimatePriceParameter?.to_address = ""
                    mEstimatePriceParameter?.arr_city_id = ""
                    _binding.myEndDestination.text = ""
                }
            }
        }
    }

    /**
     * Result of queryUseCarAboveProof. Only a violation with manage_mode "2" stops the flow with
     * just a message; mode "3" asks the user to confirm. Mode "1", any other mode, no violation
     * and a null response all go straight to the price list. In every forwarding path the response
     * is stored in travel_violation first, so the next screen receives it inside the parameter.
     */
    override fun showAboveProof(response: CarCoreViolationBeforeResponse?) {
        if (response != null){
            if (true == response.violation){
                when(response.manage_mode){
                    "1" ->{
                        mEstimatePriceParameter?.travel_violation = response
                        startActivityForResult(
                            Intent(
                                this@CarBookedUserCarActivity,
                                CarNewHailingPriceListActivity::class.java
                            ).apply {
                                putExtra(
                                    "car_list_parameter",
                                    mEstimatePriceParameter
                                )
                                putExtra("user_car_type", isPersonal)
                                putExtra("user_car_member_list", memberListInfo)
                                putExtra("user_car_ids", ids)
                                putExtra("user_car_apply_data", mSelectBean)
                            },
                            GoToHailing
                        )
                    }
                    "2" ->{
                        // No button leads onward, so the booking cannot continue from this dialog.
                        CommonDialogNewNewFragment.Builder()
                            .message(response.violation_reason ?:"")
                            .setPositiveButton(this@CarBookedUserCarActivity.getResources().getString(R.string.i_know)) {

                            }
                            .build()
                            .show(supportFragmentManager, "")
                    }
                    "3" ->{
                        CommonDialogNewNewFragment.Builder()
                            .message(response.violation_reason ?:"")
                            .setPositiveButton("继续用车") {
                                // Only the continue button forwards; the cancel button just closes
                                // the dialog.
                                mEstimatePriceParameter?.travel_violation = response
                                startActivityForResult(
                                    Intent(
                                        this@CarBookedUserCarActivity,
                                        CarNewHailingPriceListActivity::class.java
                                    ).apply {
                                        putExtra(
                                            "car_list_parameter",
                                            mEstimatePriceParameter
                                        )
                                        putExtra("user_car_type", isPersonal)
                                        putExtra("user_car_member_list", memberListInfo)
                                        putExtra("user_car_ids", ids)
                                        putExtra("user_car_apply_data", mSelectBean)
                                    },
                                    GoToHailing
                                )
                            }
                            .setNegativeButton("取消用车") {
                            }
                            .build()
                            .show(supportFragmentManager, "")
                    }
                    else ->{
                        mEstimatePriceParameter?.travel_violation = response
                        startActivityForResult(
                            Intent(
                                this@CarBookedUserCarActivity,
                                CarNewHailingPriceListActivity::class.java
                            ).apply {
                                putExtra(
                                    "car_list_parameter",
                                    mEstimatePriceParameter
                                )
                                putExtra("user_car_type", isPersonal)
                                putExtra("user_car_member_list", memberListInfo)
                                putExtra("user_car_ids", ids)
                                putExtra("user_car_apply_data", mSelectBean)
                            },
                            GoToHailing
                        )
                    }
                }
            } else {
                mEstimatePriceParameter?.travel_violation = response
                startActivityForResult(
                    Intent(
                        this@CarBookedUserCarActivity,
                        CarNewHailingPriceListActivity::class.java
                    ).apply {
                        putExtra(
                            "car_list_parameter",
                            mEstimatePriceParameter
                        )
                        putExtra("user_car_member_list", memberListInfo)
                        putExtra("user_car_type", isPersonal)
                        putExtra("user_car_ids", ids)
                        putExtra("user_car_apply_data", mSelectBean)
                    },
                    GoToHailing
                )
            }
        }else{
            // A null response still opens the price list, with travel_violation set to null.
            mEstimatePriceParameter?.travel_violation = response
            startActivityForResult(
                Intent(
                    this@CarBookedUserCarActivity,
                    CarNewHailingPriceListActivity::class.java
                ).apply {
                    putExtra(
                        "car_list_parameter",
                        mEstimatePriceParameter
                    )
                    putExtra("user_car_member_list", memberListInfo)
                    putExtra("user_car_type", isPersonal)
                    putExtra("user_car_ids", ids)
                    putExtra("user_car_apply_data", mSelectBean)
                },
                GoToHailing
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the time picker when the screen is paused, so it does not stay attached after
        // leaving.
        mOrderUserCarNewSelectTimeTwoFragment?.dismiss()
    }
    /**
     * Builds "yyyy-MM-dd HH:mm" slots every 5 minutes. They start 15 minutes after
     * startTimeMillis, rounded up to a multiple of 5 minutes, and end at 23:55 three days after
     * that first slot's day. Example: a start at 10:02 becomes 10:17, is rounded to 10:20, and the
     * list runs 10:20, 10:25, 10:30, 10:35 ... so index 3 is 10:35.
     */
    fun generateTimeList(startTimeMillis: Long): MutableList<String> {
        val resultList = mutableListOf<String>()
        val calendar = Calendar.getInstance().apply {
            timeInMillis = startTimeMillis + 3 * 5 * 60 * 1000
        }

        // 向上取整到最近的5分钟
        val remainder = calendar.get(Calendar.MINUTE) % 5
        if (remainder != 0) {
            // Seconds and milliseconds are not cleared here; they do not show in the output
            // because the format stops at minutes.
            calendar.add(Calendar.MINUTE, 5 - remainder)
        }
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

        // 计算截止时间（3天后 23:55）
        val endTimeCalendar = Calendar.getInstance().apply {
            // The end is computed from the rounded first slot, so a start shortly before midnight
            // that rolls into the next day also moves the end a day later.
            timeInMillis = calendar.timeInMillis
            add(Calendar.DAY_OF_YEAR, 3)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 55)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // 生成时间列表
        while (calendar.timeInMillis < endTimeCalendar.timeInMillis) {
            // The loop stops before reaching the end time. The final 23:55 entry is appended once
            // after the loop, so it appears exactly once even when leftover seconds make the last
            // step land past it.
            resultList.add(dateFormat.format(calendar.time))
            calendar.add(Calendar.MINUTE, 5) // 每5分钟步进
        }

        // 补充最后一个时间点（3天后 23:55）
        resultList.add(dateFormat.format(endTimeCalendar.time))

        return resultList
    }
}
