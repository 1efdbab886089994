/*
 * Binds each flight notice to an item_plane_notice row, showing its title with a bullet prefix and
 * its body as HTML. Level 1 picks the color_e65733 title color and #E65733 highlights, while any
 * other level or a null item picks color_fe8f00 and #FE8F00.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.text.Html
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse
import com.dalmeren.businesstravel.databinding.ItemPlaneNoticeBinding

class PlaneNoticeAdapter(data: ArrayList<FlightNoticeResponse>) : BaseQuickAdapter<FlightNoticeResponse, BaseViewHolder>(R.layout.item_plane_notice,data) {
    override fun convert(helper: BaseViewHolder, item: FlightNoticeResponse?) {
        val binding=ItemPlaneNoticeBinding.bind(helper.itemView)
        //标题
        binding.titleTv.text = "• "+( item?.message_title ?: "" )
        //标题颜色
        if(item!=null && 1==item.message_level){
            binding.titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
        }else{
            binding.titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
        }
        //内容
        var message_context=item?.message_context ?: ""
        // Newlines become <br> before Html.fromHtml, since HTML parsing would otherwise collapse
        // them into spaces.
        message_context = message_context.replace("\n", "<br>")
        if(item!=null && 1==item.message_level){
            // <HL>…</HL> markers become font tags in the level's accent color, so "Gate
            // <HL>B2</HL>" renders B2 in #E65733.
            binding.contentTv.text= Html.fromHtml(message_context.replace("<HL>", "<font color='#E65733'>").replace("</HL>", "</font>"))
        }else{
            binding.contentTv.text= Html.fromHtml(message_context.replace("<HL>", "<font color='#FE8F00'>").replace("</HL>", "</font>"))
        }
    }
}
