/*
 * Holds string and integer constants shared by the hotel and car-booking code, kept as
 * compile-time constants in the companion objects of two nested classes, HotelConfig and UseCar,
 * under the singleton Global. Most HotelConfig values are lowercase snake_case key strings, some
 * are date and time patterns in java.text.SimpleDateFormat letter syntax, and a few are Int codes.
 * Nothing here holds state or runs logic. The only rules are on the values: code that writes and
 * reads by one key must use the same constant, and the Int codes must stay distinct from one
 * another.
 */
package com.dalmeren.businesstravel.hotel

/**
 * A Kotlin object, so Global is one instance created on first access; it has no members of its own
 * and only serves as the outer name, as in Global.HotelConfig.HotelLog.
 */
object Global {

    class HotelConfig{

        /**
         * const vals in a companion object are inlined at each use and reached through the class
         * name without creating a HotelConfig, so an instance of HotelConfig carries nothing.
         */
        companion object {
            const val HotelIsSelectCity = "hotel_is_select_city"

            const val HotelOrderSuccess = "hotel_order_success"

            const val HotelLog = "hotel_log"

            const val HotelDefaultKey = "hotel_default_key"

            /**
             * Letters follow SimpleDateFormat: yyyy year, MM month, dd day, HH 24-hour hour, mm
             * minute, ss second; case matters, since MM and mm are different fields. This pattern
             * gives 16 characters, and the next adds a colon and seconds for 19.
             */
            const val HotelDateMateHM = "yyyy-MM-dd HH:mm"
            const val HotelDateMateHMS = "yyyy-MM-dd HH:mm:ss"
            /**
             * Characters that are not ASCII letters, such as those between the fields here, are
             * copied literally, so text parsed with this pattern must contain them exactly.
             */
            const val HotelDateMate = "yyyy年MM月dd日"
            const val HotelDateMate_y_M_d = "yyyy-MM-dd"
            /**
             * Has no year field, so text parsed with this pattern alone cannot recover the year.
             */
            const val HotelDateMateMD = "MM月dd日"
            const val HHmm = "HH:mm"

            /**
             * The Int codes in this group are 1000 to 1003 here, then 10, then 100 to 104 further
             * down; none repeats, and a new code equal to one of them could not be told apart
             * wherever codes are compared.
             */
            const val ChooseMemberReq = 1000
            const val ChooseExamineReq = 1001
            //选择城市
            const val HotelCheckCityReq = 1002

            //去酒店列表
            const val GoToHotelList = 1003


            const val GoToLocation = "goto_location"


            //酒店名称
            const val HotelName="hotel_name"
            /**
             * Key strings act only through their exact value: renaming a constant changes nothing
             * at runtime, but changing a value means every writer and reader of that key must use
             * the new text.
             */
            const val HotelMember = "member"
            const val HotelMemberList = "member_list"
            const val HotelExamineId = "hotel_examine_id"
            const val HotelGoSubmit = "hotel_go_submit"

            //酒店价格 和 星级 选择页面
            const val HotelSelectPrice = "hotel_select_price"
            const val HotelSelectStar = "hotel_select_star"
            const val HotelSelectPriceStr = "hotel_select_price_str"
            const val HotelSelectStarStr = "hotel_select_star_str"
            const val HotelSelectPriceAndStarStr = "hotel_select_star_and_price_str_all"

            //入住日期
            const val InTime = "hotel_in_time"
            //离店日期
            const val OutTime = "hotel_out_time"

            //列表 item 存储 预订 时的数据
            const val ReserveRoomMessage = "reserve_room_message"

            //酒店项目
            const val HotelGOProject = "hotel_go_project"

            // 酒店选择人员
            const val HotelSelectPeopleMemberIds = "member_roomed"

            //酒店地址
            const val HotelAddress = "hotel_address"
            const val HotelLat = "hotel_lat"
            const val HotelUUID = "hotel_uuid"
            const val HotelIndexTab = "hotel_index_tab"

            //收藏相关
            const val HotelCollectionFlag = "hotel_collection_flag"
            const val OperationCollect = "operation_collect"

            //入住城市
            const val CityId = "hotel_city_id"


            //酒店详情
            const val HotelSyDetail = "hotel_detail"

            const val PayHotelDetail = "go_pay_detail"


            //酒店检索数据
            const val HotelSearchData = "hotel_search"
            //酒店品牌
            const val HotelBrands = "hotel_brands"
            //公司数据 key
            const val HotelGroupData = "group_company_data"

            //酒店收藏，检索等id
            const val HotelId="hotel_id"
            //酒店 收藏 url
            const val HotelImage="hotel_image"

            //在酒店检索中拿到 公司等相关所需要的 字段
            const val HotelGroupCompany="group_company"
            // 在酒店检索中拿到 商圈等相关所需要的 字段
            const val HotelBusinessDistance="hotel_business"
            const val Business = "business"

            const val HotelIsMonth = "hotel_is_month"

            //价格change
            const val HotelPriceChange = 10

            //酒店图片如大
            const val HotelBigImage = "hotel_big_image"
            //酒店礼物包
            const val HotelService = "hotel_service"
            //酒店设施
            const val HotelListFacilities = "hotel_list_facilities"

            //酒店列表过滤
            const val HotelFiltrateType = "hotel_filtrate_type"

            //跨天弹框展示价格
            const val HotelPriceDialogCode = "10003"


            const val Parameter="parameter"

            const val Position="position"

            const val CarOrderDetail = "car_order_detail"


            const val HotelFacilityDate = "hotel_facility_date"
            const val HotelMessageDate = "hotel_message_date"
            const val HotelTrafficDate = "hotel_traffic_date"
            const val HotelPolicyDate = "hotel_policy_date"


            //订单UUID
            const val HotelOrderId = "hotel_order_id"

            const val PayEnd = "pay_end"

            const val PDFTitle="pdf_title"
            const val PDFUrl="pdf_url"

            const val MaxInPersonNumber="max_number"

            const val Hotel = "hotel"
            const val PageFrom="page_from"

            const val City = "city"

            //选择城市
            const val CityHistoryMeiTuan = "select_city_history_meituan"
            const val CityHistoryXieCheng = "select_city_history_xiecheng"

            /*** 酒店检索字段 */
            const val HotelSearchType = "search_type"
            const val HotelSearchId = "search_id"
            const val HotelSearchName = "search_name"

            /*** 存储图片张数*/
            const val ImageIndex = "image_index"
            const val ImageName = "image_name"

            //是否展示协议价
            const val HotelShowNegotiatedPrice = "hotel_show_negotiated_price"
            //获取支付信息的 key
            const val HotelOrderTypeForBoolean = "hotel_order_type_for_boolean"
            //关键词 跳转页面
            const val HotelChooseSource = "hotel_choose_source"
            const val HotelSource = "hotel_source"


            //从列表点击
            const val HotelFiltrationForList = "hotel_filtration_for_list"

            /** 关键查询 */
            const val KeyWordCode = 101
            const val HotelCheckDateReq = 100
            const val HotelGoReserve = 102
            const val HotelKeyWord = 103
            const val HotelUnsubscribeSuccess = 104
            const val KeyWordName = ""

            //二级筛选
            const val HotelIsStringent = "hotel_is_stringent"

        }
    }

    class UseCar{
        companion object {
            const val UseCarJS = "mobile"
            /**
             * Unlike the snake_case keys, this value is non-ASCII text, so any comparison against
             * it needs exactly the same characters.
             */
            const val UseCarOrderCount = "用车"
            //筛选类型
            const val UseCarFiltrateType = "use_car_filtrate_type"
            //机器码
            const val UseCarDeviceId = "use_car_device_id"
        }
    }

}
