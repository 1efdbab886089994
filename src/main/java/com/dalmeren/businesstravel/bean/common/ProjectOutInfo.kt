/*
 * Holds one project's id, name, number and first letter, each a nullable string defaulting to
 * empty.
 */
package com.dalmeren.businesstravel.bean.common

data class ProjectOutInfo(
    var id: String? = "",
    var project_name: String? = "",
    var project_number: String? = "",
    var first_letter: String? = ""
)
