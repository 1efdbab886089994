/*
 * Binds each saved hotel into a swipeable row that shows its name, stars, distances, price, score,
 * tags and image. Rows whose hotel_status is "3" are greyed out, made unclickable and stripped to
 * name, image and the carryOut mark. In selection mode, set through setShow, each row shows a
 * checkbox. Tapping it flips the item's select flag, rebinds that row and reports getSelectId's
 * size through selectNumber. setShow and setIsClick only store flags that convert reads, so rows
 * already on screen keep the old state until rebound, for example by setIndex.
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
import com.dalmeren.businesstravel.databinding.HotelItemListNewCollectLayoutBinding
import com.dalmeren.businesstravel.utils.ExtendClass
import com.jaychang.st.SimpleText

/**
 * data is the list the base adapter shows, and the checkbox listener and getSelectId also read it.
 * onListItemClick gets the item, or a blank HotelListInfo when it is null. delete gets hotel_id,
 * or "" when it is null.
 */
class HotelCollectListAdapter(var data: ArrayList<HotelListInfo>?, val onListItemClick: (HotelListInfo) -> Unit, val delete: (String) -> Unit, val selectNumber: (Int) -> Unit) :
    BaseQuickAdapter<HotelListInfo, BaseViewHolder>(R.layout.hotel_item_list_new_collect_layout, data) {
    /**
     * Only true turns selection mode on, so null and false both hide the checkbox.
     */
    private var showSelect: Boolean? = null
    /**
     * Only false disables swiping, so null would enable it; init sets false.
     */
    private var isClick: Boolean? = null

    init {
        isClick = false
        showSelect = false
    }

    override fun convert(helper: BaseViewHolder, item: HotelListInfo?) {
        // Views are recycled, so every branch below sets both the shown and the hidden state, or a
        // row would keep the previous hotel's look.
        val binding = HotelItemListNewCollectLayoutBinding.bind(helper.itemView)
        binding.hotelName.text = item?.hotel_name ?: ""
        // A null or non-numeric star_level becomes 0.
        binding.starLevel.setNumber((item?.star_level ?: "0").toIntOrNull() ?: 0)
        binding.hotelAddress.text = item?.hotel_address ?: ""
        // Both strings collect the non-blank hotel and business-zone distances, each followed by "
        // |"; only hotelDescribe also gets the POI text. With values A and B and a blank POI, the
        // result is "A |B |".
        var hotelDescribe = ""
        var hotelDescribeIsNull = ""
        if (item?.distance_hotel_desc != null) {
            if (item.distance_hotel_desc!!.isNotBlank()) {
                hotelDescribe += item.distance_hotel_desc
                hotelDescribe += " |"

                hotelDescribeIsNull += item.distance_hotel_desc
                hotelDescribeIsNull += " |"
            }
        }
        if (item?.distance_business_zone_desc != null) {
            if (item.distance_business_zone_desc!!.isNotBlank()) {

                hotelDescribe += item.distance_business_zone_desc
                hotelDescribe += " |"

                hotelDescribeIsNull += item.distance_business_zone_desc
                hotelDescribeIsNull += " |"
            }
        }
        if (item?.distance_poi_desc != null) {

            if (item.distance_poi_desc!!.isNotBlank()) {

                hotelDescribe += item.distance_poi_desc
            }
        }




        // A trailing "|" is cut: "A |B |" shows as "A |B " with the space kept. "A |B |C" shows
        // unchanged.
        var showStr = hotelDescribe
        if (showStr.length > 1) {
            var string = showStr.substring(showStr.length - 1, showStr.length)
            if ("|" == string) {
                binding.hotelDescribe.text = showStr.substring(0, showStr.length - 1)
            } else {
                binding.hotelDescribe.text = showStr.substring(0, showStr.length)
            }

        } else {

            binding.hotelDescribe.text = showStr
        }




        // Every branch passes the same argument, so a tap always forwards the item, or a blank one
        // when it is null.
        binding.listLayout.setOnClickListener {
            if (hotelDescribeIsNull.isNotEmpty() && hotelDescribeIsNull.length > 1) {
                var string = hotelDescribeIsNull.substring(hotelDescribeIsNull.length - 1, hotelDescribeIsNull.length)
                if ("|" == string) {
                    onListItemClick(item ?: HotelListInfo())
                } else {
                    onListItemClick(item ?: HotelListInfo())
                }

            } else {

                onListItemClick(item ?: HotelListInfo())
            }
        }
        // Status "3" disables the row and hides scores, description, address, labels and price
        // layout.
        if (item?.hotel_status == "3") {
            binding.listLayout.isClickable = false
            binding.listLayout.isEnabled = false
            binding.hotelPrice.visibility = View.INVISIBLE

            binding.carryOut.visibility = View.VISIBLE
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
            binding.smartImageBack.visibility = View.VISIBLE

        } else {
            // This branch restores everything a status-"3" row hid, because the view may come from
            // such a row.
            binding.score.visibility = View.VISIBLE
            binding.scoreImage.visibility = View.VISIBLE
            binding.hotelType.visibility = View.VISIBLE
            binding.starLevel.visibility = View.VISIBLE



            // The description is shown only when hotelDescribe is empty-free, judged before the
            // trailing "|" is cut.
            if (hotelDescribe.length == 0) {
                binding.hotelDescribe.visibility = View.GONE
            } else {
                binding.hotelDescribe.visibility = View.VISIBLE
            }
            binding.hotelAddress.visibility = View.VISIBLE
            binding.hotelLabelFlex.visibility = View.VISIBLE
            binding.hotelPriceLayout.visibility = View.VISIBLE

            binding.view1.visibility = View.VISIBLE
            binding.smartImageBack.visibility = View.GONE

            binding.listLayout.isClickable = true
            binding.listLayout.isEnabled = true
            binding.carryOut.visibility = View.GONE

            binding.mainLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            binding.hotelName.setTextColor(ContextCompat.getColor(mContext, R.color.color_1e1e1e))
            binding.score.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.hotelType.setTextColor(ContextCompat.getColor(mContext, R.color.color_0068ff))
            binding.hotelDescribe.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            binding.hotelAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            binding.hotelPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_0068ff))
        }




        // An empty price or -1 shows lookDetail. A price that parses to 0, or doesn't parse at
        // all, also shows lookDetail. Any other value shows "¥280起" for "280". This runs after the
        // status block, so it sets hotelPrice's visibility for status-"3" rows too.
        if ((item?.low_price ?: "").length > 0 && (item?.low_price?.toDoubleOrNull() ?: 0.0) != -1.0) {
            binding.hotelPrice.visibility = View.VISIBLE
            if ((item?.low_price?.toDoubleOrNull() ?: 0.0) == 0.0) {
                binding.hotelPrice.visibility = View.GONE
                binding.lookDetail.visibility = View.VISIBLE
            } else {
                binding.hotelPrice.visibility = View.VISIBLE
                binding.lookDetail.visibility = View.GONE
                binding.hotelPrice.setBackgroundResource(R.color.transparent)
                binding.hotelPrice.text = SimpleText.from("¥" + item?.low_price + "起").all("¥").size(14).all("起").size(14)
            }
        } else {
            binding.hotelPrice.visibility = View.GONE
            binding.lookDetail.visibility = View.VISIBLE
        }
        // setDrillNumber is called again further down with the same value.
        binding.starLevel.setDrillNumber((item?.star_level ?: "0").toIntOrNull() ?: 0)




        // A score of exactly 0 shows the image instead. Otherwise the value is divided by 10, so
        // "45" shows "4.5". A non-numeric score isn't 0.0, so it shows "0.0".
        if ((item?.avg_score ?: "0").toDoubleOrNull() == 0.0) {
            binding.score.visibility = View.GONE
            binding.scoreImage.visibility = View.VISIBLE
        } else {
            binding.score.visibility = View.VISIBLE
            binding.scoreImage.visibility = View.GONE
            binding.score.text = "" + ((item?.avg_score ?: "0").toDoubleOrNull() ?: 0.0) / 10.0f
        }
        // Hides both again for status "3", because the score block above always shows one of them.
        if (item?.hotel_status == "3") {
            binding.score.visibility = View.GONE
            binding.scoreImage.visibility = View.GONE
        }



        binding.hotelType.text = ExtendClass.getHotelType(item?.star_level ?: "0")


        // The selected icon needs selection mode and item.select to be true together.
        binding.selectOperation.visibility = if (showSelect == true) View.VISIBLE else View.GONE
        binding.selectOperation.setImageResource(if (showSelect == true && item != null && item.select) R.mipmap.hotel_collect_item_select else R.mipmap.hotel_collect_item_unselect)



        // The flag is flipped in data at the row's current binding position. Then only that row is
        // rebound, and the new total of selected entries is reported.
        binding.selectOperation.setOnClickListener {
            data?.get(helper.bindingAdapterPosition)?.select = !data?.get(helper.bindingAdapterPosition)?.select!!
            notifyItemChanged(helper.bindingAdapterPosition)
            selectNumber(this.getSelectId().size)
        }



        // Glide loads image_url into smartImage and shows the error image if loading fails.
        Glide.with(mContext)
                .load(item?.image_url)
                .error(R.mipmap.defult_error_image)
                .into(binding.smartImage)
        binding.starLevel.setDrillNumber((item?.star_level ?: "0").toIntOrNull() ?: 0)
        // The tag text is shown only when hotel_tag_name is non-empty.
        if (item?.hotel_tag_name != null && item.hotel_tag_name!!.length > 0) {
            binding.agreementIconText.setVisibility(View.VISIBLE);
            binding.agreementIconText.setText(item.hotel_tag_name);
        } else {
            binding.agreementIconText.setVisibility(View.GONE);
        }

