/*
 * Shows a toast once an edited text reaches its length limit: 300 characters when the stored
 * common data has group_company_id "157", and 150 otherwise.
 */
package com.dalmeren.businesstravel.activity.plane

import android.text.Editable
import android.text.TextWatcher
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil

class PlaneReserveNewTextWatcher internal constructor() : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // Read on every edit, and the !! throws if no common data is stored.
        val commonBaseData = CommonSpUtil.getCommonBaseData()!!
        if ("157" == commonBaseData.group_company_id) {
            // This only warns and never trims, so every further edit at or past the limit shows
            // the toast again, e.g. typing the 301st character.
            if (editable.toString().length >= 300) {
                ToastUtil.showShort("最多可输入300字")
            }
        } else {
            if (editable.toString().length >= 150) {
                ToastUtil.showShort("最多可输入150字")
            }
        }
    }
}
