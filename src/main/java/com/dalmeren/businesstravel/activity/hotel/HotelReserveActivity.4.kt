package com.dalmeren.businesstravel.activity.hotel

import android.content.Intent
import com.dalmeren.businesstravel.activity.common.CommonPayActivity
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.adapter.hotel.RoomSharingCostMoneyAdapter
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
import com.dalmeren.businesstravel.databinding.HotelActivityReserveLayoutBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

class HotelReserveActivity : BaseMvpActivity<HotelReserveContract.View, HotelReservePresenter>(), HotelReserveContract.View {

    companion object

    private var mPresenter: HotelReservePresenter? = null

    private lateinit var _binding: HotelActivityReserveLayoutBinding

    /**
     * 必加数据
     */
    //差标超标ID
    private var overproofID: Int = 0

    //差标超标原因
    private var overproofReason: String = ""

    //房间数量
    private var roomNumber: Int = 1

    //本人ID
    private var memberId: String = ""

    //时间
    private var inDateTime: String = ""

    //入住人员ID
    private var hotelInPersonId = arrayListOf<String>()

    //入住人员
    private var mHotelInPersonParameter = arrayListOf<LivePassengersInfo>()

    //差标超标缓存
    private var mHotelViolationResponse: HotelViolationResponse? = null

    //立即预定传值
    private var mParameterInfo: ParameterInfo? = null
    private var mRatePlanInfo: RatePlanInfo? = null
    private var mContactName: String = ""
    private var mContactPhone: String = ""
    /**
     * Stays "-1" until a project is chosen, and is sent as-is in the order.
     */
    private var projectId: String = "-1"
    private var projectName: String = ""
    private var mExamineId: String = ""
    /**
     * Compared with "3" and "4" in orderHandler; any other value sends the mail fields.
     */
    private var reimbursementVoucher: String = "1"
    //报销凭证地址
    private var mailAddressDetail: String = ""

    //掉检查是否同名接口返回值
    private var mBookOrderResponse: BookOrderResponse? = null

    private var isRoomSharing: String = "0"
    private var mShareCostMode: String = ""
    private var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null

    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null
    private var mRoomSharingCostMoneyAdapter: RoomSharingCostMoneyAdapter? = null


    private fun orderCheckTheSame() {
        val memberIds = arrayListOf<String>()
        mHotelInPersonParameter.forEach {
            memberIds.add(it.member_id)
        }
        // Member ids follow the passenger list order and are not de-duplicated. The start date
        // falls back to "" when it is not stored.
        mPresenter?.orderCheckTheSame(
            kv.decodeString("hotel_start_date", "") ?: "",
            memberIds,
            true
        )
    }

    private fun orderDown() {
        showProDialog()
        val roomSeqs = arrayListOf<String>()
        // Exactly roomNumber entries are added, one per room. Index i matches passengers whose
        // room_seq string equals i + 1, so an empty room still adds "" and keeps the later rooms
        // at their positions.
        for (i in 0 until roomNumber) {
            var livePassengerIds = ""
            val tmpArray = arrayListOf<LivePassengersInfo>()
            mHotelInPersonParameter.forEach {
                if ((i + 1).toString() == it.room_seq) tmpArray.add(it)
            }
            // Ids are prepended, so a room holding A then B yields "B,A," and the trailing comma
            // is cut below to "B,A"; the order is the reverse of the passenger list.
            tmpArray.forEach { livePassengerIds = it.member_id + "," + livePassengerIds }
            // Only strip the trailing comma when something was joined, so an empty room never
            // calls substring with a negative end.
            if (livePassengerIds.isNotEmpty()) livePassengerIds = livePassengerIds.substring(
                0,
                livePassengerIds.length - 1
            )
            roomSeqs.add(livePassengerIds)
        }

        mPresenter?.checkViolation(
            memberId,
            hotelInPersonId,
            kv.decodeString("hotel_start_date", "") ?: "",
            kv.decodeString("hotel_return_date", "") ?: "",
            mParameterInfo?.hotelCityId ?: "",
            mBookOrderResponse?.avg_price ?: "",
            mExamineId,
            roomSeqs,
            mBookOrderResponse?.category ?: "",
            mBookOrderResponse?.book_uuid ?: "",
            true
        )
    }

