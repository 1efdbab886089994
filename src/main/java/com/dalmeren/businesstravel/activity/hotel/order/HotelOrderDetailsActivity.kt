/*
 * Shows one hotel order and the actions its state allows. initView reads the order id from the
 * "hotel_order_id" extra, wires the listeners and asks the presenter for the detail. The presenter
 * answers through showData, which stores the response and its hotel_order and then runs
 * setOrderData; that fills every section and calls orderStatus to choose the status text and the
 * two bottom button labels. The button listeners branch first on those labels and then on
 * order_status, so the labels are state shared between rendering and clicks. Successful cancel,
 * send-for-approval and cancel-room-sharing calls, a RESULT_OK return for request codes 104, 105
 * or 180, and the "pay_success_refresh_status" event all end in the same reload.
 */
package com.dalmeren.businesstravel.activity.hotel.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonPayNewActivity
import com.dalmeren.businesstravel.activity.hotel.HotelUnsubscribeActivity
import com.dalmeren.businesstravel.activity.hotel.newdetail.HotelDetailNewActivity
import com.dalmeren.businesstravel.activity.integral.IntegralMallActivity
import com.dalmeren.businesstravel.adapter.hotel.HotelReserveDetailAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.HotelOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderInfos
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.HotelOrderDetailsLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.ShowRejectReasonFragment
import com.dalmeren.businesstravel.fragment.hotel.CommonBottomListFragment
import com.dalmeren.businesstravel.fragment.hotel.HotelEleVoucherFragment
import com.dalmeren.businesstravel.fragment.hotel.RoomSharingRuleDialogFragment
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import java.io.Serializable
import com.dalmeren.businesstravel.activity.common.NewPDFActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelUnsubscribeInfo
import com.dalmeren.businesstravel.fragment.hotel.HotelUnsubscribeDetailFragment
import com.bumptech.glide.Glide
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.activity.hotel.HotelMapShowActivity
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity
import com.dalmeren.businesstravel.adapter.common.OrderSendEmailAdapter
import com.dalmeren.businesstravel.adapter.discountcoupon.CouponDetailAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelOrderDetailPersonAdapter
import com.dalmeren.businesstravel.adapter.hotel.RoomSharingCostMoneyAdapter
import com.dalmeren.businesstravel.bean.hotel.HotelShowShareCostPassengerInfo
import com.dalmeren.businesstravel.fragment.common.ShowOrderInvoiceStatusFragment
import com.dalmeren.businesstravel.fragment.invoice.LookInvoiceFragment
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.StringUtils
import android.app.Activity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * The screen has one event-bus handler, getString at the bottom, which reloads the order when the
 * payment-success string arrives.
 */
@BindEventBus
class HotelOrderDetailsActivity : BaseMvpActivity<HotelOrderDetailContract.View, HotelOrderDetailPresenter>(), HotelOrderDetailContract.View {

    /**
     * GO_TO_OPEN_INVOICE is 180, one of the request codes that onActivityResult answers with a
     * reload.
     */
    companion object {
        const val GO_TO_OPEN_INVOICE = 180
    }

    /**
     * Assigned in getContentViews; initView and every presenter callback use it, so it must be
     * inflated before either runs.
     */
    private lateinit var _binding: HotelOrderDetailsLayoutBinding
    /**
     * Created and attached in initView. It is nullable, so every call goes through ?. and does
     * nothing if it has not been created yet.
     */
    private var mPresenter: HotelOrderDetailPresenter? = null
    /**
     * The whole response from the last showData. Room nights, payment, invoice, integral and
     * room-sharing data are read from here, while most order fields come from orderInfo.
     */
    private var mHotelOrderDetailResponse: HotelOrderDetailResponse? = null
    /**
     * Stays "" when the intent has no "hotel_order_id" extra, and that empty id is still what the
     * presenter receives on every reload.
     */
    private var orderId: String = ""
    /**
     * Together with myLocation, filled in initView from the values stored under "hotel_position"
     * and "hotel_my_location", with "" used both as the default and when the lookup returns null.
     */
    private var position = ""
    private var myLocation = ""
    /**
     * The hotel_order part of the last response. Its order_status drives orderStatus, both bottom
     * buttons and the contact-hotel button, and it is null until the first showData.
     */
    private var orderInfo: HotelOrderInfos? = null

