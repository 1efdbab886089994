/*
 * Renders each person as the name and the phone joined by a dashed separator, with a check icon
 * showing whether that person is selected.
 */
package com.dalmeren.businesstravel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.CheckOutPeopleInfo
import com.dalmeren.businesstravel.databinding.AdapterDialogCheckphoneBinding
import java.util.ArrayList

class DialogCheckPhoneAdapter(data:ArrayList<CheckOutPeopleInfo>) :
    BaseQuickAdapter<CheckOutPeopleInfo, BaseViewHolder>(R.layout.adapter_dialog_checkphone,data) {
    override fun convert(helper: BaseViewHolder, item: CheckOutPeopleInfo?) {
        val binding = AdapterDialogCheckphoneBinding.bind(helper.itemView)
        binding.tvStr.setText((item?.name?:"")+"  -------  "+(item?.phone?:""))

        // A null item or a false is_select() both show the unchecked icon. The icon changes only
        // when the caller updates the item and rebinds the row.
        if (item?.is_select()==true){
            binding.imgIcon.setImageResource(R.mipmap.check_true)
        }else{
            binding.imgIcon.setImageResource(R.mipmap.check_false)
        }
    }
}
