/*
 * Holds an error code and message, both nullable and defaulting to empty.
 */
package com.dalmeren.businesstravel.base

data class ErrorInfo(
    val code: String? = "",
    val errorMessage: String? = ""
)
