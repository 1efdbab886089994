/*
 * Pairs a list of strings with a list of maps from string keys to ProjectOutInfo lists, both
 * defaulting to empty lists.
 */
package com.dalmeren.businesstravel.bean.common

data class ProjectResponse(
    val first_letters: ArrayList<String>? = arrayListOf(),
    val projects: ArrayList<HashMap<String, ArrayList<ProjectOutInfo>>>? = arrayListOf()
)
