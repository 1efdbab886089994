package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

 /** "before_change_info": [
{
"passenger_type": "ADT",
"is_change": "D",
"change_fee": "300",
"currency": "CNY",
"chg_noshow": "N",
"chg_noshow_fee": " ",
"cn_chg_remark": "跨版改期应于离站前70分钟操作",
"en_chg_remark": " "
} */
data class BeforeChangeInfo(   val passenger_type:String?="",
                               val is_change:String?="",
                               val change_fee:String?="",
                               val currency:String?="",//美元USD 人民币CNY
                               val chg_noshow:String?="",//Y  Z  N
                               val chg_noshow_fee:String?="",//罚金
                               val cn_chg_remark:String?="",
                               val en_chg_remark:String?="",):Serializable
