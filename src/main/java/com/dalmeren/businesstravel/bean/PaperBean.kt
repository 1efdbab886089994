/*
 * Holds a document's type and number, both defaulting to empty strings.
 */
package com.dalmeren.businesstravel.bean

data class PaperBean(var type: String? = "", var no: String? = "")
