/*
 * Mutable item with name, type and a nullable isSelect flag that defaults to false.
 */
package com.dalmeren.businesstravel.bean.hotel

data class CommonBeanForAi(var name: String? = "",
                      var type: String? = "",
                      var isSelect: Boolean? = false)
