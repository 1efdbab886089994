/*
 * Groups InvoiceRiseManagementInfo entries under a type name and creation type, with a selection
 * flag.
 */
package com.dalmeren.businesstravel.bean.invoice

import java.io.Serializable

/**
 * All properties are var, so the selection state can change in place.
 */
data class InvoiceRiseManageInfoOut(var typeName: String? = "",
                                    var create_type: String? = "",
                                    var list: ArrayList<InvoiceRiseManagementInfo>? = arrayListOf(),
                                    var isSelect: Boolean = false
) : Serializable
