/*
 * Shows a car-hailing order form built from a CreateUserOrderParameter passed in the launching
 * Intent, lets the user change cost center and project through picker screens, checks the required
 * fields and submits the order through CarNewReservePresenter. getContentViews inflates the
 * binding; initView then creates and attaches the presenter, fills every view, starts the
 * passenger lookup and registers the click handlers. The presenter answers through
 * showConfirmPassenger, passengerSucceed and createSucceed, and onActivityResult merges picker
 * results. All of these read and write the single mOrderParameter, which the submit button finally
 * sends. _binding is lateinit, so getContentViews must have run before initView or any callback
 * touches it.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dalmeren.businesstravel.activity.common.CostCenterActivity
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.car.CreateUserOrderParameter
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.databinding.ActivityCarNewReserveLayoutBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil

/**
 * Acts as the View of CarNewReserveContract, so the presenter calls back into the override methods
 * below.
 */
class CarNewReserveActivity : BaseMvpActivity<CarNewReserveContract.View, CarNewReservePresenter>(), CarNewReserveContract.View {

    /**
     * Assigned only in getContentViews; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityCarNewReserveLayoutBinding
    companion object {

        /**
         * Request codes passed to startActivityForResult and matched in onActivityResult to tell
         * which screen returned.
         */
        const val GoToCost = 101
        const val GoToProject = 100
        const val GoToStatus = 103
    }

    /**
     * The order being edited and finally submitted. It stays null when the Intent lacks the extra;
     * every access uses safe calls, so the form then shows blanks and submitting sends nothing.
     */
    private var mOrderParameter: CreateUserOrderParameter? = null
    override fun initView() {
        _binding.let {
            mPresenter = CarNewReservePresenter()
            mPresenter?.attachView(this)
            it.backIv.setOnClickListener { finish() }

            if (intent.hasExtra("create_user_order_parameter")) {
                mOrderParameter = intent.getSerializableExtra("create_user_order_parameter") as CreateUserOrderParameter?
            }

            // An apply-detail bean overrides the order's project and remark. A null projectid
            // becomes the string "-1", while 57 becomes "57".
            if (intent.hasExtra("user_car_apply_data") && intent.getSerializableExtra("user_car_apply_data") != null) {
                mSelectBean = intent.getSerializableExtra("user_car_apply_data") as ApplyDetailsInfo
                if (mOrderParameter != null) {
                    mOrderParameter!!.project_name = mSelectBean?.project_name?:""
                }
                if (mOrderParameter != null) {
                    mOrderParameter!!.project_id = (mSelectBean?.projectid?:-1).toString()
                }
                if (mOrderParameter != null) {
                    mOrderParameter!!.remark = mSelectBean?.tripitem?:""
                }
                // A real project id shows its name and removes the trailing drawable; "-1" leaves
                // the row looking like an empty picker.
                if (mOrderParameter?.project_id != "-1") {
                    it.project.text = mOrderParameter?.project_name ?: ""
                    it.project.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
                it.messageEt.setText(mOrderParameter?.remark ?: "")
            }
            // With an apply bean, project and travel matter come from the application and cannot
            // be edited or picked.
            if (mSelectBean != null) {
                it.project.isEnabled = false
                it.messageEt.isEnabled = false
                it.project.isClickable = false
                it.messageEt.isClickable = false
            }
            // public_or_private "2" gives the private title; any other value, null included, gives
            // the business one.
            it.titleText.text =
                if (mOrderParameter?.public_or_private == "2") "订单填写-因私" else "订单填写-因公"
            // Maps service_type 1 to 4 to real-time, reservation, airport pickup and airport
            // drop-off; any other value or null shows an empty label.
            val orderType = when (mOrderParameter?.service_type ?: "") {
                "1" -> "实时"
                "2" -> "预约"
                "3" -> "接机"
                "4" -> "送机"
                else -> ""
            }
            it.orderType.text = orderType
            it.city.text = mOrderParameter?.travel_city_name ?: ""
            it.dptAddress.text = mOrderParameter?.start_name ?: ""
            it.arrAddress.text = mOrderParameter?.end_name ?: ""
            //成本中心
            it.passengerCost.text = mOrderParameter?.cost_center_name ?: ""
            //乘车人
            it.passengerName.text = mOrderParameter?.passenger_name ?: ""
            val phone = mOrderParameter?.passenger_phone ?: ""
            it.passengerPhone.text = "手机号：$phone"
            // Opens the cost-center picker; its id and name are written back under GoToCost in
            // onActivityResult.
            it.passengerCost.setOnClickListener {
                startActivityForResult(
                    Intent(
                        mContext,
                        CostCenterActivity::class.java
                    ), GoToCost
                )
            }
            // Real-time orders (service_type "1") display the current time; others display
            // departure_time, and an empty one shows only the suffix.
            val daTime =
                if (mOrderParameter?.service_type == "1") DateUtils.timeStampToDate(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm用车"
                ) else (mOrderParameter?.departure_time ?: "") + "用车"
            it.time.text = daTime

            // An empty but non-null cIds first confirms the passenger member id;
            // showConfirmPassenger then calls getPassengers with the returned ids. Otherwise
            // getPassengers gets cIds directly, or an empty list when cIds is null.
            if (mOrderParameter?.cIds != null && mOrderParameter?.cIds!!.isEmpty()) {
                mPresenter?.getConfirmPassengersNew(
                    arrayListOf(mOrderParameter?.passenger_member_id ?: "")
                )
            } else {
                mPresenter?.getPassengers(mOrderParameter?.cIds ?: ArrayList())
            }


            // Sends the passenger member id as a one-element list under "hotel_go_project"; the
            // chosen id and name return under GoToProject.
            it.project.setOnClickListener {
                val projectGo: ArrayList<String?> =
                    arrayListOf(mOrderParameter?.passenger_member_id ?: "")
                startActivityForResult(
                    Intent(mContext, ProjectListNewActivity::class.java)
                        .putExtra(
                            "hotel_go_project",
                            projectGo
                        ), GoToProject
                )
            }

            //预估价
            if (mOrderParameter?.supplier_bean_list != null && mOrderParameter!!.supplier_bean_list!!.size == 1) {
                // One supplier shows its own estimate; more than one shows the first and last
                // estimates as "first~last", so estimates 20, 25 and 30 in that order show
                // "20~30".
                it.price.text = mOrderParameter?.supplier_bean_list?.get(0)?.estimate_price
            } else {
                val min = mOrderParameter?.supplier_bean_list?.get(0)?.estimate_price
                val max = if (mOrderParameter?.supplier_bean_list != null) mOrderParameter?.supplier_bean_list!![mOrderParameter!!.supplier_bean_list!!.size - 1]?.estimate_price else null
                it.price.text = "$min~$max"
            }
            //联系人
            it.contactName.setText(mOrderParameter?.contacts_name)
            it.contactPhone.setText(mOrderParameter?.contacts_phone)

            // The submit flow. Taps that QuickClickUtils reports as fast clicks are dropped. After
            // that come the checks in order, and the first failing one shows a toast and stops.
            it.carHailing.setOnClickListener {
                if (QuickClickUtils.isFastClick()) {
                    return@setOnClickListener
                }
                // Private orders drop project, cost center and remark on the order object before
                // the checks and the send.
                if (mOrderParameter?.public_or_private == "2") {
                    mOrderParameter?.project_id = "-1"
                    mOrderParameter?.project_name = ""
                    mOrderParameter?.cost_center_id = ""
                    mOrderParameter?.cost_center_name = ""
                    mOrderParameter?.remark = ""
                }
                // For each of car_cost_center, car_project and car_travel_matter, the value "0"
                // makes the matching field required, but only when no apply bean is present.
                if ("0" == CommonSpUtil.getCommonBaseData()?.car_cost_center) {
                    if (mOrderParameter?.cost_center_name.isNullOrEmpty() && mSelectBean == null) {
                        ToastUtil.showShort("请选择成本中心")
                        return@setOnClickListener
                    }
                }
                if ("0" == CommonSpUtil.getCommonBaseData()?.car_project) {
                    if (mOrderParameter?.project_name.isNullOrEmpty() && mSelectBean == null) {
                        ToastUtil.showShort("请选择项目")
                        return@setOnClickListener
                    }
                }
                if ("0" == CommonSpUtil.getCommonBaseData()?.car_travel_matter) {
                    if (_binding.messageEt.text.toString().isEmpty() && mSelectBean == null) {
                        ToastUtil.showShort("请填写差旅事项")
                        return@setOnClickListener
                    }
                }

                // Contact name and phone are required in every case, whatever the configuration or
                // order type.
                if (_binding.contactName.text.isNullOrEmpty() || _binding.contactPhone.text.isNullOrEmpty()) {
                    ToastUtil.showShort("请填写联系人信息")
                    return@setOnClickListener
                }
                // Edited contact fields replace the values that came in with the order.
                mOrderParameter?.contacts_name = _binding.contactName.text.toString()
                mOrderParameter?.contacts_phone = _binding.contactPhone.text.toString()

                // Real-time orders get departure_time stamped at the moment of submit, with
                // seconds, rather than the time shown on screen at load.
                if (mOrderParameter?.service_type == "1") {
                    mOrderParameter?.departure_time = DateUtils.timeStampToDate(
                        System.currentTimeMillis(),
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }

                // The remark always comes from the text field, which for apply-bean orders holds
                // the locked tripitem text.
                mOrderParameter?.remark = _binding.messageEt.text.toString()
                // The order id from a successful create arrives through createSucceed.
                mOrderParameter?.let { mP -> mPresenter?.createOrder(mP) }
            }

            // Project row visibility: private orders hide it; otherwise car_project "2" hides it,
            // "0" shows it with the required marker and any other value shows it without the
            // marker.
            if (mOrderParameter?.public_or_private == "2") {
                it.projectTxt.visibility = View.GONE
                it.projectLine.visibility = View.GONE
                it.project.visibility = View.GONE
                it.projectMust.visibility = View.GONE
            } else {
                if ("2" == CommonSpUtil.getCommonBaseData()?.car_project) {
                    it.projectTxt.visibility = View.GONE
                    it.projectLine.visibility = View.GONE
                    it.project.visibility = View.GONE
                    it.projectMust.visibility = View.GONE
                } else if ("0" == CommonSpUtil.getCommonBaseData()?.car_project) {
                    it.projectTxt.visibility = View.VISIBLE
                    it.projectLine.visibility = View.VISIBLE
                    it.project.visibility = View.VISIBLE
                    it.projectMust.visibility = View.VISIBLE
                } else {
                    it.projectTxt.visibility = View.VISIBLE
                    it.projectLine.visibility = View.VISIBLE
                    it.project.visibility = View.VISIBLE
                    it.projectMust.visibility = View.GONE
                }
            }
            // Same rule for the travel-matter block, driven by car_travel_matter. projectLine is
            // set again here, so its final state follows this block, not the project one.
            if (mOrderParameter?.public_or_private == "2") {
                it.projectLine.visibility = View.GONE
                it.messageBg.visibility = View.GONE
                it.messageTxt.visibility = View.GONE
                it.messageEt.visibility = View.GONE
                it.matterMust.visibility = View.GONE
            } else {
                if ("2" == CommonSpUtil.getCommonBaseData()?.car_travel_matter) {
                    it.projectLine.visibility = View.GONE
                    it.messageBg.visibility = View.GONE
                    it.messageTxt.visibility = View.GONE
                    it.messageEt.visibility = View.GONE
                    it.matterMust.visibility = View.GONE
                } else if ("0" == CommonSpUtil.getCommonBaseData()?.car_travel_matter) {
                    it.projectLine.visibility = View.VISIBLE
                    it.messageBg.visibility = View.VISIBLE
                    it.messageTxt.visibility = View.VISIBLE
                    it.messageEt.visibility = View.VISIBLE
                    it.matterMust.visibility = View.VISIBLE
                } else {
                    it.projectLine.visibility = View.VISIBLE
                    it.messageBg.visibility = View.VISIBLE
                    it.messageTxt.visibility = View.VISIBLE
                    it.messageEt.visibility = View.VISIBLE
                    it.matterMust.visibility = View.GONE
                }
            }
            // The divider is hidden only when both the message and project rows ended up hidden.
            it.view1.visibility =
                if (it.messageTxt.visibility == View.GONE && it.project.visibility == View.GONE) View.GONE else View.VISIBLE

            // Same three-way rule for the cost-center row, driven by car_cost_center.
            if (mOrderParameter?.public_or_private == "2") {
                it.costLayout.visibility = View.GONE
                it.costStar.visibility = View.GONE
                it.passengerCost.visibility = View.GONE
            } else {
                if ("2" == CommonSpUtil.getCommonBaseData()?.car_cost_center) {
                    it.costLayout.visibility = View.GONE
                    it.costStar.visibility = View.GONE
                    it.passengerCost.visibility = View.GONE
                } else if ("0" == CommonSpUtil.getCommonBaseData()?.car_cost_center) {
                    it.costLayout.visibility = View.VISIBLE
                    it.costStar.visibility = View.VISIBLE
                    it.passengerCost.visibility = View.VISIBLE
                } else {
                    it.costLayout.visibility = View.VISIBLE
                    it.costStar.visibility = View.GONE
                    it.passengerCost.visibility = View.VISIBLE
                }
            }
            // Runs after the configuration rules and overrides them: for apply-bean orders, rows
            // whose source value is empty are hidden.
            if (mSelectBean != null) {
                run {
                    // Both values empty hides both groups. return@run leaves only the run block,
                    // so the cost-center step below still runs.
                    if (mSelectBean?.project_name.isNullOrEmpty() && mSelectBean?.tripitem.isNullOrEmpty()) {
                        it.view1.visibility = View.GONE
                        it.project.visibility = View.GONE
                        it.projectTxt.visibility = View.GONE
                        it.projectMust.visibility = View.GONE
                        it.projectLine.visibility = View.GONE
                        it.messageBg.visibility = View.GONE
                        it.messageTxt.visibility = View.GONE
                        it.messageEt.visibility = View.GONE
                        return@run
                    }
                    if (mSelectBean?.project_name.isNullOrEmpty()) {
                        it.view1.visibility = View.GONE
                        it.project.visibility = View.GONE
                        it.projectTxt.visibility = View.GONE
                        it.projectMust.visibility = View.GONE
                        it.projectLine.visibility = View.GONE
                    } else if (mSelectBean?.tripitem.isNullOrEmpty()) {
                        it.messageBg.visibility = View.GONE
                        it.messageTxt.visibility = View.GONE
                        it.messageEt.visibility = View.GONE
                    }
                }
                // For apply-bean orders the cost row shows, without its star, only when the order
                // already carries a cost center name.
                if (mOrderParameter?.cost_center_name == null || mOrderParameter?.cost_center_name!!.isEmpty()) {
                    it.costLayout.visibility = View.GONE
                    it.costStar.visibility = View.GONE
                    it.passengerCost.visibility = View.GONE
                } else {
                    it.costLayout.visibility = View.VISIBLE
                    it.costStar.visibility = View.GONE
                    it.passengerCost.visibility = View.VISIBLE
                }
            }
            // An over-standard violation record shows its description; without one the whole
            // section is hidden.
            if (mOrderParameter?.travel_violation_overproof != null) {
                it.view111.visibility = View.VISIBLE
                it.overproofText.visibility = View.VISIBLE
                it.overproofDesc.visibility = View.VISIBLE
                it.overproofDesc.text = mOrderParameter?.travel_violation_overproof?.description ?: ""
            } else {
                it.view111.visibility = View.GONE
                it.overproofText.visibility = View.GONE
                it.overproofDesc.visibility = View.GONE
            }
        }
    }

    /**
     * Set from "user_car_apply_data"; non-null means the form is tied to an application, which
     * locks fields and relaxes the required checks.
     */
    private var mSelectBean: ApplyDetailsInfo? = null
    /**
     * Created and attached in initView, so it is null before that runs.
     */
    private var mPresenter: CarNewReservePresenter? = null
    /**
     * Inflates the layout and stores the binding that initView and the callbacks use.
     */
    override fun getContentViews(): View {
        _binding = ActivityCarNewReserveLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Passenger details are fetched only when confirmed ids come back non-empty; otherwise the
     * department stays blank.
     */
    override fun showConfirmPassenger(it: ChooseMemberResponse?) {
        if (it?.confirm_certificate_ids != null && it.confirm_certificate_ids!!.size > 0) mPresenter?.getPassengers(
            it.confirm_certificate_ids ?: ArrayList()
        )
    }

    /**
     * Copies the first passenger's department into the order and shows its name; an empty or null
     * list leaves both as "".
     */
    override fun passengerSucceed(it: MemberListResponse?) {
        if (mOrderParameter != null) mOrderParameter?.dept_id =
            it?.common_passenger_book_infos?.getOrNull(0)?.department_id ?: ""
        if (mOrderParameter != null) mOrderParameter?.dept_name =
            it?.common_passenger_book_infos?.getOrNull(0)?.department_name ?: ""
        _binding.passengerDepart.text = mOrderParameter?.dept_name ?: ""
    }

    /**
     * Opens the status screen with GoToStatus, so its OK result closes this form too.
     */
    override fun createSucceed(orderId: String) {
        startActivityForResult(
            Intent(this, CarStatusNewActivity::class.java)
                .putExtra("order_id", orderId), GoToStatus
        )
    }

    /**
     * Results other than RESULT_OK are ignored, so cancelling a picker keeps the current values.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                GoToCost -> {
                    // The cost picker returns "cost_id" and "cost_name"; a missing extra stores
                    // null and the label shows "".
                    mOrderParameter?.cost_center_id = data?.getStringExtra("cost_id")
                    mOrderParameter?.cost_center_name = data?.getStringExtra("cost_name")
                    _binding.passengerCost.text = mOrderParameter?.cost_center_name ?: ""
                }
                GoToProject -> {
                    // The project picker returns "id" and "name", which replace any project that
                    // came in with the order.
                    mOrderParameter?.project_id = data?.getStringExtra("id")
                    mOrderParameter?.project_name = data?.getStringExtra("name")
                    _binding. project.text =
                        mOrderParameter?.project_name ?: ""
                }
                // Passes OK on to this screen's caller and closes the form once the status screen
                // finishes with OK.
                GoToStatus -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }
}
