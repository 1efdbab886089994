/*
 * Binds passenger rows on a booking screen: the selected certificate's name and masked number, a
 * masked phone, department, cost center, removal controls and child or infant notices, with
 * visibility driven by the constructor flags, the stored common base data and the passenger's
 * certificates. Every user action is forwarded to a constructor callback with the holder's current
 * adapter position, and the owner of the list applies the change. setExamineId changes whether a
 * lone passenger may be removed and rebinds all rows.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ItemReserveMemberBinding
import com.dalmeren.businesstravel.fragment.common.ReservePhoneFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.StringUtils

class PlanReserveMemberListNewAdapter(
    data: ArrayList<CommonPassengerBookInfo>,
    val isPersonal: Boolean? = false,
    val type: Int? = 0,
    var mExamineId: String? = "",
    val source: String? = "",
    val onPaperChangeClick: (Int) -> Unit,
    val onEditClick: (Int) -> Unit,
    val onPhoneClick: (Int, String) -> Unit,
    val onCostClick: (Int) -> Unit,
    val onRemoveClick: (Int) -> Unit
): BaseQuickAdapter<CommonPassengerBookInfo, BaseViewHolder>(R.layout.item_reserve_member, data) {

    override fun convert(helper: BaseViewHolder, item: CommonPassengerBookInfo?) {
        val binding = ItemReserveMemberBinding.bind(helper.itemView)

        // Cleared first because rows are recycled; if no certificate is marked selected, the row
        // shows an empty name and number instead of a previous passenger's.
        binding.nameTv.text = ""
        binding.paperTv.text = ""
        binding.numTv.text = ""
        // Each selected certificate overwrites the fields, so the last one in the list that is
        // marked Chinese or English wins; Chinese only takes priority within a single certificate.
        item?.common_passenger_certificates?.forEach { e->
            if (e.isSelectChinese == true) {
                binding.nameTv.text = item.member_name ?: ""
                binding.paperTv.text = "${e.certification_name ?: ""}："
                binding.numTv.text = StringUtils.showIdNum(e.certification_number ?: "", true)
            } else if (e.isSelectEnglish == true) {
                binding.nameTv.text = item.member_english_name ?: ""
                binding.paperTv.text = "${e.certification_name ?: ""}："
                binding.numTv.text = StringUtils.showIdNum(e.certification_number ?: "", true)
            }
        }

        // Passengers whose out_reservation is not exactly "1", including null, get a marker
        // drawable to the right of the name.
        if ("1" == item?.out_reservation) {
            binding.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            binding.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.member_out_img), null)
        }

        if ((item?.member_phone ?: "").isNotEmpty()) {
            binding.phoneEt.text = StringUtils.showPhoneNum(item?.member_phone ?: "", true)
            binding.phoneEt.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        } else {
            // A missing phone shows as a red prompt; tapping the field still opens the phone
            // dialog below so it can be filled in.
            binding.phoneEt.text = "手机号缺失"
            binding.phoneEt.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
        }

        // Personal bookings never show the department, even when one is set.
        if ((item?.department_name ?: "").isEmpty() || isPersonal == true) {
            binding.departTv.visibility = View.GONE
        } else {
            binding.departTv.visibility = View.VISIBLE
            binding.departTv.text = item?.department_name ?: ""
        }

        // flight_cost_center "2" or a personal booking hides the cost center; "0" shows it with a
        // red star, and any other value, including null base data, shows it without the star.
        if ("2" == CommonSpUtil.getCommonBaseData()?.flight_cost_center || isPersonal == true) {
            binding.costLayout.visibility = View.GONE
            binding.costCenterTv.text = ""
        } else {
            binding.costLayout.visibility = View.VISIBLE
            binding.costCenterTv.text = item?.cost_name ?: ""

            if ("0" == CommonSpUtil.getCommonBaseData()?.flight_cost_center) {
                binding.costTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null)
            } else {
                binding.costTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        // Only type 0 allows removal. With a single passenger, a non-empty examine id hides
        // removal; for example size 1 with mExamineId "" shows both controls, while size 2 always
        // shows them.
        if (type == null || type != 0) {
            binding.removeIv.visibility = View.GONE
            binding.deleteTv.visibility = View.GONE
        } else {
            if (data.size == 1) {
                if ((mExamineId ?: "").isNotEmpty())  {
                    binding.removeIv.visibility = View.GONE
                    binding.deleteTv.visibility = View.GONE
                } else {
                    binding.removeIv.visibility = View.VISIBLE
                    binding.deleteTv.visibility = View.VISIBLE
                }
            } else {
                binding.removeIv.visibility = View.VISIBLE
                binding.deleteTv.visibility = View.VISIBLE
            }
        }

        // Both branches share the same eligibility test: more than one certificate, or exactly one
        // whose type is none of 00, 13, 14 or 15 and whose passenger has both names. The
        // department then picks the view: longer than seven characters or equal to the fixed
        // literal name uses paperChangeTv1, otherwise paperChangeTv; for example a nine-character
        // department shows paperChangeTv1. Ineligible rows hide both.
        if (
            (
                    (item?.common_passenger_certificates?.size ?: 0) > 1
                            || (
                            (item?.common_passenger_certificates?.size ?: 0) == 1
                                    && (
                                    (item?.common_passenger_certificates?.get(0)?.certification_type != "00")
                                            && (item?.common_passenger_certificates?.get(0)?.certification_type != "13")
                                            && (item?.common_passenger_certificates?.get(0)?.certification_type != "14")
                                            && (item?.common_passenger_certificates?.get(0)?.certification_type != "15")
                                            && ((item?.member_name ?: "").isNotEmpty() && (item?.member_english_name ?: "").isNotEmpty()))
                            )
                    ) && ((item?.department_name ?: "").length > 7 || "外来人员部门" == item?.department_name)
        ) {
            binding.paperChangeTv.visibility = View.GONE
            binding.paperChangeTv1.visibility = View.VISIBLE
        } else if (
            (
                    (item?.common_passenger_certificates?.size ?: 0) > 1
                            || (
                            (item?.common_passenger_certificates?.size ?: 0) == 1
                                    && (
                                    (item?.common_passenger_certificates?.get(0)?.certification_type != "00")
                                            && (item?.common_passenger_certificates?.get(0)?.certification_type != "13")
                                            && (item?.common_passenger_certificates?.get(0)?.certification_type != "14")
                                            && (item?.common_passenger_certificates?.get(0)?.certification_type != "15")
                                            && ((item?.member_name ?: "").isNotEmpty() && (item?.member_english_name ?: "").isNotEmpty()))
                            )
                    ) && ((item?.department_name ?: "").length <= 7 && "外来人员部门" != item?.department_name)
        ) {
            binding.paperChangeTv.visibility = View.VISIBLE
            binding.paperChangeTv1.visibility = View.GONE
        } else {
            binding.paperChangeTv.visibility = View.GONE
            binding.paperChangeTv1.visibility = View.GONE
        }

        // Ticket type labels and the booking notice link appear only when source is "1" and the
        // passenger type is INF or CHD.
        if ("1" == source) {
            if ("INF" == item?.passenger_type) {
                binding.passengerType.visibility = View.VISIBLE
                binding.passengerType.text = "婴儿票"
                binding.chdInfNotice.visibility = View.VISIBLE
            } else if ("CHD" == item?.passenger_type) {
                binding.passengerType.visibility = View.VISIBLE
                binding.passengerType.text = "儿童票"
                binding.chdInfNotice.visibility = View.VISIBLE
            } else {
                binding.passengerType.visibility = View.GONE
                binding.chdInfNotice.visibility = View.GONE
            }
        } else {
            binding.passengerType.visibility = View.GONE
            binding.chdInfNotice.visibility = View.GONE
        }

        // The English-name prompt is hidden when the selected certificate's type is 00 or 02 or an
        // English name exists; with several selected certificates the last one decides.
        item?.common_passenger_certificates?.forEach { e->
            if (e.isSelectEnglish == true || e.isSelectChinese == true) {
                if (e.certification_type == "00" || e.certification_type == "02" || (item.member_english_name ?: "").isNotEmpty()) {
                    binding.maintainEnglish.visibility = View.GONE
                } else {
                    binding.maintainEnglish.visibility = View.VISIBLE
                }
            }
        }

        // Listeners read adapterPosition at click time rather than capturing the bind position, so
        // callbacks get the row's current index after insertions or removals.
        binding.paperChangeTv.setOnClickListener {
            onPaperChangeClick(helper.adapterPosition)
        }
        binding.paperChangeTv1.setOnClickListener {
            onPaperChangeClick(helper.adapterPosition)
        }
        binding.editIv.setOnClickListener {
            onEditClick(helper.adapterPosition)
        }
        binding.phoneEt.setOnClickListener {
            val dialog = ReservePhoneFragment.newInstance { phone ->
                onPhoneClick(helper.adapterPosition, phone)
            }
            // Requires the adapter's context to be an AppCompatActivity, otherwise the cast
            // throws.
            dialog.show((mContext as AppCompatActivity).supportFragmentManager, "")
        }

        binding.costLayout.setOnClickListener {
            onCostClick(helper.adapterPosition)
        }

        binding.removeIv.setOnClickListener {
            // This only reveals the swipe menu; deletion happens on deleteTv, which closes the
            // menu before notifying the owner.
            binding.swipeLayout.smoothExpand()
        }

        binding.deleteTv.setOnClickListener {
            binding.swipeLayout.smoothClose()
            onRemoveClick(helper.adapterPosition)
        }

        binding.chdInfNotice.setOnClickListener {
            // Opens the shared web page with child and infant booking instructions, passing the
            // current user id in the query.
            mContext.startActivity(Intent(mContext, CommonWebViewActivity::class.java)
                .putExtra("url", "${Global.Common.BaseHostUrl}sdk_flight/#/bookInstructions?member_id=${UserManager.getUserId()}")
                .putExtra("title", "儿童/婴儿预订须知"))
        }
    }

    /**
     * Rebinds every row because the removal rule for a single passenger depends on mExamineId.
     */
    fun setExamineId(id: String?) {
        mExamineId = id
        notifyDataSetChanged()
    }
}
