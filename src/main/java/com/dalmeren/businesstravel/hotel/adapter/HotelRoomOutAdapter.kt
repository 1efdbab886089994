/*
 * Binds hotel room rows in a hotel detail list and applies the room and rate-plan filters. For
 * each room, convert fills the header, builds a nested HotelRoomInRoomAdapter over the rate plans
 * whose show flag is set, and greys or hides the row based on status and on whether any plan is
 * visible. filter writes those show flags onto the rooms it is given, then replaces the adapter
 * data and listForResult. Clicks report positions into listForResult, so positions match the list
 * currently shown. gotoHotelRoomDetail opens a detail dialog whose own callback is forwarded the
 * same way.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.HotelDetailActivity
import com.dalmeren.businesstravel.bean.MemberListBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResultBean
import com.dalmeren.businesstravel.fragment.hotel.HotelRoomDetailDialogFragment
import com.dalmeren.businesstravel.bean.hotel.HotelRoom
import com.dalmeren.businesstravel.hotel.bean.HotelRoomDialogShowInfo
import com.dalmeren.businesstravel.hotel.bean.HotelRoomInfo
import com.dalmeren.businesstravel.hotel.bean.HotelRoomOutInfo
import com.dalmeren.businesstravel.bean.hotel.RatePlanInfo
import com.dalmeren.businesstravel.utils.ImageUtil
import com.dalmeren.businesstravel.utils.UserConfigUtils

/**
 * Suppressed because row text is built by concatenating values with unit and currency symbols.
 */
