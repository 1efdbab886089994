package com.dalmeren.businesstravel.activity.hotel

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.BookOrderResponse
import com.dalmeren.businesstravel.bean.hotel.ChangeBookingResultInfo
import com.dalmeren.businesstravel.databinding.HotelActivityReserveNewLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.fragment.hotel.HotelChangeMoreFragment
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.ToastUtilForHotelReserveImage
import com.jaychang.st.SimpleText

class HotelReserveNewActivity : BaseMvpActivity<HotelReserveNewContract.View, HotelReserveNewPresenter>(), HotelReserveNewContract.View {

    private lateinit var _binding: HotelActivityReserveNewLayoutBinding

    private var mBookOrderResponse: BookOrderResponse? = null

    companion object

    // Reacts to the booking result code with the matching dialog or toast.
    private fun orderCodeStatus(code: String, msg: String) {
        when (code) {
            "10001" -> {
                ToastUtilForHotelReserveImage.showLong(msg)

                // Delays closing by 1500 ms so the long toast is seen before the screen goes;
                // result 10 is set before finish so the caller receives it.
                _binding.back.postDelayed({
                    setResult(10)
                    finish()
                }, 1500)
            }
            "10004" -> {
                // Not cancelable, so the only way out is the rebook button, which closes with
                // result 10.
                CommonDialogFragment.Builder()
                    .setCancelable(false)
                    .message(msg)
                    .setPositiveButton("重新预订") {
                        setResult(10)
                        finish()
                    }.build()
                    .show(supportFragmentManager, "price")
            }
            "11000" -> {
                val list = ArrayList<ChangeBookingResultInfo>()
                // The first entry is the state before the change, with every change flag forced to
                // "0". The second entry is the current state, with flags from
                // booking_check_result. Keep this order.
                list.add(ChangeBookingResultInfo(breakfast_desc = mBookOrderResponse?.before_change_booking_result?.breakfast_desc
                        ?: "", breakfast_change = "0", window_desc = mBookOrderResponse?.before_change_booking_result?.window_desc
                        ?: "", window_change = "0", cancel_rule = mBookOrderResponse?.before_change_booking_result?.cancel_rule
                        ?: "", cancel_rule_change = "0", avg_price = mBookOrderResponse?.before_change_booking_result?.avg_price
                        ?: "", price_change = "0"))
                list.add(ChangeBookingResultInfo(breakfast_desc = mBookOrderResponse?.breakfast_desc ?: "", breakfast_change = mBookOrderResponse?.booking_check_result?.breakfast_change
                        ?: "0", window_desc = mBookOrderResponse?.window_desc
                        ?: "", window_change = mBookOrderResponse?.booking_check_result?.window_change
                        ?: "0", cancel_rule = mBookOrderResponse?.cancel_rule ?: "", cancel_rule_change = mBookOrderResponse?.booking_check_result?.cancel_rule_change
                        ?: "", avg_price = mBookOrderResponse?.avg_price ?: "", price_change = mBookOrderResponse?.booking_check_result?.price_change
                        ?: ""))

                // The first callback closes the page with result 10. The second callback does
                // nothing.
                HotelChangeMoreFragment.newInstance(mBookOrderResponse?.hotel_name ?: "", list, {
                    setResult(10)
                    finish()
                }){}.show(supportFragmentManager, "")
            }
            "11001" -> {
                // Highlights both the "¥" sign and the new average price.
                CommonDialogNewNewFragment.Builder()
                        .simpleTextMessage(SimpleText.from("当前产品价格发生变化，最新价格为¥${mBookOrderResponse?.avg_price
                                ?: ""}是否继续预订？")
                                .all("¥").textColor(R.color.color_0068ff).all(mBookOrderResponse?.avg_price
                                        ?: "").textColor(R.color.color_0068ff))
                        .setPositiveButton("继续预订") {}
                        .setNegativeButton("返回") {
                            setResult(10)
                            finish()
                        }
                        .build()
                        .show(supportFragmentManager, "")
            }
            "11002" -> {
                val avgPrice = SimpleText.from("当前产品价格发生变化，为您优惠¥${mBookOrderResponse?.change_avg_price
                        ?: ""}，是否继续预订？")
                        .all("¥").textColor(R.color.color_0068ff)

                // The discount amount is highlighted only when change_avg_price is present and
                // non-empty.
                mBookOrderResponse?.change_avg_price?.let {
                    if (it.isNotEmpty()) {
                        avgPrice.all(it).textColor(R.color.color_0068ff)
                    }
                }

                CommonDialogNewNewFragment.Builder()
                        .simpleTextMessage(avgPrice)
                        .setPositiveButton("继续预订") {}
                        .setNegativeButton("返回") {
                            setResult(10)
                            finish()
                        }
                        .build()
                        .show(supportFragmentManager, "")
            }
            else -> {
                // Any unlisted code only shows the message and keeps the page open.
                ToastUtil.showShort(msg)
            }
        }
    }

}
