/*
 * Binds each InsuranceBean into an insurance row with a checked or unchecked icon, the name, and
 * the price shown as "￥<price>/份". Tapping the name opens a CommonDialogFragment that shows the
 * insurance_note as plain text. The icon is chosen from the bean's isselect flag only at bind
 * time, so code that changes the flag must refresh the adapter before the icon updates.
 */
package com.dalmeren.businesstravel.adapter

import android.text.Html
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.InsuranceBean
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment

class ReserveInsuranceAdapter(data: ArrayList<InsuranceBean>) : BaseQuickAdapter<InsuranceBean, BaseViewHolder>(R.layout.adapter_insurance_item, data){
    var force_purchase_insurance:String="0"
    override fun convert(helper: BaseViewHolder, item: InsuranceBean?) {
        // A null item falls through to the unchecked icon.
        if(item!=null&&item!!.isselect){
            helper!!.itemView.findViewById<ImageView>(R.id.img_accidentprice).setImageResource(R.mipmap.check_true)
        }else{
            helper!!.itemView.findViewById<ImageView>(R.id.img_accidentprice).setImageResource(R.mipmap.check_false)
        }
        helper!!.itemView.findViewById<TextView>(R.id.tv_textone).setText(item?.insurance_name?:"")
        helper!!.itemView.findViewById<TextView>(R.id.tv_accidentprice).setText("￥" + (item?.insurance_price ?: "") + "/份")
        helper!!.itemView.findViewById<TextView>(R.id.tv_textone).setOnClickListener {
            val fragment: CommonDialogFragment = CommonDialogFragment.Builder()
                .header("保险说明")
                .message(Html.fromHtml(item?.insurance_note ?: "").toString()).setGravity(Gravity.START)
                .setPositiveButton("知道了") {

                }.build()
            // This cast only works when the adapter's context is an AppCompatActivity, which is
            // where the fragment manager comes from.
            fragment.show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
    }
}
