package com.dalmeren.businesstravel.activity.internationalflight

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.internationalflight.InternationalPassengerAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.CreateInternationalFlightOrderParameter
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResponse
import com.dalmeren.businesstravel.databinding.ActivityInternationalPlaneReserveNewBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil

class InternationalPlaneReserveNewActivity :
    BaseMvpActivity<InternationalPlaneReserveNewContract.View, InternationalPlaneReserveNewPresenter>(),
    InternationalPlaneReserveNewContract.View {

    private lateinit var _binding: ActivityInternationalPlaneReserveNewBinding

    private var memberBean: ChooseMemberResponse? = null

    private var memberListInfo: MemberListInfo? = null

    private var mExamineId: String = ""      // 审批单号
    private var mExamineBean: ApplyDetailsInfo? = null//审批单详情数据

    private var isPersonal: Boolean = false
    private var projectId: String = "-1"
    // 邮寄地址详情
    private var mailAddressDetail: String = ""
    private var selectInfo: AddressManageInfo? = null
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null
    private var orderParameter: CreateInternationalFlightOrderParameter? = null

    private var passengerAdapter: InternationalPassengerAdapter? = null
    private var mPosition: Int = 0
    private var homeSource: Int = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data == null) {
            memberBean = null
            memberListInfo = null
            passengerAdapter?.data?.clear()
            passengerAdapter?.notifyDataSetChanged()
        }
        // 审批单选择
        if (requestCode == 1956 && resultCode == Activity.RESULT_OK) {
            // An empty id means the approval was deselected; the else branch below then restores
            // the page from company settings.
            mExamineId = data?.getStringExtra("id") ?: ""
            // Cleared so the passenger list is rebuilt from the chosen approval, not from an
            // earlier passenger pick.
            memberListInfo = null
            mExamineBean = null
            if (mExamineId.isNotEmpty()) {
                //审批单详情
                mExamineBean = data?.getSerializableExtra("data") as ApplyDetailsInfo?
                //审批单号
                _binding.examineNumber.text = mExamineBean?.approval_number
                //关联项目开关
                if (!mExamineBean?.project_name.isNullOrEmpty()) {
                    _binding.projectLayout.visibility = View.VISIBLE
                    _binding.projectTv.text = mExamineBean?.project_name
                    // A missing projectid gives "", not the "-1" used when no approval is
                    // attached.
                    projectId = mExamineBean?.projectid?.toString() ?: ""
                    _binding.projectTv.isEnabled = false
                } else {
                    _binding.projectLayout.visibility = View.GONE
                }

                //关联出差事由开关
                if (!mExamineBean?.tripitem.isNullOrEmpty()) {
                    _binding.msgLayout.visibility = View.VISIBLE
                    _binding.messageEt.setText(mExamineBean?.tripitem)
                    _binding.messageEt.isEnabled = false
                } else {
                    _binding.msgLayout.visibility = View.GONE
                }
                // Passengers come from the approval, so manual adding is hidden until it is
                // deselected.
                _binding.addMemberLayout.visibility = View.GONE
                // 1 marks the approval as the passenger source; 2 marks a manual pick, and the
                // launching extra "set" applies otherwise.
                homeSource = 1
                getMemberList()
            } else {
                _binding.projectTv.isEnabled = true
                _binding.messageEt.isEnabled = true
                _binding.examineNumber.text = ""
                _binding.messageEt.setText("")
                // "-1" is the same value the field starts with, so this returns to the no-project
                // state.
                projectId = "-1"
                _binding.projectTv.text = ""
                // A setting of "2" or a personal trip hides the project row; "0" adds the red
                // star, and any other value shows the row without it.
                if (CommonSpUtil.getCommonBaseData()?.flight_intl_project == "2" || isPersonal) {
                    _binding.projectLayout.visibility = View.GONE
                } else {
                    _binding.projectLayout.visibility = View.VISIBLE
                    _binding.projectLeft.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, when (CommonSpUtil.getCommonBaseData()?.flight_intl_project == "0") {
                            true -> ContextCompat.getDrawable(mContext, R.mipmap.red_star_img)
                            false -> null
                        }, null
                    )
                }
                //关联出差事由开关
                if (CommonSpUtil.getCommonBaseData()?.flight_intl_travel_matter == "2" || isPersonal) {
                    _binding.msgLayout.visibility =
                        View.GONE
                } else {
                    _binding.msgLayout.visibility = View.VISIBLE
                    _binding.text.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, when (CommonSpUtil.getCommonBaseData()?.flight_intl_travel_matter == "0") {
                            true -> ContextCompat.getDrawable(mContext, R.mipmap.red_star_img)
                            false -> null
                        }, null
                    )
                }
                // With no approval, the source reverts to the value passed in by the launching
                // screen.
                homeSource = intent.getIntExtra("set", 0)
                _binding.addMemberLayout.visibility = View.VISIBLE
                passengerAdapter?.replaceData(mutableListOf())
                passengerAdapter?.setExamineId(mExamineId)
            }
        }

        // RESULT_OK equals -1, so this fires under the same condition as the first block and
        // leaves the list empty.
        if (requestCode == 100 && resultCode == -1 && data == null) {
            memberBean = null
            memberListInfo = null
            passengerAdapter?.replaceData(mutableListOf())
            passengerAdapter?.setExamineId(mExamineId)
        }
        // 页面返回结果
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //添加旅客
                100 -> {
                    memberBean = data.getSerializableExtra("member") as ChooseMemberResponse?
                    memberListInfo = data.getSerializableExtra("member_choose") as MemberListInfo?
                    homeSource = 2
                    getMemberList()
                }

                //选择费用中心
                101 -> {
                    // mPosition must index the passenger row that opened the cost center picker;
                    // an out-of-range value throws.
                    passengerAdapter?.data?.get(mPosition)?.cost_center_id = data.getStringExtra("cost_id")
                    passengerAdapter?.data?.get(mPosition)?.cost_name = data.getStringExtra("cost_name")
                    passengerAdapter?.notifyDataSetChanged()
                    passengerAdapter?.setExamineId(mExamineId)
                }

                102 -> {
                    // A non-null cast, so a result without the "data" extra throws.
                    val updateMemberResponse = data.getSerializableExtra("data") as UpdateMemberResponse
                    val builder = StringBuilder()
                    // Old ids are joined with trailing commas, e.g. ["a1","b2"] gives "a1,b2,",
                    // and each confirmed id is matched as a substring of it.
                    updateMemberResponse.old_certificate_uuid?.forEach {
                        builder.append(it)
                        builder.append(",")
                    }
                    // memberBean and its confirm_certificate_ids must be set by an earlier
                    // passenger pick, otherwise the !! throws.
                    for (i in 0 until (memberBean?.confirm_certificate_ids?.size!!)) {
                        if (builder.toString().contains(
                                memberBean?.confirm_certificate_ids?.get(i) ?: ""
                            )
                        ) {
                            memberBean?.confirm_certificate_ids?.set(
                                i,
                                updateMemberResponse.certificate_uuid ?: ""
                            )
                            // Only the first matching confirmed id is replaced by the new
                            // certificate uuid.
                            break
                        }
                    }
                    getMemberList()
                }

                103 -> {
                    // 项目
                    if (data.hasExtra("id")) {
                        // With no orderParameter only the label changes.
                        orderParameter?.project_id = data.getStringExtra("id")
                        orderParameter?.project_name = data.getStringExtra("name")
                        _binding.projectTv.text = data.getStringExtra("name")
                    }
                }
            }
        }

        // 邮寄地址
        if (requestCode == 180 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                selectInfo = data.getSerializableExtra("select_info") as AddressManageInfo?
                _binding.selectNoAddressLayout.visibility = View.GONE
                _binding.addressLayout.visibility = View.VISIBLE
                _binding.mailName.visibility = View.VISIBLE
                _binding.mailPhone.visibility = View.VISIBLE
                _binding.mailAddress.visibility = View.VISIBLE
                _binding.redactAddress.visibility = View.VISIBLE
                // Null and empty fields both show as "", so the joined address never contains
                // "null".
                _binding.mailName.text = if (selectInfo?.addressee.isNullOrEmpty()) "" else selectInfo?.addressee
                _binding.mailPhone.text = if (selectInfo?.addressee_phone.isNullOrEmpty()) "" else selectInfo?.addressee_phone
                val province = if (selectInfo?.province_name.isNullOrEmpty()) "" else selectInfo?.province_name
                val city = if (selectInfo?.city_name.isNullOrEmpty()) "" else selectInfo?.city_name
                val district = if (selectInfo?.district_name.isNullOrEmpty()) "" else selectInfo?.district_name
                val detailedAddress =
                    if (selectInfo?.detailed_address.isNullOrEmpty()) "" else selectInfo?.detailed_address
                _binding.mailAddress.text = "$province$city$district$detailedAddress"
                // Stored parts are joined with "*", e.g. province A, city B, district C, detail D
                // gives "A*B*C*D"; the province goes in only together with a non-empty city.
                if (!selectInfo?.city_name.isNullOrEmpty()) {
                    mailAddressDetail = "${selectInfo?.province_name}" + "*" + "${selectInfo?.city_name}"
                }
                if (!selectInfo?.district_name.isNullOrEmpty()) {
                    mailAddressDetail = "$mailAddressDetail" + "*" + "${selectInfo?.district_name}"
                }
                if (!selectInfo?.detailed_address.isNullOrEmpty()) {
                    mailAddressDetail = "$mailAddressDetail" + "*" + "${selectInfo?.detailed_address}"
                }
            } else {
                // OK with no data means the address was removed; the section stays visible with
                // the empty-state prompt.
                selectInfo = null
                _binding.selectNoAddressLayout.visibility = View.VISIBLE
                _binding.addressLayout.visibility = View.VISIBLE
                _binding.mailName.visibility = View.GONE
                _binding.mailPhone.visibility = View.GONE
                _binding.mailAddress.visibility = View.GONE
                _binding.redactAddress.visibility = View.GONE
                _binding.mailName.text = ""
                _binding.mailPhone.text = ""
                _binding.mailAddress.text = ""
                mailAddressDetail = ""
            }
        }
        // 发票抬头
        if (requestCode == 181 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                selectInvoiceRiseInfo = data.getSerializableExtra("select_invoice_info") as InvoiceRiseManagementInfo?
                _binding.selectNoInvoiceLayout.visibility = View.GONE
                _binding.selectInvoiceLayout.visibility = View.VISIBLE
                _binding.invoiceName.text = selectInvoiceRiseInfo?.title
                // Without an identify number the tax label stays blank instead of showing the
                // prefix alone.
                if (selectInvoiceRiseInfo?.identify_number.isNullOrEmpty()) {
                    _binding.invoiceTax.text = ""
                } else {
                    _binding.invoiceTax.text = "纳税人识别号：${selectInvoiceRiseInfo?.identify_number ?: ""}"
                }
            } else {
                // OK with no data means the invoice title was removed, so the empty-state prompt
                // returns.
                selectInvoiceRiseInfo = null
                _binding.selectNoInvoiceLayout.visibility = View.VISIBLE
                _binding.selectInvoiceLayout.visibility = View.GONE
            }
        }
    }
}
