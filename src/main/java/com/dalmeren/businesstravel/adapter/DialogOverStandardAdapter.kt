/*
 * Lists reason strings as a single-choice list, where the one row whose position equals
 * selectPosition shows the checked round icon.
 */
package com.dalmeren.businesstravel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.ViolationBean
import com.dalmeren.businesstravel.databinding.AdapterDialogOverstandardBinding
import java.util.ArrayList

class DialogOverStandardAdapter(data:ArrayList<ViolationBean>) :
    BaseQuickAdapter<ViolationBean, BaseViewHolder>(R.layout.adapter_dialog_overstandard,data){
    /**
     * A value of -1 matches no row, so nothing is checked. To move the mark, the caller must set
     * this field and refresh the rows.
     */
    var selectPosition =-1
    override fun convert(helper: BaseViewHolder, item: ViolationBean?) {
        val binding =AdapterDialogOverstandardBinding.bind(helper.itemView)
        binding.tvStr.setText(item?.reason ?:"")

        // Comparing against the current adapter position means at most one row is checked at a
        // time.
        if (helper.adapterPosition==selectPosition){
            binding.imgIcon.setImageResource(R.mipmap.check_true_round)
        }else{
            binding.imgIcon.setImageResource(R.mipmap.check_false_round)
        }
    }
}
