/*
 * Shows a form for changing a train booking. It reads the trip, travelers and order details that
 * launch puts into the intent extras, then displays the departure place, arrival place and date
 * along with a traveler list. Tapping the arrival field opens a city picker after a
 * location-permission request, and tapping the date opens a single-date picker. Both pickers
 * return through onActivityResult, which updates the stored fields and the displayed text. In
 * initView the travelers are turned once into CommonPassengerBookInfo entries, and the search
 * button hands these, the current trip fields and the switch state to TrainListActivity.
 */
package com.dalmeren.businesstravel.activity.train

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity
import com.dalmeren.businesstravel.adapter.train.TrainChangeTravelersAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.PassengerListBean
import com.dalmeren.businesstravel.bean.address.MailAddressInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerCertificatesInfo
import com.dalmeren.businesstravel.bean.respone.OrderInvoice
import com.dalmeren.businesstravel.databinding.ActivityTrainChangeBinding
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.LogUtil
import com.tbruyelle.rxpermissions2.RxPermissions

class TrainChangeActivity: NewBaseBindingActivity() {
    companion object {
        /**
         * These two request codes tell onActivityResult which picker a result came from, so they
         * must stay distinct.
         */
        private const val REQUEST_CODE_CITY = 0
        private const val REQUEST_CODE_DATE = 1

        /**
         * Puts every argument into extras under string keys that initView reads back by the same
         * names, so a renamed key on one side silently yields null or a default on the other.
         */
        fun launch(
            activity: Activity,
            orderId: String?,
            departurePlace: String?,
            departureTime: String?,
            trainno: String?,
            seatstr: String?,
            arrivePlace: String?,
            approval_detail_id: String?,
            travelType: Int,
            arriverBeans: ArrayList<PassengerListBean>?,
            info: MailAddressInfo?,
            is12306: Boolean?,
            orderInvoice: OrderInvoice?,
            reimbursement_voucher_type: String? = "1"
        ) {
            val intent = Intent(activity, TrainChangeActivity::class.java)
            val bundle = Bundle()
            bundle.putString("departurePlace", departurePlace)
            bundle.putString("departureTime", departureTime)
            bundle.putString("arrivePlace", arrivePlace)
            bundle.putString("approval_detail_id", approval_detail_id)
            bundle.putString("train_no", trainno)
            bundle.putString("seat_str", seatstr)
            bundle.putInt("travelType", travelType)
            bundle.putString("order_Id", orderId)
            // A null list is stored as a null extra, and the nullable cast in initView accepts it.
            bundle.putSerializable("arrivers", arriverBeans)
            bundle.putSerializable("mail_info", info)
            // Comparing with true maps a null is12306 to false.
            bundle.putBoolean("is12306", is12306 == true)
            bundle.putSerializable("order_invoice", orderInvoice)
            // The String is stored as a Serializable, and initView reads it back with
            // getStringExtra.
            bundle.putSerializable("reimbursement_voucher_type", reimbursement_voucher_type)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned in getContentView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityTrainChangeBinding
    override fun getContentView(): View {
        _binding = ActivityTrainChangeBinding.inflate(layoutInflater)
        return _binding.getRoot()
    }

    /**
     * Mirrors the switch icon state and is passed to TrainListActivity when the search is started.
     */
    private var clickSwitch = false
    private var mailInfo: MailAddressInfo? = null
    private var orderInvoice: OrderInvoice? = null
    private var ticketChangeTravelerAdapter: TrainChangeTravelersAdapter? = null
    private var travelType = 0
    private var departureTime: String? = ""
    private var departurePlace: String? = ""
    private var arrivePlace: String? = ""
    private var approvalDetailId: String? = ""
    /**
     * Starts empty but is replaced by the arrivers extra, which can make it null if that extra was
     * null.
     */
    private var arriver: ArrayList<PassengerListBean>? = ArrayList()
    private var orderId: String? = ""
    /**
     * Filled by setMemberListChoose; it stays empty when the adapter has no travelers.
     */
    private var passengersBeans = ArrayList<CommonPassengerBookInfo>()
    private var reimbursement_voucher_type: String? = ""
    private var is12306: Boolean? = false

    override fun initView() {
        orderId = intent.getStringExtra("order_Id")
        departurePlace = intent.getStringExtra("departurePlace")
        departureTime = intent.getStringExtra("departureTime")
        arrivePlace = intent.getStringExtra("arrivePlace")
        travelType = intent.getIntExtra("travelType", 0)
        approvalDetailId = intent.getStringExtra("approval_detail_id")
        // Declared as var so a null value can be replaced with "" before the adapter receives it.
        var seatstr = intent.getStringExtra("seat_str")
        var trainno = intent.getStringExtra("train_no")
        // Launch always writes these keys, so the hasExtra checks only matter for intents built
        // elsewhere; a present but null value overwrites the field default with null.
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
        if (intent.hasExtra("arrivers")) {
            arriver = intent.getSerializableExtra("arrivers") as ArrayList<PassengerListBean>?
        }

        _binding.ticketChangeDeparturePlace.setText(departurePlace)
        _binding.ticketChangeArrivePlace.setText(arrivePlace)
        _binding.ticketChangeDepartureTime.setText(departureTime)

        // The layout manager is set before the adapter so the list can lay out its rows.
        _binding.ticketChangeTravelersRecycle.setLayoutManager(LinearLayoutManager(this))
        trainno = trainno ?: ""
        seatstr = seatstr ?: ""
        ticketChangeTravelerAdapter = TrainChangeTravelersAdapter(arriver, trainno, seatstr)
        _binding.ticketChangeTravelersRecycle.setAdapter(ticketChangeTravelerAdapter)
        // This must run after the adapter is created, because the passenger list is built from the
        // adapter's data.
        setMemberListChoose()

        _binding.ticketChangeLeftArrow.setOnClickListener {
            finish()
        }
        _binding.ticketChangeArrivePlace.setOnClickListener {
            flightChooseCity()
        }
        _binding.ticketChangeDepartureTime.setOnClickListener {
            // The current date is handed to the picker, with null sent as "".
            flightTrainChooseDate(departureTime?:"")
        }
        // Each tap flips clickSwitch and swaps the icon to match: closed becomes open and open
        // becomes closed.
        _binding.ticketChangeOnlySwitch.setOnClickListener {
            if (clickSwitch) {
                _binding.ticketChangeOnlySwitch.setImageResource(R.mipmap.icon_switch_close)
                clickSwitch = false;
            }else {
                _binding.ticketChangeOnlySwitch.setImageResource(R.mipmap.icon_switch_open)
                clickSwitch = true;
            }
        }
        _binding.ticketChangeTravelersSearch.setOnClickListener {
            // The current field values are read at tap time, so an arrival city or date picked on
            // this screen is what gets searched.
            TrainListActivity.launcher(this, orderId,true, clickSwitch, departurePlace, arrivePlace, departureTime,approvalDetailId,travelType,arriver,null,null,passengersBeans,null,mailInfo,is12306,orderInvoice,reimbursement_voucher_type)
        }
    }

    //选择到达城市
    private fun flightChooseCity() {
        // The explanation layout is shown only when at least one of the two location permissions
        // is missing, and it is hidden again once the request finishes.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            _binding.locationDescLayout.setVisibility(View.VISIBLE)
        }
        // The cast requires mContext to be an Activity, which RxPermissions needs in order to make
        // the request.
        RxPermissions(mContext as Activity)
            .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe(object : BaseObjectObserver<Boolean?>() {
                // The city picker opens whether the permissions were granted or denied; the result
                // only changes the log message.
                override fun onSuccess(aBoolean: Boolean?) {
                    _binding.locationDescLayout.setVisibility(View.GONE)
                    val intent = Intent(this@TrainChangeActivity.mContext, TrainCityPickActivity::class.java)
                    intent.putExtra("title", "到达城市")
                    if (aBoolean == true) {
                        LogUtil.e("locate", "用户允许定位权限")
                    } else {
                        LogUtil.e("locate", "用户拒绝定位权限")
                    }
                    this@TrainChangeActivity.startActivityForResult(intent, REQUEST_CODE_CITY)
                }

                // When the permission request fails, the layout is hidden and no picker opens.
                override fun onFailure(e: Throwable) {
                    _binding.locationDescLayout.setVisibility(View.GONE)
                    LogUtil.e("locate", "用户获取定位权限出错：" + e.message)
                }
            })
    }

    //选择时间
    private fun flightTrainChooseDate(date: String) {
        val intent = Intent(mContext, DateSelectSingleActivity::class.java)
        intent.putExtra("selectDate", date)
        // Sends the fixed value 14 under selectDayNumber together with the current date.
        intent.putExtra("selectDayNumber", 14)
        startActivityForResult(intent, REQUEST_CODE_DATE)
    }

    //根据出行人列表生成乘客信息
    private fun setMemberListChoose() {
        // The count is 0 when either the adapter or its data is null, so the loop below is
        // skipped.
        val count = if (ticketChangeTravelerAdapter != null && ticketChangeTravelerAdapter!!.data != null) ticketChangeTravelerAdapter!!.data.size else 0
        if (count > 0) {
            // A new list is made on every call so that repeated calls do not duplicate passengers.
            passengersBeans = ArrayList()
            if (ticketChangeTravelerAdapter != null && ticketChangeTravelerAdapter!!.data != null) {
                for (beaner in ticketChangeTravelerAdapter!!.data) {
                    val bean = CommonPassengerBookInfo()
                    // Each built passenger gets train_verification_status "1".
                    bean.train_verification_status = "1"
                    bean.member_id = beaner.member_id
                    bean.member_phone = beaner.phone
                    val certificatesInfo = ArrayList<CommonPassengerCertificatesInfo>()

                    val cinfo = CommonPassengerCertificatesInfo()
                    cinfo.certification_number = beaner.id_no
                    cinfo._certification_type = beaner.id_type
                    // Maps the id_type code to a display name. For example, "01" gives the
                    // passport label, and any code outside 00, 01, 13, 14 and 15 gets the generic
                    // certificate label.
                    when (beaner.id_type) {
                        "00" -> cinfo.certification_name = "身份证"
                        "01" -> cinfo.certification_name = "护照"
                        "13" -> cinfo.certification_name = "港澳台居民居住证"
                        "14" -> cinfo.certification_name = "出生证明"
                        "15" -> cinfo.certification_name = "户口簿"
                        else -> cinfo.certification_name = "证件"
                    }

                    // Each passenger carries exactly one certificate, built from id_no and
                    // id_type.
                    certificatesInfo.add(cinfo)
                    bean.common_passenger_certificates = certificatesInfo
                    bean._passenger_type = beaner.passenger_type
                    bean.cost_center_id = beaner.cost_center_id
                    bean.cost_name = beaner.cost_center_name
                    bean.sex = beaner.sex_code
                    // String concatenation turns department_id into text, so a null value becomes
                    // "null".
                    bean.department_id = "" + beaner.department_id
                    bean.department_name = beaner.department_name
                    bean.member_name = beaner.name
                    // The English name is filled with the same name value as member_name.
                    bean.member_english_name = beaner.name
                    bean.out_reservation = beaner.is_out
                    bean.passenger_id = beaner.passenger_id

                    passengersBeans.add(bean)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with no data or a code other than RESULT_OK are ignored, so cancelling a picker
        // leaves the fields unchanged.
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                when(requestCode) {
                    REQUEST_CODE_CITY -> {
                        val city = data.getStringExtra("city")
                        // extractChinese is applied to the returned city, and that result is both
                        // stored and shown.
                        arrivePlace = extractChinese(city)
                        _binding.ticketChangeArrivePlace.setText(arrivePlace)
                    }
                    REQUEST_CODE_DATE -> {
                        // The stored departureTime comes from "date" while the label shows "text".
                        // The stored value is what the next date pick and the search receive.
                        departureTime = data.getStringExtra("date")
                        val text = data.getStringExtra("text")
                        _binding.ticketChangeDepartureTime.setText(text)
                    }
                }
            }
        }
    }
}
