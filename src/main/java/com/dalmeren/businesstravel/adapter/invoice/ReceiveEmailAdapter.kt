/*
 * Lists email delivery results per member as a read-only list with no click handling; each row
 * shows the name, the address and a status coloured by send_status.
 */
package com.dalmeren.businesstravel.adapter.invoice

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.SendEmailStatusInfo
import com.dalmeren.businesstravel.databinding.ItemSendEmailStatusLayoutBinding

class ReceiveEmailAdapter(data: ArrayList<SendEmailStatusInfo>) : BaseQuickAdapter<SendEmailStatusInfo, BaseViewHolder>(R.layout.item_send_email_status_layout, data) {
    override fun convert(helper: BaseViewHolder, item: SendEmailStatusInfo?) {
        val dataBind = ItemSendEmailStatusLayoutBinding.bind(helper.itemView)

        // Names of at most two characters get four trailing spaces, so a two-character name
        // becomes six characters; a null name counts as length 0 and shows as four spaces.
        if ((item?.member_name?.length ?: 0) <= 2) {
            dataBind.name.text = "${item?.member_name ?: ""}    "
        } else {
            dataBind.name.text = "${item?.member_name ?: ""}"
        }

        dataBind.email.text = "${item?.send_address ?: ""}"
        when (item?.send_status) {
            "1" -> {
                dataBind.status.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                dataBind.status.text = "接收成功"
            }

            "0" -> {
                dataBind.status.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65133))
                dataBind.status.text = "接收失败"
            }

            else -> {
                // Any send_status other than "1" (received) or "0" (failed) leaves the status text
                // empty.
                dataBind.status.text = ""
            }
        }

    }

}
