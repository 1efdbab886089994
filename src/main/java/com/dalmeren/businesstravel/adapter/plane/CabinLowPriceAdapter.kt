/*
 * Fills one list row per CabinInfosBean, a fare for one cabin of a flight, through
 * BaseQuickAdapter, which calls convert for every row it binds. convert works through the bean
 * field by field, setting texts, colours, icons and visibility, and routes taps on the rule texts
 * and the order button to the onRuleClick and onOrderClick lambdas given by the caller. Dialogs
 * are shown by casting mContext to AppCompatActivity, so the list must sit in such an activity.
 * Rows are recycled, so most branches set both the shown and the hidden state of the views they
 * touch. initLabelView fills the service-label flexbox.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.AddInfo
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean
import com.dalmeren.businesstravel.databinding.ItemCabinLowPriceBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.PlanActivityDetailFragment

/**
 * Description:Cabin low price adapter
 */
class CabinLowPriceAdapter(
    data: ArrayList<CabinInfosBean>?,
    val airline: String,
    val onRuleClick: (CabinInfosBean) -> Unit,
    val onOrderClick: (CabinInfosBean) -> Unit
) : BaseQuickAdapter<CabinInfosBean, BaseViewHolder>(R.layout.item_cabin_low_price, data) {
    /**
     * Runs on every bind, including when a recycled row is reused for another item, so every view
     * it leaves untouched keeps the state of the earlier item.
     */
    override fun convert(helper: BaseViewHolder, item: CabinInfosBean) {
        // The binding is built again from the item view on each call rather than kept in the
        // holder.
        var binding: ItemCabinLowPriceBinding = ItemCabinLowPriceBinding.bind(helper.itemView)


        // Only an all-zero fraction is removed, so "850.00" and "850.0" both show as "850".
        binding.itemSubPlaneSingle.priceTv.text = item.price?.replace(Regex("\\.0+$"), "")
        binding.itemSubPlaneSingle.cabinTv.text = item.cabin_name
        // A non-empty describe_content turns the cabin name into a coloured, tappable text that
        // opens a dialog with that content.
        if ((item.describe_content ?: "").length > 0) {
            binding.itemSubPlaneSingle.cabinTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            binding.itemSubPlaneSingle.cabinTv.setOnClickListener {
                CommonDialogFragment.Builder()
                    .header("${item.cabin_name ?: ""}权益")
                    .message(item.describe_content ?: "")
                    .setPositiveButton("知道了") {}
                    .build()
                    .show((mContext as AppCompatActivity).supportFragmentManager, "")
            }
        } else {
            binding.itemSubPlaneSingle.cabinTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            // An empty listener replaces one set while the row showed an item with
            // describe_content, so tapping the name no longer opens a stale dialog.
            binding.itemSubPlaneSingle.cabinTv.setOnClickListener {
            }
        }

        binding.itemSubPlaneSingle.cabinLTv.text = "/" + item.cabin

        // The labels are shown only when the list is non-null and non-empty; otherwise the whole
        // flexbox is hidden.
        if (item.product_additional_info_list != null && item.product_additional_info_list!!.size > 0) {
            binding.itemSubPlaneSingle.c9ServiceFlexbox.visibility = View.VISIBLE
            // Clearing first stops a recycled row from keeping, or doubling, the labels of the
            // item it showed before.
            binding.itemSubPlaneSingle.c9ServiceFlexbox.removeAllViews()
            item.product_additional_info_list!!.forEachIndexed { index, labelInfo ->
                initLabelView(binding.itemSubPlaneSingle.c9ServiceFlexbox, labelInfo, index)
            }
        } else {
            binding.itemSubPlaneSingle.c9ServiceFlexbox.visibility = View.GONE
        }

        // Discount
        val discount = item.discount?.toDoubleOrNull() ?: 0.0
        // discount is read as a Double, and null or unparsable text counts as 0.0. For example
        // "10" shows the fixed full-fare text, "0" shows nothing, "8.5" shows "8.5折" and "12"
        // shows "120%".
        if (discount == 10.0) {
            binding.itemSubPlaneSingle.discountTv.text = "全价"
            binding.itemSubPlaneSingle.discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        } else if (discount == 0.0) {
            binding.itemSubPlaneSingle.discountTv.text = ""
        } else if (discount < 10) {
            // Double.toString is used, so a whole value shows with a decimal: "8" becomes 8.0 and
            // shows as "8.0折".
            binding.itemSubPlaneSingle.discountTv.text = discount.toString() + "折"
            binding.itemSubPlaneSingle.discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
        } else {
            // toInt truncates rather than rounds, so 12.55 gives 125.5 and shows as "125%".
            binding.itemSubPlaneSingle.discountTv.text = (discount * 10).toInt().toString() + "%"
            binding.itemSubPlaneSingle.discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        }


        // Left seats
        binding.itemSubPlaneSingle.numTv.visibility = if ("A" == item.num) View.GONE else View.VISIBLE
        // The text is set even when the view is hidden for num "A"; a null num is joined as the
        // text "null".
        binding.itemSubPlaneSingle.numTv.text =  "剩" + item.num + "张"


        val source = item.source
        // The two flags pair sources "0" and "2" with fast_iv and sources "1" and "3" with
        // direct_iv, so each of those four sources flips the two icons in opposite directions.
        helper.setGone(R.id.fast_iv, TextUtils.equals(source, "0") || TextUtils.equals(source, "2"))
        helper.setGone(R.id.direct_iv, TextUtils.equals(source, "1") || TextUtils.equals(source, "3"))

        // The first badge needs all three together: source "1", this adapter's airline "9C" and
        // product_type "OPL23".
        if (TextUtils.equals(source, "1") && TextUtils.equals(airline, "9C")
            && TextUtils.equals(item.product_type, "OPL23")
        ) {
            binding.itemSubPlaneSingle.greenIv.visibility = View.VISIBLE
            helper.setImageResource(R.id.green_iv, R.mipmap.plane_green_wing_9c_icon)

        } else if (TextUtils.equals(source, "4")) {
            binding.itemSubPlaneSingle.greenIv.visibility = View.VISIBLE
            // For source "4" the badge image depends on product_type, and any other product hides
            // the badge.
            when (item.product_type) {
                "PRO_Y" -> {
                    helper.setImageResource(R.id.green_iv, R.mipmap.plan_excellent_flight_icon)
                }

                "PRO_S" -> {
                    helper.setImageResource(R.id.green_iv, R.mipmap.plan_join_flight_icon)
                }

                "PRO_N" -> {
                    helper.setImageResource(R.id.green_iv, R.mipmap.plan_discounts_flight_icon)
                }

                else -> {
                    // This is the same view as greenIv, reached through the holder, so an unknown
                    // product hides it although it was just made visible.
                    helper.getView<View>(R.id.green_iv).visibility = View.GONE
                }
            }
        } else {
            binding.itemSubPlaneSingle.greenIv.visibility = View.GONE
        }

        binding.itemSubPlaneSingle.overStandardTv.visibility =
            if (item.is_exceed == true) View.VISIBLE else View.GONE
        // The listener is set whatever is_exceed is, but it can only fire while the text is
        // visible; a null violation_msg shows an empty message.
        binding.itemSubPlaneSingle.overStandardTv.setOnClickListener {
            CommonDialogFragment.Builder()
                .header("超标提示")
                .message(item.violation_msg ?: "")
                .setPositiveButton("知道了") {}
                .build()
                .show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
        if (item.is_agreement) {
            binding.itemSubPlaneSingle.agreementTv.visibility = View.VISIBLE
            // The saving is shown only for agreement fares with a save_price above zero.
            if (item.save_price > 0) {
                binding.itemSubPlaneSingle.agreementPriceTv.visibility = View.VISIBLE
                binding.itemSubPlaneSingle.agreementPriceTv.text = "节省" + item.save_price + "元"
            } else {
                binding.itemSubPlaneSingle.agreementPriceTv.visibility = View.GONE
            }
        } else {
            binding.itemSubPlaneSingle.agreementTv.visibility = View.GONE
            binding.itemSubPlaneSingle.agreementPriceTv.visibility = View.GONE
        }

        binding.itemSubPlaneSingle.govIv.visibility = if (item.is_procurement) View.VISIBLE else View.GONE

        // "0" and "1" pick one of two badge images; any other value clears the image so a recycled
        // row loses its old badge.
        if ("0" == item.low_price_sign) {
            binding.itemSubPlaneSingle.lowSignIv.setImageResource(R.mipmap.lowest_img)
        } else if ("1" == item.low_price_sign) {
            binding.itemSubPlaneSingle.lowSignIv.setImageResource(R.mipmap.second_lowest_img)
        } else {
            binding.itemSubPlaneSingle.lowSignIv.setImageDrawable(null)
        }

        //superscript
        if (!item.optimization_list_label.isNullOrEmpty()) {
            // With a label, the fee and weight texts give way to a fixed link text and the label
            // is shown in the product views.
            binding.itemSubPlaneSingle.rule1Tv.text = ""
            binding.itemSubPlaneSingle.ruleTv.text = "查看退改签及行李额"
            binding.itemSubPlaneSingle.productTv.visibility = View.VISIBLE
            binding.itemSubPlaneSingle.productTxtTv.visibility = View.VISIBLE
            binding.itemSubPlaneSingle.productTxtTv.text = item.optimization_list_label
            binding.itemSubPlaneSingle.productTxtTv.setOnClickListener {
                // With no details page the label tap does nothing.
                if (item.optimization_details_page != null) {
                    CommonDialogFragment.Builder()
                        .header("优选详情")
                        .message(item.optimization_details_page!!)
                        .setPositiveButton("知道了") {}
                        .build()
                        .show((mContext as AppCompatActivity).supportFragmentManager, "")
                }
            }
        } else {
            // Without a label the rule views show rule_fee and consign_weight, and the product
            // views are hidden.
            binding.itemSubPlaneSingle.rule1Tv.text = item.rule_fee
            binding.itemSubPlaneSingle.ruleTv.text = item.consign_weight
            binding.itemSubPlaneSingle.productTv.visibility = View.GONE
            binding.itemSubPlaneSingle.productTxtTv.visibility = View.GONE
        }

        // All four rule views report the same item to onRuleClick; the two cathay ones are visible
        // only in the two-segment layout below.
        binding.itemSubPlaneSingle.ruleTv.setOnClickListener {
            onRuleClick(item)
        }
        binding.itemSubPlaneSingle.rule1Tv.setOnClickListener {
            onRuleClick(item)
        }

        binding.itemSubPlaneSingle.cathayRule1Tv.setOnClickListener {
            onRuleClick(item)
        }

        binding.itemSubPlaneSingle.cathayRuleTv.setOnClickListener {
            onRuleClick(item)
        }

        // The order button hands the bound item to onOrderClick.
        binding.itemSubPlaneSingle.btn.setOnClickListener {
            onOrderClick(item)
        }

        // Rows 0 and 1 get header texts in different colours, and only row 1 also shows subTxt.
        // Every other position, including -1 when the holder has no position, hides both texts and
        // the grey view.
        when (helper.adapterPosition) {
            0 -> {
                binding.txt.visibility = View.VISIBLE
                binding.txt.text = "当前选择舱位"
                binding.txt.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                binding.subTxt.visibility = View.GONE
                binding.greyView.visibility = View.VISIBLE
            }

            1 -> {
                binding.txt.visibility = View.VISIBLE
                binding.txt.text = "为您推荐舱位"
                binding.txt.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                binding.subTxt.visibility = View.VISIBLE
                binding.greyView.visibility = View.GONE
            }

            else -> {
                binding.txt.visibility = View.GONE
                binding.subTxt.visibility = View.GONE
                binding.greyView.visibility = View.GONE
            }
        }
        // This product type switches the row to a two-segment layout. Each segment, front and
        // after, has its own cabin name, cabin code and discount.
        if ("华夏通程" == item.product_type) {
            binding.huaxiaFlag.visibility = View.VISIBLE
            binding.itemSubPlaneSingle.originalCabinLayout.visibility = View.GONE
            binding.itemSubPlaneSingle.cathayCabinLayout.visibility = View.VISIBLE
            binding.itemSubPlaneSingle.firstCathayCabinTv.text = item.front_cabin_name + " "
            binding.itemSubPlaneSingle.firstCabinLTv.text = item.front_cabin + " "
            binding.itemSubPlaneSingle.cathayRuleLayout.visibility = View.VISIBLE
            binding.itemSubPlaneSingle.originalRuleLayout.visibility = View.GONE

            // front_discount must parse as a number, since toFloat throws on other text. Its cases
            // mirror the discount above, except that there is no zero case and the raw text is
            // kept.
            if (item.front_discount.toFloat() == 10f) {
                binding.itemSubPlaneSingle.firstDiscountTv.text = "全价"
                binding.itemSubPlaneSingle.firstDiscountTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_666666
                    )
                )
            } else if (item.front_discount.toFloat() < 10) {
                // The raw text is used, so "8" shows as "8折" here, unlike the first discount.
                binding.itemSubPlaneSingle.firstDiscountTv.text = item.front_discount + "折"
                binding.itemSubPlaneSingle.firstDiscountTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_fe8f00
                    )
                )
            } else {
                // Scaled to a whole percent, so 12.5 shows as "125%".
                binding.itemSubPlaneSingle.firstDiscountTv.text =
                    Math.round(item.front_discount.toFloat() * 10).toString() + "%"
                binding.itemSubPlaneSingle.firstDiscountTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_666666
                    )
                )
            }

            binding.itemSubPlaneSingle.twoCathayCabinTv.text = item.after_cabin_name + " "
            binding.itemSubPlaneSingle.twoCabinLTv.text = item.after_cabin + " "
            // A null after_discount fails this test because null is not equal to 10f, so it falls
            // through to the null check and shows an empty text.
            if (item.after_discount?.toFloat() == 10f) {
                binding.itemSubPlaneSingle.twoDiscountTv.text = "全价"
                binding.itemSubPlaneSingle.twoDiscountTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_666666
                    )
                )
            } else if (item.after_discount == null) {
                binding.itemSubPlaneSingle.twoDiscountTv.text = ""
            } else if ((item.after_discount?.toFloat() ?: 0f) < 10) {
                binding.itemSubPlaneSingle.twoDiscountTv.text = item.after_discount + "折"
                binding.itemSubPlaneSingle.twoDiscountTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_fe8f00
                    )
                )
            } else {
                // The !! cannot fail here, since null was handled two branches up.
                binding.itemSubPlaneSingle.twoDiscountTv.text =
                    Math.round(item.after_discount!!.toFloat() * 10).toString() + "%"
                binding.itemSubPlaneSingle.twoDiscountTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_666666
                    )
                )
            }
            // The cathay rule texts follow the same label rule as the original rule texts.
            if (!TextUtils.isEmpty(item.optimization_list_label)) {
                helper.setText(R.id.cathay_rule1_tv, "")
                helper.setText(R.id.cathay_rule_tv, "查看退改签及行李额")
            } else {
                helper.setText(R.id.cathay_rule1_tv, item.rule_fee)
                helper.setText(R.id.cathay_rule_tv, item.consign_weight)
            }
        } else {
            // Leaving the two-segment product restores the original cabin and rule layouts that
            // the branch above hid.
            binding.huaxiaFlag.visibility = View.GONE
            binding.itemSubPlaneSingle.cathayRuleLayout.visibility = View.GONE
            binding.itemSubPlaneSingle.originalCabinLayout.visibility = View.VISIBLE
            binding.itemSubPlaneSingle.cathayCabinLayout.visibility = View.GONE
            binding.itemSubPlaneSingle.originalRuleLayout.visibility = View.VISIBLE
        }

        // A new layout manager is set on the nested list at every bind, even when the list is then
        // hidden.
        binding.itemSubPlaneSingle.activityRecyclerView.layoutManager = LinearLayoutManager(mContext)
        if (item.activity_list == null || item.activity_list?.size == 0) {
            binding.itemSubPlaneSingle.activityRecyclerView.visibility = View.GONE
        } else {
            binding.itemSubPlaneSingle.activityRecyclerView.visibility = View.VISIBLE
            // A new PlanActivityAdapter is built at every bind; tapping one of its activities
            // opens a detail sheet for the tapped entry.
            binding.itemSubPlaneSingle.activityRecyclerView.adapter =
                PlanActivityAdapter(item.activity_list ?: ArrayList(), false) {
                    PlanActivityDetailFragment
                        .newInstance(it)
                        .show((mContext as AppCompatActivity).supportFragmentManager, "")
                }

        }
    }

    // Adds one additional service label (icon and text) to the flexbox at the given index
    private fun initLabelView(labelView: FlexboxLayout, label: AddInfo, index: Int) {
        // Inflating with no parent means the layout's root layout parameters are not applied;
        // addView uses the flexbox's default parameters instead.
        val view = View.inflate(mContext, R.layout.item_9c_and_g5_add_business_service, null)
        view.findViewById<TextView>(R.id.context_text).text = label.value_text
        // Glide loads the icon into the image view asynchronously, tied to mContext.
        Glide.with(mContext).load(label.icon).into(view.findViewById<ImageView>(R.id.image))
        // The flexbox was cleared before the loop, so each index matches the label's place in the
        // list and the labels keep their order.
        labelView.addView(view, index)
    }
}
