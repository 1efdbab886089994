/*
 * Holds a company's id, number and name as mutable nullable strings.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class CompanysBean(
    var id: String? = "",
    var company_number: String? = "",
    var company_name: String? = ""
) : Serializable
