/*
 * Static fields that carry the chosen travellers between pages; they live as long as the process
 * and stay set until they are overwritten or cleared.
 */
package com.dalmeren.businesstravel.ticket.bean;

import com.dalmeren.businesstravel.bean.MemberListBean;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResultBean;

/**
 * 火车票、机票预订时选中的出行人，在页面间共用
 */
public class Configer {
    public static ChooseMemberResultBean trainMemberResultBean;
    public static MemberListBean trainMemberListBean;
    public static ChooseMemberResultBean flightMemberBean;
}
