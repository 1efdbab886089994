/*
 * A callback that does nothing when invoked, for callers needing a no-argument action.
 */
package com.dalmeren.businesstravel.activity.usandload

internal object AddMemberNoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally empty.
    }
}
