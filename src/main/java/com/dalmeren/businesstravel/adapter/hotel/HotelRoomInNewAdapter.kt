/*
 * Turns each rate plan of one hotel room type into a list row and sends taps on that row to other
 * screens. The list library calls convert for every row it binds. convert fills in the breakfast,
 * cancel rule, tags, remaining rooms, price and highlight labels, then attaches the click
 * handlers. Tapping the row or the cancel-rule text opens the room detail screen with the same
 * extras; the cancel-rule tap also sets an isOpenDetail flag. The book button opens the
 * reservation screen for a result. Every handler reads the room-level HotelRoomOutInfo given to
 * the constructor together with the tapped plan.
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
import com.dalmeren.businesstravel.activity.hotel.HotelReserveNewActivity
import com.dalmeren.businesstravel.activity.hotel.roomdetail.HotelRoomDetailActivity
import com.dalmeren.businesstravel.bean.hotel.HotelRoomDialogShowInfo
import com.dalmeren.businesstravel.bean.hotel.HotelRoomOutInfo
import com.dalmeren.businesstravel.bean.hotel.ParameterInfo
import com.dalmeren.businesstravel.bean.hotel.RatePlanInfo
import com.dalmeren.businesstravel.bean.hotel.RatePlanInfoNew
import com.dalmeren.businesstravel.databinding.HotelItemRoomInNewLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.jaychang.st.SimpleText
import java.io.Serializable

/**
 * mHotelRoomOutInfo holds the hotel and room data that every row shares. requestCode is passed
 * unchanged to startActivityForResult when a plan is booked, so the host activity's result
 * callback receives that code.
 */
