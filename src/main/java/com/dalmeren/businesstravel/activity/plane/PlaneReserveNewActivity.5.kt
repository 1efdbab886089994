package com.dalmeren.businesstravel.activity.plane

import android.text.TextUtils
import android.view.View
import com.dalmeren.businesstravel.adapter.plane.PlanReserveMemberListNewAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.Configer
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.request.ReserveMemberRequestBean
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class PlaneReserveNewActivity : NewBaseBindingActivity(), View.OnClickListener{
    private var mExamineId: String = "" //审批id
    private var mExamineBean: ApplyDetailsInfo? = null //审批详情

    private var memberAdapter: PlanReserveMemberListNewAdapter? = null
    private var homeSource = 0
    private var isPersonal = false
    private var s1: String? = null

    private var chooseMemberList = ArrayList<CommonPassengerBookInfo>()

    private var childrenPriceBean: PlaneVerifyPriceResponse? = null
    private var infPriceBean: PlaneVerifyPriceResponse? = null
    private var isContainCHD = false
    private var isContainINF = false

    private var memberBean: ChooseMemberResponse? = null

    var memberBeanInfo: MemberListInfo.MemberBean? = null
    var memberBeans: ArrayList<MemberListInfo.MemberBean>? = ArrayList()
    private var memberListInfo: MemberListInfo? = null

    private var initMemberNum = 0 //初始乘机人数

    private var isFirstClick = true

    companion object

    private fun getMemberList(edit:String) {
        val reserveMemberNewRequet = ReserveMemberRequestBean()
        reserveMemberNewRequet.pre_member_id = UserManager.getUserId()
        // 是私密预定2否则就是其他1
        reserveMemberNewRequet.is_private = if (isPersonal) "2" else "1"

        // Values other than 0, 1 and 2 send no member, approval or certificate filter.
        when (homeSource) {
            0 -> {
                reserveMemberNewRequet.member_id = UserManager.getUserId()
            }
            1 -> {
                reserveMemberNewRequet.apply_detail_id = mExamineId
            }
            2 -> {
                // In source 2 the certificate ids come from memberBean and are sent only when
                // present.
                if (memberBean?.confirm_certificate_ids != null) {
                    reserveMemberNewRequet.confirm_certificate_ids = memberBean?.confirm_certificate_ids
                }
            }
        }

        showProDialog()

        Retrofit.getRetrofit()!!.reserveGetMemberNew(reserveMemberNewRequet)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<BaseResponse?>() {
                override fun onSuccess(responseBean: BaseResponse?) {
                    // The dialog closes before parsing, so a parse exception leaves no dialog
                    // open.
                    dismissProDialog()
                    // Only ret_code "10000" counts as success; data is then assumed to be a
                    // MemberListResponse and must be non-null.
                    if ("10000" == responseBean?.ret_code) {
                        var memberListBeanList =
                            (responseBean.data!! as MemberListResponse).common_passenger_book_infos

                        if (memberListBeanList == null) {
                            memberListBeanList = ArrayList<CommonPassengerBookInfo>()
                        }

                        //按证件类型选择中文或英文姓名显示
                        for (i in memberListBeanList.indices) {
                            // Every passenger must carry at least one certificate; a null or empty
                            // list throws here. Only the first certificate is ever used.
                            when (memberListBeanList[i].common_passenger_certificates!![0].certification_type) {
                                "00", "02", "13", "14", "15" -> {
                                    memberListBeanList[i].common_passenger_certificates!![0].selectChinese =
                                        true
                                    memberListBeanList[i].common_passenger_certificates!![0].selectEnglish =
                                        false
                                }
                                else -> {
                                    // Other certificate types default to the English name, but
                                    // fall back to Chinese when member_english_name is empty.
                                    memberListBeanList[i].common_passenger_certificates!![0].selectChinese =
                                        false
                                    memberListBeanList[i].common_passenger_certificates!![0].selectEnglish =
                                        true
                                    if (!TextUtils.isEmpty(memberListBeanList[i].member_english_name)) {
                                        memberListBeanList[i].common_passenger_certificates!![0].selectChinese =
                                            false
                                        memberListBeanList[i].common_passenger_certificates!![0].selectEnglish =
                                            true
                                    } else {
                                        memberListBeanList[i].common_passenger_certificates!![0].selectChinese =
                                            true
                                        memberListBeanList[i].common_passenger_certificates!![0].selectEnglish =
                                            false
                                    }
                                }
                            }

                            // A passenger without member_id takes the first certificate's uuid, so
                            // the id matching below always has an id to compare.
                            if (TextUtils.isEmpty(memberListBeanList[i].member_id)) {
                                memberListBeanList[i].member_id =
                                    memberListBeanList[i].common_passenger_certificates!![0].uuid
                            }

                            memberListBeanList[i].mUuid =
                                memberListBeanList[i].common_passenger_certificates!![0].uuid
                            // Keeps the phone as returned, separate from member_phone.
                            memberListBeanList[i].init_phone =
                                memberListBeanList[i].member_phone
                            // When the substitute-cost-center setting is "0", the cost center is
                            // cleared for every passenger.
                            if ("0" == CommonSpUtil.getCommonBaseData()!!.flight_cost_center_substitut) {
                                memberListBeanList[i].cost_center_id = ""
                                memberListBeanList[i].cost_name =  ""
                            }
                        }
                        if (!memberListBeanList.isEmpty() && !chooseMemberList.isEmpty()) {
                            var builder = StringBuilder()
                            for (i in chooseMemberList.indices) {
                                builder.append(chooseMemberList[i].member_id + ",")
                            }

                            //已选乘机人逻辑处理
                            for (i in memberListBeanList.indices) {
                                // Membership is tested by substring search on the comma-joined
                                // ids, so this adds every returned passenger whose id does not
                                // occur in the string built from the current selection.
                                if (!builder.toString().contains(memberListBeanList[i].member_id!!)) {
                                    chooseMemberList.add(memberListBeanList[i])
                                }
                            }

                            // tem is the same list object as chooseMemberList, not a copy. For
                            // example, a selection [A, B] and a returned list [B, C] become [A, B,
                            // C] here; A is then marked checked below and dropped, leaving [B, C].
                            val tem = chooseMemberList
                            builder = StringBuilder()
                            for (i in memberListBeanList.indices) {
                                builder.append(memberListBeanList[i].member_id + ",")
                            }
                            for (i in tem.indices) {
                                if (!builder.toString().contains(tem[i].member_id!!)) {
                                    tem[i].checked = true
                                }
                            }

                            chooseMemberList = ArrayList()
                            for (i in tem.indices) {
                                // Only entries whose checked equals false are kept, so any entry
                                // marked checked is dropped, including one already marked before
                                // this reload.
                                if (false == tem[i].checked) {
                                    chooseMemberList.add(tem[i])
                                }
                            }
                        } else {
                            // With no prior selection, or an empty returned list, the returned
                            // list replaces the selection outright, so an empty result clears it.
                            chooseMemberList = memberListBeanList
                        }
                        memberAdapter!!.replaceData(chooseMemberList)
                        memberAdapter!!.examineId = mExamineId
                        calcPrice()
                        // A single passenger booked from source 0 is stored as the flight member
                        // list, and homeSource switches to 2. A later reload then goes through the
                        // confirm_certificate_ids branch instead.
                        if (homeSource == 0 && chooseMemberList.size == 1) {
                            memberListInfo = MemberListInfo()
                            memberBeanInfo = MemberListInfo.MemberBean()
                            memberBeanInfo!!.memberId = chooseMemberList[0].member_id
                            memberBeanInfo!!.email = chooseMemberList[0].email
                            memberBeanInfo!!.uuid = chooseMemberList[0].common_passenger_certificates!![0].uuid
                            memberBeanInfo!!.certification_type =
                                chooseMemberList[0].common_passenger_certificates!![0].certification_type
                            memberBeanInfo!!.name = chooseMemberList[0].member_name
                            memberBeanInfo!!.member_english_name =
                                chooseMemberList[0].member_english_name
                            memberBeanInfo!!.certification_number =
                                chooseMemberList[0].common_passenger_certificates!![0].certification_number

                            val memberList: ArrayList<MemberListInfo.MemberBean> = arrayListOf(memberBeanInfo!!)

                            memberListInfo!!.memberBeans = memberList
                            Configer.flightMemberListInfo = memberListInfo
                            homeSource = 2
                        } else if (homeSource == 2) {
                            memberListInfo = MemberListInfo()
                            memberBeans = arrayListOf()

                            for (i in chooseMemberList.indices) {
                                memberBeanInfo = MemberListInfo.MemberBean()
                                memberBeanInfo!!.memberId = chooseMemberList[i].member_id
                                memberBeanInfo!!.name = chooseMemberList[i].member_name
                                memberBeanInfo!!.email = chooseMemberList[i].email
                                memberBeanInfo!!.certification_type =
                                    chooseMemberList[i].common_passenger_certificates!![0].certification_type
                                memberBeanInfo!!.member_english_name =
                                    chooseMemberList[i].member_english_name
                                memberBeanInfo!!.department =
                                    chooseMemberList[i].department_name
                                // Throws if audit is null for any selected passenger.
                                memberBeanInfo!!.audit =
                                    chooseMemberList[i].audit!!
                                memberBeanInfo!!.audit_description =
                                    chooseMemberList[i].audit_description
                                memberBeanInfo!!.out_reservation =
                                    chooseMemberList[i].out_reservation

                                memberBeans!!.add(memberBeanInfo!!)
                            }
                            memberListInfo!!.memberBeans = memberBeans
                            Configer.flightMemberListInfo = memberListInfo
                        }
                        // EDIT_MEMBER is posted only for an edit call, when there were initial
                        // passengers and no approval detail is loaded.
                        if (!TextUtils.isEmpty(edit) && initMemberNum > 0 && mExamineBean == null) {
                            EventBus.getDefault().post("EDIT_MEMBER")
                        }
                        // The flags are recomputed on every reload. Each price check runs at most
                        // once per passenger type, because a cached response skips the request.
                        isContainCHD = false
                        isContainINF = false
                        if (chooseMemberList != null && !chooseMemberList.isEmpty()) {
                            for (i in chooseMemberList.indices) {
                                if ("CHD" == chooseMemberList[i].passenger_type) {
                                    isContainCHD = true
                                    if (childrenPriceBean == null) {
                                        requestVerify("CHD")
                                    }
                                    break
                                }
                            }
                            for (i in chooseMemberList.indices) {
                                if ("INF" == chooseMemberList[i].passenger_type) {
                                    isContainINF = true
                                    if (infPriceBean == null) {
                                        requestVerify("INF")
                                    }
                                    break
                                }
                            }

                            // Runs only when at least one passenger is selected.
                            getService()
                        }
                        selectInvoiceDefaultMail(chooseMemberList, isFirstClick, "")
                    } else {
                        ToastUtil.showShort(responseBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    this@PlaneReserveNewActivity.error(e)
                }
            })
    }
}
