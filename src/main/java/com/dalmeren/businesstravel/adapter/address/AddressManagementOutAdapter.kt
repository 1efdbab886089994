/*
 * Renders address groups, each with a title, a coloured line and a nested list that
 * AddressManagementInAdapter builds from the group's list. Edit taps pass straight through to the
 * owner. Select taps also set isSelect on the tapped group, then report both the inner row
 * position and the group position so the owner can locate the address at both levels.
 */
package com.dalmeren.businesstravel.adapter.address

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfoOut
import com.dalmeren.businesstravel.databinding.ItemAddressManagementOutLayoutBinding

class AddressManagementOutAdapter(
    data: ArrayList<AddressManageInfoOut>,
    type: String,
    redactAddress: (AddressManageInfo?) -> Unit,
    selectAddress: (AddressManageInfo?, Int, Int) -> Unit
) :
    BaseQuickAdapter<AddressManageInfoOut, BaseViewHolder>(
        R.layout.item_address_management_out_layout,
        data
    ) {

    val type = type
    val redactAddress = redactAddress
    val selectAddress = selectAddress

    override fun convert(helper: BaseViewHolder, item: AddressManageInfoOut?) {
        val binding = ItemAddressManagementOutLayoutBinding.bind(helper.itemView)
        binding.groupName.setText(item?.typeName ?: "")



        // A new layout manager and inner adapter are created on every bind, so the nested list
        // always shows the current item.list, and a null list gives an empty one.
        binding.recycleView.layoutManager = LinearLayoutManager(mContext)

        binding.recycleView.adapter = AddressManagementInAdapter(item?.list ?: ArrayList(),
            type,
            { info ->
                redactAddress.invoke(info)
            },
            { info, position ->
                (data.get(helper.adapterPosition) as AddressManageInfoOut).isSelect = true
                selectAddress.invoke(info, position, helper.adapterPosition)
            })

        // A create_type of "1" picks color_fe8f00, while any other value or a null item picks
        // color_208cff.
        if (item?.create_type.equals("1")) {
            binding.line.setBackgroundResource(R.color.color_fe8f00)
        } else {
            binding.line.setBackgroundResource(R.color.color_208cff)
        }
    }
}
