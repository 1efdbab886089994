/*
 * Runs after a member is saved and decides whether more can be added. While addNum is below
 * leftNum the form is cleared for the next entry; for example, addNum 2 and leftNum 3 clears it.
 * Otherwise, for example addNum 3 and leftNum 3, a notice says the limit is reached, and its
 * button returns RESULT_OK and closes the activity.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.app.Activity
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment

internal class AddMemberRequestOnSuccess1(
    private val activity: AddMemberActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.addNum < activity.leftNum) {
            activity.clearMember()
        } else {
            CommonDialogFragment.Builder()
                .header("温馨提示")
                .message("当前人数已达上限，若要继续为其他人预订，请分开预订。")
                .setPositiveButton(activity.getString(R.string.i_know)) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                .build()
                .show(activity.getSupportFragmentManager(), "dialog")
        }
    }
}
