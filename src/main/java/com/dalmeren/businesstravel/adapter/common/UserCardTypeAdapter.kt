/*
 * Shows each UserCardInfo as one row with its name, or an empty label when the item or the name is
 * null. The tapped item goes to the caller's onclick callback.
 */
package com.dalmeren.businesstravel.adapter.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.common.UserCardInfo
import com.dalmeren.businesstravel.databinding.ItemCommonCardTypeLayoutBinding

class UserCardTypeAdapter(data: ArrayList<UserCardInfo>,val onclick:(UserCardInfo?)->Unit
) : BaseQuickAdapter<UserCardInfo, BaseViewHolder>(R.layout.item_common_card_type_layout, data){

    override fun convert(helper: BaseViewHolder, item: UserCardInfo?) {
        val binding = ItemCommonCardTypeLayoutBinding.bind(helper.itemView)
        binding.cardTypeName.text = item?.name ?: ""
        // The listener is replaced on every bind, so a recycled row reports its current item.
        helper.itemView.setOnClickListener {
            onclick.invoke(item)
        }
    }
}
