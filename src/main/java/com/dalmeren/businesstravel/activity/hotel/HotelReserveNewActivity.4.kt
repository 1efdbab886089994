package com.dalmeren.businesstravel.activity.hotel

import android.content.Intent
import com.dalmeren.businesstravel.activity.common.CommonPayNewActivity
import com.dalmeren.businesstravel.adapter.common.InvoiceMailNewAdapter
import com.dalmeren.businesstravel.adapter.hotel.RoomSharingCostMoneyNewAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.BookOrderResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderHandleParameter
import com.dalmeren.businesstravel.bean.hotel.HotelViolationResponse
import com.dalmeren.businesstravel.bean.hotel.LivePassengersInfo
import com.dalmeren.businesstravel.bean.hotel.ParameterInfo
import com.dalmeren.businesstravel.bean.hotel.RatePlanInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.respone.SendEmailInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.HotelActivityReserveNewLayoutBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

// Hotel booking screen: checks passengers and violations, collects invoice and
// sharing-cost data, submits the order and opens payment for the created order.
class HotelReserveNewActivity : BaseMvpActivity<HotelReserveNewContract.View, HotelReserveNewPresenter>(), HotelReserveNewContract.View {

    private lateinit var _binding: HotelActivityReserveNewLayoutBinding
    private var roomNumber = 1
    private var memberId = ""
    private var inDateTime = ""
    private var mParameterInfo: ParameterInfo? = null
    private var mBookOrderResponse: BookOrderResponse? = null
    private var mRatePlanInfo: RatePlanInfo? = null
    private var hotelInPersonId = ArrayList<String>()
    private var mHotelInPersonParameter = ArrayList<LivePassengersInfo>()
    private var projectId = "-1"
    private var projectName = ""
    private var mExamineId = ""
    private var mPresenter: HotelReserveNewPresenter? = null
    private var reimbursementVoucher = "1"// 凭证类型
    private var mailAddressDetail = ""
    /**
     * 0 means no overproof reason is picked, and orderHandler sends it as an empty string.
     */
    private var overproofID = 0
    private var overproofReason = ""

    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null
    private var mHotelViolationResponse : HotelViolationResponse?=null
    private var mInvoiceMailNewAdapter: InvoiceMailNewAdapter? = null
    private var mRoomSharingCostMoneyAdapter: RoomSharingCostMoneyNewAdapter? = null

    private var isRoomSharing = "0"
    private var mShareCostMode = ""


    companion object

    private fun orderCheckTheSame() {
        // Member ids follow the order of mHotelInPersonParameter. A missing start date is sent as
        // an empty string.
        val member = ArrayList<String>()
        mHotelInPersonParameter.forEach {
            member.add(it.member_id)
        }
        mPresenter?.orderCheckTheSame(kv.decodeString("hotel_start_date", "") ?: "",
                member, true)
    }

    private fun orderDown() {
        showProDialog()
        // One comma-separated list of member ids per room
        val roomList = ArrayList<String>()
        // An empty string is still added for a room with no passengers, so roomList always has
        // roomNumber entries and entry j belongs to room_seq j + 1.
        for (j in 0 until roomNumber) {
            var roomInfo = ""
            val list = ArrayList<LivePassengersInfo>()
            for (i in mHotelInPersonParameter) {
                if (i.room_seq == (j + 1).toString()) {
                    list.add(i)
                }
            }
            for (i in list) {
                // Each id is prepended with a trailing comma, so passengers A then B in room 1
                // give "B,A," and dropLast removes the final comma to leave "B,A".
                roomInfo = "${i.member_id},$roomInfo"
            }
            if (roomInfo.isNotEmpty()) {
                roomInfo = roomInfo.dropLast(1)
            }
            roomList.add(roomInfo)
        }
        mPresenter?.checkViolation(memberId, hotelInPersonId, kv.decodeString("hotel_start_date", "")
                ?: "",
                kv.decodeString("hotel_return_date", "") ?: "",
                mParameterInfo?.hotelCityId ?: "",
                mBookOrderResponse?.avg_price ?: "",
                mExamineId, roomList,
                mBookOrderResponse?.category ?: "", mBookOrderResponse?.book_uuid ?: "", true)
    }

