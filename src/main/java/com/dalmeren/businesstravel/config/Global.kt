/*
 * Holds the app's shared identifiers and runtime settings, grouped by business area into nested
 * classes whose companion objects make every member reachable as Global.Area.NAME with no
 * instance. Many members are const String or Int values; const values are inlined at each use
 * site, so reading them never runs any initialization code. Common also holds vars: configuration
 * switches whose initializers are only fallbacks and can be overwritten at runtime, plus endpoints
 * and ids read from string resources through MainApplication.mApplicationContext when Common's
 * companion is first initialized. Plan derives two URLs from Common.BaseHostUrl during its own
 * initialization, so those URLs capture whatever base address is current at that moment.
 */
package com.dalmeren.businesstravel.config

import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R

/**
 * Being an object, Global is a single instance, and its nested classes are not inner classes, so
 * none of them needs an instance of Global to be reached.
 */
object Global {
    /**
     * common环境
     */
    class Common {
        /**
         * Const members here are inlined by the compiler, so reading them does not initialize this
         * companion. The first read or write of any var does initialize it, which runs every
         * resource lookup below in one pass, so MainApplication.mApplicationContext must already
         * be usable at that point.
         */
        companion object {
            const val PLAN_CALENDAR_DAYS = 365 // 机酒预定日历可选择多少日范围
            /**
             * Held as text, so a response code has to be matched as a string. The numeric value
             * 99012 would not equal this constant, and neither would the string with surrounding
             * whitespace.
             */
            const val TOKEN_RESPONSE = "99012" // 接口返回：token失效需要重新登录
            /**
             * Same string matching applies here: only the exact text "10000" counts as a match.
             */
            const val SUCCESS_RESPONSE = "10000" // 接口返回：成功
            const val FileProvider = "com.changfunfly.businesstravel.fileprovider"
            const val ShowPersonal = "personal"
            const val OrderType = "order_type"
            /**
             * Shares the text "order_id" with Invoice.OrderType's sibling keys only by name.
             * Train.OrderId is "order_Id" with a capital I, and string comparison is
             * case-sensitive, so the two are different keys.
             */
            const val OrderId = "order_id"

            // 支付成功页面地址
            const val TrainYeepayUrl = "/sdk_train/#/CashierSuccess?order_id="
            /**
             * Each payment-success path ends in its query key, so the order reference is
             * concatenated straight on. For example, TrainYeepayUrl + "123" gives
             * /sdk_train/#/CashierSuccess?order_id=123. This flight path is the only one that
             * takes order_no rather than order_id, so it must be given the value that belongs
             * under that key.
             */
            const val PlanYeepayUrl = "/sdk_flight/#/CashierSuccess?order_no="
            const val HotelYeepayUrl = "/sdk_hotel/#/CashierSuccess?order_id="
            /**
             * All four payment-success paths begin with a slash, whereas the sdk_ paths further
             * down, such as ReportUrl and MeetingUrl, do not. Concatenating the same base address
             * onto both groups therefore produces different separators.
             */
            const val UserCarYeepayUrl = "/sdk_car/#/CashierSuccess?order_id="
            const val WX_PAY_SUCCESS = "WX_PAY_SUCCESS"
            /**
             * The value of each of these two constants is identical to its own name, unlike the
             * lower-case values of the neighbouring keys.
             */
            const val ORDER_PAY_FAILED = "ORDER_PAY_FAILED"

            // 支付成功后，需要刷新相对应业务的订单状态
            const val Refresh_Status = "pay_success_refresh_status"
            /**
             * This is a different string from Refresh_Status, so a signal keyed for car orders is
             * never matched by a check for the general refresh key, and the reverse holds too.
             */
            const val Refresh_User_Car_Status = "refresh_user_car_status"

            // 银联支付后刷新支付状态
            const val UnionpayRefreshPayStatus = "unionpay_refresh_pay_status"

            /**
             * Declared with var and not const, so it can be replaced at runtime. Reading or
             * writing it initializes the companion, including all of the resource lookups below.
             */
            var SERVICE_TEL_PHONE = "400-000-0000"

            /**
             * These switches are "1"/"0" strings, not Booleans, so checks must compare text.
             * COST_SETTING starts enabled, while the other three start disabled until something
             * overwrites them.
             */
            var COST_SETTING = "1" // 开启报销
            var OPEN_OCR = "0" // 开启OCR识别
            var NO_APPLY_BILL = "0" // 开启无申请单消费月账
            var COST_TRAVEL_BILL = "0" // 开启所有费用附加申请单


            // 以下变量的默认值从字符串资源中获取

            var COMPANY_CODE: String = MainApplication.mApplicationContext.getString(R.string.CompanyCode)
            /**
             * Like COMPANY_CODE above and the endpoint vars below, this is read from a string
             * resource once, when the companion initializes. It stays a plain var afterwards, so a
             * later assignment replaces the resource value for the rest of the process.
             */
            var WX_APP_ID: String = MainApplication.mApplicationContext.getString(R.string.WxAppId)
            var WX_USER_NAME: String = MainApplication.mApplicationContext.getString(R.string.WxUserName)
            var WX_APP_SECRET: String = MainApplication.mApplicationContext.getString(R.string.WxAppSecret)

            // 接口地址
            var BaseHostUrl: String = MainApplication.mApplicationContext.getString(R.string.baseUrl)
            // 用车接口地址
            var UseCarUrl: String = MainApplication.mApplicationContext.getString(R.string.UseCarUrl)
            // 友盟APPID
            var UMId: String = MainApplication.mApplicationContext.getString(R.string.UmId)
            // 七鱼ID
            var QiYuId: String = MainApplication.mApplicationContext.getString(R.string.QiYuId)
            // 个人出行报告
            const val ReportUrl = "sdk_echarts/#/personal-travel-report"
            // 项目预算链接
            const val MeetingUrl = "sdk_cost/#/MeetingExhibition"
            // 跳转到H5验证登录界面
            const val GoToH512306Login = "sdk_train/#/Verification12306"
            // 跳转到H5验证验证码界面
            const val GoToH512306Code = "sdk_train/#/VerificationMeesage"
            // 跳转到H5审批界面
            const val MyExamineURl = "sdk_apply/#/applyList"
            // 跳转到H5国内机票儿童及婴儿政策
            const val ChdAndInfRule = "sdk_flight/#/bookInstructions"
            // 酒店积分
            var HotelIntegral = ""

            /**
             * The two EDIT_ values below are identical to their own names. Because a single screen
             * uses both, they must remain distinct from each other.
             */
            const val GoSubmit = "go_submit"
            // 同一个页面多处应用
            const val EDIT_MEMBER = "EDIT_MEMBER"
            const val EDIT_INFO = "EDIT_INFO"
            // 酒店积分规则
            const val IntegralRuleUrl = "https://www.travel.example/hotel/jifen/rule/rule.html"
            // 定位城市
            const val LOCATE_CITY = "locate_city"
            // 国际机票选择数据
            const val InternationalPlaneType = "international_plane_type"

            /**
             * The *PayType keys that follow are all different strings, so each business area has
             * its own key and no one area's value can be read under another area's key.
             */
            const val OrderDetail = "order_detail"
            const val InternationalHotelPayType = "international_hotel_pay_type"
            const val HotelPayType =  "hotel_pay_type"
            const val TrainPayType = "train_pay_type"
            const val AutoAndDIDIPayType = "auto_and_didi_pay_type"
            const val CarPayType = "car_pay_type"
            const val PlanPayType = "plan_pay_type"

            const val HISTORY_MEMBER_SEARCH = "history_member_search"
            /**
             * These three keys share the prefix "login_account_new", but each value is a different
             * full string, so the three never collide.
             */
            const val LOGIN_ACCOUNT_NEW = "login_account_new_revision"
            const val LOGIN_ACCOUNT_NEW_ACCOUNT = "login_account_new_account"
            const val LOGIN_ACCOUNT_NEW_PASSWORD = "login_account_new_password"

            // 企业配置：登录后由 UserConfigUtils.setUserConfig 按服务器返回写入，
            // 此前为服务器未返回该字段时所用的默认值
            var EXAMINE_CONTROL_DATE = "0" //审批管控控制时间，0不控制，1控制
            /**
             * This is the only EXAMINE_CONTROL setting stored as an Int rather than a String, so
             * it is compared and assigned as a number.
             */
            var EXAMINE_CONTROL_front_and_back = 0 //审批管控控制前后时间
            var HOTEL_SERVICE = "" // 企业预定酒店的供应商1-懒猫  2-美团  3-唐巢  4-星际
            var EXAMINE_SHOW = "2" //审批提示语
            var EXAMINE_AUTH = "0" //审批选择权限
            var OUT_RESERVATION = "1" //出差天数是否可编辑，预订酒店数据执行按钮
            var LOW_PRICE_RECOMMEND = "0" //比价字段
            /**
             * This is a single, shared, mutable list. Adding to it or clearing it in place is
             * visible to every reader, while assigning a new list replaces it for all later reads.
             */
            var LOW_PRICE_REASONS: ArrayList<String> = arrayListOf() //原因id
            /**
             * These three month-pay flags are real Booleans, unlike the "0"/"1" strings around
             * them, so they are tested directly and never by string comparison.
             */
            var PLANE_MONTH_PAY = false //默认员工月结信息是否可以修改
            var TRAIN_MONTH_PAY = false
            var HOTEL_MONTH_PAY = false
            var PLANE_PROJECT = "1" //机票出行事由配置（0非必填1必填）
            var PLANE_TRAVEL = "1" //出行事由
            var PLANE_COST_CENTER = "1"
            var ORDER_SHOW = "0" //订单显示保留除公务和自费外所有订单类型
            var INSURANCE_BUY = "0" //保险必买
            /**
             * The plane, train and hotel limits start at "1", while CAR_LIMIT starts at "0", so
             * the defaults differ by business area until the server's values are written.
             */
            var PLANE_LIMIT = "1" //机票预订限制 1:仅线上预订 2：无限制 0:不能预订
            var TRAIN_LIMIT = "1"
            var HOTEL_LIMIT = "1"
            var CAR_LIMIT = "0"
            var USER_EXAMINE = "0" //用户审批权限
            /**
             * Although the comments on these three lines speak of true and false, the values are
             * Strings with a "0" default, so checks compare against text.
             */
            var EXAMINE_STANDARD = "0" //前后端与企业控制标准机票、酒店、火车预定时 true：开启前后端与标准控制 false：关闭前后端与标准控制
            var EXAMINE_TYPE = "0" //前后端与企业控制标准预订已审批控制新增以下配置默认不返回  true：已审批只能取消false：不控制
            var RESERVATION_AUTHORITY = "0" //权限包括企业根据departments、titles、users后端对指定组织或用户是否有预定权限校验 true：有（开通预定功能）false：无（未开启预定功能）
            var SHOW_TRAVEL_STANDARD = "1" //差旅标准 0:不显示价格，1：显示价格
            var TRAIN_PROJECT = "1"
            var TRAIN_TRAVEL = "1"
            var TRAIN_COST_CENTER = "1"
            var FLIGHT_SERVICE_SELECT = "1" //费用收取类型
            var TRAIN_SERVICE_SELECT = "1"
            var HOTEL_SERVICE_SELECT = "1"
            var HOTEL_PROJECT = "1"
            var HOTEL_TRAVEL = "1"
            var HOTEL_COST_CENTER = "1"
            var MONTH_PAY_SMS = "0"
            var BUSINESS_PERSONAL = "0"
            var FLIGHT_COST = "0"
            var TRAIN_COST = "0"
            var HOTEL_COST = "0"
            var HOTEL_SHOW_MAP = "1"
            /**
             * Stored as a Double, unlike the string switches around it, with a default of 0.0.
             */
            var LOW_PRICE_TIME = 0.0
            var CAR_BOOK_TYPE = "1"
            var IDCardDesensitize = "0"
            var PhoneDesensitize = "0"
            var ShowAgreementOption = "0"
            var CABIN_LOW_PRICE = "0"
            /**
             * This list is separate from LOW_PRICE_REASONS. Cabin-class price reasons and ordinary
             * low-price reasons never share storage, so changing one list leaves the other
             * untouched.
             */
            var CABIN_LOW_PRICE_REASONS: ArrayList<String> = arrayListOf() //舱等比价原因id
            var FLIGHT_GOV = "0" //是特供，0普通机票，1特供机票
            var FLIGHT_PERSONAL_GOV = "0"
            var FLIGHT_OUT_GOV = "0"
            var CAR_SUPPLIER = "1" //服务商：1首汽，2神州,3AT
            var TRAIN_BIND_ACCOUNT = "0" //是否绑定火车票官网账号，默认为0不绑定，1绑定
            var COST_CONTROL = "0" //是否开启成本控制
            var INTERNATIONAL_FLIGHT_LIMIT = "0" //国际机票预定限制
            var MEETING_LIMIT = "0" //会议预定限制
            var GroupId = ""
            /**
             * Unlike their plane, train and hotel counterparts, which start at "1", these three
             * car settings start empty until they are written.
             */
            var CAR_PROJECT = "" //用车事由配置（0非必填1必填）
            var CAR_TRAVEL = "" //出行事由
            var CAR_COST_CENTER = "" //成本中心
            var CARReasonViolation = "0" //被拦截是否编辑原因
            var CompanyLogo = "" //公司logo
            var International_PLANE_COST_CENTER = "1" //国际机票成本中心配置（0非必填1必填）
            var International_PLANE_PROJECT = "1" //国际机票出行事由配置（0非必填1必填）
            var International_PLANE_TRAVEL = "1" //出行事由
            var International_PLANE_INSURANCE_BUY = "0" //国际机票保险必买情况（0不必买1必买）
            var IntegralShopStatus = "0" //积分商城开关
            /**
             * Held as text, so it has to be parsed into a number before any price arithmetic can
             * use it.
             */
            var TrainGrabServicePrice = "" //抢票的服务费单价，元为单位
            var TicketUseStatusConf = ""
            /**
             * This is a separate switch from HOTEL_COST, so domestic and international hotels can
             * carry different values.
             */
            var InternationalHOTEL_COST = "0" //国际酒店成本中心替换名称
            var InternationalHOTEL_LIMIT = "0" //国际酒店预定限制
            var InternationalHOTEL_PROJECT = "1" //国际酒店出行事由配置（0非必填1必填）
            var InternationalHOTEL_TRAVEL = "1" //出行事由
            var InternationalHOTEL_COST_CENTER = "1" //成本中心
            var EXAMINE_CONTROL_approval_limit_car_scene = "" //审批管控控制用车场景
            var EXAMINE_CONTROL_approval_limit_car_type = "2" //审批管控控制用车类型
            /**
             * According to its own comment, this setting uses "1" and "2" rather than the 0/1
             * scheme of EXAMINE_CONTROL_DATE, so "0" is not one of its documented states.
             */
            var EXAMINE_CONTROL_approval_limit_trip = "1" //审批管控控制行程，1不控制，2控制
            var EXAMINE_CONTROL_approval_limit_dep = "2" //审批管控控制出发地
            var ApprovalLimitArrDepSwitch = "1" //是否控制用车目的地和出发地
            var RoomSharingStatus = "0" //合住状态
            /**
             * A comma-separated list of mode codes held in a single String. Splitting the default
             * on commas yields three entries: "0", "1" and "2".
             */
            var ShareCostMode = "0,1,2" //费用分摊方式配置
        }
    }

