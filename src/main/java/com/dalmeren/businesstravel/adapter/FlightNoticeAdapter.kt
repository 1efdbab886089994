/*
 * Binds each flight notice to an item_plane_notices row and turns its message into HTML. Newlines
 * become <br>, and <HL> spans become font tags coloured #E65733 when message_level is 1 and
 * #FE8F00 otherwise.
 */
package com.dalmeren.businesstravel.adapter

import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResultBean

class FlightNoticeAdapter(data: ArrayList<FlightNoticeResultBean>) :
    BaseQuickAdapter<FlightNoticeResultBean, BaseViewHolder>(
        R.layout.item_plane_notices,data){
    override fun convert(helper: BaseViewHolder, item: FlightNoticeResultBean?) {
        helper.itemView.findViewById<TextView>(R.id.title).text=item?.message_title
        val messageBody=item?.message_context?.replace("\n","<br>")
        val html=if (item?.message_level ==1){

            messageBody?.replace("<HL>","<font color='#E65733'>")
                ?.replace("</HL>","</font>")
        }else {
            messageBody?.replace("<HL>","<font color='#FE8F00'>")
                ?.replace("</HL>","</font>")
        }
        helper.itemView.findViewById<TextView>(R.id.notice_content).text= Html.fromHtml(html)
        // Registers the button as a child click target, so its taps go to the adapter's item-child
        // click listener instead of the row click.
        helper.addOnClickListener(R.id.i_know_button)
    }
}
