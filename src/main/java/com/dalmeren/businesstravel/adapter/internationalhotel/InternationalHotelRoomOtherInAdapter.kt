/*
 * Binds each hotel rate plan to one row of a list: name, price, breakfast, occupancy,
 * cancellation, points, tax, tags, remaining rooms, picture and a booking button. The list library
 * calls convert for every row it shows and passes it a reused row view. So each bind sets every
 * view it touches again, in both its branches, and clears any state left from the last bind. A row
 * ends up in one of three states: sold out, not bookable or bookable. Tapping the button hands the
 * plan to onclickOrder, and tapping anywhere else on the row opens the room detail screen.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelRoomDetailActivity
import com.dalmeren.businesstravel.bean.internationalhotel.RatePlanInfo
import com.dalmeren.businesstravel.bean.internationalhotel.TransmitRatePlanInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelRoomOtherLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.ImageUtil
import com.jaychang.st.SimpleText
import java.io.Serializable
import kotlin.text.toIntOrNull

/**
 * The same list is passed to the base adapter as its data. onclickOrder gets the plan uuid, the
 * max occupancy string and the plan, and by default does nothing.
 */
class InternationalHotelRoomOtherInAdapter(
    var data: ArrayList<RatePlanInfo>,
    private val onclickOrder:
        (String,
        String,
            RatePlanInfo) -> Unit = { _, _, _ -> }
) :
    BaseQuickAdapter<RatePlanInfo, BaseViewHolder>(
        R.layout.item_international_hotel_room_other_layout, data
    ) {

    // A null item still reaches the room count, picture, button styling and row click code below,
    // through safe calls. With every field missing it gets the bookable styling, because neither
    // the "-1" nor the "0" check matches null.
    override fun convert(
        helper: BaseViewHolder, item: RatePlanInfo?
    ) {
        val binding = ItemInternationalHotelRoomOtherLayoutBinding.bind(helper.itemView)
        if (item != null) {
            // Rows whose show flag is false are hidden but still fully bound, so they are ready if
            // the flag changes and the row is bound again.
            if (item.show) {
                helper.itemView.visibility = View.VISIBLE
            } else {
                helper.itemView.visibility = View.GONE
            }
            //房型名称
            binding.roomType?.text = item.room_name_cn ?: ""
            //价格
            binding.roomPrice?.text = SimpleText.from("¥" + item.low_price).all("¥").size(16)
            // Missing uuid or occupancy values are passed as empty strings. The listener is set on
            // every bind, but it only fires while the layout is enabled, and that is decided
            // further down.
            binding.hotelBookLayout?.setOnClickListener {
                onclickOrder.invoke(item.rate_plan_uuid ?: "", item.total_max_live_num ?: "", item)
            }
            //早餐
            binding.breakfastText.text = item.breakfast_desc ?: ""
            //最多入住
            binding.maxPeople.text = "最多入住：${item.total_max_live_num}人"
            // Only cancel_type "1" gets the no-cancel icon; any other value, null included, gets
            // the cancel icon. Both branches show the same cancel_desc text.
            if (item.cancel_type == "1") {
                binding.cancelText.text = item.cancel_desc ?: ""
                binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.hotel_room_no_cancel_text_icon
                    ), null, null, null
                )
            } else {
                binding.cancelText.text = item.cancel_desc ?: ""
                binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.hotel_room_cancel_text_icon
                    ), null, null, null
                )
            }
            //积分数
            binding.integralNumber.text = item.order_integral_desc ?: ""
            //税费
            binding.tax.text = item.price_desc ?: ""

            //此房型的标签(立即确认，积分，协议房)
            val list = ArrayList<String>()
            // confirm_desc becomes a tag only when it is exactly "立即确认". Tags keep this order:
            // confirm, points, protocol. For example, confirm "立即确认", no points label and a
            // protocol description give two tags, in that order.
            if (item.confirm_desc != null && item.confirm_desc.length > 0) {
                if(item.confirm_desc=="立即确认") {
                    list.add(item.confirm_desc)
                }
            }
            if (item.integral_label != null && item.integral_label.length > 0) {
                list.add(item.integral_label)
            }
            if (item.protocol_type_desc != null && item.protocol_type_desc.length > 0) {
                list.add(item.protocol_type_desc)
            }

            if (list.isEmpty()) {
                //不存在 直接隐藏
                binding.hotelLabelFlex.visibility = View.GONE
            } else {
                //存在 遍历全部添加
                binding.hotelLabelFlex.visibility = View.VISIBLE
                // Reused rows keep the tag views from their last bind, so they must be removed
                // here, or tags would pile up each time the row is shown.
                binding.hotelLabelFlex.removeAllViews()
                // index counts the tags added so far, so each new tag goes in at the end and the
                // list order is kept.
                var index = 0

                // A sold-out plan (room_count "-1") or a plan that cannot be booked (allow_booking
                // "0") uses the grey tag layout; all other plans use the normal one.
                list.forEach { labelName ->
                    if (item.room_count == "-1") {
                        //无房
                        initLabelView(
                            binding.hotelLabelFlex, labelName, index,
                            R.layout.item_international_hotel_no_allow_booking_flexbox_layout
                        )
                    } else {
                        //有房

                        if (item.allow_booking == "0") {
                            //不可预订
                            initLabelView(
                                binding.hotelLabelFlex, labelName, index,
                                R.layout.item_international_hotel_no_allow_booking_flexbox_layout
                            )
                        } else {
                            //可预订
                            initLabelView(
                                binding.hotelLabelFlex, labelName, index,
                                R.layout.item_international_hotel_flexbox_layout
                            )
                        }
                    }
                    index++
                }

            }
            // The over-standard marker appears only when is_violation is "0". Its click listener
            // is set either way, but a GONE view cannot be tapped.
            if (item.is_violation == "0") {
                binding.overproof.visibility = View.VISIBLE
            } else {
                binding.overproof.visibility = View.GONE
            }
            binding.overproof.setOnClickListener {
                // The cast means the adapter's context must be an AppCompatActivity, or tapping
                // the marker throws. The positive button's handler is empty.
                CommonDialogFragment.Builder().header("超标提醒")
                    .message(item.violation_msg ?: "")
                    .setPositiveButton(mContext.getString(R.string.i_know)) {
                    }.build().show((mContext as AppCompatActivity).supportFragmentManager, "")
            }

            // In both branches the protocol image and text stay GONE. The text is filled in only
            // when a description exists.
            if (item.protocol_type_desc == null || item.protocol_type_desc.isEmpty()) {
                binding.protocolImage.visibility = View.GONE
                binding.protocolTv.visibility = View.GONE
            } else {
                binding.protocolImage.visibility = View.GONE
                binding.protocolTv.visibility = View.GONE
                binding.protocolTv.text = item.protocol_type_desc ?: ""
            }


            // Only pay_type "0" shows pay-at-hotel; any other value, null included, shows online
            // payment.
            if (item.pay_type == "0") {
                binding.hotelPayTypeText.text = "现付"
            } else {
                binding.hotelPayTypeText.text = "在线付"
            }

        }


        // Null or non-numeric counts become 0 and are hidden. For example, "3" shows "剩3间", while
        // "10", "0" and "-1" hide the count, so only 1 to 9 rooms left are shown.
        if ((item?.room_count?.toIntOrNull() ?: 0) in 1..9) {
            binding.numTv.visibility = View.VISIBLE
            binding.numTv.text = "剩" + (item?.room_count ?: "") + "间"
        } else {
            binding.numTv.visibility = View.GONE
        }
        //显示图片
        ImageUtil.displayImage(binding.smartImage, item?.hero_img ?: "", 7)

        // This branch sets the sold-out state: all text grey, a grey button reading "订完" at 14sp,
        // and the booking layout disabled. The not-bookable branch below uses the same grey
        // styling but keeps "订" at 18sp. Only the bookable branch gives colours and turns clicks
        // back on.
        if (item?.room_count == "-1") {
            //无房

            binding.roomPrice?.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            binding.roomType?.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            binding.breakfastText?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_999999
                )
            )
            binding.maxPeople?.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            binding.cancelText?.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            binding.integralNumber?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_999999
                )
            )
            binding.tax?.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            binding.hotelBook?.setBackgroundResource(R.drawable.bg_999999_8_top_shape)
            binding.hotelPayTypeText?.setBackgroundResource(R.drawable.bg_white_8_99999_1_bottom_shape)
            binding.hotelBook?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.hotelBook?.text = "订完"
            binding.hotelBook?.textSize = 14f
            binding.hotelPayTypeText?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_999999
                )
            )
            // Disabling the layout stops the onclickOrder listener set above from firing for
            // sold-out plans.
            binding.hotelBookLayout?.isClickable = false
            binding.hotelBookLayout?.isEnabled = false
        } else {
            //有房间

            if (item?.allow_booking == "0") {
                //不可预订 全部灰色

                binding.roomPrice?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_999999
                    )
                )
                binding.roomType?.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                binding.breakfastText?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_999999
                    )
                )
                binding.maxPeople?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_999999
                    )
                )
                binding.cancelText?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_999999
                    )
                )
                binding.integralNumber?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_999999
                    )
                )
                binding.tax?.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                binding.hotelBook?.setBackgroundResource(R.drawable.bg_999999_8_top_shape)
                binding.hotelPayTypeText?.setBackgroundResource(R.drawable.bg_white_8_99999_1_bottom_shape)
                binding.hotelBook?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                binding.hotelBook?.text = "订"
                binding.hotelBook?.textSize = 18f
                binding.hotelPayTypeText?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_999999
                    )
                )
                // Not-bookable plans are disabled the same way, so a grey button never starts an
                // order.
                binding.hotelBookLayout?.isClickable = false
                binding.hotelBookLayout?.isEnabled = false
            } else {
                //可预订 按钮是亮色的

                binding.roomPrice?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_0c66e7
                    )
                )
                binding.roomType?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
                binding.breakfastText?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_208cff
                    )
                )
                binding.maxPeople?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_40c49c
                    )
                )
                binding.cancelText?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_1daf87
                    )
                )
                binding.integralNumber?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_ef6e33
                    )
                )
                binding.tax?.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                binding.hotelBook?.setBackgroundResource(R.drawable.bg_0c66e7_8_top_shape)
                binding.hotelPayTypeText?.setBackgroundResource(R.drawable.bg_white_8_0c66e7_1_bottom_shape)
                binding.hotelBook?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                binding.hotelBook?.text = "订"
                binding.hotelBook?.textSize = 18f
                binding.hotelPayTypeText?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_0c66e7
                    )
                )
                // Turning clickable and enabled back on is needed because the reused row may have
                // been disabled in an earlier bind.
                binding.hotelBookLayout?.isClickable = true
                binding.hotelBookLayout?.isEnabled = true
            }
        }


        // This listener is on the whole row, so the detail screen opens even for sold-out or
        // not-bookable plans. Only the booking layout is disabled in those states.
        helper.itemView.setOnClickListener {
            mContext.startActivity(
                Intent(mContext, InternationalHotelRoomDetailActivity::class.java).apply {
                    putExtra(
                        "international_hotel_room_detail", TransmitRatePlanInfo().apply {
                            room_name_cn = item?.room_name_cn ?: ""
                            hero_img = item?.hero_img ?: ""
                            area = item?.area ?: ""
                            window_flag = item?.window_flag ?: ""
                            breakfast_desc = item?.breakfast_desc ?: ""
                            total_max_live_num = item?.total_max_live_num ?: ""
                            // Missing lists become new empty ArrayLists, so the detail screen
                            // never gets null for bed types, cancel policies or images.
                            bed_type_list = item?.bed_type_list ?: ArrayList()
                            cancel_type = item?.cancel_type ?: ""
                            cancel_desc = item?.cancel_desc ?: ""
                            cancel_policy_list = item?.cancel_policy_list ?: ArrayList()
                            image_list = item?.image_list ?: ArrayList()
                        } as Serializable
                    )
                })
        }

    }


    // Inflates a tag layout with no parent and writes the label into its label_name TextView, so
    // every layout passed in must contain that id. It then inserts the tag at the given position
    // in the flex container.
    private fun initLabelView(labelView: FlexboxLayout, labelName: String, index: Int, res: Int) {
        //加载对应的标签布局
        val view = View.inflate(mContext, res, null)
        view.findViewById<TextView>(R.id.label_name).text = labelName
        labelView.addView(view, index)
    }


}