    /**
     * 机票
     */
    class Plan {
        /**
         * Initializing this companion reads Common.BaseHostUrl, which in turn initializes Common's
         * companion and its resource lookups if that has not happened yet.
         */
        companion object {
            const val HISTORY_FLIGHT_CITY = "history_flight_city"
            const val HISTORY_FLIGHT_LINE = "history_flight_line"
            const val HISTORY_FLIGHT_NUM = "history_flight_num"
            const val PLANE_DATE_ONE = "plane_date_one"
            const val PLANE_DATE_TWO = "plane_date_two"
            const val PLANE_DATE_THREE = "plane_date_three"
            const val PLANE_START_CITY = "plane_start_city"
            const val PLANE_RETURN_CITY = "plane_return_city"
            const val PlanIndex = "plan_index"
            const val PlaneOrderType = "plan_order_type"
            const val InsuranceShowPdf = "plan_fee_detail_for_insurance_show_pdf"
            const val PlanFeeBottomDetailType = "plan_fee_bottom_detail_type"
            const val PlanFeeBottomDetailForInsurance = "plan_fee_bottom_detail_type_for_insurance"
            const val PlanFeeBottomDetail = "plan_fee_bottom_detail"
            const val PlanFeeSelectService = "plan_fee_select_service"
            const val PlanFeeBottomNumber = "plan_fee_bottom_number"
            const val PlanFeeIsPersonal = "plan_fee_is_personal"
            /**
             * Computed once, when Plan's companion initializes. If BaseHostUrl is "X/" at that
             * moment, LDC becomes "X/download/pic/hs/LDC.html". Reassigning BaseHostUrl afterwards
             * does not update LDC unless LDC itself is reassigned.
             */
            var LDC = Common.BaseHostUrl + "download/pic/hs/LDC.html"
            const val Url_9C_YXF = "sdk_flight/#/staticH5yxf"
            /**
             * Captured from BaseHostUrl at initialization in the same way as LDC. It ends in a
             * slash, so a file name can be appended to it directly.
             */
            var PlanAir = Common.BaseHostUrl + "download/pic/hs/"
            const val PLANE_ORDER_STATUS_REFRESH = "plane_order_status_refresh"

            /**
             * This Int differs from HotelConfig.ChooseExamineReq (1001), so the two values cannot
             * be swapped for one another.
             */
            const val ChooseExamine = 1956

            // 发起机票提交订单返回码
            const val NO_FLIGHT = "200014"
            /**
             * These submit-result codes are Strings, like Common.SUCCESS_RESPONSE, and are matched
             * as text.
             */
            const val SAME_ORDER_PAID = "200012" // 24小时内已支付过相同航程订单
            const val SAME_ORDER = "200013" // 24小时内已提交相同航程订单，待处理

            /**
             * Unlike the snake_case keys around it, this value is a Chinese word; HotelOrderCount,
             * InternationalHotel.HotelOrderCount and UseCarOrderCount follow the same pattern.
             */
            const val PlaneOrderCount = "机票"
        }
    }

