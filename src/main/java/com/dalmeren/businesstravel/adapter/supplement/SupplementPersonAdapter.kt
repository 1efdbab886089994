/*
 * Lists members as single-choice rows showing name and department, using the reimbursement person
 * layout. mChoose holds the selected adapter position and starts at 0. Setting choose triggers a
 * full redraw so the check icon moves to the new row.
 */
package com.dalmeren.businesstravel.adapter.supplement

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.supplement.SupplementPerson
import com.dalmeren.businesstravel.databinding.ItemReimbursementPersonBinding

class SupplementPersonAdapter(data: ArrayList<SupplementPerson>?): BaseQuickAdapter<SupplementPerson, BaseViewHolder>(R.layout.item_reimbursement_person,data) {

    private var mChoose = 0

    var choose: Int
        get() = mChoose
        set(choose) {
            mChoose = choose
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: SupplementPerson) {
        ItemReimbursementPersonBinding.bind(helper.itemView).apply {
            name.text = item.member_name
            department.text = item.department_name
            // Only the row whose position equals mChoose gets the single-check icon, and every
            // other row gets the empty round icon.
            cb.setImageResource(if (helper.adapterPosition == mChoose) R.mipmap.check_true_single else R.mipmap.check_false_round)
        }
    }
}
