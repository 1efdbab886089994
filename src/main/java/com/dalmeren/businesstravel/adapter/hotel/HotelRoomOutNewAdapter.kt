/*
 * Shows hotel rooms as expandable rows, each with room details, the lowest price and a nested list
 * of rate plans, and narrows that list on request. convert fills one row from a HotelRoomNew,
 * builds a HotelRoomInNewAdapter for its plans and opens a full-size image preview when the
 * picture is tapped. filter rebuilds the shown list from a full room list and a set of flags. Each
 * kept room is replaced by a copy holding only its matching plans and their lowest price.
 * listForResult holds the list last shown and is what onclickItem receives, so a clicked position
 * indexes into it.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.HotelBigImagePreviewActivity
import com.dalmeren.businesstravel.bean.hotel.HotelRoomForPeople
import com.dalmeren.businesstravel.bean.hotel.HotelRoomNew
import com.dalmeren.businesstravel.bean.hotel.HotelRoomOutInfo
import com.dalmeren.businesstravel.bean.hotel.ImageInfo
import com.dalmeren.businesstravel.bean.hotel.RatePlanInfoNew
import com.dalmeren.businesstravel.databinding.HotelItemHotelRoomNewLayoutBinding
import com.dalmeren.businesstravel.utils.ImageUtil
import com.jaychang.st.SimpleText

class HotelRoomOutNewAdapter(
    private var data: java.util.ArrayList<HotelRoomNew>,
    val onclickItem: (position: Int, list: java.util.ArrayList<HotelRoomNew>, isInSide: Boolean) -> Unit,
    val showNoRecordView: () -> Unit,
    val requestCode: Int,
    val restoreHeight: () -> Unit
) : BaseQuickAdapter<HotelRoomNew, BaseViewHolder>(
    R.layout.hotel_item_hotel_room_new_layout,
    data
) {

    /**
     * Starts as the same list given to the base adapter; filter replaces it each time it changes
     * the shown data.
     */
    private var listForResult: java.util.ArrayList<HotelRoomNew> = data

    /**
     * Read during convert and handed to every nested rate-plan adapter, so setHotelRoomForPeople
     * must run before rows bind for them to see it.
     */
    private var mHotelRoomForPeople: HotelRoomForPeople? = null

    fun getData_2(): java.util.ArrayList<HotelRoomNew> {
        return data
    }

    /**
     * Only replaces the field returned by getData_2; the base adapter's own list and listForResult
     * are untouched and nothing is redrawn.
     */
    fun setData(data: java.util.ArrayList<HotelRoomNew>) {
        this.data = data
    }

    override fun convert(helper: BaseViewHolder, item: HotelRoomNew?) {

        val binding = HotelItemHotelRoomNewLayoutBinding.bind(helper.itemView)

        binding.roomType.text = item?.room_base?.room_name ?: ""

        // Joins the non-empty parts with " | " and colours each bar; e.g. bed "大床", area "25㎡",
        // total "2" gives "大床 | 25㎡ | 2人入住", and an empty area drops its part and its bar.
        binding.roomArea.text = SimpleText.from(
            "${
                if (item?.room_base?.bed_type_desc.isNullOrEmpty()) "" else "${item?.room_base?.bed_type_desc} | "
            }" +
                    "${
                        if (item?.room_base?.room_area.isNullOrEmpty()) "" else "${item?.room_base?.room_area} | "
                    }" +
                    "${item?.room_base?.max_occupancy?.total}人入住"
        ).all("|").textColor(R.color.color_cccccc)

        binding.roomPrice.text = SimpleText.from("¥${item?.low_price ?: ""}").all("¥").size(14)

        binding.window.text = "${item?.room_base?.window_desc ?: ""}"
        // Both branches set the icon because row views are reused, so a recycled row would
        // otherwise keep the previous room's icon.
        if ("1" == item?.room_base?.window_tips) {
            binding.window.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, R.mipmap.hotel_overproof_icon_new),
                null,
                null,
                null
            )
        } else {
            binding.window.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }

        // An empty hero image is passed as "", while any other value, null included, is passed as
        // it stands.
        if (item?.room_base?.hero_img != null && item.room_base?.hero_img?.length == 0) {
            ImageUtil.displayImage(binding.image, "", 6)
        } else {
            ImageUtil.displayImage(binding.image, item?.room_base?.hero_img, 6)
        }
        binding.imageNumber.text = "${item?.room_base?.image_list?.size ?: 0}"

        binding.insideRecyclerView.layoutManager = LinearLayoutManager(mContext)
        val insideList = item?.rate_plan_list ?: java.util.ArrayList()
        // A new layout manager and nested adapter are built on every bind, so the nested list
        // always holds this item's plans. maxLiveNumber falls back to "2" when the room has no
        // occupancy total.
        val adapter = HotelRoomInNewAdapter(
            insideList, HotelRoomOutInfo(
                item?.room_base?.room_name ?: "",
                windowDesc = item?.room_base?.window_name ?: "",
                floor = item?.room_base?.room_floor ?: "",
                maxLiveNumber = item?.room_base?.max_occupancy?.total ?: "2",
                images = item?.room_base?.image_list ?: java.util.ArrayList(),
                area = item?.room_base?.room_area ?: "",
                mHotelRoomForPeople = mHotelRoomForPeople,
                bed_type_desc = item?.room_base?.bed_type_name ?: "",
                room_facility_list = item?.room_base?.room_facility_list
                    ?: java.util.ArrayList()
            ), requestCode = requestCode
        )

        binding.insideRecyclerView.adapter = adapter

        // showRoomBey decides both whether the plans are expanded and which arrow icon shows.
        binding.insideRecyclerView.visibility = if (item?.showRoomBey == true) View.VISIBLE else View.GONE

        binding.unfold.setImageResource(if (item?.showRoomBey == true) R.mipmap.hotel_room_more_up_new else R.mipmap.hotel_room_more_new_icon)

        helper.itemView.setOnClickListener {
            // Passes listForResult rather than the base adapter's list, and isInSide is always
            // true from this row.
            onclickItem(helper.adapterPosition, listForResult, true)
        }

        // Only an empty, non-null plan list greys the row out; a null list compares false and
        // takes the enabled branch. Each branch sets every view property so reused rows carry over
        // no state.
        if (item?.rate_plan_list?.size == 0) {
            helper.itemView.isClickable = false
            helper.itemView.isEnabled = false
            binding.unfold.visibility = View.GONE
            binding.roomType.setTextColor(ContextCompat.getColor(mContext, R.color.color_afafaf))
            binding.roomArea.setTextColor(ContextCompat.getColor(mContext, R.color.color_afafaf))
            binding.window.setTextColor(ContextCompat.getColor(mContext, R.color.color_afafaf))

            binding.roomNoBook.visibility = View.VISIBLE
            binding.roomPrice.visibility = View.GONE
            binding.priceText.visibility = View.GONE
        } else {
            helper.itemView.isClickable = true
            helper.itemView.isEnabled = true
            binding.unfold.visibility = View.VISIBLE
            binding.roomType.setTextColor(ContextCompat.getColor(mContext, R.color.color_3e3e3e))
            binding.roomArea.setTextColor(ContextCompat.getColor(mContext, R.color.color_3e3e3e))
            binding.window.setTextColor(ContextCompat.getColor(mContext, R.color.color_3e3e3e))
            binding.roomNoBook.visibility = View.GONE
            binding.roomPrice.visibility = View.VISIBLE
            binding.priceText.visibility = View.VISIBLE
        }

        binding.image.setOnClickListener {
            val listBig = java.util.ArrayList<ImageInfo>()
            item?.room_base?.image_list?.forEach {
                listBig.add(ImageInfo(it.small_url, it.big_url, it.look_url))
            }

            // A room with no images does nothing on tap.
            if (listBig.isEmpty()) {
                return@setOnClickListener
            }

            mContext.startActivity(
                Intent(mContext, HotelBigImagePreviewActivity::class.java)
                    .putExtra("hotel_big_image", listBig)
                    .putExtra("image_name", "房型图片")
            )
        }
    }

    fun filter(
        mHotelRoomList: java.util.ArrayList<HotelRoomNew>?,
        pact: Boolean,
        violation: Boolean,
        breakfastType: Boolean,
        freeCancel: Boolean,
        bigBedType: Boolean,
        doubleBedType: Boolean,
        isShowOrderOver: Boolean
    ) {
        // Shows the empty view when there are no rooms, or when no room has any plan and rooms
        // without plans are not to be shown.
        if (mHotelRoomList.isNullOrEmpty() || (mHotelRoomList.all { it.rate_plan_list.isNullOrEmpty() } && !isShowOrderOver)) {
            listForResult = java.util.ArrayList()
            setNewData(java.util.ArrayList())
            showNoRecordView()
            return
        }

        // With no flag set the input list is shown as is, rooms without plans included, and
        // neither showNoRecordView nor restoreHeight is called.
        if (!pact && !breakfastType && !freeCancel && !violation && !bigBedType && !doubleBedType) {
            listForResult = mHotelRoomList
            setNewData(mHotelRoomList)
            return
        }

        // 过滤床型
        val roomsFilteredByBed = if (bigBedType || doubleBedType) {
            // The two flags combine with OR, so a room passes if room_type matches any flag
            // that is set.
            mHotelRoomList.filter { hrn ->
                (bigBedType && hrn.room_base?.room_type == "3") ||
                        (doubleBedType && hrn.room_base?.room_type == "2")
            }
        } else {
            mHotelRoomList
        }

        // Every set flag must hold for a plan to stay. A missing cancel rule passes the
        // free-cancel check, while a missing violation fails the violation check. Rooms left with
        // no plans are dropped whatever isShowOrderOver says.
        val result = roomsFilteredByBed.mapNotNull { hrm ->
            val filteredPlans = hrm.rate_plan_list
                ?.filter { rp ->
                    (!pact      || rp.product_protocol == "1") &&
                            (!breakfastType || rp.breakfast_type?.trim() != "0") &&
                            (!freeCancel || rp.cancel_rule?.cancel_type != "2") &&
                            (!violation || rp.violation?.violation == false)
                } ?: emptyList()

            if (filteredPlans.isNotEmpty()) {
                val minPriceText = filteredPlans.minByOrNull { rp ->
                    val priceStr = rp.low_price
                    // Null or non-numeric prices rank as Float.MAX_VALUE, so any numeric price
                    // wins; e.g. "320", "288.5" and null give "288.5", kept as its original text.
                    // If no price parses, the first plan is picked and its price, or "", is used.
                    priceStr?.toFloatOrNull() ?: Float.MAX_VALUE
                }?.low_price ?: ""

                // copy makes new room objects, so the caller's list keeps its unfiltered plans and
                // prices for the next filter call.
                hrm.copy(
                    low_price = minPriceText,
                    rate_plan_list = java.util.ArrayList(filteredPlans)
                )
            } else {
                null
            }
        }

        // restoreHeight runs only for a non-empty result, and showNoRecordView only for an empty
        // one.
        if (result.isEmpty()) {
            listForResult = java.util.ArrayList()
            setNewData(java.util.ArrayList())
            showNoRecordView()
        } else {
            listForResult = result as java.util.ArrayList<HotelRoomNew>
            setNewData(result)
            restoreHeight()
        }
    }

    /**
     * Takes effect only for rows bound after this call.
     */
    fun setHotelRoomForPeople(mHotelRoomForPeople: HotelRoomForPeople) {
        this.mHotelRoomForPeople = mHotelRoomForPeople
    }
}
