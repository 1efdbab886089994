/*
 * Renders each person as the name and the phone joined by a dashed separator, using an empty
 * string for any null part.
 */
package com.dalmeren.businesstravel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.CheckOutPeopleInfo
import com.dalmeren.businesstravel.databinding.AdapterDialogCheckphonefailBinding
import java.util.ArrayList

class DialogCheckFailAdapter(data:ArrayList<CheckOutPeopleInfo>) :
    BaseQuickAdapter<CheckOutPeopleInfo, BaseViewHolder>(R.layout.adapter_dialog_checkphonefail,data) {
    override fun convert(helper: BaseViewHolder, item: CheckOutPeopleInfo?) {
        val binding = AdapterDialogCheckphonefailBinding.bind(helper.itemView)
        binding.tvStr.setText((item?.name?:"")+"  -------  "+(item?.phone?:""))
    }
}
