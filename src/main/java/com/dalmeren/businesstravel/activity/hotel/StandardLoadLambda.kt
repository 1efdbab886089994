/*
 * Asks HotelDetailActivity for hotel standards, passing member ids from memberListInfo together
 * with mExamineId.
 */
package com.dalmeren.businesstravel.activity.hotel

import com.dalmeren.businesstravel.bean.MemberListInfo

class StandardLoadLambda(private val activity: HotelDetailActivity) : Function0<Unit> {
    override fun invoke() {
        // A null memberListInfo or an empty member list still sends the request, with an empty id
        // list.
        if (activity.memberListInfo?.memberBeans.isNullOrEmpty()) {
            activity.getHotelStandard(ArrayList<String>(), activity.mExamineId)
        } else {
            val memberIds = ArrayList<String>()
            (activity.memberListInfo?.memberBeans ?: ArrayList<MemberListInfo.MemberBean>()).forEach {
                // Ids keep the order of the member list.
                memberIds.add(it.memberId)
            }
            activity.getHotelStandard(memberIds, activity.mExamineId)
        }
    }
}
