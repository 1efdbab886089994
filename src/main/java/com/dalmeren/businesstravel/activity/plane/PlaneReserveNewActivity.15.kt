package com.dalmeren.businesstravel.activity.plane

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlanReserveMemberListNewAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.Configer
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResponse
import com.dalmeren.businesstravel.utils.CommonSpUtil

class PlaneReserveNewActivity : NewBaseBindingActivity(), View.OnClickListener {

    /**
     * Request codes 1 to 5 are named here, while 0, 180, 181 and 1956 appear as literals in
     * onActivityResult. All of them must stay distinct.
     */
    companion object {
        private val SELECT_COST_CENTER_REQ = 1
        private val EDIT_MEMBER_REQ = 2
        private val PROJECT_REQ = 3
        private val DETAIL_REQ = 4
        private val GOV_BANK_REQ = 5
    }

    /**
     * 0 is taken from the "set" extra, 1 means passengers came from an approval, and 2 means they
     * came from the member picker.
     */
    private var homeSource: Int = 0
    private var selectInfo: AddressManageInfo? = null

    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null

    private var mailAddressDetail: String? = null

    private var memberListInfo: MemberListInfo? = null

    private var mGovType = 0
    private var mGovCompany: String? = null
    private var mGovCard: String? = null

    private var address_layout: ConstraintLayout? = null
    private var mail_address: TextView? = null
    private var mail_name: TextView? = null
    private var redact_address: ImageView? = null
    private var mail_phone: TextView? = null
    private var select_no_address_layout: TextView? = null
    private var select_invoice_layout: ConstraintLayout? = null

    private var invoice_name: TextView? = null

    private var invoice_tax: TextView? = null

    private var select_no_invoice_layout: TextView? = null
    private var addMemberLayout: RelativeLayout? = null
    private var examine_number: TextView? = null
    private var projectLayout: RelativeLayout? = null
    private var projectLeftTv: TextView? = null
    private var projectTv: TextView? = null
    private var messageLayout: RelativeLayout? = null
    private var messageTv: TextView? = null
    private var messageEt: EditText? = null
    private var govInfoTv: TextView? = null
    private var memberAdapter: PlanReserveMemberListNewAdapter? = null

    private var mExamineBean: ApplyDetailsInfo? = null

    private var mExamineId: String? = ""


    private var chooseMemberList: ArrayList<CommonPassengerBookInfo> = arrayListOf()
    /**
     * Index into chooseMemberList of the row waiting for a cost center result. -1 means none.
     */
    private var costPosition = -1

    /**
     * "-1" means no project is chosen, and it is restored whenever the approval is cleared.
     */
    private var projectId: String? = "-1"
    private var isPersonal = false
    private var memberBean: ChooseMemberResponse? = null

