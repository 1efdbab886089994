/*
 * Wraps the member search results list, which defaults to an empty list.
 */
package com.dalmeren.businesstravel.bean.respone

import java.util.ArrayList

data class AddMemberSearchResultBean(
    val search_member_infos: ArrayList<SearchMemberInfosBean>? = ArrayList()
){

}
