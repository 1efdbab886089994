/*
 * Binds one cabin fare row for each CabinInfosBean in a RecyclerView list. BaseQuickAdapter calls
 * convert for every row it shows, and convert rewrites each view in the recycled row from the item
 * and from constructor flags that are fixed for the whole list. Those flags (airline, isChanging,
 * isGov, is_g5_transfer_notice) combine with per-item fields to decide which badges appear, the
 * button's state, and whether the single-cabin block or the two-leg transfer blocks are shown.
 * Most branches set both the shown and hidden state, so values from an earlier item do not carry
 * over. Order and rule taps go back to the caller through onOrderClick and onRuleClick, while the
 * over-standard and preferred-product labels open a CommonDialogFragment themselves.
 */
package com.dalmeren.businesstravel.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.AddInfo
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.widget.SignKeyWordTextView

/**
 * Rows are inflated from item_sub_plane_single over the given data list. isGov hides the fast,
 * direct and green badges in every row, and is_g5_transfer_notice equal to "1" switches every row
 * to the two-leg layout.
 */
class CabinListAdapter(
    data: ArrayList<CabinInfosBean>, private val airline: String?,
    private val isChanging: Boolean?, private val isGov: Boolean,
    private val is_g5_transfer_notice: String?,
    val onRuleClick: (CabinInfosBean?) -> Unit,
    val onOrderClick: (CabinInfosBean?) -> Unit
) : BaseQuickAdapter<CabinInfosBean, BaseViewHolder>(
    R.layout
        .item_sub_plane_single, data
) {
    /**
     * item may be null, so each field read goes through a safe call with a fallback, usually an
     * empty string. The result is that a null item still binds without throwing.
     */
    override fun convert(helper: BaseViewHolder, item: CabinInfosBean?) {
        val priceStr = item?.price ?: ""
        // Strips trailing zero decimals for display: "1200.00" becomes "1200" and "850.0" becomes
        // "850". Only a trailing ".00" or ".0" is removed.
        helper.itemView.findViewById<TextView>(R.id.price_tv)
            .setText(priceStr.removeSuffix(".00").removeSuffix(".0"))
        helper.itemView.findViewById<TextView>(R.id.cabin_tv).setText(item?.cabin_name ?: "")
        helper.itemView.findViewById<TextView>(R.id.cabinL_tv)
            .setText("/" + (item?.cabin ?: ""))

        val addInfoList: List<AddInfo>? = item?.product_additional_info_list
        // A null list and an empty list are treated the same: both hide the service label strip.
        if (addInfoList != null && addInfoList.isNotEmpty()) {
            helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox).visibility =
                View.VISIBLE
            // A recycled row can still hold labels from its previous item, so the strip is emptied
            // before new labels are added.
            helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox).removeAllViews()
            // i counts up from 0 and is passed as the insertion index. For three AddInfo entries
            // the labels go in at 0, 1 and 2, in list order.
            var i = 0
            for (addInfo in addInfoList) {
                initLabelView(helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox), addInfo, i)
                i++
            }
        } else helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox).visibility =
            View.GONE

        // A missing or unparsable discount falls back to 10 and is shown as 全价. Because discount
        // is a Double, its string form always has a decimal: "8" gives "8.0折" in orange, and "12"
        // gives 12.0 × 10 = "120.0%" in grey.
        val discountStr = item?.discount ?: "10"
        val discount = discountStr.toDoubleOrNull() ?: 10.0
        if (discount == 10.0)
        {
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text ="全价"
            helper.itemView.findViewById<TextView>(R.id.discount_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        }else if (discount == 0.0)
        {
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text =""
        }else if (discount < 10)
            {
                helper.itemView.findViewById<TextView>(R.id.discount_tv).text = "${discount}折"
                helper.itemView.findViewById<TextView>(R.id.discount_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
            }else
        {
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text = "${(discount*10)}%"
            helper.itemView.findViewById<TextView>(R.id.discount_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        }
        // "A" hides the remaining-seat count. Any other value is shown as 剩N张, for example "3"
        // gives 剩3张.
        if ("A" == item?.num) {
            helper.itemView.findViewById<TextView>(R.id.num_tv).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.num_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.num_tv)
                .setText("剩" + (item?.num ?: "") + "张")
        }
        // The procurement badge follows is_procurement alone and is not affected by isGov.
        if (item?.is_procurement == true) {
            helper.itemView.findViewById<ImageView>(R.id.gov_iv).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.gov_iv).visibility = View.GONE
        }

        // Source "0" or "2" shows the fast badge, and source "1" or "3" shows the direct badge
        // (next block). The two source sets do not overlap, so at most one of these badges is
        // visible.
        if ((item?.source == "0" || item?.source == "2") && !isGov) {
            helper.itemView.findViewById<ImageView>(R.id.fast_iv).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.fast_iv).visibility = View.GONE
        }

        if ((item?.source == "1" || item?.source == "3") && !isGov) {
            helper.itemView.findViewById<ImageView>(R.id.direct_iv).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.direct_iv).visibility = View.GONE
        }
        // Source "1" with airline 9C and product OPL23 also shows the 9C green badge next to the
        // direct badge. Source "4" picks its icon from product_type, and an unknown product_type
        // hides the badge.
        if (item?.source == "1" && airline == "9C" && item?.product_type == "OPL23" && !isGov) {
            helper.itemView.findViewById<ImageView>(R.id.green_iv).visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.green_iv)
                .setImageResource(R.mipmap.plane_green_wing_9c_icon)
        } else if (item?.source == "4" && !isGov) {
            helper.itemView.findViewById<ImageView>(R.id.green_iv).visibility = View.VISIBLE
            when (item?.product_type) {
                "PRO_Y" -> {
                    helper.itemView.findViewById<ImageView>(R.id.green_iv)
                        .setImageResource(R.mipmap.plan_excellent_flight_icon)
                }
                "PRO_S" -> {
                    helper.itemView.findViewById<ImageView>(R.id.green_iv)
                        .setImageResource(R.mipmap.plan_join_flight_icon)
                }
                "PRO_N" -> {
                    helper.itemView.findViewById<ImageView>(R.id.green_iv)
                        .setImageResource(R.mipmap.plan_discounts_flight_icon)
                }
                else -> helper.itemView.findViewById<ImageView>(R.id.green_iv).visibility =
                    View.GONE
            }
        } else helper.itemView.findViewById<ImageView>(R.id.green_iv).visibility = View.GONE

        // The click listener is attached only when the label is visible. In the else branch the
        // view is GONE, so a listener left from a recycled row cannot be tapped.
        if (item != null && item?.is_exceed == true) {
            helper.itemView.findViewById<TextView>(R.id.over_standard_tv).visibility =
                View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.over_standard_tv)
                .setOnClickListener {
                    val commonDialog = CommonDialogFragment.Builder()
                        .header("超标提醒")
                        .message(item?.violation_msg ?: "")
                        .setPositiveButton(mContext.getString(R.string.i_know)) {}
                        .build()
                    // The cast requires the adapter's context to be an AppCompatActivity, or it
                    // throws when the label is tapped. The dialog's only button just closes it.
                    commonDialog.show((mContext as AppCompatActivity).supportFragmentManager, "")
                }
        } else {
            helper.itemView.findViewById<TextView>(R.id.over_standard_tv).visibility = View.GONE
        }
        if (item?.is_agreement == true) {
            helper.itemView.findViewById<TextView>(R.id.agreement_tv).visibility = View.VISIBLE
            // A null or non-positive save_price hides the saving text. Since save_price is a
            // Double, 35.0 is shown as 节省35.0元.
            if ((item?.save_price ?: 0.0) > 0) {
                helper.itemView.findViewById<TextView>(R.id.agreement_price_tv).visibility =
                    View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.agreement_price_tv)
                    .setText("节省" + item?.save_price + "元")
            } else {
                helper.itemView.findViewById<TextView>(R.id.agreement_price_tv).visibility =
                    View.GONE
            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.agreement_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.agreement_price_tv).visibility = View.GONE
        }
        // In rebooking mode, allow_change only picks the orange or grey background and leaves
        // isEnabled as it is. Otherwise allow_change sets isEnabled, and a null value counts as
        // false.
        if (isChanging == true) {
            helper.itemView.findViewById<TextView>(R.id.btn).text = "改签"
            if (item?.allow_change == true) {
                helper.itemView.findViewById<TextView>(R.id.btn)
                    .setBackgroundResource(R.drawable.bg_fe8f00_4_shape)
            } else {
                helper.itemView.findViewById<TextView>(R.id.btn)
                    .setBackgroundResource(R.drawable.bg_d8d8d8_2_shape)
            }

        } else helper.itemView.findViewById<TextView>(R.id.btn).isEnabled =
            item?.allow_change ?: false

        // "0" marks the lowest price and "1" the second lowest. Any other value hides the image
        // and also clears its drawable, so a recycled row does not keep the old picture.
        if (item?.low_price_sign == "0") {
            helper.itemView.findViewById<ImageView>(R.id.low_sign_iv).visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.low_sign_iv).setImageResource(R.mipmap.lowest_img)
        } else if (item?.low_price_sign == "1") {
            helper.itemView.findViewById<ImageView>(R.id.low_sign_iv).visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.low_sign_iv).setImageResource(R.mipmap.second_lowest_img)
        } else {
            helper.itemView.findViewById<ImageView>(R.id.low_sign_iv).visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.low_sign_iv).setImageDrawable(null)
        }
        // A non-empty optimization label replaces the fee and baggage texts with one fixed prompt.
        // Either way, both views lead to onRuleClick below.
        if ((item?.optimization_list_label ?: "").isNotEmpty()) {
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule1_tv).text = ""
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule_tv).text ="查看退改签及行李额"
        }else{
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule1_tv).text = item?.rule_fee ?: ""
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule_tv).text = item?.consign_weight ?: ""

        }
        if ((item?.optimization_list_label ?: "").isNotEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.product_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.product_txt_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.product_txt_tv).text = item?.optimization_list_label ?: ""
            helper.itemView.findViewById<TextView>(R.id.product_txt_tv).setOnClickListener {
                // The details text is left-aligned with Gravity.START, and it uses the same
                // AppCompatActivity cast as the over-standard dialog.
                val commonDialog = CommonDialogFragment.Builder().header("优选详情").setGravity(Gravity.START)
                    .message(item?.optimization_details_page ?: "")
                    .setPositiveButton(mContext.getString(R.string.i_know)) {}
                    .build()
                commonDialog.show((mContext as AppCompatActivity).supportFragmentManager, "")
            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.product_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.product_txt_tv).visibility = View.GONE
        }
        // This badge is hidden for every row.
        helper.itemView.findViewById<ImageView>(R.id.mu_vip).visibility = View.GONE
        // Transfer flight: show cabin, discount and rules of both legs
        if ("1" == is_g5_transfer_notice) {
            // INVISIBLE hides the single-cabin block but keeps the space it takes up in the
            // layout, unlike GONE.
            helper.itemView.findViewById<LinearLayout>(R.id.layout).visibility = View.INVISIBLE
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_cabin_layout).visibility =
                View.VISIBLE
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_rule_layout).visibility =
                View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.first_cathay_cabin_tv)
                .setText(item?.front_cabin_name ?: "")
            helper.itemView.findViewById<TextView>(R.id.first_cabinL_tv)
                .setText("/" + (item?.front_cabin ?: ""))
            try {
                // Float parsing of each leg's discount: "10" shows 全价 and "0" clears the text.
                // "7.5" keeps the raw string as "7.5折", while "12.5" is shown
                // as "125%". A non-numeric value throws and the catch shows 全价.
                if (item?.front_discount?.toFloat() == 10.0f) {
                    helper.itemView.findViewById<TextView>(R.id.first_discount_tv).text = "全价"
                    helper.itemView.findViewById<TextView>(R.id.first_discount_tv)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                } else if (item?.front_discount?.toFloat() == 0.0f) {
                    helper.itemView.findViewById<TextView>(R.id.first_discount_tv).text = ""
                } else {
                    if ((item?.front_discount?.toFloat() ?: 0.0f) < 10) {
                        helper.itemView.findViewById<TextView>(R.id.first_discount_tv).text =
                            "${item?.front_discount ?: ""}折"
                        helper.itemView.findViewById<TextView>(R.id.first_discount_tv)
                            .setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                    } else {
                        // toInt drops the fraction, so "10.55" is shown as 105%.
                        helper.itemView.findViewById<TextView>(R.id.first_discount_tv).text =
                            "${((item?.front_discount?.toFloat() ?: 0.0f) * 10).toInt()}%"
                        helper.itemView.findViewById<TextView>(R.id.first_discount_tv)
                            .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                    }
                }
            } catch (e: Exception) {
                helper.itemView.findViewById<TextView>(R.id.first_discount_tv).text = "全价"
            }

            helper.itemView.findViewById<TextView>(R.id.two_cathay_cabin_tv)
                .setText(item?.after_cabin_name ?: "")
            helper.itemView.findViewById<TextView>(R.id.two_cabinL_tv)
                .setText("/" + (item?.after_cabin ?: ""))
            // Second leg uses the same rules as the first: 10 shows 全价, 0 is blank, below 10 uses
            // the raw string plus 折, otherwise the value times 10 plus %, and a parse
            // failure shows 全价.
            try {
                if (item?.after_discount?.toFloat() == 10.0f) {
                    helper.itemView.findViewById<TextView>(R.id.two_discount_tv).text = "全价"
                    helper.itemView.findViewById<TextView>(R.id.two_discount_tv)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                } else if (item?.after_discount?.toFloat() == 0.0f) {
                    helper.itemView.findViewById<TextView>(R.id.two_discount_tv).text = ""
                } else {
                    if ((item?.after_discount?.toFloat() ?: 0.0f) < 10) {
                        helper.itemView.findViewById<TextView>(R.id.two_discount_tv).text =
                            "${item?.after_discount ?: ""}折"
                        helper.itemView.findViewById<TextView>(R.id.two_discount_tv)
                            .setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                    } else {
                        helper.itemView.findViewById<TextView>(R.id.two_discount_tv).text =
                            "${((item?.after_discount?.toFloat() ?: 0.0f) * 10).toInt()}%"
                        helper.itemView.findViewById<TextView>(R.id.two_discount_tv)
                            .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                    }
                }
            } catch (e: Exception) {
                helper.itemView.findViewById<TextView>(R.id.two_discount_tv).text = "全价"
            }
            // The two-leg rule views follow the same label-driven choice as rule_tv and rule1_tv
            // above.
            if ((item?.optimization_list_label ?: "").isNotEmpty()) {
                helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule1_tv).text = ""
                helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule_tv).text ="查看退改签及行李额"
            }else{
                helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule1_tv).text = item?.rule_fee ?: ""
                helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule_tv).text = item?.consign_weight ?: ""

            }
        } else {
            // Outside transfer mode only the visibility of the two-leg blocks is reset. Their
            // texts are left as they were, but they stay hidden.
            helper.itemView.findViewById<LinearLayout>(R.id.layout).visibility = View.VISIBLE
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_cabin_layout).visibility =
                View.GONE
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_rule_layout).visibility =
                View.GONE
        }
        // All listeners are set again on every bind, so each one captures the current item rather
        // than an item the row showed before.
        helper.itemView.findViewById<TextView>(R.id.btn).setOnClickListener {
            onOrderClick(
                item
            )
        }
        // All four rule views, in both layouts, call onRuleClick, so a rule tap works whichever
        // layout is visible.
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule_tv).setOnClickListener {
            onRuleClick(
                item
            )
        }
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule1_tv).setOnClickListener {
            onRuleClick(
                item
            )
        }
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule1_tv).setOnClickListener {
            onRuleClick(
                item
            )
        }
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule_tv).setOnClickListener {
            onRuleClick(
                item
            )
        }
    }

    /**
     * A new view is inflated for each label and is not reused. Glide loads addInfo.icon into the
     * view's image, tied to mContext, and the text comes from value_text.
     */
    private fun initLabelView(labelView: FlexboxLayout, addInfo: AddInfo, i: Int) {
        val itemView = View.inflate(
            mContext,
            com.dalmeren.businesstravel.R.layout.item_9c_and_g5_add_business_service,
            null
        )
        itemView.findViewById<TextView>(R.id.context_text)
            .setText(addInfo.value_text)
        Glide.with(mContext).load(addInfo.icon)
            .into(itemView.findViewById<ImageView>(R.id.image))
        // The strip was emptied first and i starts at 0, so inserting at i gives the same result
        // as appending.
        labelView.addView(itemView, i)
    }
}
