/*
 * Binds each member search result to a single line of text.
 */
package com.dalmeren.businesstravel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.SearchMemberInfosBean
import com.dalmeren.businesstravel.databinding.ItemAddMemberSearchBinding

class AddMemberSearchAdapter(data: ArrayList<SearchMemberInfosBean>?) :
    BaseQuickAdapter<SearchMemberInfosBean, BaseViewHolder>(
        R.layout.item_add_member_search,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: SearchMemberInfosBean?) {
        val mItemBinding = ItemAddMemberSearchBinding.bind(helper.itemView)
        // A null item or field becomes an empty string, so a row with neither value shows only the
        // full-width colon between name and certification number.
        mItemBinding.tv.text =
            "${item?.member_name ?: ""}：${item?.certification_number ?: ""}"
    }
}