class HotelRoomInNewAdapter(data: ArrayList<RatePlanInfoNew>, private val mHotelRoomOutInfo: HotelRoomOutInfo,val requestCode:Int) :
    BaseQuickAdapter<RatePlanInfoNew, BaseViewHolder>(
        R.layout.hotel_item_room_in_new_layout,
        data) {

    /**
     * Keeps its own reference to the list passed in. convert compares each row's position with
     * this list's size to hide the divider under the last row, so it must be the same list the
     * adapter shows.
     */
    var data: ArrayList<RatePlanInfoNew> = data

    /**
     * Runs on every bind, including when a recycled row is reused, so each optional view is set to
     * visible on one branch and gone on the other. item is nullable, which is why the code falls
     * back to empty strings and lists throughout.
     */
    override fun convert(helper: BaseViewHolder, item: RatePlanInfoNew?) {
        // 查找 Holder
        val binding: HotelItemRoomInNewLayoutBinding = HotelItemRoomInNewLayoutBinding.bind(helper.itemView)
        //早餐
       if (item?.breakfast_desc?.contains("无早") == true) {
            // A breakfast description that contains "无早" is drawn in the grey color. Any other
            // text, including a null description, is drawn in the blue color.
            binding.giveBreakfast.setTextColor(ContextCompat.getColor(mContext, R.color.color_3e3e3e))
        } else {
            binding.giveBreakfast.setTextColor(ContextCompat.getColor(mContext, R.color.color_004a9d))
        }
        binding.giveBreakfast.text = item?.breakfast_desc ?: ""
        //取消规则
        binding.timeCancel.text = item?.cancel_rule?.desc ?: ""

        //活动标签
        val tag = !item?.product_label.isNullOrEmpty()
        // The tag is shown only when product_label is non-null and non-empty. Otherwise it is
        // hidden, so a recycled row does not keep an earlier label.
        if (tag) {
            binding.isSelect.visibility = View.VISIBLE
            binding.isSelect.text = item?.product_label ?: ""
        } else
            binding.isSelect.visibility = View.GONE

        //积分标签
        if (!item?.integral_desc.isNullOrEmpty()) {
            binding.integralNumber.visibility = View.VISIBLE
            binding.integralNumber.text = item?.integral_desc ?: ""
        } else
            binding.integralNumber.visibility = View.GONE

        //入住（儿童入住）
        val bookingRule = item?.booking_rule?.booking_rule_desc
        // Only the first booking rule description appears in the row; the full list goes to the
        // detail screen.
        if (bookingRule != null && bookingRule.size > 0) {
            binding.bookRuleDescText.visibility = View.VISIBLE
            binding.bookRuleDescText.text = bookingRule.get(0)
        } else
            binding.bookRuleDescText.visibility = View.GONE
        //剩几间
        if (item?.room_nums == "0" || item?.room_nums == "-1")
            binding.numTv.visibility = View.GONE
        else {
            // The values "0" and "-1" have already hidden the count. Other values are parsed and
            // shown when they are 9 or less, so "5" shows "剩5间" while "12" hides it. A value that
            // does not parse counts as 0 and is therefore shown.
            if ((item?.room_nums?.toIntOrNull() ?: 0) <= 9) {
                binding.numTv.text = "剩" + (item?.room_nums ?: "") + "间"

                binding.numTv.visibility = View.VISIBLE
            } else
                binding.numTv.visibility = View.GONE
        }

        // Puts "¥" in front of low_price and styles every "¥" at size 16. For example, a low_price
        // of "320" shows as ¥320 with the sign resized.
        binding.roomPrice.text =
             SimpleText.from("¥" + item?.low_price)
                .all("¥")
                 .size(16)

        val lightspots = item?.lightspot
        if (lightspots != null && lightspots.size > 0) {
            binding.hotelLabelFlex.visibility = View.VISIBLE
            // Clears the labels left from an earlier bind before adding new ones. The
            // FlexboxLayout belongs to a recycled row and would otherwise collect duplicates.
            binding.hotelLabelFlex.removeAllViews()
            // The loop variable shadows the row's item, so inside the loop item is a label string.
            // Passing the index keeps the labels in list order.
            for((index, item) in lightspots.withIndex()){
                initLabelView(binding.hotelLabelFlex, item,index)
            }
        } else
            binding.hotelLabelFlex.visibility = View.GONE
        //跳转到房型详情
        helper.itemView.setOnClickListener {
            // rate_plan_uuid, arrive_time and leave_time are sent empty, while the plan's
            // rate_plan_uuid goes into dt_rate_plan_id. The hotel's phone numbers are joined with
            // commas into one string.
            val parameter = ParameterInfo(hotel_id = mHotelRoomOutInfo.mHotelRoomForPeople?.hotelId,
                rate_plan_uuid ="",
                rate_plan_id =item?.rate_plan_id,
                dt_rate_plan_id=item?.rate_plan_uuid,
                hotel_address = mHotelRoomOutInfo.mHotelRoomForPeople?.hotelAddress,
                hotel_name = mHotelRoomOutInfo.mHotelRoomForPeople?.hotel_name,
                roomName = mHotelRoomOutInfo.roomName,
                arrive_time = "",
                leave_time = "",
                hotelPhone = mHotelRoomOutInfo.mHotelRoomForPeople?.hotelPhone?.joinToString(","),
                hotelLAndL = mHotelRoomOutInfo.mHotelRoomForPeople?.hotelLAndL,
                hotelCityId = mHotelRoomOutInfo.mHotelRoomForPeople?.cityId)

                // The detail screen receives the display data, the parameter, the invoice fields
                // wrapped in RatePlanInfo and the whole room info. When room_nums is null, the
                // room count sent is "9".
                if (mContext != null) {
                        mContext.startActivity(Intent(mContext, HotelRoomDetailActivity::class.java)
                            .putExtra("hotel_room_show_detail",
                                HotelRoomDialogShowInfo(mHotelRoomOutInfo,
                                    item?.integral ?: "",
                                    item?.integral_rights_list ?: arrayListOf(),
                                    item?.low_price ?: "",
                                    item?.booking_rule?.booking_rule_desc ?: arrayListOf(),
                                    item?.confirm_desc ?: "",
                                    item?.cancel_rule_list ?: arrayListOf(),
                                    item?.cancel_rule,
                                    roomNumbers = item?.room_nums ?: "9"))
                            .putExtra("parameter", parameter)
                            .putExtra("reserve_room_message", RatePlanInfo(item?.invoice?.invoice_type, "", item?.invoice?.invoice_mode, mHotelRoomOutInfo.roomName))
                            .putExtra("hotelRoomOutInfo_new", mHotelRoomOutInfo))
                }

        }

        //查看政策
        binding.timeCancel.setOnClickListener {
            // Builds the same parameter and extras as the row click. The only difference is the
            // isOpenDetail flag, which is set to true.
            val parameter = ParameterInfo(hotel_id = mHotelRoomOutInfo.mHotelRoomForPeople?.hotelId,
                rate_plan_uuid ="",
                rate_plan_id =item?.rate_plan_id,
                dt_rate_plan_id=item?.rate_plan_uuid,
                hotel_address = mHotelRoomOutInfo.mHotelRoomForPeople?.hotelAddress,
                hotel_name = mHotelRoomOutInfo.mHotelRoomForPeople?.hotel_name,
                roomName = mHotelRoomOutInfo.roomName,
                arrive_time = "",
                leave_time = "",
                hotelPhone = mHotelRoomOutInfo.mHotelRoomForPeople?.hotelPhone?.joinToString(","),
                hotelLAndL = mHotelRoomOutInfo.mHotelRoomForPeople?.hotelLAndL,
                hotelCityId = mHotelRoomOutInfo.mHotelRoomForPeople?.cityId)

                if (mContext != null) {
                        mContext.startActivity(Intent(mContext, HotelRoomDetailActivity::class.java)
                            .putExtra("hotel_room_show_detail",
                                HotelRoomDialogShowInfo(mHotelRoomOutInfo,
                                    item?.integral ?: "",
                                    item?.integral_rights_list ?: arrayListOf(),
                                    item?.low_price ?: "",
                                    item?.booking_rule?.booking_rule_desc ?: arrayListOf(),
                                    item?.confirm_desc ?: "",
                                    item?.cancel_rule_list ?: arrayListOf(),
                                    item?.cancel_rule,
                                    roomNumbers = item?.room_nums ?: "9"))
                            .putExtra("parameter", parameter)
                            .putExtra("reserve_room_message", RatePlanInfo(item?.invoice?.invoice_type, "", item?.invoice?.invoice_mode, mHotelRoomOutInfo.roomName))
                            .putExtra("hotelRoomOutInfo_new", mHotelRoomOutInfo)
                            .putExtra("isOpenDetail", true))
                }
        }
        //超标
        if (item?.violation?.violation == true)
            // The marker is shown only when violation.violation is true; a null violation hides
            // it.
            binding.overproof.visibility = View.VISIBLE
        else
            binding.overproof.visibility = View.GONE
        // Tapping the marker shows a CommonDialogFragment with the violation message, or an empty
        // message when that is null. Its single button has an empty handler.
        binding.overproof.setOnClickListener {
            val notifyDeleteFragment: CommonDialogFragment =
                CommonDialogFragment.Builder()
                    .message( item?.violation?.violation_msg?:"")
                    .setPositiveButton("知道了") {}.build()
            // This cast requires the adapter's context to be an AppCompatActivity. Any other
            // context makes the cast throw when the marker is tapped.
            val fragmentManager = (mContext as AppCompatActivity).supportFragmentManager
            notifyDeleteFragment.show(fragmentManager, "")
        }

        // Uses INVISIBLE rather than GONE for the last row's divider, so the row keeps its height.
        // For example, with three plans the row at position 2 hides the divider and positions 0
        // and 1 show it.
        if (helper.adapterPosition == data.size - 1) {
            binding.line1.visibility = View.INVISIBLE
        } else
            binding.line1.visibility = View.VISIBLE
        //预定
        binding.hotelBook.setOnClickListener {
                    // Booking casts the context to AppCompatActivity and starts the reservation
                    // screen for a result with requestCode. max_number falls back to 2 when
                    // maxLiveNumber does not parse as an integer. The member, the member list and
                    // the personal flag are cast to Serializable and are null when absent.
                    val parameter = ParameterInfo(
                        hotel_id = mHotelRoomOutInfo.mHotelRoomForPeople?.hotelId,
                        rate_plan_uuid ="",
                        rate_plan_id =item?.rate_plan_id,
                        dt_rate_plan_id=item?.rate_plan_uuid,
                        hotel_address = mHotelRoomOutInfo.mHotelRoomForPeople?.hotelAddress,
                        hotel_name = mHotelRoomOutInfo.mHotelRoomForPeople?.hotel_name,
                        roomName = mHotelRoomOutInfo.roomName,
                        arrive_time = "",
                        leave_time = "",
                        hotelPhone = mHotelRoomOutInfo.mHotelRoomForPeople?.hotelPhone?.joinToString(
                            ","),
                        hotelLAndL = mHotelRoomOutInfo.mHotelRoomForPeople?.hotelLAndL,
                        hotelCityId = mHotelRoomOutInfo.mHotelRoomForPeople?.cityId
                    )

                    (mContext as AppCompatActivity).startActivityForResult(
                        Intent(
                            mContext,
                            HotelReserveNewActivity::class.java
                        )
                            .putExtra("parameter", parameter)
                            .putExtra(
                                "reserve_room_message",
                                RatePlanInfo(
                                    item?.invoice?.invoice_type,
                                    "",
                                    item?.invoice?.invoice_mode,
                                    mHotelRoomOutInfo.roomName
                                )
                            )
                            .putExtra("hotel_examine_id", mHotelRoomOutInfo.mHotelRoomForPeople?.mExamineId)
                            .putExtra(
                                "hotel_examine_number",
                                mHotelRoomOutInfo.mHotelRoomForPeople?.hotelExamineNumber
                            )
                            .putExtra("max_number", mHotelRoomOutInfo.maxLiveNumber.toIntOrNull() ?: 2)
                            .putExtra("member", mHotelRoomOutInfo.mHotelRoomForPeople?.memberBean as Serializable?)
                            .putExtra("member_list", mHotelRoomOutInfo.mHotelRoomForPeople?.memberListInfo as Serializable?)
                            .putExtra("hotel_order_type_for_boolean",
                                mHotelRoomOutInfo.mHotelRoomForPeople?.isPersonal as Serializable?),requestCode)

        }
    }


    /**
     * Inflates one label view for each highlight, sets its text and inserts it into the flex
     * container at the given index.
     */
    private fun initLabelView(labelView: FlexboxLayout, labelName: String,index:Int) {
        val view: View = View.inflate (mContext,R.layout.item_hotel_lab_flexbox_layout,null)
        view.findViewById<TextView>(R.id.label_name).text= labelName
            labelView.addView(view,index)
    }

}
