/*
 * Wraps a nullable list of member ids, a new empty list by default.
 */
package com.dalmeren.businesstravel.bean.request

data class ProjectRequestBean(
    var member_ids: List<String>? = ArrayList()
)
