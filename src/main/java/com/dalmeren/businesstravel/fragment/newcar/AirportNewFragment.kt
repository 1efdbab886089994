/*
 * Collects an airport pick-up ride request. The user picks a flight date and number, the host
 * CarNewPickUpActivity1 looks the flight up, and showFlightDate writes the flight summary, pick-up
 * origin and pick-up time into one shared EstimatePriceParameter. The user then picks a
 * destination through BoardingPositionActivity and can change how many minutes after landing the
 * car is used; both steps write into that same parameter object. The list button checks the
 * departure time against the application's date window, asks for a passenger phone when it is an
 * empty string, and sends a rule-check request to AirportNewPresenter. showAboveProof uses the
 * response to open CarNewHailingPriceListActivity directly, after a confirmation, or not at all.
 */
package com.dalmeren.businesstravel.fragment.newcar

import android.app.Activity.RESULT_OK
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
import com.dalmeren.businesstravel.activity.newcar.CarNewPickUpActivity1
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeResponse
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeUseCarParameter
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.car.FlightInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.databinding.FragmentAirportNewLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.newcar.time.AirportSelectDateFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractNumber
import com.jaychang.st.SimpleText
import java.text.SimpleDateFormat

class AirportNewFragment : BaseMvpFragment<AirportNewContract.View, AirportNewPresenter>(),
    AirportNewContract.View {

    /**
     * Created and attached in initView, so it is null before initView runs. Every later use goes
     * through ?. and silently does nothing while it is null.
     */
    var mPresenter: AirportNewPresenter? = null

    override fun initView() {
        arguments?.let {
            // If the argument is missing, the cast yields null and replaces the default instance
            // from the field initializer. After that, every ?. write to the parameter in this
            // class is skipped.
            mEstimatePriceParameter = it.getSerializable("car_list_parameter") as EstimatePriceParameter?
            isPersonal = it.getBoolean("user_car_type")
            memberListInfo = it.getSerializable("user_car_member_list") as MemberListInfo?
            ids = it.getStringArrayList("user_car_ids")
            mSelectBean = it.getSerializable("user_car_apply_data") as ApplyDetailsInfo?
            selectCities = it.getString("select_cities") ?: ""
        }
        // The presenter is given this fragment as its view before any click can send a request.
        mPresenter = AirportNewPresenter()
        mPresenter?.attachView(this)

        _binding.flightDate.setOnClickListener {
            // The picker callback writes the chosen date straight into the label, and the query
            // button later reads the date back from that label.
            AirportSelectDateFragment.newInstance {
                _binding.flightDate.text = it
            }.show((activity as AppCompatActivity).supportFragmentManager, "")
        }

        // Both inputs are read from the views as text, and an empty one stops the lookup with a
        // toast. The lookup itself runs in the host, so this fragment must sit in a
        // CarNewPickUpActivity1, or the cast throws.
        _binding.query.setOnClickListener {
            if (_binding.flightDate.text.toString().isEmpty()) {
                ToastUtil.showShort("请选择起飞日期")
                return@setOnClickListener
            }
            if (_binding.flightNumber.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入航班号")
                return@setOnClickListener
            }
            (activity as CarNewPickUpActivity1).getFlightInfo(
                _binding.flightNumber.text.toString(),
                _binding.flightDate.text.toString()
            )
        }

        _binding.myEndDestination.setOnClickListener {
            // The destination picker gets the city of the flight's arrival address, which
            // showFlightDate sets. Before a flight has been shown, that city is an empty string.
            var intent = Intent(activity, BoardingPositionActivity::class.java)
            intent.putExtra("user_car_title", getString(R.string.choose_destination_point))
            intent.putExtra("user_car_edittext_hint", getString(R.string.where_you_go))
            intent.putExtra("arrive_city", startAddressCity)
            // The usable_city extra is added, as an empty string, only when an application is
            // attached and approval_limit_dep is "1". In every other case the extra is left out.
            if (mSelectBean != null){
                if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                    intent.putExtra("usable_city", "")
                }
            }
            intent.putExtra("user_car_apply_data", mSelectBean)
            // The result comes back to onActivityResult under ChooseEndAddress.
            startActivityForResult(intent, ChooseEndAddress)
        }

        _binding.queryList.setOnClickListener {
            // Set before validation, so the value stays on the shared parameter even when a check
            // below stops the click.
            mEstimatePriceParameter?.service_type = "3"
            if (_binding.myEndDestination.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入您的目的地")
                return@setOnClickListener
            }
            if (mSelectBean != null){
                // "1": departure must lie within the application's start and end dates
                if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time){
                    // These are plain string comparisons, so they follow time order only while
                    // both sides use the zero-padded yyyy-MM-dd HH:mm:ss layout. With a null
                    // departure_time, "" sorts below " 00:00:00" and the dialog shows. With a null
                    // e_time, the bound becomes " 23:59:59", which any departure starting with a
                    // digit exceeds.
                    if ((mEstimatePriceParameter?.departure_time ?: "") < (mSelectBean?.s_time ?: "") + " 00:00:00" ||
                        (mEstimatePriceParameter?.departure_time ?: "") > (mSelectBean?.e_time ?: "") + " 23:59:59"
                    ){
                        // The dialog only informs the user. Its button does nothing, and the
                        // return below leaves the parameter unsent.
                        CommonDialogFragment.Builder()
                            .message("受申请单限制，当前时间段不可用车")
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.i_know)) {
                            }
                            .build()
                            .show((activity as AppCompatActivity).supportFragmentManager, "")
                        return@setOnClickListener
                    }
                }
                // "3": the allowed range is widened by approval_limit_date days on both sides
                if ("3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time){
                    // A missing or non-numeric approval_limit_date becomes 0 days before it is
                    // passed to the DateUtils shift helpers.
                    if ((mEstimatePriceParameter?.departure_time ?: "") < DateUtils.getDayBeforeN(mSelectBean?.s_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0) + " 00:00:00" ||
                        (mEstimatePriceParameter?.departure_time ?: "") > DateUtils.getDayAfterN(mSelectBean?.e_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0) + " 23:59:59"
                    ){
                        CommonDialogFragment.Builder()
                            .message("受申请单限制，当前时间段不可用车")
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.i_know)) {
                            }
                            .build()
                            .show((activity as AppCompatActivity).supportFragmentManager, "")
                        return@setOnClickListener
                    }
                }
            }
            // Only an exact empty string opens the phone dialog. A null phone falls to the else
            // branch and is sent unchanged.
            if (mEstimatePriceParameter?.passenger_phone == ""){
                mEstimatePriceParameter?.let {
                    // The request is sent from the dialog callback, after the entered phone has
                    // been stored. Closing the dialog without a callback sends nothing.
                    CarPassengerPhoneDialogFragment.newInstance(){
                        mEstimatePriceParameter?.passenger_phone = it
                        mEstimatePriceParameter?.let { it1 ->
                            mPresenter?.queryUseCarAboveProof(
                                CarCoreViolationBeforeUseCarParameter().apply {
                                    this.passenger_member_id = it1.passenger_member_id ?: ""
                                    this.apply_detail_id = it1.apply_detail_id ?: ""
                                    this.flat = it1.flat ?: ""
                                    this.flng = it1.flng ?: ""
                                    this.tlat = it1.tlat ?: ""
                                    this.tlng = it1.tlng ?: ""
                                    this.dpt_city_id = it1.dpt_city_id ?: ""
                                    this.arr_city_id = it1.arr_city_id ?: ""
                                    this.sence_type = it1.sence_type ?: ""
                                    this.service_type = it1.service_type ?: ""
                                    this.departure_time = it1.departure_time ?: ""
                                    this.public_or_private = it1.public_or_private
                                }
                            )
                        }
                    }.show((activity as AppCompatActivity).supportFragmentManager, "")
                }
                return@setOnClickListener
            } else {
                mEstimatePriceParameter?.let {
                    // The phone is already present here, so the rule-check request goes out right
                    // away.
                    mPresenter?.queryUseCarAboveProof(
                        CarCoreViolationBeforeUseCarParameter().apply {
                            this.passenger_member_id = it.passenger_member_id ?: ""
                            this.apply_detail_id = it.apply_detail_id ?: ""
                            this.flat = it.flat ?: ""
                            this.flng = it.flng ?: ""
                            this.tlat = it.tlat ?: ""
                            this.tlng = it.tlng ?: ""
                            this.dpt_city_id = it.dpt_city_id ?: ""
                            this.arr_city_id = it.arr_city_id ?: ""
                            this.sence_type = it.sence_type ?: ""
                            this.service_type = it.service_type ?: ""
                            this.departure_time = it.departure_time ?: ""
                            this.public_or_private = it.public_or_private
                        }
                    )
                }
            }
        }

        _binding.flightDesc.setOnClickListener {
            // The flight summary, the view33 view and the landing-time label all do the same
            // thing: they return to flight selection and drop the chosen destination.
            switchOrderQueryFlight()
        }

        _binding.view33.setOnClickListener {
            switchOrderQueryFlight()
        }

        _binding.flightWeek.setOnClickListener {
            switchOrderQueryFlight()
        }

        _binding.userCarTime.setOnClickListener {
            // The second argument passes the current delay in minutes to the picker. The callback
            // receives the picked text, and its number is taken as a count of minutes.
            AirportSelectTimeAfterFragment.newInstance({
                try {
                    // Needs timeOfArrival, which showFlightDate sets. While it is still empty,
                    // parse throws, the catch below swallows it, and nothing is updated.
                    var date1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timeOfArrival)

                    // Adds the picked minutes to the landing time in milliseconds, formats the
                    // sum, and parses it back into a Date. For example, landing at 14:50:00 with
                    // "45" picked gives 45 * 60 * 1000 ms added, so 15:35:00.
                    date1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                        ExtendClass.timeDate(
                            ((date1?.time ?: 0L) + it.extractNumber().toInt() * 60 * 1000).toString(),
                            "yyyy-MM-dd HH:mm:ss"
                        ) ?: ""
                    )

                    // These are the same application-window checks as the list button uses, but
                    // they run on the newly computed time, so a pick outside the window is refused
                    // before it is stored.
                    if (mSelectBean != null){
                        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time){
                            if ((ExtendClass.timeDate(
                                    date1?.time.toString(),
                                    "yyyy-MM-dd HH:mm:ss"
                                ) ?: "") < (mSelectBean?.s_time ?: "") + " 00:00:00" ||
                                (ExtendClass.timeDate(
                                    date1?.time.toString(),
                                    "yyyy-MM-dd HH:mm:ss"
                                ) ?: "") > (mSelectBean?.e_time ?: "") + " 23:59:59"
                            ) {
                                CommonDialogFragment.Builder()
                                    .message("受申请单限制，当前时间段不可用车")
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.i_know)) {
                                    }
                                    .build()
                                    .show(
                                        (activity as AppCompatActivity).supportFragmentManager,
                                        ""
                                    )
                                // Returning here leaves afterTime, flight_delay_time, the label
                                // and departure_time at their previous values.
                                return@newInstance
                            }
                        }
                        if ("3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time){
                            if ((ExtendClass.timeDate(
                                    date1?.time.toString(),
                                    "yyyy-MM-dd HH:mm:ss"
                                ) ?: "") < DateUtils.getDayBeforeN(mSelectBean?.s_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0) + " 00:00:00" ||
                                (ExtendClass.timeDate(
                                    date1?.time.toString(),
                                    "yyyy-MM-dd HH:mm:ss"
                                ) ?: "") > DateUtils.getDayAfterN(mSelectBean?.e_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0) + " 23:59:59"
                            ) {
                                CommonDialogFragment.Builder()
                                    .message("受申请单限制，当前时间段不可用车")
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.i_know)) {
                                    }
                                    .build()
                                    .show(
                                        (activity as AppCompatActivity).supportFragmentManager,
                                        ""
                                    )
                                // Same as the return above: the out-of-window choice is dropped
                                // and the last accepted time stays.
                                return@newInstance
                            }
                        }
                    }

                    // State is updated only after both checks pass. afterTime is kept so that the
                    // picker and the next showFlightDate start from this choice.
                    afterTime = it.extractNumber().toInt()
                    mEstimatePriceParameter?.flight_delay_time = afterTime.toString()
                    // Only the number inside the sentence is colored, because .all() matches the
                    // extracted digits.
                    _binding.userCarTime.text = SimpleText.from("航班落地后 ${it.extractNumber().toInt()} 分钟用车")
                        .all(it.extractNumber())
                        .textColor(R.color.color_40c49c)
                    // Keeps the seconds from the computed time. showFlightDate, by contrast,
                    // always forces them to :00.
                    mEstimatePriceParameter?.departure_time =
                        ExtendClass.timeDate(date1?.time.toString(), "yyyy-MM-dd HH:mm:ss")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, afterTime.toString()).show((activity as AppCompatActivity).supportFragmentManager, "")
        }
    }

    /**
     * Arrival-side city name used as the search city when a destination is picked.
     */
    private var startAddressCity: String = ""
    /**
     * Minutes between landing and car use. It starts at 30 and persists across flights within this
     * fragment.
     */
    private var afterTime: Int = 30
    /**
     * Landing time in yyyy-MM-dd HH:mm:ss as given by the flight lookup, used as the base for the
     * delay picker.
     */
    private var timeOfArrival: String = ""
    /**
     * Shows the flight selection layout again and clears the destination coordinates, address,
     * city id and label on the shared parameter. The origin and flight fields are left as they are
     * and get overwritten by the next showFlightDate.
     */
    private fun switchOrderQueryFlight() {
        _binding.goToLayout.visibility = View.GONE
        _binding.selectFlightLayout.visibility = View.VISIBLE
        mEstimatePriceParameter?.tlat = ""
        mEstimatePriceParameter?.tlng = ""
        mEstimatePriceParameter?.to_address = ""
        mEstimatePriceParameter?.arr_city_id = ""
        _binding.myEndDestination.text = ""
    }

    /**
     * One object gathers all ride fields, and the same instance is passed through the arguments
     * and into price-list intents.
     */
    private var mEstimatePriceParameter: EstimatePriceParameter? = EstimatePriceParameter()
    private var isPersonal = false
    private var memberListInfo: MemberListInfo? = null
    private var ids: ArrayList<String>? = null
    private var mSelectBean: ApplyDetailsInfo? = null
    private var selectCities: String = ""
    private var mAddressEndMapInfo: AddressMapInfo? = null


    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Results other than RESULT_OK are ignored, so cancelling either screen leaves the parameter
     * untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                ChooseEndAddress -> {
                    // A missing address_info extra makes this null, and each destination field
                    // then becomes "".
                    mAddressEndMapInfo =
                        data?.getSerializableExtra("address_info") as AddressMapInfo?

                    mEstimatePriceParameter?.let {
                        it.tlat = mAddressEndMapInfo?.latitude ?: ""
                        it.tlng = mAddressEndMapInfo?.longitude ?: ""
                        it.to_address = mAddressEndMapInfo?.simple_address ?: ""

                        // The city id is what the rule-check request sends as arr_city_id.
                        it.arr_city_id = mAddressEndMapInfo?.city_area_num ?: ""

                        it.end_city_name = mAddressEndMapInfo?.city_name ?: ""
                    }
                    // The label shows the address that was stored, so it is empty when the picker
                    // returned no address.
                    _binding.myEndDestination.text = mEstimatePriceParameter?.to_address
                }

                // After the price list reports success, the destination is cleared, but the flight
                // and the pick-up time stay in place for another request.
                GoToHailing -> {
                    mEstimatePriceParameter?.tlat = ""
                    mEstimatePriceParameter?.tlng = ""
                    mEstimatePriceParameter?.to_address = ""
                    mEstimatePriceParameter?.arr_city_id = ""

                    _binding.myEndDestination.text = ""
                }
            }
        }
    }

    companion object {

        /**
         * Request code for the destination picker, matched in onActivityResult.
         */
        const val ChooseEndAddress = 102

        /**
         * Request code for every start of the price list from showAboveProof.
         */
        const val GoToHailing = 103

        /**
         * Values are kept in the arguments, which the system hands back to the fragment it rebuilds
         * (rotation, process restore); initView reads them.
         */
        fun newInstance(
            mEstimatePriceParameter: EstimatePriceParameter?,
            isPersonal: Boolean,
            memberListInfo: MemberListInfo?,
            ids: ArrayList<String>?,
            mSelectBean: ApplyDetailsInfo?,
            selectCities: String
        ): AirportNewFragment {
            var airportNewFragment = AirportNewFragment()
            // Stored by reference, so changes made here are visible to whoever passed the object
            // in (after a process restore, the fragment has its own copy).
            airportNewFragment.arguments = Bundle().apply {
                putSerializable("car_list_parameter", mEstimatePriceParameter)
                putBoolean("user_car_type", isPersonal)
                putSerializable("user_car_member_list", memberListInfo)
                putStringArrayList("user_car_ids", ids)
                putSerializable("user_car_apply_data", mSelectBean)
                putString("select_cities", selectCities)
            }
            return airportNewFragment
        }
    }


    /**
     * Assigned in onCreateView. Any click setup or method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentAirportNewLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        _binding = FragmentAirportNewLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    fun showFlightDate(address: AddressMapInfo, flightInfo: FlightInfo) {
        // Uses the current afterTime, so a delay chosen for an earlier flight is shown and applied
        // to this one.
        var showTime = "${afterTime}分钟"
        // Stores the city used later by the destination picker.
        startAddressCity = address.city_name ?: ""
        // Swaps to the layout that shows the flight summary and the destination and time controls.
        _binding.goToLayout.visibility = View.VISIBLE
        _binding.selectFlightLayout.visibility = View.GONE
        _binding.flightDesc.text =
            (flightInfo.flight_no ?: "") + " " + flightInfo.dpt_airport_name + " - " + flightInfo.arr_airport_name + flightInfo.flight_h_terminal
        // Cuts month, day and HH:mm out of arr_time by fixed positions (5–7, 8–10 and 11–16 of
        // yyyy-MM-dd HH:mm:ss), giving month月day日, the weekday, the time, then 落地. A string
        // shorter than 16 characters throws here, outside the try below.
        _binding.flightWeek.text =
            (flightInfo.arr_time?.substring(
                5,
                7
            ) ?: "") + "月" + flightInfo.arr_time?.substring(
                8,
                10
            ) + "日 ${ExtendClass.getWeek(flightInfo.arr_time ?: "", false)} ${
                flightInfo.arr_time?.substring(11, 16)
            } 落地"
        _binding.userCarTime.text = SimpleText.from("航班落地后 $showTime 用车")
            .all(showTime)
            .textColor(R.color.color_40c49c)

        // The arrival address becomes the pick-up origin, and its city is stored as the departure,
        // travel and start city.
        mEstimatePriceParameter?.flat = address.latitude ?: ""
        mEstimatePriceParameter?.flng = address.longitude ?: ""
        mEstimatePriceParameter?.from_address = address.simple_address ?: ""
        mEstimatePriceParameter?.flight_no = flightInfo.flight_no ?: ""
        mEstimatePriceParameter?.flt_takeoff_time = flightInfo.dpt_time ?: ""
        mEstimatePriceParameter?.flight_arr_date = flightInfo.arr_time ?: ""
        mEstimatePriceParameter?.arrive_air_port_code = flightInfo.arr_airport ?: ""
        mEstimatePriceParameter?.departure_air_port_code = flightInfo.dpt_airport ?: ""
        mEstimatePriceParameter?.dpt_city_id = address.city_area_num ?: ""
        mEstimatePriceParameter?.travel_city_name = address.city_name ?: ""
        mEstimatePriceParameter?.start_city_name = address.city_name ?: ""
        // Stores the delay here as well, so that a request sent without opening the picker still
        // carries it.
        mEstimatePriceParameter?.flight_delay_time = afterTime.toString()
        try {
            // These two assignments run before the parse, so they are stored even when parsing
            // fails.
            mEstimatePriceParameter?.flight_arrtime_plan_date = flightInfo.arr_time ?: ""
            timeOfArrival = flightInfo.arr_time ?: ""
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(flightInfo.arr_time ?: "")
            // Landing time plus afterTime minutes, formatted and parsed back into a Date. For
            // example, landing at 14:50:20 with 30 minutes gives 15:20:20.
            val s =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                    ExtendClass.timeDate(
                        ((date?.time ?: 0L) + afterTime * 60 * 1000).toString(),
                        "yyyy-MM-dd HH:mm:ss"
                    ) ?: ""
                )

            // Formatted to minutes only, with ":00" appended, so the example above becomes
            // 15:20:00. If the parse throws, departure_time keeps its previous value.
            mEstimatePriceParameter?.departure_time =
                (ExtendClass.timeDate(s?.time.toString(), "yyyy-MM-dd HH:mm") ?: "") + ":00"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every branch that opens the price list first stores the response as travel_violation, then
     * passes the shared parameter, member list, ids and application under the same keys this
     * fragment reads from its own arguments.
     */
    override fun showAboveProof(response: CarCoreViolationBeforeResponse?) {
        // A null response, or a false violation, goes to the else branch, which opens the price
        // list with travel_violation set to that response.
        if (response?.violation == true) {
            // Mode "2" only shows the reason. Mode "3" opens the price list only through its
            // confirm button. Mode "1" and any other value open it right away.
            when (response?.manage_mode) {
                "1" -> {
                    mEstimatePriceParameter?.travel_violation = response
                    startActivityForResult(
                        Intent(activity, CarNewHailingPriceListActivity::class.java)
                            .putExtra(
                                "car_list_parameter",
                                this@AirportNewFragment.mEstimatePriceParameter
                            )
                            .putExtra("user_car_type", isPersonal)
                            .putExtra("user_car_member_list", memberListInfo)
                            .putExtra("user_car_ids", ids)
                            .putExtra("user_car_apply_data", mSelectBean)
                        , GoToHailing
                    )
                }

                "2" -> {
                    // Only the reason is shown. Its button does nothing, so the price list is not
                    // opened.
                    CommonDialogFragment.Builder()
                        .message(response?.violation_reason ?: "")
                        .setGravity(Gravity.START)
                        .setPositiveButton(getString(R.string.i_know)) {}
                        .build()
                        .show((activity as AppCompatActivity).supportFragmentManager, "")
                }

                "3" -> {
                    // The confirm button stores the response and opens the price list, and the
                    // cancel button does nothing.
                    CommonDialogFragment.Builder()
                        .message(response?.violation_reason ?: "")
                        .setGravity(Gravity.START)
                        .setPositiveButton("继续用车") {
                            mEstimatePriceParameter?.travel_violation = response
                            startActivityForResult(
                                Intent(activity, CarNewHailingPriceListActivity::class.java)
                                    .putExtra(
                                        "car_list_parameter",
                                        this@AirportNewFragment.mEstimatePriceParameter
                                    )
                                    .putExtra("user_car_type", isPersonal)
                                    .putExtra("user_car_member_list", memberListInfo)
                                    .putExtra("user_car_ids", ids)
                                    .putExtra("user_car_apply_data", mSelectBean)
                                , GoToHailing
                            )
                        }
                        .setNegativeButton("取消用车") {}
                        .build()
                        .show((activity as AppCompatActivity).supportFragmentManager, "")
                }

                else -> {
                    // Unlisted modes, including null, go to the price list the same way as mode
                    // "1".
                    mEstimatePriceParameter?.travel_violation = response
                    startActivityForResult(
                        Intent(activity, CarNewHailingPriceListActivity::class.java)
                            .putExtra(
                                "car_list_parameter",
                                this@AirportNewFragment.mEstimatePriceParameter
                            )
                            .putExtra("user_car_member_list", memberListInfo)
                            .putExtra("user_car_type", isPersonal)
                            .putExtra("user_car_ids", ids)
                            .putExtra("user_car_apply_data", mSelectBean)
                        , GoToHailing
                    )
                }
            }

        } else {
            // The price list returns under GoToHailing, and a RESULT_OK there clears the
            // destination in onActivityResult.
            mEstimatePriceParameter?.travel_violation = response
            startActivityForResult(
                Intent(activity, CarNewHailingPriceListActivity::class.java)
                    .putExtra(
                        "car_list_parameter",
                        this@AirportNewFragment.mEstimatePriceParameter
                    )
                    .putExtra("user_car_member_list", memberListInfo)
                    .putExtra("user_car_type", isPersonal)
                    .putExtra("user_car_ids", ids)
                    .putExtra("user_car_apply_data", mSelectBean)
                , GoToHailing
            )
        }
    }
}
