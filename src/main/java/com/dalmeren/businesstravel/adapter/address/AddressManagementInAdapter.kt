/*
 * Binds one address row inside a group: it shows the recipient name, the phone and a joined
 * address, toggles the select and edit icons, and forwards taps to the two lambdas given by the
 * owner. The adapter keeps no selection state of its own. The check icon only mirrors
 * item.isSelect, so the owner must change that flag and rebind the row before the icon changes.
 */
package com.dalmeren.businesstravel.adapter.address

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.databinding.ItemAddressManagementInLayoutBinding

class AddressManagementInAdapter(
    data: ArrayList<AddressManageInfo>,
    type: String,
    redactAddress: (AddressManageInfo?) -> Unit,
    selectAddress: (AddressManageInfo?, Int) -> Unit
) :
    BaseQuickAdapter<AddressManageInfo, BaseViewHolder>(
        R.layout.item_address_management_in_layout,
        data
    ) {

    val type = type
    val redactAddress = redactAddress
    val selectAddress = selectAddress

    override fun convert(helper: BaseViewHolder, item: AddressManageInfo?) {
        val binding = ItemAddressManagementInLayoutBinding.bind(helper.itemView)

        binding.name.setText(item?.addressee?:"")

        binding.phone.setText(item?.addressee_phone?:"")

        // Parts are joined with no separator, and a null part adds nothing: province "A", city
        // null, district "C" and detail "D" show as "ACD".
        binding.address.setText((item?.province_name?:"")+(item?.city_name?:"")+(item?.district_name?:"")+(item?.detailed_address?:""))


        if (type.equals("look_address")) {
            binding.selectAddress.visibility = View.GONE
        } else {
            binding.selectAddress.visibility = View.VISIBLE
        }

        // A null item or a null create_type compares false here, so the edit button stays visible.
        if (item?.create_type.equals("0")) {
            binding.redactAddress.visibility = View.GONE
        } else {
            binding.redactAddress.visibility = View.VISIBLE
        }

        binding.redactAddress.setOnClickListener {
            redactAddress.invoke(item)
        }

        if (item?.isSelect == true) {
            binding.selectAddress.setImageResource(R.mipmap.check_true_round)
        } else {
            binding.selectAddress.setImageResource(R.mipmap.check_false_round)
        }

        binding.mainLayout.setOnClickListener {
            // The position is read when the row is tapped rather than when it is bound, so it
            // reflects any later inserts or removals.
            selectAddress.invoke(item, helper.adapterPosition)
        }
    }
}
