/*
 * Lists members by name and department with a single-choice mark, keeping the selected position in
 * choose. Because choose starts at 0, the first row is marked before setChoose is ever called.
 */
package com.dalmeren.businesstravel.adapter.reimbursement

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementPersonResponse
import com.dalmeren.businesstravel.databinding.ItemReimbursementPersonBinding

class ReimbursementPersonAdapter(
    data: ArrayList<ReimbursementPersonResponse>?,
) : BaseQuickAdapter<ReimbursementPersonResponse, BaseViewHolder>(R.layout.item_reimbursement_person,data) {

    private var choose = 0

    /**
     * Redraws the whole list, so the old row loses its check image and the new one gains it.
     */
    fun setChoose(position: Int){
        choose = position
        notifyDataSetChanged()
    }

    fun getChoose(): Int = choose

    override fun convert(helper: BaseViewHolder, item: ReimbursementPersonResponse) {
        ItemReimbursementPersonBinding.bind(helper.itemView).apply {
            name.text = item.member_name
            department.text = item.dept_name

            cb.setImageResource(if(helper.adapterPosition == choose) R.mipmap.check_true_single else R.mipmap.check_false_round)
        }
    }
}
