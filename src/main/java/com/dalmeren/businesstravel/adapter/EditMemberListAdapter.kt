/*
 * Renders one member row per list entry. It chooses which name to show from the certificate type,
 * flags a missing name with the placeholder text and a different color, and fills the department
 * line. The department shows only when out_reservation is "1"; otherwise it shows a fixed label.
 */
package com.dalmeren.businesstravel.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.databinding.ItemChooseMemberBinding

class EditMemberListAdapter(data:ArrayList<MemberListInfo.MemberBean>) : BaseQuickAdapter<MemberListInfo.MemberBean, BaseViewHolder>(R.layout.item_choose_member, data) {

    override fun convert(helper: BaseViewHolder, item: MemberListInfo.MemberBean?) {
        // The binding is created fresh from the recycled item view on every convert call. Each
        // branch below sets the text and color again, so no value is carried over from a previous
        // item.
        val binding = ItemChooseMemberBinding.bind(helper.itemView)

        val type: String? = item?.certification_type
        // for these certificate types only the name is shown, never the English name
        if (type != null &&
                ("00" == type
                        || "02" == type
                        || "09" == type
                        || "13" == type
                        || "14" == type
                        || "15" == type
                        )) {
            // type can only be non-null when item is non-null, so the !! here cannot throw.
            if (!item!!.name.isNullOrEmpty()) {
                binding.nameTv.text = item?.name ?: ""
                binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                // The department rule is the same in both sub-branches: "1" shows the department,
                // and any other value, including null, shows the fixed label.
                binding.departTv.text =
                        if ("1" == item.out_reservation) {
                            item.department
                        } else {
                            "组外"
                        }
            }else{
                binding.nameTv.text = "姓名缺失"
                binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                binding.departTv.text =
                        if ("1" == item.out_reservation) {
                            item.department
                        } else {
                            "组外"
                        }
            }

        } else {
            // Other certificate types, and a null item, prefer the English name, then the name,
            // then the placeholder. For example, type "01" with an empty English name and name "A"
            // shows "A" in the normal color.
            if (!item?.member_english_name.isNullOrEmpty()) {
                binding.nameTv.text = item?.member_english_name ?: ""
                binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            } else if (!item?.name.isNullOrEmpty()) {
                binding.nameTv.text = item?.name ?: ""
                binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            } else {
                binding.nameTv.text = "姓名缺失"
                binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            // When item is null, the comparison is false, so the fixed label is shown.
            binding.departTv.text = if ("1" == item?.out_reservation) {
                item?.department
            } else {
                "组外"
            }
        }


    }

}