    /**
     * 酒店
     */
    class HotelConfig {
        /**
         * Several values in this companion repeat one another or repeat keys in
         * InternationalHotel. Two names that share a string can read and overwrite each other's
         * data.
         */
        companion object {
            const val Hotel = "hotel"
            const val City = "city"
            const val Business = "business"
            const val Country = "country"
            const val Port = "port"
            const val sharedPreferences_id = "config"
            /**
             * These are date-time pattern strings. HH is the 24-hour clock, so 3 pm formats as
             * 15:00. Upper-case MM means month and lower-case mm means minutes, so swapping their
             * case changes what is produced.
             */
            const val HHmm = "HH:mm"
            const val HotelDateMate = "yyyy年MM月dd日"
            /**
             * This pattern and HotelDateMateHMS share the same date-and-minute prefix, so a value
             * formatted with HotelDateMateHMS starts with what this pattern produces, followed by
             * the seconds.
             */
            const val HotelDateMateHM = "yyyy-MM-dd HH:mm"
            const val HotelDateMateMD = "MM月dd日"
            const val HotelDateMate_y_M_d = "yyyy-MM-dd"
            const val HotelDateMateHMS = "yyyy-MM-dd HH:mm:ss"
            const val KeyWordCode = 101
            const val KeyWordName = ""
            /**
             * Together with HotelCheckCityReq (1002) and GoToHotelList (1003), these form a run of
             * distinct Int codes from 1000 to 1003.
             */
            const val ChooseMemberReq = 1000
            const val ChooseExamineReq = 1001
            const val HotelOrderTypeForBoolean = "hotel_order_type_for_boolean"
            const val HotelMemberList = "member_list"
            const val HotelGroupData = "group_company_data"
            const val HotelSearchData = "hotel_search"
            const val HotelSearchType = "search_type"
            const val HotelSearchId = "search_id"
            const val HotelSearchName = "search_name"
            const val HOTEL_START_DATE = "hotel_start_date"
            const val HOTEL_RETURN_DATE = "hotel_return_date"
            const val HOTEL_MY_LOCATION = "hotel_my_location"
            const val HOTEL_CITY = "hotel_city"
            const val HOTEL_POSITION = "hotel_position"
            const val HOTEL_TRAVEL_TYPE = "hotel_travel"
            const val PaySuccess =   "pay_success"
            /**
             * Both this key and HotelExamineId below are "hotel_examine_id", so a value stored
             * under either name is read under the other.
             */
            const val ExamineId = "hotel_examine_id"
            const val ExamineBean = "hotel_examine_bean"

            /**
             * This has the same value as InternationalHotel.MaxInPersonNumber, so both areas use
             * the identical key.
             */
            const val MaxInPersonNumber = "max_number"
            const val RefreshHotelHome = "refresh_hotel_home"
            const val CityId = "hotel_city_id"
            const val PDFTitle = "pdf_title"
            const val PDFUrl = "pdf_url"
            // 酒店定位城市
            const val HOTEL_LOCATE_CITY = "hotel_locate_city"
            const val HOTEL_LOCATE_CITY_ID = "hotel_locate_city_id"
            const val Parameter = "parameter"
            const val HotelId = "hotel_id"
            const val HotelOrderSuccess = "hotel_order_success"
            const val InTime = "hotel_in_time"
            const val OutTime = "hotel_out_time"
            const val HotelPriceChange = 10
            const val HotelDefaultKey = "hotel_default_key"
            const val HotelExamineId = "hotel_examine_id"
            const val HotelExamineNumber = "hotel_examine_number"
            const val HotelBusinessDistance = "hotel_business"
            const val HotelMember = "member"
            const val HotelGroupCompany = "group_company"
            const val HotelBrands = "hotel_brands"
            const val HotelLat = "hotel_lat"
            const val HotelAddress = "hotel_address"
            const val HotelGOProject = "hotel_go_project"
            const val HotelOrderCount = "酒店"
            const val GoToLocation = "goto_location"
            const val CityHistoryXieCheng = "select_city_history_xiecheng"
            const val CityHistoryMeiTuan = "select_city_history_meituan"
            /**
             * "hotel_order_id" differs from Common.OrderId ("order_id"), so a value saved under
             * one of these keys cannot be read back using the other.
             */
            const val OrderId = "hotel_order_id"
            const val HotelTrafficDate = "hotel_traffic_date"
            const val HotelMessageDate = "hotel_message_date"

            const val HotelFacilityDate = "hotel_facility_date"
            const val HotelPolicyDate = "hotel_policy_date"
            const val HotelImage = "hotel_image"
            const val ImageName = "image_name"
            const val HotelBigImage = "hotel_big_image"
            const val HotelFiltrateType = "hotel_filtrate_type"
            const val ImageIndex = "image_index"
            /**
             * Together with HotelKeyWord (103), KeyWordCode (101) and HotelCheckDateReq (100),
             * these Ints are all distinct inside HotelConfig. HotelCheckDateReq's 100, however,
             * equals Train.GoToCheck and InternationalHotel.HotelUnsubscribeSuccess.
             */
            const val HotelUnsubscribeSuccess = 104
            const val HotelInvoiceSucceed = 105
            const val HotelKeyWord = 103
            const val HotelLog = "hotel_log"
            const val PageFrom = "page_from"
            const val GoToHotelList = 1003
            const val ReserveRoomMessage = "reserve_room_message"
            const val HotelCheckCityReq = 1002
            const val HotelIsSelectCity = "hotel_is_select_city"
            const val OperationCollect = "operation_collect"
            const val HotelShowNegotiatedPrice = "hotel_show_negotiated_price"
            const val SelectCityTitle = "select_city_title"
            const val HotelName = "hotel_name"
            const val HotelIndexTab = "hotel_index_tab"
            const val HotelRefreshTimeForListAndHome = "hotel_refresh_time_for_list_and_home"

            const val HotelSelectStarStr = "hotel_select_star_str"
            const val HotelSelectPrice = "hotel_select_price"
            const val HotelSelectPriceStr = "hotel_select_price_str"
            const val HotelSelectStar = "hotel_select_star"
            const val HotelCheckDateReq = 100
            const val PaySuccessGoHotelActivity = "pay_success_go_hotel_activity"

            const val HotelSelectPriceAndStarStr = "hotel_select_star_and_price_str_all"
            /**
             * The value "member_roomed" does not follow this constant's name, so anyone searching
             * by value has to search for the string itself.
             */
            const val HotelSelectPeopleMemberIds = "member_roomed"
            /**
             * The value is capitalized ("Hotel_Order_Type"), and matching is case-sensitive, so
             * "hotel_order_type" is a different key.
             */
            const val HotelOrderType = "Hotel_Order_Type"
            const val HotelListParameter = "hotel_list_parameter"
            const val HotelSyDetail = "hotel_detail"
            const val HotelChooseSource = "hotel_choose_source"
            const val HotelCollectionFlag = "hotel_collection_flag"
            const val HotelListFacilities = "hotel_list_facilities"
        }
    }

