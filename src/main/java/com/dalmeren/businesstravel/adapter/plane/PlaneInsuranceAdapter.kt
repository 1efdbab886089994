/*
 * Binds each insurance option into a list row. Each row shows the option's name and per-copy
 * price, and the check icon follows the item's isChecked flag. Tapping the name opens a dialog
 * with the item's description, and tapping the row passes its adapter position to onclick. convert
 * never changes isChecked, so the caller must update the data and refresh the list for the icon to
 * change.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfosBean
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment

/**
 * 机票保险选择
 * @param: onclick 点击回调
 */
class PlaneInsuranceAdapter (
    data: ArrayList<TripInsuranceInfosBean>,
    val onclick: (Int) -> Unit
) : BaseQuickAdapter<TripInsuranceInfosBean, BaseViewHolder>(R.layout.item_insurance, data) {

    override fun convert(helper: BaseViewHolder, item: TripInsuranceInfosBean?) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.insurance_name?:""
        helper.itemView.findViewById<TextView>(R.id.name_tv).setOnClickListener {
            // The description has "<br/>" tags removed before it is shown. mContext must be an
            // AppCompatActivity, or the cast throws.
            CommonDialogFragment.Builder().header("保险说明")
                .setGravity(Gravity.START)
                .message((item?.desc?:"").replace("<br/>",""))
                .setPositiveButton("知道了") {}
                .build().show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
        // A null price still renders, as "¥ /份".
        helper.itemView.findViewById<TextView>(R.id.price_tv).text = "¥ ${item?.price?:""}/份"
        if (item?.isChecked == true){
            helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(R.mipmap.check_true)
        }else{
            helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(R.mipmap.check_false)
        }

        helper.itemView.setOnClickListener {
            // The position is read when the click happens, not when the row is bound, so it
            // matches the row's current place in the list.
            onclick(helper.adapterPosition)
        }

    }
}
