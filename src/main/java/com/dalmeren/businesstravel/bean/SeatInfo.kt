/*
 * Serializable seat-type record; Gson fills the private _is_book field from the "is_book" key,
 * which callers read through is_book().
 */
package com.dalmeren.businesstravel.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SeatInfo(
    val seat_type_code: String? = "",
    val seat_type_name: String? = "",
    val price: String? = "",
    val ticket_number: String? = "0",
    val is_exceed: Int? = 0,
    @SerializedName("is_book")
    private val _is_book: Int? = 0,
    val exceed_msg: String? = "",
    val excee_gray: String? = ""
) : Serializable {

    fun is_book(): Int {
        // let passes the value through unchanged, so only the elvis operator turns a null into 0.
        return _is_book.let {
            it
        } ?: 0
    }
}