    /**
     * Address-screen keys, each with a distinct snake_case value. The Add and Redact keys are
     * separate from AddOrRedactAddress, which names the choice between them.
     */
    class Address {
        companion object {
            const val AddressManageInfo = "address_manage_info"
            const val AddOrRedactAddress = "add_or_redact_address"
            const val AddAddress = "add_address"
            const val RedactAddress = "redact_address"
            const val ReimbursementVoucher = "reimbursement_voucher"
            const val ReimbursementVoucherDesc = "reimbursement_voucher_desc"
            const val LookAndSelectAddress = "look_and_select_address"
            const val SelectAddress = "select_address"
            const val LookAddress = "look_address"
            const val SelectInfo = "select_info"
        }
    }

    /**
     * This companion's OrderType is "order_type", exactly the same as Common.OrderType, so those
     * two names refer to a single key.
     */
    class Invoice {
        companion object {
            const val LookInvoiceRise = "look_invoice_rise"
            const val SelectInvoiceRise = "select_invoice_rise"
            const val AddOrRedactInvoiceRise = "add_or_redact_invoice_rise"
            const val AddInvoiceRise = "add_invoice_rise"
            const val RedactInvoiceRise = "redact_invoice_rise"
            const val InvoiceRiseManageInfo = "invoice_rise_manage_info"
            const val LookAndSelectInvoiceRise = "look_and_select_invoice_rise"
            const val InvoiceAddType = "invoice_add_type"
            const val BusinessType = "business_type"
            /**
             * The four BusinessFor* values are distinct, so each business area has its own value
             * under BusinessType.
             */
            const val BusinessForCar = "business_for_car"
            const val BusinessForHotel = "business_for_hotel"
            const val BusinessForTrain = "business_for_train"
            const val BusinessForPlan = "business_for_plan"
            const val SelectInvoiceInfo = "select_invoice_info"
            const val OrderInfoList = "order_info_list"
            const val InvoiceOCR = "invoice_ocr"
            const val InvoiceHandMade = "invoice_hand_made"
            const val InvoiceOrderMessage = "invoice_order_message"
            const val InvoiceDetailId = "invoice_detail_id"
            const val InvoiceTypeId = "invoice_type_id"
            const val OrderType = "order_type"
            const val InvoiceOrderSelectPeople = "invoice_order_select_people"
            const val InvoiceTypeName = "invoice_type_name"
            const val InvoiceApplyDetail = "invoice_apply_detail"
        }
    }

