/*
 * Shows hotel group brands as tiles and opens HotelGroupBrandGoActivity for the tapped brand. The
 * constructor values are never displayed. They are only passed on to that screen, together with
 * the tapped item's group_company.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.HotelGroupBrandGoActivity
import com.dalmeren.businesstravel.bean.MemberListBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResultBean
import com.dalmeren.businesstravel.bean.hotel.HotelGroupBrandInfo

class HotelGroupBrandAdapter(data: ArrayList<HotelGroupBrandInfo>,private val isStringent:Boolean, private val hotelExamineId:String,private val memberListBean: MemberListBean?,private val memberBean: ChooseMemberResultBean?) :
    BaseQuickAdapter<HotelGroupBrandInfo, BaseViewHolder>(R.layout.hotel_item_group_brand, data) {
    override fun convert(helper: BaseViewHolder, item: HotelGroupBrandInfo) {
        // A null image id falls back to resource id 0 instead of skipping the call, for both the
        // icon and the large image.
        helper.itemView.findViewById<ImageView>(R.id.icon)?.setImageResource(item.imageId?:0)
        helper.itemView.findViewById<TextView>(R.id.name)?.text=item.hotelName
        helper.itemView.findViewById<ImageView>(R.id.image)?.setImageResource(item.bigImageId?:0)
        helper.itemView.setOnClickListener {
            // Extras are looked up by these literal keys, so they must match what
            // HotelGroupBrandGoActivity reads. memberBean and memberListBean may be null and are
            // put in as they are.
            mContext.startActivity(Intent(mContext,HotelGroupBrandGoActivity::class.java)
                .putExtra("hotel_is_stringent",isStringent)
                .putExtra("hotel_examine_id",hotelExamineId)
                .putExtra("member",memberBean)
                .putExtra("member_list",memberListBean)
                .putExtra("group_company", item.group_company))
        }
    }
}
