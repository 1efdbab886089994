/*
 * Runs the refund flow for an international flight order passed in through the intent. The
 * passenger list's checked tickets are the shared selection that every request reads. The bottom
 * button calls applyRefund, which builds a check request and may first show a notice;
 * changingCheck then sends private orders straight to chooseReason and other orders through
 * changingApproval, which lets them continue only when can_order is true. chooseReason opens the
 * reason panel, and tapping a chip sets mChangeType and mChangeReason. Confirming with type 1 goes
 * through a fee warning or a fee estimate before confirmRefund, while other types submit directly;
 * a successful submit posts a refresh event and closes the screen.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.ChangeRefundReasonAdapter
import com.dalmeren.businesstravel.adapter.internationalflight.InternationPlaneChangingPassengerAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.ChangeRefundResponse
import com.dalmeren.businesstravel.bean.hotel.ChangingApprovalResponse
import com.dalmeren.businesstravel.bean.hotel.DeductAmountResponse
import com.dalmeren.businesstravel.bean.hotel.ReasonInfo
import com.dalmeren.businesstravel.bean.request.ChangeAndRefundApplyInfo
import com.dalmeren.businesstravel.bean.request.IntlFlightRefundRequest
import com.dalmeren.businesstravel.bean.request.PlaneChangingRequestBean
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityPlaneRefundInternationBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * 国际机票 - 退票
 */
class InternationPlaneRefundActivity: NewBaseBindingActivity() {
    /**
     * Inflated lazily the first time the base class asks getContentView for the root view, so
     * every later use of _binding shares that one layout.
     */
    private val _binding by lazy { ActivityPlaneRefundInternationBinding.inflate(layoutInflater) }

    /**
     * The checked flags on the tickets held by this adapter are the refund selection read by
     * applyRefund, changingApproval, getDeductAmount and confirmRefund.
     */
    var passengerAdapter: InternationPlaneChangingPassengerAdapter? = null
    private var reasonAdapter: ChangeRefundReasonAdapter? = null

    /**
     * Reason type sent as change_reason by confirmRefund; it is 1 until a reason is tapped and
     * goes back to 1 on every tab change.
     */
    private var mChangeType = 1
    /**
     * Text of the tapped reason; while it is empty, the confirm button refuses to continue.
     */
    private var mChangeReason = ""

    private var mOrderBean: PlaneOrderDetailResponse? = null
    private var approvalResponse: ChangingApprovalResponse? = null
    /**
     * The full reason list from the last chooseReason response, kept so each tab can filter it
     * again without a new request.
     */
    private var listForReason: ArrayList<ReasonInfo>? = arrayListOf()

    override fun getContentView(): View {
        return _binding.root
    }

