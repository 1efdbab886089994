/*
 * Fills one hotel row per entry: name, stars, address, a joined distance line, price, score, an
 * agreement badge and a flexbox of labels. Entries whose status is "3" get a grey, collapsed
 * layout. Because rows are recycled, convert sets visibility, colour and clickability in both the
 * status "3" branch and the normal branch, so no state carries over from a previous item. A row
 * click hands the item to the constructor callback. setIndex stores a position and redraws every
 * row.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelListInfo
import com.dalmeren.businesstravel.databinding.HotelItemListNewLayoutBinding
import com.dalmeren.businesstravel.utils.ExtendClass
import com.jaychang.st.SimpleText

class HotelListAdapter(data:ArrayList<HotelListInfo>?,val onListItemClick: (HotelListInfo) -> Unit):
    BaseQuickAdapter<HotelListInfo, BaseViewHolder>(R.layout.hotel_item_list_new_layout, data) {
    /**
     * The JVM getter is renamed so that it does not clash with the base adapter's own getData();
     * this property starts as the same list passed to the base constructor.
     */
    @get:JvmName("getData_2")
    var data: ArrayList<HotelListInfo>? = data
    /**
     * Starts at -1 and changes only through setIndex.
     */
    var position = -1
    override fun convert(helper: BaseViewHolder, item: HotelListInfo?) {
        // The binding is recreated on each call over the row's already inflated views; nothing is
        // cached per holder.
        val binding = HotelItemListNewLayoutBinding.bind(helper.itemView)
        var str = ""
        var distanceStr = ""
        //赋值
        binding.hotelName.text = item?.hotel_name?:""
        // A star level that is null or not numeric gives 0 stars.
        binding.starLevel.setNumber(item?.star_level?.toIntOrNull()?:0)

        binding.hotelAddress.text = item?.hotel_address?:""
        //        赋值 空白判断
        if (!item?.distance_hotel_desc.isNullOrBlank()) {
            distanceStr += item?.distance_hotel_desc + " |"
            str += item?.distance_hotel_desc + " |"
        }
        if (!item?.distance_business_zone_desc.isNullOrBlank()) {
            distanceStr += item?.distance_business_zone_desc + " |"
            str += item?.distance_business_zone_desc + " |"
        }
        if (!item?.distance_poi_desc.isNullOrBlank()) {
            distanceStr += item?.distance_poi_desc
        }

        //            赋值 空白判断
        if (distanceStr.length > 1) {
            val result = distanceStr.substring(distanceStr.length - 1, distanceStr.length)
            if ("|" == result) {
                binding.hotelDescribe.text = distanceStr.substring(0, distanceStr.length - 1)
            } else {
                binding.hotelDescribe.text = distanceStr
            }
        } else {
            binding.hotelDescribe.text = distanceStr
        }
        // Every branch passes the item to onListItemClick, substituting a new empty HotelListInfo
        // when item is null.
        binding.listLayout.setOnClickListener {
            if (str.length > 1) {
                val result = str.substring(str.length - 1, str.length)
                if ("|" == result) {
                    onListItemClick.invoke(item?:HotelListInfo())
                } else {
                    onListItemClick.invoke(item?:HotelListInfo())
                }
            } else {
                onListItemClick.invoke(item?:HotelListInfo())
            }
        }
        // status "3": the hotel is sold out
        if(item?.hotel_status == "3"){
            // Disabling listLayout stops the listener above from firing, so status "3" rows never
            // call back.
            binding.listLayout.setClickable(false);
            binding.listLayout.setEnabled(false);
            binding.hotelPrice.setVisibility(View.INVISIBLE)
            binding.carryOut.setVisibility(View.VISIBLE)
            binding.mainLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_9b9b9b))
            binding.hotelName.setTextColor(ContextCompat.getColor(mContext, R.color.color_9b9b9b))
            binding.score.setTextColor(ContextCompat.getColor(mContext, R.color.color_9b9b9b))
            binding.hotelType.setTextColor(ContextCompat.getColor(mContext, R.color.color_9b9b9b))
            binding.hotelDescribe.setTextColor(ContextCompat.getColor(mContext, R.color.color_9b9b9b))
            binding.hotelAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_9b9b9b))
            binding.hotelPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_9b9b9b))
            binding.score.visibility = View.GONE
            binding.scoreImage.visibility = View.GONE
            binding.hotelType.visibility = View.GONE
            binding.starLevel.visibility = View.GONE
            binding.hotelDescribe.visibility = View.GONE
            binding.hotelAddress.visibility = View.GONE
            binding.hotelLabelFlex.visibility = View.GONE
            binding.hotelPriceLayout.visibility = View.GONE
            binding.view1.visibility = View.GONE
            // The overlay image is shown only for status "3"; the normal branch hides it again.
            binding.smartImageBack.visibility = View.VISIBLE
        }else{
            binding.score.visibility = View.VISIBLE
            binding.scoreImage.visibility = View.VISIBLE
            binding.hotelType.visibility = View.VISIBLE
            binding.starLevel.visibility = View.VISIBLE
            // The description collapses when none of the three distance parts was present.
            if(distanceStr.length == 0){
                binding.hotelDescribe.visibility = View.GONE
            }else{
                binding.hotelDescribe.visibility = View.VISIBLE
            }
            binding.hotelAddress.visibility = View.VISIBLE
            binding.hotelLabelFlex.visibility = View.VISIBLE
            binding.hotelPriceLayout.visibility = View.VISIBLE
            binding.view1.visibility = View.VISIBLE
            binding.smartImageBack.visibility = View.GONE
            // Clickability is restored here because a recycled row may have been disabled by an
            // earlier status "3" item.
            binding.listLayout.setClickable(true);
            binding.listLayout.setEnabled(true);
            binding.carryOut.setVisibility(View.GONE)
            binding.mainLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            binding.hotelName.setTextColor(ContextCompat.getColor(mContext, R.color.color_1e1e1e))
            binding.score.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.hotelType.setTextColor(ContextCompat.getColor(mContext, R.color.color_0068ff))
            binding.hotelDescribe.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            binding.hotelAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            binding.hotelPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_0068ff))
        }
        // A price is required that is non-empty and not -1. A value that parses to 0, or text that
        // is not numeric and falls back to 0.0, shows lookDetail instead. For example, "268"
        // becomes "¥268起", while "" or "-1" also shows lookDetail.
        if ((item?.low_price?.length ?: 0) > 0 && (item?.low_price?.toDoubleOrNull() ?: 0.0) != -1.0) {
            binding.hotelPrice.visibility = View.VISIBLE
            if ((item?.low_price?.toDoubleOrNull() ?: 0.0) == 0.0) {
                binding.hotelPrice.visibility = View.GONE
                binding.lookDetail.visibility = View.VISIBLE
            } else {
                binding.hotelPrice.visibility = View.VISIBLE
                binding.lookDetail.visibility = View.GONE
                binding.hotelPrice.setBackgroundResource(R.color.transparent)
                // The currency sign and the trailing "起" are sized 14; the number keeps the view's
                // own text size.
                binding.hotelPrice.text = SimpleText.from("¥" + item?.low_price + "起")
                    .all("¥")
                    .size(14)
                    .all("起")
                    .size(14)
            }
        } else {
            binding.hotelPrice.visibility = View.GONE
            binding.lookDetail.visibility = View.VISIBLE
        }

        //            赋值
        binding.starLevel.setDrillNumber(item?.star_level?.toIntOrNull() ?: 0)

        // A null score counts as "0" and shows only scoreImage. Otherwise the score is divided by
        // ten, so "45" displays as "4.5". Text that is not numeric fails the == 0.0 test and
        // displays "0.0".
        if ((item?.avg_score ?: "0").toDoubleOrNull() == 0.0) {
            binding.score.visibility = View.GONE
            binding.scoreImage.visibility = View.VISIBLE
        } else {
            binding.score.visibility = View.VISIBLE
            binding.scoreImage.visibility = View.GONE
            binding.score.text = "" + (item?.avg_score?.toDoubleOrNull()
                ?: 0.0) / 10.0f
        }
        // The block above always makes one of the two score views visible, so status "3" rows hide
        // both again here.
        if(item?.hotel_status == "3"){
            binding.score.visibility = View.GONE
            binding.scoreImage.visibility = View.GONE
        }
