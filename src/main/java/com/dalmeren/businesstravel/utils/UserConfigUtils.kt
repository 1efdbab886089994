/*
 * Copies a server configuration response into process-wide fields on Global.Common and
 * UserManager, filling in a fixed default string, flag, number or empty list for each absent
 * value. It also writes the hotel supplier code to an MMKV store with the ID "config". isMeiTuan
 * reads that code back. It checks the in-memory field first and falls back to the stored copy, so
 * it can still answer after the in-memory value is gone. The in-memory fields only hold these
 * values once setUserConfig has run with a non-null response, so callers should run it before
 * other code reads them.
 */
package com.dalmeren.businesstravel.utils

import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.manager.UserManager
import com.tencent.mmkv.MMKV

/**
 * The class has no instance members, so everything is reached through the companion, for example
 * UserConfigUtils.setUserConfig(response).
 */
class UserConfigUtils {
    companion object {
        /**
         * A null response returns without touching anything, so earlier values stay. A non-null
         * response overwrites every listed field, and a field missing from it is reset to its
         * default rather than kept. For example, if phone was set on an earlier call and is null
         * now, SERVICE_TEL_PHONE falls back to the default number.
         */
        fun setUserConfig(mUserConfigResponse: UserConfigResponse?) {
            if (mUserConfigResponse != null) {
                Global.Common.SERVICE_TEL_PHONE = mUserConfigResponse.phone?: "400-000-0000"//客服电话
                Global.Common.EXAMINE_SHOW = mUserConfigResponse.approval_type?: "2"//审批提示语
                // The approval authority is staged in a local and then assigned. Absent, it
                // becomes "0".
                var approvalAuth = mUserConfigResponse.approval_authority?: "0"
                Global.Common.EXAMINE_AUTH = approvalAuth//审批选择权限
                Global.Common.OUT_RESERVATION = mUserConfigResponse.out_reservation?:"1"//出差天数是否可编辑，预订酒店数据执行按钮
                Global.Common.LOW_PRICE_RECOMMEND = mUserConfigResponse.low_price_recommend?: "0"//比价字段
                // An absent reason list becomes a new empty ArrayList, so readers can iterate it
                // without a null check. Each call with a null list creates a fresh list.
                Global.Common.LOW_PRICE_REASONS = mUserConfigResponse.low_price_recommend_reasons?: arrayListOf() //原因id
                // The three month-pay switches are Booleans rather than strings, and each defaults
                // to false when absent.
                Global.Common.PLANE_MONTH_PAY = mUserConfigResponse.flight_month_pay?:false//默认员工月结信息是否可以修改
                Global.Common.TRAIN_MONTH_PAY = mUserConfigResponse.train_month_pay?:false
                Global.Common.HOTEL_MONTH_PAY = mUserConfigResponse.hotel_month_pay?:false
                // Per-product "required" switches for flight, train and hotel default to "1",
                // meaning required by the code's own note. So a response that omits them makes
                // those fields mandatory.
                Global.Common.PLANE_PROJECT = mUserConfigResponse.flight_project?:"1"//机票出行事由配置（0非必填1必填）
                Global.Common.PLANE_TRAVEL = mUserConfigResponse.flight_travel_matter?:"1"//出行事由
                Global.Common.PLANE_COST_CENTER = mUserConfigResponse.flight_cost_center ?: "1"
                Global.Common.ORDER_SHOW = mUserConfigResponse.personal_and_all_type?:"0"//订单显示保留除公务和自费外所有订单类型
                Global.Common.INSURANCE_BUY = mUserConfigResponse.force_buy_insurance?:"0"//保险必买
                // The booking limits differ in their defaults. Flight, train and hotel default to
                // "1", while car and, further down, international flight, international hotel and
                // meeting default to "0".
                Global.Common.PLANE_LIMIT = mUserConfigResponse.flight_book_limit?:"1"//机票预订限制 1:仅线上预订 2：无限制 0:不能预订
                Global.Common.TRAIN_LIMIT = mUserConfigResponse.train_book_limit ?: "1"
                Global.Common.HOTEL_LIMIT = mUserConfigResponse.hotel_book_limit ?: "1"
                Global.Common.CAR_LIMIT = mUserConfigResponse.car_book_limit?:"0"
                Global.Common.USER_EXAMINE = mUserConfigResponse.approval_id ?:"0"//用户审批权限
                Global.Common.EXAMINE_STANDARD = mUserConfigResponse.prior_approval_standard?:"0"//前后端与企业控制标准机票、酒店、火车预定时 true：开启前后端与标准控制 false：关闭前后端与标准控制
                Global.Common.EXAMINE_TYPE = mUserConfigResponse.send_approval_type ?: "0"//前后端与企业控制标准预订已审批控制新增以下配置默认不返回  true：已审批只能取消false：不控制
                Global.Common.RESERVATION_AUTHORITY = mUserConfigResponse.reservation_authority?: "0"//权限包括企业根据departments、titles、users后端对指定组织或用户是否有预定权限校验 true：有（开通预定功能）false：无（未开启预定功能）
                Global.Common.SHOW_TRAVEL_STANDARD = mUserConfigResponse.is_show_travel_standards ?: "1"//差旅标准 0:不显示价格，1：显示价格
                Global.Common.TRAIN_PROJECT = mUserConfigResponse.train_project ?: "1"
                Global.Common.TRAIN_TRAVEL = mUserConfigResponse.train_travel_matter ?: "1"
                Global.Common.TRAIN_COST_CENTER = mUserConfigResponse.train_cost_center ?: "1"
                Global.Common.FLIGHT_SERVICE_SELECT = mUserConfigResponse.flight_service_collect_type ?: "1"//费用收取类型
                Global.Common.TRAIN_SERVICE_SELECT = mUserConfigResponse.train_service_collect_type ?: "1"
                Global.Common.HOTEL_SERVICE_SELECT = mUserConfigResponse.hotel_service_collect_type ?: "1"
                Global.Common.HOTEL_PROJECT = mUserConfigResponse.hotel_project ?: "1"
                Global.Common.HOTEL_TRAVEL = mUserConfigResponse.hotel_travel_matter ?: "1"
                Global.Common.HOTEL_COST_CENTER = mUserConfigResponse.hotel_cost_center ?: "1"
                // User identity lives on UserManager instead of Global.Common. An absent name or
                // company is stored as an empty string, which clears any earlier value.
                UserManager.userName = mUserConfigResponse.member_name ?: ""
                UserManager.companyName = mUserConfigResponse.company_name ?: ""
                Global.Common.MONTH_PAY_SMS = mUserConfigResponse.month_pay_sms ?: "0"
                // The supplier code goes both to memory and to MMKV so isMeiTuan can still check
                // it from storage.
                Global.Common.HOTEL_SERVICE = mUserConfigResponse.hotel_core_version ?: "" // 企业预定酒店的供应商1-懒猫  2-美团  3-唐巢  4-星际
                // The same fallback is stored here, so a response without hotel_core_version
                // overwrites an earlier stored code with an empty string. The safe call skips the
                // write if mmkvWithID yields null.
                MMKV.mmkvWithID("config")?.encode("hotel_service", mUserConfigResponse.hotel_core_version ?: "")//持久化酒店供应商，用于判断是否美团
                Global.Common.BUSINESS_PERSONAL = mUserConfigResponse.because_and_private_show ?: "0"
                Global.Common.FLIGHT_COST = mUserConfigResponse.flight_cost_center_substitut ?: "0"
                Global.Common.TRAIN_COST = mUserConfigResponse.train_cost_center_substitut ?: "0"
                Global.Common.HOTEL_COST = mUserConfigResponse.hotel_cost_center_substitut ?: "0"
                Global.Common.HOTEL_SHOW_MAP = mUserConfigResponse.hotel_show_map ?:"1"
                // The time range is a Double, with an absent value becoming 0.0.
                Global.Common.LOW_PRICE_TIME = mUserConfigResponse.low_price_recommend_time_range ?: 0.0
                Global.Common.CAR_BOOK_TYPE = mUserConfigResponse.car_book_type ?: "1"
                Global.Common.IDCardDesensitize = mUserConfigResponse.certificates_desensitization ?: "0"
                Global.Common.PhoneDesensitize = mUserConfigResponse.phone_desensitization ?: "0"
                Global.Common.ShowAgreementOption = mUserConfigResponse.is_agreement?: "0"
                Global.Common.CABIN_LOW_PRICE = mUserConfigResponse.low_price_flights_recommend?:"0"
                Global.Common.CABIN_LOW_PRICE_REASONS = mUserConfigResponse.low_price_flights_reasons?:arrayListOf() //舱等比价原因id
                Global.Common.FLIGHT_GOV = mUserConfigResponse.is_procurement?:"0"//是特供，0普通机票，1特供机票
                Global.Common.FLIGHT_PERSONAL_GOV = mUserConfigResponse.is_private_procurement?:"0"
                Global.Common.FLIGHT_OUT_GOV = mUserConfigResponse.is_stranger_procurement?:"0"
                Global.Common.CAR_SUPPLIER = mUserConfigResponse.car_supplier?:"1"//服务商：1首汽，2神州,3AT
                Global.Common.TRAIN_BIND_ACCOUNT = mUserConfigResponse.train_bind_account?:"0"//是否绑定火车票官网账号，默认为0不绑定，1绑定
                Global.Common.COST_CONTROL = mUserConfigResponse.is_open_cost_control?:"0" //是否开启成本控制
                Global.Common.INTERNATIONAL_FLIGHT_LIMIT = mUserConfigResponse.flight_intl_book_limit?:"0"//国际机票预定限制
                Global.Common.MEETING_LIMIT = mUserConfigResponse.meeting_book_limit?:"0"//会议预定限制
                Global.Common.GroupId= mUserConfigResponse.group_company_id?:""
                // Unlike the flight, train and hotel counterparts, which default to "1", the three
                // car switches default to an empty string. So with car_project absent, CAR_PROJECT
                // is "" and not "1".
                Global.Common.CAR_PROJECT = mUserConfigResponse.car_project?:"" //用车事由配置（0非必填1必填）
                Global.Common.CAR_TRAVEL = mUserConfigResponse.car_travel_matter?:"" //出行事由
                Global.Common.CAR_COST_CENTER = mUserConfigResponse.car_cost_center?:"" //成本中心
                Global.Common.CARReasonViolation = mUserConfigResponse.car_reason_violation?:"0" //被拦截是否编辑原因
                Global.Common.CompanyLogo = mUserConfigResponse.company_logo?:"" //公司logo
                Global.Common.International_PLANE_COST_CENTER = mUserConfigResponse.flight_intl_cost_center?:"1" //国际机票成本中心配置（0非必填1必填）
                Global.Common.International_PLANE_PROJECT = mUserConfigResponse.flight_intl_project?:"1" //国际机票出行事由配置（0非必填1必填）
                Global.Common.International_PLANE_TRAVEL = mUserConfigResponse.flight_intl_travel_matter?:"1" //出行事由
                Global.Common.International_PLANE_INSURANCE_BUY = mUserConfigResponse.flight_intl_force_buy_insurance?:"0" //国际机票保险必买情况（0不必买1必买）
                Global.Common.IntegralShopStatus = mUserConfigResponse.integral_shop_status ?:"0"    //积分商城开关
                // The grab service price is kept as the raw string with an empty fallback. Nothing
                // here parses it into a number.
                Global.Common.TrainGrabServicePrice = mUserConfigResponse.train_grab_service_price ?: ""    //抢票的服务费单价，元为单位
                Global.Common.TicketUseStatusConf = mUserConfigResponse.ticket_use_status_conf ?: ""
                Global.Common.InternationalHOTEL_COST = mUserConfigResponse.intl_hotel_cost_center_substitut ?:"0" //国际酒店成本中心替换名称
                Global.Common.InternationalHOTEL_LIMIT = mUserConfigResponse.intl_hotel_book_limit?:"0"//国际酒店预定限制
                Global.Common.InternationalHOTEL_PROJECT = mUserConfigResponse.intl_hotel_project?:"1" //国际酒店出行事由配置（0非必填1必填）
                Global.Common.InternationalHOTEL_TRAVEL = mUserConfigResponse.intl_hotel_travel_matter?:"1" //出行事由
                Global.Common.InternationalHOTEL_COST_CENTER = mUserConfigResponse.intl_hotel_cost_center?:"1" //成本中心

                UserManager.userEmail = mUserConfigResponse.member_email?:""//邮箱
                Global.Common.EXAMINE_CONTROL_DATE = mUserConfigResponse.approval_limit_time?:"0" //审批管控控制时间，0不控制，1控制
                // The limit date arrives as a string and is stored as an Int. Null becomes "0" and
                // then 0. "3" becomes 3. A non-numeric value such as "abc" fails toIntOrNull and
                // also becomes 0.
                Global.Common.EXAMINE_CONTROL_front_and_back = (mUserConfigResponse.approval_limit_date?:"0").toIntOrNull() ?:0//审批管控控制前后时间
                Global.Common.EXAMINE_CONTROL_approval_limit_car_scene = mUserConfigResponse.approval_limit_car_scene?:""//审批管控控制用车场景
                // The approval-limit defaults are not uniform. Car type and departure default to
                // "2", trip and the arrival/departure switch default to "1", and car scene
                // defaults to an empty string.
                Global.Common.EXAMINE_CONTROL_approval_limit_car_type = mUserConfigResponse.approval_limit_car_type?:"2"//审批管控控制用车类型
                Global.Common.EXAMINE_CONTROL_approval_limit_trip = mUserConfigResponse.approval_limit_trip?:"1"//审批管控控制行程，1不控制，2控制
                Global.Common.EXAMINE_CONTROL_approval_limit_dep = mUserConfigResponse.approval_limit_dep?:"2"//审批管控控制出发地
                Global.Common.ApprovalLimitArrDepSwitch = mUserConfigResponse.approval_limit_arr_dep_switch?:"1"//是否控制用车目的地和出发地
                Global.Common.RoomSharingStatus = mUserConfigResponse.room_sharing_status?:"0"//合住状态
                // The share-cost default is a single comma-separated string, "0,1,2", rather than
                // a list. Splitting it, if needed, is left to whoever reads ShareCostMode.
                Global.Common.ShareCostMode = mUserConfigResponse.share_cost_mode?:"0,1,2"//费用分摊方式配置
            }
        }

        // 是否为美团
        fun isMeiTuan() = "2" == Global.Common.HOTEL_SERVICE || "2" == MMKV.mmkvWithID("config").decodeString("hotel_service", "")
    }
}
