/*
 * Binds trip insurance rows showing the name, the price as "¥<price>/份" and a check icon taken
 * from isChecked. Tapping the name opens a CommonDialogFragment with the insurance description.
 * The check state is read only at bind time, so a change to isChecked shows up only after the
 * adapter is refreshed.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfosBean
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment

class FlightInsuranceAdapter(data: ArrayList<TripInsuranceInfosBean>?) :
    BaseQuickAdapter<TripInsuranceInfosBean, BaseViewHolder>(R.layout.item_flight_insurance, data) {
    override fun convert(helper: BaseViewHolder, item: TripInsuranceInfosBean?) {
        helper.itemView.findViewById<TextView>(R.id.name).setText(item?.insurance_name ?: "")
        helper.itemView.findViewById<TextView>(R.id.name).setOnClickListener {
            val fragment: CommonDialogFragment = CommonDialogFragment.Builder()
                .header("保险说明").setGravity(Gravity.START)
                .message(item?.desc?.replace("<br/>", "") ?: "")
                .setPositiveButton("知道了") {

                }.build()
            // This needs the adapter context to be an AppCompatActivity so it can supply the
            // fragment manager.
            fragment.show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
        helper.itemView.findViewById<TextView>(R.id.price).setText("¥" + item?.price + "/份")
        helper.itemView.findViewById<ImageView>(R.id.cb)
            .setImageResource(if (item?.isChecked == true) R.mipmap.check_true else R.mipmap.check_false)
    }
}
