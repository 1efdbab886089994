/*
 * Binds the hotel list's top filter tabs. A tab whose label equals one of three default caption
 * resources is drawn grey with a down arrow. Any other label is drawn blue with an up arrow.
 * Tapping a tab reports its adapter position through onTopClick, and setIndex records an index and
 * redraws the whole bar.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.hotel.bean.BaseInfo

class HotelListTopFiltrateAdapter(private val data: ArrayList<BaseInfo>, val onTopClick: (Int) -> Unit) : BaseQuickAdapter<BaseInfo, BaseViewHolder>(R.layout.hotel_item_ai_more_layout, data){

    var position = -1

    override fun convert(helper: BaseViewHolder, item: BaseInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name)?.text = item?.name
        // The labels are compared with string resources, so the check follows the app's current
        // language; any label text other than these three takes the highlighted branch.
        if (item?.name == mContext.getString(R.string.price_star) || item?.name == mContext.getString(R.string.more_filtrate) || item?.name == mContext.getString(R.string.make_invoice)) {
            helper.itemView.findViewById<TextView>(R.id.name)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            helper.itemView.findViewById<ImageView>(R.id.image)?.setImageResource(R.mipmap.hotel_down)
        } else {
            helper.itemView.findViewById<TextView>(R.id.name)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            helper.itemView.findViewById<ImageView>(R.id.image)?.setImageResource(R.mipmap.hotel_up)
        }
        helper.itemView.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it follows later
            // inserts or moves. It is -1 (RecyclerView.NO_POSITION) if the row is no longer bound.
            onTopClick.invoke(helper.bindingAdapterPosition)
        }
    }

    /**
     * Returns the list given to the constructor.
     */
    override fun getData(): ArrayList<BaseInfo> {
        return data
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setIndex(index: Int){
        this.position = index
        notifyDataSetChanged()
    }
}
