package com.dalmeren.businesstravel.activity.hotel

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.discountcoupon.DisCountCouponListInfo
import com.dalmeren.businesstravel.bean.hotel.ParameterInfo
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelActivityReserveLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractNumber
import com.jaychang.st.SimpleText
import com.jiangquan.pickerview.OptionsPickerView

class HotelReserveActivity : BaseMvpActivity<HotelReserveContract.View, HotelReservePresenter>(),
    HotelReserveContract.View {

    companion object

    private lateinit var _binding: HotelActivityReserveLayoutBinding
    private var mParameterInfo: ParameterInfo? = null
    private var isCommonOrder = false
    private var isPersonal = false
    private var mAdapter: HotelRoomPeopleAdapter? = null
    private var mPresenter: HotelReservePresenter? = null
    private var mList: ArrayList<RoomAddInfo>? = ArrayList()
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()
    private var roomNumber = 1
    private var inDateTime = ""
    private var mExamineId = ""
    private var selectCouponList: ArrayList<DisCountCouponListInfo>? = ArrayList()
    private var selectCouponListString: ArrayList<String>? = ArrayList()
    private var memberBean: ChooseMemberResponse? = null
    private var isRoomSharing: String = "0"

    private fun getMemberList() {
        // Personal is sent as "2", otherwise "1"; without memberBean an empty id list is sent.
        mPresenter?.reserveGetMemberNew(
            if (isPersonal) {
                "2"
            } else {
                "1"
            }, UserManager.getUserId(), mExamineId,
            memberBean?.confirm_certificate_ids ?: ArrayList()
        )
    }


    private fun getRoomSharingMemberList(examineId: String) {
        //重新选择人数后  上级审核返回的列表中的信息有删除操作时 在选择人员列表中本来已经填写好的信息也需要清除
        chooseMemberList?.retainAll {
            it.inputNumber == ""
        }
        mList?.get(0)?.listMemberData?.retainAll {
            it.inputNumber == ""
        }

        mAdapter?.replaceData(mList ?: ArrayList())
        // Hidden only when an examine id is set and exactly one member is chosen.
        mAdapter?.setHide(
            mExamineId.isNotEmpty() && !chooseMemberList.isNullOrEmpty()
                    && (chooseMemberList?.size == 1)
        )
        // Scrolls to the last room; with no data the index is -1.
        _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data?.size ?: 0) - 1)

        getRoomResult()

        // This call encodes personal as "2" and otherwise "1", unlike hotelReserve, which sends
        // "1" and "0".
        mPresenter?.getApprovalByNumberOrZt(
            examineId, "2", if (isPersonal) {
                "2"
            } else {
                "1"
            }, mParameterInfo?.hotelCityId ?: "",
            getKv().decodeString("hotel_start_date", "") ?: "",
            getKv().decodeString("hotel_return_date", "") ?: ""
        )
    }


    @SuppressLint("SetTextI18n")
    private fun selectRoom() {
        val roomList: ArrayList<String> = ArrayList<String>()
        // Nine entries, "1间" to "9间", so picker index 0 means one room.
        for (i in 0..8) {
            roomList.add((i + 1).toString() + "间")
        }

        val pvOptions: OptionsPickerView<String> =
            OptionsPickerView.Builder(this) { options1, _, _, _ ->
                val chooseNumber = roomList[options1]
                _binding.roomNumber.text = chooseNumber

                // Takes the digits from the label, e.g. "3间" gives 3.
                roomNumber = extractNumber(chooseNumber).toInt()

                //多间房时隐藏合住相关选项
                if (roomNumber > 1) {
                    _binding.roomSharingTopLayout.visibility = View.GONE
                    _binding.view71.visibility = View.GONE

                    _binding.view66.visibility = View.GONE
                    _binding.agreeRoomSharing.visibility = View.GONE
                    _binding.agreementOrNoAgreement.visibility = View.GONE
                    isRoomSharing = "0"
                    _binding.agreementOrNoAgreement.text = ""
                    _binding.roomSharingApplyNumberText.visibility = View.GONE
                    _binding.roomSharingApplyNumber.visibility = View.GONE
                    _binding.roomSharingApplyNumber.text = ""
                }

                // The order is re-quoted with the new room count before the room lists are
                // rebuilt.
                hotelReserve(inDateTime, roomNumber.toString())
                _binding.showImage1.setImageResource(R.mipmap.hotel_room_down)
                mList?.clear()
                mAdapter?.data?.clear()
                // Every chosen member is marked "0" because the rooms they were placed in are
                // discarded below.
                chooseMemberList?.forEach {
                    it.setStatus("0")
                }
                // One empty RoomAddInfo per room, so the list size always equals roomNumber.
                for (i in 0 until roomNumber) {
                    mList?.add(RoomAddInfo())
                }
                mAdapter?.replaceData((mList ?: ArrayList()) as MutableCollection<RoomAddInfo>)
                _binding.selectPeopleRecycleview.scrollToPosition(
                    (mAdapter?.data?.size ?: 0) - 1
                )

                // A common order drops its chosen members; with an examine id the list is
                // refetched and the order stops being common.
                if (isCommonOrder) {
                    chooseMemberList?.clear()
                }
                if (mExamineId.isNotEmpty()) {
                    isCommonOrder = false
                    getMemberList()
                }
            }
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(15)//确定和取消文字大小
                .setSelectOptions(roomNumber - 1)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))//取消按钮文字颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_333333))
                .build()

        pvOptions.setPicker(roomList as MutableList<String>?)//添加数据
        pvOptions.show()
        // Restores the arrow icon however the picker closes.
        pvOptions.setOnDismissListener {
            _binding.showImage1.setImageResource(R.mipmap.hotel_room_down)
        }

    }

    //执行预订订单操作
    private fun hotelReserve(arrive_time: String, room_count: String) {
        showProDialog()
        // Rebuilt on each call so earlier coupon numbers are not sent twice; a missing coupon_no
        // is sent as "".
        selectCouponListString = ArrayList()
        selectCouponList?.forEach {
            selectCouponListString?.add(it.coupon_no ?: "")
        }
        mPresenter?.getBookOrder(
            mExamineId,
            arrive_time,
            mParameterInfo?.hotel_id ?: "",
            mParameterInfo?.hotel_uuid,
            getKv().decodeString("hotel_start_date", "") ?: "",
            getKv().decodeString("hotel_return_date", "") ?: "",
            mParameterInfo?.rate_plan_id ?: "",
            room_count,
            mParameterInfo?.room_type_id ?: "",
            mParameterInfo?.room_uuid ?: "",
            null,
            if (isPersonal) {
                "1"
            } else {
                "0"
            },
            mParameterInfo?.rate_plan_uuid,
            selectCouponListString
        )
    }

    //预定后的订单状态
    @SuppressLint("SetTextI18n")
    private fun orderCodeStatus(code: String, msg: String) {
        // Any code not listed here only shows msg as a toast.
        when (code) {
            "10001", "10003" -> {
                //联系客服或重新预订
                CommonDialogFragment.Builder().setCancelable(false)
                    .simpleTextMessage(
                        SimpleText.from(msg).all("400-0000-000").textColor(
                            R.color.color_208cff
                        )

                    ).setTextOnclick {
                        // Tapping the highlighted number does the same as the 联系客服 button: call,
                        // then close.
                        AppUtil.callPhone(
                            this,

                            "400-0000-000"
                        )
                        // Result 10 is set on every path in this method that closes the screen.
                        setResult(10)
                        finish()
                    }
                    .setNegativeButton("联系客服") {
                        AppUtil.callPhone(
                            this,

                            "400-0000-000"
                        )
                        setResult(10)
                        finish()
                    }
                    .setPositiveButton("重新预订") { setResult(10)
                        finish() }
                    .build().show(supportFragmentManager, "price")
            }
            "10002" -> {
                // 继续预订 only dismisses the dialog, so the user stays on this screen.
                CommonDialogFragment.Builder().setCancelable(false).message(msg)
                    .setNegativeButton("重新预订", onClickListener = {
                        setResult(10)
                        finish()
                    }).setPositiveButton("继续预订", onClickListener = {
                    }).build().show(supportFragmentManager, "price")
            }

            "10004" -> {
                CommonDialogFragment.Builder().setCancelable(false).message(msg)
                    .setPositiveButton("重新预订", onClickListener = {
                        setResult(10)
                        finish()
                    }).build().show(supportFragmentManager, "price")
            }

            "10005" -> {
                // Confirm does nothing but dismiss; the screen stays open.
                CommonDialogFragment.Builder().message(msg).setCancelable(false).setPositiveButton(
                    this.getString(
                        R.string.confirm
                    ), onClickListener = { }
                ).build().show(supportFragmentManager, "idCard")
            }

            else -> {
                ToastUtil.showShort(msg)
            }
        }
    }

}