    /**
     * This companion holds a single key.
     */
    class Route {
        companion object {
            const val RouteSource = "route_source"
        }
    }

    /**
     * This companion holds a single key.
     */
    class Examine {
        companion object {
            const val RefreshListForExamine = "refresh_list_for_examine"
        }
    }

    /**
     * These values are all distinct, so the coupon list, room and night counts, and tab index
     * never overwrite one another.
     */
    class DiscountCoupon {
        companion object {
            const val SelectDisCountCouponAllList = "select_discount_coupon_all_list"
            const val SelectCouponRoomNightNumber = "select_coupon_room_night_number"
            const val SelectCouponRoomNumber = "select_coupon_room_number"
            const val SelectCouponTabIndex = "select_coupon_tab_index"
            const val SelectDisCountCoupon = "select_discount_coupon"
        }
    }
    /**
     * 国际机票
     */
    class InternationalFlight {
        /**
         * Most of these values carry an "inter" or "internation" prefix, which keeps them apart
         * from the domestic Plan keys.
         */
        companion object {
            const val InternationSource = "internation_source"
            const val DptCity = "inter_dpt_city"
            const val ArrCity = "inter_arr_city"
            const val DptDate = "inter_dpt_date"
            const val DptDate2 = "inter_dpt_date2"
            const val ArrDate = "inter_arr_date"
            const val HISTORY_INTERNATIONAL_FLIGHT_CITY = "history_international_flight_city"
            const val OrderSuccess = "internation_order_success"
            const val InternationSegmentUUId = "segment_index_uuid"
            const val InternationPlanDetail = "internation_plan_detail"
            const val InternationListParameter = "internation_list_parameter"
            /**
             * This is a different string from Plan.PLANE_ORDER_STATUS_REFRESH, so refreshes for
             * international and domestic flights are signalled separately.
             */
            const val Internation_PLANE_ORDER_STATUS_REFRESH = "internation_plane_order_status_refresh"
        }
    }

