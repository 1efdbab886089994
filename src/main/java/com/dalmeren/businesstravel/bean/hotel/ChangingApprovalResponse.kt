/*
 * Serializable holder of order and approval flags, which are nullable booleans defaulting to
 * false, plus nullable strings defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class ChangingApprovalResponse(
	val can_order: Boolean ?=false,
	val apply: Boolean ?=false,
	val apply_user_id: String ?="",
	val prompt_msg: String ?="",
	val apply_type: String ?="",
	val predefined_rule_id: String ?=""
): Serializable