//            赋值
        binding.hotelType.text = ExtendClass.getHotelType(item?.star_level ?: "0")
        Glide.with(mContext)
            .load(item?.image_url).error(R.mipmap.defult_error_image)
            .into(binding.smartImage)
        binding.starLevel.setDrillNumber(( item?.star_level?: "0").toIntOrNull()?:0)
        //协议标签
        if (item?.hotel_tag_name?.isNotEmpty() ?: false) {
            binding.agreementIconText.visibility = View.VISIBLE
            binding.agreementIconText.text = item?.hotel_tag_name
        } else {
            binding.agreementIconText.visibility = View.GONE
        }
        //酒店的标签
        val lableList = ArrayList<String>()
        val brandName = item?.brand_name
        if (!brandName.isNullOrEmpty()) {
            lableList.add(brandName)
        }
        val groupNameDesc = item?.group_name_desc
        if (!groupNameDesc.isNullOrEmpty()) {
            lableList.add(groupNameDesc)
        }
        val privilegedName = item?.privileged_name
        if (!privilegedName.isNullOrEmpty()) {
            val privilegedNameArr =
                privilegedName.split(",").toTypedArray()
            for (s in privilegedNameArr) {
                lableList.add(s)
            }
        }

        var index = 0
        // Old labels must be cleared first, because a recycled row still holds the previous item's
        // label views.
        binding.hotelLabelFlex.removeAllViews()
        if (lableList.isNotEmpty()) {
            for (labelName in lableList) {
                initLabelView(binding.hotelLabelFlex, labelName, index)
                index++
            }
        }
    }
    /**
     * Redraws every row after storing the index, not just the affected ones.
     */
    fun setIndex(index: Int) {
        position = index
        notifyDataSetChanged()
    }

    private fun initLabelView(
        labelView: FlexboxLayout,
        labelName: String,
        index: Int
    ) {
        // The view is inflated without a parent and then inserted at index, so labels keep the
        // order of lableList.
        val view = View.inflate(mContext, R.layout.item_hotel_lab_flexbox_new_layout, null)
        val name = view
            .findViewById<TextView>(R.id.label_name)
        name.text = labelName
        labelView.addView(view, index)
    }
}
