package com.dalmeren.businesstravel.activity.hotel

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.adapter.discountcoupon.CouponDetailAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelReserveDetailAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.BookOrderResponse
import com.dalmeren.businesstravel.bean.hotel.RatePlanInfo
import com.dalmeren.businesstravel.databinding.HotelActivityReserveLayoutBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ExtendClass

class HotelReserveActivity : BaseMvpActivity<HotelReserveContract.View, HotelReservePresenter>(),
    HotelReserveContract.View {

    companion object

    private var roomNumber: Int = 1
    private var memberId = ""
    private var cardNoCheck = false
    private var isPersonal = false
    private lateinit var _binding: HotelActivityReserveLayoutBinding
    private var mBookOrderResponse: BookOrderResponse? = null
    private var mRatePlanInfo: RatePlanInfo? = null
    private var mPresenter: HotelReservePresenter? = null
    private var projectId = "-1"
    private var projectName = ""
    private var mExamineId = ""
    private var inTime: String? = ""
    private var outTime: String? = ""


    private fun setUIData() {
        _binding.hotelName.text = mBookOrderResponse?.hotel_name ?: ""

        // When the field is absent, no identity-card check is required.
        cardNoCheck = mBookOrderResponse?.need_identity_card ?: false
        memberId = mBookOrderResponse?.member_id ?: ""

        _binding.roomType.text = mRatePlanInfo?.rate_plan_name

        _binding.breakfast.text = mBookOrderResponse?.breakfast_desc

        // With hotel_core_version "2", window_flag "0" means the room has a window and any other
        // value, null included, shows 无窗. Under the other mapping below, "0" means no window, so
        // the two tables must not be merged.
        if ("2" == CommonSpUtil.commonBaseData?.hotel_core_version) {
            when (mBookOrderResponse?.window_flag) {
                "0" -> {
                    _binding.windowForRoom.text = "  ｜ 有窗"
                }

                "1" -> {
                    _binding.windowForRoom.text = "  ｜ 部分有窗"
                }

                else -> {
                    _binding.windowForRoom.text = "  ｜ 无窗"
                }
            }
        } else {
            // Null becomes "", so a missing or unlisted flag (such as "3") leaves the window label
            // blank instead of guessing.
            when (mBookOrderResponse?.window_flag ?: "") {
                "0" -> _binding.windowForRoom.text = " ｜ 无窗"
                "1" -> _binding.windowForRoom.text = " ｜ 部分有窗"
                "2" -> _binding.windowForRoom.text = " ｜ 有窗"
                "4" -> _binding.windowForRoom.text = " ｜ 内窗"
                "5" -> _binding.windowForRoom.text = " ｜ 天窗"
                "6" -> _binding.windowForRoom.text = " ｜ 封闭窗"
                "7" -> _binding.windowForRoom.text = " ｜ 飘窗"
                else -> {
                    _binding.windowForRoom.text = ""
                }
            }
        }

        // Kept in a try so that a malformed in_date or out_date, or a formatted string shorter
        // than five characters, only leaves hotelTime unchanged. inTime and outTime may already be
        // updated when that happens.
        try {
            inTime = ExtendClass.timeDate(
                mBookOrderResponse?.in_date ?: "",
                "yyyy年MM月dd日"
            )
            outTime = ExtendClass.timeDate(
                mBookOrderResponse?.out_date ?: "",
                "yyyy年MM月dd日"
            )
            // substring(5) drops the "yyyy年" prefix (four digits plus 年), so "yyyy年MM月dd日" is
            // shown as "MM月dd日".
            _binding.hotelTime.text = inTime?.substring(5) +
                    "(" + mBookOrderResponse?.in_week_txt + "入住)-" + outTime?.substring(5) +
                    "(" + mBookOrderResponse?.out_week_txt + "离店)" + " 共" + mBookOrderResponse?.all_night_count + "晚"
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        if (!mBookOrderResponse?.cancel_rule.isNullOrEmpty()) {
            _binding.cancelExplain.visibility = View.VISIBLE
            _binding.cancelExplain.text = mBookOrderResponse?.cancel_rule
        } else {
            _binding.cancelExplain.visibility = View.GONE
        }
        // cancel_type "0" and "2" are both limited-time cancellation. Every other value, including
        // null, gets the no-cancel icon and hides the text.
        if (mBookOrderResponse?.cancel_type == "0" || mBookOrderResponse?.cancel_type == "2") {
            _binding.cancelIs.setImageResource(R.mipmap.hotel_reserve_cancel)
            _binding.cancelText.visibility = View.VISIBLE
        } else {
            _binding.cancelIs.setImageResource(R.mipmap.hotel_reserve_no_cancel)
            _binding.cancelText.visibility = View.GONE
        }
        _binding.cancelText.text = when (mBookOrderResponse?.cancel_type) {
            "0" -> "限时取消"
            "1" -> "不可取消"
            "2" -> "限时取消"
            else -> ""
        }
        // The tap only records a tracking point. A missing track_id is sent as "".
        _binding.reserveReadLayout.setOnClickListener {
            mPresenter?.pushDataPoint(
                kv.decodeString("track_id") ?: "",
                "2", "hotel_book_must_read"
            )
        }

        //支付方式
        _binding.payType.text = when (mBookOrderResponse?.pay_type) {
            "0" -> "前台现付"
            "1" -> "公司支付"
            "2" -> "担保"
            else -> ""
        }

        //总价
        _binding.price.text = "¥" + (mBookOrderResponse?.total_price)

        //展示价
        _binding.showPrice.text = "¥" + (mBookOrderResponse?.nights_total_price ?: "")

        _binding.timePriceNumberRecycleView.layoutManager =
            LinearLayoutManager(this)
        _binding.timePriceNumberRecycleView.adapter =
            HotelReserveDetailAdapter(mBookOrderResponse?.night_rates ?: ArrayList(),roomNumber.toString(),"1")


        // A missing service_price_type counts as "1", which charges the service fee once per
        // order. Any other value charges it per room-night.
        if ((mBookOrderResponse?.service_price_type ?: "1") == "1") {
            _binding.priceService.text = "¥" + (mBookOrderResponse?.nights_total_service_price ?: "")
            _binding.servicePeople.text = "x1单"
        } else { //间夜
            _binding.priceService.text = "¥" + (mBookOrderResponse?.single_service_price ?: "")
            _binding.servicePeople.text = "x${mBookOrderResponse?.night_num}间夜"
        }

        //项目&快递
        if (mExamineId.length > 0) {
            // When an examine id is present, project and remark come from the order and are
            // locked. The section is hidden only when all three fields are non-null and empty. A
            // null field keeps the section visible.
            if (mBookOrderResponse?.project_id?.isEmpty() == true && mBookOrderResponse?.project_name?.isEmpty() == true && mBookOrderResponse?.delivery_remark?.isEmpty() == true) {
                _binding.projectLayout.visibility = View.GONE
            } else {
                _binding.projectLayout.visibility = View.VISIBLE
                if (!mBookOrderResponse?.project_id.isNullOrEmpty() && !mBookOrderResponse?.project_name.isNullOrEmpty()) {
                    _binding.view68.visibility = View.VISIBLE
                    // Disabled so the project preset by the order cannot be changed.
                    _binding.projectsLayout.isEnabled = false
                    _binding.project.text = mBookOrderResponse?.project_name ?: ""
                    projectId = mBookOrderResponse?.project_id ?: ""
                    projectName = mBookOrderResponse?.project_name ?: ""
                    _binding.projectsLayout.visibility = View.VISIBLE
                    _binding.line4.visibility = View.VISIBLE
                    // Removes the end drawable so the row no longer looks selectable.
                    _binding.project.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                } else {
                    _binding.projectsLayout.visibility = View.GONE
                    _binding.line4.visibility = View.GONE
                    // "-1" is the same value projectId starts with and stands for no project.
                    projectId = "-1"
                    projectName = ""
                }

                if (!mBookOrderResponse?.delivery_remark.isNullOrEmpty()) {
                    _binding.matter.setText(mBookOrderResponse?.delivery_remark ?: "")
                    _binding.matter.isClickable = false
                    _binding.matter.isEnabled = false
                    _binding.matter.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                } else {
                    // view68 is hidden here because it was only made visible when the order
                    // carries a project.
                    _binding.view68.visibility = View.GONE
                    _binding.matter.visibility = View.GONE
                    _binding.matterText.visibility = View.GONE
                    _binding.matterMust.visibility = View.GONE
                }
            }
        } else {
            // Without an examine id, everything is reset to editable and empty before the company
            // settings decide visibility.
            _binding.projectsLayout.isEnabled = true
            projectId = "-1"
            projectName = ""
            _binding.project.text = ""
            _binding.matter.isClickable=true
            _binding.matter.isEnabled=true
            _binding.matter.setText("")

            // The whole section is hidden for personal trips or when both project and travel
            // matter are "2" (forbidden).
            if (!("2" == CommonSpUtil.commonBaseData?.hotel_project && "2" == CommonSpUtil.commonBaseData?.hotel_travel_matter) && !isPersonal) {
                _binding.projectLayout.visibility = View.VISIBLE
                //项目 0强制选择 1优先选择 2禁止选择
                when (CommonSpUtil.commonBaseData?.hotel_project ?: "") {
                    "0" -> {
                        _binding.projectMust.visibility = View.VISIBLE
                        _binding.projectsLayout.visibility = View.VISIBLE
                    }

                    "1" -> {
                        _binding.projectMust.visibility = View.GONE
                        _binding.projectsLayout.visibility = View.VISIBLE
                    }

                    "2" -> {
                        _binding.projectsLayout.visibility = View.GONE
                    }
                }

                //差旅行程 0填写 1选填 2禁填
                when (CommonSpUtil.commonBaseData?.hotel_travel_matter
                    ?: "") {
                    "0" -> {
                        _binding.matterText.visibility = View.VISIBLE
                        _binding.matter.visibility = View.VISIBLE
                        _binding.matterMust.visibility = View.VISIBLE
                    }

                    "1" -> {
                        _binding.matterText.visibility = View.VISIBLE
                        _binding.matter.visibility = View.VISIBLE
                        _binding.matterMust.visibility = View.GONE
                    }

                    "2" -> {
                        _binding.matterText.visibility = View.GONE
                        _binding.matter.visibility = View.GONE
                        _binding.matterMust.visibility = View.GONE
                    }
                }
            } else {
                _binding.projectLayout.visibility = View.GONE
            }
        }

        // Coupon rows appear only when the detail list is non-empty. A null or empty list hides
        // all three views.
        if (mBookOrderResponse?.coupon_price_detail != null && mBookOrderResponse?.coupon_price_detail?.size ?: 0 > 0) {
            _binding.couponText.visibility = View.VISIBLE
            _binding.couponPrice.visibility = View.VISIBLE
            _binding.couponPriceDetailRecycleView.visibility = View.VISIBLE
            _binding.couponPrice.text = "-¥" + (mBookOrderResponse?.coupon_total_amount ?: "")
            _binding.couponPriceDetailRecycleView.adapter =
                CouponDetailAdapter(
                    mBookOrderResponse?.coupon_price_detail ?: ArrayList()
                )
        } else {
            _binding.couponText.visibility = View.GONE
            _binding.couponPrice.visibility = View.GONE
            _binding.couponPriceDetailRecycleView.visibility = View.GONE
        }

        // A missing amount still shows the 积分 suffix with no number.
        _binding.integralIntegral.text =
            (mBookOrderResponse?.total_integral_price ?: "") + "积分"
        _binding.integralResidue.text =
            (mBookOrderResponse?.member_integral_info?.usable_integral
                ?: "") + "积分"

        //积分规则
        _binding.integralOutGive.setOnClickListener {
            startActivity(
                Intent(this, CommonWebViewActivity::class.java)
                    .putExtra(
                        "url",
                        "https://www.travel-app.example/hotel/jifen/rule/rule.html"
                    ).putExtra("title", "积分规则")
            )
        }
    }

}
