/*
 * Binds each GovBankList entry's name into the text row of the shared result list layout; this
 * adapter sets no click handling.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.GovBankList
import com.dalmeren.businesstravel.databinding.ItemResultListBinding

class GovBankListAdapter(data: ArrayList<GovBankList>) :
    BaseQuickAdapter<GovBankList, BaseViewHolder>(
        R.layout.item_result_list,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: GovBankList?) {
        val viewBinding = ItemResultListBinding.bind(helper.itemView)
        viewBinding.nameTv.text = item?.name
    }
}
