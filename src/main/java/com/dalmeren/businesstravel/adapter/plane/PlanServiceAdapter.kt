/*
 * Binds one flight service entry to its name and routes taps by the entry's type. A "notice" entry
 * calls back to the owner, "lithium" opens a fixed web page, and any other type opens a page whose
 * address is built from the type itself.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.bean.PlanServiceInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ItemPlanServiceLayoutBinding

/**
 * onClickForNotice lets the hosting screen handle the notice entry itself instead of opening a web
 * page.
 */
class PlanServiceAdapter(data: ArrayList<PlanServiceInfo>, val onClickForNotice: () -> Unit) :
    BaseQuickAdapter<PlanServiceInfo, BaseViewHolder>(R.layout.item_plan_service_layout, data) {
    override fun convert(helper: BaseViewHolder, item: PlanServiceInfo?) {
        val binding = ItemPlanServiceLayoutBinding.bind(helper.itemView)

        binding.title.text = item?.name ?: ""

        helper.itemView.setOnClickListener {
            // The checks run in order and each one returns early, so the three cases never overlap
            // and the generic page is opened only for types other than "notice" and "lithium".
            if (item?.type == "notice") {
                onClickForNotice()
                return@setOnClickListener
            }
            if (item?.type == "lithium") {
                mContext.startActivity(Intent(mContext, CommonWebViewActivity::class.java)
                    .putExtra("url", Global.Plan.LDC)
                    .putExtra("title", "锂电池及危险品须知")
                )
                return@setOnClickListener
            }
            // The URL is Global.Plan.PlanAir followed by the type and ".html". A null type is
            // inserted as the text "null", while the title falls back to an empty string.
            mContext.startActivity(Intent(mContext, CommonWebViewActivity::class.java)
                .putExtra("url", Global.Plan.PlanAir + item?.type + ".html")
                .putExtra("title", item?.name ?: "")
            )
        }
    }
}
