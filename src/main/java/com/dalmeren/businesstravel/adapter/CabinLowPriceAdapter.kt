/*
 * Binds one cabin fare (CabinInfosBean) into a row of a cabin list built on BaseQuickAdapter. The
 * row shows the price, cabin, discount label and seat count, source and product icons, policy and
 * agreement badges, and rule and baggage text, and it switches to a two-segment layout for the
 * 华夏通程 product type. convert runs on every bind and sets each view's text, visibility and click
 * listener in both directions, because rows are reused across items and leftover state would
 * otherwise appear on the wrong fare. Taps on the rule views and the book button go back to the
 * caller with the bound item through onRuleClick and onOrderClick. The over-standard and
 * optimization taps instead open a CommonDialogFragment in the host activity.
 */
package com.dalmeren.businesstravel.adapter

import android.text.TextUtils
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
 * airline is compared with "9C" only to choose the green wing icon, and both lambdas receive the
 * item whose row was tapped.
 */
class CabinLowPriceAdapter(
        data: ArrayList<CabinInfosBean>,
        val airline: String,//航空公司代码
        val onRuleClick: (CabinInfosBean) -> Unit,//退改签回调
        val onOrderClick: (CabinInfosBean) -> Unit//预订按钮回调
) :
        BaseQuickAdapter<CabinInfosBean, BaseViewHolder>(R.layout.item_cabin_low_price, data) {
    /**
     * Called by BaseQuickAdapter for each row it binds. The dialogs opened from the click handlers
     * cast mContext to AppCompatActivity, so the adapter must be hosted by one.
     */
    override fun convert(helper: BaseViewHolder, item: CabinInfosBean) {
        // The suffix trimming makes "1280.00" and "1280.0" both show as "1280", while "1280.50"
        // keeps its decimals.
        val priceTv: TextView = helper.itemView.findViewById(R.id.price_tv)
        //隐藏价格后面的.00
        priceTv.text = item.price?.removeSuffix(".00")?.removeSuffix(".0")
        helper.itemView.findViewById<TextView>(R.id.cabin_tv).text = item.cabin_name //舱位名称
        // The cabin code is printed after a slash, so "Y" shows as "/Y" next to the cabin name.
        helper.itemView.findViewById<TextView>(R.id.cabinL_tv).text = "/${item.cabin}" //舱等
        // The flexbox is shown only when the list has entries, and a null list hides it the same
        // way an empty one does.
        if (item.product_additional_info_list != null) {
            if (item.product_additional_info_list!!.size > 0) {
                helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox).visibility =
                        View.VISIBLE
                // Clearing first stops labels from an item previously bound to this reused row
                // from piling up.
                helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox)
                        .removeAllViews()
                // Each AddInfo becomes one label inserted at its own index, which keeps the list
                // order.
                for ((index, value) in item.product_additional_info_list!!.withIndex()) {
                    initLabelView(
                            helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox),
                            value,
                            index
                    )
                }
            } else {
                helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox).visibility =
                        View.GONE
            }
        } else {
            helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox).visibility =
                    View.GONE
        }

        //舱位折扣
        val discount: Double = if (item.discount != null) {
            // The discount arrives as a string, so a value that does not parse as a number throws
            // here. A missing discount becomes 0.0.
            item.discount!!.toDouble()
        } else {
            0.0
        }

        //舱位折扣
        if (discount == 10.0) {
            //10折
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text = "全价"
            // Exactly 10 means no discount, and it is shown in grey.
            helper.itemView.findViewById<TextView>(R.id.discount_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        } else if (discount == 0.0) {
            // Zero, which includes a missing discount, leaves the label empty.
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text = ""
        } else if (discount < 10.0) {
            //特价
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text =
                    "${discount}折"
            // Values below 10 are printed as they are, so 8.5 shows as "8.5折" in orange.
            helper.itemView.findViewById<TextView>(R.id.discount_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
        } else {
            //百分比
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text =
                    "${(discount * 10).toInt()}%"
            // Values above 10 are multiplied by ten and truncated, so 12.0 shows as "120%" and
            // 11.55 as "115%".
            helper.itemView.findViewById<TextView>(R.id.discount_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        }

        // A num of "A" hides the remaining-seat count, and any other value is shown in the 剩N张
        // form, for example "剩3张".
        helper.itemView.findViewById<TextView>(R.id.num_tv).visibility =
                if ("A" == item.num) View.GONE else View.VISIBLE
        helper.itemView.findViewById<TextView>(R.id.num_tv).text = "剩${item.num}张"

        // source must be non-null because the !! throws otherwise. It drives the route icons and
        // the product icons below.
        val source: String = item.source!!

        // setGone gets true for fast_iv when source is "0" or "2" and true for direct_iv when it
        // is "1" or "3"; any other source passes false for both.
        helper.setGone(R.id.fast_iv, TextUtils.equals(source, "0") || TextUtils.equals(source, "2"))
                .setGone(
                        R.id.direct_iv,
                        TextUtils.equals(source, "1") || TextUtils.equals(source, "3")
                )
        //9C特殊处理+绿翼标识
        if (TextUtils.equals(source, "1") && TextUtils.equals(
                        airline,
                        "9C"
                ) && TextUtils.equals(item.product_type, "OPL23")
        ) {//图标显示

            // Only the 9C airline with source "1" and product type OPL23 gets the green wing icon,
            // and this check runs before the source "4" product icons are considered.
            helper.itemView.findViewById<ImageView>(R.id.green_iv).visibility = View.VISIBLE
            helper.setImageResource(R.id.green_iv, R.mipmap.plane_green_wing_9c_icon)

        } else {//产品图标显示
            if (TextUtils.equals(source, "4")) {
                // With source "4" the icon depends on product type, and an unknown type hides the
                // view again, so an icon appears only for PRO_N, PRO_S or PRO_Y.
                helper.itemView.findViewById<ImageView>(R.id.green_iv).visibility = View.VISIBLE
                when (item.product_type) {
                    "PRO_N" -> helper.setImageResource(
                            R.id.green_iv,
                            R.mipmap.plan_discounts_flight_icon
                    )
                    "PRO_S" -> helper.setImageResource(
                            R.id.green_iv,
                            R.mipmap.plan_join_flight_icon
                    )
                    "PRO_Y" -> helper.setImageResource(
                            R.id.green_iv,
                            R.mipmap.plan_excellent_flight_icon
                    )
                    else -> helper.getView<View>(R.id.green_iv).visibility = View.GONE
                }
            } else {
                // Every other source hides the icon, so a reused row does not keep an old one.
                helper.itemView.findViewById<ImageView>(R.id.green_iv).visibility = View.GONE
            }
        }

        //是否超标
        helper.itemView.findViewById<TextView>(R.id.over_standard_tv).visibility =
                if (item.is_exceed == true) View.VISIBLE else View.GONE
        //超标提示弹窗
        helper.itemView.findViewById<TextView>(R.id.over_standard_tv).setOnClickListener {
            // The dialog shows violation_msg, or an empty message when it is null, and its
            // positive button handler does nothing.
            CommonDialogFragment
                    .Builder()
                    .header("超标提示")
                    .message(item.violation_msg ?: "")
                    .setPositiveButton(
                            "知道了"
                    ) {

                    }
                    .build()
                    .show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
        //协议标签
        if (item.is_agreement) {
            // The savings text appears only when save_price is above zero, so 30 shows "节省30元" and
            // 0 hides the view.
            helper.itemView.findViewById<TextView>(R.id.agreement_tv).visibility = View.VISIBLE
            if (item.save_price > 0) {
                //节省价格
                helper.itemView.findViewById<TextView>(R.id.agreement_price_tv).visibility =
                        View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.agreement_price_tv).text =
                        "节省${item.save_price}元"
            } else {

                helper.itemView.findViewById<TextView>(R.id.agreement_price_tv).visibility =
                        View.GONE
            }
        } else {
            // Both agreement views are hidden together for a fare that is not an agreement fare.
            helper.itemView.findViewById<TextView>(R.id.agreement_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.agreement_price_tv).visibility = View.GONE
        }
        //政府采购
        helper.itemView.findViewById<ImageView>(R.id.gov_iv).visibility =
                if (item.is_procurement) View.VISIBLE else View.GONE
        //低价标识
        when (item.low_price_sign) {
            "0" -> helper.itemView.findViewById<ImageView>(R.id.low_sign_iv)
                    .setImageResource(R.mipmap.lowest_img)
            "1" -> helper.itemView.findViewById<ImageView>(R.id.low_sign_iv)
                    .setImageResource(R.mipmap.second_lowest_img)
            else -> helper.itemView.findViewById<ImageView>(R.id.low_sign_iv)
                    .setImageDrawable(null)
        }

        // A non-empty optimization label replaces the rule and baggage text with a fixed prompt
        // and shows the label. The rule views still call onRuleClick below in either case.
        if (!item.optimization_list_label.isNullOrEmpty()) {
            //不显示退改签/行李
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule1_tv).text = ""
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule_tv).text =
                    "查看退改签及行李额"
            helper.itemView.findViewById<TextView>(R.id.product_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.product_txt_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.product_txt_tv).text =
                    item.optimization_list_label
            //点击优选标签
            helper.itemView.findViewById<TextView>(R.id.product_txt_tv).setOnClickListener {
                // The details dialog opens only when optimization_details_page is present;
                // otherwise the tap does nothing.
                if (item.optimization_details_page != null) {
                    CommonDialogFragment
                            .Builder()
                            .header("优选详情")
                            .message(item.optimization_details_page ?: "")
                            .setPositiveButton(
                                    "知道了"
                            ) {

                            }
                            .build()
                            .show(
                                    (mContext as AppCompatActivity).supportFragmentManager,
                                    ""
                            )
                }
            }
        } else {
            //改退签
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule1_tv).text =
                    item.rule_fee
            //舱位信息(行李额)
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule_tv).text =
                    item.consign_weight
            // Without a label both product views are hidden, which clears a reused row that came
            // from a labelled item.
            helper.itemView.findViewById<TextView>(R.id.product_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.product_txt_tv).visibility = View.GONE
        }


        //舱位信息(行李额)
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule_tv).setOnClickListener {
            // Listeners are set again on every bind so they capture the current item and not the
            // one the reused row held before. rule_tv and rule1_tv lead to the same callback.
            onRuleClick.invoke(item)
        }

        helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule1_tv).setOnClickListener {
            onRuleClick.invoke(item)
        }

        //华夏通程舱位信息(行李额)
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule1_tv).setOnClickListener {
            // The two 华夏通程 rule views get the same callback and are wired for every row, even when
            // their layout is hidden.
            onRuleClick.invoke(item)
        }
        //华夏通程舱位信息(行李额)
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule_tv).setOnClickListener {
            onRuleClick.invoke(item)
        }
        //预定按钮
        helper.itemView.findViewById<TextView>(R.id.btn).setOnClickListener {
            // Booking is handed back to the caller together with this item, and the adapter does
            // no booking itself.
            onOrderClick.invoke(item)
        }


        //第一项为当前选择舱位，第二项为推荐舱位
        when (helper.adapterPosition) {
            // Position 0 is labelled 当前选择舱位 and shows the grey view, so the order of the data
            // decides which fare gets this header.
            0 -> {
                //当前选择舱位
                helper.itemView.findViewById<TextView>(R.id.txt).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.txt).text = "当前选择舱位"
                helper.itemView.findViewById<TextView>(R.id.txt)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                helper.itemView.findViewById<TextView>(R.id.sub_txt).visibility = View.GONE
                helper.itemView.findViewById<View>(R.id.grey_view).visibility = View.VISIBLE
            }
            // Position 1 is labelled as the recommended cabin, shows the sub text and hides the
            // grey view.
            1 -> {
                //推荐舱位
                helper.itemView.findViewById<TextView>(R.id.txt).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.txt).text = "为您推荐舱位"
                helper.itemView.findViewById<TextView>(R.id.txt)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                helper.itemView.findViewById<TextView>(R.id.sub_txt).visibility = View.VISIBLE
                helper.itemView.findViewById<View>(R.id.grey_view).visibility = View.GONE
            }
            else -> {
                // All other rows hide all three header views, which a reused row may still be
                // showing.
                helper.itemView.findViewById<TextView>(R.id.txt).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.sub_txt).visibility = View.GONE
                helper.itemView.findViewById<View>(R.id.grey_view).visibility = View.GONE
            }
        }

        // The 华夏通程 product type swaps the single-cabin layout and rule layout for the two-segment
        // cabin and rule layouts, and the else branch swaps them back.
        if ("华夏通程" == item.product_type) {
            //华夏标识
            helper.itemView.findViewById<TextView>(R.id.huaxia_flag).visibility = View.VISIBLE
            helper.itemView.findViewById<LinearLayout>(R.id.original_cabin_layout).visibility =
                    View.GONE
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_cabin_layout).visibility =
                    View.VISIBLE
            //一段舱位
            helper.itemView.findViewById<TextView>(R.id.first_cathay_cabin_tv).text =
                    item.front_cabin_name + " "
            helper.itemView.findViewById<TextView>(R.id.first_cabinL_tv).text =
                    item.front_cabin + " "
            //华夏通程舱位布局
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_rule_layout).visibility =
                    View.VISIBLE
            helper.itemView.findViewById<LinearLayout>(R.id.original_rule_layout).visibility =
                    View.GONE
            // front_discount goes through toFloat, so it must be a numeric string. A value of 10
            // shows 全价, 7.5 shows "7.5折", and 11 is scaled by ten to show "110%".
            if (item.front_discount.toFloat() == 10f) {
                //10折
                helper.itemView.findViewById<TextView>(R.id.first_discount_tv).text = "全价"
                helper.itemView.findViewById<TextView>(R.id.first_discount_tv)
                        .setTextColor(
                                ContextCompat.getColor(
                                        mContext,
                                        R.color.color_666666
                                )
                        )
            } else if (item.front_discount.toFloat() < 10f) {
                //折扣
                helper.itemView.findViewById<TextView>(R.id.first_discount_tv).text =
                        "${item.front_discount}折"
                helper.itemView.findViewById<TextView>(R.id.first_discount_tv)
                        .setTextColor(
                                ContextCompat.getColor(
                                        mContext,
                                        R.color.color_fe8f00
                                )
                        )
            } else {
                //百分比
                helper.itemView.findViewById<TextView>(R.id.first_discount_tv).text =
                        "${(item.front_discount.toFloat() * 10).toInt()}%"
                helper.itemView.findViewById<TextView>(R.id.first_discount_tv)
                        .setTextColor(
                                ContextCompat.getColor(
                                        mContext,
                                        R.color.color_666666
                                )
                        )
            }
            //二段舱位
            helper.itemView.findViewById<TextView>(R.id.two_cathay_cabin_tv).text =
                    item.after_cabin_name + " "
            // The second segment follows the same discount rules, but after_discount is nullable
            // and is read with safe calls.
            helper.itemView.findViewById<TextView>(R.id.two_cabinL_tv).text = item.after_cabin + " "
            if (item.after_discount?.toFloat() == 10f) {
                //10折
                helper.itemView.findViewById<TextView>(R.id.two_discount_tv).text = "全价"
                helper.itemView.findViewById<TextView>(R.id.two_discount_tv)
                        .setTextColor(
                                ContextCompat.getColor(
                                        mContext,
                                        R.color.color_666666
                                )
                        )
            } else if (item.after_discount?.toFloat() ?: 0f < 10f) {
                //折扣
                helper.itemView.findViewById<TextView>(R.id.two_discount_tv).text =
                        "${item.after_discount}折"
                helper.itemView.findViewById<TextView>(R.id.two_discount_tv)
                        .setTextColor(
                                ContextCompat.getColor(
                                        mContext,
                                        R.color.color_fe8f00
                                )
                        )
            } else {
                //百分比
                helper.itemView.findViewById<TextView>(R.id.two_discount_tv).text =
                        "${item.after_discount?.toFloat()?.times(10)?.toInt()}%"
                helper.itemView.findViewById<TextView>(R.id.two_discount_tv)
                        .setTextColor(
                                ContextCompat.getColor(
                                        mContext,
                                        R.color.color_666666
                                )
                        )
            }
            //有优选标签的时候不展示退改签及行李额
            if (!TextUtils.isEmpty(item.optimization_list_label)) {
                //不显示退改签/行李
                helper.setText(R.id.cathay_rule1_tv, "")
                    .setText(R.id.cathay_rule_tv, "查看退改签及行李额")
            } else {
                //改退签
                helper.setText(R.id.cathay_rule1_tv, item.rule_fee)

                //舱位信息(行李额)
                helper.setText(R.id.cathay_rule_tv, item.consign_weight)
            }
        } else {
            //华夏标识
            helper.itemView.findViewById<TextView>(R.id.huaxia_flag).visibility = View.GONE
            //华夏通程舱位布局
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_rule_layout).visibility =
                    View.GONE
            // Rows of other product types restore the single-cabin and regular rule layouts. The
            // 华夏通程 rule texts keep their old values because their layout stays hidden.
            helper.itemView.findViewById<LinearLayout>(R.id.original_cabin_layout).visibility =
                    View.VISIBLE
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_cabin_layout).visibility =
                    View.GONE
            helper.itemView.findViewById<LinearLayout>(R.id.original_rule_layout).visibility =
                    View.VISIBLE
        }

    }

    /**
     * Inflates one service label with no parent and adds it at index. convert clears the flexbox
     * first, so the index matches the label's position in product_additional_info_list.
     */
    private fun initLabelView(labelView: FlexboxLayout, label: AddInfo, index: Int) {
        val view = View.inflate(
                mContext,
                R.layout.item_9c_and_g5_add_business_service,
                null
        )
        view.findViewById<TextView>(R.id.context_text).text = label.value_text
        // Glide loads the icon asynchronously into the label's image, tied to the adapter's
        // context.
        Glide.with(mContext)
                .load(label.icon)
                .into(view.findViewById<ImageView>(R.id.image))
        labelView.addView(view, index)
    }
}
