/*
 * Detail query keyed by apply_id, type and handle_id for one member; every field defaults to
 * empty.
 */
package com.dalmeren.businesstravel.bean.request

data class ExamineDetailRequestBean(
    var member_id: String? = "",
    var apply_id: String? = "",
    var type: String? = "",
    var handle_id: String? = ""
)