    private fun orderHandler() {
        showProDialog()
        var emailInfos: ArrayList<SendEmailInfo> = arrayListOf()
        // Email recipients are only collected for voucher mode "4". Only rows with isShow true are
        // sent.
        if ("4" == reimbursementVoucher) {
            mInvoiceMailSendAdapter?.data_2?.let { list ->
                list.filter { it.isShow == true }
                    .forEach {
                        val emailInfo = SendEmailInfo()
                        // The "其它邮箱" row is named by its type alone; every other row becomes
                        // "type-memberName".
                        emailInfo.name = if (it.type == "其它邮箱") it.type ?: ""
                        else (it.type ?: "") + "-" + (it.memberName ?: "")
                        emailInfo.address = it.memberMail ?: ""
                        emailInfo.member_id = it.memberId ?: ""
                        emailInfos.add(emailInfo)
                    }
            }
        }

        // Cost-share values are copied onto every passenger with the same member_id, in place.
        // Passengers without a match keep whatever values they held before.
        if (mShareCostMode.isNotEmpty()) {
            mRoomSharingCostMoneyAdapter?.data_2?.forEach { mCost ->
                mHotelInPersonParameter.forEachIndexed { index, passenger ->
                    if (mCost.member_id == passenger.member_id) {
                        mHotelInPersonParameter[index].apply {
                            apply_detail_id = mCost.apply_detail_id
                            is_room_sharing_passenger = mCost.is_room_sharing_passenger
                            share_cost = mCost.share_cost
                        }
                    }
                }
            }
        }

        // Mail name, phone and address are blanked when the voucher is "3". receipt_id and
        // email_info are only filled for "4".
        val pa_parameter = HotelOrderHandleParameter(
            isRoomSharing, mShareCostMode, mParameterInfo?.hotel_id ?: "",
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
            1,
            mContactName, mContactPhone, roomNumber.toString(),
            mRatePlanInfo?.invoice_mode ?: "",
            mHotelInPersonParameter,
            company_CODE = Global.Common.COMPANY_CODE,
            hotel_uuid = mParameterInfo?.hotel_uuid,
            cost_mode = overproofID.let { if (it == 0) "" else it.toString() },
            cost_reason = overproofReason,
            remark = _binding.matter.text.toString(),
            violation = mHotelViolationResponse?.violation ?: false,
            limit_value = mHotelViolationResponse?.limit_value ?: "",
            enable_superposition = mHotelViolationResponse?.enable_superposition ?: "",
            room_resident_list = mHotelViolationResponse?.room_resident_list ?: arrayListOf(),
            is_voucher = reimbursementVoucher,
            mail_name = if ("3" == reimbursementVoucher) "" else _binding.mailName.text.toString(),
            mail_phone = if ("3" == reimbursementVoucher) "" else _binding.mailPhone.text.toString(),
            mail_address = if ("3" == reimbursementVoucher) "" else mailAddressDetail,
            receipt_id = if ("4" == reimbursementVoucher) selectInvoiceRiseInfo?.id ?: "" else "",
            email_info = if ("4" == reimbursementVoucher) emailInfos else arrayListOf()
        )

        mPresenter?.orderHandle(pa_parameter, true)
    }


    private fun getOrderDetail(orderId: String) {
        showProDialog()
        Retrofit.retrofit!!.getHotelOrderDetail(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<BaseResponse>() {
                override fun onSuccess(resBean: BaseResponse?) {
                    dismissProDialog()
                    // Only ret_code "10000" opens the pay screen; any other code shows ret_msg
                    // instead.
                    if (resBean != null && resBean.ret_code == "10000") {
                        val intent = Intent(this@HotelReserveActivity, CommonPayActivity::class.java)
                        intent.putExtra(
                            "order_id",
                            (resBean.data as HotelOrderDetailResponse?)?.hotel_order?.order_id
                        )
                        intent.putExtra("order_type", "hotel_pay_type")
                        intent.putExtra(
                            "order_detail",
                            (resBean.data as HotelOrderDetailResponse?)?.hotel_order as Serializable?
                        )
                        // go_submit is only set for order_status "00"; otherwise the pay screen
                        // gets no such extra.
                        if ("00" == (resBean.data as HotelOrderDetailResponse?)?.hotel_order?.order_status) {
                            intent.putExtra("go_submit", true)
                        }
                        startActivity(intent)
                        // Report success to the caller and close, so back does not return to a
                        // booked form.
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                // A failure only hides the progress dialog, and the user stays on this screen.
                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }
}
