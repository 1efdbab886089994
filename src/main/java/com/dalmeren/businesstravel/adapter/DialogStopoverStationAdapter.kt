/*
 * Draws a vertical timeline of train stops with connector lines, a stop icon and the arrival,
 * departure and stopover times. The top connector is hidden on the first row and the bottom
 * connector on the last row. Stops strictly between startPosition and endPosition get an outlined
 * icon and dark text. The two endpoints get a filled icon in the color_ef9133 color, and every
 * other stop is greyed out.
 */
package com.dalmeren.businesstravel.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.StationListInfo
import com.dalmeren.businesstravel.databinding.AdpterStopoverStationItemBinding
import java.util.ArrayList

/**
 * Both positions default to 0 and may also be null. A null position matches no endpoint, and in
 * the range test it counts as 0.
 */
class DialogStopoverStationAdapter(data:ArrayList<StationListInfo>,private val startPosition:Int?=0,private val endPosition:Int?=0) : BaseQuickAdapter<StationListInfo, BaseViewHolder>(R.layout.adpter_stopover_station_item,data) {

    override fun convert(helper: BaseViewHolder, item: StationListInfo?) {
        val binding = AdpterStopoverStationItemBinding.bind(helper.itemView)
        val index = helper.adapterPosition
        // In a one-item list, index 0 takes this first branch, so that row keeps its bottom
        // connector and hides its top one.
        if (index==0){
            binding.viewBottom.visibility = View.VISIBLE
            binding.viewTop.visibility = View.GONE

        }else if(index==data.size-1){
            binding.viewBottom.visibility = View.GONE
            binding.viewTop.visibility = View.VISIBLE
        }else{
            binding.viewBottom.visibility = View.VISIBLE
            binding.viewTop.visibility = View.VISIBLE
        }

        // Example with start 2 and end 5: indexes 3 and 4 get dark text, 2 and 5 take the endpoint
        // branch, and all other indexes are grey. When endPosition is null, the test becomes index
        // < 0, so no stop is dark.
        if (index>(startPosition?:0)&&index<(endPosition?:0)) {
            // The bottom connector gets the same grey in all three branches. Only the icon and the
            // text colors differ between them.
            binding.viewBottom.setBackgroundColor(ContextCompat.getColor(mContext,
                R.color.color_bdbdbd))
            binding.imgIcon.setImageResource(R.drawable.bg_white_0_ef9133_1_shape)
            binding.tvAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.tvArrive.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.tvStart.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.tvStop.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }else{
           // Because && binds tighter than ||, this reads as a match on a non-null start or a
           // match on a non-null end. A null endpoint therefore never matches.
           if(startPosition!=null&&index==startPosition||endPosition!=null&&index==endPosition){
                binding.viewBottom.setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.color_bdbdbd))
                binding.imgIcon.setImageResource(R.drawable.bg_ef9133_shape)
               binding.tvAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef9133))
               binding.tvArrive.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef9133))
               binding.tvStart.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef9133))
               binding.tvStop.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef9133))
            }else{
                binding.viewBottom.setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.color_bdbdbd))
                binding.imgIcon.setImageResource(R.drawable.bg_e6e6e6_shape)
                binding.tvAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_bdbdbd))
                binding.tvArrive.setTextColor(ContextCompat.getColor(mContext, R.color.color_bdbdbd))
                binding.tvStart.setTextColor(ContextCompat.getColor(mContext, R.color.color_bdbdbd))
                binding.tvStop.setTextColor(ContextCompat.getColor(mContext, R.color.color_bdbdbd))
            }

        }

        // The texts are set after the colors, with an empty string for any null field, so a
        // recycled row never shows the previous stop's times.
        binding.tvAddress.setText(item?.station_name?:"")
        binding.tvArrive.setText(item?.arrive_time?:"")
        binding.tvStart.setText(item?.from_time?:"")
        binding.tvStop.setText(item?.stopover_time?:"")



    }
}
