/*
 * Binds one selectable insurance product row. It shows the title, the price with a smaller unit
 * suffix, a short note, a dialog with the full description, and a consent sentence whose clause
 * names act as links. The consent text is built first; then SimpleText's chained all() calls
 * colour each clause name and give it a click handler. Each handler opens CommonWebViewActivity
 * with that clause's URL and title, both taken from fields of the same item.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.content.Intent
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo
import com.dalmeren.businesstravel.databinding.ItemPlaneSelectInsuranceDetailLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.jaychang.st.SimpleText

class PlanSelectInsuranceDetailAdapter(data: ArrayList<TripInsuranceInfo>) :
    BaseQuickAdapter<TripInsuranceInfo, BaseViewHolder>(R.layout.item_plane_select_insurance_detail_layout, data) {

    override fun convert(helper: BaseViewHolder, item: TripInsuranceInfo?) {
        val binding = ItemPlaneSelectInsuranceDetailLayoutBinding.bind(helper.itemView)
        binding.title.text = item?.insurance_product_type_name ?: ""

        // all("/份") finds every occurrence of the unit suffix and shrinks it to size 10, so in "¥
        // 30/份" only "/份" is drawn small.
        binding.price.text = SimpleText.from("¥ ${item?.price ?: ""}/份").all("/份").size(10)

        // mContext must be an AppCompatActivity to supply the fragment manager for the dialog;
        // otherwise the cast throws ClassCastException.
        binding.insuranceIllustrate.setOnClickListener {
            CommonDialogFragment.Builder()
                    .header("保险说明")
                    .setGravity(Gravity.START)
                    .message((item?.desc ?: "").replace("<br/>", ""))
                    .setPositiveButton("知道了") {}
                    .build().show((mContext as AppCompatActivity).supportFragmentManager, "")
        }

        // The consent sentence below includes "、责任免除" only when exemption_liability is exactly
        // true. When it is false or null the phrase is absent, so all("责任免除") finds nothing and
        // attaches no link.
        binding.desc.text = item?.insurance_simplify_note ?: ""

        //协议处理
        binding.clauseNotice.text = SimpleText.from(
            "您添加了【${item?.insurance_name
                ?: ""}】，订单创建成功则表示您同意授权平台为您投保本产品，已阅读并同意投保须知、保险条款${
                if (item?.exemption_liability == true) {
                    "、责任免除"
                } else {
                    ""
                }
            }等其他内容"
        ).all("责任免除").textColor(R.color.color_208cff).onClick(binding.clauseNotice) { _, _, _ ->
            if (!item?.exemption_liability_content.isNullOrEmpty() && item?.exemption_liability_content?.startsWith("http") == true) {
                // Each clause link opens its page only when the URL field is non-empty and starts
                // with "http"; otherwise the tap does nothing. The three handlers differ only in
                // which field and title they pass.
                mContext.startActivity(
                    Intent(
                        mContext,
                        CommonWebViewActivity::class.java
                    ).putExtra("url", item?.exemption_liability_content).putExtra("title", "责任免除")
                )
            }
        }.all("投保须知").textColor(R.color.color_208cff).onClick(binding.clauseNotice) { _, _, _ ->
            if (!item?.buyer_notice.isNullOrEmpty() && item?.buyer_notice?.startsWith("http") == true) {
                // The buyer notice link passes buyer_notice as the URL and "投保须知" as the page
                // title.
                mContext.startActivity(
                    Intent(
                        mContext,
                        CommonWebViewActivity::class.java
                    ).putExtra("url", item?.buyer_notice).putExtra("title", "投保须知")
                )
            }
        }.all("保险条款").textColor(R.color.color_208cff).onClick(binding.clauseNotice) { _, _, _ ->
            if (!item?.insurance_terms.isNullOrEmpty() && item?.insurance_terms?.startsWith("http") == true) {
                // The same rule applies to the terms link: insurance_terms must begin with "http",
                // so a blank value or a relative path makes the tap do nothing.
                mContext.startActivity(
                    Intent(
                        mContext,
                        CommonWebViewActivity::class.java
                    ).putExtra("url", item?.insurance_terms).putExtra("title", "保险条款")
                )
            }
        }
    }
}
