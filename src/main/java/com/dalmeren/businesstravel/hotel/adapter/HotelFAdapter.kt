/*
 * Lists CommonBean options as tiles whose text colour and background switch to the selected style
 * when the item's isSelect is true or its row equals position. A separate check image appears only
 * for isSelect items, and only when source is non-empty. Clicks call onItemClick with the row and
 * then rebind all rows. The adapter never changes isSelect or position on click, so the callback
 * must update the data or call setIndex for the tap to show.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonBean

class HotelFAdapter(data: ArrayList<CommonBean>, var onItemClick: (Int) -> Unit, var source: String? = "") :
    BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_price_section, data) {
    /**
     * -1 matches no row, so at first only items flagged isSelect look selected.
     */
    var position: Int = -1
    override fun convert(helper: BaseViewHolder, item: CommonBean?) {

        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name
        helper.itemView.findViewById<TextView>(R.id.type).visibility = View.GONE

        //设置默认

        helper.itemView.findViewById<TextView>(R.id.name).setTextColor(
                if (item?.isSelect != true && position != helper.bindingAdapterPosition) {
                    // Grey only when both tests fail. With position 2, row 0 with isSelect true
                    // and row 2 with isSelect false are both blue, while row 1 with isSelect false
                    // is grey.
                    ContextCompat.getColor(
                            mContext,
                            R.color.color_333333
                    )
                } else {
                    ContextCompat.getColor(
                            mContext,
                            R.color.color_208cff
                    )

                }
        )
        // Uses the same test as the text colour so text and background stay in step; changing the
        // condition in only one place would split them.
        helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).setBackgroundResource(
                if (item?.isSelect != true && position != helper.bindingAdapterPosition) {
                    R.drawable.bg_f6_2_shape
                } else {
                    R.drawable.bg_e5f1fd_2_208cff_1_shape
                }
        )

        helper.itemView.setOnClickListener {
            onItemClick.invoke(helper.bindingAdapterPosition)

            // Runs after the callback, so any data or index change made there is drawn.
            notifyDataSetChanged()
        }

        // Needs isSelect true and a non-empty source. The default source is empty, so by default
        // no row shows the icon, and a row highlighted only through position never shows it.
        if (item?.isSelect != true || source.isNullOrEmpty()) {
            helper.itemView.findViewById<ImageView>(R.id.select_image).visibility = View.GONE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.select_image).visibility = View.VISIBLE
        }

    }


    //设置选中的索引
    fun setIndex(index: Int) {
        position = index
        // Rebinds all rows so both the old index and the new one repaint.
        notifyDataSetChanged()
    }

}
