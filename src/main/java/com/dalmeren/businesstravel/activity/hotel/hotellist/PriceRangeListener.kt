/*
 * Turns price slider positions into the activity's price label, priceStr and priceSelect, with
 * both ends capped at 1000 and truncated to whole numbers.
 */
package com.dalmeren.businesstravel.activity.hotel.hotellist

import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

class PriceRangeListener constructor(val activity: HotelListActivity) : OnRangeChangedListener{

    override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
        // toInt truncates, so 200.7 and 550.2 become 200 and 550, giving the label ¥200-550 in the
        // last branch.
        val left = if (leftValue > 1000) 1000 else leftValue.toInt()
        // 右侧超过1000时按1000处理
        val right = if (rightValue > 1000) {
            1000
        } else {
            rightValue.toInt()
        }
        if ("0-100" == "${left}-${right}") {
            activity._binding.price.text = "¥100以下"
            activity.priceStr = "¥100以下"
            activity.priceSelect = "0-100"
        } else if ("0-1100" == "${left}-${rightValue.toInt()}") {
            activity._binding.price.text = ""
            activity.priceStr = ""
            activity.priceSelect = ""
        } else if ("1000-1000" == "$left-$right") {
            activity._binding.price.text = "¥1000以上"
            activity.priceStr = "¥1000以上"
            activity.priceSelect = "1000-1000"
        } else {
            activity._binding.price.text = "¥$left-$right"
            activity.priceStr = "¥$left-$right"
        }
    }

    override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
    }

    override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

    }
}
