/*
 * Binds a plain list of strings to text rows and passes the tapped string to onclick.
 */
package com.dalmeren.businesstravel.adapter.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.ItemCommonBottomListLayoutBinding

class CommonBottomListAdapter(data: List<String>?, val onclick: (String) -> Unit) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common_bottom_list_layout, data) {

    var position=0

    override fun convert(helper: BaseViewHolder, item: String?) {
        val binding = ItemCommonBottomListLayoutBinding.bind(helper.itemView)
        // A null item is shown as empty text and reported as an empty string, so onclick never
        // receives null.
        binding.name.text=item?:""
        helper.itemView.setOnClickListener {
            onclick.invoke(item?:"")
        }
    }
}
