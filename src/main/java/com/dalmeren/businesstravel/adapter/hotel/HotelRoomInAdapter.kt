/*
 * Binds each hotel rate plan (RatePlanInfo) into one expandable room row: room text, cancel,
 * confirm, invoice and window labels, price, booking state, stock and points, plus tag chips in
 * two FlexboxLayouts. Values missing on the rate plan fall back to the shared HotelRoomInfo for
 * the room type. Each row has three ways out. The book button sends a tracking event and then
 * opens HotelReserveActivity. A row tap opens HotelRoomDetailDialogFragment. The coupon strip
 * opens a coupon dialog, which can also start the booking. Every handler casts mContext to an
 * activity, so the adapter must be hosted by HotelDetailActivity.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.HotelDetailActivity
import com.dalmeren.businesstravel.activity.hotel.HotelReserveActivity
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelRoomDescInfo
import com.dalmeren.businesstravel.bean.hotel.HotelRoomDialogShowInfo
import com.dalmeren.businesstravel.bean.hotel.HotelRoomInfo
import com.dalmeren.businesstravel.bean.hotel.ParameterInfo
import com.dalmeren.businesstravel.bean.hotel.RatePlanInfo
import com.dalmeren.businesstravel.databinding.HotelItemRoomUnfoldLayoutBinding
import com.dalmeren.businesstravel.fragment.discountcoupon.DisCountCouponExplainFragment
import com.dalmeren.businesstravel.fragment.hotel.HotelOverproofFragment
import com.dalmeren.businesstravel.fragment.hotel.HotelRoomDetailDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.UserConfigUtils
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Rows come from data. hotelRoomInfo supplies the hotel ids, address and members, and the
 * fallbacks for the window flag and max occupancy. mHotelDescList is only forwarded to the detail
 * dialog. onClickListener runs when the over-standard dialog calls back. isPersonal is forwarded
 * to both the reserve screen and the dialog. startTime is the epoch-millisecond base for the
 * stop_duration tracking value.
 */
