/*
 * Mutable item with name, type and id, plus isSelect (default false) and isClick (default true)
 * flags.
 */
package com.dalmeren.businesstravel.bean.hotel

data class CommonBean(var name: String? = "", var type: String? = "", var id: String? = "",
                      var isSelect: Boolean = false, var explain: String = "",
                      var isClick: Boolean? = true)
