/*
 * Binds one hotel policy per row. The name becomes the title, and the body text has each <br/> tag
 * turned into a line break. The title gets a different color when the name equals the
 * important-notice string resource. A more-policy link can appear under the final row, and tapping
 * it calls the gotoHotelIntroduce callback supplied by the caller.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelPoliciesInfo

class HotelPolicyAdapter(data: ArrayList<HotelPoliciesInfo>, private var isShowMore: Boolean? = false, val gotoHotelIntroduce: () -> Unit) :
    BaseQuickAdapter<HotelPoliciesInfo, BaseViewHolder>(R.layout.hotel_item_policy_layout,data) {
    override fun convert(holder: BaseViewHolder, item: HotelPoliciesInfo?) {
        holder.itemView.findViewById<TextView>(R.id.title).text = item?.name?:""
        // This is an exact match against the localized resource string, so any other wording keeps
        // the default dark color.
        if (item?.name == mContext.getString(R.string.important_notice)){
            holder.itemView.findViewById<TextView>(R.id.title).setTextColor(ContextCompat.getColor(mContext,R.color.color_E65733))
        }else{
            holder.itemView.findViewById<TextView>(R.id.title).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
        }
        holder.itemView.findViewById<TextView>(R.id.context_tv).text = (item?.data?:"").replace("<br/>","\n")
        // Only the row at position data.size - 1 shows the link, and only when isShowMore is true;
        // a null flag counts as false. With five policies, only position 4 shows it.
        if ((isShowMore == true) and (holder.bindingAdapterPosition == data.size - 1)){
            holder.itemView.findViewById<TextView>(R.id.more_policy).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<TextView>(R.id.more_policy).visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.more_policy).setOnClickListener {
            gotoHotelIntroduce()
        }
    }
}
