package com.dalmeren.businesstravel.activity.plane

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlaneCathayDetailOutAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneDetailAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.plan.FlightG5Info
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityPlaneOrderDetailBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneEleVoucherFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.view.View

@BindEventBus
class PlaneOrderDetailActivity : NewBaseBindingActivity() {

    private lateinit var _binding: ActivityPlaneOrderDetailBinding
    private var bean: PlaneOrderDetailResponse? = null
    var changeRefund = 0
    private var flightAdapter: PlaneDetailAdapter? = null
    private var mFlightCathayDetailOutAdapter: PlaneCathayDetailOutAdapter? = null
    var mFlightG5Info: FlightG5Info? = null
    private var orderStatus: String? = ""
    private var orderNo: String? = ""

    companion object {
        private const val GO_TO_OPEN_INVOICE = 180
    }

    override fun getContentView(): View {
        _binding = ActivityPlaneOrderDetailBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance gets its new order number here and reloads, so it does not keep
        // showing the previous order.
        orderNo = intent.getStringExtra("order_no")
        getOrderDetail()
    }

    override fun initView() {
        _binding.backIv.setOnClickListener { finish() }
        _binding.refresh.setOnClickListener {
            getOrderDetail()
        }
        _binding.contactLv.layoutManager = LinearLayoutManager(this)
        // The first load uses the launching intent. Later loads reuse orderNo, and the refresh
        // button repeats the same request.
        orderNo = intent.getStringExtra("order_no")
        getOrderDetail()

        CommonSpUtil.getCommonBaseData()?.group_company_id?.let {
            // The label text changes only for group company id "157". Otherwise the layout's text
            // stays.
            if ("157" == it) {
                _binding.msgText.setText("发票信息")
            }
        }

        _binding.orderNumTv.setOnClickListener {
            // Taps that isFastClick() reports as too quick are dropped, which keeps a double tap
            // from acting twice.
            if (!QuickClickUtils.isFastClick()) {
                val cm: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The number is copied from the loaded response, not from the intent extra.
                val mClipData = ClipData.newPlainText("Label", bean?.air_ticket_order_info?.order_no)
                cm.setPrimaryClip(mClipData)
                ToastUtil.showLong("订单号已复制到剪切板")
            }
        }

        _binding.detailTv.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                goPriceDetailActivity()
            }
        }

        _binding.btn.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {

                // Statuses not listed here make the button do nothing.
                when (orderStatus) {
                    "00" -> {
                        createExamineOrder()
                    }
                    "-1", "2", "4", "5", "6", "12", "13", "14", "15", "16", "17" -> {
                        goPriceDetailActivity()
                    }
                    "0" -> {
                        CommonDialogFragment.Builder()
                            .header("${getString(R.string.warm_prompt)}")
                            .message("确认取消订单？")
                            .setPositiveButton("确定") {
                                orderCancel()
                            }
                            .setNegativeButton("取消") {

                            }.build().show(supportFragmentManager, "")
                    }
                    "1" -> {

                        // A non-empty parent_order_no sends status "1" to change-fee verification
                        // instead of payment. govTicket() runs only when both is_procurement and
                        // is_unit_or_card are "1"; every other combination pays through
                        // goPayActivity().
                        if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)) {
                            //改签
                            verifyChangingFee()
                        } else {
                            // 检查 is_procurement 和 is_unit_or_card 的组合
                            if ("1" == bean?.air_ticket_order_info?.is_procurement()) {
                                if ("1" == bean?.air_ticket_order_info?.is_unit_or_card()) {
                                    // 两者都为 "1"，调用 govTicket()
                                    govTicket()
                                } else {
                                    // is_procurement 为 "1" 但 is_unit_or_card 不为 "1"，调用 goPayActivity()
                                    goPayActivity()
                                }
                            } else {
                                goPayActivity()
                            }
                        }
                    }
                }
            }
        }

        _binding.btn1.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                // The secondary button offers cancellation only for "00" and "1". Other statuses
                // ignore the tap.
                when (orderStatus) {
                    "00", "1" -> {
                        CommonDialogFragment.Builder()
                            .header("${getString(R.string.warm_prompt)}")
                            .message("确认取消订单？")
                            .setPositiveButton("确定") {
                                orderCancel()
                            }
                            .setNegativeButton("取消") {

                            }.build().show(supportFragmentManager, "")
                    }

                }
            }
        }

        _binding.changingTv.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {

                // Orders flagged with the g5 transfer notice never open the change screen. The
                // dialog's phone number is tappable and dials the service line.
                if ("1" == bean?.air_ticket_order_info?.is_g5_transfer_notice()) {
                    CommonDialogFragment.Builder()
                        .setGravity(GravityCompat.START)
                        .simpleTextMessage(SimpleText.from(
                            "因航司限制，华夏通程航班暂时不支持线上改签。若有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}"
                        )
                            .all(Global.Common.SERVICE_TEL_PHONE)
                            .textColor(R.color.color_208cff)   //电话的颜色
                        )
                        .setTextOnclick {
                            AppUtil.callPhone(
                                mContext, Global.Common.SERVICE_TEL_PHONE
                            )
                        }
                        .setPositiveButton("${getString(R.string.i_know)}") {

                        }.build().show(supportFragmentManager, "")
                }
                else {
                    val intent =
                        Intent(mContext, PlaneChangingActivity::class.java).apply {
                            // The whole loaded response is handed over. It is null if the details
                            // have not loaded yet.
                            putExtra("data", bean)
                        }
                    startActivity(intent)
                }
            }
        }

        _binding.refundTv.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                val intent =
                    Intent(mContext, PlaneRefundActivity::class.java).apply { putExtra("data", bean) }
                startActivity(intent)
            }
        }

        _binding.eleTv.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                if (bean?.passenger_list2 != null) {
                    var ticketId = ""
                    val ticketList = bean?.passenger_list2
                    // The voucher picker is skipped only when there is exactly one passenger
                    // holding exactly one ticket. A null ticket_id is passed on as an empty
                    // string.
                    if (ticketList?.size==1) {
                        if (ticketList[0]?.ticket_list?.size == 1) {
                            ticketId = ticketList[0]?.ticket_list?.get(0)?.ticket_id ?: ""
                            getEleVoucher(ticketId)
                            return@setOnClickListener
                        }
                    }
                    val passengerListInfo2 = bean?.passenger_list2 ?: arrayListOf<PassengerListInfo2>()
                    // In every other case, including an empty passenger list, the picker gets the
                    // whole list and reports the chosen ticket id back.
                    PlaneEleVoucherFragment.newInstance(passengerListInfo2, {
                        getEleVoucher(it)
                    }, false).show(supportFragmentManager, "")
                }
            }
        }
    }

    fun getOrderDetail() {
        showProDialog()
        // A missing order number is sent as an empty string, not null.
        Retrofit.getRetrofit()!!.planeOrderDetail(UserManager.getUserId(), orderNo ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver() {
                override fun onSuccess(resBean: BaseResponse?) {

                    // The progress dialog is closed before the result is checked, so it closes for
                    // error codes too.
                    dismissProDialog()

                    if (resBean != null) {
                        if ("10000" == resBean.ret_code) {
                            // bean is replaced only when ret_code is "10000". Any other code or a
                            // null body leaves the previously loaded order in place and only shows
                            // a toast.
                            bean = resBean.data as PlaneOrderDetailResponse?
                            initData()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

}
