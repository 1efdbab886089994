package com.dalmeren.businesstravel.activity.hotel

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.adapter.discountcoupon.CouponDetailAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelReserveDetailNewAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.BookOrderResponse
import com.dalmeren.businesstravel.databinding.HotelActivityReserveNewLayoutBinding
import com.dalmeren.businesstravel.fragment.hotel.HotelReserveReadFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ExtendClass
import com.jaychang.st.SimpleText

class HotelReserveNewActivity :
    BaseMvpActivity<HotelReserveNewContract.View, HotelReserveNewPresenter>(),
    HotelReserveNewContract.View {

    private lateinit var _binding: HotelActivityReserveNewLayoutBinding
    private var roomNumber = 1
    private var mMaxNumber = 2
    private var memberId = ""
    private var projectId = "-1"
    private var projectName = ""
    private var cardNoCheck = false
    private var mBookOrderResponse: BookOrderResponse? = null
    private var mExamineId = ""
    private var inTime: String? = ""
    private var outTime: String? = ""
    private var mPresenter: HotelReserveNewPresenter? = null
    private var residueRoomNumber = 9
    private var isPersonal: Boolean = false

    // Fills the reservation screen from the booking order and wires up its click listeners.
    private fun setUIData() {
        // Clamp the remaining-room count to 1..9 for positive input: null, unparsable or 0 becomes
        // 9, and anything above 9 is capped. For example "5" gives 5, "12" gives 9 and "0" gives
        // 9. A negative value passes through unchanged.
        residueRoomNumber =
            if ((mBookOrderResponse?.res_room_num?.toIntOrNull() ?: 9) == 0 || (mBookOrderResponse?.res_room_num?.toIntOrNull()
                    ?: 9) > 9
            ) 9 else mBookOrderResponse?.res_room_num?.toIntOrNull() ?: 9
        // Falls back to 2 guests per room when max_live_num is missing or not a number.
        mMaxNumber = mBookOrderResponse?.max_live_num?.toIntOrNull() ?: 2
        _binding.roomNumber.text = "$roomNumber间（每间最多入住${mMaxNumber}人）"
        _binding.hotelName.text = mBookOrderResponse?.hotel_name ?: ""
        cardNoCheck = mBookOrderResponse?.need_identity_card ?: false
        memberId = mBookOrderResponse?.member_id ?: ""
        try {
            // Both dates are formatted as "yyyy年MM月dd日" so that substring(5) below drops the
            // four-digit year and "年", leaving "MM月dd日".
            inTime = ExtendClass.timeDate(mBookOrderResponse?.in_date ?: "", "yyyy年MM月dd日")
            outTime = ExtendClass.timeDate(mBookOrderResponse?.out_date ?: "", "yyyy年MM月dd日")
            // If a formatted date is shorter than five characters, substring throws and the catch
            // leaves hotelTime unchanged instead of failing the screen.
            _binding.hotelTime.text =
                "${(inTime ?: "").substring(5)} ${mBookOrderResponse?.in_week_txt} - ${
                    (outTime ?: "").substring(
                        5
                    )
                } ${mBookOrderResponse?.out_week_txt}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        _binding.nightNumber.text = "${mBookOrderResponse?.all_night_count ?: ""}晚"
        _binding.roomType.text = mBookOrderResponse?.real_room_name ?: ""

        val RoomInfoBuilder = StringBuilder()
        RoomInfoBuilder.append(mBookOrderResponse?.breakfast_desc ?: "")
        // The area and bed-type separators are added only when that part is non-empty, so missing
        // parts leave no empty slots between them.
        if (!mBookOrderResponse?.real_room_area.isNullOrEmpty()) {
            RoomInfoBuilder.append(" | ")
        }
        RoomInfoBuilder.append(mBookOrderResponse?.real_room_area ?: "")
        if (!mBookOrderResponse?.bed_type.isNullOrEmpty()) {
            RoomInfoBuilder.append(" | ")
        }
        RoomInfoBuilder.append(mBookOrderResponse?.bed_type ?: "")
        RoomInfoBuilder.append(" | ${mBookOrderResponse?.window_desc ?: ""}")
        _binding.breakfastRoomDesc.text =
            RoomInfoBuilder.toString()

        // Only cancel_type "0" gets the cancellable icon; any other value, including null, gets
        // the error icon.
        if (mBookOrderResponse?.cancel_type == "0") {
            _binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.mipmap.hotel_cancel_right_icon),
                null,
                null,
                null
            )
        } else {
            _binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.mipmap.hotel_cancel_error_icon),
                null,
                null,
                null
            )
        }
        _binding.cancelText.text = mBookOrderResponse?.cancel_rule ?: ""
        _binding.orderRule.text = mBookOrderResponse?.hotel_policy ?: ""
        _binding.orderRoomRead.setOnClickListener {
            // The data point is sent before the policy sheet opens.
            mPresenter?.pushDataPoint(
                kv.decodeString("track_id") ?: "",
                "2",
                "hotel_book_must_read"
            )
            HotelReserveReadFragment.newInstance(mBookOrderResponse?.hotel_policy_list ?: arrayListOf())
                .show(
                    supportFragmentManager,
                    "order"
                )
        }
        _binding.price.text =
            SimpleText.from("¥${mBookOrderResponse?.total_price ?: ""}")
                .all("¥")
                .size(12)
        _binding.showPrice.text =
            SimpleText.from("¥${mBookOrderResponse?.nights_total_price ?: ""}")
                .all("¥")
                .size(12)
        _binding.sumPrice.text =
            SimpleText.from("¥${mBookOrderResponse?.total_price ?: ""}")
                .all("¥")
                .size(12)
        _binding.timePriceNumberRecycleView.layoutManager = LinearLayoutManager(this)
        _binding.timePriceNumberRecycleView.adapter =
            HotelReserveDetailNewAdapter(mBookOrderResponse?.night_rates ?: arrayListOf(),roomNumber.toString(),"1")
        // A null service_price_type is treated as "1", which shows the whole-stay service fee once
        // ("x1单"). Any other value shows the per-room-night fee multiplied by night_num.
        if ((mBookOrderResponse?.service_price_type ?: "1") == "1"){
            _binding.priceService.text =
                "¥${mBookOrderResponse?.nights_total_service_price ?: ""}"
            _binding.servicePeople.text =
                "x1单"
        }else{
            _binding.priceService.text =
                "¥${mBookOrderResponse?.single_service_price ?: ""}"
            _binding.servicePeople.text =
                "x${mBookOrderResponse?.night_num}间夜"
        }
        // With an approval id, project and matter come from the order and are locked. Both rows
        // are hidden only when all three fields are empty strings; a null field does not count as
        // empty here.
        if (mExamineId.isNotEmpty()) {
            if (mBookOrderResponse?.project_id?.isEmpty() == true && mBookOrderResponse?.project_name?.isEmpty() == true && mBookOrderResponse?.delivery_remark?.isEmpty() == true) {
                _binding.projectsLayout.visibility = View.GONE
                _binding.matterLayout.visibility = View.GONE
            } else {
                _binding.projectsLayout.visibility = View.VISIBLE
                _binding.matterLayout.visibility = View.VISIBLE
                // The project is shown only when both its id and its name are present. Otherwise
                // it is reset to the "-1"/empty pair.
                if (mBookOrderResponse?.project_id?.isNotEmpty() == true && mBookOrderResponse?.project_name?.isNotEmpty() == true) {
                    _binding.project.isEnabled = false
                    _binding.project.setText(mBookOrderResponse?.project_name ?: "")
                    projectId = mBookOrderResponse?.project_id ?: ""
                    projectName = mBookOrderResponse?.project_name ?: ""
                    _binding.projectsLayout.visibility = View.VISIBLE
                    _binding.project.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                } else {
                    _binding.projectsLayout.visibility = View.GONE
                    projectId = "-1"
                    projectName = ""
                }
                if (mBookOrderResponse?.delivery_remark?.isNotEmpty() == true) {
                    _binding.matter.setText(mBookOrderResponse?.delivery_remark ?: "")
                    _binding.matter.isClickable = false
                    _binding.matter.isEnabled = false
                    _binding.matter.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_333333
                        )
                    )
                } else {
                    _binding.matterLayout.visibility = View.GONE
                }
            }
        } else {
            // Without an approval id, both fields are editable and cleared so that nothing carries
            // over from an earlier order.
            _binding.project.isEnabled = true
            projectId = "-1"
            projectName = ""
            _binding.project.setText("")
            _binding.matter.isClickable = true
            _binding.matter.isEnabled = true
            _binding.matter.setText("")
            // Both rows stay hidden only when both settings are "2". Otherwise each row follows
            // its own setting: "0" and "1" show it, "2" hides it, and other values keep the
            // VISIBLE state set just above.
            if ("2" != CommonSpUtil.getCommonBaseData()?.hotel_project || "2" != CommonSpUtil.getCommonBaseData()?.hotel_travel_matter) {
                // Personal bookings never show the project or matter rows.
                if (!isPersonal) {
                    _binding.projectsLayout.visibility = View.VISIBLE
                    _binding.matterLayout.visibility = View.VISIBLE
                    when (CommonSpUtil.getCommonBaseData()?.hotel_project ?: "") {
                        "0" -> {
                            _binding.projectsLayout.visibility = View.VISIBLE
                        }
                        "1" -> {
                            _binding.projectsLayout.visibility = View.VISIBLE
                        }
                        "2" -> {
                            _binding.projectsLayout.visibility = View.GONE
                        }
                    }
                    when (CommonSpUtil.getCommonBaseData()?.hotel_travel_matter ?: "") {
                        "0" -> {
                            _binding.matterLayout.visibility = View.VISIBLE
                        }
                        "1" -> {
                            _binding.matterLayout.visibility = View.VISIBLE
                        }
                        "2" -> {
                            _binding.matterLayout.visibility = View.GONE
                        }
                    }
                } else {
                    _binding.projectsLayout.visibility = View.GONE
                    _binding.matterLayout.visibility = View.GONE
                }
            } else {
                _binding.projectsLayout.visibility = View.GONE
                _binding.matterLayout.visibility = View.GONE
            }
        }
        // A null or empty coupon list hides the whole coupon section.
        if (!((mBookOrderResponse?.coupon_price_detail?.size ?: 0) > 0)) {
            _binding.couponText.visibility = View.GONE
            _binding.couponPrice.visibility = View.GONE
            _binding.couponPriceDetailRecycleView.visibility = View.GONE
        } else {
            _binding.couponText.visibility = View.VISIBLE
            _binding.couponPrice.visibility = View.VISIBLE
            _binding.couponPriceDetailRecycleView.visibility = View.VISIBLE
            _binding.couponPrice.text = "-¥${mBookOrderResponse?.coupon_total_amount ?: ""}"
            _binding.couponPriceDetailRecycleView.adapter =
                CouponDetailAdapter(mBookOrderResponse?.coupon_price_detail ?: arrayListOf())
        }

        val integral =
            SimpleText.from("${mBookOrderResponse?.total_integral_price ?: ""}积分")
        // The amount is highlighted only when it is non-empty; otherwise the label is just "积分".
        if (mBookOrderResponse?.total_integral_price?.isNotEmpty() == true) {
            integral.all(mBookOrderResponse?.total_integral_price ?: "").textColor(R.color.color_0068ff)
                .all(mBookOrderResponse?.total_integral_price ?: "").bold()
        }
        _binding.integralIntegral.text = integral
        val residue =
            SimpleText.from("${mBookOrderResponse?.member_integral_info?.usable_integral ?: ""}积分")
        if (mBookOrderResponse?.member_integral_info?.usable_integral?.isNotEmpty() == true) {
            residue.all(mBookOrderResponse?.member_integral_info?.usable_integral ?: "").textColor(R.color.color_0068ff)
                .all(mBookOrderResponse?.member_integral_info?.usable_integral ?: "").bold()
        }
        _binding.integralResidue.text = residue
        _binding.integralDescLayout.setOnClickListener {
            // The progress dialog covers the web page launch and is dismissed 150 ms later through
            // the view's message queue.
            showProDialog()
            startActivity(
                Intent(
                    this,
                    CommonWebViewActivity::class.java
                ).putExtra("url", "https://www.travel-app.example/hotel/jifen/rule/rule.html").putExtra("title", "积分规则")
            )
            _binding.integralDescLayout.postDelayed({
                dismissProDialog()
            }, 150)
        }
    }

    companion object
}
