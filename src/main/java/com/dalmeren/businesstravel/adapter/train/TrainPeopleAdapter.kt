/*
 * Binds each TrainPeopleInfo in the list to the detail-people row layout. The name shown depends
 * on the certificate type and is followed by a ticket-type suffix. The price is shown with a yen
 * sign in front.
 */
package com.dalmeren.businesstravel.adapter.train

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.TrainPeopleInfo
import com.dalmeren.businesstravel.databinding.AdapterDetailPeopleBinding

class TrainPeopleAdapter(data: ArrayList<TrainPeopleInfo>) : BaseQuickAdapter<TrainPeopleInfo, BaseViewHolder>(R.layout.adapter_detail_people,data) {

    override fun convert(helper: BaseViewHolder, item: TrainPeopleInfo?) {
        var itemView = AdapterDetailPeopleBinding.bind(helper.itemView)

        // these certificate types show the Chinese name; others prefer the English name
        itemView.tvName.text = (if (item?.certification_type in arrayOf("00","02","09","10","13","14","15")) {
            item?.member_name?:""
        }else{
            // A null or empty English name falls back to member_name.
            if ((item?.member_english_name?:"").length > 0){
                item?.member_english_name?:""
            }else{
                item?.member_name?:""
            }
        })+(if ("ADT"==item?.passenger_type) "（成人票）" else "（儿童票）")
        // A null price still shows the bare yen sign.
        itemView.tvPrice.text = "¥"+(item?.price?:"")
    }

}
