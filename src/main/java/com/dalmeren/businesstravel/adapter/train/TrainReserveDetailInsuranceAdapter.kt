/*
 * Renders one row per InsuranceBean in a booking detail, and every row shows the same passenger
 * string passed to the constructor. The row's position decides its decorations: tvone appears only
 * on the first row and line only on the last.
 */
package com.dalmeren.businesstravel.adapter.train

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.InsuranceBean
import com.dalmeren.businesstravel.databinding.AdapterReserverDetaileInsuranceBinding

class TrainReserveDetailInsuranceAdapter(data: ArrayList<InsuranceBean>, private val peopleStr: String) : BaseQuickAdapter<InsuranceBean, BaseViewHolder>(R.layout.adapter_reserver_detaile_insurance, data) {
    override fun convert(helper: BaseViewHolder, item: InsuranceBean?) {
        var itemView = AdapterReserverDetaileInsuranceBinding.bind(helper.itemView)
        itemView.tvName.text = item?.insurance_name?:""
        itemView.tvPrice.text = item?.insurance_price?:""
        itemView.tvPeople.text = peopleStr

        // Hiding tvone for every position after 0 makes it appear once, at the top. Both branches
        // set visibility because recycled rows keep their previous state.
        if (helper.adapterPosition>0){
            itemView.tvone.visibility = View.GONE
        }else{
            itemView.tvone.visibility = View.VISIBLE
        }

        // With three items only position 2 shows line. With a single item, tvone and line both
        // show on that one row.
        if (helper.adapterPosition==data.size-1){
            itemView.line.visibility = View.VISIBLE
        }else{
            itemView.line.visibility = View.GONE
        }
    }
}
