/*
 * Lists insurance products the user can pick while reserving a train ticket. A tap on a row passes
 * that row's position to the onclick callback, and selection is read from each bean's isselect.
 * Tapping the name opens a dialog with the product note. A selected row also shows a consent
 * notice whose highlighted phrases open web pages.
 */
package com.dalmeren.businesstravel.adapter.train

import android.content.Intent
import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.bean.InsuranceBean
import com.dalmeren.businesstravel.databinding.ItemCommomInsuranceLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.jaychang.st.SimpleText

class TrainReserveInsuranceAdapter(data: ArrayList<InsuranceBean>, val onclick: (Int)-> Unit) : BaseQuickAdapter<InsuranceBean, BaseViewHolder>(R.layout.item_commom_insurance_layout, data) {

    var forcePurchaseInsurance = "0"

    override fun convert(helper: BaseViewHolder, item: InsuranceBean?) {
        var itemView = ItemCommomInsuranceLayoutBinding.bind(helper.itemView)
        itemView.name.text=item?.insurance_name?:""
        itemView.price.text="¥"+(item?.insurance_price?:"")+"/份"
        // Html.fromHtml(...).toString() strips markup so the dialog shows plain text. mContext
        // must be an AppCompatActivity for the cast to succeed.
        itemView.name.setOnClickListener {
            CommonDialogFragment.Builder()
                    .header("保险说明")
                    .message(Html.fromHtml(item?.insurance_note?:"").toString())
                    .setGravity(Gravity.START)
                    // 对应positive按钮事件
                    .setPositiveButton("知道了") {

                    }
                    .build().show((mContext as AppCompatActivity).supportFragmentManager,"")
        }
        // A null item counts as unselected. Each branch sets the icon, clauseNotice and view2, so
        // a recycled row never keeps another row's state.
        if (item?.isselect == true) {
            itemView.imgSelect.setImageResource(R.mipmap.check_true)
            itemView.clauseNotice.visibility = View.VISIBLE
            itemView.view2.visibility = View.VISIBLE
        } else {
            itemView.imgSelect.setImageResource(R.mipmap.check_false)
            itemView.clauseNotice.visibility = View.GONE
            itemView.view2.visibility = View.GONE
        }
        // The exemption phrase is added to the sentence only when exemption_liability is true.
        // SimpleText's all() colours every occurrence of a phrase and attaches a click handler.
        // When the phrase is absent, all() finds nothing to style.
        itemView.clauseNotice.text = SimpleText.from("您添加了「" + (item?.insurance_name?:"") + "」订单创建成功则表示您同意授权平台为您投保本产品，已阅读并同意投保须知、保险条款" + (if (item?.exemption_liability == true) "、责任免除" else "") + "等其他内容")
                .all("责任免除")
                .textColor(R.color.color_208cff)
                .onClick(itemView.clauseNotice) { sequence, range, o ->
                    if (item?.exemption_liability_content?.startsWith("http") == true) {
                        // Only content starting with "http" opens CommonWebViewActivity, with that
                        // url and the tapped phrase as the title. A null or non-http value makes
                        // the tap do nothing.
                        mContext.startActivity(Intent(mContext, CommonWebViewActivity::class.java).putExtra("url", item?.exemption_liability_content).putExtra("title", "责任免除"))
                    }
                }.all("投保须知")
                .textColor(R.color.color_208cff)
                .onClick(itemView.clauseNotice) { sequence, range, o ->
                    if (item?.buyer_notice?.startsWith("http") == true) {
                        // The same rule applies to buyer_notice.
                        mContext.startActivity(Intent(mContext, CommonWebViewActivity::class.java).putExtra("url", item?.buyer_notice).putExtra("title", "投保须知"))
                    }
                }.all("保险条款")
                .textColor(R.color.color_208cff)
                .onClick(itemView.clauseNotice) { sequence, range, o ->
                    if (item?.insurance_terms?.startsWith("http") == true) {
                        // The same rule applies to insurance_terms.
                        mContext.startActivity(Intent(mContext, CommonWebViewActivity::class.java).putExtra("url", item?.insurance_terms).putExtra("title", "保险条款"))
                    }
                }
        // A null or empty simplified note hides nameDesc entirely instead of showing a blank line.
        if ((item?.insurance_simplify_note?:"").length==0){
            itemView.nameDesc.visibility = View.GONE
        }else{
            itemView.nameDesc.visibility = View.VISIBLE
            itemView.nameDesc.text=item?.insurance_simplify_note?:""
        }
        // adapterPosition is read at tap time, so the callback gets the row's current index even
        // if items moved after binding. During a layout change it can be RecyclerView.NO_POSITION
        // (-1).
        helper.itemView.setOnClickListener {
            onclick(helper.adapterPosition)
        }
    }
}
