/*
 * Shows trip insurance products with a name, a price per copy, an optional short note and a check
 * image. Tapping the name opens a CommonDialogFragment with the product description. For checked
 * items a clause notice appears, built with SimpleText so that three phrases open
 * CommonWebViewActivity with their own URL and title. The adapter never changes selection itself:
 * tapping the price or the check image only passes the row position to onclick. isChecked
 * therefore changes only if the caller updates the item and rebinds.
 */
package com.dalmeren.businesstravel.adapter.common

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo
import com.dalmeren.businesstravel.databinding.ItemCommomInsuranceLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.jaychang.st.SimpleText

/**
 * Because is_fly_insur_product is compared with false, both true and null turn the price and
 * check-image taps into no-ops. Only the default false lets them reach onclick.
 */
class CommonInsuranceAdapter(
    data: ArrayList<TripInsuranceInfo>,
    val onclick: (Int) -> Unit,
    private val is_fly_insur_product: Boolean? = false
) : BaseQuickAdapter<TripInsuranceInfo, BaseViewHolder>(R.layout.item_commom_insurance_layout, data) {
    override fun convert(helper: BaseViewHolder, item: TripInsuranceInfo?) {
        val binding = ItemCommomInsuranceLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.insurance_name ?: ""
        binding.name.setOnClickListener {
            // The description has its <br/> tags removed, not turned into line breaks, before it
            // becomes the dialog message. The positive button's handler is empty.
            val dialog = CommonDialogFragment.Builder()
                .header("保险说明")
                .setGravity(Gravity.START)
                .message((item?.desc ?: "").replace("<br/>", ""))
                .setPositiveButton("知道了") {

                }
                .build()
            // mContext must be an AppCompatActivity for this cast to succeed when the name is
            // tapped. The dialog is shown with an empty tag.
            dialog.show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
        binding.price.text = "¥ ${item?.price ?: ""}/份"
        // Only isChecked == true counts as checked. False and null both show check_false and hide
        // the clause notice and view2.
        if (item?.isChecked == true) {
            binding.imgSelect.setImageResource(R.mipmap.check_true)
            binding.clauseNotice.visibility = View.VISIBLE
            binding.view2.visibility = View.VISIBLE
        } else {
            binding.imgSelect.setImageResource(R.mipmap.check_false)
            binding.clauseNotice.visibility = View.GONE
            binding.view2.visibility = View.GONE
        }
        // The 责任免除 phrase is added to the text only when exemption_liability is true. Otherwise
        // all("责任免除") has nothing to match, so that link gets no style or click.
        binding.clauseNotice.text = SimpleText.from(
            "您添加了「${item?.insurance_name ?: ""}」订单创建成功则表示您同意授权平台为您投保本产品，已阅读并同意投保须知、保险条款${
                if (item?.exemption_liability == true) {
                    "、责任免除"
                } else {
                    ""
                }
            }等其他内容"
        )
            .all("责任免除")
            .textColor(R.color.color_208cff)
            .onClick(binding.clauseNotice) { _, _, _ ->
                item?.exemption_liability_content?.let {
                    // Each of the three links opens the web view only when its stored value starts
                    // with http. A null or other value makes the tap do nothing.
                    if (it.startsWith("http")) {
                        mContext.startActivity(
                            Intent(
                                mContext,
                                CommonWebViewActivity::class.java
                            ).putExtra("url", it).putExtra("title", "责任免除")
                        )
                    }
                }
            }
            .all("投保须知")
            .textColor(R.color.color_208cff)
            .onClick(binding.clauseNotice) { _, _, _ ->
                item?.buyer_notice?.let {
                    if (it.startsWith("http")) {
                        mContext.startActivity(
                            Intent(
                                mContext,
                                CommonWebViewActivity::class.java
                            ).putExtra("url", it).putExtra("title", "投保须知")
                        )
                    }
                }
            }
            .all("保险条款")
            .textColor(R.color.color_208cff)
            .onClick(binding.clauseNotice) { _, _, _ ->
                item?.insurance_terms?.let {
                    if (it.startsWith("http")) {
                        mContext.startActivity(
                            Intent(
                                mContext,
                                CommonWebViewActivity::class.java
                            ).putExtra("url", it).putExtra("title", "保险条款")
                        )
                    }
                }
            }
        // A null note and an empty note both hide nameDesc.
        if ((item?.insurance_simplify_note ?: "").isEmpty()) {
            binding.nameDesc.visibility = View.GONE
        } else {
            binding.nameDesc.visibility = View.VISIBLE
            binding.nameDesc.text = "${item?.insurance_simplify_note ?: ""}"
        }
        binding.price.setOnClickListener {
            if (is_fly_insur_product == false) {
                // adapterPosition is read at tap time, so the index passed to onclick follows the
                // row's current place in the list, not the one it had when bound.
                onclick.invoke(helper.adapterPosition)
            }
        }
        binding.imgSelect.setOnClickListener {
            if (is_fly_insur_product == false) {
                onclick.invoke(helper.adapterPosition)
            }
        }
    }
}