    /***
     * 国际酒店
     */
    class InternationalHotel {
        /**
         * Many values here are identical to HotelConfig's (City, HotelDefaultKey, HotelExamineId,
         * ExamineBean, HotelMember, HotelMemberList, OutTime, HotelId, HotelGOProject,
         * MaxInPersonNumber, OrderId and the three HotelSearch keys), so both classes share those
         * keys.
         */
        companion object {

            const val City = "city"
            const val HotelDefaultKey = "hotel_default_key"
            const val HotelExamineId = "hotel_examine_id"
            const val ExamineBean = "hotel_examine_bean"
            const val HotelMember = "member"
            const val HotelMemberList = "member_list"
            /**
             * InTime has its own "international_" value, whereas OutTime on the next line shares
             * "hotel_out_time" with HotelConfig.OutTime.
             */
            const val InTime = "international_hotel_in_time"
            const val OutTime = "hotel_out_time"
            const val HotelId = "hotel_id"
            const val HotelSearchCityId = "hotel_search_city_id"
            const val HotelSearchCityName = "hotel_search_city_name"
            const val HotelRatePlanUuid = "hotel_rate_plan_uuid"
            const val HotelGOProject = "hotel_go_project"
            const val MaxInPersonNumber = "max_number"
            const val OrderId = "hotel_order_id"
            const val KeyWordName = ""
            /**
             * The value "international_Hotel_Order_Type" has a capital H, so it matches neither
             * HotelConfig.HotelOrderType nor any lower-case spelling.
             */
            const val HotelOrderType = "international_Hotel_Order_Type"
            const val International_HOTEL_CITY = "international_hotel_city"
            const val International_HOTEL_START_DATE = "international_hotel_start_date"
            const val International_HOTEL_RETURN_DATE = "international_hotel_return_date"
            const val InternationalCountryCode = "international_country_code"
            const val InternationalHotelRoomDetail = "international_hotel_room_detail"
            const val InternationalHotelOrderSuccess = "international_hotel_order_success"
            const val HotelOrderCount = "国际酒店"
            /**
             * These three counts use separate keys, so the numbers of rooms, adults and children
             * are stored independently.
             */
            const val roomNumber = "hotel_room_number"
            const val adtNumber = "hotel_adt_number"
            const val chdNumber = "hotel_chd_number"
            const val HotelSearchType = "search_type"
            const val HotelSearchId = "search_id"
            const val HotelSearchName = "search_name"
            const val InternationalHotelSelectCountryCode = "international_hotel_select_country_code"
            /**
             * This is 100, whereas HotelConfig.HotelUnsubscribeSuccess is 104, so the two hotel
             * areas use different values for the same name.
             */
            const val HotelUnsubscribeSuccess = 100
            const val HotelFiltrateType = "international_hotel_filtrate_type"
            const val PubOrPvt = "hotel_pub_or_pvt"
        }
    }