    // Handles results from the approval, member, cost center, project, government bank,
    // address and invoice title pickers.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-empty id means an approval was chosen. Its project and trip purpose fill the
        // fields and lock them, and the add-member entry is hidden. An empty id restores the
        // company defaults below.
        if (requestCode == 1956 && resultCode == Activity.RESULT_OK) {
            mExamineId = data!!.getStringExtra("id")
            // Any earlier passenger choice is dropped, because the passengers are reloaded for the
            // new approval state.
            chooseMemberList = arrayListOf()
            memberListInfo = null
            mExamineBean = null
            if (!TextUtils.isEmpty(mExamineId)) {
                mExamineBean = data.getSerializableExtra("data") as ApplyDetailsInfo?
                examine_number!!.text = mExamineBean!!.approval_number
                if (TextUtils.isEmpty(mExamineBean!!.project_name)) {
                    projectLayout!!.visibility = View.GONE
                } else {
                    projectLayout!!.visibility = View.VISIBLE
                    projectTv!!.text = mExamineBean!!.project_name
                    projectId = mExamineBean!!.projectid.toString()
                    projectTv!!.isEnabled = false
                }
                if (TextUtils.isEmpty(mExamineBean!!.tripitem)) {
                    messageLayout!!.visibility = View.GONE
                } else {
                    messageLayout!!.visibility = View.VISIBLE
                    messageEt!!.setText(mExamineBean!!.tripitem)
                    messageEt!!.isEnabled = false
                }
                addMemberLayout!!.visibility = View.GONE
                homeSource = 1
                getMemberList("")

            } else {
                projectTv!!.isEnabled = true
                messageEt!!.isEnabled = true
                examine_number!!.text = ""
                messageEt!!.setText("")

                projectId = "-1"
                projectTv!!.text = ""

                // For flight_project, "2" hides the field, as does a personal trip. "0" shows it
                // with a red star as required, and any other value shows it as optional.
                // flight_travel_matter below follows the same rule.
                if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.flight_project, "2") || isPersonal) {
                    projectLayout!!.visibility = View.GONE
                } else {
                    projectLayout!!.visibility = View.VISIBLE
                    if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.flight_project, "0")) {
                        projectLeftTv!!.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null)
                    } else {
                        projectLeftTv!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }


                if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.flight_travel_matter, "2") || isPersonal) {
                    messageLayout!!.visibility = View.GONE
                } else {
                    messageLayout!!.visibility = View.VISIBLE
                    if (TextUtils.equals(CommonSpUtil.getCommonBaseData()!!.flight_travel_matter, "0")) {
                        messageTv!!.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null)
                    } else {
                        messageTv!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }
                // Without an approval, homeSource goes back to the "set" extra the screen was
                // opened with, defaulting to 0.
                homeSource = intent.getIntExtra("set", 0)
                addMemberLayout!!.visibility = View.VISIBLE
                memberAdapter!!.replaceData(arrayListOf())
                memberAdapter!!.setExamineId(mExamineId)
            }


        }

        // The member picker returning OK with no data means the selection was cleared. Returning
        // with data is handled in the block below.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data == null) {
            memberBean = null
            memberListInfo = null
            chooseMemberList = arrayListOf()
            memberAdapter!!.replaceData(chooseMemberList)
            memberAdapter!!.setExamineId(mExamineId)
        }




        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                this.memberBean = data.getSerializableExtra("member") as ChooseMemberResponse?
                memberListInfo = data.getSerializableExtra("member_choose") as MemberListInfo?
                homeSource = 2
                getMemberList("")
            } else if (requestCode == SELECT_COST_CENTER_REQ) {
                // -1 means no passenger row is waiting for a cost center. Returning here also
                // skips the request-code checks further down.
                if (costPosition == -1) {
                    return
                }
                chooseMemberList[costPosition].cost_center_id = data.getStringExtra("cost_id")
                chooseMemberList[costPosition].cost_name = data.getStringExtra("cost_name")
                memberAdapter!!.replaceData(chooseMemberList)
                memberAdapter!!.setExamineId(mExamineId)
            } else if (requestCode == PROJECT_REQ) {
                projectId = data.getStringExtra("id")
                projectTv!!.text = data.getStringExtra("name")
            } else if (requestCode == EDIT_MEMBER_REQ) {
                // Certificate ids are only patched when no approval is selected and the member
                // response carries confirmed ids. The replaced uuids are joined as "a1,b2," and
                // each confirmed id is tested with a substring match against that text.
                if (mExamineBean == null && memberBean != null && memberBean!!.confirm_certificate_ids != null) {
                    val response = data.getSerializableExtra("data") as UpdateMemberResponse?
                    var old_certificate_uuid: ArrayList<String>? = response?.old_certificate_uuid
                    if (old_certificate_uuid == null) {
                        old_certificate_uuid = arrayListOf()
                    }
                    val str = StringBuilder()
                    for (i in old_certificate_uuid.indices) {
                        str.append(old_certificate_uuid[i]).append(",")
                    }
                    // Only the first confirmed certificate that was replaced is updated
                    for (i in 0 until memberBean!!.confirm_certificate_ids!!.size) {
                        if (str.toString().contains(memberBean!!.confirm_certificate_ids!![i])) {
                            // A null edit response writes an empty string over the matched id
                            // instead of leaving the old one.
                            memberBean!!.confirm_certificate_ids!![i] = response?.certificate_uuid ?: ""
                            break
                        }
                    }

                    // The patched member response is published to Configer.flightMemberBean, so
                    // other screens reading it see the new certificate.
                    Configer.flightMemberBean = memberBean
                }
                // The list is rebuilt from scratch by getMemberList("edit"), so edited details are
                // not merged into the old rows.
                chooseMemberList = arrayListOf()
                getMemberList("edit")
            } else if (requestCode == GOV_BANK_REQ) {
                // Both choices arrive in the same "bank" extra. mGovType 0 stores it as the
                // company, any other value as the card.
                if (mGovType == 0) {
                    mGovCompany = data.getStringExtra("bank")
                    govInfoTv!!.text = mGovCompany
                } else {
                    mGovCard = data.getStringExtra("bank")
                    govInfoTv!!.text = mGovCard
                }
            }
        }

        if (requestCode == DETAIL_REQ) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Only the "r" button result triggers planeSimilarTravel(0). Other results from
                // the detail screen are ignored.
                if (data.getStringExtra("btn") == "r") {
                    planeSimilarTravel(0)
                }
            }
        }

        // Address picker. OK with data shows the chosen address. OK without data clears it but
        // keeps the section visible with its placeholder.
        if (requestCode == 180) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    //成功选择地址  并且返回数据
                    selectInfo = data.getSerializableExtra("select_info") as AddressManageInfo?
                    select_no_address_layout!!.visibility = View.GONE
                    address_layout!!.visibility = View.VISIBLE
                    mail_name!!.visibility = View.VISIBLE
                    mail_phone!!.visibility = View.VISIBLE
                    mail_address!!.visibility = View.VISIBLE
                    redact_address!!.visibility = View.VISIBLE
                    mail_name!!.text = selectInfo!!.addressee
                    mail_phone!!.text = selectInfo!!.addressee_phone
                    // The displayed address is concatenated with no separators.
                    mail_address!!.text = selectInfo!!.province_name + selectInfo!!.city_name + selectInfo!!.district_name + selectInfo!!.detailed_address

                    // The detail string joins parts with "*", for example province P, city C,
                    // district D and address X give "P*C*D*X". Empty parts are skipped.
                    if (!TextUtils.isEmpty(selectInfo!!.city_name)) {
                        mailAddressDetail = selectInfo!!.province_name + "*" + selectInfo!!.city_name
                    }
                    if (!TextUtils.isEmpty(selectInfo!!.district_name)) {
                        mailAddressDetail = mailAddressDetail + "*" + selectInfo!!.district_name
                    }
                    if (!TextUtils.isEmpty(selectInfo!!.detailed_address)) {
                        mailAddressDetail = mailAddressDetail + "*" + selectInfo!!.detailed_address
                    }

                } else {
                    selectInfo = null
                    select_no_address_layout!!.visibility = View.VISIBLE
                    address_layout!!.visibility = View.VISIBLE
                    mail_name!!.visibility = View.GONE
                    mail_phone!!.visibility = View.GONE
                    mail_address!!.visibility = View.GONE
                    redact_address!!.visibility = View.GONE
                    mail_name!!.text = ""
                    mail_phone!!.text = ""
                    mail_address!!.text = ""
                    mailAddressDetail = ""
                }
            }
        }
        // Invoice title picker. OK without data clears the choice and shows the placeholder again.
        if (requestCode == 181) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    //成功选择发票抬头  并且返回数据
                    selectInvoiceRiseInfo = data.getSerializableExtra("select_invoice_info") as InvoiceRiseManagementInfo?
                    select_no_invoice_layout!!.visibility = View.GONE
                    select_invoice_layout!!.visibility = View.VISIBLE
                    invoice_name!!.text = selectInvoiceRiseInfo!!.title
                    if (TextUtils.isEmpty(selectInvoiceRiseInfo!!.identify_number)) {
                        invoice_tax!!.text = ""
                    } else {
                        invoice_tax!!.text = "纳税人识别号：" + selectInvoiceRiseInfo!!.identify_number
                    }

                } else {
                    selectInvoiceRiseInfo = null
                    select_no_invoice_layout!!.visibility = View.VISIBLE
                    select_invoice_layout!!.visibility = View.GONE
                }
            }
        }


    }


}