    override fun getContentViews(): View {
        // The binding is kept in _binding so later methods can reach the views; the returned root
        // becomes the screen content.
        _binding = HotelOrderDetailsLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // The presenter has to be attached before the first getHotelOrderDetail below, because the
        // answer arrives through this view's callbacks.
        mPresenter = HotelOrderDetailPresenter()
        mPresenter?.attachView(this)
        // The hasExtra check plus the ?: "" fallback keep orderId non-null, even when the extra
        // exists with a null value.
        if (intent.hasExtra("hotel_order_id")) {
            orderId = intent.getStringExtra("hotel_order_id") ?: ""
        }
        _binding.back.setOnClickListener {
            // RESULT_OK is set before finish so the caller gets it; the same listener is set again
            // further down.
            setResult(RESULT_OK)
            finish()
        }
        _binding.refresh.setOnClickListener {
            // A manual reload. It fetches the same orderId again and the screen is redrawn through
            // showData.
            mPresenter?.getHotelOrderDetail(orderId)
        }
        // The ?: "" covers a null result from the lookup as well as the "" default passed in.
        position = kv.decodeString("hotel_position", "") ?: ""
        myLocation = kv.decodeString("hotel_my_location", "") ?: ""
        // First load. Nothing order-specific is drawn until showData calls setOrderData.
        mPresenter?.getHotelOrderDetail(orderId)
        // Left button. A fast-click guard drops quick repeats. Its label wins over the status:
        // orderStatus writes "查看明细" here for statuses 0, 02, 09, 04, 08, 12, 13 and 15, and for
        // 11, 14 and 16 on the day that matches the check-out date; the room-sharing override
        // writes it too. Any other label falls through to the status switch.
        _binding.cancel.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                if (_binding.cancel.text.toString() == "查看明细") {
                    // The panel toggle used throughout: hiding showDetail shows the look_detail_up
                    // arrow, and showing it shows look_detail_down.
                    if (_binding.showDetail.visibility == View.VISIBLE) {
                        _binding.showDetail.visibility = View.GONE
                        _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(this, R.mipmap.look_detail_up),
                            null
                        )
                    } else {
                        _binding.showDetail.visibility = View.VISIBLE
                        _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(this, R.mipmap.look_detail_down),
                            null
                        )
                    }
                } else {
                    // Reached only when the label is something other than "查看明细". For "00" and
                    // "01" it is "取消订单", for "05" and "06" it is "退订", and for 11, 14 and 16 it is
                    // "退订" on any other day. A null status, or one not listed, does nothing.
                    when (orderInfo?.order_status) {
                        "00", "01" -> {
                            // Asks for confirmation first. The negative button only closes the
                            // dialog, and the positive one cancels through the presenter, which
                            // reports back through onCancelSucceed.
                            CommonDialogFragment
                                .Builder()
                                .message(getString(R.string.cancel_order_or_not))
                                .setNegativeButton(getString(R.string.cancel)) {

                                }
                                .setPositiveButton(getString(R.string.ensure)) {
                                    // This cancels by orderInfo.order_id from the response, not by
                                    // the orderId taken from the intent.
                                    mPresenter?.cancelOrder(orderInfo?.order_id?:"")
                                }
                                .build()
                                .show(supportFragmentManager, "order")
                        }
                        "05", "06", "11", "14", "16" -> {
                            if (_binding.cancel.text == "查看明细") {
                                if (_binding.showDetail.visibility == View.VISIBLE) {
                                    _binding.showDetail.visibility = View.GONE
                                    _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        null,
                                        null,
                                        ContextCompat.getDrawable(this, R.mipmap.look_detail_up),
                                        null
                                    )
                                } else {
                                    _binding.showDetail.visibility = View.VISIBLE
                                    _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        null,
                                        null,
                                        ContextCompat.getDrawable(this, R.mipmap.look_detail_down),
                                        null
                                    )
                                }
                            } else {
                                // Opens the unsubscribe screen for this order with request code
                                // 104; a RESULT_OK return from it reloads the order in
                                // onActivityResult.
                                startActivityForResult(Intent(this@HotelOrderDetailsActivity, HotelUnsubscribeActivity::class.java).putExtra("hotel_order_id", orderId), 104)
                            }
                        }
                        "0","-1","02","03","04","07","08","09","12","13","15" -> {
                            // For these statuses the left button shows "查看明细" or is hidden, so
                            // this branch only toggles the price panel.
                            if (_binding.showDetail.visibility == View.VISIBLE) {
                                _binding.showDetail.visibility = View.GONE
                                _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    null,
                                    null,
                                    ContextCompat.getDrawable(this, R.mipmap.look_detail_up),
                                    null
                                )
                            } else {
                                _binding.showDetail.visibility = View.VISIBLE
                                _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    null,
                                    null,
                                    ContextCompat.getDrawable(this, R.mipmap.look_detail_down),
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }
        // Right button, behind the same fast-click guard. Checks run in a fixed order: the "查看明细"
        // label, which statuses 03, -1 and 07 give it; then the "取消拼房" label from the room-sharing
        // override; then order_status.
        _binding.next.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                if (_binding.next.text.toString() == "查看明细") {
                    if (_binding.showDetail.visibility == View.VISIBLE) {
                        _binding.showDetail.visibility = View.GONE
                        _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(this, R.mipmap.look_detail_up),
                            null
                        )
                    } else {
                        _binding.showDetail.visibility = View.VISIBLE
                        _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(this, R.mipmap.look_detail_down),
                            null
                        )
                    }
                } else {
                    // setOrderData writes "取消拼房" after orderStatus whenever is_cancel_room_sharing
                    // is "1", so this check must come before the status switch or the button would
                    // act on the status label it replaced. Success comes back through
                    // onCancelRoomSharingSucceed.
                    if (_binding.next.text.toString() == "取消拼房") {
                        mPresenter?.cancelOrderRoomSharing(orderId)
                    } else {
                        // The status decides the action for labels written by orderStatus: "00" is
                        // "立即送审", "0" is "取消订单", "01" is "立即支付", and the long list shows "续订" or
                        // "再次预订". For "12" the button is hidden.
                        when (orderInfo?.order_status) {
                            "00" -> {
                                // Sends the order for approval with orderId and the hotel order's
                                // apply_id, or "" when that is missing. onExamineSucceed handles
                                // the reply.
                                mPresenter?.createExamineOrder(
                                    orderId,
                                    mHotelOrderDetailResponse?.hotel_order?.apply_id ?: ""
                                )
                            }
                            "0" -> {
                                // For status "0" the right button carries the cancel action, and
                                // it uses the same confirm-then-cancel dialog as the left button.
                                CommonDialogFragment
                                    .Builder()
                                    .message(getString(R.string.cancel_order_or_not))
                                    .setNegativeButton(getString(R.string.cancel)) {

                                    }
                                    .setPositiveButton(getString(R.string.ensure)) {
                                        mPresenter?.cancelOrder(orderInfo?.order_id ?: "")
                                    }
                                    .build()
                                    .show(supportFragmentManager, "order")
                            }
                            "11", "16", "13", "14", "02", "04", "05", "06", "08", "09", "15" -> {
                                // Renewal and rebooking both reopen the hotel's detail screen; the
                                // extras decide whether dates are carried over.
                                val intent =
                                    Intent(this@HotelOrderDetailsActivity, HotelDetailNewActivity::class.java)
                                // For a renewal the new stay starts on the old check-out date and
                                // ends one day later: if the order leaves on day D, the search
                                // runs from D to D+1. Statuses outside this list open the hotel
                                // with no dates.
                                if (orderInfo?.order_status in listOf("05", "06", "11", "16", "13", "14")) {
                                    // 状态为16且按钮文字为再次预订时,不带入住和离店日期
                                    if (!(orderInfo?.order_status == "16" && _binding.next.text == "再次预订")) {
                                        intent.putExtra(
                                            "hotel_in_time",
                                            ExtendClass.timeDate(orderInfo?.live_out_date ?: "")
                                        )
                                        intent.putExtra(
                                            "hotel_out_time",
                                            DateUtils.getDayAfter((ExtendClass.timeDate(orderInfo?.live_out_date ?: "")))
                                        )
                                    }
                                }
                                // The hotel id is always passed. The flag is true only when
                                // bissiness_type is "1", the same value setOrderData shows as
                                // "因私".
                                intent.putExtra("hotel_id", orderInfo?.hotel_id)
                                intent.putExtra(
                                    "hotel_order_type_for_boolean",
                                    orderInfo?.bissiness_type == "1"
                                )
                                startActivity(intent)
                            }
                            "01" -> {
                                // RESULT_OK is set before starting the payment screen, and this
                                // screen then finishes. The caller has its result, and leaving
                                // payment does not return to this stale view.
                                setResult(RESULT_OK)
                                // orderInfo is passed as a Serializable extra along with its order
                                // id and the "hotel_pay_type" order type.
                                startActivity(
                                    Intent(
                                        mContext, CommonPayNewActivity::class.java
                                    ).putExtra("order_id", orderInfo?.order_id)
                                        .putExtra("order_type", "hotel_pay_type")
                                        .putExtra("order_detail", orderInfo as Serializable?)
                                )
                                finish()
                            }
                        }
                    }
                }
            }
        }
        // This button does two jobs. For statuses "14" and "09", setOrderData labels it "入住确認单"
        // and it requests the voucher; for every other status it offers the hotel's phone numbers.
        _binding.contactHotel.setOnClickListener {
            if (orderInfo?.order_status == "14" || orderInfo?.order_status == "09") {
                val size = mHotelOrderDetailResponse?.room_and_nights?.size ?: 0
                // With more than one room the user picks a room in HotelEleVoucherFragment, and
                // the picked value goes to getEleVoucher. With exactly one room the first room's
                // order_roomtype_id is used directly.
                if (size > 1) {
                    HotelEleVoucherFragment.newInstance(mHotelOrderDetailResponse?.room_and_nights ?: arrayListOf()) {
                        mPresenter?.getEleVoucher(orderId, it)
                    }.show(supportFragmentManager, "")
                    return@setOnClickListener
                }
                mPresenter?.getEleVoucher(orderId, mHotelOrderDetailResponse?.room_and_nights?.get(0)?.order_room?.order_roomtype_id ?: "")
                return@setOnClickListener
            }
            // An empty phone string makes the tap do nothing.
            if (orderInfo?.hotel_phone?.isEmpty() == true) {
                return@setOnClickListener
            }
            // Numbers are comma separated. "a,b" splits into 2 entries and opens a bottom list of
            // both; a single number opens a dialog whose positive button dials it. The elvis binds
            // tighter than >, so a null phone counts as 0 entries.
            if (orderInfo?.hotel_phone?.split(",")?.size ?: 0 > 1) {
                val fragment = CommonBottomListFragment.newInstance(
                    "联络酒店",
                    "phone",
                    orderInfo?.hotel_phone?.split(",")?.toMutableList()!!
                )
                fragment.show(supportFragmentManager, "")
            } else {
                CommonDialogFragment
                    .Builder()
                    .header(getString(R.string.hotel_phone))
                    .message(orderInfo?.hotel_phone ?: "")
                    .setNegativeButton(getString(R.string.cancel)) {

                    }
                    .setPositiveButton("拨打电话") {
                        AppUtil.callPhone(this, orderInfo?.hotel_phone ?: "")
                    }
                    .build()
                    .show(supportFragmentManager, "phone")
            }
        }
        // This second listener replaces the one set earlier on the same view, so it sets
        // RESULT_OK as well before closing the screen.
        _binding.back.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        // Before toggling, it rebuilds the nightly price list and the service fee from the current
        // orderInfo, the same way setOrderData does, so the panel always shows the latest load.
        _binding.lookDetail.setOnClickListener {
            _binding.showPrice.text = "¥${orderInfo?.nights_total_price?:""}"
            _binding.timePriceNumberRecycleView.layoutManager = LinearLayoutManager(this)
            _binding.timePriceNumberRecycleView.adapter =
                HotelReserveDetailAdapter(
                    mHotelOrderDetailResponse?.room_and_nights?.get(0)?.hotel_room_nights
                        ?: arrayListOf(), orderInfo?.room_num ?: "", "2"
                )
            // Charge type "1" bills the total service price once ("x1单"). Any other value bills
            // the single price per room-night, so a night_num of 3 shows "x3间夜".
            if (orderInfo?.service_price_charge_type == "1") {
                _binding.priceService.text = "¥${orderInfo?.total_service_price ?: ""}"
                _binding.servicePeople.text = "x1单"
            } else {
                _binding.priceService.text = "¥${orderInfo?.single_service_price ?: ""}"
                _binding.servicePeople.text = "x${orderInfo?.night_num ?: ""}间夜"
            }
            if (_binding.showDetail.visibility == View.VISIBLE) {
                _binding.showDetail.visibility = View.GONE
                _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this, R.mipmap.look_detail_up),
                    null
                )
            } else {
                _binding.showDetail.visibility = View.VISIBLE
                _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this, R.mipmap.look_detail_down),
                    null
                )
            }
        }
        // Copies the bare order_id, without the "订单编号：" prefix shown on screen, to the clipboard.
        _binding.orderId.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", orderInfo?.order_id?:"")
            clipboard.setPrimaryClip(clip)
            ToastUtil.showShort("订单号已复制到剪切板")
        }
        // The fail view is made visible only for status "-1" in orderStatus. It shows the apply
        // number, the applicant and the reject reason, each "" when missing.
        _binding.fail.setOnClickListener {
            ShowRejectReasonFragment.newInstance(
                orderInfo?.apply_number?:"",orderInfo?.apply_member_name?:"",orderInfo?.reject_reason?:""
            ).show(supportFragmentManager,"")
        }
        // The close icon and taps on the main layout only collapse the panel and reset the arrow;
        // they never open it.
        _binding.showClose.setOnClickListener {
            _binding.showDetail.visibility = View.GONE
            _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, R.mipmap.look_detail_up),
                null
            )
        }
        _binding.mainLayout.setOnClickListener {
            _binding.showDetail.visibility = View.GONE
            _binding.lookDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, R.mipmap.look_detail_up),
                null
            )
        }
        // The fast-click guard keeps quick repeats from firing duplicate requests. The list comes
        // back through setUnHotelDetailList; setOrderData shows this row only for statuses 13 to
        // 16.
        _binding.unsubscribeDetailLayout.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                mPresenter?.getUnHotelDetail(orderId)
            }
        }
        _binding.contactService.setOnClickListener {
            // Dials the fixed service number kept in Global.Common.
            AppUtil.callPhone(this, Global.Common.SERVICE_TEL_PHONE)
        }

        //行程过来
        if (intent.hasExtra("route_source"))
            // setOrderData rewrites orderTitle on every load, so it checks "route_source" again at
            // its end to keep this title.
            _binding.orderTitle.text = "行程信息"

        //集团公司id为157时显示发票信息
        val data = CommonSpUtil.getCommonBaseData()
        // The base data is read once here. If it is null, or the id differs, the label keeps its
        // layout text.
        if ("157" == data?.group_company_id){
            _binding.clThingText.text = "发票信息"
        }

        //点击事件
        _binding.integralResidue.setOnClickListener {
            startActivity(Intent(this,IntegralMallActivity::class.java))
        }
        _binding.roomSharingText.setOnClickListener {
            // Shows the room-sharing rules; it needs no order data.
            RoomSharingRuleDialogFragment().show(supportFragmentManager,"")
        }
        // Only the value "1" shows the integral section. Any other value, or missing base data,
        // hides it.
        if ("1" == CommonSpUtil.getCommonBaseData()?.booking_show_integral_status){
            _binding.integralLayout.visibility = View.VISIBLE
        }else{
            _binding.integralLayout.visibility = View.GONE
        }
    }

    override fun showData(it: HotelOrderDetailResponse?) {
        // Both fields must be set before setOrderData, which reads the response and orderInfo
        // throughout.
        mHotelOrderDetailResponse = it
        orderInfo = it?.hotel_order
        setOrderData()
    }

    override fun onCancelSucceed() {
        // Reloads first so the new status replaces the old buttons; the toast shows at once
        // without waiting for the reload.
        mPresenter?.getHotelOrderDetail(orderId)
        ToastUtil.showShort("取消成功")
    }

    /**
     * There are three outcomes. A reply whose ret_code equals SUCCESS_RESPONSE shows a toast and
     * reloads. Any other code shows ret_msg in a long toast and keeps the current view. A null
     * reply shows a generic server-error toast and does not reload.
     */
    override fun onExamineSucceed(it: BaseResponse<Any>?) {
        if (it != null) {
            if (it.ret_code == SUCCESS_RESPONSE) {
                ToastUtil.showShort("送审成功")
                mPresenter?.getHotelOrderDetail(orderId)
            } else{
                ToastUtil.showLong(it.ret_msg)
            }
        } else {
            ToastUtil.showShort("服务端异常，请稍后再试")
        }
    }

    override fun onCancelRoomSharingSucceed() {
        // Reloading drops the "取消拼房" override if the new response no longer sets
        // is_cancel_room_sharing to "1".
        mPresenter?.getHotelOrderDetail(orderId)
        ToastUtil.showShort("取消拼房成功")
    }

    override fun setUnHotelDetailList(it: ArrayList<HotelUnsubscribeInfo>) {
        // Shows the unsubscribe records as a dialog tagged "detail".
        HotelUnsubscribeDetailFragment.newInstance(it).show(supportFragmentManager, "detail")
    }

    override fun showPDFUrl(response: String) {
        // Opens the PDF viewer titled "入住确認单" with the given URL, matching the contact-hotel label
        // used for statuses 14 and 09.
        startActivity(
            Intent(mContext,NewPDFActivity::class.java)
                .putExtra("pdf_title", "入住确认单")
                .putExtra("pdf_url", response)
        )
    }

    override fun showErrorStr(errorString: String) {
        // A plain notice with one acknowledge button that only closes it.
        CommonDialogFragment.Builder()
            .header("温馨提示")
            .message(errorString)
            .setPositiveButton("知道了") {
            }
            .build()
            .show(supportFragmentManager, "")
    }

    /**
     * Redraws the whole order on every load. Order matters: orderStatus sets the buttons before
     * the room-sharing override replaces them, and the "route_source" block near the end hides
     * sections that earlier steps made visible. Some listeners are set here instead of in initView
     * because they read this load's data.
     */
    private fun setOrderData() {
        // Only bissiness_type "1" gives "因私"; every other value, null included, gives "因公".
        _binding.orderTitle.text =
            "订单详情-" + if ("1" == orderInfo?.bissiness_type) "因私" else "因公"
        _binding.orderId.text = "订单编号：" + orderInfo?.order_id

        //查看审批
        if ((orderInfo?.order_approval_info_list?.size ?: 0) > 0) {
            // The listener is set only while there is at least one approval.
            _binding.seeExamine.visibility = View.VISIBLE
            _binding.seeExamine.setOnClickListener {

                // Exactly one approval opens its detail directly with flag "0" and that entry's
                // apply_id and handle_id. Two or more open a chooser anchored to the seeExamine
                // view.
                if (orderInfo?.order_approval_info_list?.isNotEmpty() == true && (orderInfo?.order_approval_info_list?.size == 1)) {
                    startActivity(Intent(this, ExamineDetailActivity::class.java).apply {
                        putExtra("flag", "0")
                        putExtra("id", orderInfo?.order_approval_info_list?.get(0)?.apply_id ?: "")
                        putExtra("h_id", orderInfo?.order_approval_info_list?.get(0)?.handle_id ?: "")})
                    return@setOnClickListener
                }
                PopupWindowUtils.chooseOrderApproval(this, _binding.seeExamine,orderInfo?.order_approval_info_list)
            }
        }else{_binding.seeExamine.visibility = View.GONE}

        // Opened from the itinerary, approvals are hidden even when the list has entries.
        if (intent.hasExtra("route_source")){
            _binding.seeExamine.visibility = View.GONE
        }

        _binding.book.text = "预订人：" + orderInfo?.member_name + "-" + (orderInfo?.department_name ?: "")
        // The booking time is formatted with the pattern given here; a missing date is passed in
        // as "".
        _binding.bookTime.text = "预订时间：" + ExtendClass.timeDate(orderInfo?.booking_date ?: "", "yyyy-MM-dd HH:mm:ss")
        // Glide shows the loading image while the hotel picture loads and the error icon if
        // loading fails; a null URL is passed as "".
        Glide.with(this).load(orderInfo?.hotel_view_image ?: "")
            .placeholder(R.mipmap.hotel_image_defult_loading)
            .error(R.mipmap.hotel_pay_error_icon).into(_binding.smartImage)
        _binding.hotelName.text = orderInfo?.hotel_name
        _binding.hotelAddress.text = orderInfo?.hotel_address ?: ""
        // Builds "room type | N间 | M晚" from roomtype_name, room_num and night_count.
        _binding.roomType.text =
            "${orderInfo?.roomtype_name ?: ""} | ${orderInfo?.room_num ?: ""}间 | ${orderInfo?.night_count}晚"
        val breakfast = orderInfo?.breakfast_desc ?: ""
        val bedType = orderInfo?.bed_type_name
            ?: ""
        val window = orderInfo?.window_flag ?: ""
        // The window word is chosen from window_flag, and the " ｜ " separator is added only when
        // breakfast text exists. A breakfast text B, bed text T and flag "2" give B + T + " ｜ 有窗";
        // with no breakfast they give T + "有窗". An unlisted flag such as "3" adds nothing.
        val num = when (window) {
            "0" -> if (breakfast.isEmpty()) "无窗" else " ｜ 无窗"
            "1" -> if (breakfast.isEmpty()) "部分有窗" else " ｜ 部分有窗"
            "2" -> if (breakfast.isEmpty()) "有窗" else " ｜ 有窗"
            "4" -> if (breakfast.isEmpty()) "内窗" else " ｜ 内窗"
            "5" -> if (breakfast.isEmpty()) "天窗" else " ｜ 天窗"
            "6" -> if (breakfast.isEmpty()) "封闭窗" else " ｜ 封闭窗"
            "7" -> if (breakfast.isEmpty()) "飘窗" else " ｜ 飘窗"
            else -> ""
        }
        _binding.roomExplain.text = breakfast + bedType + num
        // The date is formatted as "yyyy年MM月dd日" and substring(5) drops the four-digit year and
        // "年", leaving "MM月dd日". The weekday in brackets and the earliest check-in time follow.
        _binding.inTimeDesc.text =
            (ExtendClass.timeDate(orderInfo?.live_in_date
                ?: "", "yyyy年MM月dd日")?.substring(5) ?: "") +
                    "(${orderInfo?.live_in_date_week})" + orderInfo?.earliest_check_in_time + "后入住"
        // Check-out uses the same trimming, then adds the weekday and the latest departure time.
        _binding.outTimeDesc.text =
            (ExtendClass.timeDate(orderInfo?.live_out_date
                ?: "", "yyyy年MM月dd日")?.substring(5) ?: "") +
                    "(${orderInfo?.live_out_date_week}" +
                    ")" + orderInfo?.latest_departure_time + "前离店"
        _binding.freeCancel.text = orderInfo?.cancel_policy ?: ""

        // One adapter lists the guests of every room in room_and_nights, or an empty list when the
        // response has none.
        _binding.peopleList.layoutManager = LinearLayoutManager(this)
        _binding.peopleList.adapter = HotelOrderDetailPersonAdapter(
            (mHotelOrderDetailResponse?.room_and_nights ?: arrayListOf())
        )

        // These travel rows are only ever shown here, and only when their text is non-empty. Near
        // the end of this method the whole travel block is hidden when all four of its fields are
        // empty.
        if (orderInfo?.project_name.isNullOrEmpty().not()) {
            _binding.projectText.visibility = View.VISIBLE
            _binding.project.visibility = View.VISIBLE
            _binding.project.text = orderInfo?.project_name
        }
        if (orderInfo?.delivery_remark.isNullOrEmpty().not()) {
            _binding.clThing.visibility = View.VISIBLE
            _binding.clThingText.visibility = View.VISIBLE
            _binding.line3.visibility = View.VISIBLE
            _binding.clThing.text = orderInfo?.delivery_remark
        }
        if (orderInfo?.overproof_reason.isNullOrEmpty().not()) {
            _binding.overproof.visibility = View.VISIBLE
            _binding.overproofText.visibility = View.VISIBLE
            _binding.overproof.text = orderInfo?.overproof_reason
        }
        _binding.linkman.text = orderInfo?.contanct_name
        // The contact phone is shown through StringUtils.showPhoneNumber with false passed as its
        // second argument.
        _binding.phone.text = StringUtils.showPhoneNumber(orderInfo?.contanct_phone, false)

        // A missing or empty payment type shows "未支付". Known codes are grouped into five methods,
        // and any other code shows "其他".
        if ((mHotelOrderDetailResponse?.hotel_payment?.payment_type ?: "").isEmpty()) {
            _binding.pay.text = "未支付"
        } else {
            _binding.pay.text =
                when (mHotelOrderDetailResponse?.hotel_payment?.payment_type ?: "") {
                    "1", "27", "64",//支付宝
                    "67",
                    -> "支付宝"

                    "10", "26",//在线支付
                    -> "在线支付"

                    "4", "28", "63", "66",//微信
                    -> "微信"

                    "5", "29",//月结
                    -> "月结"

                    "62", "65",//云闪付
                    -> "云闪付"

                    else -> "其他"
                }
        }
        // The actual paid amount is shown only when payment_status is "03" and is hidden for every
        // other value.
        if (mHotelOrderDetailResponse?.hotel_payment?.payment_status == "03") {
            _binding.realityText.visibility = View.VISIBLE
            _binding.reality.visibility = View.VISIBLE
            _binding.reality.text =
                "¥" + mHotelOrderDetailResponse?.hotel_payment?.payment_total_price
        } else {
            _binding.realityText.visibility = View.GONE
            _binding.reality.visibility = View.GONE
        }
        _binding.price.text = "¥" + orderInfo?.order_price
        // orderStatus gets "" for a null status, which matches no branch, so the buttons keep
        // whatever text and visibility they already had.
        orderStatus(orderInfo?.order_status ?: "", orderInfo?.live_out_date ?: "")


        // Runs after orderStatus on purpose: for a room-sharing order that can be cancelled it
        // replaces the status buttons with "查看明细" and "取消拼房" and hides lookDetail. Both click
        // listeners check these labels before the status.
        if (mHotelOrderDetailResponse?.hotel_order?.is_cancel_room_sharing == "1") {
            _binding.lookDetail.visibility = View.GONE
            _binding.cancel.visibility = View.VISIBLE
            _binding.next.visibility = View.VISIBLE
            _binding.cancel.text = "查看明细"
            _binding.next.text = "取消拼房"
        }
        // The unsubscribe-detail row appears only for statuses 13, 14, 15 and 16, and is hidden
        // for all other statuses, null included.
        _binding.unsubscribeDetailLayout.visibility = when (orderInfo?.order_status ?: "") {
            "13", "14", "15", "16" -> {
                View.VISIBLE
            }

            else -> {
                View.GONE
            }
        }


        _binding.map.setOnClickListener {
            // Sends the hotel's name, address and coordinates to the map screen; the longitude
            // extra key is "hotel_log".
            startActivity(
                Intent(
                    this@HotelOrderDetailsActivity,
                    HotelMapShowActivity::class.java
                )
                    .putExtra("hotel_name", orderInfo?.hotel_name)
                    .putExtra("hotel_address", orderInfo?.hotel_address)
                    .putExtra("hotel_lat", orderInfo?.hotel_latitude)
                    .putExtra("hotel_log", orderInfo?.hotel_longitude)
            )
        }
        // 房费总价
        _binding.showPrice.text = "¥" + (orderInfo?.nights_total_price ?: "")
        // 时间价格数明细
        _binding.timePriceNumberRecycleView.layoutManager = LinearLayoutManager(this)
        // Built from the first room's nightly prices with room_num and the mode "2", the same
        // arguments the lookDetail listener uses.
        _binding.timePriceNumberRecycleView.adapter =
            HotelReserveDetailAdapter(
                mHotelOrderDetailResponse?.room_and_nights?.get(0)?.hotel_room_nights
                    ?: arrayListOf(),
                orderInfo?.room_num ?: "", "2"
            )


        // The same fee rule as the lookDetail listener. It is filled now so the panel is correct
        // even before that listener runs.
        if (orderInfo?.service_price_charge_type == "1") {
            _binding.priceService.text = "¥" + (orderInfo?.total_service_price ?: "")
            _binding.servicePeople.text = "x1单"
        } else {
            _binding.priceService.text = "¥" + (orderInfo?.single_service_price ?: "")
            _binding.servicePeople.text = "x${orderInfo?.night_num ?: ""}间夜"
        }
        // The over-standard note shows only when over_standard_desc_is_show is "1".
        if ((orderInfo?.over_standard_desc_is_show ?: "") == "1") {
            _binding.overproofDesc.visibility = View.VISIBLE
            _binding.overproofDesc.text = orderInfo?.over_standard_by_self_desc ?: ""
        } else {
            _binding.overproofDesc.visibility = View.GONE
        }
        // The cost split shows only when the personal share parses to a number above zero. "12.50"
        // shows the order price, the company part and the personal part; "0.00", a blank value or
        // text that does not parse all count as 0 and hide it.
        if ((orderInfo?.personal_undertake_price.isNullOrBlank()
                .not()) && ((orderInfo?.personal_undertake_price
                ?: "0.00").toDoubleOrNull() ?: 0.00) > 0.00
        ) {
            _binding.overproofLayoutLayout.visibility = View.VISIBLE
            _binding.view10086.visibility = View.VISIBLE
            _binding.orderPrice.text = "¥" + (orderInfo?.order_price ?: "")
            _binding.companyPay.text = "¥" + (orderInfo?.company_undertake_price ?: "")
            _binding.personPay.text = "¥" + (orderInfo?.personal_undertake_price ?: "")
        } else {
            _binding.overproofLayoutLayout.visibility = View.GONE
            _binding.view10086.visibility = View.GONE
        }

        // Voucher types "4" and "6" show the electronic invoice section; "6" also hides its
        // divider and email list. Types "2" and "3", any other value, and null hide it.
        when (orderInfo?.reimbursement_voucher_type) {
            "2" -> {
                _binding.electronicInvoiceSLayout.visibility = View.GONE
            }

            "3" -> {
                _binding.electronicInvoiceSLayout.visibility = View.GONE
            }

            "4" -> {
                _binding.electronicInvoiceSLayout.visibility = View.VISIBLE
            }

            "6" -> {
                _binding.electronicInvoiceSLayout.visibility = View.VISIBLE
                _binding.view7.visibility = View.GONE
                _binding.sendMailDescText.visibility = View.GONE
                _binding.sendMailRecycleView.visibility = View.GONE
            }

            else -> {
                _binding.electronicInvoiceSLayout.visibility = View.GONE
            }
        }
        // The voucher name is shown as given, or "" when null.
        _binding.mailModeType.text = orderInfo?.reimbursement_voucher ?: ""//报销凭证

        // The mail address block needs voucher type "2" and a non-empty addressee. Otherwise it is
        // hidden, so a type "2" order with no addressee shows no address.
        if (orderInfo?.reimbursement_voucher_type == "2") {
            if (orderInfo?.addressee.isNullOrEmpty().not()) {//收件人
                _binding.addressLayout.visibility = View.VISIBLE
                _binding.mailName.text = orderInfo?.addressee ?: ""
                _binding.mailPhone.text = orderInfo?.addressee_phone ?: ""
                _binding.mailAddress.text = orderInfo?.detailed_address ?: ""
            } else {
                _binding.addressLayout.visibility = View.GONE
            }
        } else {
            _binding.addressLayout.visibility = View.GONE
        }

        // 优惠券
        if (orderInfo?.coupon_price_detail.isNullOrEmpty().not()) {
            _binding.couponText.visibility = View.VISIBLE
            _binding.couponPrice.visibility = View.VISIBLE
            _binding.couponPriceDetailRecycleView.visibility = View.VISIBLE
            // The total is shown as a deduction: a coupon_total_amount of "20" shows "-¥20". Each
            // coupon gets a line in the list below.
            _binding.couponPrice.text = "-" + "¥" + (orderInfo?.coupon_total_amount ?: "")
            _binding.couponPriceDetailRecycleView.layoutManager = LinearLayoutManager(this)
            _binding.couponPriceDetailRecycleView.adapter =
                CouponDetailAdapter(
                    (orderInfo?.coupon_price_detail ?: arrayListOf())
                )
        } else {
            _binding.couponText.visibility = View.GONE
            _binding.couponPrice.visibility = View.GONE
            _binding.couponPriceDetailRecycleView.visibility = View.GONE
        }

        // An invoice status of "0" hides the invoice row. Any other value shows it, including
        // null, which becomes "" and then matches none of the branches below, so the row appears
        // with its previous text.
        if (mHotelOrderDetailResponse?.order_invoice?.order_invoice_status == "0") {
            _binding.noOpenInvoiceLayout.visibility = View.GONE
        } else {
            _binding.noOpenInvoiceLayout.visibility = View.VISIBLE
            when (mHotelOrderDetailResponse?.order_invoice?.order_invoice_status ?: "") {
                "1" -> {
                    // "1" means an application is in progress: the hint is shown and the status
                    // text is disabled so it cannot be tapped.
                    _binding.noOpenInvoiceStatus.text = "申请中"
                    _binding.applyHint.visibility = View.VISIBLE
                    _binding.noOpenInvoiceStatus.isClickable = false
                    _binding.noOpenInvoiceStatus.isEnabled = false
                }

                "2" -> {
                    // "2" makes the status tappable, and a tap opens the list of issued invoices.
                    _binding.noOpenInvoiceStatus.text = "部分开票"
                    _binding.applyHint.visibility = View.GONE
                    _binding.noOpenInvoiceStatus.visibility = View.VISIBLE
                    _binding.noOpenInvoiceStatus.isClickable = true
                    _binding.noOpenInvoiceStatus.isEnabled = true
                    _binding.noOpenInvoiceStatus.setOnClickListener {
                        ShowOrderInvoiceStatusFragment.newInstance(mHotelOrderDetailResponse?.order_invoice?.invoice_info_list ?: arrayListOf())
                            .show(supportFragmentManager, "")
                    }
                }

                "3" -> {
                    _binding.applyHint.visibility = View.GONE
                    _binding.noOpenInvoiceStatus.visibility = View.VISIBLE
                    _binding.noOpenInvoiceStatus.isClickable = true
                    _binding.noOpenInvoiceStatus.isEnabled = true

                    // With exactly one invoice, "3" swaps the status row for a single-invoice row;
                    // with any other count it keeps the row, labels it "已开票" and opens the list on
                    // tap.
                    if (mHotelOrderDetailResponse?.order_invoice?.invoice_info_list?.size == 1) {
                        _binding.noOpenInvoiceLayout.visibility = View.GONE
                        _binding.noOpenInvoiceStatus.visibility = View.GONE
                        _binding.noOpenInvoiceStatus.isClickable = false
                        _binding.noOpenInvoiceStatus.isEnabled = false

                        _binding.invoiceSingleLayout.visibility = View.VISIBLE
                        // The single row reads "已开票" only if that invoice's own status is "3", and
                        // is blank otherwise. The elvis is applied before the == comparison.
                        _binding.invoiceStatus.text =
                            if (mHotelOrderDetailResponse?.order_invoice?.invoice_info_list?.get(0)?.invoice_status ?: "" == "3") "已开票" else ""
                        _binding.invoiceApplyTime.text =
                            "开票日期：" + mHotelOrderDetailResponse?.order_invoice?.invoice_info_list?.get(
                                0
                            )?.invoice_date
                        _binding.invoiceSingleLayout.setOnClickListener {
                            // Opens the invoice viewer with the file list and path. Its callback
                            // copies the link it is given to the clipboard and confirms with a
                            // toast.
                            LookInvoiceFragment.newInstance(
                                mHotelOrderDetailResponse?.order_invoice?.invoice_info_list?.get(0)?.file_url_list,
                                mHotelOrderDetailResponse?.order_invoice?.invoice_info_list?.get(0)?.file_path,
                                arrayListOf(),
                                {
                                    val cm =
                                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    val mClipData = ClipData.newPlainText("label", it)
                                    cm.setPrimaryClip(mClipData)
                                    ToastUtil.showLong("链接已复制到剪切板")
                                }
                            )
                                .show(supportFragmentManager, "")
                        }
                    } else {
                        _binding.invoiceSingleLayout.visibility = View.GONE
                        _binding.noOpenInvoiceLayout.visibility = View.VISIBLE
                        _binding.noOpenInvoiceStatus.text = "已开票"
                        _binding.noOpenInvoiceStatus.visibility = View.VISIBLE
                        _binding.noOpenInvoiceStatus.isClickable = true
                        _binding.noOpenInvoiceStatus.isEnabled = true
                        _binding.noOpenInvoiceStatus.setOnClickListener {
                            ShowOrderInvoiceStatusFragment.newInstance(mHotelOrderDetailResponse?.order_invoice?.invoice_info_list ?: arrayListOf())
                                .show(supportFragmentManager, "")
                        }
                    }
                }
            }
        }
        // The style is decided from the label text already written above. "已开票" or "部分开票" on
        // either label makes both blue with an arrow, which marks them as tappable; anything else
        // makes both orange with no icon.
        if (_binding.noOpenInvoiceStatus.text.toString() == "已开票" || _binding.noOpenInvoiceStatus.text.toString() == "部分开票" ||
            _binding.invoiceStatus.text.toString() == "已开票" || _binding.invoiceStatus.text.toString() == "部分开票"
        ) {
            _binding.noOpenInvoiceStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_0068ff
                )
            )
            _binding.invoiceStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_0068ff
                )
            )
            _binding.noOpenInvoiceStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, R.mipmap.right_arr_black3),
                null
            )
            _binding.invoiceStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, R.mipmap.right_arr_black3),
                null
            )
        } else {
            _binding.noOpenInvoiceStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_ff5500
                )
            )
            _binding.invoiceStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_ff5500
                )
            )
            _binding.noOpenInvoiceStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            _binding.invoiceStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }
        // The invoice title and tax number come from the invoice header, each "" when missing.
        _binding.invoiceName.text = mHotelOrderDetailResponse?.order_invoice?.invoice_header?.title ?: ""
        _binding.invoiceTax.text =
            "纳税人识别号：" + (mHotelOrderDetailResponse?.order_invoice?.invoice_header?.identify_number
                ?: "")
        // 发票邮箱列表
        _binding.sendMailRecycleView.layoutManager = LinearLayoutManager(this)
        // Lists the invoice email addresses, or nothing when the list is absent.
        _binding.sendMailRecycleView.adapter =
            OrderSendEmailAdapter((mHotelOrderDetailResponse?.order_invoice?.send_email_list
                ?: arrayListOf()))
        if (intent.hasExtra("route_source")) {
            _binding.orderTitle.text = "行程信息"
            //底部状态进行隐藏
            _binding.bottomLayout.visibility = View.GONE
            // 支付方式
            _binding.payLayout.visibility = View.GONE
            // 超标信息
            _binding.overproofLayout.visibility = View.GONE
            _binding.view10086.visibility = View.GONE
            // 开具发票状态
            _binding.noOpenInvoiceLayout.visibility = View.GONE
            _binding.invoiceLayout.visibility = View.GONE
            // 纸质发票收件人地址信息
            _binding.addressLayout.visibility = View.GONE
            // 邮箱地址
            _binding.electronicInvoiceSLayout.visibility = View.GONE
            _binding.applyHint.visibility = View.GONE
            // 出行信息
            _binding.view10087.visibility = View.VISIBLE
        }

        // Both integral labels append "积分" to the raw values; a missing value shows only "积分".
        _binding.integralIntegral.text =
            (mHotelOrderDetailResponse?.hotel_order?.integral_price ?: "") + "积分"
        _binding.integralResidue.text =
            (mHotelOrderDetailResponse?.member_integral_info?.usable_integral ?: "") + "积分"
        _binding.integralOutGive.setOnClickListener {
            // Opens the integral rules page in the shared web view with the title "积分规则".
            startActivity(
                Intent(
                    this,
                    CommonWebViewActivity::class.java
                ).putExtra(
                    "url",
                    "https://travel-app.example/hotel/jifen/rule/rule.html"
                ).putExtra("title", "积分规则")
            )
        }

        // The label and icon change here must match the check in the contact-hotel listener:
        // statuses "14" and "09" mean voucher, and every other status means phone.
        if (orderInfo?.order_status == "14" || orderInfo?.order_status == "09") {
            _binding.contactHotel.text = "入住确认单"
            _binding.contactHotel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.mipmap.hotel_show_pdf), null, null, null
            )
        } else {
            _binding.contactHotel.text = "联系酒店"
            _binding.contactHotel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.mipmap.hotel_order_phone), null, null, null
            )
        }

        // 拼房
        if (mHotelOrderDetailResponse?.hotel_order?.is_room_sharing == "1") {
            // The room-sharing section shows whenever is_room_sharing is "1", but the apply
            // number, split mode and cost list are filled only when share_cost_mode is non-empty.
            // The mode names are "0", "1" and "2"; other values show "".
            _binding.roomSharingLayout.visibility = View.VISIBLE
            _binding.roomSharingTopLayout.visibility = View.VISIBLE
            if ((mHotelOrderDetailResponse?.hotel_order?.share_cost_mode ?: "").isNotEmpty()) {
                _binding.roomSharingApplyNumberText.visibility = View.VISIBLE
                _binding.roomSharingApplyNumber.visibility = View.VISIBLE
                _binding.sharingProportion.visibility = View.VISIBLE
                // 拼房申请单号
                _binding.roomSharingApplyNumber.text =
                    "" + (mHotelOrderDetailResponse?.room_and_nights?.get(0)?.hotel_customer_infos?.filter {
                        // The apply number comes from the first guest of the first room marked as
                        // a room-sharing passenger, or "" when none is marked.
                        it.is_room_sharing_passenger == "1"
                    }?.firstOrNull()?.apply_number ?: "")
                //拼房类型
                _binding.selectShareCostMode.text =
                    when (mHotelOrderDetailResponse?.hotel_order?.share_cost_mode
                        ?: "") {
                        "0" -> "按房费平均分摊"
                        "1" -> "按差旅标准分摊"
                        "2" -> "自由分配"
                        else -> ""
                    }
                _binding.sharingRecyclerView.layoutManager = LinearLayoutManager(this)
                // Flattens the guests of every room into one row each, carrying only share_cost,
                // name and department; the first five fields are left "".
                val list = ArrayList<HotelShowShareCostPassengerInfo>()
                mHotelOrderDetailResponse?.room_and_nights?.forEach { people ->
                    people.hotel_customer_infos?.let {
                        it.forEach { customer ->
                            list.add(
                                HotelShowShareCostPassengerInfo(
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    customer.share_cost ?: "",
                                    customer.member_name ?: "",
                                    customer.department_name ?: ""
                                )
                            )
                        }
                    }
                }
                _binding.sharingRecyclerView.adapter = RoomSharingCostMoneyAdapter(list)
            }
        } else {
            _binding.roomSharingLayout.visibility = View.GONE
        }

        // The approval number and its divider show only when apply_number is non-empty.
        if (mHotelOrderDetailResponse?.hotel_order?.apply_number.isNullOrEmpty().not()) {
            _binding.approveIdText.visibility = View.VISIBLE
            _binding.approveId.visibility = View.VISIBLE
            _binding.view1008.visibility = View.VISIBLE
            _binding.approveId.text = mHotelOrderDetailResponse?.hotel_order?.apply_number ?: ""
        } else {
            _binding.approveIdText.visibility = View.GONE
            _binding.approveId.visibility = View.GONE
            _binding.view1008.visibility = View.GONE
        }

        // The travel block is hidden only when all four of its fields (apply number, project,
        // delivery remark, over-standard reason) are empty; any one of them keeps it visible.
        if (orderInfo?.apply_number.isNullOrEmpty() && orderInfo?.project_name.isNullOrEmpty() && orderInfo?.delivery_remark.isNullOrEmpty() && orderInfo?.overproof_reason.isNullOrEmpty()) {
            _binding.travelMessageLayout.visibility = View.GONE
        } else {
            _binding.travelMessageLayout.visibility = View.VISIBLE
        }

        _binding.integralDescLayout.setOnClickListener {
            // A progress dialog covers the start of the web page and is dismissed 150 ms later
            // through the view's message queue.
            showProDialog()
            startActivity(
                Intent(
                    this,
                    CommonWebViewActivity::class.java
                ).putExtra(
                    "url",
                    "https://travel-app.example/hotel/jifen/rule/rule.html"
                ).putExtra("title", "积分规则")
            )
            _binding.integralDescLayout.postDelayed({ dismissProDialog() }, 150)

        }

        // Status "02" greys out the price, order number, booking time, booker and copy icon. No
        // branch here sets those colours back.
        if (orderInfo?.order_status == "02") {
            _binding.price.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_cccccc
                )
            )
            _binding.orderId.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_a2a2a2
                )
            )
            _binding.bookTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_a2a2a2
                )
            )
            _binding.book.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_a2a2a2
                )
            )
            _binding.orderId.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, R.mipmap.copy_img_cccccc),
                null
            )
        }
    }

    /**
     * Maps order_status to the status text and the two bottom buttons; liveDate, the check-out
     * date, matters only for "11", "14" and "16". A status with no branch, such as "" for null,
     * leaves the previous labels. The colour chain at the end then reads the text this method
     * wrote.
     */
    private fun orderStatus(status: String, liveDate: String) {
        // 根据订单状态设置底部按钮和状态文字，未知状态不做处理
        when (status) {
            //0:审批中
            "0" -> {
                // "0" keeps the cancel action on the right button; the left one only toggles the
                // price panel.
                _binding.lookDetail.visibility = View.GONE
                _binding.cancel.visibility = View.VISIBLE
                _binding.next.visibility = View.VISIBLE
                _binding.cancel.text = "查看明细"
                _binding.next.text = "取消订单"
                _binding.imageStatus.text = "审批中"
            }
            //00:待送审
            "00" -> {
                // "00" puts cancel on the left and "立即送审" on the right, and the next listener maps
                // "00" to createExamineOrder.
                _binding.lookDetail.visibility = View.VISIBLE
                _binding.cancel.visibility = View.VISIBLE
                _binding.next.visibility = View.VISIBLE
                _binding.cancel.text = "取消订单"
                _binding.next.text = "立即送审"

                _binding.imageStatus.text = "待送审"
            }
            "01"->{
                // "01" pairs cancel with "立即支付", which the next listener sends to the payment
                // screen.
                _binding.lookDetail.visibility = View.VISIBLE
                _binding.cancel.visibility = View.VISIBLE
                _binding.next.visibility = View.VISIBLE
                _binding.cancel.text = "取消订单"
                _binding.next.text = "立即支付"

                _binding.imageStatus.text = "待付款"
            }
            "02","09"->{
                _binding.lookDetail.visibility = View.GONE
                _binding.cancel.visibility = View.VISIBLE
                _binding.next.visibility = View.VISIBLE
                _binding.cancel.text = "查看明细"
                _binding.next.text = "再次预订"
                // "02" and "09" share their buttons and differ only in the status text.
                if (status == "02") {
                    _binding.imageStatus.text = "已取消"
                }else{
                    _binding.imageStatus.text = "已完成"
                }
            }
            "03"->{
                _binding.lookDetail.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the left button's space in the layout while
                // hiding it; the right button takes over "查看明细".
                _binding.cancel.visibility = View.INVISIBLE
                _binding.next.text = "查看明细"
                _binding.next.visibility = View.VISIBLE
                //待确认
                _binding.imageStatus.text = "待确认"
            }
            "04"->{
                _binding.lookDetail.visibility = View.GONE
                _binding.cancel.visibility = View.VISIBLE
                _binding.next.visibility = View.VISIBLE
                _binding.cancel.text = "查看明细"
                _binding.next.text = "再次预订"
                _binding.imageStatus.text = "预订失败"
            }
            "-1","07"->{
                _binding.lookDetail.visibility = View.GONE
                _binding.cancel.visibility = View.INVISIBLE
                _binding.next.text = "查看明细"
                _binding.next.visibility = View.VISIBLE
                // Only "-1" shows the reject-reason view; "07" shows only its status text.
                if (status == "-1") {
                    _binding.fail.visibility = View.VISIBLE
                    _binding.imageStatus.text = "被驳回"
                }else{
                    //退房中
                    _binding.imageStatus.text = "退房中"
                }
            }
            "05", "06"->{
                _binding.lookDetail.visibility = View.VISIBLE
                _binding.cancel.visibility = View.VISIBLE
                _binding.next.visibility = View.VISIBLE
                // For "05" and "06", "退订" on the left leads to the unsubscribe screen and "续订" on
                // the right reopens the hotel with dates carried over.
                _binding.cancel.text = "退订"
                _binding.next.text = "续订"
                if ("05" == status) {
                    //待入住  部分待入住
                    _binding.imageStatus.text = "待入住"
                }else{
                    _binding.imageStatus.text = "部分待入住"
                }
            }
            "08"->{
                _binding.lookDetail.visibility = View.GONE
                _binding.cancel.visibility = View.VISIBLE
                _binding.cancel.text = "查看明细"
                _binding.next.visibility = View.VISIBLE
                _binding.next.text = "再次预订"
                _binding.imageStatus.text = "已退订"
            }
            "11"->{
                _binding.lookDetail.visibility = View.VISIBLE
                // If today's date string from ExtendClass.timeDate equals the check-out date
                // string, unsubscribing is replaced by "查看明细" and lookDetail is hidden; on any
                // other day "退订" is offered. "14" and "16" use the same rule.
                if (ExtendClass.timeDate("${System.currentTimeMillis()}") == ExtendClass.timeDate(liveDate)) {
                    _binding.lookDetail.visibility = View.GONE
                    //查看明细
                    _binding.cancel.visibility = View.VISIBLE
                    _binding.cancel.text = "查看明细"
                }else{
                    _binding.lookDetail.visibility = View.VISIBLE
                    _binding.cancel.visibility = View.VISIBLE
                    _binding.cancel.text = "退订"
                }

                _binding.next.visibility = View.VISIBLE
                _binding.next.text = "续订"
                //已入住
                _binding.imageStatus.text = "已入住"
            }
            "12"->{
                _binding.lookDetail.visibility = View.GONE
                _binding.cancel.visibility = View.VISIBLE
                // "12" leaves only the left button; the right one is GONE, so it cannot be tapped.
                _binding.next.visibility = View.GONE
                _binding.cancel.text = "查看明细"
                //部分退房中
                _binding.imageStatus.text = "部分退房中"
            }
            "13"->{
                _binding.lookDetail.visibility = View.GONE
                //查看明细
                _binding.cancel.visibility = View.VISIBLE
                _binding.cancel.text = "查看明细"
                _binding.next.visibility = View.VISIBLE
                _binding.next.text = "再次预订"
                //待退款
                _binding.imageStatus.text = "待退款"
            }
            "14"->{
                _binding.lookDetail.visibility = View.VISIBLE
                if (ExtendClass.timeDate("${System.currentTimeMillis()}") == ExtendClass.timeDate(liveDate)) {
                    _binding.lookDetail.visibility = View.GONE
                    //查看明细
                    _binding.cancel.visibility = View.VISIBLE
                    _binding.cancel.text = "查看明细"
                } else {
                    _binding.lookDetail.visibility = View.VISIBLE
                    _binding.cancel.visibility = View.VISIBLE
                    _binding.cancel.text = "退订"
                }
                //部分已退款
                _binding.next.visibility = View.VISIBLE
                _binding.next.text = "续订"
                _binding.imageStatus.text = "部分已退款"
            }
            "15"->{
                _binding.lookDetail.visibility = View.GONE
                //查看明细
                _binding.cancel.visibility = View.VISIBLE
                _binding.cancel.text = "查看明细"
                _binding.next.visibility = View.VISIBLE
                _binding.next.text = "再次预订"
                //已退款
                _binding.imageStatus.text = "已退款"
            }
            "16"->{
                _binding.lookDetail.visibility = View.VISIBLE
                if (ExtendClass.timeDate("${System.currentTimeMillis()}") == ExtendClass.timeDate(liveDate)) {
                    _binding.lookDetail.visibility = View.GONE
                    //查看明细
                    _binding.cancel.visibility = View.VISIBLE
                    _binding.cancel.text = "查看明细"
                } else {
                    _binding.lookDetail.visibility = View.VISIBLE
                    _binding.cancel.visibility = View.VISIBLE
                    _binding.cancel.text = "退订"
                }
                _binding.next.visibility = View.VISIBLE
                // For "16", the right button becomes "再次预订" from the day after check-out onward
                // and "续订" before that; the next listener then drops the dates for "再次预订". This
                // compares strings, so it orders dates correctly only while both strings share one
                // zero-padded, year-first format.
                if ((ExtendClass.timeDate("${System.currentTimeMillis()}") ?: "") >= DateUtils.getDayAfter(ExtendClass.timeDate(liveDate))) {
                    _binding.next.text = "再次预订"
                } else {
                    _binding.next.text = "续订"
                }
                //部分待退款
                _binding.imageStatus.text = "部分待退款"
            }
        }

        // The colour follows the status text, not the code. Any text not listed here, including a
        // layout default, gets the blue in the final else.
        if (_binding.imageStatus.text.toString() == "已取消") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_9b9b9b))
        }else if (_binding.imageStatus.text.toString() == "待送审") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "审批中") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "被驳回") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff0000))
        }else if (_binding.imageStatus.text.toString() == "退房中") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "待付款") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "已完成") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_00c777))
        }else if (_binding.imageStatus.text.toString() == "待确认") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "预订失败") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff0000))
        }else if (_binding.imageStatus.text.toString() == "待入住") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_0068ff))
        }else if (_binding.imageStatus.text.toString() == "部分待入住") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_0068ff))
        }else if (_binding.imageStatus.text.toString() == "已退订") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_9b9b9b))
        }else if (_binding.imageStatus.text.toString() == "已入住") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_00c777))
        }else if (_binding.imageStatus.text.toString() == "部分退房中") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "待退款") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "部分已退款") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "已退款") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "部分待退款") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else{
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_0068ff))
        }

    }

    override fun onActivityResult(requestCode: Int,resultCode: Int,data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only these three request codes with RESULT_OK trigger a reload; 104 is the unsubscribe
        // screen and 180 is GO_TO_OPEN_INVOICE. Cancelled results and other codes change nothing.
        if (requestCode == 104 || requestCode == 105 || requestCode == 180) {
            if (resultCode == Activity.RESULT_OK) {
                mPresenter?.getHotelOrderDetail(orderId)
            }
        }
    }

    /**
     * Delivered on the main thread, so the reload and the view updates it leads to can run
     * directly. The String parameter keeps this separate from the resource getString(Int) used
     * elsewhere in this class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // Any other string posted on the bus is ignored.
        if ("pay_success_refresh_status" == str) {
            mPresenter?.getHotelOrderDetail(orderId)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The result has to be set before super, which finishes the activity, so the caller
        // receives RESULT_OK just as it does from the back button.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }
}
