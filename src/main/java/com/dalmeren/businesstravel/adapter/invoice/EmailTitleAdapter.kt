/*
 * Shows email title options as toggle chips. Selected rows get a visible check image, blue text
 * and a bordered blue background; the rest get grey text and a plain background. Each tap flips
 * only that row's isSelect, so several rows can be selected at once, then redraws the whole list
 * and calls onClick with no arguments, leaving the caller to read the selection from the data
 * list.
 */
package com.dalmeren.businesstravel.adapter.invoice

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.EmailTitleInfo
import com.dalmeren.businesstravel.databinding.ItemEmailTitleLayoutBinding

class EmailTitleAdapter(data: ArrayList<EmailTitleInfo>, val onClick: () -> Unit) :
    BaseQuickAdapter<EmailTitleInfo, BaseViewHolder>(R.layout.item_email_title_layout, data) {
    override fun convert(helper: BaseViewHolder, item: EmailTitleInfo?) {
        ItemEmailTitleLayoutBinding.bind(helper.itemView).apply {
            emailText.text = item?.title ?: ""
            if (item?.isSelect == true) {
                selectImage.visibility = View.VISIBLE
                emailText.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                emailText.setBackgroundResource(R.drawable.bg_10208cff_3_208cff_1_shape)
            } else {
                selectImage.visibility = View.GONE
                emailText.setTextColor(ContextCompat.getColor(mContext, R.color.color_5e5e5e))
                emailText.setBackgroundResource(R.drawable.bg_f1f7fb_3_shape)
            }
            helper.itemView.setOnClickListener {
                val position = helper.adapterPosition
                // -1 means the holder is no longer bound to a position, and indexing data with it
                // would throw.
                if (position < 0) return@setOnClickListener
                data[position].isSelect = !data[position].isSelect
                notifyDataSetChanged()
                onClick.invoke()
            }
        }
    }
}