    /**
     * 报销
     */
    class Reimbursement {
        /**
         * Most values here carry a "reimbursement_" prefix. BillNo's "bill_no" does not, and
         * Draft's value has a capital D.
         */
        companion object {
            const val parameter = "reimbursement_parameter"
            const val Type = "reimbursement_type"
            const val SubsidyDate = "subsidy_date"
            const val Person = "reimbursement_person"
            const val Payee = "reimbursement_payee"
            const val Expense = "reimbursement_expense"
            const val Draft = "reimbursement_Draft"
            const val Create = "reimbursement_create"
            const val Edit = "reimbursement_edit"
            const val Apply = "reimbursement_apply"
            const val Order = "reimbursement_order"
            const val Subsidy = "reimbursement_subsidy"
            const val Detail = "reimbursement_detail"
            const val id = "reimbursement_id"
            const val Refresh = "reimbursement_refresh"
            const val BillNo = "bill_no"
        }
    }

    /**
     * The value of id is "supplement_id", which keeps it distinct from Reimbursement.id
     * ("reimbursement_id").
     */
    class Supplement {
        companion object {
            const val ApplyId = "apply_id"
            const val id = "supplement_id"
            const val HandleId = "handle_id"
            const val SelectInvoice = "select_invoice"
            const val InvoiceInfo = "invoice_info"
            const val Refresh = "supplement_refresh"
            const val ApplyFlag = "apply_flag"
        }
    }

