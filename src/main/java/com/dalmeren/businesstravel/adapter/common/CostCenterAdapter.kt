/*
 * Lists cost centers by name and passes the tapped row's item, which may be null, to onClick.
 */
package com.dalmeren.businesstravel.adapter.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.common.CostCenterInfo
import com.dalmeren.businesstravel.databinding.ItemResultListBinding

class CostCenterAdapter(
    data: ArrayList<CostCenterInfo>,
    val onClick: (CostCenterInfo?) -> Unit
) : BaseQuickAdapter<CostCenterInfo, BaseViewHolder>(R.layout.item_result_list, data) {
    override fun convert(helper: BaseViewHolder, item: CostCenterInfo?) {
        val binding = ItemResultListBinding.bind(helper.itemView)

        // A null name is passed straight to setText, and the TextView shows it as empty.
        binding.nameTv!!.text = item?.cost_center_name

        // The item is captured at bind time, and a rebind replaces this listener with one for the
        // new item.
        helper.itemView.setOnClickListener { onClick(item) }
    }
}
