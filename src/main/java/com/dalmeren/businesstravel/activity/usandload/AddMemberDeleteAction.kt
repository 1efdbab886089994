/*
 * Passes the activity's current member passenger id, possibly null, to deleteOftenMember.
 */
package com.dalmeren.businesstravel.activity.usandload

internal class AddMemberDeleteAction(
    private val activity: AddMemberActivity
) : () -> Unit {
    override fun invoke() {
        activity.deleteOftenMember(activity.memberBean?.common_passenger_id)
    }
}