@SuppressLint("SetTextI18n")
class HotelRoomOutAdapter(
    var data: ArrayList<HotelRoom>,
    private val hotelRoomOutInfo: HotelRoomOutInfo,
    val onclickItem: (Int, ArrayList<HotelRoom>, Boolean) -> Unit,
    val showNoRecordView: (isShow: Boolean) -> Unit,
    private val onClickListener: () -> Unit = {},
    private val isPersonal: Boolean
) : BaseQuickAdapter<HotelRoom, BaseViewHolder>(R.layout.hotel_item_hotel_room_layout, data) {
    // Starts as the constructor list and is replaced by each filter call; click callbacks pass
    // this list, so bindingAdapterPosition indexes into it.
    var listForResult: ArrayList<HotelRoom> = data

    // A null item skips the header text but still reaches the image, nested-list and status code,
    // where each use falls back through safe calls.
    override fun convert(helper: BaseViewHolder, item: HotelRoom?) {
        item?.apply {
            helper.itemView.findViewById<TextView>(R.id.room_type)?.text = this.room_name

            // INVISIBLE rather than GONE keeps the area slot's space, so the layout does not shift
            // when a room has no area.
            if (this.area.isNullOrEmpty()) {
                helper.itemView.findViewById<TextView>(R.id.room_area)?.visibility = View.INVISIBLE
            } else {
                helper.itemView.findViewById<TextView>(R.id.room_area)?.visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.room_area)?.text = "${this.area}㎡"
            }
            helper.itemView.findViewById<TextView>(R.id.room_price)?.text = "¥${this.low_price ?: ""}"
        }
        // Null images also take this branch, which passes a null url; only an empty list goes to
        // the else branch with an empty url.
        if (item?.images?.isEmpty() != true) {
            ImageUtil.displayImage(helper.itemView.findViewById(R.id.image), item?.images?.get(0)?.small_url, 6)
        } else {
            ImageUtil.displayImage(helper.itemView.findViewById(R.id.image), "", 6)
        }

        // A new layout manager and nested adapter are created on every bind, so a recycled row
        // never keeps the previous room's plans.
        helper.itemView.findViewById<RecyclerView>(R.id.inside_recycler_view)?.layoutManager =
            LinearLayoutManager(mContext)
        // Only plans whose show flag is true are passed in, so the flags written by filter decide
        // which rate plans appear inside the row.
        val hotelRatePlanIndorAdapter = HotelRoomInRoomAdapter(
            (item?.rateplans?.filter {
                it.show
            } ?: arrayListOf()) as ArrayList<RatePlanInfo>,
            HotelRoomInfo(
                item?.window_flag,
                item?.max_live_num ?: 0,
                item?.images ?: ArrayList(),
                item?.floor ?: "",
                item?.area ?: "",
                hotelRoomOutInfo.hotel_id,
                hotelRoomOutInfo.hotelUuid,
                item?.room_uuid ?: "",
                hotelRoomOutInfo.hotelName,
                hotelRoomOutInfo.hotelAddress,
                hotelRoomOutInfo.hotelExamineId,
                hotelRoomOutInfo.memberListBean,
                hotelRoomOutInfo.memberBean,
                item?.room_type_facilities,
                item?.internet_way,
                item?.extra_bed,
                item?.room_type_desc,
                hotelRoomOutInfo.hotelPhone,
                hotelRoomOutInfo.hotelLAndL,
                hotelRoomOutInfo.cityId

            ),
            item?.real_room_prop,
            onClickListener,
            isPersonal = isPersonal
        )

        helper.itemView.findViewById<RecyclerView>(R.id.inside_recycler_view)
            ?.adapter = hotelRatePlanIndorAdapter
        // Codes "0" and "2" share one label, "1" has its own, and any other value or a null item
        // shows an empty label.
        val type = when (item?.change_type) {
            "0" -> "限时取消"
            "1" -> "不可取消"
            "2" -> "限时取消"
            else -> ""
        }

        // showRoomBey controls whether the nested plan list is expanded, and the arrow icon below
        // follows the same flag.
        helper.itemView.findViewById<RecyclerView>(R.id.inside_recycler_view)
            ?.visibility =
            when (item?.showRoomBey) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        helper.itemView.findViewById<ImageView>(R.id.unfold)
            ?.setImageResource(if (item?.showRoomBey == true) R.mipmap.hotel_room_more_up else R.mipmap.hotel_room_more)




        // The whole row reports its current position and the filtered list with true as the flag
        // argument.
        helper.itemView.setOnClickListener {
            //房型条目
            onclickItem(helper.bindingAdapterPosition, listForResult,true)
        }
        // The image, name and area views all open the room detail dialog instead of the row click;
        // item!! assumes the bound item was non-null.
        helper.itemView.findViewById<ImageView>(R.id.image)?.setOnClickListener {
            //图片
            gotoHotelRoomDetail(helper.bindingAdapterPosition, item!!)
        }

        helper.itemView.findViewById<TextView>(R.id.room_type)?.setOnClickListener {
            //name
            gotoHotelRoomDetail(helper.bindingAdapterPosition, item!!)
        }
        helper.itemView.findViewById<TextView>(R.id.room_area)?.setOnClickListener {
            //面积
            gotoHotelRoomDetail(helper.bindingAdapterPosition, item!!)
        }
        helper.itemView.findViewById<TextView>(R.id.cancel)?.text = type
        // Status "0" greys the row and shows the out_reserve marker; every other status uses the
        // normal colours and depends on plan visibility.
        when (item?.status) {
            "0" -> {
                setVisibility(true, helper.itemView)
                helper.itemView.findViewById<TextView>(R.id.room_type)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
                helper.itemView.findViewById<TextView>(R.id.room_price)
                    ?.setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
                helper.itemView.findViewById<TextView>(R.id.room_area)
                    ?.setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
                helper.itemView.findViewById<TextView>(R.id.price_text)
                    ?.setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
                helper.itemView.findViewById<View>(R.id.v1)
                    ?.setBackgroundResource(R.color.color_e5e5e5)
                helper.itemView.findViewById<ImageView>(R.id.unfold)?.visibility = View.GONE
                helper.itemView.findViewById<ImageView>(R.id.out_reserve)?.visibility = View.VISIBLE
                // A blank price or one that parses to 0.0, such as "0" or "0.00", hides both price
                // views; otherwise they are shown.
                if (item?.low_price.isNullOrBlank() || item?.low_price?.toDouble() == 0.0) {
                    helper.itemView.findViewById<TextView>(R.id.room_price)?.visibility = View.GONE
                    helper.itemView.findViewById<TextView>(R.id.price_text)?.visibility = View.GONE
                } else {
                    helper.itemView.findViewById<TextView>(R.id.room_price)?.visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.price_text)?.visibility = View.VISIBLE
                }
            }
            else -> {
                // If no rate plan is visible, for example after filter hid them all, the row is
                // collapsed through setVisibility(false) instead of being removed from the data.
                if (item?.rateplans?.firstOrNull {
                    it.show
                } == null) {
                    helper.itemView.findViewById<ImageView>(R.id.unfold)?.visibility = View.GONE
                    setVisibility(false, helper.itemView)
                } else {
                    setVisibility(true, helper.itemView)
                    helper.itemView.findViewById<ImageView>(R.id.unfold)?.visibility = View.VISIBLE
                }
                helper.itemView.findViewById<TextView>(R.id.room_type)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                helper.itemView.findViewById<TextView>(R.id.room_price)
                    ?.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe5b59))
                helper.itemView.findViewById<TextView>(R.id.room_area)
                    ?.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                helper.itemView.findViewById<TextView>(R.id.price_text)
                    ?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                helper.itemView.findViewById<View>(R.id.v1)
                    ?.setBackgroundResource(R.color.color_ededed)
                // This runs after the branch above, so the unfold arrow's final visibility in this
                // case is VISIBLE.
                helper.itemView.findViewById<ImageView>(R.id.unfold)?.visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.out_reserve)?.visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.room_price)?.visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.price_text)?.visibility = View.VISIBLE
            }
        }


    }

    // Builds a HotelRoomDialogShowInfo from the room, using empty strings or 0 for missing fields,
    // and shows it as a dialog.
    private fun gotoHotelRoomDetail(i: Int, info: HotelRoom) {

        // Uses the same cancellation label mapping as convert.
        val type = when (info?.change_type) {
            "0" -> "限时取消"
            "1" -> "不可取消"
            "2" -> "限时取消"
            else -> ""
        }
        val roomName = info?.room_name ?: ""
        val floor = info?.floor ?: ""
        val status = info?.status ?: ""
        val area = info?.area ?: ""
        val maxLiveNum = info?.max_live_num ?: 0
        val roomBedDesc = info?.room_bed_desc ?: ""
        val lowPrice = info?.low_price ?: ""
        val isWindow = "1"

        // The approval and member values come from the shared hotelRoomOutInfo, not from the room
        // itself.
        val hotelExamineId = hotelRoomOutInfo.hotelExamineId
        val memberListBean: MemberListBean? =
            hotelRoomOutInfo.memberListBean
        val memberBean: ChooseMemberResultBean? = hotelRoomOutInfo.memberBean

        // The UserConfigUtils check picks between two code tables that label the same window codes
        // differently; only the second table adds a separator prefix and handles codes 4 to 7.
        val windowFlag = if (UserConfigUtils.isMeiTuan()) {
            when (info?.window_flag) {
                "0" -> " 有窗  "
                "1" -> " 部分有窗  "
                "2" -> " 无窗  "
                else -> " 暂无  "
            }

        } else {
            when (info?.window_flag ?: "") {
                "0" -> " ｜ 无窗  "
                "1" -> " ｜ 部分有窗  "
                "2" -> " ｜ 有窗  "
                "4" -> " ｜ 内窗  "
                "5" -> " ｜ 天窗  "
                "6" -> " ｜ 封闭窗  "
                "7" -> " ｜ 飘窗  "

                else -> ""
            }

        }
        val amount = info?.internet_way ?: ""
        val bed = info?.extra_bed ?: ""
        val roomDesc = info?.room_type_desc ?: ""
        val hotelConfig = info?.room_type_facilities
        val images = info?.images

        // The dialog's boolean callback is forwarded to onclickItem with the position captured
        // when the dialog was opened and the current listForResult.
        val dialog = HotelRoomDetailDialogFragment.newInstance(
            HotelRoomDialogShowInfo(
                roomName,
                floor,
                status,
                area,
                maxLiveNum,
                roomBedDesc,
                type,
                lowPrice,
                isWindow = isWindow,
                hotelExamineId = hotelExamineId,
                memberListBean = memberListBean,
                memberBean = memberBean,
                windowFlag = windowFlag,
                amount = amount,
                bed = bed,
                roomDesc = roomDesc,
                hotelConfig = hotelConfig,
                images = images
            ),
            info.real_room_prop,
            onclickItem = {
                onclickItem(i, listForResult, it)
            },
            isPersonal = isPersonal
        )
        // Requires the adapter's context to be a HotelDetailActivity; any other context makes this
        // cast throw.
        dialog.show((mContext as HotelDetailActivity).supportFragmentManager, "dialog")
    }




    // Setting GONE alone is not enough for a RecyclerView row, so the layout params are also set
    // to zero size to collapse it; visible rows are restored to wrap-height and full width.
    fun setVisibility(isVisible: Boolean, itemView: View) {
        val param: RecyclerView.LayoutParams =
            itemView.layoutParams as RecyclerView.LayoutParams
        if (isVisible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT
            param.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
            param.height = 0
            param.width = 0
        }
        // Assigning the params back triggers a new layout with the changed size.
        itemView.layoutParams = param
    }

    // Room filters drop whole rooms from the list; plan filters only clear show flags, and convert
    // then hides rooms with no visible plans.
    fun filter(
        mHotelRoomList: ArrayList<HotelRoom>,
        ifWindow: Boolean,
        freeCancel: Boolean,
        breakFast: Boolean,
        bedType: String,
        invoiceType: String,
        breakName: String? = ""
    ) {
        // Resets every plan on the passed list first, so flags from an earlier filter call do not
        // carry over.
        mHotelRoomList.forEach { bean ->
            bean.rateplans?.forEach {
                it.show = true
            }
        }
        // With ifWindow set, rooms with window_flag "0" are dropped; a non-empty bedType keeps
        // only rooms whose room_bed_label contains it. ArrayList copies the list, but the room
        // objects are still shared with mHotelRoomList.
        val filter = ArrayList(mHotelRoomList.filter {
            if (ifWindow) {
                it.window_flag != "0"
            } else {
                true
            }
        }.filter {
            if (bedType != "") {
                it.room_bed_label?.contains(bedType) == true
            } else {
                true
            }
        })
        filter.forEach {
            // This check overwrites show rather than combining it, which is correct only because
            // it runs first, right after the reset to true.
            if (freeCancel) {
                it.rateplans?.forEach { plan ->
                    plan.show = plan.change_type == "0"

                }

            }
            // An invoiceType of "0" applies no invoice filter; otherwise a plan stays visible only
            // if it was visible and its invoice_mode matches exactly.
            if (invoiceType != "0") {

                it.rateplans?.forEach { plan ->
                    plan.show = plan.show && plan.invoice_mode == invoiceType
                }
            }
            if (breakFast) {

                it.rateplans?.forEach { plan ->
                    if (breakName?.contains("含") == true) {
                        if (plan.show) {
                            plan.show = plan.breakfast_desc?.contains("无") != true && plan.breakfast_desc?.contains("收费") != true

                        }
                    } else {
                        if (plan.show)
                            plan.show = plan.breakfast_desc == breakName


                    }
                }
            }
        }
        // Collects every plan still visible after all the filters. Example: freeCancel with one
        // plan of change_type "1" and one of "0" but invoice_mode not matching leaves none, so the
        // no-record view is shown.
        val rateSize = ArrayList<RatePlanInfo>()
        filter.indices.forEach { index ->
            filter[index].rateplans?.filter { plan ->
                plan.show
            }?.forEach { rateSize.add(it) }
        }
        showNoRecordView(rateSize.isEmpty())
        // listForResult is updated before setNewData so click positions in the rebound rows index
        // into the new list.
        listForResult = filter
        setNewData(filter)
    }

}
