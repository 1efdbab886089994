/*
 * Binds invoice mail recipients, each with an email field that suggests mailbox entries from the
 * recommend_mail_box array. Rows whose isShow flag is false are collapsed. Each edit is reported
 * to saveEmail with the row position and the full text. The adapter only reads memberMail, so the
 * caller must store the edits for them to survive a rebind. The field's tag holds that row's
 * watcher so it can be removed on the next bind.
 */
package com.dalmeren.businesstravel.adapter.common

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.databinding.ItemInvoiceMainNewLayoutBinding
import com.dalmeren.businesstravel.widget.MailBoxAssociateTokenizer

class InvoiceMailNewAdapter constructor(
    var data: ArrayList<InvoiceMailSendInfo>,
    val saveEmail: (Int, String) -> Unit
) :
    BaseQuickAdapter<InvoiceMailSendInfo, BaseViewHolder>(R.layout.item_invoice_main_new_layout, data) {

    override fun convert(helper: BaseViewHolder, item: InvoiceMailSendInfo?) {
        val binding = ItemInvoiceMainNewLayoutBinding.bind(helper.itemView)
        (binding.mailEt.tag as? TextWatcher)?.let { binding.mailEt.removeTextChangedListener(it) }
        if (item?.isShow == true) {
            binding.itemLayout.visibility = View.VISIBLE
        } else {
            binding.itemLayout.visibility = View.GONE

            // A hidden row returns with no watcher attached, so it never calls saveEmail.
            return
        }

        // The "其它邮箱" (other mailbox) type shows only the type, while all others show
        // "type-memberName".
        if (item?.type == "其它邮箱") {
            binding.name.text = item?.type ?: ""
        } else {
            binding.name.text = (item?.type ?: "") + "-" + (item?.memberName ?: "")
        }

        // No watcher is attached yet, so restoring the stored mail does not trigger saveEmail.
        binding.mailEt.setText(item?.memberMail ?: "")
        val mails = mContext.resources.getStringArray(R.array.recommend_mail_box)
        val adapter = ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, mails)
        binding.mailEt.setAdapter(adapter)
        binding.mailEt.setTokenizer(MailBoxAssociateTokenizer())

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The position is read on every change, so it follows the row if it moves.
                saveEmail(helper.adapterPosition, editable!!.toString())
            }
        }
        binding.mailEt.addTextChangedListener(watcher)
        binding.mailEt.tag = watcher
    }

}