    /**
     * The CONTROL_ codes are Strings that share the prefix "12306" followed by two digits, and
     * they are compared as text.
     */
    class Train {
        companion object {

            const val ValidateType = "validate_type"
            const val Cause = "cause"
            const val TRAIN_START_CITY = "train_start_city"
            const val TRAIN_RETURN_CITY = "train_return_city"
            const val TRAIN_START_DATE = "train_start_date"
            const val HISTORY_TRAIN_CITY = "history_train_city"
            const val CONTROL_1230601 = "1230601" // 非新客订单
            const val CONTROL_1230602 = "1230602" // 非协议价订单
            const val CONTROL_1230603 = "1230603" // 受控3次以后
            const val CONTROL_1230607 = "1230607" // 受控1次，发起审批
            const val CONTROL_1230608 = "1230608" // 受控2次，禁止预定
            const val FormSource = "form_source"
            const val TravelType = "travel_type"
            /**
             * This Int is 100, the same value as HotelConfig.HotelCheckDateReq.
             */
            const val GoToCheck = 100

            // 发起12306购票
            const val Phone = "phone"
            const val SecretCode = "secret_code"
            const val Account12306 = "account_12306"
            const val PassWord12306 = "password_12306"
            const val Common12306PassengerInfo = "common_12306_passenger_info"
            const val ExamineID = "approval_detail_id"
            const val DialogTicketRobFirst = "dialog_ticket_rob_first"
            /**
             * The value "order_Id" has a capital I, so it differs from both Common.OrderId and
             * HotelConfig.OrderId.
             */
            const val OrderId = "order_Id"
            const val OperationType = "operation_type"
            const val IsRobTicket = "is_rob_ticket"
            const val Order_Cancel_Succeed = "order_cancel_succeed"
        }
    }

    /**
     * Each value is the snake_case form of its name. PaySuccess is "pay_success", the same as
     * HotelConfig.PaySuccess.
     */
    class PageFlag {
        companion object {
            const val AppHome = "app_home"
            const val BannerAdve = "banner_adve"
            const val BtnHotelMoreFilter = "btn_hotel_more_filter"
            const val BtnHotelRetrieval = "btn_hotel_retrieval"
            const val BtnHotelSearch = "btn_hotel_search"
            const val FilterCoupon = "filter_coupon"
            const val FilterPrice = "filter_price"
            const val FilterProtocolChangfan = "filter_protocol_changfan"
            const val FilterProtocolTrustship = "filter_protocol_trustship"
            const val FilterRoomProtocol = "filter_room_protocol"
            const val HotelAssociative = "hotel_associative"
            const val HotelBookConfirm = "hotel_book_confirm"
            const val HotelBookMustRead = "hotel_book_must_read"
            const val HotelDefaultClick = "hotel_default_click"
            const val HotelHome = "hotel_home"
            const val HotelList = "hotel_list"
            const val HotelLiveInOutChange = "hotel_liveinout_change"
            const val PaySuccess = "pay_success"
            const val ReceiveCoupon = "receive_coupon"
        }
    }

    /**
     * 用车
     */
    class UseCar {
        /**
         * Some values here use padded spacing after the equals sign, but only the quoted text
         * matters; for instance, UserCarOrderType's value is "UseCar_Order_Type".
         */
        companion object {
            const val CityHistoryUserCar =  "select_city_history_user_car"
            const val UserCarOrderType =   "UseCar_Order_Type"
            const val UserCarOrderSucceed =   "user_car_order_succeed"
            const val UseCarOrderCount = "用车"
            const val ApplyData = "user_car_apply_data"
            const val ApplyDetailId = "apply_detail_id"
            const val UserCarTitle = "user_car_title"
            const val UseCarIds =  "user_car_ids"
            /**
             * The value "mobile" does not follow this constant's name, so it can only be found by
             * searching for that string.
             */
            const val UseCarJS =   "mobile"
            const val UseCarDeviceId =   "use_car_device_id"
            const val UserCarMemberList = "user_car_member_list"
            const val SelectCityCode = "select_city_Code"
            const val SelectCityName =  "select_city_name"
            const val SelectMainCityName =  "select_main_city_name"
            const val UserCarMoreOrderHint = "user_car_more_order_hint"
            const val UsableCities = "usable_city"
            const val ArriveCity = "arrive_city"
            const val RefreshCarHome = "refresh_car_home"
            const val CarType = "car_type"
            /**
             * CarPublic and CarPerson form a pair of distinct values, "public" and "person".
             */
            const val CarPublic = "public"
            const val CarPerson = "person"
            const val UseCarType = "user_car_type"
            const val AddressInfo = "address_info"
            const val FLightInfo = "car_flight_info"
            const val CarListParameter = "car_list_parameter"
            const val UserCarSearchRecommend = "user_car_search_recommend"
            const val UserCarEditTextHint = "user_car_edittext_hint"
            const val CreateUserOrderParameter = "create_user_order_parameter"
            const val UserSearchLat = "user_search_lat"
            const val UserSearchLng = "user_search_lng"
            const val UseCarFiltrateType = "use_car_filtrate_type"
            /**
             * The GaoDe* values are written exactly as their names, in mixed case, so any match
             * has to use the same spelling and case, including "GaoDemLng".
             */
            const val GaoDeLat = "GaoDeLat"
            const val GaoDemLng = "GaoDemLng"
            const val UserSearchSimpleAddress = "user_search_simple_address"
            const val GaoDePinCityName = "GaoDePinCityName"
            const val GaoDePinCityCode = "GaoDePinCityCode"
            const val GaoDePinAddress = "GaoDePinAddress"
            /**
             * The value "car_address_history" is unique in this file, so no other area shares this
             * history key.
             */
            const val AddressHistory = "car_address_history"
        }
    }
}
