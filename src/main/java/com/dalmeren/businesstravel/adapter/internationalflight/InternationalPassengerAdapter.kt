/*
 * Binds each passenger booking record into a swipeable row showing English name, department, an ID
 * number, phone and cost centre, with red prompt text when the name or a type "01" certificate is
 * missing. Taps on phone, cost centre, edit and delete pass the row's adapter position to the
 * callbacks given to the constructor, so the host screen decides what each action does. Binding
 * also copies the matching certificate's deadline, issuing place and number into the item, so
 * those fields are filled only after that row has been bound. setExamineId changes whether delete
 * controls appear and rebinds every row.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.ItemReserveMemberBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.StringUtils

/**
 * isPersonal hides the department and cost-centre views, and a non-empty mExamineId hides the
 * delete controls when the list holds a single passenger.
 */
class InternationalPassengerAdapter(
    data: ArrayList<CommonPassengerBookInfo>?,
    val isPersonal: Boolean,
    val onPhoneClick: (Int) -> Unit,
    val onCostClick: (Int) -> Unit,
    val onDeleteClick: (Int) -> Unit,
    val onEditClick: (Int) -> Unit,
    var mExamineId: String = ""
) :
    BaseQuickAdapter<CommonPassengerBookInfo, BaseViewHolder>(
        R.layout.item_reserve_member,
data
    ) {
    override fun convert(helper: BaseViewHolder, item: CommonPassengerBookInfo) {
        val binding=ItemReserveMemberBinding.bind(helper.itemView)
        // A null English name counts as empty, so it also gets the red prompt instead of a blank
        // name.
        if ((item.member_english_name ?: "").length == 0) {
            binding.nameTv.text = "请维护英文姓名"
            binding.nameTv.setTextColor(
                ContextCompat.getColor(
                    mContext, R.color.color_e65733
                )
            )
        } else {
            binding.nameTv.text = item.member_english_name ?: ""
            binding.nameTv.setTextColor(
                ContextCompat.getColor(
                    mContext, R.color.color_333333
                )
            )
        }
        binding.departTv.text = item.department_name ?: ""
        binding.departTv.visibility = if (isPersonal) View.GONE else View.VISIBLE


        binding.paperTv.text = "护照："
        // The number is shown only if some certificate has type "01"; if several match, the loop
        // leaves the last one's values in both the view and the item.
        if ((item.common_passenger_certificates?.size ?: 0) > 0 && item.common_passenger_certificates?.any { it?.certification_type == "01" } == true) {
            item.common_passenger_certificates?.forEach { info ->
                if (info.certification_type == "01") {
                    binding.numTv.text = StringUtils.showIdNum(
                        info.certification_number, true
                    )
                    binding.numTv.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.color_333333
                        )
                    )
                    // These writes change the data item while it is bound, so code reading
                    // passportNum and the related fields sees them only for rows already
                    // displayed.
                    item.passportExpired=info.certification_deadline
                    item.passportCountry=info.place_issue
                    item.passportNum=info.certification_number
                }
            }
        } else {
            binding.numTv.text = "请补充护照信息"
            binding.numTv.setTextColor(
                ContextCompat.getColor(
                    mContext, R.color.color_e65733
                )
            )
        }
        binding.paperChangeTv.visibility=View.GONE


        binding.phoneEt.setText(item.member_phone)
        // Each listener reads adapterPosition when tapped rather than capturing it at bind time,
        // so it stays correct after rows are inserted or removed.
        binding.phoneEt.setOnClickListener {
            onPhoneClick(helper.adapterPosition)
        }

        // With flight_intl_cost_center "2", or for a personal booking, the cost row is hidden;
        // with "0" it shows and gets the star icon at its end.
        binding.costLayout.visibility =
            if ("2" == CommonSpUtil.getCommonBaseData()?.flight_intl_cost_center || isPersonal) View.GONE else View.VISIBLE
        if ("0" == CommonSpUtil.getCommonBaseData()?.flight_intl_cost_center) {
            binding.costTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mContext, R.mipmap.star),
                null
            )
        } else {
            binding.costTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
        binding.costCenterTv.text = item.cost_name
        binding.costCenterTv.setOnClickListener {
            onCostClick(helper.adapterPosition)
        }

        binding.editIv.setOnClickListener {
            onEditClick(helper.adapterPosition)
        }

        // Rows are recycled, so the swipe is closed on each bind to keep a reused view from
        // appearing open.
        binding.swipeLayout.smoothClose()

        // The remove icon only opens the swipe; deletion happens through deleteTv.
        binding.removeIv.setOnClickListener {
            binding.swipeLayout.smoothExpand()
        }

        binding.deleteTv.setOnClickListener {
            onDeleteClick(helper.adapterPosition)
        }

        // For example, with mExamineId set and one passenger both controls hide, while two
        // passengers show them; both branches set visibility because views are reused.
        if (this.data.size == 1 && mExamineId.isNotEmpty()) {
            binding.removeIv.visibility = View.GONE
            binding.deleteTv.visibility = View.GONE
        } else {
            binding.removeIv.visibility = View.VISIBLE
            binding.deleteTv.visibility = View.VISIBLE
        }
    }

    fun setExamineId(id: String) {
        mExamineId = id
        // A full refresh makes every row recheck the single-passenger condition with the new id.
        notifyDataSetChanged()
    }
}
