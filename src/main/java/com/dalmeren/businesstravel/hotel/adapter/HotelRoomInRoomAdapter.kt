/*
 * Binds one hotel rate plan per row of a list and handles its booking and detail actions. The
 * constructor takes the rate plans, a shared HotelRoomInfo for the room type, optional description
 * entries for the detail dialog, a callback for the violation dialog and a personal-order flag.
 * convert fills each row from both the RatePlanInfo and HotelRoomInfo, preferring rate-plan values
 * and falling back to room-level ones. Tapping the book button checks the approval settings in
 * AppConfig and then starts HotelReserveActivity for a result. Tapping the row opens
 * HotelRoomDetailDialogFragment. All dialogs and the launch cast mContext to HotelDetailActivity,
 * so the adapter must be hosted there.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.HotelDetailActivity
import com.dalmeren.businesstravel.activity.hotel.HotelReserveActivity
import com.dalmeren.businesstravel.config.AppConfig
import com.dalmeren.businesstravel.fragment.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.hotel.HotelOverproofFragment
import com.dalmeren.businesstravel.fragment.hotel.HotelRoomDetailDialogFragment
import com.dalmeren.businesstravel.bean.hotel.HotelRoomDescInfo
import com.dalmeren.businesstravel.hotel.bean.HotelRoomDialogShowInfo
import com.dalmeren.businesstravel.hotel.bean.HotelRoomInfo
import com.dalmeren.businesstravel.hotel.bean.ParameterInfo
import com.dalmeren.businesstravel.bean.hotel.RatePlanInfo
import com.dalmeren.businesstravel.utils.UserConfigUtils
import java.io.Serializable

/**
 * Each row uses R.layout.hotel_item_room_unfold_layout. data is handed to BaseQuickAdapter as its
 * backing list. hotelRoomInfo is the same for every row and supplies hotel ids, contact details,
 * members and room-level fallbacks. isPersonal skips the approval gate and is forwarded to both
 * the reserve screen and the detail dialog.
 */
