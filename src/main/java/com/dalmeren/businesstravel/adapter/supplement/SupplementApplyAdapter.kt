/*
 * Binds each application item to three labelled text lines: application number, the departure and
 * arrival cities, and traveller name. It has no selection state or click handling.
 */
package com.dalmeren.businesstravel.adapter.supplement

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.supplement.ApplyInfo
import com.dalmeren.businesstravel.databinding.ItemApplySupplementBinding

class SupplementApplyAdapter(data: ArrayList<ApplyInfo>?): BaseQuickAdapter<ApplyInfo, BaseViewHolder>(R.layout.item_apply_supplement,data) {

    override fun convert(helper: BaseViewHolder, item: ApplyInfo) {
        ItemApplySupplementBinding.bind(helper.itemView).apply {
           no.text = "申请单号：${item.approval_number}"
           // Kotlin string templates print a null city as the text "null", for example "null——上海".
           city.text = "出差城市：${item.departure_city_name}——${item.arrival_city_name}"
           person.text = "出差人：${item.person_name}"
        }
    }
}
