package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import com.dalmeren.businesstravel.adapter.common.InvoiceMailNewAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleNewAdapter
import com.dalmeren.businesstravel.adapter.hotel.RoomSharingCostMoneyNewAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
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
import com.dalmeren.businesstravel.databinding.HotelActivityReserveNewLayoutBinding
import com.dalmeren.businesstravel.fragment.hotel.HotelSelectPeopleDialogFragment
import java.util.ArrayList

class HotelReserveNewActivity : BaseMvpActivity<HotelReserveNewContract.View, HotelReserveNewPresenter>(), HotelReserveNewContract.View {
    private var peopleIndex = 0
    private var roomsIndex = 0
    private var selectDateTimeIndex = 0
    private var selectRoomNumber = 0
    private var hotelCityName = ""
    private var mList: ArrayList<RoomAddInfo> = arrayListOf()
    private var overproofReason = ""
    private var memberListInfo = MemberListInfo()
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo> = arrayListOf()
    private var mMaxNumber = 2
    private var roomNumber = 1
    private var memberId = ""
    private var inDateTime = ""
    private var hotelInPersonId: ArrayList<String> = arrayListOf()
    private var mHotelInPersonParameter: ArrayList<LivePassengersInfo> = arrayListOf()
    private var mHotelShareCostPassengerInfoList: ArrayList<HotelShareCostPassengerInfo> = arrayListOf()
    /**
     * Nullable, but starts as the text "-1" rather than null or empty, so checks must handle all
     * three.
     */
    private var projectId : String? = "-1"
    private var projectName = ""
    private var systemDate = ""
    private var isCommonOrder = false

    private var mExamineId = ""
    private var hotelExamineNumber = ""
    private var selectInfo: AddressManageInfo? = null




    private var overproofID = 0




    private var selectPeopleMemberIds = ""
    private var inTime = ""
    private var outTime = ""
    private var mAdapter: HotelRoomPeopleNewAdapter? = null
    private var mBookOrderResponse: BookOrderResponse? = null

    /**
     * Starts at -1, which is not a valid list index, so no entry counts as selected until one is
     * set.
     */
    private var selectModeIndex = -1


    /**
     * Kept as text, not Int or Boolean, so any test must compare against the string "1".
     */
    private var reimbursementVoucher = "1"
    private var mailAddressDetail = ""


    private var isOtherMail = false
    private var isOrderMail = false
    private var isNoviceMail = false
    private var selectCouponListString = arrayListOf<String>()
    private var isFirstClick = true
    private var listForOpenSelect = arrayListOf<ReceiptOptionInfo>()

    private var reimbursementVoucherSwitch = ""

    /**
     * Text flag starting at "0"; compare as a string, like reimbursementVoucher.
     */
    private var isRoomSharing = "0"

    private var mShareCostMode = ""

    /**
     * Same -1 start as selectModeIndex: no entry is selected yet.
     */
    private var shareCostIndex = -1

    private var mRoomSharingCostMoneyAdapter: RoomSharingCostMoneyNewAdapter? = null

    // 超标原因
    private var mHotelViolationResponse: HotelViolationResponse? = null

    private var mParameterInfo: ParameterInfo? = null
    /**
     * Read as "RatePlanInfo? = null": a nullable type with a null start value.
     */
    private var mRatePlanInfo:RatePlanInfo ?= null

    private var mPresenter: HotelReserveNewPresenter? = null

    private var mInvoiceMailNewAdapter: InvoiceMailNewAdapter? = null

    private var memberBean: ChooseMemberResponse? = null

    private var mHotelCityResponse: HotelCityResponse? = null

    private var mDialogFragment: HotelSelectPeopleDialogFragment? = null

    private var cardNoCheck = false

    // 是否标记选择个人
    private var isPersonal = false
    private var mHotelOrderHandleResponse: HotelOrderHandleResponse? = null

    private var mExamineBean: ApplyDetailsInfo? = null

    private var residueRoomNumber = 9

    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null

    /**
     * Assigned only in getContentViews(), so reading it before the base class calls that method
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding:HotelActivityReserveNewLayoutBinding

    /**
     * The codes are all distinct (100–103 and 181); keep any new one distinct too, or results
     * carrying equal codes could not be told apart.
     */
    companion object {
        const val ADD_MEMBER_REQ = 100
        const val PROJECT_REQ = 101
        const val SELECT_COST_CENTER_REQ = 102//费用中心
        const val SelectAddress = 103//选中地址返回
        const val SelectInvoiceRise = 181//选中开票信息
    }

    override fun getContentViews(): View {
        // Inflated without a parent; the returned root is what the base class uses as the content
        // view.
        _binding = HotelActivityReserveNewLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }
}