class HotelRoomInRoomAdapter(
    var data: ArrayList<RatePlanInfo>, private val hotelRoomInfo: HotelRoomInfo,
    private val mHotelDescList: ArrayList<HotelRoomDescInfo>? = arrayListOf(),
    internal val onClickListener: () -> Unit = {}, //查看违反原因点击事件
    private val isPersonal: Boolean
) :
    BaseQuickAdapter<RatePlanInfo, BaseViewHolder>(
        R.layout.hotel_item_room_unfold_layout, data
    ) {

    // Overwritten on every convert call, so after a bind it holds the window code of the row bound
    // last, not of any particular row.
    var windowFlag = ""

    // Every view lookup uses the row's itemView, and views are recycled, so each branch below sets
    // both text and visibility rather than relying on layout defaults. A null item skips the first
    // block but still reaches the supplier, late checkout, breakfast and hourly sections, which
    // then take their hidden or else branches.
    override fun convert(helper: BaseViewHolder, item: RatePlanInfo?) {
        if (item != null) {
            val pfrm = hotelRoomInfo.windowFlag
            // A non-blank room-level flag wins over the plan's own. For example, hotel "" with
            // plan "4" gives "4", while hotel "2" with plan "4" gives "2". If both are null or
            // blank, the result is "".
            windowFlag = if (pfrm.isNullOrBlank()) {
                item.window_flag ?: ""
            } else {
                hotelRoomInfo.windowFlag ?: ""
            }
            // Hidden plans stay in the list but collapse to GONE, so positions and indexes into
            // data are unchanged.
            if (item.show) {
                helper.itemView.visibility = View.VISIBLE
            } else {
                helper.itemView.visibility = View.GONE
            }
            val roomTitle = helper.itemView.findViewById<TextView>(R.id.room_type)
            roomTitle?.let {
                it.text = item.rate_plan_name
            }
            val roomExplain = helper.itemView.findViewById<TextView>(R.id.room_explain)
            roomExplain?.let {
                // Built from breakfast, bed type, occupancy and window text in that order. For
                // example, breakfast "含早", bed "大床", max_live_num "2" and code "1" with the
                // non-Meituan table give "含早  大床  2人可住   部分有窗  ". A null breakfast drops its part
                // and its spacing, and a blank max_live_num uses hotelRoomInfo.maxLiveNumber.
                it.text = (item.breakfast_desc?.plus("  ") ?: "") + "${item.bed_type ?: ""}" + "  " +
                        (if (item.max_live_num.isNullOrBlank()) hotelRoomInfo.maxLiveNumber else item.max_live_num) + "人可住 " + (if (UserConfigUtils.isMeiTuan()) {
                    // The Meituan table only knows codes 0–2, and it reads "0" and "2" the
                    // opposite way from the other table. Any other code yields only spaces.
                    when (windowFlag) {
                        "1" -> {
                            " 部分有窗  "
                        }

                        "2" -> {
                            " 无窗  "
                        }

                        "0" -> {
                            " 有窗  "
                        }

                        else -> {
                            "  "
                        }
                    }
                } else {
                    // The table for other suppliers also maps 4–7 to window kinds. Unknown codes
                    // yield only spaces.
                    when (windowFlag) {
                        "1" -> {
                            "  部分有窗  "
                        }

                        "2" -> {
                            "  有窗  "
                        }

                        "0" -> {
                            "  无窗  "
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
                })
            }

            val timeCancel = helper.itemView.findViewById<TextView>(R.id.time_cancel)
            timeCancel?.let {
                // Codes "0" and "2" show the room_free_cancel rule text and label the row as
                // limited-time cancellation. Code "1" hides that rule and marks the room
                // non-cancellable. Any other value, including null, only clears this label.
                when (item.change_type) {
                    "0", "2" -> {
                        helper.itemView.findViewById<TextView>(R.id.room_free_cancel)?.visibility =
                            View.VISIBLE
                        it.text = "限时取消"
                    }

                    "1" -> {
                        helper.itemView.findViewById<TextView>(R.id.room_free_cancel)?.visibility =
                            View.GONE
                        it.text = "不可取消"
                    }

                    else -> {
                        it.text = ""
                    }
                }
            }

            val sure = helper.itemView.findViewById<TextView>(R.id.sure)
            sure?.let {
                val b = item.confirm_type

                // The if chain always yields a String, even "" for null or unknown codes, so the
                // trailing let always runs and the label is always overwritten.
                b.let {
                    if (b == "0") {
                        "不支持即时确认"
                    } else if (b == "1") {
                        "即时确认"
                    } else {
                        ""
                    }
                }?.let {
                    sure.text = it
                }
            }

            // The confirmation label is shown for every value except "0", including null.
            if (item.confirm_type == "0") {
                helper.itemView.findViewById<TextView>(R.id.sure)?.visibility = View.GONE
            } else {
                helper.itemView.findViewById<TextView>(R.id.sure)?.visibility = View.VISIBLE
            }

            // Visibility is set inside the branch while the text is being chosen. Only
            // invoice_mode "2" shows the front-desk invoice label, and null compares as not equal.
            helper.itemView.findViewById<TextView>(R.id.invoice).text =
                if (item.invoice_mode.equals("2")) {
                    helper.itemView.findViewById<TextView>(R.id.invoice).visibility = View.VISIBLE
                    "前台开票"
                } else {
                    helper.itemView.findViewById<TextView>(R.id.invoice).visibility = View.GONE
                    ""
                }
            val cancel = helper.itemView.findViewById<TextView>(R.id.room_free_cancel)
            cancel?.let {
                // Fills the cancellation rule text whose visibility the change_type branch above
                // controlled.
                cancel.text = item.change_rule
            }

            val price = helper.itemView.findViewById<TextView>(R.id.room_price)
            price?.let {
                price.text = "¥" + item.average_price

            }

            // Built once per bind and captured by both click lambdas below. The hotel and room ids
            // come from hotelRoomInfo, and the plan ids and name come from the item.
            val parameterInfo = ParameterInfo(
                hotel_id = hotelRoomInfo.hotel_id,
                hotel_uuid = hotelRoomInfo.hotel_uuid,
                rate_plan_id = item.rate_plan_id,
                rate_plan_uuid = item.rate_plan_uuid,
                room_type_id = item.room_type_id,
                room_uuid = hotelRoomInfo.room_uuid,
                hotelName = hotelRoomInfo.hotelName,
                hotelAddress = hotelRoomInfo.hotelAddress,
                rate_plan_name = item.rate_plan_name,
                hotelPhone = hotelRoomInfo.hotelPhone,
                hotelLAndL = hotelRoomInfo.hotelLAndL,
                cityId = hotelRoomInfo.cityId,
            )

            val hotelBook = helper.itemView.findViewById<TextView>(R.id.hotel_book)
            hotelBook?.let {
                // The approval gate applies only when all three AppConfig flags equal "1" and the
                // order is not personal. Within it, only an empty, non-null examine id blocks
                // booking. A null id passes through to the reserve screen.
                hotelBook.setOnClickListener {
                    //酒店审批单部分
                    val showApprove = AppConfig.EXAMINE_SHOW == "1"
                    if (showApprove &&
                        AppConfig.USER_EXAMINE == "1" &&
                        AppConfig.RESERVATION_AUTHORITY == "1" &&
                        !isPersonal
                    ) {
                        if (hotelRoomInfo.hotelExamineId != null && hotelRoomInfo.hotelExamineId!!.isEmpty()) {
                            val dialog =
                                CommonDialogFragment.Builder().message("根据您公司的规定，没有选择审批单，仅能查看不能预订。")
                                    .setPositiveButton(
                                        mContext?.getString(R.string.i_know) ?: "",
                                    ) {
                                    }.build()
                            dialog.show(
                                (mContext as HotelDetailActivity).supportFragmentManager, ""
                            )
                            // Ends only this click. The reserve screen is not started, and the
                            // user stays on the detail page after the dialog.
                            return@setOnClickListener
                        }
                    }
                    //以上是酒店审批单部分

                    (mContext as HotelDetailActivity).startActivityForResult(
                        Intent(mContext, HotelReserveActivity::class.java)
                            .putExtra("parameter", parameterInfo)
                            .putExtra("reserve_room_message", item)
                            .putExtra("hotel_examine_id", hotelRoomInfo.hotelExamineId)
                            .putExtra(
                                "max_number",
                                if (item.max_live_num.isNullOrBlank()) hotelRoomInfo.maxLiveNumber
                                else Integer.parseInt(item.max_live_num)
                            )
                            .putExtra(
                                "member", hotelRoomInfo.memberBean as Serializable?
                            ).putExtra(
                                "member_list",
                                hotelRoomInfo.memberListBean as Serializable?
                            )
                            .putExtra("hotel_order_type_for_boolean", isPersonal), 102
                    )
                }
            }

            // Max occupancy uses the same fallback as the reserve launch: the room-level number
            // when max_live_num is blank, otherwise the parsed plan value. isSuperStandards is
            // always "0" here. The room description uses the plan's room_type_desc unless it is
            // blank.
            helper.itemView.setOnClickListener {

                val hotelRoomDialogShowInfo = HotelRoomDialogShowInfo(
                    roomTitle = item.rate_plan_name ?: "",
                    roomFloor = hotelRoomInfo.floor ?: "",
                    roomArea = hotelRoomInfo.area ?: "",
                    maxPeople = if (item.max_live_num.isNullOrBlank()) hotelRoomInfo.maxLiveNumber
                    else Integer.parseInt(item.max_live_num),
                    bedType = item.bed_type ?: "",
                    scopeService = item.change_type ?: "",
                    reserveRoomMessage = parameterInfo,
                    isSuperStandards = "0",
                    mHotelExamineId = hotelRoomInfo.hotelExamineId ?: "",
                    memberList = hotelRoomInfo.memberListBean,
                    member = hotelRoomInfo.memberBean,
                    window = if (UserConfigUtils.isMeiTuan()) {
                        // Reads hotelRoomInfo.windowFlag directly rather than the merged
                        // windowFlag field, so a plan-level window_flag never reaches the dialog.
                        // Null and unknown codes both show the placeholder.
                        when (hotelRoomInfo.windowFlag) {
                            "1" -> {
                                " 部分有窗  "
                            }

                            "2" -> {
                                " 无窗  "
                            }

                            "0" -> {
                                " 有窗  "
                            }

                            null -> {
                                " 暂无  "
                            }

                            else -> {
                                " 暂无  "
                            }
                        }
                    } else {
                        // Null is turned into "" before matching, so missing or unknown codes give
                        // an empty string with no separator. Known codes are prefixed with " ｜ "
                        // for joining to the preceding text.
                        when (hotelRoomInfo.windowFlag ?: "") {
                            "1" -> {
                                " ｜ 部分有窗  "
                            }

                            "2" -> {
                                " ｜ 有窗  "
                            }

                            "0" -> {
                                " ｜ 无窗  "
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
                    roomExplain = if (item.room_type_desc.isNullOrBlank()) hotelRoomInfo.roomExplain
                        ?: "" else item.room_type_desc,
                    hotelRoomFacilities = hotelRoomInfo.hotelRoomFacilities,
                    images = hotelRoomInfo.images,
                    roomDateState = item,
                )
                // The empty lambda means the dialog's callback does nothing in this adapter. The
                // plan's sale_room_prop and the optional description list go to the dialog
                // unchanged.
                HotelRoomDetailDialogFragment.newInstance(
                    hotelRoomDialogShowInfo,
                    mHotelDescList,
                    item.sale_room_prop,
                    {},
                    isPersonal = isPersonal,
                ).show((mContext as HotelDetailActivity).supportFragmentManager, "dialog")
            }

            when {
                // Checked first, so a sold-out plan shows "满" even when allow_booking is also "0".
                // The price turns grey and the book button is disabled.
                item.status == "0" -> {
                    helper.itemView.findViewById<TextView>(R.id.hotel_book)?.text = "满"

                    helper.itemView.findViewById<TextView>(R.id.hotel_book)
                        ?.setBackgroundResource(R.drawable.bg_b9b8b8_4_top_shape)

                    helper.itemView.findViewById<TextView>(R.id.room_price)?.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_b9b8b8)
                    )

                    helper.itemView.findViewById<TextView>(R.id.hotel_book)?.isClickable = false

                    helper.itemView.findViewById<TextView>(R.id.hotel_book)?.isEnabled = false
                }

                // Keeps the normal "预订" label but uses the same grey, disabled styling as the
                // sold-out case.
                item.allow_booking == "0" -> {
                    helper.itemView.findViewById<TextView>(R.id.hotel_book)?.text = "预订"

                    helper.itemView.findViewById<TextView>(R.id.hotel_book)
                        ?.setBackgroundResource(R.drawable.bg_b9b8b8_4_top_shape)

                    helper.itemView.findViewById<TextView>(R.id.room_price)?.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_b9b8b8)
                    )
                    helper.itemView.findViewById<TextView>(R.id.hotel_book)?.isClickable = false

                    helper.itemView.findViewById<TextView>(R.id.hotel_book)?.isEnabled = false
                }

                else -> {
                    // Restores the orange button, the red price and the enabled state. This
                    // matters because a recycled view may still carry a disabled state from
                    // another row.
                    helper.itemView.findViewById<TextView>(R.id.hotel_book)?.text = "预订"
                    helper.itemView.findViewById<TextView>(R.id.hotel_book)
                        ?.setBackgroundResource(R.drawable.bg_fc7436_4_top_shape)

                    helper.itemView.findViewById<TextView>(R.id.room_price)?.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_fe5b59)
                    )
                    helper.itemView.findViewById<TextView>(R.id.hotel_book)?.isClickable = true

                    helper.itemView.findViewById<TextView>(R.id.hotel_book)?.isEnabled = true
                }
            }

            val isOverproof = helper.itemView.findViewById<TextView>(R.id.overproof)
            isOverproof?.let {
                // The violation tag shows only when is_violation is "0". Other values, including
                // null, hide it.
                isOverproof.visibility =
                    if (item.is_violation == "0") {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            // Opens a fragment showing the violation message, with "" when it is null. Its
            // callback forwards to the onClickListener given to the constructor.
            isOverproof?.setOnClickListener {
                HotelOverproofFragment.newInstance(item.violation_msg ?: "", {
                    onClickListener()
                }).show((mContext as HotelDetailActivity).supportFragmentManager, "over")
            }

        }

        // Runs outside the null check, so a null item falls into the else branch. Agreement-price
        // plans (pact "1") show the supplier in agreement_price and hide is_select.
        if (item?.pact == "1") {
            helper.itemView.findViewById<TextView>(R.id.is_select)?.visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.agreement_price)?.visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.agreement_price).text =
                item?.supplier ?: ""
        } else {
            helper.itemView.findViewById<TextView>(R.id.is_select)?.visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.agreement_price)?.visibility = View.GONE
            // For non-agreement plans, is_select shows the supplier only when it has
            // non-whitespace text.
            if (item?.supplier?.isNotBlank() == true) {
                helper.itemView.findViewById<TextView>(R.id.is_select)?.visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.is_select)?.text = item.supplier
            } else {
                helper.itemView.findViewById<TextView>(R.id.is_select)?.visibility = View.GONE
            }

        }
        // These lookups have no safe call, so the layout must contain is_out_time_out,
        // give_breakfast and hour_room. A null or empty description hides the view.
        if (item?.check_out_late_desc?.isNotEmpty() == true) {
            helper.itemView.findViewById<TextView>(R.id.is_out_time_out).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.is_out_time_out).text =
                item.check_out_late_desc
        } else {
            helper.itemView.findViewById<TextView>(R.id.is_out_time_out).visibility = View.GONE
        }
        if (item?.give_breakfast_desc?.isNotEmpty() == true) {
            helper.itemView.findViewById<TextView>(R.id.give_breakfast).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.give_breakfast).text =
                item.give_breakfast_desc
        } else {
            helper.itemView.findViewById<TextView>(R.id.give_breakfast).visibility = View.GONE
        }
        // The hourly badge appears only for hourly_flag "1".
        if (item?.hourly_flag == "1") {
            helper.itemView.findViewById<TextView>(R.id.hour_room).visibility = View.VISIBLE

        } else {
            helper.itemView.findViewById<TextView>(R.id.hour_room).visibility = View.GONE

        }
    }
}
