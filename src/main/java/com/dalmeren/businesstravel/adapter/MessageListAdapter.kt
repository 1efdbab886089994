/*
 * Binds message rows in a swipe-to-delete list, showing time, title and content, and greys out
 * rows whose read status is 2. The notice flag passed at construction decides whether rows can be
 * opened. When it is "0", the view link is hidden and taps on the link, title or content do
 * nothing. Otherwise each of them calls onClick with the item. Delete closes the swipe layout and
 * passes the row's adapter position to onRemoveClick.
 */
package com.dalmeren.businesstravel.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.MessageDetailsInfo
import com.dalmeren.businesstravel.databinding.ItemMessageBinding
import com.dalmeren.businesstravel.utils.DateUtils

class MessageListAdapter(data: ArrayList<MessageDetailsInfo>,
                            val notice: String,
                            val onClick:(MessageDetailsInfo?)->Unit,
                            val onRemoveClick:(Int)->Unit,
): BaseQuickAdapter<MessageDetailsInfo, BaseViewHolder>(R.layout.item_message, data) {
    override fun convert(helper: BaseViewHolder, item: MessageDetailsInfo?) {
        val bind = ItemMessageBinding.bind(helper.itemView)
        // create_time is formatted as month/day hour:minute, for example 03/05 14:30. A null time
        // leaves the text null.
        bind.timeTv.text = item?.create_time?.let { DateUtils.timeStampToDate(it,"MM/dd HH:mm") }
        bind.titleTv.text = item?.message_title?:""
        bind.contentTv.text = item?.message_context?:""
        if("0" == notice)bind.seeTv.visibility = View.INVISIBLE else{
            bind.seeTv.visibility = View.VISIBLE
            // skip_type 2 labels the link as an application form, and any other value labels it as
            // an order.
            bind.seeTv.text = if(item?.skip_type ==2)"查看申请单" else "查看订单"
        }
        bind.seeTv.setOnClickListener { if("0" != notice)onClick.invoke(item) }
        bind.titleTv.setOnClickListener { if("0" != notice)onClick.invoke(item) }
        bind.contentTv.setOnClickListener { if("0" != notice)onClick.invoke(item) }
        bind.deleteTv.setOnClickListener {
            bind.layout.smoothClose()
            // The position is read when the tap happens, so it reflects any moves after binding.
            onRemoveClick.invoke(helper.adapterPosition)
        }
        // Only the last row shows this view. With 5 items, only position 4 equals data.size - 1.
        bind.no.visibility = if(helper.adapterPosition == data.size -1)View.VISIBLE else View.GONE
        if(item?.message_read_status == 2){
            bind.titleTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_b2b2b2))
            bind.contentTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_b2b2b2))
        }else{
            bind.titleTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
            bind.contentTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
        }
    }
}
