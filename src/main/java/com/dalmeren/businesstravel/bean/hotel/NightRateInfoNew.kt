/*
 * Holds one night's hotel room rate as nullable strings that default to empty; it is Serializable,
 * so instances can go through Java serialization as a whole.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * All twelve values are text, so callers must parse prices, ratios and room counts themselves and
 * handle null, empty or non-numeric input.
 */
data class NightRateInfoNew(val sale_date : String? = "",                //日期
                         val supplier_sale_price : String? = "",
                         val sub_ratio : String? = "",
                         val sub_price : String? = "",
                         val buyer_price : String? = "",             //派单给商家的房型价格
                         val rack_rate : String? = "",          //门市价
                         val price : String? = "",                    //打包价格
                         val add_price : String? = "",//早餐费用
                            val integral_profit : String? = "",      //积分利润
                            val integral_commission : String? = "",  //积分对应佣金
                            val room_nums : String? = "" ,  //room_nums剩余房间数
                            val book_type : String? = ""
                         ) : Serializable
