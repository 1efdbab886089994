package com.dalmeren.businesstravel.activity.internationalflight

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity
import com.dalmeren.businesstravel.adapter.common.CommonInsuranceAdapter
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter
import com.dalmeren.businesstravel.adapter.internationalflight.InternationalPassengerAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneDetailInsuranceAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.VoyageInfo
import com.dalmeren.businesstravel.bean.request.ReserveMemberRequestBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.databinding.ActivityInternationalPlaneReserveNewBinding
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import java.io.Serializable
import java.util.ArrayList

class InternationalPlaneReserveNewActivity : BaseMvpActivity<InternationalPlaneReserveNewContract.View, InternationalPlaneReserveNewPresenter>(), InternationalPlaneReserveNewContract.View {

    private lateinit var _binding: ActivityInternationalPlaneReserveNewBinding
    private var mFlightDetail: VoyageInfo? = null
    private var count = 0
    private var homeSource = 0
    private var memberListInfo: MemberListInfo? = null
    private var isPersonal = false
    private var memberBean: ChooseMemberResponse? = null
    private var mExamineId: String? = ""

    // 表单操作
    private var passengerAdapter: InternationalPassengerAdapter? = null
    private var personList: ArrayList<ContactsInfo> = ArrayList()
    private var contactAdapter: CommonReserveContactListAdapter? = null
    private var insuranceAdapter: CommonInsuranceAdapter? = null
    private var serviceSelected = false
    private var mService = 0.0

    private var mPresenter: InternationalPlaneReserveNewPresenter? = null
    private var mBusinessService = 0.0


    private fun initListener() {
        _binding.addMemberLayout.setOnClickListener {
            val intent = Intent(mContext, ChooseMemberActivity::class.java)
            intent.putExtra("size", 9)
            intent.putExtra("page_from", "2")
            if (memberListInfo != null) {
                intent.putExtra(
                    "member_choose",
                    memberListInfo as Serializable
                )
            }
            intent.putExtra("personal", isPersonal)
            startActivityForResult(intent, 100)
        }
        // 项目
        _binding.projectTv.setOnClickListener {
            // Projects are listed for the current passengers, so at least one is required.
            if (passengerAdapter?.data?.isEmpty() == true) {
                ToastUtil.showShort("请添加出行人")
                return@setOnClickListener
            }
            val memberListResponse1 = MemberListResponse()
            memberListResponse1.common_passenger_book_infos =
                passengerAdapter?.data as java.util.ArrayList<CommonPassengerBookInfo>?
            val intent1 = Intent(mContext, ProjectListNewActivity::class.java)
            intent1.putExtra("data", memberListResponse1)
            startActivityForResult(intent1, 103)
        }

        _binding.addContactLayout.setOnClickListener {
            // Adding stops once the list holds more than 50 entries.
            if (personList.size <= 50) {
                personList.add(ContactsInfo())
                contactAdapter?.replaceData(personList)
            }
        }

        // 价格明细
        _binding.detailTv.setOnClickListener {
            // A zero total means there is nothing to break down, so the dialog stays closed.
            if (_binding.priceTv.text.toString() == "0" || _binding.priceTv.text.toString() == "0.0") {
                return@setOnClickListener
            }
            _binding.detailDialog.visibility = View.VISIBLE
            _binding.dialogClose.setOnClickListener { _binding.detailDialog.visibility = View.GONE }
            _binding.outside.setOnClickListener { _binding.detailDialog.visibility = View.GONE }
            _binding.human1.text = "X${passengerAdapter?.data?.size} 人"
            _binding.human2.text = _binding.human1.text
            _binding.human3.text = _binding.human1.text
            _binding.dialogTicket.text = "¥${mFlightDetail?.min_price}"
            _binding.dialogTax.text = "¥${mFlightDetail?.min_tax}"
            _binding.dialogService.text = "¥$mService"
            val selectedList =
                insuranceAdapter?.data?.filter { it.isChecked == true }?.let { ArrayList(it) }
            val tmpInsuranceAdapter = PlaneDetailInsuranceAdapter(
                selectedList,
                passengerAdapter?.data?.size ?: 0
            )
            _binding.dialogInsurance.layoutManager = LinearLayoutManager(mContext)
            _binding.dialogInsurance.adapter = tmpInsuranceAdapter
            _binding.insuranceGroup.visibility = if (tmpInsuranceAdapter.data.isEmpty()) View.GONE else View.VISIBLE
        }

        _binding.btn.setOnClickListener {
            gotoOrder()
        }

        _binding.serviceLayout.setOnClickListener {
            serviceSelected = !serviceSelected
            _binding.serviceCb.setImageResource(if (serviceSelected) R.mipmap.check_true_round else R.mipmap.check_false_round)
            // The service fee counts only while the toggle is on, and the total is recomputed on
            // every tap.
            mService = if (serviceSelected) mBusinessService else 0.0
            calcPrice()
        }
    }

    private fun getMemberList() {
        val reserveMemberRequestBean =
            ReserveMemberRequestBean()
        reserveMemberRequestBean.pre_member_id = UserManager.getUserId()
        // 是否是私享
        reserveMemberRequestBean.is_private = if (isPersonal) "2" else "1"
        // Any other homeSource value sends only pre_member_id and is_private.
        when(homeSource) {
            0 -> reserveMemberRequestBean.member_id = UserManager.getUserId()
            1 -> reserveMemberRequestBean.apply_detail_id = mExamineId
            // With source 2, the certificate ids are copied only when a choice exists and carries
            // them.
            2 -> if(memberBean != null){
                if(memberBean?.confirm_certificate_ids != null){
                    reserveMemberRequestBean.confirm_certificate_ids = memberBean?.confirm_certificate_ids
                }
            }
        }
        mPresenter?.reserveGetMemberNew(
            reserveMemberRequestBean
        )
    }

    /**
     * Example: min_total 1000, one checked insurance priced 30 with count 1, service 20 and 2
     * passengers gives (1000 + 30 + 20) * 2 = 2100.0. With no passengers the total is 0.0.
     */
    private fun calcPrice() {
        var total = 0.0
        insuranceAdapter?.data?.forEach {
            if (it.isChecked == true) {
                // Each checked insurance price is scaled by count here, and again by the passenger
                // count below.
                total += (it.price?.toDouble() ?: 0.0) * count
            }
        }
        total = (mFlightDetail?.min_total?.toDouble() ?: 0.0) + total + mService
        total *= (passengerAdapter?.data?.size ?: 0)
        // Double.toString writes a zero total as "0.0", which the price detail click handler
        // checks for.
        _binding.priceTv.text = total.toString()
    }
}