class HotelRoomInAdapter(
    data: ArrayList<RatePlanInfo>,
    val hotelRoomInfo: HotelRoomInfo,
    private val mHotelDescList: ArrayList<HotelRoomDescInfo>? = arrayListOf(),
    val onClickListener: () -> Unit = {},
    val isPersonal: Boolean,
    private val startTime: Long
) : BaseQuickAdapter<RatePlanInfo, BaseViewHolder>(R.layout.hotel_item_room_unfold_layout, data) {

    // Only read for the last-row divider check in convert, where its size is compared against the
    // holder's adapterPosition.
    var data = data
    // Shared by every row and overwritten on each convert call, so it only ever holds the flag of
    // the row bound most recently. It is read only while building that row's explain text.
    private var windowFlag = ""

    // Called once per visible row by the base adapter, including when a recycled row is rebound.
    // For that reason every view touched here is given both a shown and a hidden state. If item is
    // null, the run block is skipped, and the later sections treat the missing fields as absent
    // and hide their views.
    override fun convert(helper: BaseViewHolder, item: RatePlanInfo?) {
        // Binds onto the holder's existing itemView instead of inflating, so the views touched
        // here are the recycled ones.
        val binding = HotelItemRoomUnfoldLayoutBinding.bind(helper.itemView)
        item?.run {
            // The hotel-level flag wins when it is non-blank. Otherwise the rate plan's
            // window_flag is used, and "" when both are missing, which falls to the blank label.
            windowFlag = if (hotelRoomInfo.windowFlag.isNullOrBlank()) {
                this.window_flag ?: ""
            } else {
                hotelRoomInfo.windowFlag ?: ""
            }
            // Hidden rows become GONE but stay in the adapter, so positions and data.size still
            // count them.
            if (show) {
                helper.itemView.visibility = View.VISIBLE
            } else {
                helper.itemView.visibility = View.GONE
            }
            binding.roomType?.text = rate_plan_name
            // Joins breakfast (plus two spaces), bed type, occupancy and the window label.
            // Occupancy falls back to hotelRoomInfo.maxLiveNumber when max_live_num is blank.
            // Example, not isMeiTuan: breakfast "含早", bed "大床", max "2", flag "2" gives "含早  大床
            // 2人可住   有窗  ".
            binding.roomExplain?.text =
                (this.breakfast_desc?.let { "$it  " } ?: "") + (bed_type ?: "") + "  " + (if (this.max_live_num.isNullOrBlank()) {
                    hotelRoomInfo.maxLiveNumber
                } else this.max_live_num) + "人可住 " + if (UserConfigUtils.isMeiTuan()) {
                    // Under isMeiTuan() only codes 0 to 2 have labels: "0" is windowed, "1" partly
                    // windowed, "2" windowless. Any other code leaves blank spacing.
                    when (windowFlag) {
                        "0" -> {
                            " 有窗  "
                        }
                        "1" -> {
                            " 部分有窗  "
                        }
                        "2" -> {
                            " 无窗  "
                        }
                        else -> {
                            "  "
                        }
                    }
                } else {
                    // This branch maps "0" and "2" the opposite way round from the isMeiTuan()
                    // branch. It also labels codes 4 to 7, so the same flag reads differently
                    // depending on UserConfigUtils.
                    when (windowFlag) {
                        "0" -> {
                            "  无窗  "
                        }
                        "1" -> {
                            "  部分有窗  "
                        }
                        "2" -> {
                            "  有窗  "
                        }
                        "4" -> {
                            "  内窗  "
                        }
                        "5" -> {
                            "  天窗  "
                        }
                        "6" -> {
                            "  封闭窗  "
                        }
                        "7" -> {
                            "  飘窗  "
                        }
                        else -> {
                            "  "
                        }
                    }
                }
            // "1" (non-cancellable) hides the cancel-rule view, and "0" or "2" show it with the
            // limited-time label. Any other value clears the text but leaves roomFreeCancel in
            // whatever visibility a recycled row last had.
            binding.timeCancel?.text = when (change_type) {
                "1" -> {
                    binding.roomFreeCancel?.visibility = View.GONE
                    "不可取消"
                }
                "0", "2" -> {
                    binding.roomFreeCancel?.visibility = View.VISIBLE
                    "限时取消"
                }
                else -> {
                    ""
                }
            }
            // The "0" text is assigned but the view is hidden just below. The label is therefore
            // only seen for "1", and other values show an empty visible view.
            binding.sure?.text = if (confirm_type == "0") "不支持即时确认" else if (confirm_type == "1") "即时确认" else ""
            if (confirm_type == "0") {
                binding.sure?.visibility = View.GONE
            } else {
                binding.sure?.visibility = View.VISIBLE
            }
            // Only invoice_mode "2" (invoice at the front desk) shows this view, and all other
            // modes hide it.
            binding.invoice.text = if (item.invoice_mode == "2") {
                binding.invoice.visibility = View.VISIBLE
                "前台开票"
            } else {
                binding.invoice.visibility = View.GONE
                ""
            }
            binding.roomFreeCancel?.text = change_rule

            binding.roomPrice?.text = ("¥" + average_price)
            // Built once per bind and captured by both the book-button and row-tap lambdas. It
            // mixes hotel-level ids from hotelRoomInfo with plan-level ids from the item.
            val parameter = ParameterInfo(
                hotel_id = hotelRoomInfo.hotel_id,
                hotel_uuid = hotelRoomInfo.hotel_uuid,
                rate_plan_id = rate_plan_id,
                rate_plan_uuid = rate_plan_uuid,
                room_type_id = room_type_id,
                room_uuid = hotelRoomInfo.room_uuid,
                roomName = rate_plan_name,
                hotel_address = hotelRoomInfo.hotelAddress,
                hotel_name = hotelRoomInfo.hotelName,
                hotelPhone = hotelRoomInfo.hotelPhone,
                hotelLAndL = hotelRoomInfo.hotelLAndL, hotelCityId = hotelRoomInfo.cityId
            )
            // The tracking call is only subscribed to and is not awaited. The reserve screen opens
            // straight away in the same click, and its result comes back to HotelDetailActivity
            // under request code 102.
            binding.hotelBook?.setOnClickListener {
                // stop_duration is the milliseconds since startTime at click time. For example,
                // startTime 10000 and a click at 25500 gives "15500".
                val proList = arrayListOf<ProInfo>()
                proList.add(ProInfo("room_name", parameter.roomName))
                proList.add(ProInfo("book_price", average_price))
                proList.add(
                    ProInfo(
                        "stop_duration",
                        (System.currentTimeMillis() - startTime).toString()
                    )
                )
                // The track id is read from the MMKV store "config", with "" when absent. The
                // request runs on the io scheduler and is observed on the main thread. Both
                // callbacks are empty, so a failed event has no effect on booking.
                Retrofit.getRetrofit()!!.pushDataPoint(
                    MMKV.mmkvWithID("config")?.decodeString("track_id") ?: "","2","btn_order",proList
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                        BaseResponseObserver<Any>() {
                        // Success and failure are both ignored.
                        override fun onSuccess(resBean: BaseResponse<Any>?) {
                        }

                        override fun onFailure(e: Throwable?) {
                        }
                    })
                (mContext as HotelDetailActivity).startActivityForResult(
                    Intent(
                        mContext,
                        HotelReserveActivity::class.java
                    )
                        .putExtra("parameter", parameter)
                        .putExtra("reserve_room_message", item)
                        .putExtra(
                            "hotel_examine_id",
                            hotelRoomInfo.mExamineId
                        )
                        .putExtra(
                            "hotel_examine_number",
                            hotelRoomInfo.hotelExamineNumber
                        )
                        .putExtra(
                            "max_number",
                            if (item.max_live_num.isNullOrBlank()) hotelRoomInfo.maxLiveNumber else item.max_live_num!!.toInt()
                        )
                        .putExtra("member", hotelRoomInfo.memberBean)
                        .putExtra("member_list", hotelRoomInfo.memberListInfo)
                        .putExtra("hotel_order_type_for_boolean", isPersonal), 102
                )
            }
            // The detail dialog reuses the same ParameterInfo as the book button. Occupancy falls
            // back to hotelRoomInfo when max_live_num is blank, and a non-blank value must parse
            // as an Int, because toInt() throws otherwise.
            helper.itemView.setOnClickListener {
                //房型详情弹窗展示
                HotelRoomDetailDialogFragment.newInstance(
                    HotelRoomDialogShowInfo(
                        roomName = this.rate_plan_name ?: "",
                        floor = hotelRoomInfo.floor ?: "",
                        area = hotelRoomInfo.area ?: "",
                        maxLiveNum = if (item.max_live_num.isNullOrBlank())
                            hotelRoomInfo.maxLiveNumber
                        else item.max_live_num!!.toInt(),
                        roomType = this.bed_type ?: "",
                        changeType = this.change_type ?: "", status = status ?: "", lowPrice = average_price ?: "",
                        mParameterInfo = parameter,
                        type = "0",
                        mExamineId = hotelRoomInfo.mExamineId ?: "",
                        hotelExamineNumber = hotelRoomInfo.hotelExamineNumber ?: "",
                        memberListInfo = hotelRoomInfo.memberListInfo,
                        memberBean = hotelRoomInfo.memberBean,
                        windowText = if (UserConfigUtils.isMeiTuan()) {
                            // The dialog's window text reads only hotelRoomInfo.windowFlag and
                            // never the rate plan's window_flag. Under isMeiTuan() an unknown code
                            // shows the "暂无" label instead of blank.
                            when (hotelRoomInfo.windowFlag) {
                                "0" -> {
                                    " 有窗  "
                                }
                                "1" -> {
                                    " 部分有窗  "
                                }
                                "2" -> {
                                    " 无窗  "
                                }
                                else -> {
                                    " 暂无  "
                                }
                            }
                        } else {
                            // Same code mapping as the row text in the non-isMeiTuan branch, but
                            // prefixed with a " ｜ " separator. Null maps to "" here, which yields
                            // no label.
                            when (hotelRoomInfo.windowFlag ?: "") {
                                "0" -> {
                                    " ｜ 无窗  "
                                }
                                "1" -> {
                                    " ｜ 部分有窗  "
                                }
                                "2" -> {
                                    " ｜ 有窗  "
                                }
                                "4" -> {
                                    " ｜ 内窗  "
                                }
                                "5" -> {
                                    " ｜ 天窗  "
                                }
                                "6" -> {
                                    " ｜ 封闭窗  "
                                }
                                "7" -> {
                                    " ｜ 飘窗  "
                                }
                                else -> {
                                    ""
                                }
                            }
                        },
                        internetWay = hotelRoomInfo.internetWay ?: "",
                        extraBed = hotelRoomInfo.extraBed ?: "",
                        roomExplain = if (!item.room_type_desc.isNullOrBlank()) {
                            // The plan's own room description is preferred, and
                            // hotelRoomInfo.roomExplain is used only when it is null or blank.
                            item.room_type_desc
                        } else {
                            hotelRoomInfo.roomExplain ?: ""
                        },
                        hotelRoomFacilities = hotelRoomInfo.hotelRoomFacilities,
                        images = hotelRoomInfo.images, info = item
                    ), hotelRoomDescList = mHotelDescList,
                    hotelMarketList = item.sale_room_prop,
                    onClicks = { }, isPersonal
                ).show(
                    (mContext as HotelDetailActivity).supportFragmentManager,
                    "dialog"
                )
            }
            when {
                // Checked first, so a full room (status "0") shows "满" even when allow_booking
                // would permit booking. Each branch sets text, background, price colour and
                // enabled state, so a recycled row never keeps an old state.
                item.status == "0" -> {
                    //房间预定满房 不可点击
                    binding.hotelBook?.text = "满"
                    binding.hotelBook?.setBackgroundResource(R.drawable.bg_b9b8b8_4_top_shape)
                    binding.roomPrice?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_b9b8b8
                        )
                    )
                    binding.hotelBook?.isClickable = false
                    binding.hotelBook?.isEnabled = false
                }
                // Not full but booking is disallowed: the normal label is kept, but the row is
                // greyed and disabled like a full room.
                item.allow_booking == "0" -> {
                    //房间可预定或者不可预定
                    binding.hotelBook?.text = "预订"
                    binding.hotelBook?.setBackgroundResource(R.drawable.bg_b9b8b8_4_top_shape)
                    binding.roomPrice?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_b9b8b8
                        )
                    )
                    binding.hotelBook?.isClickable = false
                    binding.hotelBook?.isEnabled = false
                }
                else -> {
                    // Bookable: orange button, red price, and the click listener set above is
                    // live.
                    binding.hotelBook?.text = "预订"
                    binding.hotelBook?.setBackgroundResource(R.drawable.bg_fc7436_4_top_shape)
                    binding.roomPrice?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_fe5b59
                        )
                    )
                    binding.hotelBook?.isClickable = true
                    binding.hotelBook?.isEnabled = true
                }
            }
            // is_violation "0" marks a plan outside the travel standard and shows the badge, and
            // any other value hides it.
            binding.overproof?.visibility = if (item.is_violation == "0") {
                View.VISIBLE
            } else View.GONE

            binding.overproof?.setOnClickListener {
                // violation_msg defaults to "" when null. The dialog's callback forwards to the
                // adapter's constructor-supplied onClickListener.
                HotelOverproofFragment.newInstance(item.violation_msg ?: "") {
                    onClickListener()
                }.show((mContext as HotelDetailActivity).supportFragmentManager, "over")
            }
        }

        // Agreement plans ("1") show the supplier in agreementPrice. Others show it in isSelect,
        // which is hidden when the supplier is null or blank.
        if (item?.pact == "1") {
            binding.isSelect?.visibility = View.GONE
            binding.agreementPrice?.visibility = View.VISIBLE
            binding.agreementPrice.text = item?.supplier ?: ""
        } else {
            binding.isSelect?.visibility = View.VISIBLE
            binding.agreementPrice?.visibility = View.GONE
            val supplier = item?.supplier
            if (!supplier.isNullOrBlank()) {
                binding.isSelect?.visibility = View.VISIBLE
                binding.isSelect?.text = supplier
            } else {
                binding.isSelect?.visibility = View.GONE
            }
        }


        //可否晚离
        if (item?.check_out_late_desc?.isNotEmpty() == true) {
            // isNotEmpty, not isNotBlank, so a whitespace-only description still makes the view
            // visible.
            binding.isOutTimeOut.visibility = View.VISIBLE
            binding.isOutTimeOut.text = item.check_out_late_desc
        } else binding.isOutTimeOut.visibility = View.GONE
        //赠送早餐
        if (item?.give_breakfast_desc?.isNotEmpty() == true) {
            // Same rule as the late-checkout tag: any non-empty text shows it.
            binding.giveBreakfast.visibility = View.VISIBLE
            binding.giveBreakfast.text = item.give_breakfast_desc
        } else binding.giveBreakfast.visibility = View.GONE

        //钟点房
        if (item?.hourly_flag == "1") {
            // Only hourly_flag "1" shows the hourly-room tag.
            binding.hourRoom.visibility = View.VISIBLE
        } else binding.hourRoom.visibility = View.GONE
        //预订政策
        if (item?.booking_pocily?.isNotEmpty() == true) {
            // Shown for any non-empty booking policy.
            binding.bookStrategy.visibility = View.VISIBLE
            // Every comma becomes a line break. For example, "a,b,c" shows as three lines: a, b and c.
            binding.bookStrategy.text = item.booking_pocily?.replace(",", "\n")
        } else binding.bookStrategy.visibility = View.GONE

        // removeAllViews runs before adding, because a recycled row would otherwise keep the
        // previous plan's chips. For example, "a,b" adds chip "a" at index 0 and "b" at index 1.
        if (item?.privileged_name.isNullOrEmpty()){
            binding.hotelLabelFlex.visibility = View.GONE
        }else{
            binding.hotelLabelFlex.removeAllViews()
            binding.hotelLabelFlex.visibility = View.VISIBLE
            item?.privileged_name?.split(",")?.forEachIndexed { index, s->
                initLabelView(binding.hotelLabelFlex,s,index,R.layout.item_hotel_lab_flexbox_layout)
            }
        }
        if (item?.coupon_label.isNullOrEmpty()){
            binding.flexCouponShow.visibility = View.GONE
        }else{
            binding.flexCouponShow.removeAllViews()
            binding.flexCouponShow.visibility = View.VISIBLE
            // Labels are reversed before insertion, so "x,y,z" shows as z, y, x. Indexes still run
            // 0, 1, 2 from an emptied layout, which keeps each addView index valid.
            item?.coupon_label?.split(",")?.reversed()?.forEachIndexed { index, s ->
                initLabelView(binding.flexCouponShow,s,index,R.layout.item_hotel_lab_flexbox_for_coupon_layout)
            }
        }
        // Set on every bind, even when the strip is hidden. It does nothing unless the plan has at
        // least one coupon. The dialog's callback repeats the book-button launch but sends no
        // tracking event.
        binding.flexCouponShow.setOnClickListener {
            item?.let { item ->
                if (item.product_coupon_info_list?.size ?:0 >0){
                     DisCountCouponExplainFragment.newInstance(item.product_coupon_info_list ?: arrayListOf()) {
                        //预定
                        val parameter = ParameterInfo(
                            hotel_id = hotelRoomInfo.hotel_id,
                            hotel_uuid = hotelRoomInfo.hotel_uuid,
                            rate_plan_id = item.rate_plan_id,
                            rate_plan_uuid = item.rate_plan_uuid,
                            room_type_id = item.room_type_id,
                            room_uuid = hotelRoomInfo.room_uuid,
                            roomName = item.rate_plan_name,
                            hotel_address = hotelRoomInfo.hotelAddress,
                            hotel_name = hotelRoomInfo.hotelName,
                            hotelPhone = hotelRoomInfo.hotelPhone,
                            hotelLAndL = hotelRoomInfo.hotelLAndL, hotelCityId = hotelRoomInfo.cityId
                        )
                        (mContext as HotelDetailActivity).startActivityForResult(
                            Intent(
                                mContext,
                                HotelReserveActivity::class.java
                            )
                                .putExtra("parameter", parameter)
                                .putExtra("reserve_room_message", item)
                                .putExtra(
                                    "hotel_examine_id",
                                    hotelRoomInfo.mExamineId
                                )
                                .putExtra(
                                    "hotel_examine_number",
                                    hotelRoomInfo.hotelExamineNumber
                                )
                                .putExtra(
                                    "max_number",
                                    if (item.max_live_num.isNullOrBlank()) hotelRoomInfo.maxLiveNumber else item.max_live_num!!.toInt()
                                )
                                .putExtra("member", hotelRoomInfo.memberBean)
                                .putExtra("member_list", hotelRoomInfo.memberListInfo)
                                .putExtra("hotel_order_type_for_boolean", isPersonal), 102
                        )

                    }.show((mContext as AppCompatActivity).supportFragmentManager,"")
                }
            }
        }
        //房间库存
        if ((item?.room_count?.toIntOrNull() ?: 0) in 1..9) {
            binding.numTv.visibility = View.VISIBLE
            binding.numTv.text = "剩" + (item?.room_count ?: "") + "间"
        } else binding.numTv.visibility = View.GONE
        // The last adapter position hides the divider with INVISIBLE, so the row keeps the same
        // height as the others.
        if (helper.adapterPosition == data.size - 1) {
            binding.line1.visibility = View.INVISIBLE
        } else binding.line1.visibility = View.VISIBLE
        if (item?.integral_price?.isNotEmpty() == true && (item.integral_price?.toDoubleOrNull() ?: 0.0) != 0.0) {
            binding.integralNumber.visibility = View.VISIBLE
            binding.integralNumber.text = "积分:${item?.integral_price ?: ""}"
        } else {
            binding.integralNumber.visibility = View.GONE
        }
    }

    /**
     * 初始化标签view
     */
    private fun initLabelView(labelView: FlexboxLayout, labelName: String, index: Int,res:Int) {
        // Inflated with a null parent, so the chip's root layout_* attributes are not applied, and
        // the FlexboxLayout gives it default layout params.
        val itemView = View.inflate(mContext, res, null)
        // The res layout must contain a TextView with id label_name. Both layouts passed in by
        // convert are used this way.
        val labelNameView = itemView.findViewById<TextView>(R.id.label_name)
        labelNameView.text = labelName
        // index must not exceed the current child count, or addView throws. Callers meet this by
        // adding indexes 0, 1, 2 in turn after removeAllViews.
        labelView.addView(itemView, index)
    }
}
