package com.dalmeren.businesstravel.activity.internationalflight

import android.view.View
import com.dalmeren.businesstravel.adapter.common.CommonInsuranceAdapter
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.adapter.internationalflight.InternationalPassengerAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.CreateInternationalFlightOrderParameter
import com.dalmeren.businesstravel.bean.InternationListParameter
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.VoyageInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse
import com.dalmeren.businesstravel.bean.respone.SegmentsList
import com.dalmeren.businesstravel.databinding.ActivityInternationalPlaneReserveNewBinding

/**
 * The activity is both the host screen and the contract's View, so it passes itself as the view
 * type to its presenter base.
 */
class InternationalPlaneReserveNewActivity : BaseMvpActivity<InternationalPlaneReserveNewContract.View, InternationalPlaneReserveNewPresenter>(), InternationalPlaneReserveNewContract.View {

    /**
     * This is non-null after getContentViews, so it is lateinit rather than nullable.
     */
    private lateinit var _binding: ActivityInternationalPlaneReserveNewBinding

    private var mFlightDetail: VoyageInfo? = null

    private var adultPriceBean: PlaneVerifyPriceResponse? = null

    private var insuranceAdapter: CommonInsuranceAdapter? = null

    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException instead of yielding null.
     */
    private lateinit var mPresenter: InternationalPlaneReserveNewPresenter

    private var insuranceChoose = "1"

    private var mPosition = 0

    private var mServiceType = ""

    private var segmentIndexUuid = ""

    //代表来源
    private var source = ""

    private var mExamineId = ""

    private var projectId = "-1"

    private var mExamineBean : ApplyDetailsInfo?=null

    // 利润率乘以加价
    private var mService = 0.0

    // 利润率
    private var mBusinessService = 0.0

    private var mParameter : InternationListParameter? = null

    private var memberBean: ChooseMemberResponse? = null

    private var orderParameter: CreateInternationalFlightOrderParameter? = null

    //以下为 --------------服务-------------------  默认没有服务
    var serviceSelected = false

    var count = 0

    //使用人
    var passengerAdapter: InternationalPassengerAdapter? = null

    //乘机人列表
    var personList = arrayListOf<ContactsInfo>()

    //判断使用人页面点击状态
    var selectModeIndex = -1

    //费用归属
    var memberListInfo: MemberListInfo? = null

    //报销凭证
    var reimbursementVoucher = "1"

    //收票邮寄
    var mailAddressDetail = ""
    var selectInfo: AddressManageInfo? = null

    //发票抬头
    var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null

    private var invoiceAllList = arrayListOf<InvoiceMailSendInfo>()

    private var listForOpenSelect=arrayListOf<ReceiptOptionInfo>()

    //发票邮寄
    var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null

    //代表三种情况 订单邮寄、新手引导邮寄、其他
    var isOrderMail = false
    private var isNoviceMail = false
    private var isOtherMail = false

    //联系人
    var contactAdapter: CommonReserveContactListAdapter? = null

    //入口来源
    private var homeSource = 0

    //打印行程单开关
    private var reimbursementVoucherSwitch = ""

    //单人单次
    private var isFirstClick = true

    //代表个人还是公司
    private var isPersonal = false

    private var segments = arrayListOf<SegmentsList>()

    /**
     * Keep these codes distinct from each other; two equal values could not be told apart when a
     * result comes back.
     */
    companion object {
        const val PASSENGER_REQ = 100
        const val COST_REQ = 101
        const val EDIT_PASSENGER_REQ = 102
        const val PROJECT_REQ = 103
        const val SelectAddress = 180
        const val SelectInvoiceRise = 181
    }

    /**
     * The binding is inflated without a parent, and its root becomes the whole content view of the
     * screen.
     */
    override fun getContentViews(): View {
        // Assigned only here, so _binding is ready once the view has been built; reading it before
        // this call throws UninitializedPropertyAccessException.
        _binding = ActivityInternationalPlaneReserveNewBinding.inflate(layoutInflater)
        return _binding.root
    }
}
