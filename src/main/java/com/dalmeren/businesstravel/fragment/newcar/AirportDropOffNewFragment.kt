/*
 * Books an airport drop-off ride. The user picks a boarding point in BoardingPositionActivity, an
 * airport in CarSelectCityAirportActivity and a time in OrderUserCarNewSelectTimeTwoFragment, and
 * each result is written into the shared mEstimatePriceParameter. The query button checks the time
 * against the approval window and checks that coordinates are present, fills in the departure
 * time, and asks for a passenger phone if there is none. It then sends a
 * CarCoreViolationBeforeUseCarParameter to the presenter. The presenter's answer comes back
 * through showAboveProof, which opens CarNewHailingPriceListActivity, blocks the ride, or asks the
 * user, depending on manage_mode.
 */
package com.dalmeren.businesstravel.fragment.newcar

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.newcar.BoardingPositionActivity
import com.dalmeren.businesstravel.activity.newcar.CarNewHailingPriceListActivity
import com.dalmeren.businesstravel.activity.newcar.CarSelectCityAirportActivity
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.dalmeren.businesstravel.bean.car.AirPortInfo
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeResponse
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeUseCarParameter
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.databinding.FragmentAirportDropOffNewLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.newcar.time.OrderUserCarNewSelectTimeTwoFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AirportDropOffNewFragment : BaseMvpFragment<AirportDropOffNewContract.View, AirportDropOffNewPresenter>(),
    AirportDropOffNewContract.View {
    /**
     * Request codes for startActivityForResult; onActivityResult tells the three returning screens
     * apart by these values.
     */
    companion object{
        const val ChooseStartAddress = 101
        const val ChooseEndAddress = 102
        const val GoToHailing = 103
        /**
         * The values are placed in the arguments Bundle, which the system hands back to the
         * fragment it rebuilds (rotation, process restore); initView reads them.
         */
        fun newInstance(mEstimatePriceParameter: EstimatePriceParameter?,
                        startAddressCity: String,
                        isPersonal :Boolean,
                        memberListInfo: MemberListInfo?,
                        ids: ArrayList<String>?,
                        mSelectBean: ApplyDetailsInfo?,
                        selectCities:String
        ): AirportDropOffNewFragment {
            val fragment = AirportDropOffNewFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("car_list_parameter", mEstimatePriceParameter)
                putString("arrive_city", startAddressCity)
                putBoolean("user_car_type", isPersonal)
                putSerializable("user_car_member_list", memberListInfo)
                putStringArrayList("user_car_ids", ids)
                putSerializable("user_car_apply_data", mSelectBean)
                putString("select_cities", selectCities)
            }
            return fragment
        }
    }
    /**
     * This is assigned in onCreateView. Because it is lateinit, any listener setup that touches it
     * before inflation throws.
     */
    private lateinit var _binding: FragmentAirportDropOffNewLayoutBinding
    var mPresenter:AirportDropOffNewPresenter? = null
    private var mAddressStartMapInfo: AddressMapInfo? = null
    private var mAddressEndMapInfo:AirPortInfo? = null

    private var memberListInfo: MemberListInfo? = null
    /**
     * This default instance is replaced in initView by the argument value. If that argument is
     * null, every later ?. access on it does nothing.
     */
    private var mEstimatePriceParameter: EstimatePriceParameter? = EstimatePriceParameter()
    private var mSelectBean: ApplyDetailsInfo? = null
    private var isPersonal = false
    private var startAddressCity = ""
    private var selectCities = ""
    private var ids:ArrayList<String>? = null
    override fun initView() {
        // When arguments are absent, all fields keep their declared defaults.
        arguments?.let {
            mEstimatePriceParameter = it.getSerializable("car_list_parameter") as EstimatePriceParameter?
            startAddressCity = it.getString("arrive_city") ?: ""
            isPersonal = it.getBoolean("user_car_type")
            memberListInfo = it.getSerializable("user_car_member_list") as MemberListInfo?
            ids = it.getStringArrayList("user_car_ids")
            mSelectBean = it.getSerializable("user_car_apply_data") as ApplyDetailsInfo?
            selectCities = it.getString("select_cities") ?: ""
        }
        // The presenter is created and attached here. Its queryUseCarAboveProof result arrives in
        // showAboveProof through the View contract.
        mPresenter = AirportDropOffNewPresenter()
        mPresenter?.attachView(this)
        // The form, myStartAddress and fragmentUserCar listeners are identical. Each one opens the
        // boarding-point picker under ChooseStartAddress.
        _binding.form.setOnClickListener {
            startActivityForResult(
                Intent(activity, BoardingPositionActivity::class.java)
                    .putExtra("user_car_title", getString(R.string.choose_boarding_point))
                    .putExtra("user_car_edittext_hint", getString(R.string.where_you_go_on))
                    .putExtra("arrive_city", startAddressCity)
                    .putExtra("user_car_search_recommend", true)
                    .apply {
                        // usable_city is sent only when an application is attached and
                        // approval_limit_dep equals "1". Otherwise the picker gets no city
                        // restriction extra.
                        mSelectBean?.let { data->
                            val commonBaseData = CommonSpUtil.getCommonBaseData()
                            if ("1" == commonBaseData?.approval_limit_dep){
                                putExtra("usable_city",selectCities)
                            }
                        }
                    }
                    .putExtra("user_car_apply_data", mSelectBean),
                ChooseStartAddress
            )
        }
        _binding.myStartAddress.setOnClickListener {
            startActivityForResult(
                Intent(activity, BoardingPositionActivity::class.java)
                    .putExtra("user_car_title", getString(R.string.choose_boarding_point))
                    .putExtra("user_car_edittext_hint", getString(R.string.where_you_go_on))
                    .putExtra("arrive_city", startAddressCity)
                    .putExtra("user_car_search_recommend", true)
                    .apply {
                        mSelectBean?.let { data->
                            val commonBaseData = CommonSpUtil.getCommonBaseData()
                            if ("1" == commonBaseData?.approval_limit_dep){
                                putExtra("usable_city",selectCities)
                            }
                        }
                    }
                    .putExtra("user_car_apply_data", mSelectBean),
                ChooseStartAddress
            )
        }
        _binding.fragmentUserCar.setOnClickListener {
            startActivityForResult(
                Intent(activity, BoardingPositionActivity::class.java)
                    .putExtra("user_car_title", getString(R.string.choose_boarding_point))
                    .putExtra("user_car_edittext_hint", getString(R.string.where_you_go_on))
                    .putExtra("arrive_city", startAddressCity)
                    .putExtra("user_car_search_recommend", true)
                    .apply {
                        mSelectBean?.let { data->
                            val commonBaseData = CommonSpUtil.getCommonBaseData()
                            if ("1" == commonBaseData?.approval_limit_dep){
                                putExtra("usable_city",selectCities)
                            }
                        }
                    }
                    .putExtra("user_car_apply_data", mSelectBean),
                ChooseStartAddress
            )
        }
        // The service type is fixed to "4" for drop-off. The query handler sets it again before
        // each request, so the value sent is always "4".
        mEstimatePriceParameter?.service_type = "4"//固定值,送机

        // Shows any from_address carried in through the arguments. Otherwise it shows an empty
        // field.
        _binding.myStartAddress.setText(mEstimatePriceParameter?.from_address ?: "")

        // The chosen airport comes back as an AirPortInfo under the "airPort" extra and is handled
        // in onActivityResult.
        _binding.myEndDestination.setOnClickListener {
            startActivityForResult(
                Intent(activity, CarSelectCityAirportActivity::class.java),
                ChooseEndAddress
            )
        }



        _binding.query.setOnClickListener {
            mEstimatePriceParameter?.service_type = "4"//固定值,送机
            // An empty time label stops the query before any application-window check runs.
            if(_binding.selectTime.text.toString().isEmpty()){
                ToastUtil.showShort("请选择送机时间")
                return@setOnClickListener
            }
            // In mode "1" the selected time must fall between s_time at 00:00:00 and e_time at
            // 23:59:59. Plain string comparison gives date order because both sides use the
            // fixed-width yyyy-MM-dd HH:mm:ss form. For example, "2020-05-03 10:35:00" falls
            // between "2020-05-01 00:00:00" and "2020-05-03 23:59:59".
            mSelectBean?.let { data->
                val commonBaseData = CommonSpUtil.getCommonBaseData()
                if ("1" == commonBaseData?.approval_limit_time){
                    if (selectTime < "${data.s_time ?: ""} 00:00:00" || selectTime > "${data.e_time ?: ""} 23:59:59"){
                        CommonDialogFragment.Builder()
                            .message("受申请单限制，当前时间段不可用车")
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.i_know)) {}
                            .build()
                            .show((activity as AppCompatActivity).supportFragmentManager, "")
                        return@setOnClickListener
                    }
                }
            }
            // In mode "3" the window bounds come from DateUtils.getDayBeforeN on s_time and
            // DateUtils.getDayAfterN on e_time, each given approval_limit_date as a count. A
            // missing or non-numeric count becomes 0.
            mSelectBean?.let { data->
                val commonBaseData = CommonSpUtil.getCommonBaseData()
                if ("3" == commonBaseData?.approval_limit_time){
                    if (selectTime < DateUtils.getDayBeforeN(data.s_time ?: "", (commonBaseData?.approval_limit_date?.toIntOrNull()?:0)) + " 00:00:00"
                        || selectTime > DateUtils.getDayAfterN(data.e_time ?: "", (commonBaseData?.approval_limit_date?.toIntOrNull()?:0)) + " 23:59:59"){
                        CommonDialogFragment.Builder()
                            .message("受申请单限制，当前时间段不可用车")
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.i_know)) {}
                            .build()
                            .show((activity as AppCompatActivity).supportFragmentManager, "")
                        return@setOnClickListener
                    }
                }
            }
            // These two checks repeat modes "1" and "3", but they use the label text instead of
            // selectTime. If the label reads "现在出发", the current time formatted as yyyy-MM-dd
            // HH:mm:ss is compared in its place.
            mSelectBean?.let { data->
                val commonBaseData = CommonSpUtil.getCommonBaseData()
                if ("1" == commonBaseData?.approval_limit_time){
                    if ((if ("现在出发" == _binding.selectTime.text.toString()) (ExtendClass.timeDate(System.currentTimeMillis().toString(),"yyyy-MM-dd HH:mm:ss") ?: "") else _binding.selectTime.text.toString()) < "${data.s_time ?: ""} 00:00:00" || (if ("现在出发" == _binding.selectTime.text.toString()) (ExtendClass.timeDate(System.currentTimeMillis().toString(),"yyyy-MM-dd HH:mm:ss") ?: "") else _binding.selectTime.text.toString()) > "${data.e_time ?: ""} 23:59:59"){
                        CommonDialogFragment.Builder()
                            .message("受申请单限制，当前时间段不可用车")
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.i_know)) {}
                            .build()
                            .show((activity as AppCompatActivity).supportFragmentManager, "")
                        return@setOnClickListener
                    }
                }
            }
            mSelectBean?.let { data->
                val commonBaseData = CommonSpUtil.getCommonBaseData()
                if ("3" == commonBaseData?.approval_limit_time){
                    if ((if ("现在出发" == _binding.selectTime.text.toString()) (ExtendClass.timeDate(System.currentTimeMillis().toString(),"yyyy-MM-dd HH:mm:ss") ?: "") else _binding.selectTime.text.toString()) < DateUtils.getDayBeforeN(data.s_time ?: "", (commonBaseData?.approval_limit_date?.toIntOrNull()?:0)) + " 00:00:00" || (if ("现在出发" == _binding.selectTime.text.toString()) (ExtendClass.timeDate(System.currentTimeMillis().toString(),"yyyy-MM-dd HH:mm:ss") ?: "") else _binding.selectTime.text.toString()) > DateUtils.getDayAfterN(data.e_time ?: "", (commonBaseData?.approval_limit_date?.toIntOrNull()?:0)) + " 23:59:59"){
                        CommonDialogFragment.Builder()
                            .message("受申请单限制，当前时间段不可用车")
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.i_know)) {}
                            .build()
                            .show((activity as AppCompatActivity).supportFragmentManager, "")
                        return@setOnClickListener
                    }
                }
            }
            // The boarding point is checked before the destination, so only one toast shows. Only
            // a present but empty coordinate stops the query here.
            if(mEstimatePriceParameter?.flng?.isEmpty() == true || mEstimatePriceParameter?.flat?.isEmpty() == true){
                ToastUtil.showShort("请选择上车地点")
                return@setOnClickListener
            }else if(mEstimatePriceParameter?.tlng?.isEmpty() == true || mEstimatePriceParameter?.tlat?.isEmpty() == true){
                ToastUtil.showShort("请输入您的目的地")
                return@setOnClickListener
            }

            // For "现在出发" the departure time is the moment of the click. Otherwise it is the label
            // text as shown.
            if ("现在出发" == _binding.selectTime.text.toString()) {
                mEstimatePriceParameter?.departure_time = ExtendClass.timeDate(System.currentTimeMillis().toString(),"yyyy-MM-dd HH:mm:ss") ?: ""
            } else {
                mEstimatePriceParameter?.departure_time = _binding.selectTime.text.toString()
            }
            // With no passenger phone, the phone dialog is shown and the return below skips the
            // direct request. The request is then sent from the dialog callback after the phone is
            // stored, so each click sends at most one request.
            mEstimatePriceParameter?.let { data->
                if (data.passenger_phone?.isEmpty() == true){
                    CarPassengerPhoneDialogFragment.newInstance {
                        mEstimatePriceParameter?.passenger_phone = it
                        mEstimatePriceParameter?.let { parameter->
                            val mParameter = CarCoreViolationBeforeUseCarParameter()
                            // Null fields become empty strings so the request object never carries
                            // nulls for these keys.
                            mParameter.passenger_member_id = parameter.passenger_member_id ?: ""
                            mParameter.apply_detail_id = parameter.apply_detail_id ?: ""
                            mParameter.flat = parameter.flat ?: ""
                            mParameter.flng = parameter.flng ?: ""
                            mParameter.tlat = parameter.tlat ?: ""
                            mParameter.tlng = parameter.tlng ?: ""
                            mParameter.dpt_city_id = parameter.dpt_city_id ?: ""
                            mParameter.arr_city_id = parameter.arr_city_id ?: ""
                            mParameter.sence_type = parameter.sence_type ?: ""
                            mParameter.service_type = parameter.service_type ?: ""
                            mParameter.departure_time = parameter.departure_time  ?: ""
                            mParameter.public_or_private = parameter.public_or_private
                            mPresenter?.queryUseCarAboveProof(mParameter)
                        }
                    }.show((activity as AppCompatActivity).supportFragmentManager, "")
                    return@setOnClickListener
                }
            }
            // This path runs only when a passenger phone was already present.
            mEstimatePriceParameter?.let { data->
                val mParameter = CarCoreViolationBeforeUseCarParameter()
                mParameter.passenger_member_id = data.passenger_member_id ?: ""
                mParameter.apply_detail_id = data.apply_detail_id ?: ""
                mParameter.flat = data.flat ?: ""
                mParameter.flng = data.flng ?: ""
                mParameter.tlat = data.tlat ?: ""
                mParameter.tlng = data.tlng ?: ""
                mParameter.dpt_city_id = data.dpt_city_id ?: ""
                mParameter.arr_city_id = data.arr_city_id ?: ""
                mParameter.sence_type = data.sence_type ?: ""
                mParameter.service_type = data.service_type ?: ""
                mParameter.departure_time = data.departure_time
                mParameter.public_or_private = data.public_or_private
                mPresenter?.queryUseCarAboveProof(mParameter)
            }
        }
    }

    /**
     * Empty until a time is chosen. The roll-forward logic writes it as yyyy-MM-dd HH:mm:00.
     */
    private var selectTime = ""

    /**
     * When the screen comes back, a chosen time earlier than five minutes from now is replaced
     * with a fresh slot. An empty selection is left empty.
     */
    override fun onResume() {
        super.onResume()
        if(selectTime.isNullOrEmpty()){
            selectTime = ""
        }else{
            val currentTime = System.currentTimeMillis()+5 * 60 * 1000
            // A string that fails to parse yields 0. It then counts as stale and is replaced.
            val startTimeStamp = parseToTimestamp(selectTime) ?: 0L
            if (currentTime > startTimeStamp){
                // 生成5分钟间隔的时间列表
                val timeList = generateTimeList(System.currentTimeMillis())

                // Index 3 is the fourth slot. For a current time of 10:03 the list starts at
                // 10:20, so this picks 10:35, stored as "yyyy-MM-dd 10:35:00". The list always has
                // far more than four entries because it runs for days.
                val dateTime = timeList[3].split(" ")//默认取列表第4个时间
                val time = dateTime[1].split(":")
                selectTime = dateTime[0]+" "+time[0]+":"+time[1]+":00"
                _binding.selectTime.text = selectTime
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation happens here, so _binding is ready for the listeners set in onViewCreated.
        _binding = FragmentAirportDropOffNewLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Before the picker opens, a stale selection is rolled forward the same way onResume does
        // it. The picker is then seeded with the updated value.
        _binding.selectTime.setOnClickListener{
            if(selectTime.isNullOrEmpty()){
                selectTime = ""
            }else{
                val currentTime = System.currentTimeMillis()+5 * 60 * 1000
                val startTimeStamp = parseToTimestamp(selectTime) ?: 0L
                if (currentTime > startTimeStamp){
                    // 生成5分钟间隔的时间列表
                    val timeList = generateTimeList(System.currentTimeMillis())

                    val dateTime = timeList[3].split(" ")//默认取列表第4个时间
                    val time = dateTime[1].split(":")
                    selectTime = dateTime[0]+" "+time[0]+":"+time[1]+":00"
                    _binding.selectTime.text = selectTime
                }
            }
            // The callback keeps the field and the label in step. Later checks read both of them.
            OrderUserCarNewSelectTimeTwoFragment.newInstance({

                selectTime = it
                _binding.selectTime.text = it
            },selectTime).show((activity as AppCompatActivity).supportFragmentManager, "")
        }
    }
    /**
     * Results other than RESULT_OK are ignored, so cancelling a picker leaves the earlier choice
     * in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == AppCompatActivity.RESULT_OK) {
            when (requestCode) {
                //更新上车地址
                ChooseStartAddress -> {
                    // A missing extra makes every copied field an empty string. The city name
                    // fills both travel_city_name and start_city_name.
                    mAddressStartMapInfo = data?.getSerializableExtra("address_info") as AddressMapInfo?
                    mEstimatePriceParameter?.flat = mAddressStartMapInfo?.latitude ?: ""
                    mEstimatePriceParameter?.flng = mAddressStartMapInfo?.longitude ?: ""
                    mEstimatePriceParameter?.from_address =
                        mAddressStartMapInfo?.simple_address ?: ""
                    mEstimatePriceParameter?.dpt_city_id = mAddressStartMapInfo?.city_area_num ?: ""
                    mEstimatePriceParameter?.travel_city_name = mAddressStartMapInfo?.city_name ?: ""
                    mEstimatePriceParameter?.start_city_name = mAddressStartMapInfo?.city_name ?: ""
                    _binding.myStartAddress.text = mAddressStartMapInfo?.simple_address ?: ""
                }
                ChooseEndAddress -> {
                    // Airport coordinates come from gaode_lat and gaode_lng. geofence_name becomes
                    // to_address and geofence_code becomes departure_air_port_code.
                    mAddressEndMapInfo = data?.getSerializableExtra("airPort") as AirPortInfo?
                    mEstimatePriceParameter?.tlat = mAddressEndMapInfo?.gaode_lat ?: ""
                    mEstimatePriceParameter?.tlng = mAddressEndMapInfo?.gaode_lng ?: ""
                    mEstimatePriceParameter?.to_address = mAddressEndMapInfo?.geofence_name ?: ""
                    mEstimatePriceParameter?.arr_city_id = mAddressEndMapInfo?.city_code ?: ""
                    mEstimatePriceParameter?.end_city_name = mAddressEndMapInfo?.city_name ?: ""
                    mEstimatePriceParameter?.departure_air_port_code = mAddressEndMapInfo?.geofence_code ?: ""
                    _binding.myEndDestination?.let {
                        _binding.myEndDestination.text = mEstimatePriceParameter?.to_address
                    }
                }
                // Returning OK from the price list clears the destination coordinates, address and
                // city id, so the next query asks for an airport again. The boarding point is
                // kept.
                GoToHailing -> {
                    mEstimatePriceParameter?.tlat = ""
                    mEstimatePriceParameter?.tlng = ""
                    mEstimatePriceParameter?.to_address = ""
                    mEstimatePriceParameter?.arr_city_id = ""
                    _binding.myEndDestination?.let {
                        _binding.myEndDestination.text = ""
                    }
                }
            }
        }
    }

    /**
     * Reports false to BaseMvpFragment and does no other work.
     */
    override fun onBackPressed(): Boolean {
        return false
    }
    /**
     * Receives the presenter's check result. Only violation == true together with a manage_mode of
     * "1", "2" or "3" is handled specially. Every other case, including a null response, falls
     * through to the default path.
     */
    override fun showAboveProof(response: CarCoreViolationBeforeResponse?) {
        if (response?.violation == true) {//true 违规，按管控方式处理
            when (response.manage_mode) {
                "1" -> {
                    mEstimatePriceParameter?.travel_violation = response
                    startActivityForResult(
                        Intent(activity, CarNewHailingPriceListActivity::class.java)
                            .putExtra("car_list_parameter", mEstimatePriceParameter)
                            .putExtra("user_car_type", isPersonal)
                            .putExtra("user_car_member_list", memberListInfo)
                            .putExtra("user_car_ids", ids)
                            .putExtra("user_car_apply_data", mSelectBean),
                        GoToHailing
                    )
                    return
                }
                "2" -> {//违规不允许用车(仅展示原因，不允许用车)
                    // Mode "2" only shows the reason. Without the return, the default path would
                    // still open the price list.
                    CommonDialogFragment.Builder()
                        .message(response.violation_reason ?: "")
                        .setGravity(Gravity.START)
                        .setPositiveButton(getString(R.string.i_know)) {}
                        .build()
                        .show((activity as AppCompatActivity).supportFragmentManager, "")
                    return
                }
                "3" -> {//违规允许用车(仅展示原因，允许用车)
                    // Mode "3" opens the price list only from the "继续用车" button. "取消用车" closes the
                    // dialog and does nothing else.
                    CommonDialogFragment.Builder()
                        .message(response.violation_reason ?: "")
                        .setGravity(Gravity.START)
                        .setPositiveButton("继续用车") {
                            mEstimatePriceParameter?.travel_violation = response
                            startActivityForResult(
                                Intent(activity, CarNewHailingPriceListActivity::class.java)
                                    .putExtra("car_list_parameter", mEstimatePriceParameter)
                                    .putExtra("user_car_type", isPersonal)
                                    .putExtra("user_car_member_list", memberListInfo)
                                    .putExtra("user_car_ids", ids)
                                    .putExtra("user_car_apply_data", mSelectBean),
                                GoToHailing
                            )
                        }
                        .setNegativeButton("取消用车") {}
                        .build()
                        .show((activity as AppCompatActivity).supportFragmentManager, "")
                    return
                }
            }
        }
        //进入后续流程
        mEstimatePriceParameter?.travel_violation = response
        // Launched with GoToHailing, so an OK return clears the destination in onActivityResult.
        startActivityForResult(
            Intent(activity, CarNewHailingPriceListActivity::class.java)
                .putExtra("car_list_parameter", mEstimatePriceParameter)
                .putExtra("user_car_member_list", memberListInfo)
                .putExtra("user_car_type", isPersonal)
                .putExtra("user_car_ids", ids)
                .putExtra("user_car_apply_data", mSelectBean),
            GoToHailing
        )
        return
    }
    /**
     * Parses yyyy-MM-dd HH:mm:ss in the default locale. A parse failure returns 0 instead of null,
     * and callers treat that as a time already past.
     */
    fun parseToTimestamp(dateStr: String): Long? {
        return try {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            formatter.parse(dateStr)?.time
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
    /**
     * Builds 5-minute slot labels in yyyy-MM-dd HH:mm form. The list starts 15 minutes after
     * startTimeMillis, rounded up to the next multiple of 5 minutes, and ends at 23:55 three days
     * later.
     */
    fun generateTimeList(startTimeMillis: Long): List<String> {
        val timeList = mutableListOf<String>()
        val startCalendar = Calendar.getInstance().apply {
            timeInMillis = startTimeMillis+15 * 60 * 1000
            // Adjust to the next 5-minute interval if not already one
            val minutes = get(Calendar.MINUTE)
            // Example: 10:03 plus 15 minutes is 10:18. The remainder is 3, so 2 minutes are added
            // to reach 10:20. Seconds are not reset, but the format drops them.
            val remainder = minutes % 5
            if (remainder != 0) {
                add(Calendar.MINUTE, 5 - remainder)
            }
        }

        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

        // The end is built from the rounded start, so a start shortly before midnight moves the
        // end date as well.
        val endCalendar = Calendar.getInstance().apply {
            timeInMillis = startCalendar.timeInMillis
            add(Calendar.DAY_OF_YEAR, 3) // Move three days ahead
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 55)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // The strict less-than stops the loop before 23:55 on the last day, because leftover
        // seconds put that slot at or past the end. The end is then added once below, so 23:55
        // never appears twice.
        while (startCalendar.timeInMillis < endCalendar.timeInMillis) {
            val formattedTime = dateFormat.format(startCalendar.time)
            timeList.add(formattedTime)
            startCalendar.add(Calendar.MINUTE, 5)
        }

        // Add the endTime (23:55 three days ahead)
        timeList.add(dateFormat.format(endCalendar.time))

        return timeList
    }

}
