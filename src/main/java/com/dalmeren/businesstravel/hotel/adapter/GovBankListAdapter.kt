/*
 * Binds each GovBankList to an item_result_list row by writing its name into name_tv; a null item
 * sets null text, which a TextView shows as empty.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.GovBankList

class GovBankListAdapter(data: ArrayList<GovBankList>) :
    BaseQuickAdapter<GovBankList, BaseViewHolder>(R.layout.item_result_list, data) {
    override fun convert(helper: BaseViewHolder, item: GovBankList?) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.name

    }
}
