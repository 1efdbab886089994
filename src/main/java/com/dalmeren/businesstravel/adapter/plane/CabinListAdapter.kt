/*
 * Fills one list row per cabin fare of a flight, inside a BaseQuickAdapter that recycles rows.
 * convert sets the row's texts, colours, badges and listeners from the item and from the
 * constructor flags, which are the same for every row. In most conditions both branches set the
 * same views, so a reused row does not keep the previous item's state. Taps on the booking button
 * go to onOrderClick and taps on the rule views go to onRuleClick. Other taps open
 * CommonDialogFragment dialogs through the host activity's fragment manager. initLabelView adds
 * one service chip per additional-info entry to the flexbox.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.Gravity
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
import com.dalmeren.businesstravel.databinding.ItemSubPlaneSingleBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.PlanActivityDetailFragment

/**
 * The constructor flags apply to every row: airline is compared with "9C", isChanging switches the
 * button to change mode, isGov hides the source badges, and an is_g5_transfer_notice of "1"
 * switches to the two-segment layout. Both callbacks receive the row's item, which may be null.
 */
class CabinListAdapter(data : java.util.ArrayList<CabinInfosBean>,private val airline : String?,private val isChanging: Boolean?,
                       private val isGov: Boolean,private val is_g5_transfer_notice : String?,
                       val onRuleClick : (CabinInfosBean?) -> Unit, val onOrderClick : (CabinInfosBean?) -> Unit) : BaseQuickAdapter<CabinInfosBean,BaseViewHolder>(
    R.layout.item_sub_plane_single, data){
    /**
     * The dialog listeners cast mContext to AppCompatActivity, so the adapter must be created with
     * an activity of that type. Otherwise the cast throws when a dialog is opened.
     */
    override fun convert(helper: BaseViewHolder, item: CabinInfosBean?) {
        // bind attaches the binding to the recycled row's existing views; nothing new is inflated
        // here.
        var binding = ItemSubPlaneSingleBinding.bind(helper.itemView)
        binding.apply {
            //舱位名称
            cabinTv.text = item?.cabin_name?:""

            // A non-empty describe_content makes the cabin name blue and tappable. The dialog's
            // title is the cabin name plus 权益, and its body is that content.
            if((item?.describe_content?:"").isNotEmpty()){
                cabinTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                cabinTv.setOnClickListener{
                    CommonDialogFragment.Builder()
                        .header((item?.cabin_name?:"")+"权益")
                        .message(item?.describe_content?:"")
                        .setPositiveButton("知道了"){

                        }
                        .build()
                        .show((mContext as AppCompatActivity).supportFragmentManager,"")
                }
            }else{
                cabinTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                // The empty listener replaces a dialog listener left over from the previous item
                // shown in this row.
                cabinTv.setOnClickListener {

                }
            }

            // The cabin code follows a slash, so "Y" is shown as "/Y" and a null code as "/".
            cabinLTv.text = "/"+(item?.cabin?:"")

            //9C  G5
            if(item?.product_additional_info_list != null && item?.product_additional_info_list!!.size > 0){
                c9ServiceFlexbox.visibility = View.VISIBLE
                // The chips are removed before adding, or a recycled row would build up chips from
                // earlier items.
                c9ServiceFlexbox.removeAllViews()
                item?.product_additional_info_list?.forEachIndexed { index, addInfo ->
                    initLabelView(c9ServiceFlexbox,addInfo,index)
                }
            }else{
                c9ServiceFlexbox.visibility = View.GONE
            }

            //折扣6.0...
            var discount = item?.discount?:"10"
            // A null discount counts as "10" and text that is not a number as 0.0. So "10" shows
            // 全价, "0" shows nothing, "6.5" shows 6.5折 in orange, and "12" shows 12 × 10 =
            // "120.0%". The Double toString adds ".0", so "6" shows 6.0折.
            var double= discount.toDoubleOrNull()?:0.0
            if (double == 10.0){
                discountTv.text = "全价"
                discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }else if (double == 0.0){
                discountTv.text = ""
            }else if (double  < 10.0){
                discountTv.text = double.toString()+"折"
                discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
            }else{
                discountTv.text = (double * 10).toString()+"%"
                discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }

            //剩3张...
            if("A" == item?.num){
                numTv.visibility = View.GONE
            }else{
                numTv.visibility = View.VISIBLE
                numTv.text = "剩"+(item?.num?:"")+"张"
            }

            //政采标志
            if(item?.is_procurement == true){
                govIv.visibility = View.VISIBLE
            }else{
                govIv.visibility = View.GONE
            }

            //快速退改
            if(("0"==item?.source || "2"==item?.source) && !isGov){
                // The source sets are disjoint: "0" and "2" show the fast badge, "1" and "3" show
                // the direct badge. Government bookings show neither.
                fastIv.visibility = View.VISIBLE
            }else{
                fastIv.visibility = View.GONE
            }
            //直连
            if(("1"==item?.source || "3"==item?.source) && !isGov){
                directIv.visibility = View.VISIBLE
            }else{
                directIv.visibility = View.GONE
            }

            //9C  G5
            if("1" == item?.source && "9C" == airline && "OPL23" == item?.product_type && !isGov){
                // The 9C icon needs all three conditions: source "1", airline "9C" and
                // product_type "OPL23". For source "4" the icon is chosen by product_type, and an
                // unlisted type hides it.
                greenIv.visibility = View.VISIBLE
                greenIv.setImageResource(R.mipmap.plane_green_wing_9c_icon)
            }else if("4" == item?.source && !isGov){

                greenIv.visibility = View.VISIBLE
                when(item?.product_type){
                    "PRO_N" -> {
                        greenIv.setImageResource(R.mipmap.plan_discounts_flight_icon)
                    }
                    "PRO_S" -> {
                        greenIv.setImageResource(R.mipmap.plan_join_flight_icon)
                    }
                    "PRO_Y" -> {
                        greenIv.setImageResource(R.mipmap.plan_excellent_flight_icon)
                    }
                    else -> {
                        greenIv.visibility = View.GONE
                    }
                }

            }else{
                greenIv.visibility = View.GONE
            }

            //超标提醒
            if(item?.is_exceed == true){
                overStandardTv.visibility = View.VISIBLE
                // The over-standard tag opens a dialog with violation_msg. A null message gives an
                // empty body.
                overStandardTv.setOnClickListener {
                    CommonDialogFragment.Builder()
                        .header("超标提醒")
                        .message(item?.violation_msg?:"")
                        .setPositiveButton(mContext.getString(R.string.i_know)){

                        }
                        .build()
                        .show((mContext as AppCompatActivity).supportFragmentManager,"")
                }
            }else{
                overStandardTv.visibility = View.GONE
            }

            //协议标志
            if(item?.is_agreement == true){
                // When is_agreement is true, save_price must be present, because the !! below
                // throws on null. A positive amount such as 50 shows 节省50元; zero or less hides the
                // savings text.
                agreementTv.visibility = View.VISIBLE
                //协议价
                if (item?.save_price!! > 0) {
                    agreementPriceTv.visibility = View.VISIBLE
                    agreementPriceTv.text = "节省"+item?.save_price+"元"
                } else {
                    agreementPriceTv.visibility = View.GONE
                }
            }else{
                agreementTv.visibility = View.GONE
                agreementPriceTv.visibility = View.GONE
            }

            //预订， 改签
            if(isChanging == true){
                // In change mode only the button's background shows allow_change: orange if true,
                // grey otherwise. In booking mode allow_change sets isEnabled instead, and null
                // counts as false.
                btn.text = "改签"
                if(item?.allow_change == true){
                    btn.setBackgroundResource(R.drawable.bg_fe8f00_4_shape)
                }else{
                    btn.setBackgroundResource(R.drawable.bg_d8d8d8_4_shape)
                }
            }else{
                btn.isEnabled = (item?.allow_change?:false)
            }

            //低价标志
            when(item?.low_price_sign){
                "0" -> {
                    lowSignIv.visibility = View.VISIBLE
                    lowSignIv.setImageResource(R.mipmap.lowest_img)
                }
                "1" -> {
                    lowSignIv.visibility = View.VISIBLE
                    lowSignIv.setImageResource(R.mipmap.second_lowest_img)
                }
                else -> {
                    lowSignIv.visibility = View.GONE
                    // Clearing the drawable as well as hiding it leaves the recycled row with no
                    // image from the previous item.
                    lowSignIv.setImageDrawable(null)
                }
            }

            // With an optimization label, the rule area shows a fixed prompt instead of the fee
            // and baggage text. Both rule views still call onRuleClick.
            if((item?.optimization_list_label?:"").isNotEmpty()){
                rule1Tv.text = ""
                rule1Tv.visibility = View.GONE
                ruleTv.text = "查看退改签及行李额"
            }else{
                rule1Tv.visibility = View.VISIBLE
                rule1Tv.setText(item?.rule_fee?:"")
                ruleTv.setText(item?.consign_weight?:"")
            }

            if((item?.optimization_list_label?:"").isNotEmpty()){
                productTv.visibility = View.VISIBLE
                productTxtTv.visibility = View.VISIBLE
                productTxtTv.text = item?.optimization_list_label?:""
                // The optimization detail dialog aligns its text to the start, because
                // optimization_details_page may be longer than the short messages in the other
                // dialogs.
                productTxtTv.setOnClickListener {
                    CommonDialogFragment.Builder()
                        .header("优选详情")
                        .setGravity(Gravity.START)
                        .message(item?.optimization_details_page?:"")
                        .setPositiveButton(mContext.getString(R.string.i_know)){

                        }
                        .build()
                        .show((mContext as AppCompatActivity).supportFragmentManager,"")
                }
            }else{
                productTv.visibility = View.GONE
                productTxtTv.visibility = View.GONE
            }

            // muVip is hidden for every row; nothing in this adapter shows it.
            muVip.visibility = View.GONE
            if("1" == is_g5_transfer_notice){
                // In the two-segment layout the main cabin layout becomes INVISIBLE, not GONE, so
                // it keeps its space. The front_ and after_ fields fill the two stacked segments.
                layout.visibility = View.INVISIBLE
                cathayCabinLayout.visibility = View.VISIBLE
                cathayRuleLayout.visibility = View.VISIBLE

                firstCathayCabinTv.text = item?.front_cabin_name?:""
                firstCabinLTv.text = "/"+(item?.front_cabin?:"")
                try{
                    // toFloat throws on text that is not a number, and the catch then shows full
                    // price. Above 10 the value is scaled to a whole percent, so "12.5" shows
                    // "125%".
                    if(item?.front_discount?.toFloat() == 10.0f){
                        firstDiscountTv.text = "全价"
                        firstDiscountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                    }else if(item?.front_discount?.toFloat() == 0.0f){
                        firstDiscountTv.text = ""
                    }else if( item?.front_discount?.toFloat() ?: 0.0f  < 10.0f){
                        // This branch shows the raw string instead of the parsed number, so "6.50"
                        // stays 6.50折. The main discount would print the parsed Double 6.5.
                        firstDiscountTv.text = (item?.front_discount?:"")+"折"
                        firstDiscountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                    }else{
                        firstDiscountTv.text = Math.round((item?.front_discount?.toFloat() ?: 0.0f) * 10).toString()+"%"
                        firstDiscountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                    }
                }catch (e : Exception){
                    firstDiscountTv.text = "全价"
                }

                twoCathayCabinTv.text = item?.after_cabin_name?:""
                twoCabinLTv.text = "/"+(item?.after_cabin?:"")
                try{
                    // The rules match the first segment: "10" shows 全价, "7" shows 7折 from the raw
                    // text, "11" shows Math.round(110.0) = 110%, and text that is not a number
                    // ends in the catch as 全价.
                    if(item?.after_discount?.toFloat() == 10.0f){
                        twoDiscountTv.text = "全价"
                        twoDiscountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                    }else if(item?.after_discount?.toFloat() == 0.0f){
                        twoDiscountTv.text = ""
                    }else if(item?.after_discount?.toFloat() ?: 0.0f < 10.0f){
                        twoDiscountTv.text = (item?.after_discount?:"")+"折"
                        twoDiscountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                    }else{

                        twoDiscountTv.text = Math.round((item?.after_discount?.toFloat() ?: 0.0f) * 10).toString()+"%"
                        twoDiscountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                    }
                }catch (e : Exception){
                    twoDiscountTv.text = "全价"
                }
                // This uses the same optimization-label choice as the main rule views, applied to
                // the second-segment rule views.
                if((item?.optimization_list_label?:"").isNotEmpty()){
                    cathayRule1Tv.text = ""
                    cathayRule1Tv.visibility = View.GONE
                    cathayRuleTv.text = "查看退改签及行李额"
                }else{
                    cathayRule1Tv.visibility = View.VISIBLE
                    cathayRule1Tv.setText(item?.rule_fee?:"")
                    cathayRuleTv.setText(item?.consign_weight?:"")
                }
            }else{
                layout.visibility = View.VISIBLE
                cathayCabinLayout.visibility = View.GONE
                cathayRuleLayout.visibility = View.GONE
            }

            //套餐
            if (item?.is_fly_insur_product == true){
                groupFlagLayout.visibility = View.VISIBLE
                groupFlagDesc.text = item?.fly_insur_product_desc
                // A bundle with insurance shows the bundle price in place of price. Trailing zero
                // decimals are removed: "1200.00" and "1200.0" both become "1200", while "1200.50"
                // stays as it is.
                priceTv.text = (item?.fly_insur_product_price?:"").removeSuffix(".00").removeSuffix(".0")
            }else{
                groupFlagLayout.visibility = View.GONE
                priceTv.text = (item?.price?:"").removeSuffix(".00").removeSuffix(".0")
            }
            // The listeners are set on every bind and capture this item, so a recycled row reports
            // the item it now shows.
            btn.setOnClickListener {
                onOrderClick(item)
            }

            ruleTv.setOnClickListener {
                onRuleClick(item)
            }
            rule1Tv.setOnClickListener {
                onRuleClick(item)
            }
            // The second-segment rule views are only visible in two-segment mode, but they get
            // listeners in every row.
            cathayRule1Tv.setOnClickListener {
                onRuleClick(item)
            }
            cathayRuleTv.setOnClickListener {
                onRuleClick(item)
            }

            if(true==item?.mu_cabin_product_type){
                muLogoShow.visibility = View.VISIBLE
            }else{
                muLogoShow.visibility = View.GONE
            }
            // Each bind creates a new layout manager and, when there are activities, a new
            // PlanActivityAdapter. The nested list therefore always matches this item's
            // activity_list.
            activityRecyclerView.layoutManager = LinearLayoutManager(mContext)
            if(item?.activity_list != null && (item?.activity_list?.size?:0) >0 ){
                activityRecyclerView.visibility = View.VISIBLE
                activityRecyclerView.adapter = PlanActivityAdapter(item?.activity_list?:arrayListOf(),false
                ) {
                    // Tapping an activity opens PlanActivityDetailFragment with the value the
                    // nested adapter passes to its callback.
                    PlanActivityDetailFragment.newInstance(it).show((mContext as AppCompatActivity).supportFragmentManager,"")
                }
            }else{
                activityRecyclerView.visibility = View.GONE
            }
        }
    }
    private fun initLabelView(labelView: FlexboxLayout,label : AddInfo,index : Int){
        // The chip is inflated with no parent, so the root's layout_ attributes from XML are not
        // applied. The flexbox gives it default layout params when it is added.
        var item = View.inflate(mContext,R.layout.item_9c_and_g5_add_business_service,null)
        item.findViewById<TextView>(R.id.context_text).text = label.value_text
        // Glide loads label.icon into the chip's image asynchronously, so the icon may appear
        // after the text.
        Glide.with(mContext)
            .load(label.icon)
            .into(item.findViewById<ImageView>(R.id.image))
        // The flexbox was emptied before this loop, so each index equals the current child count
        // and the chips keep the list's order.
        labelView.addView(item,index)
    }
}
