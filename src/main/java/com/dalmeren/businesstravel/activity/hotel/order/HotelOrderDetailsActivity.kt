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

@BindEventBus
class HotelOrderDetailsActivity : BaseMvpActivity<HotelOrderDetailContract.View, HotelOrderDetailPresenter>(), HotelOrderDetailContract.View {

    companion object {
        const val GO_TO_OPEN_INVOICE = 180
    }

    private lateinit var _binding: HotelOrderDetailsLayoutBinding
    private var mPresenter: HotelOrderDetailPresenter? = null
    private var mHotelOrderDetailResponse: HotelOrderDetailResponse? = null
    private var orderId = ""
    private var position = ""
    private var myLocation = ""
    private var orderInfo: HotelOrderInfos? = null

    override fun getContentViews(): View {
        _binding = HotelOrderDetailsLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = HotelOrderDetailPresenter()
        mPresenter?.attachView(this)
        // If the extra is missing, orderId stays empty and the detail request below is still made
        // with it.
        if (intent.hasExtra("hotel_order_id")) {
            orderId = intent.getStringExtra("hotel_order_id") ?: ""
        }
        _binding.back.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        _binding.refresh.setOnClickListener {
            mPresenter?.getHotelOrderDetail(orderId)
        }
        // These values are read from kv once, when the screen starts.
        position = kv.decodeString("hotel_position", "") ?: ""
        myLocation = kv.decodeString("hotel_my_location", "") ?: ""
        mPresenter?.getHotelOrderDetail(orderId)
        _binding.cancel.setOnClickListener {
            // Rapid repeat taps are dropped, so a double tap cannot open two dialogs or fire two
            // requests.
            if (!QuickClickUtils.isFastClick()) {
                // The action depends on the button's current label, so changing the label text for
                // "查看明细" breaks this check.
                if (_binding.cancel.text.toString() == "查看明细") {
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
                    // Until the order detail has loaded, orderInfo is null and no branch matches,
                    // so the button does nothing. Statuses not listed here are ignored as well.
                    when (orderInfo?.order_status) {
                        "00", "01" -> {
                            CommonDialogFragment
                                .Builder()
                                .message(getString(R.string.cancel_order_or_not))
                                .setNegativeButton(getString(R.string.cancel)) {

                                }
                                .setPositiveButton(getString(R.string.ensure)) {
                                    // The cancel request uses the order_id from the loaded detail,
                                    // not the id passed in the intent.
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
                                // This opens the unsubscribe screen with request code 104.
                                startActivityForResult(Intent(this@HotelOrderDetailsActivity, HotelUnsubscribeActivity::class.java).putExtra("hotel_order_id", orderId), 104)
                            }
                        }
                        "0","-1","02","03","04","07","08","09","12","13","15" -> {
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
                    // The "取消拼房" label is checked before the order status, so it wins over every
                    // status branch below.
                    if (_binding.next.text.toString() == "取消拼房") {
                        mPresenter?.cancelOrderRoomSharing(orderId)
                    } else {
                        when (orderInfo?.order_status) {
                            "00" -> {
                                // Submitting for approval sends this order's id together with the
                                // apply_id from the loaded detail, or an empty string when there
                                // is none.
                                mPresenter?.createExamineOrder(
                                    orderId,
                                    mHotelOrderDetailResponse?.hotel_order?.apply_id ?: ""
                                )
                            }
                            "0" -> {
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
                                val intent =
                                    Intent(this@HotelOrderDetailsActivity, HotelDetailNewActivity::class.java)
                                // Only these statuses pass dates. Check-in is set to the previous
                                // stay's check-out day and check-out to one day later. For
                                // example, a stay ending on day D gives check-in D and check-out
                                // D+1.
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
                                intent.putExtra("hotel_id", orderInfo?.hotel_id)
                                intent.putExtra(
                                    "hotel_order_type_for_boolean",
                                    orderInfo?.bissiness_type == "1"
                                )
                                startActivity(intent)
                            }
                            "01" -> {
                                // The result is set before finish() so the caller receives
                                // RESULT_OK when this screen closes behind the payment screen.
                                setResult(RESULT_OK)
                                startActivity(
                                    Intent(
                                        mContext, CommonPayNewActivity::class.java
                                    ).putExtra("order_id", orderInfo?.order_id)
                                        .putExtra("order_type", "hotel_pay_type")
                                        .putExtra("order_detail", orderInfo as Serializable?)
                                )
                                // Finishing here leaves the payment screen on top without this
                                // screen underneath it.
                                finish()
                            }
                        }
                    }
                }
            }
        }
        _binding.contactHotel.setOnClickListener {
            // For statuses 14 and 09 this button fetches the electronic voucher instead of
            // contacting the hotel.
            if (orderInfo?.order_status == "14" || orderInfo?.order_status == "09") {
                val size = mHotelOrderDetailResponse?.room_and_nights?.size ?: 0
                // With several rooms the user picks one in the fragment, and the voucher is
                // requested for that room.
                if (size > 1) {
                    HotelEleVoucherFragment.newInstance(mHotelOrderDetailResponse?.room_and_nights ?: arrayListOf()) {
                        mPresenter?.getEleVoucher(orderId, it)
                    }.show(supportFragmentManager, "")
                    // Returning here stops the single-room request and the phone path from also
                    // running.
                    return@setOnClickListener
                }
                // Without a choice to make, the voucher is requested for the first room's
                // order_roomtype_id, or an empty id if that is missing.
                mPresenter?.getEleVoucher(orderId, mHotelOrderDetailResponse?.room_and_nights?.get(0)?.order_room?.order_roomtype_id ?: "")
                return@setOnClickListener
            }
            // An empty phone string opens nothing.
            if (orderInfo?.hotel_phone?.isEmpty() == true) {
                return@setOnClickListener
            }
            // hotel_phone may hold several numbers separated by commas. More than one number shows
            // a pick list; otherwise the whole string is dialled.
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
        // This second listener replaces the one set earlier on the same view, so pressing back
        // only closes the screen and no longer sets RESULT_OK.
        _binding.back.setOnClickListener {
            finish()
        }
        _binding.lookDetail.setOnClickListener {
            // The price panel is rebuilt from the current order on every tap, so it reflects the
            // latest loaded detail. Only the first room's nights are listed.
            _binding.showPrice.text = "¥${orderInfo?.nights_total_price?:""}"
            _binding.timePriceNumberRecycleView.layoutManager = LinearLayoutManager(this)
            _binding.timePriceNumberRecycleView.adapter =
                HotelReserveDetailAdapter(
                    mHotelOrderDetailResponse?.room_and_nights?.get(0)?.hotel_room_nights
                        ?: arrayListOf(), orderInfo?.room_num ?: "", "2"
                )
            // Charge type "1" means one service fee for the whole order, shown as "x1单". Any other
            // type shows the per-room-night fee with night_num as the count.
            if (orderInfo?.service_price_charge_type == "1") {
                _binding.priceService.text = "¥${orderInfo?.total_service_price ?: ""}"
                _binding.servicePeople.text = "x1单"
            } else {
                _binding.priceService.text = "¥${orderInfo?.single_service_price ?: ""}"
                _binding.servicePeople.text = "x${orderInfo?.night_num ?: ""}间夜"
            }
            // The arrow points down while the panel is open and up while it is closed. Every
            // toggle in this screen keeps that pairing.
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
        _binding.orderId.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // An empty string is copied when no order has loaded yet.
            val clip = ClipData.newPlainText("Label", orderInfo?.order_id?:"")
            clipboard.setPrimaryClip(clip)
            ToastUtil.showShort("订单号已复制到剪切板")
        }
        _binding.fail.setOnClickListener {
            ShowRejectReasonFragment.newInstance(
                orderInfo?.apply_number?:"",orderInfo?.apply_member_name?:"",orderInfo?.reject_reason?:""
            ).show(supportFragmentManager,"")
        }
        _binding.showClose.setOnClickListener {
            // Tapping the close button or the page background only hides the panel and never opens
            // it.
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
        _binding.unsubscribeDetailLayout.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                // The guard prevents duplicate unsubscribe-detail requests from quick taps.
                mPresenter?.getUnHotelDetail(orderId)
            }
        }
        _binding.contactService.setOnClickListener {
            AppUtil.callPhone(this, Global.Common.SERVICE_TEL_PHONE)
        }

        //行程过来
        if (intent.hasExtra("route_source"))
            _binding.orderTitle.text = "行程信息"

        //集团公司id为157时显示发票信息
        val data = CommonSpUtil.getCommonBaseData()
        if ("157" == data?.group_company_id){
            _binding.clThingText.text = "发票信息"
        }

        //点击事件
        _binding.integralResidue.setOnClickListener {
            startActivity(Intent(this,IntegralMallActivity::class.java))
        }
        _binding.roomSharingText.setOnClickListener {
            RoomSharingRuleDialogFragment().show(supportFragmentManager,"")
        }
        // The points row is visible only when booking_show_integral_status is "1". Missing base
        // data hides it.
        if ("1" == CommonSpUtil.getCommonBaseData()?.booking_show_integral_status){
            _binding.integralLayout.visibility = View.VISIBLE
        }else{
            _binding.integralLayout.visibility = View.GONE
        }
    }
}
