/*
 * A TextWatcher that shows a toast about the length limit after each edit once the text reaches
 * the cap. The cap is 300 characters when group_company_id is "157" and 150 otherwise. It does not
 * cut the text, so the toast repeats on every change at or above the cap.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.text.Editable
import android.text.TextWatcher

import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil

class HotelReserveNewInputWatcher internal constructor() : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        when (CommonSpUtil.getCommonBaseData()?.group_company_id) {
            "157" -> {
                if (editable.toString().length >= 300) ToastUtil.showShort("最多可输入300字")
            }


            else -> {
                if (editable.toString().length >= 150) ToastUtil.showShort("最多可输入150字")
            }
        }
    }

}
