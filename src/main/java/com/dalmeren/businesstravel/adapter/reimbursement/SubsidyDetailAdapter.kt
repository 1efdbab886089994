/*
 * Shows subsidy rows with a standard and an amount. The amount is editable only when mType is
 * "reimbursement_create", and each edit is posted on the default EventBus as a string instead of
 * being written back to the item. The TextWatcher kept in amount.tag links one bind to the next on
 * recycled views.
 */
package com.dalmeren.businesstravel.adapter.reimbursement

import android.text.Editable
import android.text.TextWatcher

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.reimbursement.SubsidyBaseInfo
import com.dalmeren.businesstravel.databinding.ItemSubsidyDetailBinding

import org.greenrobot.eventbus.EventBus

class SubsidyDetailAdapter(
    data: ArrayList<SubsidyBaseInfo>?,
    private val mType: String,
    private val mDate: String?,
) : BaseQuickAdapter<SubsidyBaseInfo, BaseViewHolder>(R.layout.item_subsidy_detail,data) {

    override fun convert(helper: BaseViewHolder, item: SubsidyBaseInfo) {
        ItemSubsidyDetailBinding.bind(helper.itemView).apply {
            name.text = item.subsidy_name
            standard.text = "¥" + item.base_subsidy_money
            (amount.tag as? TextWatcher)?.let { amount.removeTextChangedListener(it) }
            amount.tag = null
            amount.setText("¥" + item.subsidy_money)

            if (mType != "reimbursement_create"){
                amount.setBackgroundResource(R.color.transparent)
                amount.isEnabled = false
            } else {
                amount.setBackgroundResource(R.drawable.bg_dedede_4_1_shape)
                amount.isEnabled = true
                amount.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable) {
                        // The message has the form mDate=position=text. For example, with mDate
                        // "d1", position 2 and text "¥30", it is "d1=2=¥30", and the text keeps
                        // the ¥ prefix set during binding.
                        EventBus.getDefault().post(mDate + "=" + helper.adapterPosition + "=" + editable)
                    }
                }.also { amount.tag = it })
            }
        }
    }
}
