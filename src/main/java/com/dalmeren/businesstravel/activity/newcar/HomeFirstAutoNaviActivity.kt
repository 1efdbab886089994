/*
 * Runs the entry screen for ordering a company car: it collects an application form (申请单), the
 * travelers and a car-use scene, then starts HomeCarAutoNaviActivity with them and finishes.
 * initView reads the cached base config from CommonSpUtil, sends the first presenter requests and
 * wires the click handlers. The overridden View methods and the two result launchers fill shared
 * fields such as mExamineId, memberIdList, travelerMemberInfoList, showSceneType and
 * unFinishOrderIdList, and the call-car button checks those fields in a fixed order. Choosing a
 * form fills the travelers and the scene from that form. Choosing travelers by hand loads them as
 * passengers through the presenter, and isLoginPerson decides whether a scene-config answer also
 * loads the logged-in user as the default traveler.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewAndJSActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.car.CarTravelerMemberInfo
import com.dalmeren.businesstravel.bean.car.ShowSenceInfo
import com.dalmeren.businesstravel.bean.car.ShowSenceResponse
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Response
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ApprovalPersonInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityHomeFirstNewAutoNavi2LayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.fragment.newcar.UserCarSceneNewFragment
import com.dalmeren.businesstravel.fragment.newcar.UserCarStandardH5Fragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil

/**
 * Implements its own View contract. Every request in this class goes through mPresenter, which
 * initView creates and attaches to this activity.
 */
