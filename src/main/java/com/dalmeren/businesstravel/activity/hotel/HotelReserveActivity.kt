package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleAdapter
import com.dalmeren.businesstravel.adapter.hotel.RoomSharingCostMoneyAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.discountcoupon.DisCountCouponListInfo
import com.dalmeren.businesstravel.bean.hotel.BookOrderResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderHandleResponse
import com.dalmeren.businesstravel.bean.hotel.HotelShareCostPassengerInfo
import com.dalmeren.businesstravel.bean.hotel.HotelViolationResponse
import com.dalmeren.businesstravel.bean.hotel.LivePassengersInfo
import com.dalmeren.businesstravel.bean.hotel.ParameterInfo
import com.dalmeren.businesstravel.bean.hotel.RatePlanInfo
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelActivityReserveLayoutBinding
import com.dalmeren.businesstravel.fragment.hotel.HotelSelectPeopleDialogFragment
import java.util.ArrayList

class HotelReserveActivity : BaseMvpActivity<HotelReserveContract.View, HotelReservePresenter>(), HotelReserveContract.View {

    /**
     * Request codes. Each must differ from the others so that a returned result can be matched to
     * exactly one of them.
     */
    companion object {
        const val ADD_MEMBER_REQ = 100
        const val PROJECT_REQ = 101
        const val SELECT_COST_CENTER_REQ = 102
        const val SelectAddress = 103
        const val SelectCoupon = 104
        const val SelectInvoiceRise = 181

    }

    /**
     * lateinit, so reading it before getContentViews has run throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    private lateinit var _binding: HotelActivityReserveLayoutBinding
    private var cardNoCheck = false
    private var contactAdapter: CommonReserveContactListAdapter? = null
    private var isCommonOrder = false
    private var isNoviceMail = false
    private var isOrderMail = false
    private var isOtherMail = false
    private var isPersonal = false
    private var mAdapter: HotelRoomPeopleAdapter? = null
    private var mDialogFragment: HotelSelectPeopleDialogFragment? = null
    private var mExamineBean: ApplyDetailsInfo? = null
    private var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null
    private var mMaxNumber = 0
    private var mParameterInfo: ParameterInfo? = null
    private var mPresenter: HotelReservePresenter? = null
    private var mRoomSharingCostMoneyAdapter: RoomSharingCostMoneyAdapter? = null
    private var memberBean: ChooseMemberResponse? = null
    private var overproofID = 0
    private var peopleIndex = 0
    private var roomsIndex = 0
    private var selectCouponIndex = 0
    private var selectInfo: AddressManageInfo? = null
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null
    private var selectRoomNumber = 0
    private var hotelCityName = ""
    /**
     * These lists are declared var and can be replaced outright as well as mutated, so any holder
     * of an old reference may fall out of step.
     */
    private var mList = ArrayList<RoomAddInfo>()
    private var overproofReason = ""
    private var memberListInfo = MemberListInfo()
    private var chooseMemberList = ArrayList<CommonPassengerBookInfo>()
    /**
     * Public, unlike most state here, and starts at one room rather than zero.
     */
    var roomNumber = 1
    var memberId = ""
    private var inDateTime = ""
    private var selectDateTimeIndex = 2
    private var hotelInPersonId = ArrayList<String>()
    private var mHotelInPersonParameter = ArrayList<LivePassengersInfo>()
    private var mHotelShareCostPassengerInfoList = ArrayList<HotelShareCostPassengerInfo>()
    private var mContactName = ""
    private var mContactPhone = ""
    private var projectId = "-1"
    private var projectName = ""
    private var mExamineId = ""
    private var hotelExamineNumber = ""
    private var personList = ArrayList<ContactsInfo>()
    private var selectPeopleMemberIds = ""
    private var inTime = ""
    private var outTime = ""
    /**
     * -1 can never equal a real list position, which starts at 0, so nothing counts as chosen
     * until this is set.
     */
    private var selectModeIndex = -1
    private var reimbursementVoucher = "1"
    private var mailAddressDetail = ""
    private var selectCouponList = ArrayList<DisCountCouponListInfo>()
    private var selectCouponTempList = ArrayList<DisCountCouponListInfo>()
    private var selectCouponListString = ArrayList<String>()
    private var isFirstClick = true
    private var listForOpenSelect = ArrayList<ReceiptOptionInfo>()
    private var reimbursementVoucherSwitch = ""
    private var isRoomSharing = "0"
    private var mShareCostMode = ""
    /**
     * Same -1 convention as selectModeIndex: no position matches until this is assigned.
     */
    private var shareCostIndex = -1

    private var mHotelOrderHandleResponse: HotelOrderHandleResponse? = null
    private var mRatePlanInfo: RatePlanInfo? = null
    private var mHotelCityResponse: HotelCityResponse? = null
    private var mHotelViolationResponse: HotelViolationResponse? = null
    private var mBookOrderResponse: BookOrderResponse? = null
    /**
     * Inflates the layout and returns its root view. This is the only place in this class where
     * _binding is assigned, so any use of _binding must come after this call.
     */
    override fun getContentViews(): View {
        _binding = HotelActivityReserveLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

}
