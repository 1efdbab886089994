/*
 * Wraps a single read-only nullable apply_id string, empty by default.
 */
package com.dalmeren.businesstravel.bean.respone

data class CreateExamineResultBean(val apply_id: String? = "")
