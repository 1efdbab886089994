/*
 * When invoked, reports RESULT_OK to the caller and closes the add-member activity.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.app.Activity

internal class AddMemberRequestOnSuccess2(
    private val activity: AddMemberActivity
) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