class HomeFirstAutoNaviActivity : BaseMvpActivity<HomeFirstAutoNaviContract.View, HomeFirstAutoNaviPresenter>(),
    HomeFirstAutoNaviContract.View {
    /**
     * Null until initView runs. Every call uses ?., so any call made before initView does nothing.
     */
    private var mPresenter: HomeFirstAutoNaviPresenter? = null
    /**
     * Starts as "approval required" (approval_type and approval_id both "1"). It is overwritten
     * with the first hand-picked member's isAudit. When it is true, picking a scene that allows
     * forms clears the current travelers.
     */
    private var audit = false
    /**
     * Details of the chosen form. They are the source for the travelers, the scene and the
     * standard text in showSelectExamine.
     */
    private var mSelectBean: ApplyDetailsInfo? = null

    private var memberListInfo: MemberListInfo? = null
    /**
     * Id of the chosen form, where empty means no form. With a form, the member picker is blocked
     * and the travelers come from the form. Without one, at least one hand-picked traveler is
     * needed before calling a car.
     */
    private var mExamineId = ""
    private var personList: ArrayList<ApprovalPersonInfo> = ArrayList()
    /**
     * Member ids of the current travelers, taken from the form's approval_persons or from the
     * passenger lookup. They are sent with the travel-standard query and reset whenever the form
     * or traveler choice changes.
     */
    private var memberIdList: ArrayList<String> = ArrayList()
    /**
     * Phone of the first traveler that has one. It is passed on as "travelerMemberPhone" when a
     * car is called.
     */
    private var travelerMemberPhone = ""

    /**
     * Filled only by passengerSucceed and emptied when a form is chosen, so a form-based call
     * sends an empty list.
     */
    private var travelerMemberInfoList: ArrayList<CarTravelerMemberInfo> = ArrayList()

    /**
     * Set by showNotFinishOrder. When true, unfinished orders only trigger a reminder. When false,
     * they block calling a car.
     */
    private var isMoreCarOrder = false
    /**
     * Ids of the unfinished orders. One id opens that order's details, and more than one opens the
     * order list.
     */
    private var unFinishOrderIdList: ArrayList<String> = ArrayList()

    private lateinit var _binding: ActivityHomeFirstNewAutoNavi2LayoutBinding

    //是否是第一次点击叫车
    private var isFirstClick = true

    //显示的用车场景文字
    private var showSceneContext = ""

    //是否支持用车场景筛选 如果不支持无法选择申请单
    private var isUserSceneRestrict = true

    //显示的用车场景type
    private var showSceneType = ""

    /**
     * The scenes marked bool_is_show from the last config answer that had any. This list is handed
     * to the scene picker.
     */
    private var showDataList: ArrayList<ShowSenceInfo> = ArrayList()

    /**
     * When true, the next non-dialog scene-config answer also loads the logged-in user as the
     * traveler. Manual scene or form changes set it to false so the current choice is not
     * overwritten.
     */
    private var isLoginPerson = true
    /**
     * _binding is lateinit, so every view access in this class depends on this having run first.
     */
    override fun getContentViews(): View {
        _binding = ActivityHomeFirstNewAutoNavi2LayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = HomeFirstAutoNaviPresenter()
        mPresenter?.attachView(this)
        // Initial value only. A hand-picked member later replaces it in selectMemberActivity.
        audit =
            CommonSpUtil.getCommonBaseData()?.approval_type == "1" && CommonSpUtil.getCommonBaseData()?.approval_id == "1"

        // The unfinished-order check runs here with true and again in onResume with false.
        mPresenter?.notFinishedOrder(true)
        mPresenter?.getUserConfig(UserManager.getUserId())
        _binding.back.setOnClickListener {
            onBackPressed()
        }
        // With approval, the form list is fetched first, and scene config is requested from
        // showExamineSucceed. Without approval, scene config is requested at once, with the
        // logged-in user as the default traveler.
        if (CommonSpUtil.getCommonBaseData()?.approval_type == "1") {
            _binding.chooseExamineTv.visibility = View.VISIBLE
            _binding.userCarStandardLayout.visibility = View.VISIBLE
            mPresenter?.getExamineList(UserManager.getUserId(), "1", "4")
        } else {
            _binding.chooseExamineTv.visibility = View.GONE
            _binding.userCarStandardLayout.visibility = View.VISIBLE
            //不需要走审批  筛选用车场景
            isLoginPerson = true
            mPresenter?.searchConfigForUserCar(false)
        }
        //选择申请单
        _binding.chooseExamineTv.setOnClickListener {
            // The picker's answer arrives in selectExamineActivity. There, an empty id clears the
            // current form.
            var intent = Intent(this, ChooseExamineActivity::class.java)
            intent.putExtra("type", 3)
            intent.putExtra("id", mExamineId)
            selectExamineActivity.launch(intent)
        }
        //叫车
        _binding.goCar.setOnClickListener {
            //存在未完成订单不能叫车
            if (unFinishOrderIdList.isNotEmpty()) {
                // Only single-order mode blocks here. In multi-order mode, control falls through
                // to the other checks and then to the reminder dialog below.
                if (!isMoreCarOrder) {
                    var dialog = CommonDialogNewNewFragment.Builder()
                        .message("您存在未完成的用车订单，须完成后再叫车。")
                        .setNegativeButton("稍后再说") {}
                        .setPositiveButton("查看订单") {
                            // One open order opens its detail page; more than one opens the order
                            // list.
                            if (unFinishOrderIdList.size == 1) {
                                startActivity(
                                    Intent(
                                        this,
                                        CarOrderDetailActivity::class.java
                                    ).putExtra("order_id", unFinishOrderIdList[0])
                                )

                                return@setPositiveButton
                            }
                            startActivity(
                                Intent(
                                    this,
                                    UseCarOrderListActivity::class.java
                                )
                            )
                        }.build()
                    dialog.show(supportFragmentManager, "")
                    return@setOnClickListener
                }
            }
            // Mandatory-form rule: the call is refused when approval is required, no form is
            // chosen, the current scene allows forms and send_approval_type is "1". A scene with
            // relationship "3" (isUserSceneRestrict false) skips this rule.
            if (CommonSpUtil.getCommonBaseData()?.approval_type == "1" && CommonSpUtil.getCommonBaseData()?.approval_id == "1") {
                if (mExamineId.isEmpty() && isUserSceneRestrict) {
                    if (CommonSpUtil.getCommonBaseData()?.send_approval_type == "1") {
                        val dialog = CommonDialogNewNewFragment.Builder()
                            .message("根据您公司的规定，需要选择申请单后才能用车。请选申请单或联系公司管理员。")
                            .setPositiveButton(mContext.getString(R.string.i_know)) {
                            }.build()
                        dialog.show(supportFragmentManager, "")
                        return@setOnClickListener
                    }
                }
            }
            // Without a form, at least one traveler must have been loaded or picked.
            if (mExamineId.isEmpty()) {
                if (memberIdList.isEmpty()) {
                    ToastUtil.showShort("请选择用车人")
                    return@setOnClickListener
                }
            }
            // The multi-order reminder is shown only while isFirstClick is true. Pressing "继续用车"
            // clears the flag and then continues to the same start as the else branch.
            if (unFinishOrderIdList.isNotEmpty() && isMoreCarOrder && isFirstClick) {
                var dialog = CommonDialogNewNewFragment.Builder()
                    .message("您存在未完成的用车订单，用车完成后不要忘记支付哦。")
                    .setNegativeButton("查看订单") {
                        if (unFinishOrderIdList.size == 1) {
                            startActivity(
                                Intent(
                                    this,
                                    CarOrderDetailActivity::class.java
                                ).putExtra("order_id", unFinishOrderIdList[0])
                            )

                            return@setNegativeButton
                        }
                        startActivity(
                            Intent(
                                this,
                                UseCarOrderListActivity::class.java
                            )
                        )
                    }
                    .setPositiveButton("继续用车") {
                        // The extras must match the else branch below, because both paths start
                        // the same booking screen.
                        isFirstClick = false
                        startActivity(
                            Intent(
                                mContext,
                                HomeCarAutoNaviActivity::class.java
                            )
                                .putExtra("apply_detail_id", mExamineId)
                                .putExtra("car_type", "public")
                                .putExtra("travelerMemberPhone", travelerMemberPhone)
                                .putExtra("travelerMemberInfoList", travelerMemberInfoList)
                                .putExtra("sence_type", showSceneType) //用车场景
                        )
                        // Finishing here removes this screen from the back stack once the booking
                        // screen opens.
                        finish()
                    }.build()
                dialog.show(supportFragmentManager, "")
            } else {
                // No unfinished orders, or the reminder was already shown, so the booking screen
                // starts directly.
                startActivity(
                    Intent(mContext, HomeCarAutoNaviActivity::class.java)
                        .putExtra("apply_detail_id", mExamineId)
                        .putExtra("car_type", "public")
                        .putExtra("travelerMemberPhone", travelerMemberPhone)
                        .putExtra("travelerMemberInfoList", travelerMemberInfoList)
                        .putExtra("sence_type", showSceneType) //用车场景
                )
                finish()
            }
        }
        //选择用车人
        _binding.chooseMemberTv.setOnClickListener {
            //申请单id
            if (mExamineId.isNotEmpty()) {
                // With a form, the travelers are fixed by that form, so the picker is not opened.
                ToastUtil.showLong("已选择申请单")
                return@setOnClickListener
            }
            // A visible scene row with no scene chosen blocks traveler selection, because the
            // picker is told whether scene restriction applies.
            if (_binding.selectUserCarScene.visibility == View.VISIBLE && showSceneType.isEmpty()
            ) {
                ToastUtil.showLong("请选择用车场景")
                return@setOnClickListener
            }
            val intent = Intent(mContext, ChooseMemberActivity::class.java)
                .putExtra("size", 1)
                .putExtra("personal", false)
                .putExtra("page_from", "5")
                .putExtra("isUserSceneRestrict", isUserSceneRestrict)
            // The previous choice, or the single logged-in passenger built in passengerSucceed, is
            // passed back in as the current selection.
            memberListInfo?.let { intent.putExtra("member_choose", it) }
            selectMemberActivity.launch(intent)
        }
        //进入用车订单列表
        _binding.orderTv.setOnClickListener {
            startActivity(Intent(this, UseCarOrderListActivity::class.java))
        }
        //乘车标准
        _binding.userCarStandardLayout.setOnClickListener {
            // With a form, the standard is queried with the form id. Without one, it needs
            // hand-picked travelers and sends an empty form id.
            if (mExamineId.isNotEmpty()) {
                mPresenter?.searchCarTravelStandardByGaodeH5(memberIdList, mExamineId, showSceneType)
                return@setOnClickListener
            } else {

                if (memberIdList.isNotEmpty()) {
                    mPresenter?.searchCarTravelStandardByGaodeH5(memberIdList, "", showSceneType)
                } else {
                    ToastUtil.showShort("请选择用车人")
                    return@setOnClickListener
                }
            }
        }
        _binding.callPhone.setOnClickListener {
            AppUtil.callPhone(this, Global.Common.SERVICE_TEL_PHONE)
        }

        _binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0) {
                // The compact top bar appears once the page is scrolled at all and hides again at
                // the top.
                _binding.topLayout.visibility = View.VISIBLE
            } else {
                _binding.topLayout.visibility = View.GONE
            }
        }
        _binding.back1.setOnClickListener {
            onBackPressed()
        }

        _binding.selectUserCarScene.setOnClickListener {
            // With a chosen form and approval_limit_car_scene "1", the scene comes from the form
            // and cannot be changed here.
            if (mExamineId.isNotEmpty()) {
                if (CommonSpUtil.getCommonBaseData()?.approval_limit_car_scene == "1") {
                    val dialog = CommonDialogNewNewFragment.Builder()
                        .message("受申请单限制，当前用车场景不可更改")
                        .setPositiveButton("知道了") {
                        }.build()
                    dialog.show(supportFragmentManager, "")
                    return@setOnClickListener
                }
            }
            // The flag is cleared so this manual pick does not reload the logged-in user. The true
            // argument makes showConfigForUserCar open the picker dialog.
            isLoginPerson = false
            mPresenter?.searchConfigForUserCar(true)
        }
    }

    /**
     * 选择申请单结果
     */
    private val selectExamineActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 确定选择了审批单
            if (it.resultCode == Activity.RESULT_OK) {
                // The launcher is registered in a property initializer, so it exists before the
                // activity starts, as registerForActivityResult requires. A non-empty "id" applies
                // the form, while RESULT_OK with an empty or missing id clears the form.
                var applyId = it.data?.getStringExtra("id")
                if (applyId != null && applyId.isNotEmpty()) {
                    applyId = it.data?.getStringExtra("id") ?: ""
                    var applyNumber = ""
                    val applyDetailsInfo = it.data?.getSerializableExtra("data") as ApplyDetailsInfo?
                    it.data?.getStringExtra("name")?.let { name ->
                        applyNumber = name
                    }
                    // The "name" extra is shown as the form number. If it is missing, the label is
                    // set to an empty string.
                    showSelectExamine(applyId, applyNumber, applyDetailsInfo)
                } else {
                    // Clears the form id, the travelers and the labels, and hides the scene row.
                    // Scene config is then reloaded without re-adding the logged-in user.
                    mExamineId = ""
                    memberIdList = ArrayList()
                    memberListInfo = null
                    _binding.selectUserCarScene.text = "请选择用车场景"
                    _binding.chooseExamineTv.text = "请选择申请单"
                    _binding.chooseMemberTv.text = "请选择出行人员"
                    _binding.userCarStandard.text = "差旅标准"
                    _binding.selectUserCarScene.visibility = View.GONE
                    showSceneType = ""
                    _binding.selectUserCarScene.isClickable = true
                    _binding.selectUserCarScene.isEnabled = true
                    _binding.selectUserCarScene.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this, R.mipmap.right_arr_black),
                        null
                    )
                    isLoginPerson = false
                    mPresenter?.searchConfigForUserCar(false)
                }
            }
        }

    /**
     * 选择用车人
     */
    private val selectMemberActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Any new traveler choice makes the scene row editable again, undoing a lock set
                // by showSelectExamine.
                _binding.selectUserCarScene.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this, R.mipmap.right_arr_black),
                    null
                )
                _binding.selectUserCarScene.isClickable = true
                _binding.selectUserCarScene.isEnabled = true
                // Only a non-null choice with at least one member triggers a passenger lookup. An
                // empty choice just blanks the label.
                memberListInfo = it.data?.getSerializableExtra("member_choose") as MemberListInfo?
                if (memberListInfo != null && memberListInfo?.memberBeans?.isEmpty() != true) {
                    var chooseMemberResponse =
                        it.data?.getSerializableExtra("member") as ChooseMemberResponse
                    // audit now follows the first chosen member's isAudit and defaults to false.
                    audit =
                        memberListInfo?.memberBeans?.get(0)?.isAudit ?: false
                    // isFirst false makes passengerSucceed apply the result even under the
                    // mandatory-form rule.
                    mPresenter?.getPassengers(
                        chooseMemberResponse.confirm_certificate_ids ?: ArrayList(),
                        false
                    )
                } else {
                    _binding.chooseMemberTv.text = ""
                }
            }
        }

    /**
     * Each return to this screen re-checks unfinished orders, which may show or hide the banner,
     * and asks for the "car_query" alert.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.notFinishedOrder(false)
        mPresenter?.getAlert("car_query")
    }

    /**
     * Applies a form to the screen state. The form id and number are stored, and the travelers are
     * taken from approval_persons, skipping entries with an empty memer_id. travelerMemberPhone
     * becomes the first non-empty phone, the scene label comes from car_scenario, and
     * approval_limit_car_scene decides whether the scene row stays editable.
     */
    private fun showSelectExamine(
        applyId: String,
        applyNumber: String,
        applyDetailsInfo: ApplyDetailsInfo?,
    ) {
        mExamineId = applyId
        _binding.chooseExamineTv.text = applyNumber
        mSelectBean = applyDetailsInfo
        personList = mSelectBean?.approval_persons ?: ArrayList()
        val travelerMemberInfo = mSelectBean?.approval_persons?.firstOrNull { !it.member_phone.isNullOrEmpty() }
        travelerMemberPhone = travelerMemberInfo?.member_phone ?: ""
        memberIdList = ArrayList()
        mSelectBean?.approval_persons?.filter { !it.memer_id.isNullOrEmpty() }
            ?.forEach {
                memberIdList.add(it.memer_id ?: "")
            }
        travelerMemberInfoList = ArrayList()
        _binding.chooseMemberTv.text =
            mSelectBean?.person_name ?: ""
        // The label is the departure city, then "," plus the alternative city, then " start~end".
        // An empty alternative city drops the comma, so "A" with "" gives "A s~e". A null
        // alternative city makes the isEmpty check false, so "A" with null gives "A, s~e".
        _binding.userCarStandard.text =
            (mSelectBean?.departure_city_name ?: "") + (if (mSelectBean?.alternative_city_name?.isEmpty() == true) "" else ",") + (mSelectBean?.alternative_city_name
                ?: "") + " " +
                    mSelectBean?.s_time + "~" + mSelectBean?.e_time
        showSceneType = applyDetailsInfo?.car_scenario ?: ""
        // Scene codes "1" to "5" map to fixed labels. Any other value, including empty, hides the
        // row and reloads scene config without the logged-in user.
        if (showSceneType == "1") {
            _binding.selectUserCarScene.visibility = View.VISIBLE
            showSceneContext = "出差用车"
            _binding.selectUserCarScene.text = "出差用车"
        } else if (showSceneType == "2") {
            _binding.selectUserCarScene.visibility = View.VISIBLE
            showSceneContext = "加班用车"
            _binding.selectUserCarScene.text = "加班用车"
        } else if (showSceneType == "3") {
            _binding.selectUserCarScene.visibility = View.VISIBLE
            showSceneContext = "会议用车"
            _binding.selectUserCarScene.text = "会议用车"
        } else if (showSceneType == "4") {
            _binding.selectUserCarScene.visibility = View.VISIBLE
            showSceneContext = "其他用车"
            _binding.selectUserCarScene.text = "其他用车"
        } else if (showSceneType == "5") {
            _binding.selectUserCarScene.visibility = View.VISIBLE
            showSceneContext = "因公用车"
            _binding.selectUserCarScene.text = "因公用车"
        } else {
            _binding.selectUserCarScene.visibility = View.GONE
            showSceneContext = ""
            showSceneType = ""
            _binding.selectUserCarScene.text = "请选择用车场景"
            isLoginPerson = false
            mPresenter?.searchConfigForUserCar(false)
        }
        if (showSceneContext == "请选择用车场景") {
            _binding.selectUserCarScene.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, R.mipmap.right_arr_black),
                null
            )
            _binding.selectUserCarScene.isClickable = true
            _binding.selectUserCarScene.isEnabled = true
        } else {
            // For a scene taken from the form, approval_limit_car_scene "1" removes the arrow and
            // disables clicks. Any other value keeps the row editable.
            val data = CommonSpUtil.getCommonBaseData()
            //是否受到申请限制后 1 不可以修改 0 都可以修改
            if ("1" == data?.approval_limit_car_scene) {
                _binding.selectUserCarScene.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                _binding.selectUserCarScene.isClickable = false
                _binding.selectUserCarScene.isEnabled = false
            } else {
                _binding.selectUserCarScene.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this, R.mipmap.right_arr_black),
                    null
                )
                _binding.selectUserCarScene.isClickable = true
                _binding.selectUserCarScene.isEnabled = true
            }
        }
    }

    override fun showExamineSucceed(response: ExamineResponse?) {
        //是否默认选择第一条申请单
        if (response?.apply_details.isNullOrEmpty()) {
            isLoginPerson = true
            mPresenter?.searchConfigForUserCar(false)
        } else {
            val data = CommonSpUtil.getCommonBaseData()
            if (data?.is_default_selected == "1") {
                showSelectExamine(
                    response?.apply_details?.get(0)?.apply_detail_id ?: "",
                    response?.apply_details?.get(0)?.approval_number ?: "",
                    response?.apply_details?.get(0)
                )
            } else {
                isLoginPerson = true
                mPresenter?.searchConfigForUserCar(false)
            }
        }
    }

    override fun showBannerData(list: ArrayList<AdvertListInfo>) {

    }

    override fun showBannerError() {

    }

    override fun showConfirmPassenger(it: ChooseMemberResponse?, isFirst: Boolean?) {
        // An empty id list is ignored. Otherwise the isFirst flag is passed on unchanged to
        // passengerSucceed.
        it?.confirm_certificate_ids?.let { id ->
            if (id.size > 0) {
                mPresenter?.getPassengers(id, isFirst)
            }
        }
    }

    override fun passengerSucceed(it: MemberListResponse?, isFirst: Boolean?) {

        it?.let { memberListResponse ->
            if ((memberListResponse.common_passenger_book_infos?.size ?: 0) > 0) {
                //是否是审批单权限，且默认加载员工本人信息，审批筛选用车场景受限
                if (CommonSpUtil.getCommonBaseData()?.approval_type == "1" && CommonSpUtil.getCommonBaseData()?.approval_id == "1") {
                    // Under mandatory approval, the first default load of the logged-in user is
                    // dropped when the scene allows forms. This leaves travelers empty, so the
                    // call-car rule asks for a form.
                    if (isFirst == true && isUserSceneRestrict) {
                        return
                    }
                }
                memberIdList = ArrayList()
                it.common_passenger_book_infos?.forEach { passenger ->
                    memberIdList.add(passenger.member_id ?: "")
                }
                // Only the first passenger's id is kept as the picker's preselection. The full id
                // list stays in memberIdList.
                memberListInfo = MemberListInfo()
                var memberBean = MemberListInfo.MemberBean()
                var list = ArrayList<MemberListInfo.MemberBean>()
                memberBean.memberId = it.common_passenger_book_infos?.get(0)?.member_id ?: ""
                list.add(memberBean)
                memberListInfo?.memberBeans = list
                travelerMemberInfoList = ArrayList()
                var name = ""
                // Names are joined with a trailing comma, so for passengers A and B, name becomes
                // "A,B,".
                it.common_passenger_book_infos?.forEach { passenger ->
                    name += passenger.member_name + ","
                    travelerMemberInfoList.add(
                        CarTravelerMemberInfo(
                            passenger.out_reservation,
                            passenger.member_id,
                            passenger.member_name,
                            passenger.member_phone,
                            passenger.cost_center_id,
                            passenger.cost_name,
                            passenger.department_id,
                            passenger.department_name
                        )
                    )
                }
                var travelerMemberPhone = ""
                it.common_passenger_book_infos?.get(0)?.member_phone?.let { phone ->
                    travelerMemberPhone = phone
                }
                this.travelerMemberPhone = travelerMemberPhone
                // The trailing comma is dropped, so "A,B," is shown as "A,B". The size check above
                // guarantees name is not empty here.
                _binding.chooseMemberTv.text = name.substring(0, name.length - 1)
            }
        }

    }

    override fun showUserCarStandard(response: TravelStandardByGaodeH5Response?) {
        // Missing fields become an empty list and empty tips before the standard dialog opens.
        var list = response?.car_travel_standard_info_list ?: ArrayList()
        var tips = response?.car_travel_standard_status_description ?: ""
        val dialog = UserCarStandardH5Fragment.newInstance(list, tips)
        dialog.show(supportFragmentManager, "")
    }

    override fun showToken(token: String) {
        // Opens the trip page in a web view. The URL is UseCarUrl, then "cfsl?token=", then the
        // token, then "#/my-travel".
        startActivity(
            Intent(
                mContext,
                CommonWebViewAndJSActivity::class.java
            ).putExtra(
                "url", Global.Common.UseCarUrl + "cfsl" + "?token=" + token
                        + "#/my-travel"
            )
                .putExtra("isShowDialog", false)
                .putExtra("title", "行程")
        )
    }

    override fun showConfig(response: UserConfigResponse?) {
        // Stores the config in the cache that getCommonBaseData reads, so later checks in this
        // class use the new values.
        CommonSpUtil.putCommonBaseData(response)
    }

    override fun showNotFinishOrder(orderIds: ArrayList<String>, isMoreCarOrder: Boolean) {
        _binding.unfinishedOrderLayout.visibility = View.VISIBLE
        _binding.view1.visibility = View.VISIBLE
        // The list replaces the previous one. The banner's click listener reads the field, so it
        // always opens the latest orders.
        unFinishOrderIdList = orderIds
        this.isMoreCarOrder = isMoreCarOrder
        if (isMoreCarOrder) {
            _binding.unFinishTv.text = "您存在未完成的用车订单，用车完成后不要忘记支付哦。"
        } else {
            _binding.unFinishTv.text = "您存在未完成订单，须完成后，再用车"
        }
        _binding.unfinishedOrderLayout.setOnClickListener {
            if (unFinishOrderIdList.size == 1) {
                startActivity(
                    Intent(
                        this,
                        CarOrderDetailActivity::class.java
                    ).putExtra("order_id", unFinishOrderIdList[0])
                )

                return@setOnClickListener
            }
            startActivity(
                Intent(
                    this,
                    UseCarOrderListActivity::class.java
                )
            )
        }
    }

    override fun hideOrderLayout() {
        // The banner is hidden and unFinishOrderIdList is emptied, so the call-car check no longer
        // sees old orders.
        unFinishOrderIdList = ArrayList()
        _binding.unfinishedOrderLayout.visibility = View.GONE
        _binding.view1.visibility = View.GONE
    }

    override fun showConfigForUserCar(response: ShowSenceResponse?, isShowFragment: Boolean) {
        if (isShowFragment) {
            //展示dialogfragment
            response?.show_sence_list?.forEach {
                // The scene currently shown is forced visible, so it can still be re-selected in
                // the picker even if the server hid it.
                if (it.sence_name == showSceneContext) {
                    it.bool_is_show = true
                }
            }
            // If no scene is visible, showDataList keeps its previous contents and the picker
            // opens with them.
            if (response?.show_sence_list?.any { it.bool_is_show == true } == true) {
                showDataList = ArrayList(response.show_sence_list?.filter { it.bool_is_show == true }!!)
            }
            val fragment =
                UserCarSceneNewFragment.newInstance(showDataList, fun(it: ShowSenceInfo?) {
                    showSceneContext = it?.sence_name ?: ""
                    showSceneType = it?.sence_type ?: ""
                    _binding.selectUserCarScene.text = it?.sence_name ?: ""
                    // Relationship "3" means the scene does not allow forms. Any other value
                    // allows forms and turns on the mandatory-form rule.
                    isUserSceneRestrict = it?.sence_approval_relationship != "3"
                    //不为3时可以使用申请单 设置是否显示申请单
                    if (it?.sence_approval_relationship != "3") {
                        // An already chosen form is kept as is. Without a form, the form picker is
                        // shown when approval is enabled.
                        if (mExamineId.isNotEmpty()) {
                        } else {
                            if (CommonSpUtil.getCommonBaseData()?.approval_type == "1") {
                                _binding.chooseExamineTv.visibility = View.VISIBLE
                            }
                            // When audit is true, the hand-picked travelers are cleared so they
                            // can be picked again under the new scene.
                            if (audit) {
                                memberIdList = ArrayList()
                                memberListInfo = null
                                _binding.chooseMemberTv.text = "请选择出行人员"
                                _binding.userCarStandard.text = "差旅标准"
                            }
                        }
                    } else {
                        //不可以使用申请单 申请单没有选择隐藏
                        _binding.chooseExamineTv.visibility = View.GONE
                        _binding.chooseExamineTv.text = "请选择申请单"
                        if (mExamineId.isNotEmpty()) {
                            memberIdList = ArrayList()
                            memberListInfo = null
                            _binding.chooseMemberTv.text = "请选择出行人员"
                        }
                        mExamineId = ""
                        _binding.userCarStandard.text = "差旅标准"
                    }
                }, showSceneContext)
            fragment.show(supportFragmentManager, "")
        } else {
            //判断是否都未选中
            if (response?.show_sence_list?.all { it.bool_is_show == false } == true) {
                _binding.selectUserCarScene.visibility = View.GONE
            } else {
                showDataList = ArrayList(response?.show_sence_list?.filter { it.bool_is_show == true }!!)
                _binding.selectUserCarScene.visibility = View.VISIBLE
                //判断是否存在默认选中的
                if (response.show_sence_list?.filter { it.bool_is_show == true }?.any { it.default_selected == true } == true) {
                    showSceneContext = response.show_sence_list?.filter {
                        it.default_selected == true
                    }?.get(0)?.sence_name ?: ""
                    showSceneType = response.show_sence_list?.filter {
                        it.default_selected == true
                    }?.get(0)?.sence_type ?: ""
                    _binding.selectUserCarScene.text =
                        response.show_sence_list?.filter {
                            it.default_selected == true
                        }?.get(
                            0
                        )?.sence_name ?: ""
                    isUserSceneRestrict = response.show_sence_list?.filter {
                        it.default_selected == true
                    }?.get(0)?.sence_approval_relationship != "3"
                    //不为3时可以使用申请单 设置是否显示申请单
                    if (CommonSpUtil.getCommonBaseData()?.approval_type == "1" && response.show_sence_list?.filter {
                            it.default_selected == true
                        }?.get(
                            0
                        )?.sence_approval_relationship != "3") {
                        // The form picker appears only when approval is enabled and the default
                        // scene allows forms.
                        _binding.chooseExamineTv.visibility = View.VISIBLE
                    } else {
                        _binding.chooseExamineTv.visibility = View.GONE
                    }
                }
            }
            //加载登录人作为用车人
            if (isLoginPerson) {
                // isFirst true lets passengerSucceed skip this default load under the
                // mandatory-form rule.
                mPresenter?.getConfirmPassengersNew(arrayListOf(UserManager.getUserId()), true)
            }
        }
    }

    override fun showAlert(response: AlertResponse?) {
        // Missing title or message fields are shown as empty text in the dialog.
        val title = response?.title ?: ""
        val msg = response?.msg ?: ""
        val dialog = CommonDialogFragment.Builder()
            .header(title)
            .message(msg)
            .setPositiveButton("知道了") {}.build()
        dialog.show(supportFragmentManager, "")
    }
}
