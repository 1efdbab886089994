package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

//商圈地铁相关
data class POIInfo (var id : String? = "" , //编号
                    var name : String? = "" ,     //名称
                    var type_id : String? = "",       //类型编号
                    var isSelect : Boolean? = false,       //是否选中
                    var basic_datalist : ArrayList<BaseInfo>? = ArrayList()
): Serializable
