/*
 * Binds each TransferFlight into item_tran_city as one chip labelled "中转" plus the first leg's
 * arrival city, which is the transfer city, and styles it by the item's isSelect flag.
 */
package com.dalmeren.businesstravel.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.hotel.bean.TransferFlight

class FlightTranCityAdapter(data: ArrayList<TransferFlight>) :
    BaseQuickAdapter<TransferFlight, BaseViewHolder>(
        R.layout.item_tran_city,
        data
    ) {
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: TransferFlight?) {

        helper.itemView.findViewById<TextView>(R.id.tv).text = "中转"+item?.first_flight_info?.arr_city_name

        // Background and text colour are both set on every bind, so a recycled chip never keeps an
        // earlier selection. isSelect true gives the bg_e5f1fd drawable with color_208cff; a false
        // or null flag gives the white drawable with color_666666.
        helper.itemView.findViewById<TextView>(R.id.tv).setBackgroundResource(if (item?.isSelect == true){
            R.drawable.bg_e5f1fd_2_208cff_1_shape
        }else{
            R.drawable.bg_white_2_979797_1_shape
        })

        helper.itemView.findViewById<TextView>(R.id.tv).setTextColor(if (item?.isSelect == true) ContextCompat.getColor(mContext, R.color.color_208cff) else ContextCompat.getColor(mContext, R.color.color_666666))
    }


}
