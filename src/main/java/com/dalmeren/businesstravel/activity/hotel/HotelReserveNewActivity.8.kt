package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomPeopleNewAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.ParameterInfo
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelActivityReserveNewLayoutBinding
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.extractNumber
import com.jiangquan.pickerview.OptionsPickerView

class HotelReserveNewActivity : BaseMvpActivity<HotelReserveNewContract.View, HotelReserveNewPresenter>(), HotelReserveNewContract.View {

    private lateinit var _binding: HotelActivityReserveNewLayoutBinding

    private var isCommonOrder = false

    private var isPersonal = false

    private var mPresenter: HotelReserveNewPresenter? = null

    //酒店预定搜索的入参
    private var mParameterInfo: ParameterInfo? = null

    private var memberBean: ChooseMemberResponse? = null

    private var mExamineId = ""

    private var mList: ArrayList<RoomAddInfo>? = ArrayList()//要订多间房和房客数据的集合
    private var mAdapter: HotelRoomPeopleNewAdapter? = null

    //已选择的旅客
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()

    private var roomNumber = 1//订房数

    //这是房型最多入住人数 2人
    private var mMaxNumber = 2

    //入住时间
    private var inDateTime = ""

    private var selectCouponListString: ArrayList<String> = ArrayList()

    private var isRoomSharing = "0"

    private fun getMemberList() {
        // Personal booking is sent as "2" and otherwise "1"; getBookOrder below uses "1"/"0"
        // instead.
        mPresenter?.reserveGetMemberNew((if (isPersonal) "2" else "1"), UserManager.getUserId(), mExamineId, memberBean?.confirm_certificate_ids
                ?: arrayListOf())
    }

    /**
     * 移除已按单号录入的同住人，并按审批单号重新查询
     */
    private fun getRoomSharingMemberList(examineId : String) {
        // Only travellers with an empty inputNumber are kept, both in the chosen list and in the
        // first room.
        chooseMemberList?.retainAll {
            it.inputNumber == ""
        }
        mList?.get(0)?.listMemberData?.retainAll {
            it.inputNumber == ""
        }
        mAdapter?.replaceData(mList ?: arrayListOf())
        //初始化adapter和数据
        mAdapter?.isHide = mExamineId.isNotEmpty() && chooseMemberList?.isNotEmpty() == true && chooseMemberList?.size == 1
        _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data_2?.size ?: 0) - 1)
        getRoomResult()
        mPresenter?.getApprovalByNumberOrZt(examineId, "2", if (isPersonal) "2" else "1",mParameterInfo?.hotelCityId?:"",getKv().decodeString("hotel_start_date", "")?:"",getKv().decodeString("hotel_return_date", "")?:"")

    }

    /**
     * 选择房间数 此方法后需要重新调用一下可订验证接口
     */
    private var residueRoomNumber = 9
    private fun selectRoom() {
        val list = ArrayList<String>()
        // Offers 1 to residueRoomNumber rooms, so 9 gives "1间" to "9间".
        for (i in 0 until residueRoomNumber) {
            list.add((i + 1).toString() + "间")
        }
        val pvOptions = OptionsPickerView.Builder(this) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            val tx = list[options1]
            _binding.roomNumber.text = "$tx（每间最多入住${mMaxNumber}人）"
            // Labels are built as (i + 1) + "间", so picker index 2 gives "3间" and roomNumber 3.
            roomNumber = tx.extractNumber().toInt()
            // Room sharing only applies to a single room; with more rooms its controls are hidden
            // and cleared and isRoomSharing goes back to "0".
            if (roomNumber > 1) {
                _binding.roomSharingTopLayout.visibility = View.GONE
                _binding.agreeRoomSharing.visibility = View.GONE
                _binding.agreementOrNoAgreement.visibility = View.GONE
                isRoomSharing = "0"
                _binding.agreementOrNoAgreement.text = ""
                _binding.roomSharingApplyNumberText.visibility = View.GONE
                _binding.roomSharingApplyNumber.visibility = View.GONE
                _binding.roomSharingApplyNumber.text = ""
            }

            // The count changed, so availability is checked again before the room list is rebuilt.
            hotelReserve(inDateTime, roomNumber.toString())
            mList?.clear()
            mAdapter?.data_2?.clear()
            // Chosen travellers are marked "0" because the rooms they were assigned to were just
            // cleared.
            chooseMemberList?.forEach {
                it.status = "0"
            }

            // One empty RoomAddInfo per room, so the adapter shows exactly roomNumber rows.
            for (i in 0 until roomNumber) {
                mList?.add(RoomAddInfo())
            }
            mAdapter?.replaceData(mList ?: arrayListOf())
            //初始化adapter和数据
            _binding.selectPeopleRecycleview.scrollToPosition((mAdapter?.data_2?.size ?: 0) - 1)
            if (isCommonOrder){
                chooseMemberList?.clear()
            }
            // With an approval number, isCommonOrder is reset first, then the member list is
            // fetched again for the new rooms.
            if (mExamineId.isNotEmpty()){
                isCommonOrder = false
                getMemberList()
            }

        }.setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文
                .setSubCalSize(15)//确定和取消文字大小
                .setTitleText("选择房间数")//标题
                .setSelectOptions(roomNumber - 1)//设置初始位置
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_020202))//取消按钮文字颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_333333))//设置选中项的颜色
                .build()

        pvOptions.setPicker(list)
        pvOptions.show()

    }

    /**
     * 判断可进行预定
     */
    private fun hotelReserve(arrive_time: String, room_count: String) {
        showProDialog()
        mPresenter?.getBookOrder(mExamineId, arrive_time, mParameterInfo?.hotel_id
                ?: "", mParameterInfo?.hotel_uuid, getKv().decodeString("hotel_start_date", "") ?: "",
                getKv().decodeString("hotel_return_date", "") ?: "", mParameterInfo?.rate_plan_id
                ?: "", room_count, mParameterInfo?.room_type_id ?: "", mParameterInfo?.room_uuid
                ?: "", null, if (isPersonal) "1" else "0", mParameterInfo?.rate_plan_uuid,selectCouponListString)
    }

}
