/*
 * Binds editable invoice email rows. Each InvoiceMailSendInfo whose isShow is true gets a label
 * and an email field with mailbox suggestions. Every edit is sent to saveEmail with the row's
 * adapter position, so the caller can store it. Rows whose isShow is not true are collapsed to
 * GONE. Each bound field keeps its current TextWatcher in its tag, and isEdit decides whether the
 * field takes input.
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
import com.dalmeren.businesstravel.databinding.ItemInvoiceMainSendLayoutBinding
import com.dalmeren.businesstravel.widget.MailBoxAssociateTokenizer

class InvoiceMailSendAdapter(
    var data: ArrayList<InvoiceMailSendInfo>,
    val saveEmail: (Int, String) -> Unit,
    private var isEdit: Boolean? = false
) : BaseQuickAdapter<InvoiceMailSendInfo, BaseViewHolder>(R.layout.item_invoice_main_send_layout, data) {

    override fun convert(holder: BaseViewHolder, item: InvoiceMailSendInfo?) {
        val binding = ItemInvoiceMainSendLayoutBinding.bind(holder.itemView)
        if(item?.isShow==true){
            binding.itemLayout.visibility=View.VISIBLE
            // '其它邮箱' rows show only the type. Other rows join the type and member name with '-',
            // so type "A" with no member name gives "A-".
            if(item.type=="其它邮箱"){
                binding.name.text=item.type?:""
            }else{
                binding.name.text=(item.type?:"")+"-"+(item.memberName?:"")
            }
            (binding.mailEt.tag as? TextWatcher)?.let { binding.mailEt.removeTextChangedListener(it) }
            binding.mailEt.setText(item.memberMail?:"")
            val stringArray=mContext.resources.getStringArray(R.array.recommend_mail_box)
            val adapter=ArrayAdapter(mContext, android.R.layout.simple_list_item_1, stringArray)
            binding.mailEt.setAdapter(adapter)
            binding.mailEt.setTokenizer(MailBoxAssociateTokenizer())
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // The position is read when the text changes, not when the row is bound, so it
                    // follows the row if items shift.
                    saveEmail.invoke(holder.adapterPosition, s.toString())
                }
            }
            binding.mailEt.addTextChangedListener(watcher)
            // Storing the watcher in the tag is what lets the next bind find it and remove it.
            binding.mailEt.tag = watcher
            if(isEdit==true){
                binding.mailEt.isClickable=true
                binding.mailEt.isEnabled=true
            }else{
                binding.mailEt.isClickable=false
                binding.mailEt.isEnabled=false
            }
        }else{
            binding.itemLayout.visibility=View.GONE
        }
    }
}
