package com.dalmeren.businesstravel.activity.train

import android.view.View
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.train.TrainDetailContactsAdapter
import com.dalmeren.businesstravel.adapter.train.TrainDetailTicketsAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.TrainOrderDetailResponse
import com.dalmeren.businesstravel.bean.address.MailAddressInfo
import com.dalmeren.businesstravel.bean.hotel.ChangingApprovalResponse
import com.dalmeren.businesstravel.bean.respone.OrderInvoice
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityTrainDetailBinding
import com.dalmeren.businesstravel.fragment.common.CommonBottomDialogFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.jaychang.st.SimpleText

@BindEventBus
class TrainOrderDetailActivity : NewBaseBindingActivity() {

    companion object {
        //跳转到开发票页面标识
        private const val GO_TO_OPEN_INVOICE =100
    }

    private lateinit var _binding : ActivityTrainDetailBinding

    private var close = false

    private var isRotTicket : Boolean = false

    override fun getContentView(): View {
       // initView uses _binding, so it relies on this running first.
       _binding = ActivityTrainDetailBinding.inflate(layoutInflater)
       return _binding.root
    }

    //改签和退票审批申请单
    private var approvalResponse: ChangingApprovalResponse? = null

    //订单详情
    private var mOrderDetailBean: TrainOrderDetailResponse? = null
    private var mType: Int = 0
    private var mailInfo: MailAddressInfo? = null
    private var orderInvoice: OrderInvoice? = null
    private var ticketDetailTicketsAdapter: TrainDetailTicketsAdapter? = null
    private var ticketDetailContactsAdapter: TrainDetailContactsAdapter? = null
    private var orderId: String = ""
    private var mChangeReason: String = ""
    private var mArrivalCity: String = ""
    private var mArrivalDate: String = ""
    private var reimbursementVoucherType: String = ""
    private var status: String = ""

    override fun initView() {
        mailInfo= MailAddressInfo()
        initTickets()
        initContacts()

        //订单id，没有时取订单号
        orderId = intent.getStringExtra("order_id") ?: ""
        // Falls back to order_no only when order_id is missing or empty; if both are absent,
        // orderId stays an empty string.
        if (orderId.isEmpty()) {
            orderId = intent.getStringExtra("order_no") ?: ""
        }
        initData()

        // Subscribes only when the caller passes isyuyue as true; a missing extra counts as false.
        if (intent.getBooleanExtra("isyuyue", false)) {
            subscribeNotify()
        }
        val userConfigResponse = CommonSpUtil.getCommonBaseData()
        // Only the group company id "157" gets this title; every other user keeps the layout's
        // text.
        if ("157" == userConfigResponse?.group_company_id){
            _binding.msgText.text = "发票信息"
        }
        _binding.robKnowDesc.setOnClickListener {

            val headerStr = getString(R.string.rob_ticket_str_1)
            // A missing price becomes an empty string, and every ".00" is removed, so "30.00"
            // shows as "30".
            val bodyStr = (mOrderDetailBean?.service_price ?: "")
                .replace(".00", "")+getString(R.string.rob_ticket_str_2) +
                    Global.Common.SERVICE_TEL_PHONE


            // Each all() styles every match of its phrase in the joined text, so these phrases
            // must stay word-for-word the same as the string resources and the price built above.
            val headerBodyStr = SimpleText
                .from(headerStr+bodyStr)
                .all("抢票功能介绍：").bold().textColor(R.color.color_333333)
                .all("声明：").bold().textColor(R.color.color_333333)
                .all("我们会安排线下专人介入并结合系统7*24小时为用户监测火车票")
                .textColor(R.color.color_e65733)
                .all("截止抢票时间前停止抢票").textColor(R.color.color_e65733)
                .all("对以上服务如有任何疑问，可咨询客服：")
                .textColor(R.color.color_e65733)
                .all(Global.Common.SERVICE_TEL_PHONE)
                .textColor(R.color.color_e65733)
                .all("¥" + (mOrderDetailBean?.service_price ?: "")
                    .replace(".00", ""))
                .textColor(R.color.color_e65733)


            //抢票须知提示框
            val commonBottomDialog = CommonBottomDialogFragment.newInstance("火车票抢票须知",headerBodyStr)
            commonBottomDialog.show(supportFragmentManager,"")
        }

        initOnclick()
    }

}
