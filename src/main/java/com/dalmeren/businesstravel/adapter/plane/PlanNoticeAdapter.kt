/*
 * Renders flight notices as list rows, converting each message's newlines and <HL> highlight
 * markers into HTML and registering the acknowledge button as a child click.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse
import com.dalmeren.businesstravel.databinding.ItemPlaneNoticesBinding

class PlanNoticeAdapter(
    data: ArrayList<FlightNoticeResponse>
): BaseQuickAdapter<FlightNoticeResponse, BaseViewHolder>(R.layout.item_plane_notices, data) {
    override fun convert(helper: BaseViewHolder, item: FlightNoticeResponse?) {
        val binding = ItemPlaneNoticesBinding.bind(helper.itemView)
        binding.title.text = item?.message_title ?: ""
        val htmlStr = item?.message_context?.replace("\n","<br>")
        // Level 1 gets one highlight colour; any other level, including a null item, gets the
        // other.
        val htmlChangeStr = if (item?.message_level == 1){
            htmlStr?.replace("<HL>","<font color='#E65733'>")?.replace("</HL>","</font>")
        } else {
            htmlStr?.replace("<HL>","<font color='#FE8F00'>")?.replace("</HL>","</font>")
        }
        // A null message yields empty text rather than a null HTML source.
        binding.noticeContent.text = Html.fromHtml(htmlChangeStr ?: "")
        helper.addOnClickListener(R.id.i_know_button)
    }
}