    override fun initView() {
        // A non-null cast, so this screen needs a serialized order under the "data" extra.
        mOrderBean = intent.getSerializableExtra("data") as PlaneOrderDetailResponse

        _binding.commonToolbar.setCenterTitle("国际机票退票")
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }
        // The passengers come from passenger_list2, the same list getDeductAmount walks to count
        // fee-paying passengers; the row callback does nothing.
        passengerAdapter = InternationPlaneChangingPassengerAdapter(mOrderBean?.passenger_list2) {

        }
        _binding.passengerRv.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = passengerAdapter
        }

        // Sets the notice text and registers the phone, submit and confirm listeners.
        initData()

        _binding.reasonRv.run {
            // Reason chips flow left to right and wrap onto new rows, stretched to the row height.
            layoutManager = FlexboxLayoutManager(mContext).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                alignItems = AlignItems.STRETCH
            }
            // Starts empty and is filled by chooseReason or a tab change. The tapped type maps as:
            // 2 gives 0, 1 gives 1, 3 gives 3, and a null item gives 1.
            adapter = ChangeRefundReasonAdapter(arrayListOf()) {
                // a reason of type 2 is submitted as 0
                mChangeType = if ( 2 == it?.change_type ) 0 else (it?.change_type ?: 1)
                mChangeReason = it?.description ?: ""
            }.apply {
                reasonAdapter = this
            }
        }

        // Only hides the panel; the current type and reason stay set for the next confirm.
        _binding.cancelTv.setOnClickListener {
            _binding.reasonDialog.visibility = View.GONE
        }

        // Tab position p shows the reasons whose change_type is p + 1, so the first tab lists type
        // 1 and the second lists type 2. Any earlier pick is cleared first, so the user must pick
        // again.
        _binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mChangeType = 1
                mChangeReason = ""
                // Passes the chips currently shown to ExtendClass.reSetReason before the list is
                // replaced.
                ExtendClass.reSetReason(reasonAdapter?.data as ArrayList<ReasonInfo>?)

                val list = arrayListOf<ReasonInfo>()
                listForReason?.forEach {
                    if (it.change_type == tab.position + 1) {
                        list.add(it)
                    }
                }
                reasonAdapter?.replaceData(list)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) { }

            override fun onTabReselected(tab: TabLayout.Tab) { }
        })
    }

    private fun initData() {
        // The service number is appended to the notice, and the same number is passed to
        // setSignText.
        _binding.noticeTv.text = "退票说明:\n1、如已办理选座值机业务，请先取消选座值机后再提交退票申请；\n2、根据航司规定，往返或联程出在一个票号上时，第一程未使用的情况下，两段行程只能同退同改，无法分开办理退改业务。" +
                " 改签后再退票，票款可能需退还至乘机人银行卡上，如有其它疑问请致电客服:${Global.Common.SERVICE_TEL_PHONE}"
        _binding.noticeTv.setSignText(Global.Common.SERVICE_TEL_PHONE)

        initListener()
    }

    private fun initListener() {
        // A tap anywhere on the notice dials the service number.
        _binding.noticeTv.setOnClickListener {
            AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
        }

        _binding.btn.setOnClickListener {
            applyRefund()
        }

        // Runs only after a reason has been picked, and hides the panel before choosing the next
        // step.
        _binding.confirmTv.setOnClickListener {
            if ( mChangeReason.isEmpty() ) {
                ToastUtil.showLong("请选择原因")
                return@setOnClickListener
            }
            _binding.reasonDialog.visibility = View.GONE

            if ( mChangeType == 1 ) {
                // Counts segments with a non-empty optimization_list_label on checked tickets. If
                // any exist, no fee estimate is fetched and a general fee warning is shown;
                // otherwise getDeductAmount asks the server for the fee.
                var isIncreaseLabel = 0
                passengerAdapter?.data?.forEach {
                    it.ticket_list?.filter { it.checked == true }?.forEach {
                        it.flight_passenger_segment_info_list?.forEach {
                            if ( (it.optimization_list_label ?: "").isNotEmpty() ) isIncreaseLabel++
                        }
                    }
                }

                if ( isIncreaseLabel > 0 ) {
                    CommonDialogFragment.Builder()
                        .header("退票提醒")
                        .simpleTextMessage(
                            SimpleText.from(
                                "根据航司规定本次退票可能会产生退票费用，具体金额以航司审核为准。如有疑问请联系客服："
                                        + Global.Common.SERVICE_TEL_PHONE
                            )
                                .all(Global.Common.SERVICE_TEL_PHONE)
                                .textColor(R.color.color_208cff)
                        )
                        .setTextOnclick {
                            // Tapping the highlighted number in the message dials customer
                            // service.
                            AppUtil.callPhone(this@InternationPlaneRefundActivity, Global.Common.SERVICE_TEL_PHONE)
                        }
                        .setPositiveButton("继续退票") {
                            // Continues straight to submission; cancelling leaves the screen as it
                            // is, so the user can confirm again.
                            confirmRefund()
                        }
                        .setNegativeButton("取消退票") {}
                        .setCancelable(false)
                        .build()
                        .show(supportFragmentManager,"dialog")
                } else {
                    getDeductAmount()
                }
            } else {
                // Every type other than 1, including the 0 stored for a type-2 reason, skips the
                // fee step.
                confirmRefund()
            }
        }
    }

    /**
     * Loads the refund reasons with type argument "2" and opens the panel on the first tab.
     */
    private fun chooseReason() {
        showProDialog()
        Retrofit.getRetrofit()!!.planeChangingReason(UserManager.getUserId(), "2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if ( SUCCESS_RESPONSE == resBean?.ret_code ) {
                        listForReason = (resBean.data as ChangeRefundResponse?)?.refund_or_change_reasons
                        _binding.reasonDialog.visibility = View.VISIBLE
                        // If the first tab is already selected, select() only reaches
                        // onTabReselected, which is empty. The list is therefore filled with
                        // type-1 reasons explicitly below.
                        _binding.tabLayout.getTabAt(0)?.select()
                        val list = arrayListOf<ReasonInfo>()
                        listForReason?.forEach {
                            if ( it.change_type == 1 ) {
                                list.add(it)
                            }
                        }
                        reasonAdapter?.replaceData(list)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    private fun getDeductAmount() {
        // Collects the segment ids of all checked tickets, with null ids sent as "". Duplicates
        // are removed, so a segment shared by two passengers is priced once here; for example,
        // ["S1", "S1", "S2"] becomes ["S1", "S2"].
        val segIds = arrayListOf<String>()
        passengerAdapter?.data?.forEach {
            it.ticket_list?.filter { it.checked == true }?.forEach {
                it.flight_passenger_segment_info_list?.forEach {
                    segIds.add(it.seg_id ?: "")
                }
            }
        }
        val segIdsFilter = ArrayList(segIds.distinct())
        showProDialog()
        Retrofit.getRetrofit()!!.getDeductAmount("2", segIdsFilter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if ( SUCCESS_RESPONSE == resBean?.ret_code ) {
                        var total = 0.0

                        val data = resBean.data as DeductAmountResponse?
                        for ( index in data?.segment_deduct_amount_list?.indices!! ) {
                            // One segment with a null or empty amount stops the sum. The general
                            // fee warning is shown and total is set to -1.0 to mark that case; an
                            // amount that does not parse as a number adds 0.
                            val deductAmount = data!!.segment_deduct_amount_list!![index].deduct_amount
                            if ( deductAmount.isNullOrEmpty() ) {
                                CommonDialogFragment.Builder()
                                    .header("退票提醒")
                                    .simpleTextMessage(
                                        SimpleText.from(
                                            "根据航司规定本次退票可能会产生退票费用，具体金额以航司审核为准。如有疑问请联系客服："
                                                    + Global.Common.SERVICE_TEL_PHONE
                                        )
                                            .all(Global.Common.SERVICE_TEL_PHONE)
                                            .textColor(R.color.color_208cff)
                                    )
                                    .setTextOnclick {
                                        AppUtil.callPhone(this@InternationPlaneRefundActivity, Global.Common.SERVICE_TEL_PHONE)
                                    }
                                    .setPositiveButton("继续退票") {
                                        confirmRefund()
                                    }
                                    .setNegativeButton("取消退票") {}
                                    .setCancelable(false)
                                    .build()
                                    .show(supportFragmentManager,"dialog")

                                total = -1.0
                                break
                            } else {
                                total += deductAmount.toDoubleOrNull() ?: 0.0
                            }
                        }

                        // Stops here after the warning so the fee estimate dialog is not shown on
                        // top of it.
                        if (total == -1.0) return

                        var realTotal = 0.0
                        // The summed segment fee is counted once per passenger with at least one
                        // checked ticket. For example, segments of 120.5 and 80 give 200.5, and two
                        // such passengers give ¥401.0.
                        for (index in mOrderBean?.passenger_list2?.indices!!) {
                            if ( mOrderBean?.passenger_list2!![index].ticket_list?.any { it.checked == true } == true ) {
                                realTotal += total
                            }
                        }

                        // Only the amount and the sentence after it are coloured; continuing
                        // submits through confirmRefund.
                        CommonDialogFragment.Builder()
                            .simpleTextMessage(
                                SimpleText.from("根据航司规定本次退票预计收取退票费：\n¥${realTotal}，最终结果以航司实际退款为准。")
                                    .all("¥${realTotal}，最终结果以航司实际退款为准。")
                                    .textColor(R.color.color_ef6e33)
                            )
                            .setPositiveButton("继续退票") {
                                confirmRefund()
                            }
                            .setNegativeButton("取消退票") {}
                            .setCancelable(false)
                            .build()
                            .show(supportFragmentManager,"dialog")
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    fun applyRefund() {
        // Request for the server check; apply_type 2 and the order number identify this as a
        // refund of this order.
        val reqBean = PlaneChangingRequestBean().apply {
            member_id = UserManager.getUserId()
            apply_type = 2
            order_id = mOrderBean?.air_ticket_order_info?.order_no ?: ""
        }

        val ticketNoAndFlightInfos = arrayListOf<PlaneChangingRequestBean.TicketFlightInfoBean>()
        // Stops only when the passenger data exists and no ticket is checked; if the adapter has
        // no data, the check is skipped.
        if ( passengerAdapter?.data?.any { it.ticket_list?.any { it.checked == true } == true } == false ) {
            ToastUtil.showLong("请选择您要退票的行程")
            return
        }

        val segIds = arrayListOf<String>()
        var isIncreaseLabel = 0

        passengerAdapter?.data?.forEach {
            it.ticket_list?.filter { it.checked == true }?.forEach {
                // Each checked ticket becomes one entry with its ticket number and, per segment,
                // the original departure and arrival airports and flight number.
                val ticketFlightInfos = arrayListOf<PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean>()
                it.flight_passenger_segment_info_list?.forEach {
                    // Segments with air_line_sale_flag set are counted so that a slower-processing
                    // notice can be shown before the check.
                    if ( it.air_line_sale_flag == true ) isIncreaseLabel++
                    segIds.add(it.seg_id ?: "")
                    ticketFlightInfos.add(PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean().apply {
                        original_flight_info = PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean.OriginalBean().apply {
                            arr_airport = it.arr_airport
                            dpt_airport = it.dpt_airport
                            flight_no = it.flight_no
                        }
                    })
                }
                ticketNoAndFlightInfos.add(
                    PlaneChangingRequestBean.TicketFlightInfoBean().apply {
                        ticket_no = it.ticket_no
                        flight_infos = ticketFlightInfos
                    }
                )
            }
        }
        reqBean.ticket_no_and_flight_infos = ticketNoAndFlightInfos
        // Segment ids are deduplicated across passengers, as in getDeductAmount.
        reqBean.apply_segment_ids = ArrayList(segIds.distinct())

        if (isIncreaseLabel > 0) {
            // Confirming runs changingCheck; cancelling stops the flow before any request.
            CommonDialogFragment.Builder()
                .message("需退改行程，含航司官网票退改速度较慢，请耐心等待")
                .setPositiveButton("确定") {
                    changingCheck(reqBean)
                }
                .setNegativeButton("取消") {}
                .build()
                .show(supportFragmentManager, "")
        } else {
            changingCheck(reqBean)
        }
    }

    private fun changingCheck(reqBean: PlaneChangingRequestBean) {
        showProDialog()
        // On success, orders with is_private true go straight to reason selection, and all others
        // must first pass changingApproval. A failure code shows ret_msg in a dialog that must be
        // acknowledged.
        Retrofit.getRetrofit()!!.planeChangingCheck(reqBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if ( SUCCESS_RESPONSE == resBean?.ret_code ) {
                        if (mOrderBean?.air_ticket_order_info?.is_private == true) {
                            chooseReason()
                        } else {
                            changingApproval()
                        }
                    } else {
                        CommonDialogFragment.Builder()
                            .setCancelable(false)
                            .message(resBean?.ret_msg ?: "")
                            .setPositiveButton(getString(R.string.i_know)) {}
                            .build()
                            .show(supportFragmentManager, "dialog")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    private fun changingApproval() {
        showProDialog()

        // Sends the member id of each passenger with at least one checked ticket, using "" for a
        // missing id.
        val memberIds = arrayListOf<String>()
        passengerAdapter?.data?.forEach {
            if (it.ticket_list?.any { it.checked == true } == true) {
                memberIds.add(it.member_id ?: "")
            }
        }

        // Asks whether these travellers may refund under the approval rules. Only can_order true
        // opens reason selection; otherwise prompt_msg is shown in a dialog.
        Retrofit.getRetrofit()!!.changingApproval(
            UserManager.getUserId(),
            "2",
            "2",
            memberIds
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    // Stored before the response code is checked, so a failed response may still
                    // set this field.
                    approvalResponse = resBean?.data as ChangingApprovalResponse?
                    if ( SUCCESS_RESPONSE == resBean?.ret_code ) {
                        if ( approvalResponse?.can_order == true ) {
                            chooseReason()
                        } else {
                            CommonDialogFragment.Builder()
                                .setCancelable(false)
                                .message(approvalResponse?.prompt_msg ?: "")
                                .setPositiveButton(getString(R.string.i_know)) { }
                                .build()
                                .show(supportFragmentManager,"dialog")
                        }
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
     * 申请退票
     */
    private fun confirmRefund() {
        showProDialog()
        // One apply entry per checked ticket, carrying the ticket id, its passenger's member id,
        // the reason type as a string and the reason text. Its seg_ids list is built per ticket
        // and is not deduplicated, unlike the check and fee requests.
        val reqBean = IntlFlightRefundRequest().apply {
            refund_apply_info_list = arrayListOf<ChangeAndRefundApplyInfo>().apply {
                passengerAdapter?.data?.forEach { dataItem ->
                    dataItem.ticket_list?.filter { it.checked == true }?.forEach {
                        add(
                            ChangeAndRefundApplyInfo().apply {
                                ticket_id = it.ticket_id
                                ticket_member_id = dataItem.member_id
                                change_reason = mChangeType.toString()
                                change_reason_remark = mChangeReason
                                seg_ids = arrayListOf<String>().apply {
                                    it.flight_passenger_segment_info_list?.forEach {
                                        add(it.seg_id ?: "")
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }

        Retrofit.getRetrofit()!!.intlFlightRefundApply(reqBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<out Any?>?) {
                    dismissProDialog()
                    if ( SUCCESS_RESPONSE == resBean?.ret_code ) {
                        CommonDialogFragment.Builder()
                            .header("退票提醒")
                            .message("已提交退票申请")
                            .setCancelable(false)
                            .setPositiveButton("知道了") {
                                // Posts the plain string event so other screens can reload the
                                // order status, then closes this screen.
                                EventBus.getDefault().post("internation_plane_order_status_refresh")
                                finish()
                            }
                            .build()
                            .show(supportFragmentManager, "")
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    // Failure also dismisses the progress dialog; a non-success code shows ret_msg
                    // in a toast and leaves the user on this screen.
                    error(e)
                    dismissProDialog()
                }
            })
    }
}