    private fun orderHandler() {
        showProDialog()
        val isSendEmailArray = ArrayList<SendEmailInfo>()
        if ("4" == reimbursementVoucher) {
            if (mInvoiceMailNewAdapter != null) {
                // Only rows with isShow set to true are sent. Nothing is collected unless the
                // voucher type is "4".
                val data = mInvoiceMailNewAdapter?.data_2?.filter {
                    it.isShow == true
                }
                if (data != null) {
                    for (i in data) {
                        val mSendEmailInfo = SendEmailInfo()
                        // Rows of the "其它邮箱" type are named by their type alone. All other rows
                        // also carry the member's name.
                        if (i.type == "其它邮箱") {
                            mSendEmailInfo.name = i.type ?: ""
                        } else {
                            mSendEmailInfo.name = "${i.type ?: ""}-${i.memberName ?: ""}"
                        }
                        mSendEmailInfo.address = i.memberMail ?: ""
                        mSendEmailInfo.member_id = i.memberId ?: ""
                        // The email type sent is the row's number plus one, and a missing number
                        // counts as 0, so it is sent as "1".
                        mSendEmailInfo.type = ((i.number ?: 0).plus(1)).toString()
                        isSendEmailArray.add(mSendEmailInfo)
                    }
                }
            }
        }
        if (mShareCostMode.isNotEmpty()) {
            // The sharing-cost fields are written into mHotelInPersonParameter itself, and every
            // passenger whose member_id matches gets them. index follows each passenger's
            // position, so it must go up on every pass, not only on a match.
            mRoomSharingCostMoneyAdapter?.data_2?.forEach {costMoneyInfo ->
                var index = 0
                mHotelInPersonParameter.forEach {livePassengersInfo ->
                    if (costMoneyInfo.member_id == livePassengersInfo.member_id) {
                        mHotelInPersonParameter[index].apply_detail_id = costMoneyInfo.apply_detail_id
                        mHotelInPersonParameter[index].is_room_sharing_passenger = costMoneyInfo.is_room_sharing_passenger
                        mHotelInPersonParameter[index].share_cost = costMoneyInfo.share_cost
                    }
                    index++
                }
            }
        }
        // Voucher "3" sends empty mail name, phone and address. The invoice title goes only with
        // "4" or "6", and email addresses only with "4". An overproofID of 0 is sent as an empty
        // string. The stored "hotel_travel" value must be an integer string, because toInt throws
        // on anything else.
        mPresenter?.orderHandle(HotelOrderHandleParameter(
                isRoomSharing,
                mShareCostMode,
                mParameterInfo?.hotel_id ?: "",
                mParameterInfo?.hotelCityId ?: "",
                mBookOrderResponse?.hotel_name ?: "",
                mParameterInfo?.hotel_address ?: "",
                mParameterInfo?.rate_plan_id ?: "",
                mParameterInfo?.room_type_id ?: "",
                mParameterInfo?.roomName ?: "",
                mParameterInfo?.room_uuid ?: "",
                mBookOrderResponse?.book_uuid ?: "",
                inDateTime,
                1,
                projectId,
                projectName,
                kv.decodeString("hotel_travel", "0")?.toInt() ?: 0,
                mNumber = 1,
                name = _binding.nameEt.text.toString(),
                phone = _binding.phoneEt.text.toString(),
                mRoom = roomNumber.toString(),
                invoiceMode = mRatePlanInfo?.invoice_mode ?: "",
                mHotelInPersonParameter = mHotelInPersonParameter,
                companyCODE = Global.Common.COMPANY_CODE,
                hotelUUID = mParameterInfo?.hotel_uuid,
                reason = _binding.matter.text.toString(),
                isOverproof = mHotelViolationResponse?.violation?:false,
                limit_value = mHotelViolationResponse?.limit_value?:"",
                enable_superposition = mHotelViolationResponse?.enable_superposition?:"",
                room_resident_list = mHotelViolationResponse?.room_resident_list?: ArrayList(),
                reimbursementVoucher = reimbursementVoucher,
                mailName = if ("3" == reimbursementVoucher) "" else _binding.mailName.text.toString(),
                mailPhone = if ("3" == reimbursementVoucher) "" else _binding.mailPhone.text.toString(),
                mailAddressDetail = if ("3" == reimbursementVoucher) "" else mailAddressDetail,
                invoice_rise = if ("4" == reimbursementVoucher || "6" == reimbursementVoucher) selectInvoiceRiseInfo?.id ?: "" else "",
                sendEmailAddress = (if ("4" == reimbursementVoucher) isSendEmailArray else ArrayList()),
                overproofID = if (overproofID == 0) "" else overproofID.toString(),
                overproofReason = overproofReason
        ), true)
    }

    private fun getOrderDetail(orderId: String) {
        showProDialog()
        Retrofit.getRetrofit()!!.getHotelOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver() {
                    override fun onSuccess(t: BaseResponse?) {
                        dismissProDialog()
                        // Only ret_code "10000" opens payment. Any other code shows ret_msg and
                        // keeps this screen open.
                        if (t?.ret_code == "10000"){
                            startActivity(Intent(this@HotelReserveNewActivity, CommonPayNewActivity::class.java)
                                    .putExtra("order_id",(t.data as HotelOrderDetailResponse?)?.hotel_order?.order_id)
                                    .putExtra("order_type", "hotel_pay_type")
                                    .putExtra("order_detail", (t.data as HotelOrderDetailResponse?)?.hotel_order as Serializable?)
                                    .apply {
                                        // go_submit is added only when the order status is "00".
                                        if ("00"==(t.data as HotelOrderDetailResponse?)?.hotel_order?.order_status){
                                            putExtra("go_submit", true)
                                        }
                                    })
                            // The result is set before finish so the caller receives RESULT_OK.
                            setResult(RESULT_OK)
                            finish()
                        }else{
                            ToastUtil.showShort(t?.ret_msg)
                        }
                    }

                    // A failure only closes the progress dialog and shows no message.
                    override fun onFailure(e: Throwable?) {
                        dismissProDialog()
                    }
                })
    }

}
