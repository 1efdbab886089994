/*
 * Shows a single-choice list of BaseInfo entries. The row at position gets blue text and a tick;
 * all other rows get grey text without it. Every row also has its line_1 divider forced visible.
 * Taps go to onclickSecond with the item and its position, and setIndex moves the tick by
 * rebinding every row.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.hotel.bean.BaseInfo

class HotelMoreSecondForSubWayAdapter(data: ArrayList<BaseInfo>, var onclickSecond: (BaseInfo,Int) -> Unit) : BaseQuickAdapter<BaseInfo, BaseViewHolder>(R.layout.hotel_item_ai_layout, data){

    /**
     * The list returned by getData. setData swaps it without touching the rows already shown.
     */
    private var data: ArrayList<BaseInfo>

    init {
        this.data = data
    }
    /**
     * The default of -1 leaves every row unticked until setIndex gives a real position.
     */
    var position: Int = -1

    override fun convert(helper: BaseViewHolder, item: BaseInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name
        // Each branch sets both the colour and the tick, so a recycled row never keeps a stale
        // selection.
        if (helper.bindingAdapterPosition == position){
            helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.name)?.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
        }
        // This is set on every bind, so the divider shows whatever the layout's default visibility
        // is.
        helper.itemView.findViewById<View>(R.id.line_1)?.visibility = View.VISIBLE

        helper.itemView.setOnClickListener {
            // The position is read at tap time, and a null item becomes an empty BaseInfo.
            onclickSecond.invoke(item ?: BaseInfo(),helper.bindingAdapterPosition)
        }
    }

    /**
     * Replaces the list returned by getData without notifying the adapter.
     */
    fun setData(data: ArrayList<BaseInfo>) {
        this.data = data
    }
    override fun getData(): ArrayList<BaseInfo> {
        return data
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setIndex(index: Int){
        this.position = index
        notifyDataSetChanged()
    }
}
