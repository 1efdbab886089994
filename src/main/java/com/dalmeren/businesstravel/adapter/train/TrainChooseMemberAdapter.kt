/*
 * Shows chosen members as a name with a delete icon and reports removal by calling onRemoveClick
 * with the member id. The adapter does not remove the row itself, so the list is changed only by
 * code outside it.
 */
package com.dalmeren.businesstravel.adapter.train

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.ChooseMemberInfo
import com.dalmeren.businesstravel.databinding.ItemEditMemberListBinding

class TrainChooseMemberAdapter(
    @set:JvmName("setData")
    var data_2: ArrayList<ChooseMemberInfo>,
    val onRemoveClick: (id: String?) -> Unit
): BaseQuickAdapter<ChooseMemberInfo, BaseViewHolder>(R.layout.item_edit_member_list) {

    override fun convert(helper: BaseViewHolder, item: ChooseMemberInfo?) {
        ItemEditMemberListBinding.bind(helper.itemView).apply {
            nameTv.text = item?.name

            deleteIv.setOnClickListener {
                // member_id is passed on as it is, so the callback can receive null when the item
                // or its id is null.
                onRemoveClick(item?.member_id)
            }
        }
    }
}
