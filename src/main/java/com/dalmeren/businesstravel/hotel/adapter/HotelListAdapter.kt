/*
 * Binds each HotelListInfo to one row of a hotel list and reports row taps and checkbox changes
 * back to the screen through the two constructor callbacks. BaseQuickAdapter calls convert for
 * every row it shows, and convert fills in the name, distances, price, score, rating icons and
 * labels. Three pieces of state shape each row: showSelect decides whether the checkbox appears,
 * position marks the one highlighted row, and the select flag on each item in data records
 * checkbox state. getSelectId reads those flags back. setShow does not refresh anything, so rows
 * bound before it is called keep their old checkbox visibility until they are rebound; setIndex
 * refreshes every row itself.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelListInfo
import com.dalmeren.businesstravel.hotel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ImageUtil
import com.dalmeren.businesstravel.widget.DrillView
import com.dalmeren.businesstravel.widget.StarView
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The checkbox handler indexes this data property by the row's adapter position, so it relies on
 * this list lining up with the rows on screen. onListItemClick receives the item, the distance
 * text without the POI part, and the POI distance on its own; selectNumber receives the count of
 * selected hotels after every checkbox toggle.
 */
class HotelListAdapter (
    var data: ArrayList<HotelListInfo>,
    val onListItemClick: (info: HotelListInfo, s: String,poi:String) -> (Unit),
    val selectNumber: (number: Int) -> (Unit)
) :
    BaseQuickAdapter<HotelListInfo, BaseViewHolder>(R.layout.hotel_item_list_layout, data) {
    /**
     * Checked only with == true, so null acts the same as false.
     */
    private var showSelect: Boolean? = false
    /**
     * Adapter positions start at 0, so -1 means no row is highlighted. Assigning this directly
     * skips the refresh that setIndex performs.
     */
    var position = -1
    /**
     * Rows are recycled, so each branch below sets both the on and the off state of every view it
     * touches; otherwise a row would keep colours or visibility from the hotel it showed before. A
     * null item falls back to empty text, zero stars and an empty HotelListInfo for clicks.
     */
    override fun convert(helper: BaseViewHolder, item: HotelListInfo?) {

        helper.itemView.findViewById<TextView>(R.id.hotel_name).text = item?.hotel_name
        helper.itemView.findViewById<StarView>(R.id.star_level).setNumber(item?.star_level ?: 0)
        helper.itemView.findViewById<TextView>(R.id.hotel_group).text = (item?.group_name_desc ?: "")
        // The background is reset to transparent when there is no group text, so a recycled row
        // does not keep a badge background with nothing in it.
        if (!item?.group_name_desc.isNullOrBlank()) {
            helper.itemView.findViewById<TextView>(R.id.hotel_group)
                ?.setBackgroundResource(R.drawable.bg_fbe3c_f2d0a7_3_shape)
        } else {
            helper.itemView.findViewById<TextView>(R.id.hotel_group)
                ?.setBackgroundResource(R.color.transparent)
        }

        if (!item?.brand_name.isNullOrBlank()) {
            helper.itemView.findViewById<TextView>(R.id.brand_name)
                ?.setBackgroundResource(R.drawable.bg_fbe3c_f2d0a7_3_shape)
            helper.itemView.findViewById<TextView>(R.id.brand_name)?.visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.brand_name)
                ?.setBackgroundResource(R.color.transparent)
            helper.itemView.findViewById<TextView>(R.id.brand_name)?.visibility = View.GONE
        }
        helper.itemView.findViewById<TextView>(R.id.brand_name).text =
            (item?.brand_name ?: "")

        // s1 is the text shown in the row and includes the POI distance; s2 leaves it out because
        // the click callback gets the POI distance as a separate argument. For example, hotel
        // distance "1.2km", blank business zone and POI "300m" give s1 = "1.2km |300m" and s2 =
        // "1.2km |".
        var s1 = ""
        var s2 = ""
        if (!item?.distance_hotel_desc.isNullOrBlank()) {
            s1 += "${item?.distance_hotel_desc} |"
            s2 += "${item?.distance_hotel_desc} |"
        }
        if (!item?.distance_business_zone_desc.isNullOrBlank()) {
            s1 += "${item?.distance_business_zone_desc} |"
            s2 += "${item?.distance_business_zone_desc} |"
        }
        if (!item?.distance_poi_desc.isNullOrBlank()) {
            s1 += "${item?.distance_poi_desc}"
        }
        // Only one trailing "|" is removed, and the space before it stays: with only a hotel
        // distance of "1.2km", s1 is "1.2km |" and the row shows "1.2km ".
        if (s1.length > 1) {
            val smt = s1.substring(s1.length - 1, s1.length)
            if ("|" == smt) {
                helper.itemView.findViewById<TextView>(R.id.hotel_describe).text =
                    s1.substring(0, s1.length - 1)
            } else {
                helper.itemView.findViewById<TextView>(R.id.hotel_describe).text = s1
            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.hotel_describe).text = s1
        }
        // Visibility is judged on the untrimmed s1, which is empty only when all three distance
        // fields are null or blank.
        helper.itemView.findViewById<TextView>(R.id.hotel_describe).visibility =
            if (s1.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // The listener is attached again on every bind and captures this item and its s2. It trims
        // a trailing "|" from s2 in the same way as the displayed text before calling
        // onListItemClick.
        helper.itemView.findViewById<ConstraintLayout>(R.id.list_layout).setOnClickListener {
            if (s2.length > 1) {
                val smt = s2.substring(s2.length - 1, s2.length)
                if ("|" == smt) {
                    onListItemClick(
                        item ?: HotelListInfo(),
                        s2.substring(0, s2.length - 1),
                        item?.distance_poi_desc ?: ""
                    )
                } else {
                    onListItemClick(
                        item ?: HotelListInfo(),
                        s2,
                        item?.distance_poi_desc ?: ""
                    )
                }
            } else {
                onListItemClick(
                    item ?: HotelListInfo(),
                    s2,
                    item?.distance_poi_desc ?: ""
                )
            }
        }
        helper.itemView.findViewById<TextView>(R.id.hotel_address).text =
            (item?.hotel_address ?: "")
        // A blank or null low_price, or one that parses to 0.0, counts as sold out. The row then
        // hides the price, shows the "已订完" text and the carry_out image, and greys out the
        // background and every text colour.
        if (item?.low_price.isNullOrBlank() || item?.low_price?.toDouble() == 0.0) {
            //预订完的参数
            helper.itemView.findViewById<TextView>(R.id.hotel_price).visibility =
                View.INVISIBLE
            helper.itemView.findViewById<TextView>(R.id.price_text).visibility =
                View.INVISIBLE
            helper.itemView.findViewById<TextView>(R.id.no_price_text).visibility =
                View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.no_price_text).text = "已订完"
            helper.itemView.findViewById<ImageView>(R.id.carry_out).visibility =
                View.VISIBLE
            helper.itemView.findViewById<ConstraintLayout>(R.id.main_layout)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_efefef))
            helper.itemView.findViewById<TextView>(R.id.hotel_name)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
            helper.itemView.findViewById<TextView>(R.id.score)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
            helper.itemView.findViewById<TextView>(R.id.hotel_type)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
            helper.itemView.findViewById<TextView>(R.id.hotel_describe)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
            helper.itemView.findViewById<TextView>(R.id.hotel_address)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
            helper.itemView.findViewById<TextView>(R.id.hotel_group)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
            helper.itemView.findViewById<TextView>(R.id.hotel_price)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
            helper.itemView.findViewById<TextView>(R.id.price_text)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
            helper.itemView.findViewById<TextView>(R.id.no_price_text)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
            helper.itemView.findViewById<TextView>(R.id.score_sum)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
        } else {
            helper.itemView.findViewById<TextView>(R.id.hotel_price).visibility = View.VISIBLE
            // The raw low_price string is shown after the yuan sign, without any number
            // formatting.
            helper.itemView.findViewById<TextView>(R.id.hotel_price).text = "¥" + item?.low_price
            helper.itemView.findViewById<TextView>(R.id.price_text).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.no_price_text).visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.carry_out).visibility = View.GONE
            helper.itemView.findViewById<ConstraintLayout>(R.id.main_layout)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            helper.itemView.findViewById<TextView>(R.id.hotel_name)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            helper.itemView.findViewById<TextView>(R.id.score)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            helper.itemView.findViewById<TextView>(R.id.hotel_type)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            helper.itemView.findViewById<TextView>(R.id.hotel_describe)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            helper.itemView.findViewById<TextView>(R.id.hotel_address)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            helper.itemView.findViewById<TextView>(R.id.hotel_group)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_4f4229))
            helper.itemView.findViewById<TextView>(R.id.hotel_price)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_fe5b59))
            helper.itemView.findViewById<TextView>(R.id.price_text)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            helper.itemView.findViewById<TextView>(R.id.no_price_text)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_fe5b59))

            helper.itemView.findViewById<TextView>(R.id.score_sum)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
        }
        helper.itemView.findViewById<StarView>(R.id.star_level)
            .setStarNumber(item?.star_level ?: 5)

        // A null or non-numeric avg_score parses to 0.0, just as "0" does, and shows "暂无评分" with
        // score_sum hidden. Any other value is divided by 10 for display, so "45" shows as "4.5".
        // The second parse below is only reached when the first one succeeded.
        if (((item?.avg_score ?: "0").toDoubleOrNull() ?: 0.0) == 0.0) {
            helper.itemView.findViewById<TextView>(R.id.score)?.text = "暂无评分"
            helper.itemView.findViewById<TextView>(R.id.score_sum)?.visibility = View.INVISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.score)?.text =
                ((item?.avg_score?.toDouble() ?: 0.0) / 10f).toString()
            helper.itemView.findViewById<TextView>(R.id.score_sum)?.visibility = View.VISIBLE
        }
        // When star_level is null, Kotlin's toString on it yields the text "null", and that text
        // is what getHotelType receives.
        helper.itemView.findViewById<TextView>(R.id.hotel_type).text =
            (ExtendClass.getHotelType(item?.star_level.toString()))

        // The checkbox appears only in selection mode. Its icon shows as selected only when
        // selection mode is on and the item's select flag is true.
        helper.itemView.findViewById<ImageView>(R.id.select_operation)?.visibility = if (showSelect == true) View.VISIBLE else View.GONE
        helper.itemView.findViewById<ImageView>(R.id.select_operation)
            ?.setImageResource(
                if (showSelect == true && item?.select == true) R.mipmap.hotel_collect_item_select else R.mipmap.hotel_collect_item_unselect
            )

        // The flag is toggled on the list entry at the row's current binding position, not the
        // position it had when it was bound. Only that row is rebound, and then the new total from
        // getSelectId is passed to selectNumber.
        helper.itemView.findViewById<ImageView>(R.id.select_operation)?.setOnClickListener {
            data[helper.bindingAdapterPosition].select = !data[helper.bindingAdapterPosition].select
            notifyItemChanged(helper.bindingAdapterPosition)
            selectNumber(getSelectId().size)
        }
        ImageUtil.displayImage(
            helper.itemView.findViewById<RoundedImageView>(R.id.smart_image),
            item?.image_url,
            6
        )
        // A star_level of 0 or null hides all three rating views. Otherwise an official_rating of
        // "0" shows the DrillView filled with the star count in place of the StarView, and any
        // other official_rating, including null, shows the StarView.
        if ((item?.star_level ?: 0) == 0) {
            helper.itemView.findViewById<DrillView>(R.id.drill_level).visibility = View.INVISIBLE
            helper.itemView.findViewById<StarView>(R.id.star_level).visibility = View.INVISIBLE
            helper.itemView.findViewById<TextView>(R.id.hotel_type).visibility = View.INVISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.hotel_type).visibility = View.VISIBLE
            if (item?.official_rating == "0") {
                helper.itemView.findViewById<DrillView>(R.id.drill_level)
                    .setDrillNumber(item.star_level ?: 0)
                helper.itemView.findViewById<StarView>(R.id.star_level).visibility = View.INVISIBLE
                helper.itemView.findViewById<DrillView>(R.id.drill_level).visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<StarView>(R.id.star_level).visibility = View.VISIBLE
                helper.itemView.findViewById<DrillView>(R.id.drill_level).visibility = View.INVISIBLE
            }
        }
        // The if expression supplies the label text and sets the label's visibility as a side
        // effect: "1" shows "最近预订", "2" shows "收藏过", and any other value hides the label and sets
        // empty text.
        helper.itemView.findViewById<TextView>(R.id.hotel_data_type).text =
            if (item?.data_type == "1") {
                helper.itemView.findViewById<TextView>(R.id.hotel_data_type).visibility =
                    View.VISIBLE
                "最近预订"
            } else if (item?.data_type == "2") {
                helper.itemView.findViewById<TextView>(R.id.hotel_data_type).visibility =
                    View.VISIBLE
                "收藏过"
            } else {
                helper.itemView.findViewById<TextView>(R.id.hotel_data_type).visibility =
                    View.GONE
                ""
            }

        // The row whose adapter position equals position gets the highlighted background, hides
        // its separator line and shows the right-hand flag; every other row is reset to the plain
        // look.
        if (position == helper.bindingAdapterPosition) {
            helper.itemView.findViewById<ConstraintLayout>(R.id.list_layout)
                .setBackgroundResource(
                    R.drawable.bg_208cff_0_2_shape
                )
            helper.itemView.findViewById<View>(R.id.line).visibility = View.INVISIBLE
            helper.itemView.findViewById<ImageView>(R.id.right_image_flag).visibility =
                View.VISIBLE
        } else {
            helper.itemView.findViewById<ConstraintLayout>(R.id.list_layout)
                .setBackgroundResource(
                    R.drawable.bg_white_7_shape
                )
            helper.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.right_image_flag).visibility =
                View.GONE
        }
    }

    /**
     * Only stores the flag. The caller has to refresh the list before rows already on screen
     * reflect it.
     */
    fun setShow(b: Boolean) {
        showSelect = b
    }

    /**
     * Builds a new list of the hotel_id of every selected item, in list order. A selected item
     * with a null id adds an empty string, so the size always equals the number of selected items,
     * and that size is what the checkbox handler reports.
     */
    fun getSelectId(): ArrayList<String> {
        val selectList = arrayListOf<String>()
        for (bean in data) {
            if (bean.select) {
                selectList.add(bean.hotel_id ?: "")
            }
        }
        return selectList
    }

    /**
     * Rebinds all rows, not just the old and new ones, so the previous highlight is cleared in the
     * same pass. Passing -1 clears the highlight.
     */
    fun setIndex(i: Int) {
        position = i
        notifyDataSetChanged()
    }
}
