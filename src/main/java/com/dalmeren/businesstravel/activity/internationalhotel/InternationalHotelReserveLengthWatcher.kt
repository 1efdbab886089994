/*
 * Watches an input field and shows a short toast once its text reaches a length limit: 300
 * characters when group_company_id is "157", and 150 otherwise.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import android.text.Editable
import android.text.TextWatcher
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil

class InternationalHotelReserveLengthWatcher  internal constructor():
    TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable) {
        if("157" == CommonSpUtil.getCommonBaseData()?.group_company_id){
            // Checked after every edit, so each change at or past the limit shows the toast again;
            // the text itself is never trimmed.
            if (editable.toString().length >= 300) {
                ToastUtil.showShort("最多可输入300字")
            }
        }else{
            if (editable.toString().length >= 150) {
                ToastUtil.showShort("最多可输入150字")
            }
        }
    }
}