//设置标签
        val list = ArrayList<String>()
        // Labels are brand, then group, then each comma-separated privileged_name part in order;
        // "a,b" adds two labels.
        if (item?.brand_name != null && item.brand_name!!.isNotEmpty()) {
            list.add(item.brand_name ?: "")
        }
        if (item?.group_name_desc != null && item.group_name_desc!!.isNotEmpty()) {
            list.add(item.group_name_desc ?: "")
        }
        if (item?.privileged_name != null && item.privileged_name!!.isNotEmpty()) {
            item.privileged_name!!.split(",").forEach {
                list.add(it)
            }

        }
        // The recycled FlexboxLayout still holds the previous row's labels, so it is cleared
        // before adding.
        binding.hotelLabelFlex.removeAllViews()
        if (list.isNotEmpty()) {
            list.forEachIndexed { index, s ->
                initLabelView(binding.hotelLabelFlex, s, index)
            }
        }



        if (isClick == false) {
            binding.swipeLayout.setSwipeEnable(false);
        } else {
            binding.swipeLayout.setSwipeEnable(true);
        }




        // The swipe menu closes before delete runs; removing the entry is left to the callback.
        binding.deleteTv.setOnClickListener {
            binding.swipeLayout.smoothClose();
            delete((item?.hotel_id ?: ""))
        }
    }




    /**
     * No rows are refreshed here, so visible rows change only when they are rebound.
     */
    fun setShow(showSelect: Boolean) {
        this.showSelect = showSelect
    }

    fun setIsClick(isClick: Boolean) {
        this.isClick = isClick
    }

    /**
     * Returns the hotel_id of each selected entry in list order. A null id is added as "", so it
     * still counts toward the size. A null list gives an empty result.
     */
    fun getSelectId(): ArrayList<String> {
        var selectId = ArrayList<String>()
        data?.forEach {
            if (it.select) {
                selectId.add(it.hotel_id ?: "")
            }
        }

        return selectId
    }

    var position = -1

    /**
     * Stores the index and rebinds every row, which also applies pending setShow and setIsClick
     * changes.
     */
    fun setIndex(index: Int) {
        position = index
        notifyDataSetChanged()
    }

    /**
     * Labels are added in list order, so index equals the current child count and each label goes
     * at the end.
     */
    private fun initLabelView(labelView: FlexboxLayout, labelName: String, index: Int) {
        val view = View.inflate(mContext, R.layout.item_hotel_lab_flexbox_new_layout, null)
        (view.findViewById(R.id.label_name) as TextView).text = labelName
        labelView.addView(view, index)
    }
}
