/*
 * Binds layover rows that show the transfer city and the transfer time formatted as hours and
 * minutes.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.TransferInfo

class PlanTransferAdapter(data: ArrayList<TransferInfo>) : BaseQuickAdapter<TransferInfo, BaseViewHolder>(R.layout.item_plan_transfer_layout, data){
  override fun convert(helper: BaseViewHolder, item: TransferInfo?) {
    helper.itemView.findViewById<TextView>(R.id.way_city).text = item?.transferCity
    helper.itemView.findViewById<TextView>(R.id.way_time).text = StringBuilder().apply {
      // transferTime is treated as minutes: 135 gives 135/60 = 2 and 135%60 = 15, so the text is
      // "2h15m". Minutes are not zero-padded, so 65 gives "1h5m", and null gives "0h0m".
      append((item?.transferTime?.toInt() ?: 0) / 60)
      append('h')
      append((item?.transferTime?.toInt() ?: 0) % 60)
      append('m')
    }.toString()
  }
}
