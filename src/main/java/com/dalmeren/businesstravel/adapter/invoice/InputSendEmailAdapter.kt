/*
 * Edits a list of recipient addresses, one field per entry, with suggestions from the
 * recommend_mail_box array split by MailBoxAssociateTokenizer. Each text change reports the row's
 * position and full text through saveEmail, and the remove icon reports the position through
 * onRemoveClick; the caller owns the list and must update and refresh it.
 */
package com.dalmeren.businesstravel.adapter.invoice

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.ItemInvoiceInEmailLayoutBinding
import com.dalmeren.businesstravel.widget.MailBoxAssociateTokenizer

class InputSendEmailAdapter(
    data: ArrayList<String>,
    val onRemoveClick: (Int) -> Unit,
    val saveEmail: (Int, String) -> Unit
) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_invoice_in_email_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        ItemInvoiceInEmailLayoutBinding.bind(helper.itemView).apply {
            (emailEt.tag as? TextWatcher)?.let { emailEt.removeTextChangedListener(it) }
            emailEt.setText(item ?: "")
            val array = mContext.resources.getStringArray(R.array.recommend_mail_box)
            val arrayAdapter = ArrayAdapter<String>(
                mContext,
                android.R.layout.simple_list_item_1,
                array
            )
            emailEt.setAdapter(arrayAdapter)
            //设置邮件的MultiAutoCompleteTextView
            emailEt.setTokenizer(MailBoxAssociateTokenizer())
            // With one entry left the icon is hidden, so the last field cannot be removed.
            if (data.size > 1) {
                removeIv.visibility = View.VISIBLE
            } else {
                removeIv.visibility = View.GONE
            }
            removeIv.setOnClickListener {
                onRemoveClick.invoke(helper.adapterPosition)
            }

            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    saveEmail.invoke(helper.adapterPosition, s.toString())
                }
            }
            // Adding the watcher only after setText means filling the field on bind never calls
            // saveEmail; the tag keeps it for removal on the next bind.
            emailEt.addTextChangedListener(watcher)
            emailEt.tag = watcher
        }
    }
}
