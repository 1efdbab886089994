/*
 * Binds hotel rate plans to bookable room rows and reports taps through two callbacks passed to
 * the constructor. `convert` fills each row's text and labels, then restyles it as sold out, not
 * bookable, or bookable, using `room_count` and `allow_booking`. `initLabelView` inflates each
 * label chip for the flexbox. Each callback defaults to a no-op, so callers may supply only the
 * one they need.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.internationalhotel.RatePlanInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelRoomInLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.jaychang.st.SimpleText

/**
 * On the JVM the setter of `data_2` is named `setData`; the same list is handed to the base
 * adapter as its initial data.
 */
class InternationalHotelRoomInAdapter (
  @set:JvmName("setData") var data_2: ArrayList<RatePlanInfo>,
  private val onclickOrder: (rate_plan_uuid:String, total_max_live_num:String,ratePlanInfo: RatePlanInfo?) -> Unit = { rate_plan_uuid:String, total_max_live_num:String,ratePlanInfo: RatePlanInfo? ->  },
  private val onclickLookRoomDetail: (ratePlanInfo: RatePlanInfo?) -> Unit = {  }
):BaseQuickAdapter<RatePlanInfo, BaseViewHolder>(R.layout.item_international_hotel_room_in_layout, data_2) {
  override fun convert(helper: BaseViewHolder, item: RatePlanInfo?) {
  with(ItemInternationalHotelRoomInLayoutBinding.bind(helper.itemView)){

    // A null item skips this block, but the availability styling after it still runs; with null
    // fields it takes the bookable branch.
    if(item != null){
      if(item.show){
        helper.itemView.visibility = View.VISIBLE
      }else{
        helper.itemView.visibility = View.GONE
      }
      roomType?.text = item.room_name_cn?:""
      // Only the "¥" is resized, to 16; for `low_price` "580" the row shows "¥580" with a 16-size
      // currency sign.
      roomPrice?.text = SimpleText.from("¥" + item.low_price)
      .all("¥").size(16)
      // Null ids are passed as empty strings. The listener is always attached, but the sold-out
      // and not-bookable branches below disable the layout so it does not fire.
      hotelBookLayout?.setOnClickListener {
        onclickOrder(item.rate_plan_uuid?:"",item.total_max_live_num?:"",item)
      }
      breakfastText.text = item.breakfast_desc?:""
      maxPeople.text = "最多入住：" + item.total_max_live_num + "人"
      // Only `cancel_type` "1" gets the no-cancel icon; any other value, including null, gets the
      // cancel icon, and the text is the same in both cases.
      if(item.cancel_type  == "1"){
        cancelText.text = item.cancel_desc?:""
        cancelText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.hotel_room_no_cancel_text_icon),null,null,null)
      }else{
        cancelText.text = item.cancel_desc?:""
        cancelText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.hotel_room_cancel_text_icon),null,null,null)
      }
      integralNumber.text = item.order_integral_desc?:""
      tax.text = item.price_desc?:""
      // Labels keep a fixed order (confirm, integral, protocol). For example, a confirm text equal
      // to "立即确认" plus a non-empty protocol text gives two chips at indexes 0 and 1.
      var labelList = arrayListOf<String>()
      if(item.confirm_desc?.isNotEmpty() ==true && item.confirm_desc == "立即确认"){
        labelList.add(item.confirm_desc)
      }
      if(item.integral_label?.isNotEmpty() == true){
        labelList.add(item.integral_label)
      }
      if(item.protocol_type_desc?.isNotEmpty() == true){
        labelList.add(item.protocol_type_desc)
      }
      if(labelList.isEmpty()){
        hotelLabelFlex.visibility = View.GONE
      }else{
        hotelLabelFlex.visibility = View.VISIBLE
        // Recycled rows still hold the previous item's chips, so they are cleared before new ones
        // are added.
        hotelLabelFlex.removeAllViews()
        labelList.forEachIndexed { index, s ->
          if(item.room_count == "-1"){
            initLabelView(hotelLabelFlex,s,index,R.layout.item_international_hotel_no_allow_booking_flexbox_layout)
          }else{
              if(item.allow_booking  == "0"){
                initLabelView(hotelLabelFlex,s,index,R.layout.item_international_hotel_no_allow_booking_flexbox_layout)
              }else{
                initLabelView(hotelLabelFlex,s,index,R.layout.item_international_hotel_flexbox_layout)
              }
          }
        }
      }
      if(item.is_violation == "0"){
        overproof.visibility = View.VISIBLE
      }else{
        overproof.visibility = View.GONE
      }
      overproof.setOnClickListener {
        // The cast requires the adapter's context to be an AppCompatActivity; any other context
        // throws when the icon is tapped.
        CommonDialogFragment.Builder()
          .header("超标提醒")
          .message(item.violation_msg?:"")
          .setPositiveButton(mContext.getString(R.string.i_know)){
          }
          .build().show((mContext as AppCompatActivity).supportFragmentManager,"")
      }
      // Both branches keep the protocol views hidden; the non-empty branch only fills in their
      // text.
      if(item.protocol_type_desc == null || item.protocol_type_desc.isEmpty()){
        protocolImage.visibility = View.GONE
        protocolTv.visibility = View.GONE
      }else{
        protocolImage.visibility = View.GONE
        protocolTv.visibility = View.GONE
        protocolTv.text = item.protocol_type_desc?:""
      }
      // Any `pay_type` other than "0", including null, shows the online-pay label.
      if(item.pay_type == "0"){
        hotelPayTypeText.text = "现付"
      }else{
        hotelPayTypeText.text = "在线付"
      }
    }
    // The elvis binds tighter than `in`, so a null or non-numeric count becomes 0 and is hidden. A
    // count of "3" shows the remaining-rooms text, while "10" or "-1" hides it.
    if(item?.room_count?.toIntOrNull()?:0 in 1..9){
      numTv.visibility = View.VISIBLE
      numTv.text = "剩" + (item?.room_count?:"")+ "间"
    }else{
      numTv.visibility = View.GONE
    }
    // Every branch sets the same set of colours, backgrounds, text and enabled flags, so a
    // recycled row never keeps another row's state. Sold out also changes the button text and
    // shrinks it to 14. Not bookable keeps the normal text at 18 but greys everything out.
    if(item?.room_count == "-1"){
      roomPrice?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
      roomType?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
      breakfastText?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
      maxPeople?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
      cancelText?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
      integralNumber?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
      tax?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
      hotelBook?.setBackgroundResource(R.drawable.bg_999999_8_top_shape)
      hotelPayTypeText?.setBackgroundResource(R.drawable.bg_white_8_99999_1_bottom_shape)
      hotelBook?.setTextColor(ContextCompat.getColor(mContext,R.color.white))
      hotelBook?.text = "订完"
      hotelBook?.textSize = 14f
      hotelPayTypeText?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
      hotelBookLayout?.isClickable = false
      hotelBookLayout?.isEnabled = false
    }else{
      if(item?.allow_booking  == "0"){
        roomPrice?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
        roomType?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
        breakfastText?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
        maxPeople?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
        cancelText?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
        integralNumber?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
        tax?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
        hotelBook?.setBackgroundResource(R.drawable.bg_999999_8_top_shape)
        hotelPayTypeText?.setBackgroundResource(R.drawable.bg_white_8_99999_1_bottom_shape)
        hotelBook?.setTextColor(ContextCompat.getColor(mContext,R.color.white))
        hotelBook?.text = "订"
        hotelBook?.textSize = 18f
        hotelPayTypeText?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
        hotelBookLayout?.isClickable = false
        hotelBookLayout?.isEnabled = false
      }else{
        roomPrice?.setTextColor(ContextCompat.getColor(mContext,R.color.color_0c66e7))
        roomType?.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
        breakfastText?.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
        maxPeople?.setTextColor(ContextCompat.getColor(mContext,R.color.color_40c49c))
        cancelText?.setTextColor(ContextCompat.getColor(mContext,R.color.color_1daf87))
        integralNumber?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ef6e33))
        tax?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
        hotelBook?.setBackgroundResource(R.drawable.bg_0c66e7_8_top_shape)
        hotelPayTypeText?.setBackgroundResource(R.drawable.bg_white_8_0c66e7_1_bottom_shape)
        hotelBook?.setTextColor(ContextCompat.getColor(mContext,R.color.white))
        hotelBook?.text = "订"
        hotelBook?.textSize = 18f
        hotelPayTypeText?.setTextColor(ContextCompat.getColor(mContext,R.color.color_0c66e7))
        hotelBookLayout?.isClickable = true
        hotelBookLayout?.isEnabled = true
      }
    }
    // The row tap opens the room details even when booking is disabled, since only the book layout
    // is disabled.
    helper.itemView.setOnClickListener {
      onclickLookRoomDetail(item)
    }
  }
  }
  // Each label is inflated without a parent and inserted at `index`. Because the chips were just
  // cleared and are added in order, `index` always equals the current child count. The layout
  // `res` must contain a TextView with id `label_name`.
  private fun initLabelView(labelView: FlexboxLayout, labelName:String, index:Int, res:Int){
      val labelNameView = View.inflate(mContext,res,null)
      val labelNameTextView = labelNameView.findViewById<TextView>(R.id.label_name)
      labelNameTextView.text = labelName
      labelView.addView(labelNameView, index)
  }
}
